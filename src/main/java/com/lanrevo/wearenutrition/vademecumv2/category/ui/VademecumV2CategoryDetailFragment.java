/*
 * Shows one category's products in a two-column grid, and lets the user open a product or mark it
 * as a favourite. The navigation arguments supply the toolbar title, the HTML title and the
 * product information. The view model is built in onCreate from the injected factory and supplies
 * the favourite ids, toggle results, errors and loading state. The fragment observes these through
 * small function-reference wrappers. A favourite-list result rebuilds the grid, and an icon tap
 * stores the product id and asks the view model to toggle it; the later toggle result flips that
 * id in the local list. Views are found through a per-id cache that is emptied when the view is
 * destroyed.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryViewModel;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.HeaderToolbarCompound;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters.RelatedProductsAdapter;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;

/**
 * A Fragment that shows a category detail.
 */
public final class VademecumV2CategoryDetailFragment extends BaseFragment {

    /**
     * Builds the argument object lazily on the first getValue, reading it from the fragment's
     * arguments Bundle. Null arguments raise IllegalStateException naming this fragment, so
     * getArgs must only be used once the fragment has its arguments.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VademecumV2CategoryDetailFragmentArgs.class), new Function0<Bundle>() {
        public final Bundle invoke() {
            Bundle arguments = VademecumV2CategoryDetailFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + VademecumV2CategoryDetailFragment.this + " has null arguments");
        }
    });

    /**
     * Filled by injectFragment in onAttach; setupViewModel reads it in onCreate and throws
     * UninitializedPropertyAccessException if injection has not run.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreate; every later use throws UninitializedPropertyAccessException if it is
     * still null.
     */
    private CategoryViewModel detailViewModel;

    /**
     * Replaced by a new adapter each time a favourite-list result arrives, so a reference held
     * elsewhere can become stale.
     */
    private RelatedProductsAdapter productRelatedAdapter;

    /**
     * Ids of the favourite products, null until the first list result arrives; a toggle result
     * received before that throws UninitializedPropertyAccessException.
     */
    private List<Integer> listFavorites;

