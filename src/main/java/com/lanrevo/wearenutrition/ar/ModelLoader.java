/*
 * Loads a Sceneform model from a raw resource asynchronously and reports the result to ArActivity
 * under the id the caller chose. The activity is held weakly so a pending load does not keep it
 * alive, and callbacks are skipped once it is gone. In-flight futures are kept by id and removed
 * once the load succeeds or fails.
 */
package com.lanrevo.wearenutrition.ar;

import android.util.Log;
import android.util.SparseArray;

import com.google.ar.sceneform.rendering.ModelRenderable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;

public class ModelLoader {

    private final WeakReference<ArActivity> activityRef;
    /**
     * Holds each in-flight load by id; a second load with the same id replaces the earlier entry.
     */
    private final SparseArray<CompletableFuture<ModelRenderable>> renderableFutures = new SparseArray<>();

    ModelLoader(ArActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns false without starting anything when the activity is gone. On failure, exceptionally
     * notifies the activity and completes the future with null.
     */
    boolean loadModel(int id, int source) {
        ArActivity activity = this.activityRef.get();
        if (activity == null) {
            Log.d("ModelLoader", "Activity is null.  Cannot load model.");
            return false;
        } else {
            CompletableFuture<ModelRenderable> future = ModelRenderable.builder().setSource(this.activityRef.get(), source).build().thenApply((renderable) -> {
                return this.onRenderableReady(id, renderable);
            }).
                    exceptionally((throwable) -> {
                        return this.onLoadFailure(id, throwable);
                    });
            if (future != null) {
                this.renderableFutures.put(id, future);
            }

            return future != null;
        }
    }

    private ModelRenderable onRenderableReady(int id, ModelRenderable renderable) {
        return this.notifyLoaded(id, renderable);
    }

    private ModelRenderable onLoadFailure(int id, Throwable throwable) {
        return this.notifyLoadFailed(id, throwable);
    }

    ModelRenderable notifyLoadFailed(int id, Throwable throwable) {
        ArActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.onModelLoadFailed(id, throwable);
        }

        this.renderableFutures.remove(id);
        return null;
    }

    ModelRenderable notifyLoaded(int id, ModelRenderable renderable) {
        ArActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.onModelLoaded(id, renderable);
        }

        this.renderableFutures.remove(id);
        return renderable;
    }
}
