// Stand-in for com.google.ar.sceneform.animation.ModelAnimator (Sceneform), which is not served here: plays
// one animation clip of a model for the clip's length. It runs as a ValueAnimator and marks the clip as the
// one the model plays while it runs; no pose is computed or drawn.
package com.google.ar.sceneform.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class ModelAnimator extends ValueAnimator {
    private final AnimationData animationData;

    public ModelAnimator(AnimationData animationData, ModelRenderable renderable) {
        this.animationData = animationData;
        setFloatValues(0f, 1f);
        setDuration(animationData.getDurationMs());
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                renderable.setPlayingAnimation(animationData);
            }
        });
    }

    public AnimationData getAnimationData() {
        return animationData;
    }
}