    /**
     * Id of the product whose favourite icon was tapped last; handleMyVademecumAddRem flips this
     * id, so each toggle result is matched to the most recent tap.
     */
    private int productId;
    /**
     * Maps a view id to its View; it is created on first lookup and emptied in onDestroyView.
     */
    private HashMap cachedViews;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach so that viewModelFactory is set by the time
        // onCreate calls setupViewModel.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_vademecumv2_category_detail, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is obtained here, before onViewCreated registers observers on it.
        setupViewModel();
    }

    private final void setupViewModel() {
        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
        if (viewModelFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        // Returns the CategoryViewModel already kept for this fragment's scope, or creates one
        // through the injected factory.
        ViewModel viewModel = ViewModelProviders.of((Fragment) this, (ViewModelProvider.Factory) viewModelFactory2).get(CategoryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…elFactory)[T::class.java]");
        this.detailViewModel = (CategoryViewModel) viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers are registered before loadVademecum so that the result it produces reaches
        // handleVademecumV2MyVademecumList.
        setupToolbar();
        observeVademecum();
        trackHome();
        CategoryViewModel categoryViewModel = this.detailViewModel;
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        categoryViewModel.loadVademecum();
    }

    private final void trackHome() {
        CategoryViewModel categoryViewModel = this.detailViewModel;
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        categoryViewModel.trackHomeLevel3();
    }

    private final void observeVademecum() {
        CategoryViewModel categoryViewModel = this.detailViewModel;
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        // List results go to handleVademecumV2MyVademecumList and toggle results go to
        // handleMyVademecumAddRem, both tied to the view lifecycle helper.
        LifecycleExtensionsKt.observeView(this, categoryViewModel.getListResult(), new ListObserver(this));
        CategoryViewModel categoryViewModel2 = this.detailViewModel;
        if (categoryViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        LifecycleExtensionsKt.observeView(this, categoryViewModel2.getAddRemResult(), new MessageObserver(this));
        observeErrorAndLoading();
    }

    private final void handleVademecumV2MyVademecumList(VademecumV2MyVademecumListUI myVademecumListUi) {
        // A fresh list on every result drops ids from an earlier result; null items leave it
        // empty, so no product shows as a favourite.
        this.listFavorites = new ArrayList();
        List<Integer> items = myVademecumListUi.getItems();
        if (items != null) {
            List<Integer> list = this.listFavorites;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listFavorites");
            }
            list.addAll(items);
        }
        // The order matters: setupRecycler reads listFavorites, and updateRelatedProducts needs
        // the adapter that setupRecycler creates.
        setupTitle();
        setupRecycler();
        updateRelatedProducts();
    }

    /**
     * The message content is not read; its arrival alone triggers the flip of productId.
     */
    private final void handleMyVademecumAddRem(VademecumV2MyVademecumMessageUI myVademecumMessageUi) {
        List<Integer> list = this.listFavorites;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listFavorites");
        }
        // Integer.valueOf selects remove(Object) rather than remove(int index). Example: with the
        // list [3, 7], productId 7 gives [3], while productId 9 gives [3, 7, 9].
        if (list.contains(Integer.valueOf(this.productId))) {
            List<Integer> list2 = this.listFavorites;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listFavorites");
            }
            list2.remove(Integer.valueOf(this.productId));
        } else {
            List<Integer> list3 = this.listFavorites;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listFavorites");
            }
            list3.add(Integer.valueOf(this.productId));
        }
        RelatedProductsAdapter relatedProductsAdapter = this.productRelatedAdapter;
        if (relatedProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productRelatedAdapter");
        }
        // The adapter was constructed with this same list object, and it is asked to refresh after
        // the list changes.
        relatedProductsAdapter.refreshFavorites();
    }

    private final void observeErrorAndLoading() {
        CategoryViewModel categoryViewModel = this.detailViewModel;
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        // Errors go to handleError and loading flags go to handleLoadingState.
        LifecycleExtensionsKt.observe(this, categoryViewModel.getError(), new ErrorObserver(this));
        CategoryViewModel categoryViewModel2 = this.detailViewModel;
        if (categoryViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        LifecycleExtensionsKt.observe(this, categoryViewModel2.getLoadingState(), new LoadingObserver(this));
    }

    private final void setupToolbar() {
        ((HeaderToolbarCompound) findCachedView(AppIds.ViewIds.category_detail_header)).setTypeHeader(true);
        ((HeaderToolbarCompound) findCachedView(AppIds.ViewIds.category_detail_header)).setTitle(getArgs().getToolbarTitle() != null ? getArgs().getToolbarTitle() : "");
    }

    private final void setupTitle() {
        // Called only after a favourite-list result arrives, so the title stays empty until then.
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(AppIds.ViewIds.category_detail_title_text);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "category_detail_title_text");
        ViewExtensionsKt.setHtmlText(appCompatTextView, getArgs().getTitle());
    }

    private final void setupRecycler() {
        // The adapter receives the product information, the current favourite ids and the two
        // click handlers, which open the product and toggle its favourite state.
        VademecumV2HomeUI productsInformation = getArgs().getProductsInformation();
        List<Integer> list = this.listFavorites;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listFavorites");
        }
        ItemClickObserver itemClickObserver = new ItemClickObserver(this);
        IconClickObserver iconClickObserver = new IconClickObserver(this);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.productRelatedAdapter = new RelatedProductsAdapter(
                productsInformation,
                list,
                itemClickObserver,
                iconClickObserver,
                requireContext);
        RecyclerView recyclerView = (RecyclerView) findCachedView(AppIds.ViewIds.category_detail_recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "category_detail_recycler");
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(AppIds.ViewIds.category_detail_recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "category_detail_recycler");
        RelatedProductsAdapter relatedProductsAdapter = this.productRelatedAdapter;
        if (relatedProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productRelatedAdapter");
        }
        recyclerView2.setAdapter(relatedProductsAdapter);
    }

    private final void updateRelatedProducts() {
        // Collects product ids from the category itself and then from each child, in order,
        // keeping duplicates. Example: own products [a, b] and children [c] and [b] give [a, b, c,
        // b].
        List<String> arrayList = new ArrayList<>();
        arrayList.addAll(getArgs().getHomeInformation().getProducts());
        if (!getArgs().getHomeInformation().getChildren().isEmpty()) {
            for (VademecumV2HomeCategoryUI vademecumV2HomeCategoryUI : getArgs().getHomeInformation().getChildren()) {
                arrayList.addAll(vademecumV2HomeCategoryUI.getProducts());
            }
        }
        RelatedProductsAdapter relatedProductsAdapter = this.productRelatedAdapter;
        if (relatedProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productRelatedAdapter");
        }
        relatedProductsAdapter.setProductIds(arrayList);
    }

    private final void goToProduct(VademecumV2HomeProductUI vademecumV2HomeProductUI) {
        NavController findNavController = NavHostFragment.findNavController(this);
        VademecumV2Directions.Companion factory = VademecumV2Directions.Companion;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(AppIds.ViewIds.category_detail_title_text);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "category_detail_title_text");
        // The title passed on is the text the title view currently shows, which is the rendered
        // HTML rather than the raw argument.
        findNavController.navigate(factory.toProductDetail(appCompatTextView.getText().toString(), vademecumV2HomeProductUI.getId(), getArgs().getProductsInformation()));
    }

    private final void myVademecumFavorite(VademecumV2HomeProductUI vademecumV2HomeProductUI) {
        // Throws NumberFormatException for a non-numeric id. The parsed id is kept so that the
        // toggle result can be applied to the same product.
        this.productId = Integer.parseInt(vademecumV2HomeProductUI.getId());
        CategoryViewModel categoryViewModel = this.detailViewModel;
        if (categoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
        }
        categoryViewModel.toggleVademecum(this.productId);
    }

    private final void handleError(Throwable th) {
        // The throwable is not read; every error shows the same default label.
        String string = getString(R.string.error_default_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_default_label)");
        ViewExtensionsKt.showErrorMessage(this, string);
    }

    private final void handleLoadingState(Boolean bool) {
        // A null flag is ignored, which leaves the loading view as it was.
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            LoadingView loadingView = (LoadingView) findCachedView(AppIds.ViewIds.loading_view);
            Intrinsics.checkNotNullExpressionValue(loadingView, "loading_view");
            // In this default-argument call the mask 2 marks the next optional parameter as
            // defaulted, so the 0 passed here is not used.
            ViewExtensionsKt.setVisible$default(loadingView, booleanValue, 0, 2, null);
        }
    }

    private final VademecumV2CategoryDetailFragmentArgs getArgs() {
        // Goes through the lazy navArgs, so the first call parses the Bundle and later calls reuse
        // the result.
        return (VademecumV2CategoryDetailFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public View findCachedView(int i) {
        if (this.cachedViews == null) {
            // The map is created lazily, so the cache costs nothing until the first lookup.
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            View view2 = getView();
            // Before the view exists this returns null without caching, so a call made after
            // onCreateView still finds the view.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null from findViewById is stored too, but the next get returns null again and the
            // lookup is repeated.
            this.cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops a recreated view from receiving views of the destroyed
        // hierarchy.
        clearViewCache();
    }

    // Function references passed to the observers and the adapter.
    private static final class ListObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumV2MyVademecumListUI) p1); }

        /**
         * Arity 1 with the fragment as bound receiver; the name and signature describe the
         * referenced handler method.
         */
        ListObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "handleVademecumV2MyVademecumList",
                    "handleVademecumV2MyVademecumList(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumListUI;)V",
                    0);
        }

        /**
         * Casts the bound receiver back to the fragment, forwards the list result, and returns
         * Unit to satisfy Function1.
         */
        public Unit invoke(VademecumV2MyVademecumListUI p1) {
            ((VademecumV2CategoryDetailFragment) receiver).handleVademecumV2MyVademecumList(p1);
            return Unit.INSTANCE;
        }
    }

    private static final class MessageObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumV2MyVademecumMessageUI) p1); }

        /**
         * Binds handleMyVademecumAddRem on the given fragment as a one-argument function for the
         * toggle-result observer.
         */
        MessageObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "handleMyVademecumAddRem",
                    "handleMyVademecumAddRem(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumMessageUI;)V",
                    0);
        }

        /**
         * Forwards the toggle message to the fragment and returns Unit.
         */
        public Unit invoke(VademecumV2MyVademecumMessageUI p1) {
            ((VademecumV2CategoryDetailFragment) receiver).handleMyVademecumAddRem(p1);
            return Unit.INSTANCE;
        }
    }

    private static final class ErrorObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((Throwable) p1); }

        /**
         * Binds handleError on the given fragment for the error observer.
         */
        ErrorObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "handleError",
                    "handleError(Ljava/lang/Throwable;)V", 0);
        }

        /**
         * Forwards the error to the fragment and returns Unit.
         */
        public Unit invoke(Throwable error) {
            ((VademecumV2CategoryDetailFragment) receiver).handleError(error);
            return Unit.INSTANCE;
        }
    }

    private static final class LoadingObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((Boolean) p1); }

        /**
         * Binds handleLoadingState on the given fragment for the loading observer.
         */
        LoadingObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "handleLoadingState",
                    "handleLoadingState(Ljava/lang/Boolean;)V", 0);
        }

        /**
         * Passes the flag through unchanged, including null, which handleLoadingState then
         * ignores.
         */
        public Unit invoke(Boolean loading) {
            ((VademecumV2CategoryDetailFragment) receiver).handleLoadingState(loading);
            return Unit.INSTANCE;
        }
    }

    private static final class ItemClickObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumV2HomeProductUI) p1); }

        /**
         * Binds goToProduct for the adapter's item-click callback.
         */
        ItemClickObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "goToProduct",
                    "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V",
                    0);
        }

        /**
         * Navigates to the clicked product's detail screen and returns Unit.
         */
        public Unit invoke(VademecumV2HomeProductUI p1) {
            ((VademecumV2CategoryDetailFragment) receiver).goToProduct(p1);
            return Unit.INSTANCE;
        }
    }

    private static final class IconClickObserver extends FunctionReferenceImpl
            implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumV2HomeProductUI) p1); }

        /**
         * Binds myVademecumFavorite for the adapter's favourite-icon callback.
         */
        IconClickObserver(VademecumV2CategoryDetailFragment fragment) {
            super(1, fragment, VademecumV2CategoryDetailFragment.class, "myVademecumFavorite",
                    "myVademecumFavorite(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V",
                    0);
        }

        /**
         * Records the tapped product and requests the toggle, then returns Unit.
         */
        public Unit invoke(VademecumV2HomeProductUI p1) {
            ((VademecumV2CategoryDetailFragment) receiver).myVademecumFavorite(p1);
            return Unit.INSTANCE;
        }
    }
}
