/*
 * Starts the app from a splash screen whose setup waits for an asynchronous SafetyNet Verify Apps
 * check begun in onCreate. Once the check passes, the launching intent's notification extras and
 * data URI are copied into notificationData and the view model, and the view model's state stream
 * is observed. Each state it emits leads to navigation, a forced-update dialog, or an error dialog
 * with a retry button. Navigation clears the task and forwards the URI. It then either hands the
 * notification to the logged-content screen or saves it to preferences. A static flag set in
 * onResume is exposed through Companion and isAllowed.
 */
package com.lanrevo.wearenutrition.splash.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.common.config.model2.UpdateState;
import com.lanrevo.wearenutrition.common.notification.NotificationData;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.splash.presentation.SplashViewModel;
import com.lanrevo.wearenutrition.splash.ui.model.SplashDestination;
import com.lanrevo.wearenutrition.splash.ui.model.SplashEvent;
import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.BaseActivity;
import library.core.common.ui.LoaderState;
import library.core.auth.data.PreferenceStore;

/**
 * Branding splash screen. Checks that the Verify Apps feature is enabled, then sets up the
 * splash view model and forwards to the next screen once it reports where to go.
 */

public final class SplashActivity extends BaseActivity {
    /**
     * Set from outside through SplashActivityInjector and read once the Verify Apps check passes;
     * if it is still unset then, the property check throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Also set through SplashActivityInjector; read only by storeNotificationPrefs, on the paths
     * that do not go to the logged-content screen.
     */
    public PreferenceStore sharedPreferences;
    /**
     * Single holder whose isResumedState reads the static resumed flag, so callers can query it
     * without an activity instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final boolean isResumedState() {
            return resumed;
        }

        /**
         * Delegates to the private constructor and ignores the marker argument; the static
         * Companion field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Whether the app has been opened through this screen, so that a notification may be handled
     * in the running app (the messaging service asks it from Kotlin, as a static member).
     */
    public static boolean isAllowed() {
        return Companion.isResumedState();
    }

    /**
     * Throws instead of returning null when called before handleSafetyCheckResult has created the
     * view model; the retry button in showErrorDialog reaches the model through here.
     */
    public final SplashViewModel getViewModel() {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return splashViewModel;
    }

    // Activities are only started when running under one of the app's own package names.
    private final void launchIfAllowed(Intent intent) {
        // For any other package name the intent is dropped without error, so the
        // ActivityNotFoundException fallback in openPlayStore is not reached either.
        if (Intrinsics.areEqual((Object) getPackageName(), (Object) "com.lanrevo.es.nhs.wearenutrition") || Intrinsics.areEqual((Object) getPackageName(), (Object) "com.lanrevo.es.nhs.wearenutrition.beta") || Intrinsics.areEqual((Object) getPackageName(), (Object) "com.lanrevo.es.nhs.wearenutrition.debug")) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static, so one value is shared by all instances and stays set after this activity
        // finishes; nothing in this class sets it back to false.
        resumed = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.preventScreenshots();
        // Only starts the asynchronous check. The layout, view model and observer are created
        // later in handleSafetyCheckResult, so onCreate returns with none of them in place.
        requestSafetyCheck();
    }

    /**
     * Copies five extras into notificationData and replaces each missing one with an empty string,
     * so the title-length checks later always get a string. For example, extras with title "Hi"
     * and no body give title "Hi" and body "". A null intent leaves notificationData as
     * constructed.
     */
    private final void readNotificationFromIntent(Intent intent) {
        String typeKey = "type";
        String emptyValue = "";
        String titleKey = "title";
        if (intent != null) {
            NotificationData notificationData = this.notificationData;
            String stringExtra = intent.getStringExtra(titleKey);
            if (stringExtra == null) {
                stringExtra = emptyValue;
            }
            notificationData.setTitle(stringExtra);
            notificationData = this.notificationData;
            stringExtra = intent.getStringExtra("body");
            if (stringExtra == null) {
                stringExtra = emptyValue;
            }
            notificationData.setBody(stringExtra);
            notificationData = this.notificationData;
            stringExtra = intent.getStringExtra(typeKey);
            if (stringExtra == null) {
                stringExtra = emptyValue;
            }
            notificationData.setType(stringExtra);
            notificationData = this.notificationData;
            stringExtra = intent.getStringExtra("entity_type");
            if (stringExtra == null) {
                stringExtra = emptyValue;
            }
            notificationData.setEntityType(stringExtra);
            notificationData = this.notificationData;
            stringExtra = intent.getStringExtra("entity_id");
            if (stringExtra == null) {
                stringExtra = emptyValue;
            }
            notificationData.setEntityId(stringExtra);
        }
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The URI is null when the intent is null or carries no data; launchDestination later
        // forwards it as DEEP_LINK_URI.
        splashViewModel.setVideoUri(intent != null ? intent.getData() : null);
    }

