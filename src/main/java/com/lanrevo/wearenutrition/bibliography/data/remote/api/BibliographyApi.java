package com.lanrevo.wearenutrition.bibliography.data.remote.api;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;

import e.c.o;

import io.c.x;

import java.util.List;

public interface BibliographyApi {

    /**
     * The log path starts with a slash and carries the _format=json query; the list path below has
     * neither.
     */
    @o(a = "/api/v1/bibliography/log_visualization?_format=json")
    x<BibliographyLogResponse> logVisualization(@e.c.a_2 BibliographyLogRequest request);

    @o(a = "api/v1/bibliography")
    x<List<BibliographyResponse>> listBibliographies(@e.c.a_2 BibliographyRequest bibliographyRequest);

}
