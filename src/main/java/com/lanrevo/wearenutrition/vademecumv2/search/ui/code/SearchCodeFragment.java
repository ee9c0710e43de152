/*
 * A fragment that runs code searches through SearchViewModel, shows the matching products, and
 * keeps a recent-search list in PreferenceStore as one delimited string. The host must call
 * setCallback, and initSearch or setHomeUI, before results or taps arrive, because handleData,
 * handleLoadingState, goToProductClick and handleRecent throw when the callback, the search text
 * or the home data are unset. Observers bound in onViewCreated route results, UI events, errors
 * and loading flags into handler methods that toggle the preview, empty, results and recent
 * containers. Product taps may save a "category - text" entry and then navigate; recent-row taps
 * either re-run a query through the callback or open a product detail.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.VademecumDirections;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseProduct;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchUI;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter.RecentSearchAdapter;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.callback.SearchCallback;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.widget.ProductsItemView;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.pagination.EndlessScrollListener;
import library.core.auth.data.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SearchCodeFragment extends BaseFragment {

	/**
	 * Static holder whose newInstance builds the fragment with no arguments bundle, so all inputs
	 * arrive later through initSearch, setHomeUI and setCallback.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Must be set before onCreate, which throws UninitializedPropertyAccessException if it is
	 * still null.
	 */
	public ViewModelFactory viewModelFactory;

	/**
	 * Store for the recent-search string under the key search_code_recent_search; every read and
	 * write in this class throws if it was never set.
	 */
	public PreferenceStore sharedPreferences;

	private SearchViewModel searchCodeViewModel;

	/**
	 * Created and reset in onCreate; handleActions and showConnectionError drive it, and
	 * onViewCreated resets it again when the view model asks for a refresh.
	 */
	private EndlessScrollListener paginationManager;

	/**
	 * Home data used to build navigation directions and to look up a category by id; set by
	 * initSearch or setHomeUI.
	 */
	private VademecumV2HomeUI homeListUI;

	private VademecumV2ParamsListUI paramsListUI;

	private SearchUI lastResults;

	/**
	 * Last text passed to initSearch; it labels the empty state and saved entries, and reading it
	 * before initSearch throws.
	 */
	private String mSearchText;

	/**
	 * Built in the constructor so it exists before any view; its rows hand a (text, id) pair to
	 * handleRecent.
	 */
	final private RecentSearchAdapter resultsAdapter;

	// Views looked up by id, cleared when the view is destroyed.
	private HashMap viewCache;

	/**
	 * Host callback set through setCallback; it receives expanded, selected and query-change
	 * signals, and any use before it is set throws.
	 */
	private SearchCallback vademecumV2SerachHomeCallback;

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final SearchCodeFragment newInstance() {
			return new SearchCodeFragment();
		}
	}

	public SearchCodeFragment() {
		// Adapts the one-argument function the adapter expects into a call to handleRecent on the
		// bound fragment, routed through the static access$handleRecent bridge.
		class RecentHandler extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((Pair) o);
				return Unit.INSTANCE;
			}

			public final void invoke(Pair<String, String> p1) {
				Intrinsics.checkParameterIsNotNull(p1, "p1");
				access$handleRecent((SearchCodeFragment)
						receiver, p1);
			}

			RecentHandler(SearchCodeFragment receiver) {
				super(1, receiver, SearchCodeFragment.class, "handleRecent", "handleRecent(Lkotlin/Pair;)V", 0);
			}
		}

		resultsAdapter = new RecentSearchAdapter( new
				RecentHandler((SearchCodeFragment) this));
	}


	/**
	 * Static bridges that forward to the private handlers; the local handler classes in this
	 * fragment call them with the fragment they were bound to.
	 */
	static final
	public
	  void access$handleActions(SearchCodeFragment fragment, LoaderState action) {
        fragment.handleActions(action);
    }

	static final
	public
	  void access$handleData(SearchCodeFragment fragment, Pair pair) {
        fragment.handleData(pair);
    }

	static final
	public
	  void access$goToProductClick(SearchCodeFragment fragment, SearchResponseProduct product) {
        fragment.goToProductClick(product);
    }

	static final
	public	  void access$handleLoadingState(SearchCodeFragment fragment, Boolean loading) {
        fragment.handleLoadingState(loading);
    }

	static final
	public  void access$handleError(SearchCodeFragment fragment, Throwable error) {
        fragment.handleError(error);
    }

	final static public  void access$clearRecentSearches(SearchCodeFragment fragment) {
        fragment.clearRecentSearches();
    }

	/**
	 * Returns the view model for the initSearch runnable, throwing if onCreate has not created it
	 * yet.
	 */
	final static public  SearchViewModel access$getSearchCodeViewModel$p(SearchCodeFragment fragment) {
        SearchViewModel ret= fragment.searchCodeViewModel;
        if (ret == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
        }
        return ret;
    }

	static final public  void access$handleRecent(SearchCodeFragment fragment, Pair pair) {
        fragment.handleRecent(pair);
    }

	/**
	 * onAttach comes before onCreate in the fragment lifecycle, so the injection requested here
	 * runs before onCreate reads viewModelFactory.
	 */
	@Override
	public void onAttach(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		super.onAttach(context);
		LifecycleExtensionsKt.injectFragment(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewModelProvider.Factory factory = viewModelFactory;

		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		}

		// The view model is scoped to this fragment through the injected factory, so it and its
		// data outlive configuration changes of the fragment's view.
		ViewModel viewModel = ViewModelProviders.of(this, factory).get(SearchViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
		searchCodeViewModel = (SearchViewModel) viewModel;
		// The page-change callback is the no-op PageChangeAccept, so nothing in this fragment
		// reacts to a page change; handleActions advances or stops the listener instead.
		paginationManager = new EndlessScrollListener(2, 0, PageChangeAccept.INSTANCE);
		EndlessScrollListener paginationManager1 = paginationManager;
		if (paginationManager1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
		}

		paginationManager1.reset();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_vademecum_v2_search_code, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Observers are bound first so results and events for this view reach the handlers; the
		// recent list is then rebuilt from storage at the end.
		bindViewModel();
		SearchViewModel searchViewModel = searchCodeViewModel;

		if (searchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
		}

		// A view model flagged as needing refresh resets the pagination listener a second time, on
		// top of the reset in onCreate.
		if (searchViewModel.isNeedsRefresh()) {
			EndlessScrollListener paginationManager1 = paginationManager;

			if (paginationManager1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
			}

			paginationManager1.reset();
		}
		((AppCompatTextView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recent_btn)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				access$clearRecentSearches(SearchCodeFragment.this);
			}
		});
		showRecentSearches();
	}

	/**
	 * Clears storage by writing an empty string, which showRecentSearches and mergeRecentSearches
	 * both read as an empty list, then empties the adapter so the list disappears at once.
	 */
	private final void clearRecentSearches() {
		PreferenceStore store = sharedPreferences;

		if (store == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
		}

		store.put("search_code_recent_search", "");
		resultsAdapter.setItems(CollectionsKt.emptyList());
		resultsAdapter.refresh();
	}

	/**
	 * Rebuilds the recent list from the stored string: split on "////" into entries, split each on
	 * "****" into text and id, and keep the first (text, id) pair.
	 */
	private final void showRecentSearches() {
		PreferenceStore store = sharedPreferences;

		if (store == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
		}

		final List recentSearches = StringsKt.split((CharSequence) store.get("search_code_recent_search"), new String[]{"////"}, false, 0);
		List items = new ArrayList();
		// Splitting an empty stored string yields one empty element, so a first element of ""
		// means nothing is stored and no items are added.
		if (!Intrinsics.areEqual((Object) ((String) recentSearches.get(0)), (Object) "")) {
			Iterator iterator = recentSearches.iterator();

			while (iterator.hasNext()) {
				String recent = (String) iterator.next();
				// Example: "Fruit - abc****12" splits to ["Fruit - abc", "12"] and gives the pair
				// ("Fruit - abc", "12"); "****5" loses its empty text to removeAll, leaves one
				// element and is skipped.
				List recentItem = CollectionsKt.toMutableList((Collection) StringsKt.split((CharSequence) recent, new String[]{"****"}, false, 0));
				Collection target = recentItem;
				Object emptyEntry = CollectionsKt.listOf("");
				target.removeAll((Collection) emptyEntry);
				// zipWithNext on [text, id] gives one pair; any further parts after another "****"
				// would only add pairs that get(0) ignores.
				if (((Collection) recentItem).size() > 1) {
					items.add(CollectionsKt.zipWithNext((Iterable) recentItem).get(0));
				}
			}
		}

		RecyclerView recyclerView = (RecyclerView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recycler_view_recent_search);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "vademecumv2_search_code_\u2026cycler_view_recent_search");
		// Layout manager and adapter are reattached on each call, so the same method serves the
		// first display and later refreshes after a save.
		recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(getContext())));
		recyclerView = (RecyclerView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recycler_view_recent_search);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "vademecumv2_search_code_\u2026cycler_view_recent_search");
		recyclerView.setAdapter(resultsAdapter);
		resultsAdapter.setItems(items);
		resultsAdapter.refresh();
	}

	/**
	 * Search results and UI events are observed with observeView, errors and loading flags with
	 * observe in observeErrorAndLoading; each handler is a local function object bound to this
	 * fragment.
	 */
	private final void bindViewModel() {
		SearchViewModel viewModel = searchCodeViewModel;

		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
		}
		class DataHandler extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((Pair) o);
				return Unit.INSTANCE;
			}

			public final void invoke(Pair<SearchUI, Boolean> p1) {
				Intrinsics.checkParameterIsNotNull(p1, "p1");
				access$handleData((SearchCodeFragment)
						receiver, p1);
			}

			DataHandler(SearchCodeFragment receiver) {
				super(1, receiver, SearchCodeFragment.class, "handleData", "handleData(Lkotlin/Pair;)V", 0);
			}
		}
		// Each result arrives as a (SearchUI, Boolean) pair; handleData uses only the SearchUI
		// part.
		LifecycleExtensionsKt.observeView(this, viewModel.getSearchResults(), new DataHandler((SearchCodeFragment) this));
		viewModel = searchCodeViewModel;

		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
		}
		class ActionsHandler extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((LoaderState) o);
				return Unit.INSTANCE;
			}

			public final void invoke(LoaderState p1) {
				Intrinsics.checkParameterIsNotNull(p1, "p1");
				access$handleActions((SearchCodeFragment)
						receiver, p1);
			}

			ActionsHandler(SearchCodeFragment receiver) {
				super(1, receiver, SearchCodeFragment.class, "handleActions", "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
			}
		}
		// UI events are LoaderState values that handleActions maps onto error messages and
		// pagination steps.
		LifecycleExtensionsKt.observeView(this, viewModel.getUiEvents(), new ActionsHandler((SearchCodeFragment) this));
		observeErrorAndLoading();
	}

	private final void observeErrorAndLoading() {
		SearchViewModel viewModel = searchCodeViewModel;

		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
		}
		class ErrorHandler extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((Throwable) o);
				return Unit.INSTANCE;
			}

			public final void invoke(Throwable p1) {
				access$handleError((SearchCodeFragment)
						receiver, p1);
			}

			ErrorHandler(SearchCodeFragment receiver) {
				super(1, receiver, SearchCodeFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
			}
		}
		// Any emitted Throwable shows the generic error message.
		LifecycleExtensionsKt.observe(this, viewModel.getError(), new ErrorHandler((SearchCodeFragment) this));
		viewModel = searchCodeViewModel;

		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("searchCodeViewModel");
		}
		class LoadingHandler extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object o) {
				invoke((Boolean) o);
				return Unit.INSTANCE;
			}

			public final void invoke(Boolean p1) {
				access$handleLoadingState((SearchCodeFragment)
						receiver, p1);
			}

			LoadingHandler(SearchCodeFragment receiver) {
				super(1, receiver, SearchCodeFragment.class, "handleLoadingState", "handleLoadingState(Ljava/lang/Boolean;)V", 0);
			}
		}
		// Loading flags go to handleLoadingState, which forwards non-null ones to the callback.
		LifecycleExtensionsKt.observe(this, viewModel.getLoading(), new LoadingHandler((SearchCodeFragment) this));
	}

	/**
	 * Switches the screen between results and empty state from the product list: non-empty shows
	 * the products container and collapses the host through setExpanded(false), empty expands it
	 * and shows the quoted search text. Either way the recent container is hidden and the product
	 * rows are rebuilt.
	 */
	private final void handleData(Pair<SearchUI, Boolean> result) {
		LinearLayout container;

		if (!((Collection) result.getFirst().getProducts()).isEmpty()) {
			container = (LinearLayout) findCachedView(AppIds.ViewIds.vademecumv2_search_code_products_container);
			Intrinsics.checkExpressionValueIsNotNull(container, "vademecumv2_search_code_products_container");
			container.setVisibility(View.VISIBLE);
			SearchCallback callback = this.vademecumV2SerachHomeCallback;
			if (callback ==null){
				Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
			}
			callback.setExpanded(false);
		} else {
			SearchCallback callback2 = this.vademecumV2SerachHomeCallback;
			if (callback2 ==null){
				Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
			}
			callback2.setExpanded(true);

			AppCompatTextView emptyText = (AppCompatTextView)findCachedView(AppIds.ViewIds.empty_search_text_code);
			Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_search_text_code");
			// Example: a search for abc shows "abc" with the quotes; mSearchText must already be
			// set by initSearch or this throws.
			StringBuilder builder = (new StringBuilder()).append('"');
			String searchText = mSearchText;
			if (searchText == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSearchText");
			}

			emptyText.setText((CharSequence) builder.append(searchText).append('"').toString());
		}

		ScrollView resultsContainer = (ScrollView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_preview_container);
		Intrinsics.checkExpressionValueIsNotNull(resultsContainer, "vademecumv2_search_code_preview_container");
		// isEmpty() ^ true means not empty: the preview is VISIBLE with products and GONE without,
		// while the results and empty containers take the opposite state.
		resultsContainer.setVisibility(((Collection) result.getFirst().getProducts()).isEmpty() ^ true ? View.VISIBLE : View.GONE);
		container = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_results_container);
		Intrinsics.checkExpressionValueIsNotNull(container, "vademecumv2_search_code_results_container");
		container.setVisibility(((Collection) result.getFirst().getProducts()).isEmpty() ^ true ? View.GONE : View.VISIBLE);
		container = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_code_empty_search_container);
		Intrinsics.checkExpressionValueIsNotNull(container, "vademecumv2_code_empty_search_container");
		container.setVisibility(((Collection) result.getFirst().getProducts()).isEmpty() ^ true ? View.GONE : View.VISIBLE);
		container = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recent_search_container);
		Intrinsics.checkExpressionValueIsNotNull(container, "vademecumv2_search_code_recent_search_container");
		container.setVisibility(View.GONE);
		showProducts(result.getFirst());
	}

	/**
	 * Replaces all product rows with one ProductsItemView per product, in list order, each wired
	 * to goToProductClick, then remembers the results in lastResults.
	 */
	private final void showProducts(SearchUI results) {
		((LinearLayout)findCachedView(AppIds.ViewIds.search_code_products_container)).removeAllViews();
		Iterator iterator = ((Iterable)results.getProducts()).iterator();

		while(iterator.hasNext()) {
			SearchResponseProduct product = (SearchResponseProduct)iterator.next();
			// requireContext throws if the fragment is not attached, so rows can only be built
			// while attached.
			Context context = this.requireContext();
			Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
			ProductsItemView itemView = new ProductsItemView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
			itemView.setInformation(product);

			class ProductClickHandler extends FunctionReference implements Function1 {
				@Override
				public Object invoke(Object o) {
					invoke((SearchResponseProduct) o);
					return Unit.INSTANCE;
				}

				public final void invoke(SearchResponseProduct p1) {
					Intrinsics.checkParameterIsNotNull(p1, "p1");
					access$goToProductClick((SearchCodeFragment)
							receiver, p1);
				}

				ProductClickHandler(SearchCodeFragment receiver) {
					super(1, receiver, SearchCodeFragment.class, "goToProductClick", "goToProductClick(Lcom/lanrevo/wearenutrition/vademecumv2/search/data/datasource/model/VademecumV2SearchResponseProduct;)V", 0);
				}
			}
			itemView.setListener(new ProductClickHandler((SearchCodeFragment) this));
			((LinearLayout)findCachedView(AppIds.ViewIds.search_code_products_container)).addView((View)itemView);
		}

		lastResults = results;
	}

	/**
	 * Builds product-detail directions from the search title, the product id and the home data,
	 * optionally saves a recent entry, then navigates; homeListUI must be set or this throws
	 * before navigating.
	 */
	private final void goToProductClick(SearchResponseProduct product) {
		VademecumDirections.VademecumActionFactory factory = VademecumDirections.factory;
		String title = getString(R.string.vademecum_search_title);
		Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.vademecum_search_title)");
		String productId = String.valueOf(product.getId());
		VademecumV2HomeUI homeUI = homeListUI;
		if (homeUI == null) {
			Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
		}

		NavDirections directions = factory.toVademecumProductDetail(title, productId, homeUI);
		// Only when a home category shares the product's id is a recent entry saved, as "category
		// title - search text" with the category id, so a later tap on it opens that detail
		// instead of re-running the text.
		VademecumV2HomeProductUI category = findMatchingCategory(product);
		if (category != null) {
			StringBuilder builder = (new StringBuilder()).append(category.getTitle()).append(" - ");
			String searchText = mSearchText;
			if (searchText == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSearchText");
			}

			// Integer.parseInt needs the category id to be numeric; a non-numeric id throws
			// NumberFormatException and navigation does not happen.
			this.saveRecentSearch(builder.append(searchText).toString(), Integer.parseInt(category.getId()));
		}

		FragmentKt.findNavController((Fragment)this).navigate(directions);
	}

	/**
	 * Linear scan of the home products returning the first whose string id equals the product id
	 * as text, or null when none match; for example id 12 matches "12" but not "012".
	 */
	private final VademecumV2HomeProductUI findMatchingCategory(SearchResponseProduct product) {
		VademecumV2HomeUI homeUI = homeListUI;
		if (homeUI == null) {
			Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
		}

		for (VademecumV2HomeProductUI element : homeUI.getProducts()) {
			if (Intrinsics.areEqual((Object) element.getId(), (Object) String.valueOf(product.getId()))) {
				return element;
			}
		}

		return null;
	}


	/**
	 * Maps loader states onto the UI: ErrorState shows the default message, FailureState the
	 * connection message after disabling pagination loading, Idle marks pagination exhausted and
	 * Done moves to the next page; other states are ignored.
	 */
	private final void handleActions(LoaderState action) {
		if (action instanceof LoaderState.ErrorStates.ErrorState) {
			showDefaultError();
		} else if (action instanceof LoaderState.ErrorStates.FailureState) {
			showConnectionError();
		} else if (action instanceof LoaderState.IdleStates.Idle) {
			EndlessScrollListener paginationManager1 = paginationManager;

			if (paginationManager1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
			}

			paginationManager1.markExhausted();
		} else if (action instanceof LoaderState.IdleStates.Done) {
			EndlessScrollListener paginationManager1 = paginationManager;
			if (paginationManager1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
			}
			paginationManager1.nextPage();
		}
	}

	private final void showDefaultError() {
		String message = getString(R.string.error_default_label);
		Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.error_default_label)");
		ViewExtensionsKt.showErrorMessage(this,  message);
	}

	private final void showConnectionError() {
		EndlessScrollListener paginationManager1 = paginationManager;

		if (paginationManager1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
		}

		paginationManager1.disableLoading();
		String message = getString(R.string.error_connection_label);
		Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.error_connection_label)");
		ViewExtensionsKt.showErrorMessage(this,  message);
	}

	/**
	 * Stores the home data, params and search text, then posts the view work to the UI thread, so
	 * it may be called from another thread; the view must exist, because findCachedView returns
	 * null without one and the null checks then throw.
	 */
	public final void initSearch(VademecumV2HomeUI vademecumV2HomeUI, VademecumV2ParamsListUI vademecumV2ParamsList, final String searchText) {
		Intrinsics.checkParameterIsNotNull(vademecumV2HomeUI, "vademecumV2HomeUI");
		Intrinsics.checkParameterIsNotNull(vademecumV2ParamsList, "vademecumV2ParamsList");
		Intrinsics.checkParameterIsNotNull(searchText, "searchText");
		paramsListUI = vademecumV2ParamsList;
		homeListUI = vademecumV2HomeUI;
		this.mSearchText = searchText;
		com.microsoft.appcenter.utils.HandlerUtils.runOnUiThread((Runnable) (new Runnable() {
			@Override
			public final void run() {
				// Only texts longer than two characters start a query: "ab" sends nothing while
				// "abc" shows the preview and calls search(text, "code").
				if (searchText.length() > 2) {
					ScrollView it = (ScrollView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_preview_container);
					Intrinsics.checkExpressionValueIsNotNull(it, "vademecumv2_search_code_preview_container");
					it.setVisibility(View.VISIBLE);
					LinearLayout it1 = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recent_search_container);
					Intrinsics.checkExpressionValueIsNotNull(it1, "vademecumv2_search_code_recent_search_container");
					it1.setVisibility(View.GONE);
					SearchViewModel searchCodeViewModel = access$getSearchCodeViewModel$p(SearchCodeFragment.this);
					searchCodeViewModel.search(searchText, "code");
				}

				LinearLayout it = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_code_empty_search_container);
				Intrinsics.checkExpressionValueIsNotNull(it, "vademecumv2_code_empty_search_container");
				it.setVisibility(View.GONE);
				it = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recent_search_container);
				Intrinsics.checkExpressionValueIsNotNull(it, "vademecumv2_search_code_recent_search_container");
				it.setVisibility(View.VISIBLE);
			}
		}));
	}

	/**
	 * Saves the typed text as a free-text entry with id 0, which handleRecent later re-runs as a
	 * query; texts of two characters or fewer are not saved.
	 */
	public final void onSearchTextChanged(String text) {
		Intrinsics.checkParameterIsNotNull(text, "text");
		saveRecentSearch(text, 0);
	}

	// An id of "0" marks a free-text search; any other id opens that category.
	private final void handleRecent(Pair<String, String> recent) {
		NavDirections nd;
		// A free-text entry shows the loading state and passes its text to the host callback's
		// onQueryChanged, throwing if no callback is set.
		if (Intrinsics.areEqual((Object) ((String) recent.getSecond()), (Object) "0")) {
			handleLoadingState(true);
			if (this.vademecumV2SerachHomeCallback ==null){
				Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
			}
			this.vademecumV2SerachHomeCallback.onQueryChanged(recent.getFirst());
		} else {
			// Any other id becomes product-detail directions with the stored title and id, which
			// needs homeListUI.
			VademecumV2Directions.Companion v2Factory = VademecumV2Directions.Companion;
			String title = (String)recent.getFirst();
			String id = (String)recent.getSecond();
			VademecumV2HomeUI homeUI = this.homeListUI;
			if (homeUI == null) {
				Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
			}

			nd = (NavDirections)v2Factory.toProductDetail(title, id, homeUI);
			FragmentKt.findNavController((Fragment)this).navigate(nd);
		}

	}


	/**
	 * Records a search at the front of the stored list, keeping at most 50 entries, then redraws
	 * the list; the length check runs on the raw text before separators are stripped, so "a/b"
	 * (three characters) is stored as "ab".
	 */
	private final void saveRecentSearch(String text, int id) {
		if (text.length() > 2) {
			// Separator characters are stripped so the stored format stays parseable.
			text = StringsKt.replace(text, "/", "", false);
			text = StringsKt.replace(text, "*", "", false);
			// Example: text abc with id 0 makes the entry "abc****0"; mergeRecentSearches drops an
			// older entry whose text is abc and puts this one first.
			List list = this.mergeRecentSearches(text, text + "****" + id);
			// With 51 entries, subList(0, 50) drops the last and oldest one, since new entries are
			// always inserted at index 0.
			if (list.size() > 50) {
				List trimmed = list.subList(0, 50);
				PreferenceStore sharedPreferences = this.sharedPreferences;
				if (sharedPreferences ==null){
					Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
				}
				String joined = TextUtils.join((CharSequence)"////", (Iterable)trimmed);
				Intrinsics.checkExpressionValueIsNotNull(joined, "TextUtils.join(\"////\", list)");
				sharedPreferences.put("search_code_recent_search", joined);
			} else {
				PreferenceStore sharedPreferences = this.sharedPreferences;
				if (sharedPreferences ==null){
					Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
				}
				String joined = TextUtils.join((CharSequence)"////", (Iterable)list);
				Intrinsics.checkExpressionValueIsNotNull(joined, "TextUtils.join(\"////\", list)");

				sharedPreferences.put("search_code_recent_search", joined);
			}

			// Redrawing right after the write keeps the visible list in step with storage.
			this.showRecentSearches();
		}
	}

	// Stored entries look like "text****id" joined by "////", newest first.
	private final List<String> mergeRecentSearches(String text, String entry) {
		// Returns a new read-only list with entry first; an existing entry whose text part equals
		// text is removed from its old position, and empty strings are dropped.
		PreferenceStore sharedPreferences = this.sharedPreferences;

		if (sharedPreferences ==null){
			Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
		}

		String recentSearch = sharedPreferences.get("search_code_recent_search");
		List storedItem = StringsKt.split((CharSequence)recentSearch, new String[]{"////"}, false, 0);
		List storedItems = CollectionsKt.toMutableList((Collection)storedItem);

		int index = 0;

		// An empty stored string splits to [""], which skips the scan; the later removeAll then
		// drops that empty element, leaving only the new entry.
		if (!Intrinsics.areEqual((Object)((String)storedItem.get(0)), (Object)"")) {
			for (Object item : storedItem) {
				List itemList = StringsKt.split((CharSequence)(String)item, new String[]{"****"}, false, 0);
				List mutableItems = CollectionsKt.toMutableList((Collection)itemList);

				String title;
				title = (String)mutableItems.get(0);

				// Only the first stored entry with the same text is moved; the early return leaves
				// later duplicates in place, and index still matches because nothing was removed
				// earlier. Example: stored ["abc****0", "def****3"] with text def and entry
				// "def****0" gives ["def****0", "abc****0"].
				if (Intrinsics.areEqual((Object)title, (Object)text)) {
					storedItems.remove(index);
					mutableItems.removeAll((Collection)CollectionsKt.listOf(""));
					storedItems.add(0, entry);
					storedItems.removeAll((Collection)CollectionsKt.listOf(""));
					return (List)CollectionsKt.toList((Iterable)storedItems);
				}

				++index;
			}
		}

		storedItems.add(0, entry);
		storedItems.removeAll((Collection)CollectionsKt.listOf(""));

		return (List)CollectionsKt.toList((Iterable)storedItems);
	}

	/**
	 * Returns the screen to the recent-search state: preview, results and empty containers hidden,
	 * background set to white, recent container shown.
	 */
	public final void showRecentSearchesView() {
		ScrollView it = (ScrollView)findCachedView(AppIds.ViewIds.vademecumv2_search_code_preview_container);
		Intrinsics.checkExpressionValueIsNotNull(it, "vademecumv2_search_code_preview_container");
		it.setVisibility(View.GONE);
		LinearLayout layout = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_results_container);
		Intrinsics.checkExpressionValueIsNotNull(layout, "vademecumv2_search_code_results_container");
		layout.setVisibility(View.GONE);
		((LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_container)).setBackgroundColor(this.getResources().getColor(R.color.white));
		layout = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_code_empty_search_container);
		Intrinsics.checkExpressionValueIsNotNull(layout, "vademecumv2_code_empty_search_container");
		layout.setVisibility(View.GONE);
		layout = (LinearLayout)findCachedView(AppIds.ViewIds.vademecumv2_search_code_recent_search_container);
		Intrinsics.checkExpressionValueIsNotNull(layout, "vademecumv2_search_code_recent_search_container");
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Must be called before results, loading flags or free-text recent taps arrive, since those
	 * paths throw without a callback.
	 */
	public final void setCallback(SearchCallback callback) {
		Intrinsics.checkParameterIsNotNull(callback, "callback");
		this.vademecumV2SerachHomeCallback = callback;
	}

	/**
	 * Sets the home data without starting a search, which is enough for goToProductClick and
	 * handleRecent to build directions.
	 */
	public final void setHomeUI(VademecumV2HomeUI homeUI) {
		Intrinsics.checkParameterIsNotNull(homeUI, "homeUI");
		homeListUI = homeUI;
	}

	/**
	 * The throwable's content is not used; every error shows the same default message.
	 */
	private final void handleError(Throwable error) {
		String message = this.getString(R.string.error_default_label);
		Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.error_default_label)");


        ViewExtensionsKt.showErrorMessage(this,  message);
	}


	/**
	 * A null flag is ignored; otherwise the host callback's selected state follows loading, and an
	 * unset callback throws.
	 */
	private final void handleLoadingState(Boolean loading) {
		if (loading != null) {
			boolean isLoading = loading;
			SearchCallback callback = this.vademecumV2SerachHomeCallback;
			if (callback ==null){
				Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
			}
			callback.setSelected(isLoading);
		}

	}

	/**
	 * Looks each view up by id once and reuses it; with no view yet it returns null without
	 * caching, and a lookup that finds nothing stores null, which get reads as a miss, so it is
	 * retried next time.
	 */
	@Override
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View cache  = (View)this.viewCache.get(id);
		if (cache == null) {
			View v = this.getView();
			if (v == null) {
				return null;
			}
			cache = v.findViewById(id);
			this.viewCache.put(id, cache);
		}
		return cache;

	}

	@Override
	public void clearViewCache() {
		HashMap cache  = this.viewCache;
		if (cache  != null) {
			cache.clear();
		}
	}

	/**
	 * Cached views are cleared once the view is destroyed, so a later view is never served views
	 * from the old one.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}
}
