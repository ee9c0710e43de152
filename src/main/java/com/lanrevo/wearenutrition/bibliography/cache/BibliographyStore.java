/*
 * Cache contract: a Single reporting the bibliography CacheStatus, and a Completable that marks
 * categories updated.
 */
package com.lanrevo.wearenutrition.bibliography.cache;

import com.lanrevo.wearenutrition.cache.model.CacheStatus;

import io.reactivex.Single;

public interface BibliographyStore {

    Single<CacheStatus> observeBibliographies();

    io.reactivex.Completable setCategoriesUpdated();

}
