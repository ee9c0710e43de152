/*
 * Shows a paged list of collaboration posts and routes likes, deletions, comment navigation and
 * in-app notifications. Values from CollaborationHubViewModel's LiveData (posts, loading, errors,
 * messages) feed PostsAdapter and the EndlessScrollListener, and adapter row callbacks call back
 * into the view model or navigate. Both view models are scoped to collaboration_hub_graph and so
 * are shared with the comments screen, whose posted and deleted events trigger a reload of one
 * post. Notifications arrive either through a local broadcast, registered only between onResume
 * and onPause, or through pending flags kept in PreferenceStore. The pagination listener must be
 * created during view setup before the view model observers start, because their handlers use it.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AppIds
import com.lanrevo.wearenutrition.collaborationhub.comments.presenter.CommentsPresenter
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment
import com.lanrevo.wearenutrition.collaborationhub.mapping.CollaborationHubViewModel
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.LikePostUI
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.adapter.PostsAdapter
import com.lanrevo.wearenutrition.common.notification.NotificationData
import com.lanrevo.wearenutrition.common.ui.DrawerActivityCallback
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.loggedcontent.viewmodel.LoggedContentViewModel
import javax.inject.Inject
import library.core.common.extensions.fromHtml
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.setClickListener
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.custom.ToolbarView
import library.core.common.ui.widget.dialog.ConfirmationDialog
import library.core.common.ui.widget.pagination.EndlessScrollListener
import library.core.common.ui.widget.recycler.RecyclerSwipeView
import library.core.auth.data.PreferenceStore

/**
 * Injection in onAttach must finish before the lazy view model delegates are first read in
 * onCreate, because those delegates use the injected factory.
 */
class CollaborationHubFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the pending notification flags and texts as strings; the flags are written as "true"
     * or "false" and read back with toBoolean.
     */
    @Inject
    lateinit var sharedPreferences: PreferenceStore

    /**
     * Activity-scoped, so notification data posted at activity level reaches this fragment.
     */
    private val loggedContentViewModel: LoggedContentViewModel by activityViewModels()

    /**
     * Graph-scoped, so every destination in collaboration_hub_graph gets the same instance, and it
     * survives navigation inside the graph.
     */
    private val collaborationHubViewModel: CollaborationHubViewModel by navGraphViewModels(R.id.collaboration_hub_graph) { viewModelFactory }
    private val commentsViewModel: CommentsPresenter by navGraphViewModels(R.id.collaboration_hub_graph) { viewModelFactory }

    /**
     * Created with the fragment rather than the view, so its items outlive view recreation; the
     * three function references are the per-row like, delete and comments callbacks.
     */
    private val postsAdapter = PostsAdapter(::likePost, ::deletePost, ::goToComments)

    /**
     * Assigned in setupPagination; anything that touches it must run after setupRecyclerView.
     */
    private lateinit var paginationListener: EndlessScrollListener

    /**
     * Kept in a field so that onDestroy can remove this exact instance.
     */
    private val postEventObserver = object : Observer<LikePostUI> {
        override fun onChanged(value: LikePostUI?) {
            addPost(value)
        }
    }

    private val commentActionObserver = object : Observer<UIActions> {
        override fun onChanged(value: UIActions?) {
            handleCommentUiActions(value)
        }
    }

    /**
     * Dispatches on entityType; intents without the extra and unknown types are ignored.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val pendingNotification = intent.getParcelableExtra<NotificationData>("pendingNotification")
                pendingNotification?.let {
                    when (it.entityType) {
                        "och" -> {
                            showOchNotification(it.title, it.body, it.entityId)
                        }
                        "article" -> {
                            // The "article" and "bibliography" branches do the same thing: they
                            // store the notification's title, body, id and type under news keys,
                            // flag it as pending, and broadcast pendingNewsNotification for
                            // another listener to act on.
                            sharedPreferences.put("pending_news_notification", "true")

                            sharedPreferences.put("news_notification_title", it.title)
                            sharedPreferences.put("news_notification_body", it.body)
                            sharedPreferences.put("news_notification_id", it.entityId)
                            sharedPreferences.put("news_notification_type", it.entityType)

                            val intent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingNewsNotification")
                            sharedPreferences.put("pending_news_notification", "true")
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                        "bibliography" -> {
                            sharedPreferences.put("pending_news_notification", "true")

                            sharedPreferences.put("news_notification_title", it.title)
                            sharedPreferences.put("news_notification_body", it.body)
                            sharedPreferences.put("news_notification_id", it.entityId)
                            sharedPreferences.put("news_notification_type", it.entityType)

                            val intent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingNewsNotification")
                            sharedPreferences.put("pending_news_notification", "true")
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While paused the receiver is unregistered, so broadcasts sent then are missed here; for
        // "och" the preference flags checked in showPendingOchNotification cover that gap.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(notificationReceiver, IntentFilter("com.lanrevo.es.nhs.wearenutrition.sendNewsNotification"))

        // Shows an "och" notification that was stored while this screen was not resumed.
        showPendingOchNotification()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(notificationReceiver)
    }

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observeForever is not tied to any lifecycle, so these updates keep arriving after the
        // view is destroyed. addPost only touches the adapter, which exists without a view, and
        // onDestroy removes both observers.
        collaborationHubViewModel.postUpdates.observeForever(postEventObserver)
        commentsViewModel.observeEvents().observeForever(commentActionObserver)

        loggedContentViewModel.notificationData.observe(this, object : Observer<NotificationData> {
            override fun onChanged(notification: NotificationData) {
                if (notification.entityType == "och") {
                    // For "och", entityId holds the post position as text; toInt throws
                    // NumberFormatException if it is not numeric.
                    val postPosition = notification.entityId.toInt()
                    goToComments(postPosition)
                    // Clearing entityType stops this same object from navigating again when
                    // LiveData redelivers it, for example after the fragment is recreated.
                    notification.entityType = ""
                }
            }
        })
    }

    private fun showPendingOchNotification() {
        val showInapp = sharedPreferences.get("pending_och_notification")
        Log.d("Boolean inapp: ", showInapp)
        // toBoolean is true only for "true" in any case, so any other stored text shows no dialog.
        if (showInapp.toBoolean()) {
            val title = sharedPreferences.get("och_notification_title")
            val body = sharedPreferences.get("och_notification_body")
            val id = sharedPreferences.get("och_notification_id")
            showOchNotification(title, body, id)
        }
    }

    /**
     * While building the dialog, it clears the pending flag and broadcasts pendingOchNotification.
     * The notification therefore counts as handled once shown, whether the user confirms or
     * cancels.
     */
    fun showOchNotification(title: String, body: String, id: String) {
        val titleText = title.fromHtml()

        ConfirmationDialog(requireContext()).apply {
            setIcon(R.drawable.ic_collaboration_on)
            setTitleText(titleText)
            setOkButton(R.string.inapp_notification_ack_och) {
                // The id is parsed only when OK is pressed; a non-numeric id throws at that point.
                goToComments(id.toInt())
            }
            setCancelButton(R.string.common_cancel_button)
            sharedPreferences.put("pending_och_notification", "false")
            val intent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingOchNotification")
            sharedPreferences.put("pending_och_notification", "false")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }.show()
    }

    override fun onDestroy() {
        // Pairs with the observeForever calls in onCreate; without this, the view model streams
        // would keep referencing this fragment.
        collaborationHubViewModel.postUpdates.removeObserver(postEventObserver)
        commentsViewModel.observeEvents().removeObserver(commentActionObserver)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_collaboration_hub, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupToolbar also builds the recycler and creates paginationListener. That has to happen
        // before observeViewModel, because the observers' handlers call paginationListener and may
        // receive cached values as soon as they attach.
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        // The cast fails if the host activity does not implement DrawerActivityCallback.
        requireView().findViewById<ToolbarView>(AppIds.ViewIds.collaboration_hub_toolbar)
            .setDoOnLeftViewClick { (activity as DrawerActivityCallback).navigateBack() }

        val newPostButton = requireView().findViewById<AppCompatImageView>(AppIds.ViewIds.collaboration_hub_new_post_button)
        newPostButton.setClickListener { goToNewPost() }

        setupRecyclerView()
    }

    private fun observeViewModel() {
        // The errors stream also carries the Done and Idle states that drive pagination, not only
        // failures.
        observeView(collaborationHubViewModel.posts) { handlePostList(it) }
        observeView(collaborationHubViewModel.loading) { handleLoadingState(it) }
        observeView(collaborationHubViewModel.errors) { handleActions(it) }
        observeView(collaborationHubViewModel.messages) { handleSyncedActions(it) }
    }

    private fun addPost(post: LikePostUI?) {
        // Despite the name, this toggles the like state of the matching post in the adapter.
        post?.let { postsAdapter.toggleLike(it) }
    }

    private fun handleLoadingState(loading: Boolean) {
        val recyclerSwipeView = requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.collaboration_hub_recyclerview)
        // The same flag drives the swipe-refresh spinner and tells the pagination listener whether
        // a load is in progress.
        recyclerSwipeView.setRefreshing(loading)
        paginationListener.setLoading(loading)
    }

    private fun handlePostList(posts: List<CollaborationPostUI>) {
        // Replaces the adapter's items with the full delivered list, then calls nextPage so the
        // listener's next request targets the following page.
        postsAdapter.setItems(posts)
        paginationListener.nextPage()
    }

    private fun handleActions(uiActions: UIActions) {
        // Done advances the page and Idle marks the list exhausted. FailureState shows the
        // connection message and ErrorState the default one; any other LoaderState is ignored.
        when (uiActions) {
            is UIActions.IdleStates.Done -> paginationListener.nextPage()
            is UIActions.IdleStates.Idle -> paginationListener.markExhausted()
            is UIActions.VisibilityState -> handleLoadingState(uiActions.isVisible)
            is UIActions.ErrorStates.FailureState -> showErrorMessage(getString(R.string.error_connection_label))
            is UIActions.ErrorStates.ErrorState -> showErrorMessage(getString(R.string.error_default_label))
        }
    }

    private fun likePost(post: CollaborationPostUI) {
        collaborationHubViewModel.likePost(post)
    }

    private fun deletePost(post: CollaborationPostUI) {
        // The post is deleted only from the OK button; cancel just closes the dialog.
        val dialog = ConfirmationDialog(requireContext())
            .apply {
                setIcon(R.drawable.ic_delete)
                setTitleRes(R.string.collaboration_confirmation_post_title)
                setOkButton(R.string.collaboration_confirmation_post_button) {
                    collaborationHubViewModel.deletePost(post)
                }
                setCancelButton(R.string.common_cancel_button)
            }
        dialog.show()

    }

    private fun handleSyncedActions(uiActions: UIActions) {
        // Only LikeUpdate is handled: it sets a post's like loading state while the request runs.
        // Other actions on this stream are ignored.
        when (uiActions) {
            is PostUiActions.LikeUpdate -> {
                postsAdapter.setLikedState(uiActions.postId, uiActions.loading)
            }
        }
    }

    private fun handleCommentUiActions(uiActions: UIActions?) {
        // Posted and deleted comment events both reload the affected post; a null postId does
        // nothing.
        when (uiActions) {
            is CommentsFragment.CommentsViewEvent.CommentPostedEvent -> {
                uiActions.postId?.let { deleteComment(it) }
            }
            is CommentsFragment.CommentsViewEvent.CommentDeletedEvent -> {
                uiActions.postId?.let { deleteComment(it) }
            }
        }
    }

    // Reloads the post whose comments changed
    private fun deleteComment(postPosition: Int) {
        collaborationHubViewModel.loadPost(postPosition)
    }

    private fun setupRecyclerView() {
        with(requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.collaboration_hub_recyclerview).recyclerView) {
            // Returning true lets change animations rebind the same ViewHolder in place instead of
            // animating between two holders when a row updates, such as after a like.
            itemAnimator =
                    object : DefaultItemAnimator() {
                        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                            return true
                        }
                    }
            // Creates paginationListener just before it is added as a scroll listener.
            setupPagination()
            addOnScrollListener(paginationListener)
                layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.collaboration_hub_recyclerview)
            .setAdapter(postsAdapter)
        requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.collaboration_hub_recyclerview).setOnRefreshListener {
            // Pull-to-refresh asks for page 0, so loadPosts takes a page index.
            collaborationHubViewModel.loadPosts(0)
        }
    }

    private fun setupPagination() {
        // As the list nears its end, the listener calls loadPosts with the next page index.
        paginationListener = EndlessScrollListener(loadMoreItems = collaborationHubViewModel::loadPosts)
    }

    private fun goToNewPost() {
        val action = CollaborationHubNavigation.companion.toNewPostFragment()
        findNavController().navigate(action)
    }

    private fun goToComments(postPosition: Int) {
        // The post position is passed as the navigation argument for the comments destination.
        val action = CollaborationHubNavigation.companion.goToComments(postPosition)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PostUiActions : UIActions() {
        /**
         * Sent through the messages stream with the post id and whether its like request is still
         * loading; handleSyncedActions applies it to the adapter.
         */
        class LikeUpdate(val postId: Int, val loading: Boolean) : UIActions()
    }
}
