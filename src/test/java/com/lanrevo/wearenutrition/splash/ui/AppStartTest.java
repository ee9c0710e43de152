package com.lanrevo.wearenutrition.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The program's start, from the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        System.setProperty("remoteconfig.file", "stubs/remoteconfig/remoteconfig.properties");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("wearenutrition.baseUrl");
        System.clearProperty("remoteconfig.file");
    }

    /** Runs the main looper until the condition holds, letting io work finish in between. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static Intent launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchTheApp() throws Exception {
        Intent next = launch();
        assertEquals("com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity", next.getComponent().getClassName());
    }
}
