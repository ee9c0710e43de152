package com.lanrevo.wearenutrition.loggedcontent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;


import library.auth.di.OAuthModule;
import library.auth.di.RetrofitModule;
import library.auth.repo.AuthRepository;
import library.core.auth.data.TokenStorage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The logged-in side for the job tests: the backend stand-in, a professional signed in with
 * "remember me" (the tokens the login stores), and the logged-in shell started as the login
 * starts it.
 */
public final class LoggedIn {
    private LoggedIn() {
    }

    /** Call from @BeforeClass: the Application reads the base URL when it is created. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        return server;
    }

    public static void stopBackend(BackendServer server) {
        server.stop();
        System.clearProperty("wearenutrition.baseUrl");
    }

    /** The app's token store, over the same secure preferences the app reads. */
    public static TokenStorage tokens() {
        ApplicationModule appModule = new ApplicationModule();
        return new TokenStorage(appModule.provideAuthRepository(appModule.provideSecureDataSource(RuntimeEnvironment.getApplication())));
    }

    public static void signIn(String mail, String password) {
        ApplicationModule appModule = new ApplicationModule();
        OAuthModule oAuthModule = new OAuthModule();
        new AuthRepository(oAuthModule.provideOAuthNetworkDataSource(oAuthModule.provideOAuthService(
                new RetrofitModule().provideBasicRetrofit(appModule.provideBaseUrl()))), tokens())
                .login(mail, password, true).blockingAwait();
    }

    /** The intent the login and the splash send, with the given extras. */
    public static Intent shellIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoggedContentActivityCallback.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static LoggedContentActivityCallback open(Intent intent) {
        return Robolectric.buildActivity(LoggedContentActivityCallback.class, intent).setup().get();
    }

    public static NavController navController(FragmentActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    /** The screen on top of the navigation host. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static boolean at(FragmentActivity activity, int destinationId) {
        return navController(activity).getCurrentDestination() != null
                && navController(activity).getCurrentDestination().getId() == destinationId;
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }
}
