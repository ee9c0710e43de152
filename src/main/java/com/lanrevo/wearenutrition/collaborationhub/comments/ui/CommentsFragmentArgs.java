/*
 * Carries the one integer navigation argument, postId, for the comments screen. The static
 * fromBundle hands off to Companion.fromBundle, which sets the bundle's class loader, insists that
 * the "postId" key is present and wraps its int value in a new instance. equals, hashCode and
 * toString depend only on postId, so two instances built from the same id compare equal and hash
 * alike.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class that contains arguments passed to the CommentsFragment
 */
public final class CommentsFragmentArgs implements NavArgs {

    /**
     * Single shared instance through which the static fromBundle reaches the parsing logic.
     */
    public static final CommentsFragmentArgs.Companion Companion = new CommentsFragmentArgs.Companion((DefaultConstructorMarker) null);
    private final int postId;

    public CommentsFragmentArgs(int postId) {
        this.postId = postId;
    }

    public final int getPostId() {
        return this.postId;
    }

    /**
     * Throws IllegalArgumentException from the companion when the bundle lacks "postId".
     */
    public static final CommentsFragmentArgs fromBundle(Bundle bundle) {
        return CommentsFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommentsFragmentArgs) {
                CommentsFragmentArgs args = (CommentsFragmentArgs) other;
                if (this.postId == args.postId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.postId);
    }

    @Override
    public String toString() {
        return "CommentsFragmentArgs(postId=" + this.postId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final CommentsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
            // The presence check is needed because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a real post id.
            if (!bundle.containsKey("postId")) {
                throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
            } else {
                int postId = bundle.getInt("postId");
                return new CommentsFragmentArgs(postId);
            }
        }
    }
}
