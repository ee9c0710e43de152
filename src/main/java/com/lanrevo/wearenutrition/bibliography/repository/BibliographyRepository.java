package com.lanrevo.wearenutrition.bibliography.repository;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.presentation.model.VademecumBibliographyParams;

import io.c.x;

/**
 * Data access for the bibliography screens. The detail lookup returns a whole BibliographyList,
 * not one Bibliography, so callers map it together with the requested id.
 */
public interface BibliographyRepository {

    x<BibliographyList> getBibliographyList(BibliographyListParams params);

    x<BibliographyList> getBibliographyListByIds(VademecumBibliographyParams params);

    x<BibliographyList> getBibliographyDetail(BibliographyParams params);

    x<BibliographyLogResponse> getBibliographyLog(BibliographyLogRequest request);

}
