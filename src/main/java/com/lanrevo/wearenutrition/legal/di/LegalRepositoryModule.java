/*
 * Binds the domain-level LegalRepository interface to LegalRepositoryImpl, built from a
 * LegalDataSource; a null data source throws at the parameter check before any repository is made.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;
import com.lanrevo.wearenutrition.register.data.datasource.LegalDataSource;
import com.lanrevo.wearenutrition.register.data.LegalRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

public final class LegalRepositoryModule {

    public final LegalRepository provideLegalRepository(final LegalDataSource legalDataSource) {
        Intrinsics.checkNotNullParameter(legalDataSource, "legalDataSource");
        return new LegalRepositoryImpl(legalDataSource);
    }
}
