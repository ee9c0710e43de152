/*
 * Implements the collaboration hub repository by calling a network source and turning its
 * responses into domain posts, comments and like states. Most methods map the raw response through
 * a PostMapper or CommentMapper adapter, wrapped for RxJava by FunctionWrapper. Post lists,
 * comment pages, created posts and sent comments are also combined with the current user from
 * UserRepository. That step sets a flag on each item saying whether that user's uid matches the
 * item author's uid. Deletions pass straight through to the network source.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.mapper.CommentMapper;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.SendCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.ToggleLikeCommentRequest;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.collaborationhub.repository2.*;
import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.CreatePostRequest;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;

/**
 * Implementation for OCH repository [CollaborationHubRepository]
 */
public final class CollaborationHubRepositoryImpl implements CollaborationHubRepository {
   /**
    * Network-side interface from the repository2 package; it shares its simple name with the
    * repository3 interface this class implements, so it has to be written fully qualified.
    */
   private final com.lanrevo.wearenutrition.collaborationhub.repository2.CollaborationHubRepository networkSource;
   /**
    * Supplies the current user whose uid is compared with item authors to set the author-match
    * flag on posts and comments.
    */
   private final UserRepository userRepository;

   @Override
   public Single<LikePost> likePost(int postId) {
      // The network Single is wrapped with subscribeOnIO, then PostMapper.mapLikeResponse turns
      // its LikePostResponse into a LikePost through the function-reference adapter and
      // FunctionWrapper.
      Single single = RxSchedulersKt.subscribeOnIO(this.networkSource.likePost(postId));
      Function1 mapFunction = (Function1)(new LikePostMapFunction(PostMapper.instance));
      Single mapped = single.map((Function)(new FunctionWrapper(mapFunction)));
      // checkNotNullExpressionValue throws if the chained Single were null, so callers always get
      // a non-null Single back.
      Intrinsics.checkNotNullExpressionValue(mapped, "ochNetworkSource.likePos…nHubPostsMapper::mapFrom)");
      return mapped;
   }

   @Override
   public Single<List<Pair<String, Boolean>>> checkCommentsLiked(List<String> comments) {
      // Throws at call time, before any network request is built, when comments is null.
      Intrinsics.checkNotNullParameter(comments, "comments");
      Single single = RxSchedulersKt.subscribeOnIO(this.networkSource.checkCommentsLiked(comments));
      // Shared stateless instance that turns each CommentLikedResponse into an (id, liked) pair,
      // keeping list order.
      Function likeStatusFunction = (Function)CommentLikeListMapFunction.INSTANCE;
      Single mapped = single.map(likeStatusFunction);
      Intrinsics.checkNotNullExpressionValue(mapped, "ochNetworkSource.isLiked…(item.id, item.liked) } }");
      return mapped;
   }

