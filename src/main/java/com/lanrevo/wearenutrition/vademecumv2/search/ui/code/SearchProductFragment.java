/*
 * Runs the product page of the search screen, fed by its host. search stores the data and text and
 * starts a view-model search; the results are drawn as product rows and catalogue term rows built
 * in code, each opening the product detail or a filtered result list. When there are no results, a
 * message quotes the text. Recent searches live in the preference store under one key and are
 * rebuilt from it each time; they are saved when a product or term is opened or the search is
 * submitted. The host's SearchCallback receives the loading state, the expansion and the text of a
 * tapped recent search.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.VademecumDirections;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FacetsRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseCategory;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseProduct;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchUI;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.SearchDirections;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter.RecentSearchAdapter;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.callback.SearchCallback;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.widget.DietsItemView;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.widget.FeaturesItemView;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.widget.PatientsItemView;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.widget.ProductsItemView;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import library.core.auth.data.PreferenceStore;
import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;

/**
 * The search screen's product page: typed text lists the matching products and the catalogue
 * terms (patients, diets, uses, nutritional information, allergens) that carry them; with no text
 * it shows the recent searches. Recent searches are kept like the code and nomenclator pages
 * keep theirs ("text****id" entries joined by "////", newest first, at most 50; id 0 marks a
 * typed text).
 */
public final class SearchProductFragment extends BaseFragment {
    /**
     * Preference key holding the whole recent-search string, read and rewritten as one value.
     */
    private static final String RECENT_KEY = "search_product_recent_search";

    /** Set by SearchPatientBinder before onCreate. */
    public ViewModelFactory viewModelFactory;
    /**
     * Read and written from onViewCreated and the recent-search helpers, so it must be set before
     * the view is created.
     */
    public PreferenceStore sharedPreferences;

    private SearchViewModel searchViewModel;
    /**
     * Set by onTagSelected. It may still be null, so every use checks it first.
     */
    private SearchCallback callback;
    private VademecumV2HomeUI homeUI;
    private VademecumV2ParamsListUI paramsList;
    /**
     * The last text given to search. It is shown in the empty message and saved when a result is
     * opened.
     */
    private String searchText = "";
    /**
     * Built with the fragment, so the same adapter is attached again each time a new view is
     * created.
     */
    private final RecentSearchAdapter recentAdapter = new RecentSearchAdapter(recent -> {
        handleRecent(recent);
        return Unit.INSTANCE;
    });

    public static SearchProductFragment create() {
        return new SearchProductFragment();
    }

