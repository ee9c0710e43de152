/*
 * Plays a teaser YouTube video, then asks TeaserViewModel where to go when playback ends or the
 * floating button is pressed. onCreate injects dependencies and sets the layout. It then builds
 * the view model, subscribes to its actions, wires the button and sets up the player; the later
 * steps rely on the view model and the injected factory. The view model replies with a
 * TeaserAction on LiveData, which reaches navigate and starts either the guest or the logged-in
 * screen in a fresh task. Views are found once by id and kept in a map.
 */
package com.lanrevo.wearenutrition.teaser.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.teaser.vm.TeaserAction;
import com.lanrevo.wearenutrition.teaser.vm.TeaserViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.BaseActivity;

public final class TeaserVideoPlayerActivity extends BaseActivity {
    /**
     * Set in initViewModel; other code reads it through getViewModel, which throws if it is read
     * earlier.
     */
    private TeaserViewModel viewModel;

    /**
     * Public so TeaserActivityBinder can assign it during injection; it is null until then.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Maps a view id to the View found for it; findCachedView creates it lazily.
     */
    private HashMap viewCache32;

    /**
     * Used by the anonymous listeners to reach the view model. It throws Kotlin's
     * uninitialized-property exception instead of returning null.
     */
    public static final TeaserViewModel getViewModel(TeaserVideoPlayerActivity activity) {
        TeaserViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    /**
     * Bridges the LiveData handler built in observeViewModel to the private navigate method.
     */
    public static final void dispatchAction(TeaserVideoPlayerActivity activityView, TeaserAction action) {
        activityView.navigate(action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.preventScreenshots();
        // Injection has to come before initViewModel, which throws if viewModelFactory is still
        // null.
        LifecycleExtensionsKt.injectActivity(this);
        setContentView(R.layout.activity_video_player);

        // observeViewModel reads viewModel right away, so the view model must be created first.
        initViewModel();
        observeViewModel();
        setupFloatingButton();
        setupPlayer();
    }

    private void initViewModel() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelFactory;
        // ViewModelProviders ties the instance to this activity, so after a configuration change
        // the same TeaserViewModel is returned, with its LiveData and subscriptions.
        ViewModel viewModel = ViewModelProviders.of(this, factory).get(TeaserViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.viewModel = (TeaserViewModel) viewModel;
    }

    // Override configurations are ignored on API 21 and 22.
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Both bounds are inclusive, so SDK 21 and 22 skip the superclass call and every other
        // level passes the configuration on.
        if (21 <= sdkInt && 22 >= sdkInt) {
            return;
        } else {
            super.applyOverrideConfiguration(overrideConfiguration);
        }
    }

    private final void observeViewModel() {
        TeaserViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Wraps dispatchAction in a Kotlin one-argument function object whose receiver is this
        // activity, so observeNonNull can invoke it for each action.
        final class ActionHandler extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object action) {
                onAction2((TeaserAction) action);
                return Unit.INSTANCE;
            }

            public final void onAction2(TeaserAction action) {
                TeaserVideoPlayerActivity.dispatchAction((TeaserVideoPlayerActivity) receiver, action);
            }

            ActionHandler(TeaserVideoPlayerActivity receiver) {
                // Arity 1 and this activity as the bound receiver; the name and signature strings
                // only describe the reference.
                super(1, receiver, TeaserVideoPlayerActivity.class, "onAction", "onAction(Lcom/lanrevo/wearenutrition/teaser/vm/TeaserAction;)V", 0);
            }
        }

        LiveData<TeaserAction> actions = viewModel.getActions();
        // Passes this activity as the observing owner, together with the handler that forwards
        // each action to navigate.
        LifecycleExtensionsKt.observeNonNull(this, actions, (Function1) (new ActionHandler(this)));
    }

    private void setupFloatingButton() {
        // The cast fails if the layout's fab view is not an ExtendedFloatingActionButton.
        ExtendedFloatingActionButton fabButton = (ExtendedFloatingActionButton) this.findCachedView(AppIds.ViewIds.fab);
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Pressing the button skips the rest of the video and follows the same path as
                // playback ending, including the increment of the view count.
                TeaserVideoPlayerActivity.getViewModel(TeaserVideoPlayerActivity.this).onVideoFinished();
            }
        });
    }

    private void setupPlayer() {
        // Registering the player view as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        this.getLifecycle().addObserver((YouTubePlayerView) this.findCachedView(AppIds.ViewIds.video_player));
        ((YouTubePlayerView) this.findCachedView(AppIds.ViewIds.video_player)).addYouTubePlayerListener(new TeaserPlayerListener() {
            // Leaves the teaser once playback has ended.
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only ENDED leads to navigation; every other state falls through to the base
                // class's null checks.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    TeaserVideoPlayerActivity.getViewModel(TeaserVideoPlayerActivity.this).onVideoFinished();
                } else {
                    super.onStateChange(youTubePlayer, state);
                }
            }

            // Starts the teaser video from the beginning.
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                super.onReady(youTubePlayer);
                String videoId = TeaserVideoPlayerActivity.this.getString(R.string.teaser_video);
                Intrinsics.checkNotNullExpressionValue(videoId, "getString(R.string.teaser_video)");
                // loadVideo begins playing as soon as the player is ready, with no user input
                // needed.
                youTubePlayer.loadVideo(videoId, 0.0F);
            }
        });
    }

    /**
     * A null action is ignored. Both cases combine NEW_TASK with CLEAR_TASK, so the old task,
     * including this teaser, is removed and Back does not return here.
     */
    private void navigate(TeaserAction action) {
        if (action != null) {
            switch (action) {
                case NAVIGATE_TO_MAIN_ACTIVITY:
                    Intent intent = new Intent(this, GuestActivityCallback.class);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    break;
                case NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY:
                    Intent intentLogged = new Intent(this, LoggedContentActivityCallback.class);
                    intentLogged.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentLogged);
                    break;
            }
        }
    }

    @Override
    public View findCachedView(int id) {
        // Example: the first call for video_player misses, calls findViewById and stores the
        // result, and the second call in setupPlayer then hits the map. A null result is stored
        // too, but get still returns null, so that id is looked up again each time.
        if (this.viewCache32 == null) {
            this.viewCache32 = new HashMap();
        }

        View view = (View) this.viewCache32.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache32.put(id, view);
        }

        return view;
    }
}
