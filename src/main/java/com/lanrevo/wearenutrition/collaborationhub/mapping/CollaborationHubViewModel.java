/*
 * Drives the collaboration hub screens: each public action wraps one use case's Rx request with
 * subscribeOnIO and observeOnMainThread, subscribes, and hands the Disposable to addDisposable.
 * Results land in LiveData holders that screens observe through the read-only getters: the post
 * list, the pathology list, a loading flag and one-shot like results, while errorEvents and
 * messageEvents carry mixed LoaderState values such as errors, visibility toggles, navigation and
 * UI actions. Page and single-post loads both go through mergePosts, which rebuilds the list from
 * copies, upserts by post id and sorts by change time; createPost and deletePost edit the list
 * directly instead.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment;
import com.lanrevo.wearenutrition.collaborationhub.mapping.mappers.LikeMapper;
import com.lanrevo.wearenutrition.collaborationhub.mapping.mappers.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.LikePostUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.UserProfileUI;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.CreatePostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.DeletePostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetLikeStatusUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetMedicalDataUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostsUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationNewPostFragment;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import com.lanrevo.wearenutrition.patientandcaregivers.pathology.mapper.PathologyMappers;
import com.lanrevo.wearenutrition.patientandcaregivers.pathology.model.PathologyUi;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ListExtensionsKt;
import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.ClientException;

/**
 * Every LiveData write here uses setValue, which LiveData accepts only on the main thread, so the
 * public actions need to be called from it, since their doOnSubscribe callbacks run on the calling
 * thread.
 */
public final class CollaborationHubViewModel extends BaseViewModel {
    private final GetPostsUseCase getOchPostsUseCase;
    private final GetPostUseCase getPostUseCase;
    private final GetLikeStatusUseCase likePostUseCase;
    private final CreatePostUseCase createPostUseCase;
    private final GetMedicalDataUseCase getPathologiesUseCase;
    private final TrackEventPresenter analyticsTracker;
    private final DeletePostUseCase deletePostUseCase;

    /**
     * Current post list; after any mergePosts it is ordered by changed, newest first, but
     * createPost prepends without sorting and a failed loadPosts replaces it with an empty list.
     */
    private final MutableLiveData<List<CollaborationPostUI>> postsLiveData;

    /**
     * Carries more than errors: VisibilityState toggles from createPost and loadPathologies, Idle
     * after an empty merge, and the GoBack navigation after createPost, so observers have to
     * switch on the LoaderState subtype.
     */
    private final SingleLiveEvent<LoaderState> errorEvents;

    /**
     * Carries per-post LikeUpdate progress flags plus the SendAction from likePost and the
     * CloseAction from deletePost.
     */
    private final SingleLiveEvent<LoaderState> messageEvents;

    private final MutableLiveData<List<PathologyUi>> pathologiesLiveData;

    /**
     * Only loadPosts sets this flag; createPost and loadPathologies report progress through
     * VisibilityState on errorEvents, and likePost through LikeUpdate on messageEvents.
     */
    private final MutableLiveData<Boolean> isLoading;

    /**
     * Receives the mapped like result after a successful likePost; liking does not change
     * postsLiveData.
     */
    private final SingleLiveEvent<LikePostUI> postUpdateEvents;

    /**
     * Set by setImage and cleared by clearImage; createPost passes whatever it holds at call time,
     * possibly null, to the use case.
     */
    private File pendingImage;

