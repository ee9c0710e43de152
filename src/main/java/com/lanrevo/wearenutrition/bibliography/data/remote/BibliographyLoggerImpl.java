/*
 * Sends bibliography log requests through the injected BibliographyService's logVisualization call
 * and returns its Single after passing it through NetworkErrorsKt.checkNetworkErrors.
 */
package com.lanrevo.wearenutrition.bibliography.data.remote;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;

import io.reactivex.Single;

import library.network.rx.NetworkErrorsKt;

public final class BibliographyLoggerImpl implements BibliographyLogger {

    private final BibliographyService bibliographyService;

    public BibliographyLoggerImpl(final BibliographyService bibliographyService) {
        // A null service fails here at construction rather than later at the first log call.
        Intrinsics.checkNotNullParameter(bibliographyService, "bibliographyService");
        this.bibliographyService = bibliographyService;
    }

    @Override
    public Single<BibliographyLogResponse> log(final BibliographyLogRequest bibliographyLogRequest) {
        // The request itself must be non-null; its id may still be null.
        Intrinsics.checkNotNullParameter(bibliographyLogRequest, "bibliographyLogRequest");
        return NetworkErrorsKt.checkNetworkErrors(bibliographyService.logVisualization(bibliographyLogRequest));
    }

}
