/*
 * Binds the VademecumRepository interface to VademecumRepositoryImpl, building a new instance on
 * each call from the diagnosis tools source, the network source and the Realm store.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.vademecum.repository2.VademecumRepositoryImpl;
import com.lanrevo.wearenutrition.vademecum.data.source.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.data.realm.RealmStore;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

public final class VademecumRepositoryModule {
    public final VademecumRepository provideVademecumRepository(
            DiagnosisToolsDataSource diagnosisToolsDataSource,
            VademecumNetworkDataSource vademecumNetworkDataSource,
            RealmStore vademecumRealmDataSource) {
        // The arguments follow the constructor's order, and the RealmStore becomes the store the
        // repository saves to, deletes from and searches.
        return new VademecumRepositoryImpl(diagnosisToolsDataSource, vademecumNetworkDataSource, vademecumRealmDataSource);
    }
}