    public CollaborationHubViewModel(final GetPostsUseCase getOchPostsUseCase,
                                     final GetPostUseCase getPostUseCase,
                                     final GetLikeStatusUseCase likePostUseCase,
                                     final CreatePostUseCase createPostUseCase,
                                     final GetMedicalDataUseCase getPathologiesUseCase,
                                     final TrackEventPresenter trackEvent,
                                     final DeletePostUseCase deletePostUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getOchPostsUseCase, "getOchPosts");
        Intrinsics.checkNotNullParameter(getPostUseCase, "getPost");
        Intrinsics.checkNotNullParameter(likePostUseCase, "likePost");
        Intrinsics.checkNotNullParameter(createPostUseCase, "createPost");
        Intrinsics.checkNotNullParameter(getPathologiesUseCase, "getPathologies");
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        Intrinsics.checkNotNullParameter(deletePostUseCase, "deletePostUseCase");
        this.getOchPostsUseCase = getOchPostsUseCase;
        this.getPostUseCase = getPostUseCase;
        this.likePostUseCase = likePostUseCase;
        this.createPostUseCase = createPostUseCase;
        this.getPathologiesUseCase = getPathologiesUseCase;
        this.analyticsTracker = trackEvent;
        this.deletePostUseCase = deletePostUseCase;
        MutableLiveData postsData = new MutableLiveData();
        this.postsLiveData = (MutableLiveData) postsData;
        SingleLiveEvent errors = new SingleLiveEvent();
        this.errorEvents = (SingleLiveEvent) errors;
        SingleLiveEvent messages = new SingleLiveEvent();
        this.messageEvents = (SingleLiveEvent) messages;
        MutableLiveData liveData = new MutableLiveData();
        this.pathologiesLiveData = (MutableLiveData) liveData;
        liveData = new MutableLiveData();
        this.isLoading = liveData;
        SingleLiveEvent updates = new SingleLiveEvent();
        this.postUpdateEvents = (SingleLiveEvent) updates;
        // Starts loading page 0 as soon as the view model is built, so the first observers of
        // getPosts and getLoading see this request in progress.
        this.loadPosts(0);
    }

    public final void setImage(File image) {
        this.pendingImage = image;
    }

    public final void clearImage() {
        this.pendingImage = (File) null;
    }

    /**
     * Fetches one page and merges it into the current list instead of replacing it, so loading
     * page 0 and then page 1 accumulates both; posts are matched to existing ones by id in
     * upsertPost.
     */
    public final void loadPosts(int page) {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getOchPostsUseCase.getPosts(page)))
                .doOnSubscribe((Consumer) (new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        loadingLiveData(CollaborationHubViewModel.this).setValue(Boolean.valueOf(true));
                    }
                })).doFinally((Action) (new Action() {
                    @Override
                    public final void run() {
                        // doFinally runs after success, error or disposal, so the flag is reset
                        // even when the subscription is dropped before a result.
                        loadingLiveData(CollaborationHubViewModel.this).setValue(Boolean.valueOf(false));
                    }
                })).subscribe((Consumer) (new Consumer() {
                    @Override
                    public void accept(Object o1) {
                        this.onPosts((List) o1);
                    }

                    public final void onPosts(List<CollaborationPost> posts) {
                        // The whole page is mapped to UI models before the merge.
                        mergePostsFor(CollaborationHubViewModel.this, PostMapper.INSTANCE.mapPostList(posts));
                    }
                }), (Consumer) (new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Intrinsics.checkNotNullExpressionValue(error, "error");
                        LifecycleExtensionsKt.logError("error loading posts", error);
                        // A failed page load clears every post already shown, not only the
                        // requested page, before the error is published.
                        postsLiveData(CollaborationHubViewModel.this).setValue(CollectionsKt.emptyList());
                        emitErrorFor(CollaborationHubViewModel.this, error);
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(disposable, "getOchPosts.execute(page\u2026error)\n                })");
        this.addDisposable(disposable);
    }

    /**
     * Only loadPosts uses this split: a ClientException becomes FailureState and anything else
     * ErrorState, while the other actions publish ErrorState directly.
     */
    private final void emitError(Throwable error) {
        if (error instanceof ClientException) {
            this.errorEvents.setValue(new LoaderState.ErrorStates.FailureState(error));
        } else {
            this.errorEvents.setValue(new LoaderState.ErrorStates.ErrorState(error));
        }
    }

    /**
     * Fetches one post by id and merges it, which also re-sorts the list; the errorEvents holder
     * is handed to showLoadingDuring as well.
     */
    public final void loadPost(final int id) {
        final class PostLoadErrorHandler extends Lambda implements Function1 {
            PostLoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                handleError((Throwable) o1);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LifecycleExtensionsKt.logError("Issues retrieving post with id = " + id, it);
                // Single-post failures are logged with the id and always published as ErrorState,
                // never FailureState.
                errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.ErrorStates.ErrorState(it));
            }
        }

        final class PostLoadedHandler extends Lambda implements Function1 {
            PostLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                handlePost((CollaborationPost) o1);
                return Unit.INSTANCE;
            }

            public final void handlePost(CollaborationPost it) {
                // The one mapped post is wrapped in a list so it takes the same merge path as a
                // page and is matched by id like a page's posts.
                mergePostsFor(CollaborationHubViewModel.this, CollectionsKt.listOf(PostMapper.INSTANCE.mapPostToUi(it)));
            }
        }
        PostLoadErrorHandler onError = new PostLoadErrorHandler();
        PostLoadedHandler onPost = new PostLoadedHandler();
        // In this subscribeBy call onError comes before onSuccess, matching the two handlers built
        // above.
        Disposable disposable = SubscribersKt.subscribeBy(RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getPostUseCase.getPost(id))), (MutableLiveData) this.errorEvents), (Function1) onError, (Function1) onPost);
        this.addDisposable(disposable);
    }

    /**
     * Requests a like for the given post; the post's id keys the LikeUpdate progress messages sent
     * before and after the request.
     */
    public final void likePost(final CollaborationPostUI post) {
        Intrinsics.checkNotNullParameter(post, "post");
        Single likeRequest = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.likePostUseCase.getLikeStatus(post.getId())))
                .doOnSubscribe((Consumer) (new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        // Marks this post as busy as soon as the request is subscribed, before any
                        // network result.
                        messageEvents(CollaborationHubViewModel.this).setValue(new CollaborationHubFragment.PostUiActions.LikeUpdate(post.getId(), true));
                    }
                })).doOnEvent((BiConsumer) (new BiConsumer<LikePost, Throwable>() {
                    @Override
                    public final void accept(LikePost like, Throwable error) {
                        // doOnEvent fires on success and on error, so the busy mark for this id is
                        // cleared on either outcome before the final handler runs.
                        messageEvents(CollaborationHubViewModel.this).setValue(new CollaborationHubFragment.PostUiActions.LikeUpdate(post.getId(), false));
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(likeRequest, "likePost.execute(post.id\u2026Loading(post.id, false) }");
        final class LikeSuccessHandler extends Lambda implements Function1 {
            LikeSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                handleLike((LikePost) o1);
                return Unit.INSTANCE;
            }

            public final void handleLike(LikePost it) {
                // Publishes the mapped like state on postUpdateEvents, then SendAction on
                // messageEvents; the post list is left as it is.
                postUpdateEvents(CollaborationHubViewModel.this).setValue(LikeMapper.INSTANCE.mapLike(it));
                messageEvents(CollaborationHubViewModel.this).setValue(CommentsFragment.CommentsViewEvent.SendAction.INSTANCE);
            }
        }
        class LikeErrorLogger extends Lambda implements Function1 {
            LikeErrorLogger() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                logError((Throwable) o1);
                return Unit.INSTANCE;
            }

            /**
             * A failed like is only logged; no error state is published, so the UI sees just the
             * cleared LikeUpdate.
             */
            public final void logError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                LifecycleExtensionsKt.logError("error when like a post ", error);
            }
        }

        LikeErrorLogger onError = new LikeErrorLogger();
        LikeSuccessHandler onLike = new LikeSuccessHandler();
        Disposable disposable = SubscribersKt.subscribeBy(likeRequest, (Function1) onError, (Function1) onLike);
        this.addDisposable(disposable);
    }

    /**
     * Deletes through the use case using the post's mapped domain form, then removes the matching
     * entry from the local list instead of reloading.
     */
    public final void deletePost(final CollaborationPostUI post) {
        Intrinsics.checkNotNullParameter(post, "collaborationPostUI");
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.deletePostUseCase.deletePost(PostMapper.INSTANCE.mapUiToPost(post))))
                .subscribe((Action) (new Action() {
                    @Override
                    public final void run() {
                        CollaborationPostUI found = null;
                        // minus removes by equality, so the listed instance with the same id is
                        // looked up first rather than passing the argument, whose other fields may
                        // differ.
                        List currentPosts = (List) postsLiveData(CollaborationHubViewModel.this).getValue();
                        if (currentPosts != null) {
                            Iterator iterator = currentPosts.iterator();
                            while (iterator.hasNext()) {
                                CollaborationPostUI item = (CollaborationPostUI) iterator.next();
                                if (item.getId() == post.getId()) {
                                    found = item;
                                    break;
                                }
                            }
                        }

                        if (found != null) {
                            MutableLiveData posts = postsLiveData(CollaborationHubViewModel.this);
                            List latestPosts = (List) postsLiveData(CollaborationHubViewModel.this).getValue();
                            // minus builds a new list without the first occurrence of found,
                            // giving LiveData a new instance rather than mutating the published
                            // one.
                            posts.setValue((latestPosts != null) ? CollectionsKt.minus((Iterable) latestPosts, found) : null);
                        }

                        // CloseAction is sent after every successful delete, even when no listed
                        // post had that id.
                        messageEvents(CollaborationHubViewModel.this).setValue(CommentsFragment.CommentsViewEvent.CloseAction.INSTANCE);
                    }
                }), (Consumer) (new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent errors = errorEvents(CollaborationHubViewModel.this);
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Delete failures publish ErrorState on errorEvents and leave the list
                        // unchanged.
                        errors.setValue(new LoaderState.ErrorStates.ErrorState(it));
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(disposable, "deletePostUseCase.execut\u2026ic(it)\n                })");
        this.addDisposable(disposable);
    }

    /**
     * Creates a post with an optional pathologyId, wraps the request in VisibilityState true and
     * false on errorEvents, then puts the new post first in the list.
     */
    public final void createPost(Integer pathologyId, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // pendingImage is read here, when the request is built, so a later setImage or clearImage
        // does not affect this request; it keeps its value after success.
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.createPostUseCase.createPost(pathologyId, text, this.pendingImage)))
                .doOnSubscribe((Consumer) (new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.VisibilityState(true));
                    }
                })).doOnEvent((BiConsumer) (new BiConsumer<CollaborationPost, Throwable>() {
                    @Override
                    public final void accept(CollaborationPost post, Throwable error) {
                        errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.VisibilityState(false));
                    }
                })).subscribe((Consumer) (new Consumer<CollaborationPost>() {
                    @Override
                    public final void accept(CollaborationPost post) {
                        List currentPosts = (List) postsLiveData(CollaborationHubViewModel.this).getValue();
                        // The current list is copied into a mutable list, or a new empty one when
                        // nothing has loaded yet, so the published list is not modified here.
                        List updatedList = (currentPosts != null) ? CollectionsKt.toMutableList((Collection) currentPosts) : null;
                        if (updatedList == null) {
                            updatedList = new ArrayList();
                        }

                        // Inserted at index 0 without going through mergePosts, so no sort and no
                        // id matching are done for the new post.
                        updatedList.add(0, PostMapper.INSTANCE.mapPostToUi(post));
                        postsLiveData(CollaborationHubViewModel.this).setValue(updatedList);
                        // The GoBack navigation goes out on errorEvents after the list update,
                        // followed by the analytics event.
                        errorEvents(CollaborationHubViewModel.this).setValue(CollaborationNewPostFragment.NavigationActions.GoBack.INSTANCE);
                        CollaborationHubViewModel.this.trackPostCreated();
                    }
                }), (Consumer) (new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        SingleLiveEvent errors = errorEvents(CollaborationHubViewModel.this);
                        Intrinsics.checkNotNullExpressionValue(error, "error");
                        errors.setValue(new LoaderState.ErrorStates.ErrorState(error));
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(disposable, "createPost.execute(patho\u2026s.Error.Generic(error) })");
        this.addDisposable(disposable);
    }

    /**
     * Merges received posts into the current list; an empty batch leaves the list untouched and
     * only publishes Idle on errorEvents.
     */
    private final void mergePosts(List<CollaborationPostUI> posts) {
        if (posts.isEmpty()) {
            this.errorEvents.setValue(LoaderState.IdleStates.Idle.INSTANCE);
        } else {
            // Work on copies of the current posts, then insert or update the received ones
            List<CollaborationPostUI> currentPosts = this.postsLiveData.getValue();
            Iterable iterable = (Iterable) (currentPosts == null ? CollectionsKt.emptyList() : currentPosts);
            Collection copies = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
            for (CollaborationPostUI it : (Iterable<CollaborationPostUI>) iterable) {
                // Each current post is shallow-copied with copy$default so upsertPost's setters
                // change the copies, not the objects still held by the published list.
                copies.add(CollaborationPostUI.copy$default(it, 0, 0L, (String) null, (String) null, (List) null, 0, false, false, 0, (UserProfileUI) null, false, 2047, (Object) null));
            }

            List localCopy = CollectionsKt.toMutableList((Collection) ((List) copies));
            for (CollaborationPostUI addon : posts) {
                // Each received post is upserted by id into the mutable copy, in received order.
                this.upsertPost(localCopy, addon);
            }

            // Most recently changed posts first
            this.postsLiveData.setValue(CollectionsKt.sortedWith((Iterable) localCopy, (Comparator) (new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // The arguments are swapped to sort descending by changed: with changed values
                    // 100 and 250, the post with 250 comes first; sortedWith is stable, so equal
                    // values keep their upsert order.
                    return ComparisonsKt.compareValues((Comparable) Long.valueOf(((CollaborationPostUI) second).getChanged()), (Comparable) Long.valueOf(((CollaborationPostUI) first).getChanged()));
                }
            })));
        }
    }

    /**
     * Builds an id predicate and a field updater for one received post and hands both, with the
     * post, to addOrUpdate on the given list.
     */
    private final void upsertPost(List<CollaborationPostUI> $this$upsertPost, CollaborationPostUI post) {
        final class SamePostIdPredicate extends Lambda implements Function1 {
            final CollaborationPostUI post;

            SamePostIdPredicate(CollaborationPostUI target) {
                super(1);
                this.post = target;
            }

            @Override
            public Object invoke(Object o1) {
                return Boolean.valueOf(matches((CollaborationPostUI) o1));
            }

            public final boolean matches(CollaborationPostUI it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Identity is the id alone; two posts with equal ids match even when every other
                // field differs.
                return it.getId() == this.post.getId();
            }
        }

        final class PostFieldsUpdater extends Lambda implements Function1 {
            final CollaborationPostUI post;

            PostFieldsUpdater(CollaborationPostUI source) {
                super(1);
                this.post = source;
            }

            @Override
            public Object invoke(Object o1) {
                update((CollaborationPostUI) o1);
                return Unit.INSTANCE;
            }

            /**
             * Overwrites seven fields of the matched entry from the received post: changed,
             * comments, likes, text, imageUrl, pathologies and postedBy; all other fields,
             * including id, keep their existing values.
             */
            public final void update(CollaborationPostUI $this$update) {
                Intrinsics.checkNotNullParameter($this$update, "$receiver");
                $this$update.setChanged(this.post.getChanged());
                $this$update.setComments(this.post.getComments());
                $this$update.setLikes(this.post.getLikes());
                $this$update.setText(this.post.getText());
                $this$update.setImageUrl(this.post.getImageUrl());
                Iterable<String> pathologies = (Iterable) this.post.getPathologies();
                // Pathology names go into a fresh list so the entry does not share the received
                // post's list.
                Collection<String> copiedPathologies = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(pathologies, 10)));
                for (String pathology : pathologies) {
                    copiedPathologies.add(pathology);
                }

                $this$update.setPathologies((List) copiedPathologies);
                // postedBy is copied as well, so the entry holds its own profile object.
                $this$update.setPostedBy(UserProfileUI.copy$default(this.post.getPostedBy(), (String) null, (String) null, (String) null, 7, (Object) null));
            }
        }

        ListExtensionsKt.addOrUpdate($this$upsertPost, post, (Function1) (new SamePostIdPredicate(post)), (Function1) (new PostFieldsUpdater(post)));
    }

    /**
     * Loads pathology data, wrapping the request in VisibilityState true and false on errorEvents,
     * then publishes the mapped list or an ErrorState.
     */
    public final void loadPathologies() {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getPathologiesUseCase.getMedicalData()))
                .doOnSubscribe((Consumer) (new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.VisibilityState(true));
                    }
                })).doOnEvent((BiConsumer) (new BiConsumer<Pathologies, Throwable>() {
                    @Override
                    public final void accept(Pathologies pathologies, Throwable error) {
                        errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.VisibilityState(false));
                    }
                })).subscribe((Consumer) (new Consumer<Pathologies>() {
                    @Override
                    public final void accept(Pathologies pathologies) {
                        MutableLiveData pathologiesData = pathologiesLiveData(CollaborationHubViewModel.this);
                        pathologiesData.setValue(PathologyMappers.PathologyMapper.INSTANCE.toPathologyList(pathologies));
                    }
                }), (Consumer) (new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Intrinsics.checkNotNullExpressionValue(error, "error");
                        // Failures are logged and published as ErrorState; pathologiesLiveData
                        // keeps its previous value.
                        LifecycleExtensionsKt.logError("Issues retrieving user data", error);
                        errorEvents(CollaborationHubViewModel.this).setValue(new LoaderState.ErrorStates.ErrorState(error));
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(disposable, "getPathologies.execute()\u2026error)\n                })");
        this.addDisposable(disposable);
    }

    /**
     * Sends the new-post analytics event under the collaboration hub category with an empty string
     * as its third argument; createPost calls it after each successful creation.
     */
    public final void trackPostCreated() {
        this.analyticsTracker.trackEvent(AnalyticsEvent.NEW_POST_CREATED, AnalyticsCategory.COLLABORATION_HUB, "");
    }

    /**
     * Each getter exposes its mutable holder as read-only LiveData, so only this class writes to
     * it.
     */
    public final LiveData<List<CollaborationPostUI>> getPosts() {
        return (LiveData) this.postsLiveData;
    }

    public final LiveData<LoaderState> getErrors() {
        return (LiveData) this.errorEvents;
    }

    public final LiveData<LoaderState> getMessages() {
        return (LiveData) this.messageEvents;
    }

    public final LiveData<List<PathologyUi>> getPathologies() {
        return (LiveData) this.pathologiesLiveData;
    }

    public final LiveData<Boolean> getLoading() {
        return (LiveData) this.isLoading;
    }

    public final LiveData<LikePostUI> getPostUpdates() {
        return (LiveData) this.postUpdateEvents;
    }

    /**
     * These static accessors give the anonymous and local handler classes access to private fields
     * and methods through the outer instance passed as $this.
     */
    public static final MutableLiveData loadingLiveData(CollaborationHubViewModel $this) {
        return $this.isLoading;
    }

    public static final void emitErrorFor(CollaborationHubViewModel $this, Throwable err) {
        $this.emitError(err);
    }

    public static final void mergePostsFor(CollaborationHubViewModel $this, List posts) {
        $this.mergePosts(posts);
    }

    public static final MutableLiveData postsLiveData(CollaborationHubViewModel $this) {
        return $this.postsLiveData;
    }

    public static final SingleLiveEvent errorEvents(CollaborationHubViewModel $this) {
        return $this.errorEvents;
    }

    public static final SingleLiveEvent messageEvents(CollaborationHubViewModel $this) {
        return $this.messageEvents;
    }

    public static final SingleLiveEvent postUpdateEvents(CollaborationHubViewModel $this) {
        return $this.postUpdateEvents;
    }

    public static final MutableLiveData pathologiesLiveData(CollaborationHubViewModel $this) {
        return $this.pathologiesLiveData;
    }
}
