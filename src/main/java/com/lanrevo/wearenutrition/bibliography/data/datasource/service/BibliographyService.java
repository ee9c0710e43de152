/*
 * Declares the two bibliography calls for Retrofit, which builds their implementation from the
 * annotations. Each call POSTs its request object as the body and returns an RxJava Single of the
 * decoded response. logVisualization posts a BibliographyLogRequest, and listBibliographies posts
 * a BibliographyRequest and gets a list.
 */
package com.lanrevo.wearenutrition.bibliography.data.datasource.service;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

import java.util.List;

public interface BibliographyService {

    /**
     * The log path starts with a slash and carries the _format=json query; the list path below has
     * neither.
     */
    @POST(value = "/api/v1/bibliography/log_visualization?_format=json")
    Single<BibliographyLogResponse> logVisualization(@retrofit2.http.Body BibliographyLogRequest request);

    /**
     * Retrofit resolves a path without a leading slash against the base URL's own path, and one
     * with a leading slash against the host alone. The two calls therefore share a prefix only
     * when the base URL ends at the host.
     */
    @POST(value = "api/v1/bibliography")
    Single<List<BibliographyResponse>> listBibliographies(@retrofit2.http.Body BibliographyRequest bibliographyRequest);

}
