/*
 * Sends a list of post ids under the JSON key "och_ids". Equality, hashing and the printed form
 * all delegate to that list.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LikedByUserRequest {

    @SerializedName("och_ids")
    private final List<Integer> ids;

    public LikedByUserRequest(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LikedByUserRequest) {
                LikedByUserRequest likedByUserRequest = (LikedByUserRequest) object;
                if (Intrinsics.areEqual(this.ids, likedByUserRequest.ids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> ids = this.ids;
        // A null list hashes to 0. Otherwise the List hash depends on element order, so [1, 2] and
        // [2, 1] give different values.
        return ids != null ? ids.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CollaborationLikedByUserRequest(ids=" + this.ids + ')';
    }
}
