/*
 * Contract for logging a bibliography view: it sends a BibliographyLogRequest and emits the
 * server's BibliographyLogResponse as an RxJava Single.
 */
package com.lanrevo.wearenutrition.bibliography.data.remote;

import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;

import io.reactivex.Single;

public interface BibliographyLogger {
    Single<BibliographyLogResponse> log(BibliographyLogRequest bibliographyLogRequest);
}
