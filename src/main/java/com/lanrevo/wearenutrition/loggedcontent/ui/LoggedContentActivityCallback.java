package com.lanrevo.wearenutrition.loggedcontent.ui;

import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.lanrevo.es.nhs.wearenutrition.R;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.BaseActivity;

/**
 * Main screen for logged-in users, the counterpart of GuestActivityCallback. The splash, the
 * teaser and the login start it with NEW_TASK | CLEAR_TASK; a push notification opens it directly
 * once it has been shown.
 */
public final class LoggedContentActivityCallback extends BaseActivity implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> supportFragmentInjector;

  // Static, so a notification built later still sees that the logged-in content was shown.
  private static boolean resumed;

  /**
   * Whether a notification may open this screen directly rather than through the splash.
   */
  public static boolean isAllowed() {
    return resumed;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LifecycleExtensionsKt.injectActivity(this);
    setContentView(R.layout.activity_logged_content);
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return supportFragmentInjector;
  }
}
