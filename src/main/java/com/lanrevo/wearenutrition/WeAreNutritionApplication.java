/*
 * Application entry point that builds the Dagger component, lets it fill the injector and image
 * loader fields, and then uses them. onCreate runs in a fixed order: component creation and
 * injection come first, then AppCenter starts with analytics and crash reporting, then the
 * injected ImageLoader is installed into Coil, and finally all WebView cookies are removed and
 * cookie acceptance is turned off. The component is held in a lazy delegate, so it is created and
 * injection runs only once, on the first obtainComponent call.
 */
package com.lanrevo.wearenutrition;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import coil.Coil;
import coil.ImageLoader;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.lanrevo.b.a.database.module.DatabaseModule;
import com.lanrevo.wearenutrition.di.AppComponent;
import com.lanrevo.wearenutrition.di.ApplicationComponentImpl;

import javax.inject.Inject;

/**
 * Main application class
 */
public final class WeAreNutritionApplication extends Application implements HasAndroidInjector {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * This field is null until the component injects this instance, so androidInjector returns
     * null if it is called before initComponent has run.
     */
    @Inject public DispatchingAndroidInjector<Object> activityInjector;

    @Inject public ImageLoader imageLoader;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //initialize dagger component
        initComponent();

        //init appcenter
        initAppCenter();

        //setup image loader
        setupImageLoader();

        //clear cookies
        clearCookies();

    }

    private void clearCookies() {

        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(CookieRemovalCallback.INSTANCE);
        // Also stops the CookieManager from accepting further cookies after the removal request.
        cookieManager.setAcceptCookie(false);
    }

    private void setupImageLoader() {
        // This must come after initComponent because imageLoader is null until injection.
        Coil.setImageLoader(imageLoader);
    }

    private void initAppCenter() {
        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);
    }

    private AppComponent initComponent() {
        return obtainComponent();
    }

    /* region Provide component as lazy delegate */
    private final Lazy componentLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return createComponent();
        }

        private AppComponent createComponent() {
            AppComponent component = ApplicationComponentImpl.factory()
                    .create(WeAreNutritionApplication.this,
                            new DatabaseModule(WeAreNutritionApplication.this));
            // Injection happens inside the lazy initializer, so the @Inject fields are filled the
            // first time the component is obtained and not again.
            component.inject(WeAreNutritionApplication.this);
            return component;
        }
    });

    private AppComponent obtainComponent() {
        return (AppComponent) componentLazy.getValue();
    }
    /* endregion */

    /** Companion class */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
