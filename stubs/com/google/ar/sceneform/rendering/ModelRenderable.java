// Stand-in for com.google.ar.sceneform.rendering.ModelRenderable (Sceneform), which is not served here. The
// real one loads a compiled model (.sfb) with its meshes and animation clips and renders it. No model is
// shipped: the source resource is a text file that lists the model's clips, one a line as "name duration-ms"
// ('#' starts a comment). The stand-in keeps the clips and the one being played; nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private final List<AnimationData> animations;
    private AnimationData playing;

    private ModelRenderable(List<AnimationData> animations) {
        this.animations = Collections.unmodifiableList(animations);
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getAnimationDataCount() {
        return animations.size();
    }

    /** Throws IndexOutOfBoundsException for a clip the model doesn't have. */
    public AnimationData getAnimationData(int index) {
        return animations.get(index);
    }

    /** The clip last started on this model by a ModelAnimator, or null. */
    public AnimationData getPlayingAnimation() {
        return playing;
    }

    /** Called by the stand-in ModelAnimator when it starts a clip. */
    public void setPlayingAnimation(AnimationData animation) {
        playing = animation;
    }

    public static final class Builder {
        private Context context;
        private int resourceId;

        public Builder setSource(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        /** Completes with the model, or exceptionally when the source can't be read. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            // The source is read on the calling thread, so the future is already complete when
            // build returns, while the real builder loads the model in the background and
            // completes the future later.
            try (InputStream in = context.getResources().openRawResource(resourceId)) {
                future.complete(new ModelRenderable(readClips(in)));
            } catch (IOException | RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }

        private static List<AnimationData> readClips(InputStream in) throws IOException {
            List<AnimationData> clips = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int space = line.lastIndexOf(' ');
                clips.add(new AnimationData(line.substring(0, space).trim(), Long.parseLong(line.substring(space + 1))));
            }
            return clips;
        }
    }
}
