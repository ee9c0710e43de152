/*
 * Hosts the logged-in part of the app: a navigation host whose section screens are switched by a
 * bottom bar, and a start drawer with the settings that may open only while a section is on
 * screen. onCreate injects, builds the activity-scoped view model, inflates, wires navigation, and
 * subscribes to the terms and session streams. It then applies any deep link and notification from
 * the launching intent. The destination listener drives the drawer lock, which
 * onRequestPermissionsResult later reads to pick the fragment that asked. A static reference to
 * the last resumed instance tells other code whether a notification can open this screen directly.
 */
package com.lanrevo.wearenutrition.loggedcontent.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.ReacceptanceActions;
import com.lanrevo.wearenutrition.common.deeplink.DeepLinkKt;
import com.lanrevo.wearenutrition.common.notification.NotificationData;
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost;
import com.lanrevo.wearenutrition.common.ui.DrawerActivityCallback;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.viewmodel.LoggedContentViewModel;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import java.util.HashMap;

import kotlin.collections.ArraysKt;

import library.core.auth.data.PreferenceStore;
import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseActivity;

/**
 * Main screen for logged-in users, the counterpart of GuestActivityCallback. The splash, the
 * teaser and the login start it with NEW_TASK | CLEAR_TASK; a push notification opens it directly
 * once it has been shown. Its sections sit in the bar below the logged_content_graph host, the
 * settings (AccountFragment) in the start drawer.
 */
