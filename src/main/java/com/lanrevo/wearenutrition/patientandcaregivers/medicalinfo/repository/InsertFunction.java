/*
 * Adapts CacheRepository.insertRecord to a Kotlin function so that syncCompletable can pass its
 * invoke to flatMapCompletable and write the zipped profile into the cache.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;

import io.reactivex.Completable;
import io.realm.RealmModel;

import kotlin.jvm.functions.Function1;

final class InsertFunction implements Function1<RealmModel, Completable> {
    private final CacheRepository repository;

    InsertFunction(CacheRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable invoke(RealmModel record) {
        return repository.insertRecord(record);
    }
}
