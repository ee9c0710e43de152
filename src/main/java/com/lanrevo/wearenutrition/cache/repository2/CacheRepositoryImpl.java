/*
 * Decides which content sections changed by pairing the locally stored cache timestamps with those
 * fetched from the network, and records a fresh categories timestamp locally. Reads go through the
 * two data sources given at construction, and the comparison itself is delegated to the shared
 * CacheStatusComparator instance.
 */
package com.lanrevo.wearenutrition.cache.repository2;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.cache.repository.CacheNetworkRepository;
import com.lanrevo.wearenutrition.cache.repository.database.CacheDatabaseRepository;
import com.lanrevo.wearenutrition.cache.model.Cache;
import com.lanrevo.wearenutrition.cache.model.CacheStatus;
import com.lanrevo.wearenutrition.bibliography.cache.BibliographyStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Calendar;

public final class CacheRepositoryImpl implements BibliographyStore {
    private final CacheNetworkRepository networkDataSource;
    private final CacheDatabaseRepository realmDataSource;

    public CacheRepositoryImpl(CacheNetworkRepository cacheNetworkDataSource, CacheDatabaseRepository cacheRealmDataSource) {
        // Null data sources are rejected here with an exception rather than failing later inside a
        // stream.
        Intrinsics.checkNotNullParameter(cacheNetworkDataSource, "cacheNetworkDataSource");
        Intrinsics.checkNotNullParameter(cacheRealmDataSource, "cacheRealmDataSource");
        networkDataSource = cacheNetworkDataSource;
        realmDataSource = cacheRealmDataSource;
    }

    @Override
    public Single<CacheStatus> observeBibliographies() {
        // Single.zip subscribes to both sources and calls the comparator once both have emitted,
        // local first and remote second; an error from either source fails the resulting Single.
        Single<CacheStatus> zipped = Single.zip((SingleSource) realmDataSource.getCache(), (SingleSource) networkDataSource.getCache(), createStatusComparator());
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            \u2026cheTimestamps()\n        )");
        return zipped;
    }

    // Stores the current time as the categories timestamp of the local cache.
    @Override
    public Completable setCategoriesUpdated() {
        // The chain loads the local cache and then saves an updated copy; ignoreElement drops the
        // saved value, so callers see only completion or an error.
        Completable completable = realmDataSource.getCache().flatMap((Function) new Function<Cache, SingleSource<? extends Cache>>() {
            @Override
            public final SingleSource<? extends Cache> apply(Cache it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CacheDatabaseRepository database = CacheRepositoryImpl.this.realmDataSource;
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
                // Mask 62 keeps every field of the loaded cache except categories, which takes the
                // current time; this copy is what gets persisted.
                return (SingleSource) database.saveCache(Cache.copy$default(it, instance.getTime(), null, null, null, null, null, 62, null));
            }
        }).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "cacheRealmDataSource.get\u2026         .ignoreElement()");
        return completable;
    }

    private final BiFunction<Cache, Cache, CacheStatus> createStatusComparator() {
        return CacheStatusComparator.INSTANCE;
    }

}