public final class LoggedContentActivityCallback extends BaseActivity implements HasAndroidInjector, BackNavigationHost,
    DrawerActivityCallback {
  /**
   * Written by LoggedContentActivityInjector.injectViewModelFactory, which has to run before
   * onCreate builds the view model from it.
   */
  protected ViewModelFactory viewModelFactory;

  /**
   * Returned by androidInjector, so fragments hosted here are injected from it.
   */
  public DispatchingAndroidInjector<Object> supportFragmentInjector;

  /**
   * A string store: handleNotification reads the kept notification's fields from it and keeps its
   * flag as the text true or false.
   */
  public PreferenceStore sharedPreferences;

  private LoggedContentViewModel viewModel;

  /**
   * Created on the first findCachedView call; maps a view id to the view found for it.
   */
  private HashMap<Integer, View> viewCache;

  /**
   * The four section screens. Only on these is the drawer unlocked; any other destination, such as
   * commentsFragment, locks it closed.
   */
  private final Integer[] topLevelDestinationIds = {R.id.newsAndScienceHomeFragment, R.id.diagnosticToolsFragment,
      R.id.collaborationHubFragment, R.id.nutritionTodayFragment};

  // Static, so a notification built later still sees that the logged-in content is shown: the
  // shell last resumed, until it is destroyed (a log out ends it), so the splash routes by session
  // again. A shell that a notification's tap replaces is destroyed after the new one resumes.
  private static LoggedContentActivityCallback shown;

  /**
   * Whether a notification may open this screen directly rather than through the splash.
   */
  public static boolean isAllowed() {
    // True from the first onResume of a shell until that same shell is destroyed.
    return shown != null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // As in the guest shell: injection before the view model lookup, the layout before the
    // navigation that is looked up in it. The view model is the activity's, so the sections'
    // fragments that ask for it get this one.
    super.onCreate(savedInstanceState);
    preventScreenshots();
    LifecycleExtensionsKt.injectActivity(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoggedContentViewModel.class);
    setContentView(R.layout.activity_logged_content);
    setupNavigation();
    observeViewModel();
    // Both read the launching intent; the notification is handled second, so its section switch
    // comes after any deep link navigation.
    handleDeepLink(getIntent());
    handleNotification(getIntent());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set on every resume, so the most recently resumed shell is the one kept.
    shown = this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Traced: shell B resumes and sets the field, then shell A is destroyed; A sees the field is
    // not itself and leaves B's reference in place.
    if (shown == this) {
      shown = null;
    }
  }

  /**
   * The screens ask for permissions through this activity (ActivityCompat), so the result is handed
   * to the one that asked: the settings in the drawer, which opens only over a section (see
   * addDestinationListener), else the screen shown in the navigation host.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    DrawerLayout drawerLayout = (DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout);
    Fragment screen = drawerLayout.getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        ? getSupportFragmentManager().findFragmentById(R.id.logged_content_account_container)
        : getSupportFragmentManager().findFragmentById(R.id.logged_content_navigation_container)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    // With no fragment in the chosen container the result goes no further than the base class.
    if (screen != null) {
      screen.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  private void handleDeepLink(Intent intent) {
    Bundle bundle;
    // Both the intent and its extras must be present; the assignment inside the condition keeps
    // the extras for the lookup below.
    if (intent != null && (bundle = intent.getExtras()) != null) {
      Uri uri = bundle.getParcelable("DEEP_LINK_URI");
      if (uri != null) {
        // Without a DEEP_LINK_URI extra nothing is navigated and the start destination stays.
        DeepLinkKt.tryDeepLink(getNavController(), uri);
      }
    }
  }

  /**
   * The notification the splash or the tray hands on, else the one kept while logged out: the
   * login that follows it leaves its flag set. A hub post is shown from the hub's section, news and
   * references from the news home.
   */
  private void handleNotification(Intent intent) {
    NotificationData notificationData = intent != null ? (NotificationData) intent.getParcelableExtra("notification") : null;
    // The kept notification is used only when the intent carries none; Boolean.parseBoolean gives
    // false for a missing value, so an unset flag is ignored.
    if (notificationData == null && Boolean.parseBoolean(sharedPreferences.get("pending_unlogged_notification"))) {
      // Cleared before rebuilding, so a kept notification is handled once and a later creation
      // without an extra won't show it again.
      sharedPreferences.put("pending_unlogged_notification", "false");
      notificationData = new NotificationData(sharedPreferences.get("unlogged_notification_title"),
          sharedPreferences.get("unlogged_notification_body"), sharedPreferences.get("unlogged_notification_type"),
          sharedPreferences.get("unlogged_notification_entityType"), sharedPreferences.get("unlogged_notification_entityId"));
    }
    if (notificationData != null) {
      // Only the entity type och switches the bottom bar, to the hub's graph, before the view
      // model gets the data; every other type leaves the current section.
      if ("och".equals(notificationData.getEntityType())) {
        ((BottomNavigationView) findCachedView(R.id.logged_content_sections)).setSelectedItemId(R.id.collaboration_hub_graph);
      }
      viewModel.handleNotification(notificationData);
    }
  }

  private void setupNavigation() {
    // NavigationUI navigates to the destination whose id matches the tapped menu item, which is
    // why the hub's item is selected by the collaboration_hub_graph id.
    NavigationUI.setupWithNavController((BottomNavigationView) findCachedView(R.id.logged_content_sections), getNavController());
    setupDrawer();
    addDestinationListener();
  }

  /**
   * On every destination change the keyboard is hidden, the drawer closed and locked unless the
   * destination is a section, and the section's screen tracked.
   */
  private void addDestinationListener() {
    getNavController().addOnDestinationChangedListener((navController, destination, arguments) -> {
      ViewExtensionsKt.hideKeyboardFromActivity(this);
      DrawerLayout drawerLayout = (DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout);
      drawerLayout.closeDrawers();
      // Traced: reaching nutritionTodayFragment unlocks the drawer; reaching commentsFragment
      // locks it closed, and closeDrawers above has already shut it.
      drawerLayout.setDrawerLockMode(!ArraysKt.contains(topLevelDestinationIds, destination.getId()) ?
          DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
      trackDestination(destination);
    });
  }

  private void trackDestination(NavDestination destination) {
    int id = destination.getId();
    // newsAndScienceHomeFragment and any other destination are not tracked here.
    if (id == R.id.diagnosticToolsFragment) {
      viewModel.trackDiagnosticScreen();
    } else if (id == R.id.collaborationHubFragment) {
      viewModel.trackCollaborationHubScreen();
    } else if (id == R.id.nutritionTodayFragment) {
      viewModel.trackNutritionTodayScreen();
    } else if (id == R.id.commentsFragment) {
      viewModel.trackCommentsScreen();
    }
  }

  private void setupDrawer() {
    DrawerLayout.DrawerListener simpleListener = new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerClosed(View drawerView) {
        // Any way of closing the drawer, the back key or setDrawerOpen(false) included, hides the
        // keyboard.
        ViewExtensionsKt.hideKeyboardFromActivity(LoggedContentActivityCallback.this);
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        // The drawer is no navigation destination, so its settings screen is tracked here on every
        // opening rather than in trackDestination.
        viewModel.trackSettingsScreen();
      }
    };
    ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).addDrawerListener(simpleListener);
  }

  /**
   * Terms not accepted: the re-acceptance screen. A session that could not be refreshed is gone:
   * back to the guest shell, as after a log out.
   */
  private void observeViewModel() {
    LifecycleExtensionsKt.observeNonNull(this, viewModel.observeTosStatus(), accepted -> {
      NavDestination current = getNavController().getCurrentDestination();
      // Traced: false while on to_reacceptance_fragment does nothing, so a repeated false can't
      // push the screen twice; true never navigates anywhere.
      if (!accepted && (current == null || current.getId() != R.id.to_reacceptance_fragment)) {
        getNavController().navigate(ReacceptanceActions.Companion.getToReacceptanceFragment());
      }
      // The lambda stands for a Kotlin function type returning Unit, hence the explicit value.
      return kotlin.Unit.INSTANCE;
    });
    LifecycleExtensionsKt.observeNonNull(this, viewModel.observeTokenRefresh(), loggedIn -> {
      if (!loggedIn) {
        Intent intent = new Intent(this, GuestActivityCallback.class);
        // CLEAR_TASK with NEW_TASK empties the task, so back can't return to logged-in screens;
        // finish ends this shell too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
      }
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawerLayout = (DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout);
    // An open drawer takes the back press; only when it is closed does navigation go back.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return supportFragmentInjector;
  }

  @Override
  public void setDrawerOpen(boolean open) {
    // Fragments call this through BackNavigationHost on whichever activity hosts them.
    if (open) {
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).openDrawer(GravityCompat.START);
    } else {
      ((DrawerLayout) findCachedView(AppIds.ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
    }
  }

  @Override
  public void handleBackNavigation(boolean back) {
    // Delegates to the body the Kotlin interface BackNavigationHost defines for this method.
    BackNavigationHost.DefaultImpls.handleBackNavigation(this, back);
  }

  /**
   * The back arrow in the toolbar of a section's screen (the collaboration hub's): as the back key.
   */
  @Override
  public void navigateBack() {
    onBackPressed();
  }

  @Override
  public boolean onSupportNavigateUp() {
    // When the navigation host has nothing to go up to, the base activity decides.
    return getNavController().navigateUp() || super.onSupportNavigateUp();
  }

  private NavController getNavController() {
    // Looked up on each call rather than stored; the host fragment must already be in the layout
    // set in onCreate.
    return Navigation.findNavController(this, R.id.logged_content_navigation_container);
  }

  // Looks up views by id once and keeps them for later calls
  @Override
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A lookup that finds nothing stores null, so the next call searches again.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