    @Override
    public void onAttach(Context context) {
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vademecum_v2_search_product, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recentList = view.findViewById(R.id.search_product_recent_list);
        recentList.setLayoutManager(new LinearLayoutManager(getContext()));
        recentList.setAdapter(recentAdapter);
        view.findViewById(R.id.search_product_recent_clear).setOnClickListener(v -> {
            // Clearing stores an empty string, which recentEntries reads as no entries, and then
            // redraws the list.
            sharedPreferences.put(RECENT_KEY, "");
            showRecentSearches();
        });
        LifecycleExtensionsKt.observeView(this, searchViewModel.getSearchResults(), (Pair<SearchUI, Boolean> result) -> {
            showResults(result.getFirst());
            return Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observe(this, searchViewModel.getLoading(), (Boolean loading) -> {
            // A null loading value is skipped rather than forwarded, and so is any value that
            // arrives before a callback is set.
            if (loading != null && callback != null) {
                callback.setSelected(loading);
            }
            return Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observe(this, searchViewModel.getError(), (Throwable error) -> {
            ViewExtensionsKt.showErrorMessage(this, getString(R.string.error_default_label));
            return Unit.INSTANCE;
        });
        // The recent searches are the first thing shown, before any text is typed.
        showRecentSearches();
    }

    /** The host's listener: recent searches hand their text back to the search field. */
    public final void onTagSelected(SearchCallback callback) {
        this.callback = callback;
    }

    public final void setHomeUI(VademecumV2HomeUI homeUI) {
        this.homeUI = homeUI;
    }

    /** The typed text (three characters or more): a product search. */
    public final void search(VademecumV2HomeUI homeUI, VademecumV2ParamsListUI paramsList, String text) {
        // The fields are set whatever the length, so a later result or navigation uses the latest
        // text and data.
        this.homeUI = homeUI;
        this.paramsList = paramsList;
        this.searchText = text;
        com.microsoft.appcenter.utils.HandlerUtils.runOnUiThread(() -> {
            // Only three or more characters start a search: "ab" does nothing, while "abc" calls
            // search with an empty second argument.
            if (text.length() > 2) {
                searchViewModel.search(text, "");
            }
        });
    }

    /** The search button: the text is kept among the recent searches. */
    public final void onSearchSubmitted(String keyword) {
        saveRecentSearch(keyword, 0);
    }

    public final void showRecentSearches() {
        View view = getView();
        // With no view, either not yet created or already gone, there is nothing to draw, so a
        // call before onViewCreated does nothing.
        if (view == null) {
            return;
        }
        List<Pair<String, String>> items = new ArrayList<>();
        for (String entry : recentEntries()) {
            String[] parts = entry.split("\\*\\*\\*\\*");
            // Entries that do not split into exactly a text and an id, such as "abc" with no
            // separator, are skipped.
            if (parts.length == 2) {
                items.add(new Pair<>(parts[0], parts[1]));
            }
        }
        recentAdapter.setItems(items);
        // The recent searches replace both the results and the empty message.
        view.findViewById(R.id.search_product_recent_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.search_product_results).setVisibility(View.GONE);
        view.findViewById(R.id.search_product_empty).setVisibility(View.GONE);
    }

    private void showResults(SearchUI results) {
        View view = requireView();
        Context context = requireContext();
        LinearLayout products = view.findViewById(R.id.search_product_products);
        // Both containers are emptied first, so each result replaces the previous rows rather than
        // adding to them.
        products.removeAllViews();
        for (SearchResponseProduct product : results.getProducts()) {
            ProductsItemView item = new ProductsItemView(context, null);
            item.setInformation(product);
            item.setListener(clicked -> {
                goToProduct(clicked);
                return Unit.INSTANCE;
            });
            products.addView(item);
        }
        LinearLayout categories = view.findViewById(R.id.search_product_categories);
        categories.removeAllViews();
        // Term rows need paramsList to be bound, so without it only product rows are drawn.
        if (paramsList != null) {
            for (Integer id : orEmpty(results.getPatients())) {
                PatientsItemView item = new PatientsItemView(context, null);
                item.bind(id, paramsList);
                item.setListener(this::goToCategory);
                categories.addView(item);
            }
            for (Integer id : orEmpty(results.getDiets())) {
                DietsItemView item = new DietsItemView(context, null);
                item.bind(id, paramsList);
                item.setListener(this::goToCategory);
                categories.addView(item);
            }
            SearchResponseCategory features = results.getCategories();
            if (features != null) {
                addFeatures(categories, features.getHowToUse(), "howToUse");
                addFeatures(categories, features.getNutritionalInfo(), "nutritionalInfo");
                addFeatures(categories, features.getAllergens(), "allergens");
            }
        }
        // Empty means no product rows and no term rows. With paramsList null and no products, the
        // empty message shows even if the response held terms.
        boolean empty = results.getProducts().isEmpty() && categories.getChildCount() == 0;
        ((AppCompatTextView) view.findViewById(R.id.search_product_empty_text)).setText("\"" + searchText + "\"");
        view.findViewById(R.id.search_product_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.search_product_results).setVisibility(empty ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.search_product_recent_container).setVisibility(View.GONE);
        if (callback != null) {
            // The host is told whether the result is empty each time results are drawn.
            callback.setExpanded(empty);
        }
    }

    private void addFeatures(LinearLayout categories, List<Integer> ids, String type) {
        for (Integer id : orEmpty(ids)) {
            FeaturesItemView item = new FeaturesItemView(requireContext(), null);
            item.bind(id, paramsList, type);
            item.setListener(this::goToCategory);
            categories.addView(item);
        }
    }

    private void goToProduct(SearchResponseProduct product) {
        // Opening a product saves the current text, not the product's name, as a typed search with
        // id 0.
        saveRecentSearch(searchText, 0);
        FragmentKt.findNavController((Fragment) this).navigate(VademecumDirections.factory.toVademecumProductDetail(
                getString(R.string.vademecum_search_title), String.valueOf(product.getId()), homeUI));
    }

    /**
     * A term opens the results filtered by it: 0 patients, 1 diets, 2 brands, 3 uses,
     * 4 nutritional information, 5 allergens (the types the term rows report).
     */
    private Unit goToCategory(VademecumSearchInfoModel term) {
        saveRecentSearch(searchText, 0);
        // One list per term type, so the term's id lands in the list its type indexes; a type
        // outside 0 to 5 throws IndexOutOfBoundsException.
        List<List<Integer>> facets = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            facets.add(new ArrayList<>());
        }
        facets.get(term.getType()).add(term.getItemId());
        // The constructor takes the lists in a different order: index 2 first, then 1, 0, 3, 4 and
        // 5. A diet term (type 1, id 7) therefore fills the second argument with [7] and leaves
        // the others empty.
        VademecumV2FacetsRequest request = new VademecumV2FacetsRequest(facets.get(2), facets.get(1), facets.get(0),
                facets.get(3), facets.get(4), facets.get(5));
        // The result list opens with empty text fields and only this one facet, plus the same home
        // data and params.
        FragmentKt.findNavController((Fragment) this).navigate(SearchDirections.Companion.toSearchResultVademecumv2(
                true, new VademecumV2FilterRequest("", "", request), homeUI, paramsList));
        return Unit.INSTANCE;
    }

    private void handleRecent(Pair<String, String> recent) {
        if (callback != null) {
            // Only the text goes back to the host; the id part of the entry is not used.
            callback.onQueryChanged(recent.getFirst());
        }
    }

    private List<String> recentEntries() {
        String stored = sharedPreferences.get(RECENT_KEY);
        List<String> entries = new ArrayList<>();
        if (stored != null && !stored.isEmpty()) {
            // split drops trailing empty pieces but keeps inner ones, so "a****0////////b****0"
            // gives an empty middle entry, which is removed below.
            entries.addAll(Arrays.asList(stored.split("////")));
        }
        entries.removeAll(Collections.singleton(""));
        return entries;
    }

    /** Newest first; the same text saved again moves to the front; at most 50 are kept. */
    private void saveRecentSearch(String text, int id) {
        // Text of two characters or fewer is never saved. The length is measured before "/" and
        // "*" are stripped, so "ab/" is saved as "ab".
        if (text.length() <= 2) {
            return;
        }
        // Removing "/" and "*" keeps the text from breaking the "////" and "****" separators when
        // it is stored.
        String clean = text.replace("/", "").replace("*", "");
        List<String> entries = recentEntries();
        for (int i = 0; i < entries.size(); i++) {
            // Matching is on the text alone, and only the first match is removed. With
            // "soy****0////milk****0" stored, saving "milk" removes the second entry and the list
            // becomes "milk****0////soy****0".
            if (entries.get(i).split("\\*\\*\\*\\*")[0].equals(clean)) {
                entries.remove(i);
                break;
            }
        }
        entries.add(0, clean + "****" + id);
        // subList keeps the newest 50, so with 50 entries stored, a new entry drops the oldest.
        sharedPreferences.put(RECENT_KEY, TextUtils.join("////", entries.subList(0, Math.min(50, entries.size()))));
    }

    private static List<Integer> orEmpty(List<Integer> list) {
        // Lets the loops above treat a null list from the response as no rows.
        return list == null ? Collections.emptyList() : list;
    }
}
