/*
 * Declares the four data operations the bibliography feature depends on, each returning an RxJava
 * Single that emits one result or one error. Three of them yield a BibliographyList, including the
 * detail lookup, whose list the detail view model passes to its mapper along with the id. The
 * fourth sends a view log request.
 */
package com.lanrevo.wearenutrition.bibliography.repository;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2;

import io.reactivex.Single;

public interface BibliographyRepository {

    Single<BibliographyList> getBibliographyList(BibliographyListParams params);

    Single<BibliographyList> getBibliographyListByIds(BibliographyParamsVademecumV2 params);

    Single<BibliographyList> getBibliographyDetail(BibliographyParams params);

    Single<BibliographyLogResponse> getBibliographyLog(BibliographyLogRequest request);

}
