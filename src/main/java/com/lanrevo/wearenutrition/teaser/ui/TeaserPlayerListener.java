package com.lanrevo.wearenutrition.teaser.ui;

import c.f.b.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a.YouTubePlayerListener;

/**
 * Player listener whose callbacks do nothing; subclasses override only what they need.
 */
public abstract class TeaserPlayerListener implements YouTubePlayerListener {
    @Override
    public void a(YouTubePlayer youTubePlayer) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void a(YouTubePlayer youTubePlayer, float value) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
        Intrinsics.d(state, "state");
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
        Intrinsics.d(playbackQuality, "playbackQuality");
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
        Intrinsics.d(playbackRate, "playbackRate");
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
        Intrinsics.d(error, "error");
    }

    @Override
    public void b(YouTubePlayer youTubePlayer, float videoLoadedFraction) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
        Intrinsics.d(videoId, "videoId");
    }

    @Override
    public void c(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void b(YouTubePlayer youTubePlayer) {
        Intrinsics.d(youTubePlayer, "youTubePlayer");
    }
}
