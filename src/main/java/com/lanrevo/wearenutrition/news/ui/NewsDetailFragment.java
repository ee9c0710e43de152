/*
 * Shows one news item: header image, title, publication date, disease tags, HTML body and a
 * download button. The view model comes from the injected factory in onCreate. After the activity
 * is created, the navigation arguments pick one of two paths: with no body, the item is loaded by
 * id and the detail result is observed; otherwise the argument values are posted into the view
 * model and its detail stream is observed. Both paths send each emission through the static
 * dispatch helpers into private handlers that bind views, and both observe errors and loading.
 * Views are looked up through an id cache that is cleared when the view is destroyed.
 */
package com.lanrevo.wearenutrition.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavArgsLazy;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.viewmodel.NewsDetailViewModel;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ToolbarView;

public final class NewsDetailFragment
extends BaseFragment {

    /**
     * Public so it can be assigned from outside; it must hold a factory before onCreate, because
     * initViewModel reads it there.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreate; the observers and the download listener read it afterwards through
     * getNewsViewModel.
     */
    private NewsDetailViewModel newsViewModel;
    /**
     * Maps a view id to the view found under the current root; created lazily by findCachedView
     * and emptied in onDestroyView so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap viewCache20;
    /**
     * NavArgsLazy builds NewsDetailFragmentArgs from the Bundle the provider returns on the first
     * getValue call and reuses that result afterwards.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NewsDetailFragmentArgs.class),
            (Function0) new NewsDetailFragmentArgsProvider((Fragment) this));

    // Static accessors used by the observers and the download click listener
    public static final NewsDetailViewModel getNewsViewModel(NewsDetailFragment fragment) {
        NewsDetailViewModel viewModel = fragment.newsViewModel;
        return viewModel;
    }

    public static final void dispatchLogResponse(NewsDetailFragment fragment, NewsLogResponse response) {
        fragment.handleLogResponse(response);
    }

    public static final void dispatchNews(NewsDetailFragment fragment, NewsUI news) {
        fragment.handleNews(news);
    }

    public static final void dispatchLoading(NewsDetailFragment fragment, Boolean loading) {
        fragment.handleLoadingState(loading);
    }

    public static final void dispatchError(NewsDetailFragment fragment, Throwable error) {
        fragment.handleError(error);
    }

    public static final void dispatchActions(NewsDetailFragment fragment, LoaderState actions) {
        fragment.handleActions(actions);
    }

    @Override
    public void onAttach(Context paramContext) {
        // Injection happens on attach, ahead of onCreate, which needs viewModelFactory to build
        // the view model.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(paramContext);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return paramLayoutInflater.inflate(com.lanrevo.es.nhs.wearenutrition.R.layout.fragment_news, paramViewGroup, false);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Creating the view model here guarantees it exists before onActivityCreated starts
        // loading or posting data.
        initViewModel();
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // Toolbar wiring needs the root view, which findCachedView reaches through getView, so it
        // runs once the view has been created.
        setupToolbar();
    }

    private final void initViewModel() {
        ViewModelFactory factory = viewModelFactory;
        ViewModelProvider.Factory providerFactory = (ViewModelProvider.Factory) factory;
        // Scoped to this fragment, so the same NewsDetailViewModel instance is returned for as
        // long as the fragment's ViewModelStore lives, including across recreation of its view.
        ViewModel viewModel = ViewModelProviders.of((Fragment) this, providerFactory).get(NewsDetailViewModel.class);
        newsViewModel = (NewsDetailViewModel) viewModel;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Without a body in the arguments the news is loaded through the view model
        if (getArgs().getNewsBody() == null) {
            observeNewsState();
        } else {
            // When a body is present, the argument values themselves are displayed and no load by
            // id is requested.
            setupWithArguments();
        }
    }

    private final void handleLogResponse(NewsLogResponse paramNewsLogResponse) {
        // The server message is only written to the debug log; nothing is shown to the user.
        Log.d("Visualization status: ", paramNewsLogResponse.getMessage());
    }

    private final void observeNewsState() {
        // The load is requested before the observers attach; LiveData hands its latest value to a
        // new observer once the view lifecycle is started, so an early result is still delivered.
        newsViewModel.loadNewsDetail(getArgs().getNewsId());
        LiveData<NewsUI> detailResult = newsViewModel.getDetailResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a fresh one is added for a new view.
        detailResult.observe(viewLifecycleOwner, (Observer) new Observer() {
            @Override
            public final void onChanged(Object o) {
                NewsUI news = (NewsUI) o;
                NewsDetailFragment.dispatchNews(NewsDetailFragment.this, news);
            }
        });
        LiveData<NewsLogResponse> logResult = newsViewModel.getLogResult();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        logResult.observe(viewLifecycleOwner1, (Observer) new Observer() {
            @Override
            public final void onChanged(Object o) {
                NewsLogResponse response = (NewsLogResponse) o;
                NewsDetailFragment.dispatchLogResponse(NewsDetailFragment.this, response);
            }
        });
        // Errors and loading are observed on this path too, using the same observers as the
        // arguments path.
        bindErrorAndLoading();
    }

    private final void bindErrorAndLoading() {
        NewsDetailViewModel viewModel = newsViewModel;

        // A Kotlin function reference bound to this fragment as receiver; invoke forwards through
        // dispatchError to handleError. The name and signature strings passed to super describe
        // the target for the Kotlin reference base class and play no part in the call itself.
        final class ErrorObserver extends FunctionReferenceImpl implements Function1 {

            @Override
            public Object invoke(Object paramObject) {
                handleError((Throwable) paramObject);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable paramThrowable) {
                NewsDetailFragment.dispatchError((NewsDetailFragment) receiver, paramThrowable);
            }

            ErrorObserver(NewsDetailFragment paramNewsDetailFragment) {
                super(1, paramNewsDetailFragment, NewsDetailFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
            }
        }
        // Subscribes through the shared observe extension with the fragment itself as owner,
        // whereas observeNewsActions uses observeView.
        LifecycleExtensionsKt.observe(this, viewModel.getError(), (Function1) new ErrorObserver(this));
        NewsDetailViewModel viewModel1 = newsViewModel;

        // Same pattern as ErrorObserver, forwarding each Boolean to handleLoadingState through
        // dispatchLoading.
        final class LoadingObserver extends FunctionReferenceImpl implements Function1 {

            @Override
            public Object invoke(Object paramObject) {
                handleLoadingState((Boolean) paramObject);
                return Unit.INSTANCE;
            }

            public final void handleLoadingState(Boolean paramBoolean) {
                NewsDetailFragment.dispatchLoading((NewsDetailFragment) receiver, paramBoolean);
            }

            LoadingObserver(NewsDetailFragment paramNewsDetailFragment) {
                super(1, paramNewsDetailFragment, NewsDetailFragment.class, "handleLoadingState",
                        "handleLoadingState(Ljava/lang/Boolean;)V", 0);
            }
        }
        LifecycleExtensionsKt.observe(this, viewModel1.isLoading(), (Function1) new LoadingObserver(this));
    }

    private final void setupWithArguments() {
        // Observers are attached before loadNewsFromArguments posts values, so the posted detail
        // and any log result already have a subscriber.
        observeNewsActions();
        loadNewsFromArguments();
    }

    private final void loadNewsFromArguments() {
        NewsDetailFragmentArgs localNewsDetailFragmentArgs = getArgs();
        // Passes all eight argument values to the view model in constructor order; no view is
        // bound directly here.
        newsViewModel.postNewsDetail(localNewsDetailFragmentArgs.getNewsId(), localNewsDetailFragmentArgs.getNewsTitle(),
                localNewsDetailFragmentArgs.getNewsBody(), localNewsDetailFragmentArgs.getNewsPathologies(),
                localNewsDetailFragmentArgs.getNewsImageUrl(), localNewsDetailFragmentArgs.getNewsCreateDateMilis(),
                localNewsDetailFragmentArgs.getDocumentUrl(), localNewsDetailFragmentArgs.getPublished());
        // A visualization is logged only for published items; its response reaches
        // handleLogResponse through LogResponseObserver.
        if (getArgs().getPublished()) {
            newsViewModel.logNews(getArgs().getNewsId());
        }
    }

    private final void observeNewsActions() {
        NewsDetailViewModel viewModel = newsViewModel;

        // Same function-reference pattern, targeting handleNews through dispatchNews.
        final class NewsObserver extends FunctionReferenceImpl implements Function1 {

            @Override
            public Object invoke(Object paramObject) {
                handleNews((NewsUI) paramObject);
                return Unit.INSTANCE;
            }

            public final void handleNews(NewsUI paramNewsUI) {
                NewsDetailFragment.dispatchNews((NewsDetailFragment) receiver, paramNewsUI);
            }

            NewsObserver(NewsDetailFragment paramNewsDetailFragment) {
                super(1, paramNewsDetailFragment, NewsDetailFragment.class, "handleNews",
                        "handleNews(Lcom/lanrevo/wearenutrition/news/vm/model/NewsUI;)V", 0);
            }
        }
        LifecycleExtensionsKt.observeView(this, viewModel.getNewsDetail(), (Function1) new NewsObserver(this));
        NewsDetailViewModel viewModel1 = newsViewModel;

        // Routes each LoaderState emitted as a UI event to handleActions, which picks the error
        // message to show.
        final class ActionsObserver extends FunctionReferenceImpl implements Function1 {

            @Override
            public Object invoke(Object paramObject) {
                handleActions((LoaderState) paramObject);
                return Unit.INSTANCE;
            }

            public final void handleActions(LoaderState paramUIActions) {
                NewsDetailFragment.dispatchActions((NewsDetailFragment) receiver, paramUIActions);
            }

            ActionsObserver(NewsDetailFragment paramNewsDetailFragment) {
                super(1, paramNewsDetailFragment, NewsDetailFragment.class, "handleActions",
                        "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
            }
        }
        LifecycleExtensionsKt.observeView(this, viewModel1.getUiEvents(), (Function1) new ActionsObserver(this));
        NewsDetailViewModel viewModel2 = newsViewModel;

        // Routes log responses to handleLogResponse, so the log call from loadNewsFromArguments
        // ends in a debug log line.
        final class LogResponseObserver extends FunctionReferenceImpl implements Function1 {

            @Override
            public Object invoke(Object paramObject) {
                handleLogResponse((NewsLogResponse) paramObject);
                return Unit.INSTANCE;
            }

            public final void handleLogResponse(NewsLogResponse paramNewsLogResponse) {
                NewsDetailFragment.dispatchLogResponse((NewsDetailFragment) receiver, paramNewsLogResponse);
            }

            LogResponseObserver(NewsDetailFragment paramNewsDetailFragment) {
                super(1, paramNewsDetailFragment, NewsDetailFragment.class, "handleLogResponse",
                        "handleLogResponse(Lcom/lanrevo/wearenutrition/news/data/datasource/model/NewsLogResponse;)V", 0);
            }
        }
        LifecycleExtensionsKt.observeView(this, viewModel2.getLogResult(), (Function1) new LogResponseObserver(this));
        bindErrorAndLoading();
    }

    private final void handleNews(NewsUI paramNewsUI) {
        // Each binder checks its own value, so a missing field skips only its own view; the one
        // exception is an empty or null document URL, which hides the download button.
        bindSectionImage(paramNewsUI.getImageUrl());
        bindSectionTitle(paramNewsUI.getTitle(), paramNewsUI.isPublished());
        bindPublicationDate(paramNewsUI.getCreateDate());
        bindDiseases(paramNewsUI.getPathologies());
        bindBody(paramNewsUI.getBody(), paramNewsUI.isPublished());
        bindDownloadButton(paramNewsUI.getDocumentUrl(), paramNewsUI.getId());
    }

    private final void bindDownloadButton(String paramString1, String paramString2) {
        AppCompatButton button = (AppCompatButton) findCachedView(AppIds.ViewIds.detail_download_button);
        View view = (View) button;
        CharSequence sequence = (CharSequence) paramString1;
        // The button is visible only for a non-empty URL: null or "" gives false and hides it with
        // View.GONE as the hidden state, while "doc.pdf" gives true.
        ViewExtensionsKt.setVisible(view, !(sequence == null || sequence.length() == 0), View.GONE);
        // A new listener replaces any earlier one on each emission; the news id is passed so the
        // tap can be tracked.
        if (paramString1 != null) {
            button.setOnClickListener((View.OnClickListener) new DownloadClickListener(paramString1, button, this, paramString1, paramString2));
        }
    }

    private final void bindPublicationDate(Date paramDate) {
        // A null date leaves whatever text the view already shows.
        if (paramDate != null) {
            TextView view = (TextView) findCachedView(AppIds.ViewIds.publication_date_text_view);
            // Style 1 is DateFormat.LONG in the default locale, so the month is spelled out in an
            // English locale rather than given as a number.
            view.setText((CharSequence) DateFormat.getDateInstance(1).format(paramDate));
        }
    }

    private final void setupToolbar() {

        // Zero-argument callback for the toolbar's left view that forwards a back press to the
        // host activity.
        final class BackClickHandler extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                goBack();
                return Unit.INSTANCE;
            }

            public final void goBack() {
                FragmentActivity localFragmentActivity = NewsDetailFragment.this.getActivity();
                // getActivity returns null once the fragment is detached; in that case the tap
                // does nothing.
                if (localFragmentActivity != null) {
                    localFragmentActivity.onBackPressed();
                }
            }

            BackClickHandler() {
                super(0);
            }
        }
        ((ToolbarView) findCachedView(AppIds.ViewIds.news_toolbar)).setDoOnLeftViewClick((Function0) new BackClickHandler());
    }

    private final void bindSectionImage(String paramString) {
        if (paramString != null) {
            // Blank URLs count as absent: "" or "   " becomes null and is skipped, so the previous
            // image stays in place.
            if (StringsKt.isBlank((CharSequence) paramString)) {
                paramString = null;
            }
            if (paramString != null) {
                AppCompatImageView view = (AppCompatImageView) findCachedView(AppIds.ViewIds.detail_section_image);
                ViewExtensionsKt.loadUrl((ImageView) view, paramString, null);
            }
        }
    }

    private final void bindSectionTitle(String paramString, boolean paramBoolean) {
        // Published items get darkIndigo text and unpublished ones complementary_red; a null title
        // leaves both the text and its color untouched.
        if (paramString != null) {
            TextView view = (TextView) findCachedView(AppIds.ViewIds.detail_section_title_text);
            view.setText((CharSequence) paramString);
            ((TextView) findCachedView(AppIds.ViewIds.detail_section_title_text))
                    .setTextColor(ContextCompat.getColor(requireContext(),
                    !paramBoolean ? com.lanrevo.es.nhs.wearenutrition.R.color.complementary_red
                    : com.lanrevo.es.nhs.wearenutrition.R.color.darkIndigo));
        }
    }

    private final void bindDiseases(List<String> paramList) {
        Context context = getContext();
        // A detached fragment has no context; then, as with a null list, binding is skipped and
        // the old tags remain.
        if (context != null && paramList != null) {
            List<DiseaseView> diseaseViews = ViewExtensionsKt.createDiseaseTagViews(paramList, context);
            // The layout is emptied before the new tags are added, so repeated emissions replace
            // the tags instead of appending to them.
            if (diseaseViews != null) {
                ((FlexboxLayout) findCachedView(AppIds.ViewIds.detail_section_diseases_layout)).removeAllViews();
                for (DiseaseView view : diseaseViews) {
                    // Every tag is given the transparent dark-indigo theme, whatever theme
                    // createDiseaseTagViews gave it.
                    view.setTheme(DiseaseView.DiseaseTheme.TRANSPARENT_DARK_INDIGO);
                    ((FlexboxLayout) findCachedView(AppIds.ViewIds.detail_section_diseases_layout)).addView((View) view);
                }
            }
        }
    }

    private final void bindBody(String paramString, boolean paramBoolean) {
        if (paramString != null) {
            AppCompatTextView view = (AppCompatTextView) findCachedView(AppIds.ViewIds.news_body_text);
            // The body is rendered from HTML by the shared extension, then colored by the same
            // published rule as the title.
            ViewExtensionsKt.setHtmlText((TextView) view, paramString);
            ((AppCompatTextView) findCachedView(AppIds.ViewIds.news_body_text))
                    .setTextColor(ContextCompat.getColor(requireContext(),
                    !paramBoolean ? com.lanrevo.es.nhs.wearenutrition.R.color.complementary_red
                    : com.lanrevo.es.nhs.wearenutrition.R.color.darkIndigo));
        }
    }

    /**
     * The same default message is shown for every error; its text does not depend on the
     * throwable.
     */
    private final void handleError(Throwable paramThrowable) {
        String str = getString(com.lanrevo.es.nhs.wearenutrition.R.string.error_default_label);
        ViewExtensionsKt.showErrorMessage(this, str);
    }

    private final void showConnectionError() {
        String str = getString(com.lanrevo.es.nhs.wearenutrition.R.string.error_connection_label);
        ViewExtensionsKt.showErrorMessage(this, str);
    }

    private final void handleActions(LoaderState paramUIActions) {
        // ErrorState shows the default error message, FailureState shows the connection message,
        // and any other LoaderState is ignored.
        if (paramUIActions instanceof LoaderState.ErrorStates.ErrorState) {
            handleError(((LoaderState.ErrorStates.ErrorState) paramUIActions).getThrowable());
        } else if (paramUIActions instanceof LoaderState.ErrorStates.FailureState) {
            showConnectionError();
        }
    }

    private final void handleLoadingState(Boolean paramBoolean) {
        // A null loading value is ignored; true shows the loading view and false hides it with
        // View.GONE.
        if (paramBoolean != null) {
            boolean visible = paramBoolean;
            LoadingView localLoadingView = (LoadingView) findCachedView(AppIds.ViewIds.loading_view);
            ViewExtensionsKt.setVisible((View) localLoadingView, visible, View.GONE);
        }
    }

    private final NewsDetailFragmentArgs getArgs() {
        // The first call parses the arguments and can throw: IllegalStateException when there is
        // no Bundle, IllegalArgumentException when a required key is missing.
        return (NewsDetailFragmentArgs) navArgs.getValue();
    }

    @Override
    public View findCachedView(int paramInt) {
        if (viewCache20 == null) {
            viewCache20 = new HashMap();
        }
        // On a first lookup of an id, the map misses, findViewById searches the root and the
        // result is stored; a second lookup returns the stored view. An id missing from the layout
        // is stored as null, which reads as a miss, so it is searched again each time.
        View view = (View) viewCache20.get(Integer.valueOf(paramInt));
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is gone there is no root, so null is returned
            // and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(paramInt);
            viewCache20.put(Integer.valueOf(paramInt), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap localHashMap = viewCache20;
        if (localHashMap != null) {
            localHashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops the references to the old views, so the next
        // view's lookups start fresh.
        clearViewCache();
    }
}