    private final void observeActions() {
        SplashViewModel splashViewModel = this.viewModel;
        String propertyName = "viewModel";
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        }
        SplashActivity splashActivity = this;
        // Every state the view model emits is passed on to handleSplashActions.
        LifecycleExtensionsKt.observeNonNull(splashActivity, splashViewModel.getState(), (Function1<LoaderState, Unit>) action -> {
            splashActivity.handleSplashActions(action);
            return Unit.INSTANCE;
        });
    }

    /**
     * States of any other kind are ignored. FailureState shows the connection message and
     * ErrorState shows the generic one.
     */
    private final void handleSplashActions(LoaderState action) {
        if (action instanceof SplashEvent.NavigateEvent) {
            launchDestination(((SplashEvent.NavigateEvent) action).getDestination());
        } else if (action instanceof SplashEvent.ConfigReady) {
            handleUpdateState(((SplashEvent.ConfigReady) action).getConfig());
        } else if (action instanceof LoaderState.ErrorStates.FailureState) {
            showErrorDialog(true);
        } else if (action instanceof LoaderState.ErrorStates.ErrorState) {
            showErrorDialog(false);
        }
    }

    private final void handleUpdateState(UpdateState updateState) {
        // Only Required leads to any action; NotRequired and any other state leave the screen
        // unchanged.
        if (updateState instanceof UpdateState.Required) {
            showUpgradeDialog();
        } else if (updateState instanceof UpdateState.NotRequired) {
        }
    }

    private final void launchDestination(SplashDestination splashDestination) {
        Intent intent;
        String notificationKey = "notification";
        String notificationDataKey = "notificationData";
        int i = 0;
        // Maps each destination to its activity; a value with no case throws
        // NoWhenBranchMatchedException instead of starting nothing.
        switch (splashDestination) {
            case NAVIGATE_TO_MAIN_ACTIVITY:
                intent = new Intent(this, GuestActivityCallback.class);
                break;
            case NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY:
                intent = new Intent(this, LoggedContentActivityCallback.class);
                break;
            case SHOW_TEASER:
                intent = new Intent(this, TeaserVideoPlayerActivity.class);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        // The deep-link URI is attached for all three destinations, even when it is null.
        SplashViewModel splashViewModel = this.viewModel;
        String propertyName = "viewModel";
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        }
        intent.putExtra("DEEP_LINK_URI", (Parcelable) splashViewModel.getVideoUri());
        // A logged-content launch carries the notification inside the intent. The other two
        // destinations store it in preferences instead, through handleNotification.
        if (splashDestination == SplashDestination.NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY) {
            // A non-empty title means the extras supplied a notification, and i becomes 1. For
            // example, title "Hi" has length 2 > 0, so notificationData itself is sent.
            if (((CharSequence) this.notificationData.getTitle()).length() > 0) {
                i = 1;
            }
            if (i != 0) {
                intent.putExtra(notificationKey, (Parcelable) this.notificationData);
            } else {
                // Otherwise falls back to a NotificationData parcel under "notificationData" in
                // the launching intent; if absent, a null extra is put.
                Intent intent2 = getIntent();
                intent.putExtra(notificationKey, (Parcelable) (intent2 != null ? (NotificationData) intent2.getParcelableExtra(notificationDataKey) : null));
            }
        } else {
            handleNotification(this.notificationData);
        }
        // The launch still depends on the package name; when it is refused, the splash screen
        // stays.
        launchIfAllowed(intent);
    }

    /**
     * Uses the same precedence as launchDestination: the notification from the extras wins when
     * its title is non-empty, else the parcel from the intent. With neither, nothing is written.
     */
    private final void handleNotification(NotificationData notificationData) {
        String notificationDataKey = "notificationData";
        if (((CharSequence) notificationData.getTitle()).length() > 0) {
            storeNotificationPrefs(notificationData);
        } else {
            Intent intent = getIntent();
            NotificationData notificationData2 = intent != null ? (NotificationData) intent.getParcelableExtra(notificationDataKey) : null;
            if (notificationData2 != null) {
                storeNotificationPrefs(notificationData2);
            }
        }
    }

    /**
     * Writes six keys: a pending flag stored as the string "true", then the five notification
     * fields. The field is re-read and null-checked before each put, so a missing store throws
     * before the first write.
     */
    private final void storeNotificationPrefs(NotificationData notificationData) {
        PreferenceStore preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("pending_unlogged_notification", "true");
        preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("unlogged_notification_title", notificationData.getTitle());
        preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("unlogged_notification_body", notificationData.getBody());
        preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("unlogged_notification_type", notificationData.getType());
        preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("unlogged_notification_entityType", notificationData.getEntityType());
        preferenceStore = this.sharedPreferences;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        preferenceStore.put("unlogged_notification_entityId", notificationData.getEntityId());
    }

    private final void showUpgradeDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder((Context) this);
        // Not cancelable, so the user must pick a button. The neutral button (BUTTON_NEUTRAL, -3)
        // can only be fetched after show(). Giving it its own click listener replaces the handler
        // that would dismiss the dialog, so the dialog stays open while the store opens. Close
        // exits the process.
        materialAlertDialogBuilder.setCancelable(false).setMessage(R.string.mccs_force_update_label).setNeutralButton(R.string.upgrade_button, null).setNegativeButton(R.string.close_button, (DialogInterface.OnClickListener) HaltOnClickListener.INSTANCE).show().getButton(-3).setOnClickListener(view -> openPlayStore());
    }

    private final void showErrorDialog(boolean z) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder((Context) this);
        // True selects the connection message, used for FailureState; false selects the generic
        // one, used for ErrorState.
        int i = z ? R.string.error_connection_label : R.string.error_default_label;
        // Retry asks the view model to load the configuration again. Its new states come back
        // through the observer set in observeActions, which may show this dialog again. Close
        // dismisses the dialog and exits.
        materialAlertDialogBuilder.setCancelable(false).setMessage(i).setNeutralButton(R.string.retry_button, (DialogInterface.OnClickListener) (dialog, which) -> getViewModel().loadAppConfiguration()).setNegativeButton(R.string.close_button, (DialogInterface.OnClickListener) DismissAndExitListener.INSTANCE).show();
    }

    // Opens the store app, falling back to the web page when no store app can handle it.
    private final void openPlayStore() {
        try {
            // The market scheme is tried first; an ActivityNotFoundException from startActivity
            // moves on to the https page.
            launchIfAllowed(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            launchIfAllowed(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private final void requestSafetyCheck() {
        SafetyNetClient client = SafetyNet.getClient((Activity) this);
        // The listener runs when the task completes, whether it succeeded or failed, so
        // handleSafetyCheckResult must test isSuccessful before reading the result.
        client.isVerifyAppsEnabled().addOnCompleteListener(task -> handleSafetyCheckResult(task));
    }

    /**
     * Only a successful check with Verify Apps enabled sets up the screen. Otherwise the user is
     * asked to enable it; the outcome is only logged and the setup is not retried.
     */
    private final void handleSafetyCheckResult(Task<SafetyNetApi.VerifyAppsUserResponse> task) {
        if (task.isSuccessful()) {
            SafetyNetApi.VerifyAppsUserResponse result = task.getResult();
            if (result.isVerifyAppsEnabled()) {
                // Runs first because the next lines read viewModelFactory; if that field were
                // still unset, the property check would throw.
                LifecycleExtensionsKt.injectActivity(this);
                setContentView(R.layout.activity_splash);
                ViewModelFactory viewModelFactory = this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }
                // The provider returns the SplashViewModel already kept for this activity, if
                // there is one, so it outlives configuration changes.
                ViewModel model = ViewModelProviders.of((FragmentActivity) this, (ViewModelProvider.Factory) viewModelFactory).get(SplashViewModel.class);
                this.viewModel = (SplashViewModel) model;
                // The intent is read before observeActions, so notificationData and the video URI
                // are filled before any emitted state can reach launchDestination.
                readNotificationFromIntent(getIntent());
                observeActions();
                return;
            }
        }
        // When the feature is off or the check fails, the user is asked to enable it.
        Log.d("SplashActivity", "The Verify Apps feature is disabled.");
        // Reached both when the check fails and when the feature is off. enableVerifyApps asks the
        // user, and its outcome goes to logConsentResult only to be logged.
        SafetyNetClient client = SafetyNet.getClient((Activity) this);
        client.enableVerifyApps().addOnCompleteListener(consentTask -> logConsentResult(consentTask));
    }

    /**
     * The user's choice is logged at debug level and a failed task as an error; nothing here sets
     * up the screen.
     */
    private final void logConsentResult(Task<SafetyNetApi.VerifyAppsUserResponse> task) {
        if (task.isSuccessful()) {
            SafetyNetApi.VerifyAppsUserResponse result = task.getResult();
            if (result.isVerifyAppsEnabled()) {
                Log.d("SplashActivity", "The user gave consent to enable the Verify Apps feature.");
            } else {
                Log.d("SplashActivity", "The user didn't give consent to enable the Verify Apps feature.");
            }
        } else {
            Log.e("SplashActivity", "A general error occurred.");
        }
    }

    /**
     * Null until the Verify Apps check passes; every access in this class goes through a check
     * that throws with the property name.
     */
    public SplashViewModel viewModel;
    /**
     * Created lazily by findCachedView; maps view ids to the views found for them.
     */
    private HashMap viewCache31;

    /**
     * Written by onResume and read through Companion.isResumedState; as a static, one value serves
     * the whole process.
     */
    private static boolean resumed;

    /**
     * Created with the activity, filled by readNotificationFromIntent and read when launching or
     * storing the notification.
     */
    private NotificationData notificationData = new NotificationData();

    @Override
    public View findCachedView(int i) {
        // A null result is stored too, but because get then returns null again, the lookup repeats
        // on each call until the view exists.
        if (this.viewCache31 == null) {
            this.viewCache31 = new HashMap();
        }
        View view = (View) this.viewCache31.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache31.put(i, view);
        }
        return view;
    }

}
