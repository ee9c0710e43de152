package com.lanrevo.wearenutrition.collaborationhub.comments.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.collaborationhub.comments.presenter.CommentsPresenter
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.adapter.CommentsAdapter
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.model.CommentUiItem
import com.lanrevo.wearenutrition.collaborationhub.mapping.CollaborationHubViewModel
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragment
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.ToolbarView
import library.core.common.ui.widget.dialog.ConfirmationDialog
import library.core.common.ui.widget.pagination.EndlessScrollListener

/**
 * One post with its comments: the post can be liked (and deleted by its author) as in the feed, the
 * comments can be read page by page, liked, written and deleted by their authors.
 */
class CommentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both are scoped to the hub's graph: the feed hears about new and deleted comments through the
     * presenter, and a like or delete of the post here updates the feed's list.
     */
    private val presenter: CommentsPresenter by navGraphViewModels(R.id.collaboration_hub_graph) { viewModelFactory }
    private val collaborationHubViewModel: CollaborationHubViewModel by navGraphViewModels(R.id.collaboration_hub_graph) { viewModelFactory }

    private val commentsAdapter = CommentsAdapter(::toggleCommentLike, ::deleteComment, ::likePost, ::deletePost)

    private lateinit var paginationListener: EndlessScrollListener

    private val postId: Int
        get() = CommentsFragmentArgs.fromBundle(requireArguments()).postId

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter outlives this screen (graph scope); the rows of an earlier post are replaced
        // when this one's arrive. (Its clear() can't be called from Kotlin: ViewModel has a hidden
        // clear() of its own that today's compiler trips over.)
        presenter.setPostId(postId)
        presenter.loadPostAndComments(postId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collaboration_comments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ToolbarView>(R.id.collaboration_comments_toolbar)
            .setDoOnLeftViewClick { findNavController().navigateUp() }
        view.findViewById<AppCompatImageView>(R.id.collaboration_comments_send_button).setOnClickListener { sendComment() }

        // The post is row 0, so the first page of comments is page 0 and scrolling asks for page 1 on.
        paginationListener = EndlessScrollListener(startPage = 1) { page ->
            presenter.loadMoreComments(postId, page)
            paginationListener.nextPage()
        }
        with(view.findViewById<RecyclerView>(R.id.collaboration_comments_recycler)) {
            layoutManager = LinearLayoutManager(context)
            adapter = commentsAdapter
            addOnScrollListener(paginationListener)
        }

        observeView(presenter.observePostData()) { commentsAdapter.setPost(it) }
        observeView(presenter.observeComments()) { commentsAdapter.setComments(it) }
        observeView(presenter.observeEvents()) { handleEvent(it) }
        observeView(collaborationHubViewModel.messages) { handlePostAction(it) }
    }

    private fun sendComment() {
        val input = requireView().findViewById<AppCompatEditText>(R.id.collaboration_comments_input)
        val text = input.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) {
            presenter.postComment(text)
        }
    }

    private fun handleEvent(event: UIActions) {
        when (event) {
            is UIActions.VisibilityState -> {
                setLoading(event.isVisible)
                paginationListener.setLoading(event.isVisible)
            }
            is UIActions.IdleStates.Idle -> paginationListener.markExhausted()
            is CommentsViewEvent.LoadingEvent -> commentsAdapter.setLoading(event.commentId, event.loading)
            is CommentsViewEvent.CommentPostedEvent -> {
                setLoading(false)
                requireView().findViewById<AppCompatEditText>(R.id.collaboration_comments_input).setText("")
                requireView().findViewById<RecyclerView>(R.id.collaboration_comments_recycler).scrollToPosition(0)
                presenter.reloadPost()
            }
            is CommentsViewEvent.CommentDeletedEvent -> {
                setLoading(false)
                presenter.reloadPost()
            }
            is CommentsViewEvent.ErrorEvent -> showErrorMessage(getString(R.string.error_default_label))
            is UIActions.ErrorStates.FailureState -> {
                setLoading(false)
                showErrorMessage(getString(R.string.error_connection_label))
            }
            is UIActions.ErrorStates.ErrorState -> {
                setLoading(false)
                showErrorMessage(getString(R.string.error_default_label))
            }
        }
    }

    /**
     * The feed's view model reports on the post: its like in progress, a like done (the post is read
     * again for its counts), the post deleted (nothing is left to show here).
     */
    private fun handlePostAction(action: UIActions) {
        when (action) {
            is CollaborationHubFragment.PostUiActions.LikeUpdate ->
                if (action.postId == postId) commentsAdapter.setPostLoading(action.loading)
            is CommentsViewEvent.SendAction -> presenter.reloadPost()
            is CommentsViewEvent.CloseAction -> findNavController().navigateUp()
        }
    }

    private fun setLoading(loading: Boolean) {
        requireView().findViewById<LoadingView>(R.id.loading_view).setLoading(loading)
    }

    private fun toggleCommentLike(comment: CommentUiItem) {
        presenter.toggleCommentLike(comment.id)
    }

    private fun deleteComment(comment: CommentUiItem) {
        presenter.deleteComment(comment.id)
    }

    private fun likePost(post: CollaborationPostUI) {
        collaborationHubViewModel.likePost(post)
    }

    private fun deletePost(post: CollaborationPostUI) {
        ConfirmationDialog(requireContext()).apply {
            setIcon(R.drawable.ic_delete)
            setTitleRes(R.string.collaboration_confirmation_post_title)
            setOkButton(R.string.collaboration_confirmation_post_button) {
                collaborationHubViewModel.deletePost(post)
            }
            setCancelButton(R.string.common_cancel_button)
        }.show()
    }

    /**
     * What the comments presenter and the feed's view model tell this screen, besides the loader
     * and error states they share with the other screens.
     */
    sealed class CommentsViewEvent : UIActions() {
        /** A like of the comment [commentId] is in progress ([loading]) or over. */
        class LoadingEvent(val commentId: String, val loading: Boolean) : CommentsViewEvent()

        /** A further page of comments failed to load. */
        class ErrorEvent(val throwable: Throwable) : CommentsViewEvent()

        /** The comment [commentId] was added to the post [postId]. */
        class CommentPostedEvent(val commentId: String?, val postId: Int?) : CommentsViewEvent()

        /** The comment [commentId] was deleted from the post [postId]. */
        class CommentDeletedEvent(val commentId: String?, val postId: Int?) : CommentsViewEvent()

        /** A like of the post went through. */
        object SendAction : CommentsViewEvent()

        /** The post was deleted. */
        object CloseAction : CommentsViewEvent()
    }
}
