/*
 * Full-screen video screen that plays the video whose id is held in a string resource and closes
 * itself when playback ends. Once the view exists, the toolbar's right button is wired to navigate
 * up. The player view is registered as a lifecycle observer and given a listener, and that
 * listener loads the video when the player reports ready. Child views are found through an
 * id-keyed cache that is filled on first lookup and cleared when the view is destroyed.
 */
package com.lanrevo.wearenutrition.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.teaser.ui.TeaserPlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ToolbarView;

public final class VideoFragment
  extends BaseFragment
{
  /**
   * Maps view ids to views found under the fragment's root. It is created on first lookup and
   * emptied in onDestroyView, so views from a destroyed hierarchy are not handed out again.
   */
  private HashMap viewCache;
  
  @Override
  public View findCachedView(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View cachedView = (View)viewCache.get(Integer.valueOf(id));
    View view = cachedView;
    if (cachedView == null)
    {
      View rootView = getView();
      // Before onCreateView has returned, there is no root view, so this returns null and caches
      // nothing.
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(id);
      // A missing id is stored as null, but a null hit falls through to findViewById again on the
      // next call.
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  @Override
  public void clearViewCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(com.lanrevo.es.nhs.wearenutrition.R.layout.fragment_video_player, group, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing after teardown means a recreated view starts with fresh lookups instead of views
    // from the old layout.
    clearViewCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Both setup steps look views up through getView(), so they can only run once the view has
    // been created.
    setupToolbar();
    setupVideoPlayer();
  }
  
  // Closes the video screen when the toolbar's right view is clicked.
  final class NavigateUpAction
    extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function0
  {
    NavigateUpAction()
    {
      super(0);
    }
    
    @Override
    public Object invoke()
    {
      navigateUp();
      // Returns Unit to satisfy the Function0 contract the toolbar click handler expects.
      return kotlin.Unit.INSTANCE;
    }
    
    public final void navigateUp()
    {
      androidx.navigation.fragment.FragmentKt.findNavController(VideoFragment.this).navigateUp();
    }
  }
  
  // Leaves the screen when playback ends and loads the news video into the player.
  final class VideoPlayerListener
    extends TeaserPlayerListener
  {
    VideoPlayerListener() {}
    
    @Override
    public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
      // ENDED is handled here and not passed on, so the parent listener never sees the end state.
      // Every other state is delegated.
      if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
        androidx.navigation.fragment.FragmentKt.findNavController(VideoFragment.this).navigateUp();
      } else {
        super.onStateChange(youTubePlayer, state);
      }
    }
    
    @Override
    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      super.onReady(youTubePlayer);
      String str = VideoFragment.this.getString(com.lanrevo.es.nhs.wearenutrition.R.string.news_video);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.news_video)");
      // Starts from 0 seconds. Because this runs in onReady, the video is requested only once the
      // player can accept it.
      youTubePlayer.loadVideo(str, 0.0F);
    }
  }
  
  private final void setupToolbar()
  {
    ((ToolbarView)findCachedView(AppIds.Ids.toolbar)).setDoOnRightViewClick((kotlin.jvm.functions.Function0)new NavigateUpAction());
  }
  
  private final void setupVideoPlayer()
  {
    // Registering the player view as a lifecycle observer lets it follow the fragment's lifecycle.
    // The listener added next is what starts loading.
    getLifecycle().addObserver((YouTubePlayerView)findCachedView(AppIds.Ids.video_player));
    ((YouTubePlayerView)findCachedView(AppIds.Ids.video_player)).addYouTubePlayerListener((YouTubePlayerListener)new VideoPlayerListener());
  }
}