   @Override
   public Single<List<Comment>> getCommentsPage(int groupId, int page, int limit) {
      // The user lookup is built before the comments request; Single.zip below emits only when
      // both succeed and fails if either one fails.
      Single userSingle = this.fetchCurrentUser();
      // groupId is captured in CommentListMapFunction so CommentMapper.toComments receives it for
      // every page.
      Single commentsSingle = RxSchedulersKt.subscribeOnIO(this.networkSource.getComments(groupId, page, limit))
              .map((Function)(new CommentListMapFunction(groupId)));
      Intrinsics.checkNotNullExpressionValue(commentsSingle, "ochNetworkSource.getComm…oCommentList(it, ochId) }");
      // The zipper copies every comment with its author-match flag, e.g. user uid "u1" marks
      // comments by "u1" true and all others false.
      Single zipped = Single.zip((SingleSource)userSingle, (SingleSource)commentsSingle, (BiFunction)this.commentsDeletableZipper());
      Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …entsDeletable()\n        )");
      return zipped;
   }

   @Override
   public Completable toggleLikeComment(String commentId) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      // commentId is parsed eagerly: "42" becomes 42, but a non-numeric id throws
      // NumberFormatException from this call rather than through the Completable. ignoreElement
      // drops the response and keeps only success or error.
      Completable completable = RxSchedulersKt.subscribeOnIO(this.networkSource.likeComment(new ToggleLikeCommentRequest(Integer.parseInt(commentId))))
              .ignoreElement();
      Intrinsics.checkNotNullExpressionValue(completable, "ochNetworkSource.toggleL…         .ignoreElement()");
      return completable;
   }

   @Override
   public Single<Comment> sendComment(final int commentId, String comment) {
      Intrinsics.checkNotNullParameter(comment, "comment");
      // The same commentId value goes into the SendCommentRequest and, once the response arrives,
      // into CommentMapper.toComment.
      Single single = RxSchedulersKt.subscribeOnIO(this.networkSource.createComment(new SendCommentRequest(commentId, comment)));
      // flatMap is needed because building the Comment takes a second asynchronous step: the
      // current user is fetched only after the comment has been created.
      Function sendFunction = (Function)(new Function<CommentResponse, SingleSource<? extends Comment>>() {
         @Override
         public final SingleSource<? extends Comment> apply(final CommentResponse commentResponse) {
            Intrinsics.checkNotNullParameter(commentResponse, "commentResponse");
            Single userSingle = fetchCurrentUser();
            Function toCommentFunction = (Function)(new Function<User, Comment>() {
               @Override
               public final Comment apply(User user) {
                  Intrinsics.checkNotNullParameter(user, "user");
                  CommentMapper mapper = CommentMapper.INSTANCE;
                  CommentResponse response = commentResponse;
                  Intrinsics.checkNotNullExpressionValue(response, "commentResponse");
                  // The flag compares the current user's uid with the uid of the response's
                  // author; Intrinsics.areEqual treats two null uids as equal.
                  return mapper.toComment(response, commentId, Intrinsics.areEqual(user.getUid(), commentResponse.getUser().getUid()));
               }
            });
            return (SingleSource)userSingle.map(toCommentFunction);
         }
      });
      Single mapped = single.flatMap(sendFunction);
      Intrinsics.checkNotNullExpressionValue(mapped, "ochNetworkSource.sendCom…  }\n                    }");
      return mapped;
   }

   @Override
   public Completable deleteComment(String commentId) {
      Intrinsics.checkNotNullParameter(commentId, "commentId");
      // No subscribeOnIO or mapping is applied; the network source's Completable is returned as
      // is, and deletePost below does the same.
      return this.networkSource.deleteComment(commentId);
   }

   @Override
   public Completable deletePost(CollaborationPost post) {
      Intrinsics.checkNotNullParameter(post, "post");
      return this.networkSource.deletePost(post);
   }

   /**
    * Used as the user input of the post and comment zips and by sendComment after creation;
    * getUser is called anew on each invocation.
    */
   private final Single<User> fetchCurrentUser() {
      return (Single)UserRepository.UserRepositoryDefaults.getUser((UserRepository)this.userRepository, false, 1, (Object)null);
   }

   @Override
   public Single<List<CollaborationPost>> getPostsPage(int page) {
      Single userSingle = this.fetchCurrentUser();
      // Unlike likePost and the like checks, this network Single is used without subscribeOnIO.
      Single postsSingle = this.networkSource.getPostsByGroupId(page);
      // PostMapper.mapPosts turns the page's PostResponse list into CollaborationPost objects
      // before the author-match zip.
      Function1 mapFunction = (Function1)(new PostsByNumberMapFunction(PostMapper.instance));
      Single mappingSingle = postsSingle.map((Function)(new FunctionWrapper(mapFunction)));
      Intrinsics.checkNotNullExpressionValue(mappingSingle, "ochNetworkSource.getColl…nHubPostsMapper::mapFrom)");
      Single zipped = Single.zip((SingleSource)userSingle, (SingleSource)mappingSingle, (BiFunction)this.postsDeletableZipper());
      Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …PostAsDeleted()\n        )");
      return zipped;
   }

   @Override
   public Single<Map<Integer, Boolean>> checkLikes(List<Integer> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      // The result is the Map<Integer, Boolean> that PostMapper.mapLikes builds from the
      // LikedByUserResponse list; ids are sent as given.
      Single single = RxSchedulersKt.subscribeOnIO(this.networkSource.checkPostsLiked(ids));
      Function1 mapFunction = (Function1)(new LikeStatusMapFunction(PostMapper.instance));
      Single mapped = single.map((Function)(new FunctionWrapper(mapFunction)));
      Intrinsics.checkNotNullExpressionValue(mapped, "ochNetworkSource.getLike…nHubPostsMapper::mapFrom)");
      return mapped;
   }

   @Override
   public Single<List<CollaborationPost>> getPostsByPostId(String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Single userSingle = this.fetchCurrentUser();
      Single postsSingle = this.networkSource.getPostsByPostId(postId);
      // PostsByIdMapFunction dispatches to the same mapPosts as getPostsPage, and both results go
      // through postsDeletableZipper.
      Function1 mapFunction = (Function1)(new PostsByIdMapFunction(PostMapper.instance));
      Single mappingSingle = postsSingle.map((Function)(new FunctionWrapper(mapFunction)));
      Intrinsics.checkNotNullExpressionValue(mappingSingle, "ochNetworkSource.getColl…nHubPostsMapper::mapFrom)");
      Single zipped = Single.zip((SingleSource)userSingle, (SingleSource)mappingSingle, (BiFunction)this.postsDeletableZipper());
      Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …PostAsDeleted()\n        )");
      return zipped;
   }

   @Override
   public Single<CollaborationPost> createPost(Integer pathologyId, String text, File filePhoto) {
      Intrinsics.checkNotNullParameter(text, "text");
      Single userSingle = this.fetchCurrentUser();
      // A null pathologyId is sent as null; otherwise it becomes its decimal string, e.g. 7
      // becomes "7". filePhoto is passed on without a null check.
      Single postSingle = this.networkSource.createPost(new CreatePostRequest(pathologyId == null ? null : String.valueOf(pathologyId.intValue()), text, filePhoto));
      Function1 mapFunction = (Function1)(new PostMapFunction(PostMapper.instance));
      Single mappingSingle = postSingle.map((Function)(new FunctionWrapper(mapFunction)));
      Intrinsics.checkNotNullExpressionValue(mappingSingle, "ochNetworkSource.createP…nHubPostsMapper::mapFrom)");
      // The single-post zipper flags just this created post by comparing the current user's uid
      // with its author's uid.
      Single zipped = Single.zip((SingleSource)userSingle, (SingleSource)mappingSingle, (BiFunction)this.postDeletableZipper());
      Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …PostAsDeleted()\n        )");
      return zipped;
   }

   /**
    * Each zipper helper returns a stateless singleton, so one instance serves every call.
    */
   private final BiFunction commentsDeletableZipper() {
      return (BiFunction)CommentsDeletableFunction.INSTANCE;
   }

   private final BiFunction postsDeletableZipper() {
      return (BiFunction)PostsDeletableFunction.INSTANCE;
   }

   private final BiFunction postDeletableZipper() {
      return (BiFunction)PostDeletableFunction.INSTANCE;
   }

   /**
    * Both dependencies are required; a null argument throws immediately from
    * checkNotNullParameter.
    */
   public CollaborationHubRepositoryImpl(com.lanrevo.wearenutrition.collaborationhub.repository2.CollaborationHubRepository ochNetworkSource, UserRepository userRepository) {
      Intrinsics.checkNotNullParameter(ochNetworkSource, "ochNetworkSource");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.networkSource = ochNetworkSource;
      this.userRepository = userRepository;
   }
}
