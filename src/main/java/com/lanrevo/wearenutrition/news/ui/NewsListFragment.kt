/*
 * Shows a paginated, swipe-refreshable list of news items, a banner that opens a video screen, and
 * in-app dialogs for incoming news notifications. The view model is created in onCreate, and its
 * list, UI-event and loading streams drive the adapter and the EndlessScrollListener, which calls
 * loadNews with each page it requests. While the fragment is resumed, a local broadcast receiver
 * handles notifications. "och" ones are saved to the preference store and re-broadcast, while
 * article and bibliography ones open a confirmation dialog. A notification stored under the
 * pending_news_notification keys is shown on resume, and an activity-scoped LoggedContentViewModel
 * can push notification data that triggers navigation straight away.
 */
package com.lanrevo.wearenutrition.news.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AppIds
import com.lanrevo.wearenutrition.common.notification.NotificationData
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.home.newsandscience.ui.NewsScienceNavDirections
import com.lanrevo.wearenutrition.loggedcontent.viewmodel.LoggedContentViewModel
import com.lanrevo.wearenutrition.news.ui.adapter.NewsAdapter
import com.lanrevo.wearenutrition.news.viewmodel.NewsListViewModel
import com.lanrevo.wearenutrition.news.model2.NewsUI
import javax.inject.Inject
import library.core.common.extensions.fromHtml
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.extensions.smoothScrollToStart
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.dialog.ConfirmationDialog
import library.core.common.ui.widget.pagination.EndlessScrollListener
import library.core.common.ui.widget.recycler.RecyclerSwipeView
import library.core.auth.data.PreferenceStore

/**
 * Injected fields must be ready before onCreate, which reads viewModelFactory, so onAttach injects
 * before calling super.
 */
class NewsListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the pending-notification flags and texts as strings; flags are written as
     * "true"/"false" and read back with toBoolean, so any value other than a case-insensitive
     * "true" counts as false.
     */
    @Inject
    lateinit var sharedPreferences: PreferenceStore

    private lateinit var viewModel: NewsListViewModel

    /**
     * Created in onCreate rather than with the view, so its page state survives view recreation;
     * reset is called at creation, on swipe refresh, and when the view model reports
     * isRefreshNeeded.
     */
    private lateinit var paginationManager: EndlessScrollListener

    /**
     * Scoped to the activity, so notification data posted elsewhere in the activity reaches this
     * fragment.
     */
    private val loggedContentViewModel: LoggedContentViewModel by activityViewModels()
    /**
     * The receiver is registered here and unregistered in onPause, so broadcasts arrive only while
     * the fragment is resumed; a notification stored while paused is picked up by
     * checkPendingNotification on return.
     */
    override fun onResume() {
        super.onResume()

        val filter = IntentFilter("com.lanrevo.es.nhs.wearenutrition.sendNewsNotification")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(notificationReceiver, filter)

        checkPendingNotification()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationReceiver)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields exist by the time
        // onCreate builds the view model.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsListViewModel::class.java)
        observeEvents()
        // The listener passes the requested page number straight to loadNews.
        paginationManager = EndlessScrollListener { viewModel.loadNews(it) }
        paginationManager.reset()
    }

    private fun observeEvents() {
        // Observed with the fragment as lifecycle owner rather than its view, so the observer
        // survives view recreation; entity types other than "article" and "bibliography" cause no
        // navigation.
        loggedContentViewModel.notificationData.observe(
            this,
            Observer { data ->
                when (data.entityType) {
                    "article" -> {
                        findNavController().navigate(
                            NewsScienceNavDirections.actions.goToNews(
                                data.entityId, null, null, arrayOf(),
                                null, null, null
                            )
                        )
                    }
                    "bibliography" -> {
                        // Bibliography ids travel as Int, while article ids are passed as String;
                        // a non-numeric entityId makes parseInt throw NumberFormatException.
                        val entityId: Int = Integer.parseInt(data.entityId)
                        findNavController().navigate(
                            NewsScienceNavDirections.actions.goToBibliographyDetail(
                                entityId,
                                null, null, null
                            )
                        )
                    }
                }

                // Clearing the type after handling means the same data object, if delivered again
                // (for example replayed to a new observer), no longer matches either branch and
                // does not navigate twice.
                data.entityType = ""
            }
        )
    }

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra leaves notificationData null, so nothing happens;
            // unlisted entity types are also ignored.
            val notificationData = intent?.getParcelableExtra<NotificationData>("pendingNotification")
            notificationData?.let {
                when (it.entityType) {
                    // OCH notifications are stored as pending and forwarded instead of being shown here
                    "och" -> {
                        sharedPreferences.put("pending_och_notification", "true")
                        sharedPreferences.put("och_notification_title", it.title)
                        sharedPreferences.put("och_notification_body", it.body)
                        sharedPreferences.put("och_notification_id", it.entityId)
                        // The broadcast carries no extras; receivers must read the details from
                        // the preference keys written just above.
                        val ochIntent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingOchNotification")
                        sharedPreferences.put("pending_och_notification", "true")
                        LocalBroadcastManager
                            .getInstance(requireContext())
                            .sendBroadcast(ochIntent)
                    }
                    "article", "bibliography" -> {
                        showInAppNotification(it.title, it.body, it.entityId, it.entityType)
                    }
                }
            }
        }
    }

    private fun checkPendingNotification() {
        // Reads the values a notification left in the preference store; the dialog is shown only
        // when the pending flag parses as true.
        if (sharedPreferences.get("pending_news_notification").toBoolean()) {
            val title = sharedPreferences.get("news_notification_title")
            val body = sharedPreferences.get("news_notification_body")
            val entityId = sharedPreferences.get("news_notification_id")
            val entityType = sharedPreferences.get("news_notification_type")
            showInAppNotification(title, body, entityId, entityType)
        }
    }

    /**
     * The OK label is the bibliography one only for type "bibliography" and the article one
     * otherwise, but the OK action navigates only for "article" or "bibliography", so any other
     * type yields a dialog whose OK does nothing beyond its default.
     */
    fun showInAppNotification(title: String, body: String, id: String, type: String) {
        val whenBtn = if (type == "bibliography") { R.string.inapp_notification_ack_bibliography } else { R.string.inapp_notification_ack_article }
        // The title may contain HTML markup and is shown as styled text.
        val htmltitle = title.fromHtml()
        val dialog = ConfirmationDialog(requireContext())
        dialog.setIcon(R.drawable.ic_news_on)
        dialog.setTitleText(htmltitle)
        dialog.setOkButton(whenBtn) {
            when (type) {
                "article" -> {
                    findNavController().navigate(
                        NewsScienceNavDirections.actions.goToNews(
                            id,
                            null, null, arrayOf(),
                            null, null, null
                        )
                    )
                }
                "bibliography" -> {
                    val intId: Int = Integer.parseInt(id)
                    findNavController().navigate(
                        NewsScienceNavDirections.actions.goToBibliographyDetail(
                            intId,
                            null, null, null
                        )
                    )
                }
            }
        }
        dialog.setCancelButton(R.string.common_cancel_button)

        // The pending flag is cleared before the dialog appears, so cancelling it still stops
        // checkPendingNotification from showing it again on the next resume.
        sharedPreferences.put(
            "pending_news_notification",
            "false"
        )
        // Like the "och" broadcast, this intent carries no extras and only signals that the
        // pending news state changed.
        val newIntent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingNewsNotification")
        sharedPreferences.put(
            "pending_news_notification",
            "false"
        )

        LocalBroadcastManager
            .getInstance(requireContext())
            .sendBroadcast(newIntent)
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_news_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupBanner()
        observeViewModel()
        // The view model outlives the view, so pagination is restarted only when it asks for a
        // refresh; otherwise the retained list is shown again.
        if (viewModel.isRefreshNeeded) {
            paginationManager.reset()
        }
    }

    private fun setupRecyclerView() {
        // Pagination listens to the inner RecyclerView, while swipe-to-refresh on the wrapper
        // resets pagination to start over.
        with(requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view).recyclerView) {
            addOnScrollListener(paginationManager)
            layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view).setAdapter(newsAdapter)
            requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view).setOnRefreshListener {
                paginationManager.reset()
            }
        }
    }

    private fun setupBanner() {
        val part1 = getString(R.string.news_banner_title)
        val part2 = getString(R.string.news_banner_cta)
        // If part1 has 10 characters and part2 has 6, completeText has 17; the bold span covers
        // 0–10, the regular span covers 11–17, and the joining space at index 10 keeps the view's
        // default style.
        val completeText = "$part1 $part2"
        val bannerText = requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.banner_text_view)

        val spannable = SpannableStringBuilder(completeText).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.Text_LatoBold_Size18_White),
                0,
                part1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(context, R.style.Text_LatoRegular_Size14_White),
                completeText.length - part2.length,
                completeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        bannerText.setText(spannable)

        requireView().findViewById<View>(AppIds.ViewIds.banner).setOnClickListener {
            findNavController().navigate(NewsScienceNavDirections.actions.goToNewsVideoFragment())
        }
    }

    private fun observeViewModel() {
        observeView(viewModel.newsListResult, ::handleData)
        observeView(viewModel.uiEvents, ::handleActions)
        observeView(viewModel.loading, ::handleIsLoadingState)
    }

    /**
     * The first element is the full list handed to the adapter; when the second is true, the list
     * scrolls to the top and the refresh indicator is stopped.
     */
    private fun handleData(result: Pair<List<NewsUI>, Boolean>) {
        newsAdapter.setItems(result.first)
        if (result.second) {
            requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view).recyclerView.smoothScrollToStart()
            with(requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view)) { isRefreshing = false }
        }
    }

    @Suppress("UseExpressionBody")
    private fun handleActions(action: UIActions) {
        // Idle marks pagination exhausted and Done moves it to its next page; the default error
        // only shows a message, while a connection failure also disables further loading.
        when (action) {
            is UIActions.ErrorStates.ErrorState -> showDefaultError()
            is UIActions.ErrorStates.FailureState -> showConnectionError()
            is UIActions.IdleStates.Idle -> paginationManager.markExhausted()
            is UIActions.IdleStates.Done -> paginationManager.nextPage()
        }
    }

    private fun showDefaultError() {
        val postfix = getString(R.string.error_default_label)
        showErrorMessage(postfix)
    }

    private fun showConnectionError() {
        paginationManager.disableLoading()
        val postfix = getString(R.string.error_connection_label)
        showErrorMessage(postfix)
    }

    /**
     * A null value is ignored; otherwise the same flag drives both the refresh spinner and the
     * listener's loading state.
     */
    private fun handleIsLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            requireView().findViewById<RecyclerSwipeView>(AppIds.ViewIds.fragment_news_list_recycler_view).isRefreshing = it
            paginationManager.setLoading(it)
        }
    }

    /**
     * The open is tracked before navigating; a null createDate sends null instead of a millisecond
     * string, and pathologies are converted to an array for the navigation arguments.
     */
    private fun goToDetail(automaticNewsUi: NewsUI) {
        viewModel.trackDetailNews(automaticNewsUi.id)
        val directions = NewsScienceNavDirections.actions.goToNews(
            newsId = automaticNewsUi.id, newsTitle = automaticNewsUi.title,
            newsBody = automaticNewsUi.body,
            newsPathologies = automaticNewsUi.pathologies.toTypedArray(),
            newsImageUrl = automaticNewsUi.imageUrl,
            newsCreateDateMilis = automaticNewsUi.createDate?.time?.toString(),
            documentUrl = automaticNewsUi.documentUrl,
            published = automaticNewsUi.isPublished

        )
        findNavController().navigate(directions)
    }

    /**
     * Property initializers run at construction, so the adapter exists before onViewCreated uses
     * it, even though it is declared near the end of the class.
     */
    private val newsAdapter: NewsAdapter = NewsAdapter(::goToDetail)

    companion object {

        // Builds the fragment with no arguments; all its data comes from injection and the view
        // models.
        fun createInstance(): NewsListFragment {
            return NewsListFragment()
        }
    }
}
