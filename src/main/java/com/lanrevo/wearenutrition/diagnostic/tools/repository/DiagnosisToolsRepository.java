/*
 * Supplies the simplified diagnosis protocol repository's URL: the file string fetched by
 * DiagnosisToolsDataSource.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.repository;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository.SimplifiedDiagnosisProtocolRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;

public final class DiagnosisToolsRepository implements SimplifiedDiagnosisProtocolRepository {
    private final DiagnosisToolsDataSource dataSource;

    @Override
    public Single<String> getUrl() {
        // Each call builds a new Single, and no request starts until it is subscribed. The
        // scheduler is applied here through subscribeOnIO, since the data source sets none itself.
        return RxSchedulersKt.subscribeOnIO(this.dataSource.fetchDiagnosisTools());
    }

    public DiagnosisToolsRepository(DiagnosisToolsDataSource diagnosisToolsDataSource) {
        Intrinsics.checkNotNullParameter(diagnosisToolsDataSource, "diagnosisToolsDataSource");
        this.dataSource = diagnosisToolsDataSource;
    }
}
