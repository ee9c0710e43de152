/*
 * Converts a server user-profile response into the account UserProfile model through a stateless
 * singleton.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;
import com.lanrevo.wearenutrition.collaborationhub.repository.model.UserProfileResponse;

public final class UserProfileMapper {
    public static final UserProfileMapper INSTANCE = new UserProfileMapper();

    private UserProfileMapper() {
    }

    public final UserProfile toUser(UserProfileResponse userProfileResponse) {
        Intrinsics.checkNotNullParameter(userProfileResponse, "from");
        // The arguments go in the order full name, specialty, image URL, uid, not the response's
        // field order. Swapping two of these string arguments would still compile but would mix up
        // the fields.
        return new UserProfile(userProfileResponse.getFullName(), userProfileResponse.getSpecialty(), userProfileResponse.getImageUrl(), userProfileResponse.getUid());
    }
}
