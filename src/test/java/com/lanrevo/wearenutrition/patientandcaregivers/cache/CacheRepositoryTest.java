/*
 * Checks the catalogue cache through the same construction chain the app uses. DatabaseModule
 * builds a key manager over ApplicationModule's secure data source, and then the Realm repository
 * that CacheRepository wraps. Each test calls startCache afresh, and the second test relies on the
 * stored key to reopen the same data.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lanrevo.b.a.database.module.DatabaseModule;
import com.lanrevo.core.data.database.realm.RealmKeyManager;
import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandEntity;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The medical-info catalogue cache over the Realm that DatabaseModule gives, wired as the app wires it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheRepositoryTest {

    /** What a start of the app builds: the module, its key manager over the secure store, the database. */
    private static CacheRepository startCache() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule database = new DatabaseModule(app);
        RealmKeyManager keys = database.provideRealmKeyManager(new ApplicationModule().provideSecureDataSource(app));
        // Each call builds a new chain; only what the secure store and the database persist
        // carries over between calls.
        return new CacheRepository(database.provideRealmRepository(keys));
    }

    /** A brand catalogue as EntityMapper builds one from the categories response. */
    private static BrandCatalog brands(String... names) {
        RealmList<BrandEntity> list = new RealmList<>();
        for (String name : names) {
            // Ids and image names are derived from the name: "Beta" gives id "id-Beta" and image
            // "Beta.png".
            list.add(new BrandEntity("id-" + name, name, name + ".png"));
        }
        return new BrandCatalog(0, list, 1, null);
    }

    @Test
    public void storesABrandCatalogueAndReadsItBack() {
        CacheRepository cache = startCache();
        // On an empty database the load completes with null rather than an error.
        assertNull(cache.loadBrandCatalog().blockingGet());

        // blockingAwait makes sure the write has finished before the read below.
        cache.insertRecord(brands("Alpha", "Beta")).blockingAwait();

        BrandCatalog stored = cache.loadBrandCatalog().blockingGet();
        assertEquals(2, stored.getBrands().size());
        assertEquals("Beta", stored.getBrands().get(1).getBrandName());
        assertEquals("id-Beta", stored.getBrands().get(1).getBrandId());
    }

    @Test
    public void aLaterStartOpensTheSameDataAndASyncReplacesTheCatalogue() {
        // This first chain is discarded right after its write.
        startCache().insertRecord(brands("Alpha", "Beta")).blockingAwait();

        // A new module, key manager and secure store: the key kept in the store opens the same Realm,
        // and the catalogue's key (its version, 1) makes the new one replace the stored one.
        CacheRepository restarted = startCache();
        // This insert runs against the data the first chain wrote.
        restarted.insertRecord(brands("Gamma")).blockingAwait();

        BrandCatalog stored = restarted.loadBrandCatalog().blockingGet();
        // One brand, not three: the insert replaced the stored catalogue instead of appending to
        // it.
        assertEquals(1, stored.getBrands().size());
        assertEquals("Gamma", stored.getBrands().get(0).getBrandName());
    }
}
