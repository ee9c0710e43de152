/*
 * Builds the navigation directions the posts feature hands to a navigation controller. A single
 * companion offers an action with no arguments that opens the new-post screen, and an action that
 * opens comments and carries the post id. GoToComments packs that id into a Bundle when asked for
 * its arguments, and it compares and hashes by id alone.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class CollaborationHubNavigation {

    /**
     * One shared entry point for the actions; null is passed because the marker argument is
     * ignored.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Provides the navigation actions of the feature
     */
    public static final class Companion {

        /**
         * Opens the screen to create a new post.
         */
        public final NavDirections toNewPostFragment() {
            return new ActionOnlyNavDirections(R.id.to_new_post_fragment);
        }

        /**
         * Each call makes a new GoToComments, which exposes postId in its arguments under the key
         * "postId".
         */
        public final NavDirections goToComments(int postId) {
            return new GoToComments(postId);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class GoToComments implements NavDirections {

        private final int postId;

        @Override
        public int getActionId() {
            return R.id.goToComments;
        }

        public GoToComments(int postId) {
            this.postId = postId;
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();

            result.putInt("postId", this.postId);

            return result;
        }

        /**
         * Two instances with the same postId are equal and hash alike, so GoToComments(4) equals
         * any other GoToComments(4).
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof  GoToComments) {
                    GoToComments other = (GoToComments) o;
                    return this.postId == other.postId;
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
            return "GoToComments(postId=" + this.postId + ")";
        }
    }
}
