/*
 * Fetches a file string from the diagnosis tools endpoint as an RxJava Single. The Retrofit
 * service supplies a Single of the parsed response. MapToDomainReference and MapperFunction turn
 * DiagnosisToolsMapper.mapToDomain into a map step. The mapped Single then goes through
 * checkNetworkErrors before it is returned.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data;

import com.lanrevo.wearenutrition.diagnostic.tools.data.model.DiagnosisToolsResponse;
import com.lanrevo.wearenutrition.diagnostic.tools.data.service.DiagnosisToolsService;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import library.network.rx.NetworkErrorsKt;

public final class DiagnosisToolsDataSource {
    private final DiagnosisToolsService service;

    public DiagnosisToolsDataSource(DiagnosisToolsService diagnosisToolsService) {
        Intrinsics.checkNotNullParameter(diagnosisToolsService, "diagnosisToolsService");
        this.service = diagnosisToolsService;
    }

    /**
     * Calling this sends nothing, because the request runs on subscription. If the response has a
     * null file, RxJava's map reports it as an error instead of emitting it.
     */
    public final Single<String> fetchDiagnosisTools() {
        // The endpoint expects an empty body
        Single<DiagnosisToolsResponse> response = this.service.requestDiagnosisTools("");
        Function1 mapper = (Function1)(new MapToDomainReference(DiagnosisToolsMapper.INSTANCE));
        Single mapped = response.map((Function)(new MapperFunction(mapper)));
        Intrinsics.checkNotNullExpressionValue(mapped, "diagnosisToolsService.ge…ToolsMapper::mapToDomain)");
        return NetworkErrorsKt.checkNetworkErrors(mapped);
    }
}
