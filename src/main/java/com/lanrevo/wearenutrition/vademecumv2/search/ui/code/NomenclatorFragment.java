/*
 * Shows nomenclator search results and a list of recent searches kept in preferences. The host
 * supplies state through setHomeCallback and showSearch. For text longer than two characters,
 * showSearch asks the view model to search. The view model's result stream then drives handleData,
 * which switches between the result, empty and recent containers and builds one row per product
 * through showProducts. Tapping a product saves a recent entry through saveRecentSearch and
 * updateRecentList, which rewrite one preference string that loadRecentSearches parses back into
 * adapter items; tapping a recent item either sends the text back as a query or opens the product
 * directly. The fields homeCallback, homeListUI, searchText, searchViewModel and paginationManager
 * throw when read before being set, so injection, onCreate, setHomeCallback and showSearch must
 * run before results, loading changes or taps arrive.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import android.content.Context;
import android.content.res.Resources;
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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.appcenter.utils.HandlerUtils;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.R.id;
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

import javax.inject.Inject;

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

public final class NomenclatorFragment extends BaseFragment {
   /**
    * Maps view ids to views found in the current view hierarchy; it is created on first lookup and
    * emptied in onDestroyView.
    */
   private HashMap _$_findViewCache;
   /**
    * Receives the expand, loading and query-forwarding calls; reading it before setHomeCallback
    * throws.
    */
   private SearchCallback homeCallback;
   /**
    * Catalogue list passed on to every product-detail navigation and searched by findHomeItem; set
    * by showSearch or setHomeUI.
    */
   private VademecumV2HomeUI homeListUI;
   private VademecumV2ParamsListUI paramsListUI;
   private EndlessScrollListener paginationManager;
   /**
    * Built once in the constructor with a reference to handleRecent, so each tapped recent item
    * comes back as a Pair of text and id.
    */
   private final RecentSearchAdapter recentAdapter;
   private SearchViewModel searchViewModel;
   /**
    * Last result rendered by showProducts.
    */
   private SearchUI searchResult;
   /**
    * Query text set by showSearch; it is quoted in the empty-result message and appended to saved
    * recent labels.
    */
   private String searchText;
   @Inject
   public PreferenceStore sharedPreferences;
   @Inject
   public ViewModelFactory viewModelFactory;
   public static final NomenclatorFragment.Factory FACTORY = new NomenclatorFragment.Factory((DefaultConstructorMarker)null);

   public NomenclatorFragment() {
      // Wraps handleRecent as a one-argument function. The type check fails on a null Pair before
      // the private method is reached through its static bridge.
      final class HandleRecentReference extends FunctionReference implements Function1 {
         HandleRecentReference(NomenclatorFragment receiver) {
            super(1, receiver, NomenclatorFragment.class, "handleRecent", "handleRecent(Lkotlin/Pair;)V", 0);
         }

         public Object invoke(Object p1) {
            this.invoke((Pair)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(Pair p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            NomenclatorFragment.access$handleRecent((NomenclatorFragment)this.receiver, p1);
         }
      }

      RecentSearchAdapter adapter = new RecentSearchAdapter((Function1)(new HandleRecentReference((NomenclatorFragment)this)));
      this.recentAdapter = adapter;
   }

   /**
    * Static bridges through which the local function classes and listeners in this class call its
    * private handlers.
    */
   public static final void access$clearRecentSearches(NomenclatorFragment fragment) {
      fragment.clearRecentSearches();
   }

   public static final void access$handleData(NomenclatorFragment fragment, Pair pair) {
      fragment.handleData(pair);
   }

   public static final void access$goToProductClick(NomenclatorFragment fragment, SearchResponseProduct product) {
      fragment.goToProductClick(product);
   }

   public static final void access$handleError(NomenclatorFragment fragment, Throwable error) {
      fragment.handleError(error);
   }

   public static final void access$handleLoadingState(NomenclatorFragment fragment, Boolean loading) {
      fragment.handleLoadingState(loading);
   }

   /**
    * Used by the Runnable in showSearch; it throws if onCreate has not yet created the view model.
    */
   public static final SearchViewModel access$getSearchViewModel$p(NomenclatorFragment fragment) {
      SearchViewModel viewModel = fragment.searchViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      return viewModel;
   }

   /**
    * Storing an empty string makes the first-group check in loadRecentSearches and
    * updateRecentList treat the history as empty. The adapter is emptied directly instead of being
    * reloaded.
    */
   private final void clearRecentSearches() {
      PreferenceStore preferences = this.sharedPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      }

      preferences.put("search_nomenclator_recent_search", "");
      this.recentAdapter.setItems((List)CollectionsKt.emptyList());
      this.recentAdapter.notifyDataSetChanged();
   }

   /**
    * The navigation action is built first. A recent entry is saved only when the tapped product's
    * id matches an item in homeListUI, and navigation happens whether or not a match is found.
    */
   private final void goToProductClick(SearchResponseProduct searchResponseProduct) {
      VademecumDirections.VademecumActionFactory directions = VademecumDirections.VademecumActionFactory;
      String vademecumTitle = this.getString(R.string.vademecum_search_title);
      Intrinsics.checkNotNullExpressionValue(vademecumTitle, "getString(R.string.vademecum_search_title)");
      String productId = String.valueOf(searchResponseProduct.getId());
      VademecumV2HomeUI homeUI = this.homeListUI;
      if (homeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
      }

      NavDirections action = directions.toVademecumProductDetail(vademecumTitle, productId, homeUI);
      VademecumV2HomeProductUI homeItem = this.findHomeItem(searchResponseProduct);
      if (homeItem != null) {
         String title = homeItem.getTitle();
         // Label is the catalogue title, " - " and the query; for example, title "Soup" and query
         // "cre" give "Soup - cre".
         StringBuilder builder = (new StringBuilder()).append(title).append(" - ");
         String text = this.searchText;
         if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchText");
         }

         // The saved id comes from Integer.parseInt on the catalogue id, so a non-numeric id
         // throws NumberFormatException here before navigation.
         this.saveRecentSearch(builder.append(text).toString(), Integer.parseInt(homeItem.getId()));
      }

      NavHostFragment.findNavController((Fragment)this).navigate(action);
   }

   /**
    * The Pair's first value is the SearchUI. With products, the host is collapsed and the product
    * rows are shown. With no products, the host is expanded and the query is shown in quotes, so
    * "milk" appears as "milk" with its quote marks.
    */
   private final void handleData(Pair pair) {
      if (!((SearchUI)pair.getFirst()).getProducts().isEmpty()) {
         SearchCallback callback = this.homeCallback;
         if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
         }

         callback.setExpanded(false);
         LinearLayout productsContainer = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_products_container);
         Intrinsics.checkNotNullExpressionValue(productsContainer, "vademecumv2_search_nomenclator_products_container");
         productsContainer.setVisibility(View.VISIBLE);
      } else {
         SearchCallback callback = this.homeCallback;
         if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
         }

         callback.setExpanded(true);
         AppCompatTextView emptyText = (AppCompatTextView)this._$_findCachedViewById(id.empty_search_text_nomenclator);
         Intrinsics.checkNotNullExpressionValue(emptyText, "empty_search_text_nomenclator");
         StringBuilder builder = (new StringBuilder()).append('"');
         String text = this.searchText;
         if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchText");
         }

         emptyText.setText((CharSequence)builder.append(text).append('"').toString());
      }

      // The visibility values 0 and 8 are View.VISIBLE and View.GONE. The preview is shown only
      // when there are products, and the results and empty containers are shown only when there
      // are none.
      ScrollView previewContainer = (ScrollView)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_preview_container);
      Intrinsics.checkNotNullExpressionValue(previewContainer, "vademecumv2_search_nomenclator_preview_container");
      previewContainer.setVisibility(!((SearchUI)pair.getFirst()).getProducts().isEmpty() ? 0 : 8);
      LinearLayout resultsContainer = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_results_container);
      Intrinsics.checkNotNullExpressionValue(resultsContainer, "vademecumv2_search_nomenclator_results_container");
      resultsContainer.setVisibility(!((SearchUI)pair.getFirst()).getProducts().isEmpty() ? 8 : 0);
      LinearLayout emptyContainer = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_nomenclator_empty_search_container);
      Intrinsics.checkNotNullExpressionValue(emptyContainer, "vademecumv2_nomenclator_empty_search_container");
      emptyContainer.setVisibility(!((SearchUI)pair.getFirst()).getProducts().isEmpty() ? 8 : 0);
      LinearLayout recentContainer = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recent_search_container);
      Intrinsics.checkNotNullExpressionValue(recentContainer, "vademecumv2_search_nomen\u2026r_recent_search_container");
      // The recent list is hidden whatever the result, and showProducts then runs in both
      // branches, so an empty result clears any previous rows.
      recentContainer.setVisibility(View.GONE);
      this.showProducts((SearchUI)pair.getFirst());
   }

   /**
    * The throwable is ignored; every error shows the same default message.
    */
   private final void handleError(Throwable error) {
      String message = this.getString(R.string.error_default_label);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
      ViewExtensionsKt.showErrorMessage((BaseFragment)this, message);
   }

   /**
    * A null value is ignored; otherwise the flag goes to the host through setSelected.
    */
   private final void handleLoadingState(Boolean loading) {
      if (loading != null) {
         boolean isLoading = loading.booleanValue();
         SearchCallback callback = this.homeCallback;
         if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
         }

         callback.setSelected(isLoading);
      }

   }

   public static final void access$handleRecent(NomenclatorFragment fragment, Pair pair) {
      fragment.handleRecent(pair);
   }

   /**
    * Id "0" marks an entry saved by search(), so its text is sent back to the host as a new query
    * with loading switched on. Any other id is treated as a product id and opens product detail
    * with the stored text as title. For example, Pair("bread", "0") runs a query, while Pair("Soup
    * - cre", "12") navigates.
    */
   private final void handleRecent(Pair pair) {
      if (Intrinsics.areEqual(pair.getSecond(), "0")) {
         this.handleLoadingState(true);
         SearchCallback callback = this.homeCallback;
         if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2SerachHomeCallback");
         }

         callback.onQueryChanged((String)pair.getFirst());
      } else {
         VademecumV2Directions.Companion directions = VademecumV2Directions.Companion;
         String title = (String)pair.getFirst();
         String for_id = (String)pair.getSecond();
         VademecumV2HomeUI homeUI = this.homeListUI;
         if (homeUI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
         }

         NavDirections action = directions.toProductDetail(title, for_id, homeUI);
         NavHostFragment.findNavController((Fragment)this).navigate(action);
      }

   }

   /**
    * Error states show the default message. Failure states first stop pagination loading and then
    * show the connection message. Idle marks pagination as exhausted, and Done advances to the
    * next page. Any other state is ignored.
    */
   private final void handleActions(LoaderState uiAction) {
      if (uiAction instanceof LoaderState.ErrorStates.ErrorState) {
         this.showDefaultError();
      } else if (uiAction instanceof LoaderState.ErrorStates.FailureState) {
         this.showConnectionError();
      } else {
         if (uiAction instanceof LoaderState.IdleStates.Idle) {
            EndlessScrollListener manager = this.paginationManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
            }

            manager.markExhausted();
         } else if (uiAction instanceof LoaderState.IdleStates.Done) {
            EndlessScrollListener manager = this.paginationManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
            }

            manager.nextPage();
            return;
         }

      }
   }

   public static final void access$handleActions(NomenclatorFragment fragment, LoaderState uiAction) {
      fragment.handleActions(uiAction);
   }

   private final void showConnectionError() {
      EndlessScrollListener manager = this.paginationManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
      }

      manager.disableLoading();
      String message = this.getString(R.string.error_connection_label);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_connection_label)");
      ViewExtensionsKt.showErrorMessage((BaseFragment)this, message);
   }

   private final void showDefaultError() {
      String message = this.getString(R.string.error_default_label);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
      ViewExtensionsKt.showErrorMessage((BaseFragment)this, message);
   }

   /**
    * Sends the view model's error stream to handleError and its loading stream to
    * handleLoadingState.
    */
   private final void observeStatus() {
      SearchViewModel viewModel = this.searchViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      final class HandleErrorReference extends FunctionReference implements Function1 {
         HandleErrorReference(NomenclatorFragment receiver) {
            super(1, receiver, NomenclatorFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
         }

         public Object invoke(Object p1) {
            this.invoke((Throwable)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable p1) {
            NomenclatorFragment.access$handleError((NomenclatorFragment)this.receiver, p1);
         }
      }

      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getError(), (Function1)(new HandleErrorReference((NomenclatorFragment)this)));
      SearchViewModel viewModel2 = this.searchViewModel;
      if (viewModel2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      final class HandleLoadingStateReference extends FunctionReference implements Function1 {
         HandleLoadingStateReference(NomenclatorFragment receiver) {
            super(1, receiver, NomenclatorFragment.class, "handleLoadingState", "handleLoadingState(Ljava/lang/Boolean;)V", 0);
         }

         public Object invoke(Object p1) {
            this.invoke((Boolean)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(Boolean p1) {
            NomenclatorFragment.access$handleLoadingState((NomenclatorFragment)this.receiver, p1);
         }
      }

      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel2.getLoading(), (Function1)(new HandleLoadingStateReference((NomenclatorFragment)this)));
   }

   /**
    * Sends search results to handleData and UI events to handleActions, then adds the status
    * observers. It is called from onViewCreated, so the cached view lookups in these handlers have
    * a view to search.
    */
   private final void observeViewModel() {
      SearchViewModel viewModel = this.searchViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      final class HandleDataReference extends FunctionReference implements Function1 {
         HandleDataReference(NomenclatorFragment receiver) {
            super(1, receiver, NomenclatorFragment.class, "handleData", "handleData(Lkotlin/Pair;)V", 0);
         }

         public Object invoke(Object p1) {
            this.invoke((Pair)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(Pair p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            NomenclatorFragment.access$handleData((NomenclatorFragment)this.receiver, p1);
         }
      }

      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getSearchResults(), (Function1)(new HandleDataReference((NomenclatorFragment)this)));
      SearchViewModel viewModel2 = this.searchViewModel;
      if (viewModel2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      final class HandleActionsReference extends FunctionReference implements Function1 {
         HandleActionsReference(NomenclatorFragment receiver) {
            super(1, receiver, NomenclatorFragment.class, "handleActions", "handleActions(Llibrary/core/common/ui/UIActions;)V", 0);
         }

         public Object invoke(Object p1) {
            this.invoke((LoaderState)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(LoaderState p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            NomenclatorFragment.access$handleActions((NomenclatorFragment)this.receiver, p1);
         }
      }

      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel2.getUiEvents(), (Function1)(new HandleActionsReference((NomenclatorFragment)this)));
      this.observeStatus();
   }

   // Recent searches are stored as "text****id" entries joined by "////"; id "0" marks a plain text search.
   private final void loadRecentSearches() {
      PreferenceStore preferences = this.sharedPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      }

      // An empty store splits into a single "" group, which the next check treats as no history.
      // For example, "bread****0////Soup - cre****12" splits into two groups.
      List groups = StringsKt.split((CharSequence)preferences.get("search_nomenclator_recent_search"), new String[]{"////"}, false, 0);
      List recentSearch = (List)(new ArrayList());
      if (!Intrinsics.areEqual(groups.get(0), "")) {
         Iterator iterator = groups.iterator();

         while(iterator.hasNext()) {
            String g = (String)iterator.next();
            // Each entry splits into text and id, and the first adjacent pair becomes Pair(text,
            // id). For example, "aspirin****0" becomes Pair("aspirin", "0"). An entry without both
            // pieces is skipped.
            List items = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)g, new String[]{"****"}, false, 0));
            items.removeAll((Collection)CollectionsKt.listOf(""));
            if (items.size() > 1) {
               recentSearch.add(CollectionsKt.zipWithNext((Iterable)items).get(0));
            }
         }
      }

      // The layout manager and adapter are set again on each call, because this runs after every
      // save as well as on view creation.
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recycler_view_recent_search);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "vademecumv2_search_nomen\u2026cycler_view_recent_search");
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext())));
      recyclerView = (RecyclerView)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recycler_view_recent_search);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "vademecumv2_search_nomen\u2026cycler_view_recent_search");
      recyclerView.setAdapter((RecyclerView.Adapter)this.recentAdapter);
      // The whole item list is replaced and the adapter is told everything changed, with no
      // item-level diff.
      this.recentAdapter.setItems((List)recentSearch);
      this.recentAdapter.notifyDataSetChanged();
   }

   /**
    * Scans homeListUI products in order and returns the first whose string id equals the search
    * product's id as text, or null. Search id 42 matches "42" but not "042".
    */
   private final VademecumV2HomeProductUI findHomeItem(SearchResponseProduct searchResponseProduct) {
      VademecumV2HomeUI homeUI = this.homeListUI;
      if (homeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeListUI");
      }

      Iterator iterator = ((Iterable)homeUI.getProducts()).iterator();

      VademecumV2HomeProductUI match;
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         VademecumV2HomeProductUI element = (VademecumV2HomeProductUI)iterator.next();
         VademecumV2HomeProductUI it = (VademecumV2HomeProductUI)element;
         boolean matches;
         if (Intrinsics.areEqual(it.getId(), String.valueOf(searchResponseProduct.getId()))) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            match = element;
            break;
         }
      }

      return match;
   }

   private final void saveRecentSearch(String text, int itemId) {
      if (text.length() > 2) {
         text = StringsKt.replace(text, "/", "", false);
         text = StringsKt.replace(text, "*", "", false);
         // Entry format is text, "****", then the id; for example, "bread" with id 0 becomes
         // "bread****0".
         List list = this.updateRecentList(text, text + "****" + itemId);
         // The newest entry is at index 0, so keeping the first 50 drops the oldest. With 51
         // entries, the last one is not stored.
         if (list.size() > 50) {
            List newest = list.subList(0, 50);
            PreferenceStore preferences = this.sharedPreferences;
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            }

            String joined = TextUtils.join((CharSequence)"////", (Iterable)newest);
            Intrinsics.checkNotNullExpressionValue(joined, "TextUtils.join(\"////\", list)");
            preferences.put("search_nomenclator_recent_search", joined);
         } else {
            PreferenceStore preferences = this.sharedPreferences;
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            }

            String joined = TextUtils.join((CharSequence)"////", (Iterable)list);
            Intrinsics.checkNotNullExpressionValue(joined, "TextUtils.join(\"////\", list)");
            preferences.put("search_nomenclator_recent_search", joined);
         }

         // Reloads the adapter from the store just written, so the list reflects the saved order
         // and the cap.
         this.loadRecentSearches();
      }

   }

   /**
    * Returns the stored groups with the new entry at the front. An existing group whose text
    * before the first "****" equals the new text is removed first, so each text appears once and
    * takes the new id.
    */
   private final List updateRecentList(String text, String entry) {
      PreferenceStore preferences = this.sharedPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      }

      List groups = StringsKt.split((CharSequence)preferences.get("search_nomenclator_recent_search"), new String[]{"////"}, false, 0);
      List recent = CollectionsKt.toMutableList((Collection)groups);
      boolean found = false;
      // A stored empty string yields [""], which skips the scan; that "" is removed after the
      // entry is added at the front.
      if (!Intrinsics.areEqual(groups.get(0), "")) {
         int position = 0;
         Iterator iterator = groups.iterator();

         while(iterator.hasNext()) {
            String g = (String)iterator.next();
            List items = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)g, new String[]{"****"}, false, 0));
            // Only the first group with matching text is removed, and the loop stops there.
            // position tracks the same index in recent because nothing has been removed from the
            // copy yet.
            if (Intrinsics.areEqual(items.get(0), text)) {
               recent.remove(position);
               items.removeAll((Collection)CollectionsKt.listOf(""));
               recent.add(0, entry);
               // For example, "milk****0////Soup - cre****7" with text "Soup - cre" and entry
               // "Soup - cre****9" becomes ["Soup - cre****9", "milk****0"].
               recent.removeAll((Collection)CollectionsKt.listOf(""));
               found = true;
               break;
            }

            ++position;
         }
      }

      if (!found) {
         recent.add(0, entry);
         recent.removeAll((Collection)CollectionsKt.listOf(""));
      }

      // Returns a read-only copy, so saveRecentSearch joins a snapshot that later edits cannot
      // change.
      return CollectionsKt.toList((Iterable)recent);
   }

   /**
    * Removes all rows first, so repeated results replace the list instead of adding to it. It adds
    * one row view per product in list order, each wired to goToProductClick.
    */
   private final void showProducts(SearchUI searchResult) {
      ((LinearLayout)this._$_findCachedViewById(id.search_nomenclator_products_container)).removeAllViews();
      Iterator iterator = searchResult.getProducts().iterator();

      while(iterator.hasNext()) {
         SearchResponseProduct product = (SearchResponseProduct)iterator.next();
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         ProductsItemView productItem = new ProductsItemView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
         productItem.setInformation(product);

         final class GoToProductClickReference extends FunctionReference implements Function1 {
            GoToProductClickReference(NomenclatorFragment receiver) {
               super(1, receiver, NomenclatorFragment.class, "goToProductClick", "goToProductClick(Lcom/lanrevo/wearenutrition/vademecumv2/search/data/datasource/model/VademecumV2SearchResponseProduct;)V", 0);
            }

            public Object invoke(Object p1) {
               this.invoke((SearchResponseProduct)p1);
               return Unit.INSTANCE;
            }

            public final void invoke(SearchResponseProduct p1) {
               Intrinsics.checkNotNullParameter(p1, "p1");
               NomenclatorFragment.access$goToProductClick((NomenclatorFragment)this.receiver, p1);
            }
         }

         // Each row gets its own reference to goToProductClick, which receives the row's product
         // when tapped.
         productItem.setListener((Function1)(new GoToProductClickReference((NomenclatorFragment)this)));
         ((LinearLayout)this._$_findCachedViewById(id.search_nomenclator_products_container)).addView((View)productItem);
      }

      this.searchResult = searchResult;
   }

   /**
    * Saves the text as a plain search with id 0, the marker handleRecent checks. This method saves
    * only and does not start a query.
    */
   public final void search(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.saveRecentSearch(text, 0);
   }

   /**
    * Stores the home UI, params and text, then changes views on the UI thread. Text longer than
    * two characters shows the preview and asks the view model to search with "nom"; shorter text
    * hides the preview without searching. The empty container is hidden in both cases.
    */
   public final void showSearch(VademecumV2HomeUI vademecumV2HomeUI, VademecumV2ParamsListUI vademecumV2ParamsList, final String searchText) {
      Intrinsics.checkNotNullParameter(vademecumV2HomeUI, "vademecumV2HomeUI");
      Intrinsics.checkNotNullParameter(vademecumV2ParamsList, "vademecumV2ParamsList");
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      this.paramsListUI = vademecumV2ParamsList;
      this.homeListUI = vademecumV2HomeUI;
      this.searchText = searchText;
      HandlerUtils.runOnUiThread((Runnable)(new Runnable() {
         public final void run() {
            ScrollView previewContainer;
            LinearLayout recentContainer;
            if (searchText.length() > 2) {
               previewContainer = (ScrollView)NomenclatorFragment.this._$_findCachedViewById(id.vademecumv2_search_nomenclator_preview_container);
               Intrinsics.checkNotNullExpressionValue(previewContainer, "vademecumv2_search_nomenclator_preview_container");
               previewContainer.setVisibility(View.VISIBLE);
               recentContainer = (LinearLayout)NomenclatorFragment.this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recent_search_container);
               NomenclatorFragment.access$getSearchViewModel$p(NomenclatorFragment.this).search(searchText, "nom");
            } else {
               previewContainer = (ScrollView)NomenclatorFragment.this._$_findCachedViewById(id.vademecumv2_search_nomenclator_preview_container);
               Intrinsics.checkNotNullExpressionValue(previewContainer, "vademecumv2_search_nomenclator_preview_container");
               previewContainer.setVisibility(View.GONE);
               recentContainer = (LinearLayout)NomenclatorFragment.this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recent_search_container);
            }

            LinearLayout emptyContainer = (LinearLayout)NomenclatorFragment.this._$_findCachedViewById(id.vademecumv2_nomenclator_empty_search_container);
            Intrinsics.checkNotNullExpressionValue(emptyContainer, "vademecumv2_nomenclator_empty_search_container");
            emptyContainer.setVisibility(View.GONE);
         }
      }));
   }

   /**
    * Hides the preview, results and empty containers, paints the outer container pale gray and
    * shows the recent list. It relies on the view existing, and the container background step has
    * no null check.
    */
   public final void showRecentSearches() {
      ScrollView previewContainer = (ScrollView)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_preview_container);
      Intrinsics.checkNotNullExpressionValue(previewContainer, "vademecumv2_search_nomenclator_preview_container");
      previewContainer.setVisibility(View.GONE);
      LinearLayout layout = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_results_container);
      Intrinsics.checkNotNullExpressionValue(layout, "vademecumv2_search_nomenclator_results_container");
      layout.setVisibility(View.GONE);
      LinearLayout container = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_container);
      Resources resources = this.getResources();
      container.setBackgroundColor(resources.getColor(R.color.paleGray));
      layout = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_nomenclator_empty_search_container);
      Intrinsics.checkNotNullExpressionValue(layout, "vademecumv2_nomenclator_empty_search_container");
      layout.setVisibility(View.GONE);
      layout = (LinearLayout)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recent_search_container);
      Intrinsics.checkNotNullExpressionValue(layout, "vademecumv2_search_nomen\u2026r_recent_search_container");
      layout.setVisibility(View.VISIBLE);
   }

   public final void setHomeCallback(SearchCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.homeCallback = callback;
   }

   public final void setHomeUI(VademecumV2HomeUI homeUI) {
      Intrinsics.checkNotNullParameter(homeUI, "homeUI");
      this.homeListUI = homeUI;
   }

   /**
    * Injection runs here, before onCreate reads viewModelFactory and before the preference fields
    * are used.
    */
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      LifecycleExtensionsKt.injectFragment((BaseFragment)this);
   }

   /**
    * Gets the view model through the injected factory, so it is shared with any later call for
    * this fragment and class. Creates the pagination listener with the no-op page callback and
    * resets it.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModelProvider.Factory providerFactory = (ViewModelProvider.Factory)factory;
      ViewModel viewModel = ViewModelProviders.of((Fragment)this, providerFactory).get(SearchViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
      this.searchViewModel = (SearchViewModel)viewModel;
      this.paginationManager = new EndlessScrollListener(2, 0, (Function1)NoOpIntHandler.INSTANCE);
      EndlessScrollListener manager = this.paginationManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
      }

      manager.reset();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_vademecum_v2_search_nomenclator, container, false);
      return view;
   }

   /**
    * Order matters here: observers are attached first, pagination is reset only when the view
    * model reports that it needs a refresh, the clear button is wired, and recent searches are
    * loaded last, once the views exist.
    */
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.observeViewModel();
      SearchViewModel viewModel = this.searchViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchNomenclatorViewModel");
      }

      if (viewModel.isNeedsRefresh()) {
         EndlessScrollListener manager = this.paginationManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
         }

         manager.reset();
      }

      AppCompatTextView recentButton = (AppCompatTextView)this._$_findCachedViewById(id.vademecumv2_search_nomenclator_recent_btn);
      recentButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            NomenclatorFragment.access$clearRecentSearches(NomenclatorFragment.this);
         }
      }));
      this.loadRecentSearches();
   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Returns null when the fragment has no view. A found view is cached by id. A lookup that
    * returns null is also stored, but it reads back as a miss, so that id is searched again on the
    * next call.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(viewId);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(viewId);
         this._$_findViewCache.put(viewId, cached);
      }

      return cached;
   }

   /**
    * Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
    */
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   /**
    * Creates new fragments through newInstance; the shared instance is exposed as FACTORY.
    */
   public static final class Factory {
      private Factory() {
      }

      public final NomenclatorFragment newInstance() {
         return new NomenclatorFragment();
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
