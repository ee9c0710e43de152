/*
 * A repository that reads vademecums from the network and keeps them in a Realm store. fetchAll
 * loads categories remotely and saves them, search queries only the local store, and sync empties
 * that store. A search therefore finds only what an earlier fetchAll stored and sync has not since
 * deleted.
 */
package com.lanrevo.wearenutrition.vademecum.repository2;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.vademecum.data.source.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.data.realm.RealmStore;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class VademecumRepositoryImpl implements VademecumRepository {
    private final DiagnosisToolsDataSource diagnosisTools;
    private final VademecumNetworkDataSource vademecumNetwork;
    private final RealmStore vademecumRealm;

    public VademecumRepositoryImpl(DiagnosisToolsDataSource diagnosisToolsDataSource,
            VademecumNetworkDataSource vademecumNetworkDataSource,
            RealmStore vademecumRealmDataSource) {
        this.diagnosisTools = diagnosisToolsDataSource;
        this.vademecumNetwork = vademecumNetworkDataSource;
        this.vademecumRealm = vademecumRealmDataSource;
    }

    @Override
    public Completable sync() {
        // This only deletes and fetches nothing, so the store stays empty until the next fetchAll.
        return vademecumRealm.deleteAll();
    }

    // Loads the vademecums from the network and stores them in realm.
    @Override
    public Single<List<Vademecum>> fetchAll() {
        // The emitted list comes from saveAll, not straight from the network. A network error ends
        // the Single without saveAll being called.
        return vademecumNetwork.loadCategories()
                .flatMap(it -> vademecumRealm.saveAll(it));
    }

    @Override
    public Single<List<VademecumProduct>> search(String query) {
        return vademecumRealm.queryVademecumByTitle(query);
    }
}
