/*
 * Builds CollaborationHubViewModel instances as a Dagger Factory. The factory stores one Provider
 * per dependency, and each get() call pulls a value from every provider and passes them in a fixed
 * order to newInstance, which calls the view model constructor. Callers can use create to wrap
 * providers, or call newInstance directly when they already hold the use cases. The only state
 * kept between calls is the seven stored providers.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.CreatePostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.DeletePostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetLikeStatusUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetMedicalDataUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollaborationPostsFactory implements Factory<CollaborationHubViewModel> {
    /**
     * Providers are forwarded by position, so the argument order here must match the constructor's
     * parameter order exactly.
     */
    public static CollaborationPostsFactory create(Provider<GetPostsUseCase> getPostsUseCase, Provider<GetPostUseCase> getPostUseCase, Provider<GetLikeStatusUseCase> getLikeStatusUseCase, Provider<CreatePostUseCase> createPostUseCase, Provider<GetMedicalDataUseCase> getMedicalDataUseCase, Provider<TrackEventPresenter> trackEventPresenter, Provider<DeletePostUseCase> deletePostUseCase) {
        return new CollaborationPostsFactory(getPostsUseCase, getPostUseCase, getLikeStatusUseCase, createPostUseCase, getMedicalDataUseCase, trackEventPresenter, deletePostUseCase);
    }

    public static CollaborationHubViewModel newInstance(GetPostsUseCase getPostsUseCase, GetPostUseCase getPostUseCase, GetLikeStatusUseCase getLikeStatusUseCase, CreatePostUseCase createPostUseCase, GetMedicalDataUseCase getMedicalDataUseCase, TrackEventPresenter trackEventPresenter, DeletePostUseCase deletePostUseCase) {
        return new CollaborationHubViewModel(getPostsUseCase, getPostUseCase, getLikeStatusUseCase, createPostUseCase, getMedicalDataUseCase, trackEventPresenter, deletePostUseCase);
    }

    /**
     * Go by the constructor assignments for what each field holds, not by the field names:
     * commentProvider holds the CreatePostUseCase provider, commentMapperProvider holds the
     * GetMedicalDataUseCase provider, and userProfileProvider holds the DeletePostUseCase
     * provider.
     */
    private final Provider<CreatePostUseCase> commentProvider;
    private final Provider<GetMedicalDataUseCase> commentMapperProvider;
    private final Provider<GetLikeStatusUseCase> likeProvider;
    private final Provider<GetPostUseCase> postMapperProvider;
    private final Provider<GetPostsUseCase> postProvider;
    private final Provider<TrackEventPresenter> userMapperProvider;
    private final Provider<DeletePostUseCase> userProfileProvider;

    public CollaborationPostsFactory(Provider<GetPostsUseCase> getPostsUseCase, Provider<GetPostUseCase> getPostUseCase, Provider<GetLikeStatusUseCase> getLikeStatusUseCase, Provider<CreatePostUseCase> createPostUseCase, Provider<GetMedicalDataUseCase> getMedicalDataUseCase, Provider<TrackEventPresenter> trackEventPresenter, Provider<DeletePostUseCase> deletePostUseCase) {
        this.postProvider = getPostsUseCase;
        this.postMapperProvider = getPostUseCase;
        this.likeProvider = getLikeStatusUseCase;
        this.commentProvider = createPostUseCase;
        this.commentMapperProvider = getMedicalDataUseCase;
        this.userMapperProvider = trackEventPresenter;
        this.userProfileProvider = deletePostUseCase;
    }

    @Override
    public CollaborationHubViewModel get() {
        // Calls get() on every provider each time a view model is requested, so each instance
        // receives whatever the providers hand out at that moment. The provider order in this call
        // must match newInstance's parameter order, or the arguments would be wired to the wrong
        // parameters.
        return CollaborationPostsFactory.newInstance(this.postProvider.get(), this.postMapperProvider.get(), this.likeProvider.get(), this.commentProvider.get(), this.commentMapperProvider.get(), this.userMapperProvider.get(), this.userProfileProvider.get());
    }
}
