/*
 * Hosts the guest navigation graph inside a drawer layout. onCreate injects dependencies, gets a
 * GuestViewModel from the injected factory, sets the layout, attaches the drawer and destination
 * listeners, and then follows any deep link URI carried in the launch intent. The drawer can only
 * be opened on top-level destinations. Every navigation hides the keyboard and closes the drawer,
 * and a back press closes an open drawer before it leaves the screen. All drawer lookups go
 * through findCachedView, so they share one id-to-view map.
 */
package com.lanrevo.wearenutrition.guestcontent.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.common.deeplink.DeepLinkKt;
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.guestcontent.viewmodel.GuestViewModel;

import java.util.HashMap;

import kotlin.collections.ArraysKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseActivity;

public final class GuestActivityCallback extends BaseActivity implements HasAndroidInjector, BackNavigationHost {
  protected ViewModelFactory viewModelFactory;

  public DispatchingAndroidInjector<Object> supportFragmentInjector;

  private GuestViewModel viewModel;

  private HashMap<Integer, View> viewCache;

  /**
   * Destinations on which the drawer stays unlocked; every other destination locks it closed.
   */
  private final Integer[] topLevelDestinationIds = {R.id.patientAndCaregiversMainFragment};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preventScreenshots();
    // Injection must run first, because viewModelFactory stays null until it does and the next
    // line needs it.
    LifecycleExtensionsKt.injectActivity(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(GuestViewModel.class);
    // The layout must be set before setupNavigation, since the drawer and the navigation host are
    // both looked up in it.
    setContentView(R.layout.activity_patient_and_caregivers);
    setupNavigation();
    // Runs last so that the destination listener is already attached when a deep link navigates.
    handleDeepLink(getIntent());
  }

  /**
   * Does nothing when the intent, its extras or the DEEP_LINK_URI entry is missing.
   */
  private void handleDeepLink(Intent intent) {
    Bundle bundle;
    if (intent != null && (bundle = intent.getExtras()) != null) {
      Uri uri = bundle.getParcelable("DEEP_LINK_URI");
      if (uri != null) {
        DeepLinkKt.tryDeepLink(getNavController(), uri);
      }
    }
  }

  private void setupNavigation() {
    setupDrawer();
    addDestinationListener();
  }

  private void addDestinationListener() {
    // Runs on each destination change. For example, moving to patientAndCaregiversMainFragment
    // unlocks the drawer, while any other destination id keeps it locked closed, so a swipe cannot
    // open it.
    getNavController().addOnDestinationChangedListener((navController, destination, arguments) -> {
      ViewExtensionsKt.hideKeyboardFromActivity(this);
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).closeDrawers();
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).setDrawerLockMode(
          !ArraysKt.contains(topLevelDestinationIds, destination.getId()) ?
              DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    });
  }

  private void setupDrawer() {
    // Closing the drawer hides the keyboard, and opening it reports a screen view through the view
    // model, which onCreate has already created.
    DrawerLayout.DrawerListener simpleListener = new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerClosed(View drawerView) {
        ViewExtensionsKt.hideKeyboardFromActivity(GuestActivityCallback.this);
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        viewModel.trackSignupLogin();
      }
    };
    ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).addDrawerListener(simpleListener);
  }

  @Override
  public void onBackPressed() {
    closeDrawerOrBack();
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return supportFragmentInjector;
  }

  @Override
  public void setDrawerOpen(boolean open) {
    if (open) {
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).openDrawer(GravityCompat.START);
    } else {
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
    }
  }

  @Override
  public void handleBackNavigation(boolean back) {
    BackNavigationHost.DefaultImpls.handleBackNavigation(this, back);
  }

  /**
   * An open start drawer absorbs the back press; only when the drawer is closed does the activity
   * handle back in the normal way.
   */
  private void closeDrawerOrBack() {
    if (((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up goes through the navigation graph first and falls back to the activity's default only
    // when the graph cannot go up.
    return getNavController().navigateUp() || super.onSupportNavigateUp();
  }

  private NavController getNavController() {
    // Resolved on every call, so it only works after setContentView has added the navigation
    // container.
    return Navigation.findNavController(this, R.id.patient_and_caregivers_navigation_container);
  }

  // Looks up views by id once and keeps them for later calls
  @Override
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A null lookup result is stored as well, but because get then returns null, the view is
    // searched for again on the next call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
