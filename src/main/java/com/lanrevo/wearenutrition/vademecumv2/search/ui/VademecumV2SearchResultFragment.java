/*
 * Lists the products that match a filter request in a two-column grid, and lets each one be
 * starred or opened. onViewCreated first asks for the user's saved list; when that list arrives,
 * the favourite ids are refilled and only then is the filter request sent, so the stars are known
 * before the results show. The filter result is a list of ids, matched against the products
 * already in the arguments rather than loaded again. A star tap sends the toggle, and its
 * confirmation flips the id in the local favourites and refreshes the adapter.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.VademecumDirections;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FacetsRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterUI;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.HeaderToolbarCompound;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter.RelatedProductAdapter;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.VademecumFilterViewModel;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;

/**
 * The catalogue's search results: the products that match the request's text and facets (from
 * the search screen's submit, a term of its product page, or the filter's "show results"). The
 * star of a row adds the product to, or takes it out of, the user's list; a row opens its detail;
 * the filters button opens the facet filter for this request.
 */
public final class VademecumV2SearchResultFragment extends BaseFragment {

    /** Set by VademecumV2SearchResultFragmentInjector. */
    public ViewModelFactory viewModelFactory;

    private VademecumFilterViewModel filterViewModel;
    private VademecumV2SearchResultFragmentArgs args;
    /**
     * Ids of the user's saved products. The same list object is handed to the adapter, and it is
     * cleared and refilled in place.
     */
    private final List<Integer> favourites = new ArrayList<>();
    private RelatedProductAdapter adapter;
    /**
     * Id of the product whose star was tapped last, read when the toggle's confirmation arrives.
     */
    private int toggledId;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so viewModelFactory is ready for onCreate.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed once in onCreate. requireArguments throws if the screen was opened without
        // arguments.
        args = VademecumV2SearchResultFragmentArgs.fromBundle(requireArguments());
        filterViewModel = ViewModelProviders.of(this, viewModelFactory).get(VademecumFilterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vademecumv2_search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderToolbarCompound header = view.findViewById(R.id.search_result_header);
        header.setTypeHeader(true);
        header.setTitle(getString(R.string.vademecum_search_title));
        adapter = new RelatedProductAdapter(requireContext(), product -> {
            goToProduct(product);
            return Unit.INSTANCE;
        }, product -> {
            // The product id is a string and is parsed to an int here; a non-numeric id throws
            // NumberFormatException.
            toggledId = Integer.parseInt(product.getId());
            filterViewModel.addOrRemoveMyVademecum(toggledId);
            return Unit.INSTANCE;
        });
        adapter.setFavoriteItems(favourites);
        RecyclerView list = view.findViewById(R.id.search_result_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(adapter);
        view.findViewById(R.id.search_result_filters).setOnClickListener(v -> openFilter());

        LifecycleExtensionsKt.observeView(this, filterViewModel.getVademecumsResult(), (VademecumV2MyVademecumListUI myList) -> {
            favourites.clear();
            if (myList.getItems() != null) {
                favourites.addAll(myList.getItems());
            }
            // The filter runs each time the saved list arrives, after the favourites are up to
            // date.
            filterViewModel.filter(request());
            return Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observeView(this, filterViewModel.getFilterResult(), (VademecumV2FilterUI result) -> {
            showResults(result.getResults());
            return Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observeView(this, filterViewModel.getMyVademecums(), message -> {
            // Integer.valueOf makes this remove(Object), not remove(int index). With favourites
            // [3, 12] and toggledId 12, the value 12 is removed; if the id is absent, it is added
            // instead.
            if (!favourites.remove(Integer.valueOf(toggledId))) {
                favourites.add(toggledId);
            }
            adapter.refresh();
            return Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observe(this, filterViewModel.getErrors(), error -> {
            ViewExtensionsKt.showErrorMessage(this, getString(R.string.error_default_label));
            return Unit.INSTANCE;
        });
        // Starts the chain: the saved list first, then the filter, then the results.
        filterViewModel.loadMyVademecums();
    }

    /** The request the screen was opened with; none means every product. */
    private VademecumV2FilterRequest request() {
        // Without a request, the fallback has empty strings and six empty facet lists, and a new
        // one is built on each call.
        VademecumV2FilterRequest request = args.getFilterRequest();
        return request != null ? request : new VademecumV2FilterRequest("", "", new VademecumV2FacetsRequest(
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    /**
     * The order follows the catalogue in the arguments, not the ids: ids [5, 9] over products "9",
     * "2", "5" show 9 then 5. Ids with no product in the arguments are dropped and not counted.
     */
    private void showResults(List<Integer> ids) {
        List<VademecumV2HomeProductUI> products = new ArrayList<>();
        for (VademecumV2HomeProductUI product : args.getProductsInformation().getProducts()) {
            if (ids.contains(Integer.parseInt(product.getId()))) {
                products.add(product);
            }
        }
        adapter.setItems(products);
        ((AppCompatTextView) requireView().findViewById(R.id.search_result_count))
                .setText(getResources().getQuantityString(R.plurals.vademecum_search_result_count, products.size(), products.size()));
    }

    private void goToProduct(VademecumV2HomeProductUI product) {
        // The detail gets the search title as its toolbar title and the same product data this
        // screen received.
        FragmentKt.findNavController((Fragment) this).navigate(VademecumDirections.factory.toVademecumProductDetail(
                getString(R.string.vademecum_search_title), product.getId(), args.getProductsInformation()));
    }

    private void openFilter() {
        // The filter screen gets the current request, or the empty fallback, along with that
        // request's type and the data from the arguments.
        VademecumV2FilterRequest request = request();
        FragmentKt.findNavController((Fragment) this).navigate(SearchDirections.Companion.toFilterVademecumv2(
                args.getProductsInformation(), args.getCategoryInformation(), request, false, request.getType()));
    }
}
