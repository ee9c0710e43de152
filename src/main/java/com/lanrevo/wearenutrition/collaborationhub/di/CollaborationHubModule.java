/*
 * Supplies the repository3 CollaborationHubRepository by wrapping the repository2 repository and
 * the user repository in a new CollaborationHubRepositoryImpl. CollaborationHubModuleFactory calls
 * provideRepository.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.collaborationhub.repository.CollaborationHubRepositoryImpl;
import com.lanrevo.wearenutrition.collaborationhub.repository2.CollaborationHubRepository;

public final class CollaborationHubModule {

    public final com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository provideRepository(
            CollaborationHubRepository collaborationHubRepository,
            UserRepository userRepository) {
        // Both arguments must be non-null. The Intrinsics checks throw, naming the parameter,
        // before any object is built.
        Intrinsics.checkNotNullParameter(collaborationHubRepository, "collaborationHubRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        // Each call builds a fresh implementation and returns it as the repository3 interface
        // type.
        return (com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository) new CollaborationHubRepositoryImpl(collaborationHubRepository, userRepository);
    }
}
