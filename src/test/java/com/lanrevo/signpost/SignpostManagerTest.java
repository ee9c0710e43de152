/*
 * Calls SignpostManager's config call end to end against a local SignpostServer. Each test starts
 * a new server on a free port through ping, points the manager at it with system properties and
 * blocks for the first config emitted. tearDown clears those properties and stops the server, so
 * no setting carries into the next test.
 */
package com.lanrevo.signpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanrevo.signpost.domain.model.SignpostConfig;
import com.lanrevo.signpost.domain.model.SignpostRuntimeException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import signpost.SignpostServer;

/** SignpostManager's public call against the signpost service stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignpostManagerTest {
    private SignpostServer server;

    private SignpostConfig ping(String key) throws Throwable {
        // Port 0 lets the system choose a free port; baseUrl then gives the address chosen.
        server = new SignpostServer().start(0);
        // Set before the manager is built, so the manager is created with this endpoint in place.
        System.setProperty("signpost.endpoint", server.baseUrl());
        // blockingFirst waits for the first emission and rethrows an error, which is how a
        // rejected key reaches the catch in the key test.
        return new SignpostManager(RuntimeEnvironment.getApplication(), key)
                .provideGetConfig().execute("ES", "ES").blockingFirst();
    }

    @After
    public void tearDown() {
        System.clearProperty("signpost.endpoint");
        System.clearProperty("signpost.store");
        // server is set only inside ping, so every test has to call ping before tearDown runs.
        server.stop();
    }

    @Test
    public void fetchesTheAppsConfiguration() throws Throwable {
        SignpostConfig config = ping("local-signpost-key");
        assertFalse(config.getForceUpdate());
        assertEquals("es", config.getLocalConfiguration().get("gtm_country"));
        assertEquals(2, config.getAllMarkets().get("es").length);
        // The server is expected to have recorded one device for this single call.
        assertEquals(1, server.devices().size());
    }

    @Test
    public void anOlderVersionThanTheMinimumIsAForcedUpdate() throws Throwable {
        Path store = Files.createTempFile("signpost", ".json");
        // The store accepts one key, "k", and gives the package a minVersion of 4.0, which the app
        // under test is expected to fall below.
        Files.writeString(store, "{\"keys\":[\"k\"],\"packages\":{\"com.lanrevo.es.nhs.wearenutrition\":"
                + "{\"status\":\"OK\",\"minVersion\":\"4.0\",\"languages\":{},\"config\":{}}}}");
        // Set before ping starts the server, so the server is created with this store path in
        // place.
        System.setProperty("signpost.store", store.toString());
        // Uses "k", the one key this store accepts, so the call succeeds and only the version
        // decides the result.
        assertTrue(ping("k").getForceUpdate());
    }

    @Test
    public void aWrongKeyEndsInTheHttpCodePlus9000() throws Throwable {
        try {
            ping("wrong-key");
            // Reached only when ping returns normally; the catch below does not take this
            // AssertionError, since it is not a SignpostRuntimeException.
            throw new AssertionError("no error");
        } catch (SignpostRuntimeException e) {
            // 9401 follows the rule in the test name: an HTTP 401 for the rejected key plus 9000.
            assertEquals(9401, e.getErrorCode());
        }
    }
}
