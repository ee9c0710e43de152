/*
 * Supplies SimplifiedDiagnosisProtocolRepository as a DiagnosisToolsRepository wrapping the given
 * DiagnosisToolsDataSource, and ProvideRepositoryFactory calls provideRepository on each request.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.diagnostic.tools.repository.DiagnosisToolsRepository;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository.SimplifiedDiagnosisProtocolRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisProtocolModule {

    public final SimplifiedDiagnosisProtocolRepository provideRepository(DiagnosisToolsDataSource diagnosisToolsDataSource) {
        Intrinsics.checkNotNullParameter(diagnosisToolsDataSource, "diagnosisToolsDataSource");
        // Each call builds a new repository. The check above throws before construction if no data
        // source was given.
        return (SimplifiedDiagnosisProtocolRepository)(new DiagnosisToolsRepository(diagnosisToolsDataSource));
    }
}
