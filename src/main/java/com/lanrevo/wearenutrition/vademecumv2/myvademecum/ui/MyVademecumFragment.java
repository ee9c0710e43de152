/*
 * Shows the user's saved vademecum as a reorderable, swipeable list of products. Startup runs in
 * this order: onAttach injects the factory, onCreate obtains the view model, and onViewCreated
 * subscribes to its outputs and requests the saved ids. Each id-list result updates the empty
 * state and, if it has ids, asks for home data. Each home result rebuilds the adapter and swipe
 * helper from its products plus the stored ids. Drag moves swap ids in that shared list and a
 * release sends the whole order back. Icon taps request removal, and the add/remove result drops
 * the remembered id. The package-level handler classes adapt the private handlers to Function1
 * through the static accessors.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanrevo.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag.SwipeActionListener;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag.SwipeCallback;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter.MyVademecumAdapter;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumViewModel;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.pagination.EndlessScrollListener;

/**
 * Implements SwipeActionListener so the swipe callback can report drag start, moves and release
 * back here, where the id list is kept in step.
 */
public final class MyVademecumFragment extends BaseFragment implements SwipeActionListener {

    private MyVademecumViewModel myVademecumViewModel;
    /**
     * Product ids in display order. It is replaced by a fresh list on every list result, swapped
     * in place by onItemMoved, shrunk by handleMyVademecumAddRem, and handed to the adapter in
     * bindRecyclerView.
     */
    private List<Integer> myVademecumItemList;
    private MyVademecumAdapter adapter;
    /**
     * Rebuilt on every home-data result; the previous instance is detached first in setupAdapter.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Latest home data, kept so goToProduct can pass it to the detail screen.
     */
    private VademecumV2HomeUI vademecumV2HomeUI;
    private EndlessScrollListener paginationManager;
    /**
     * Id of the product whose removal was last requested, read when the add/remove result arrives;
     * a second tap before that result overwrites it.
     */
    private int selectedProductId;

    @Inject
    public ViewModelFactory viewModelFactory;

    public static final Factory Companion = new Factory();

    /**
     * MyVademecumFragment factory
     */
    public static final class Factory {
        private Factory() {}

        public final MyVademecumFragment newInstance() {
            return new MyVademecumFragment();
        }
    }

    // Accessors used by the function reference handlers below
    public static final void handleMyVademecumList(MyVademecumFragment fragment, VademecumV2MyVademecumListUI myVademecumListUI) {
        fragment.handleMyVademecumList(myVademecumListUI);
    }

    public static final void handleMyVademecumEdit(MyVademecumFragment fragment, VademecumV2MyVademecumMessageUI myVademecumMessageUI) {
        fragment.handleMyVademecumEdit(myVademecumMessageUI);
    }

    public static final void handleVademecumV2HomeData(MyVademecumFragment fragment, VademecumV2HomeUI vademecumV2HomeUI) {
        fragment.handleVademecumV2HomeData(vademecumV2HomeUI);
    }

    public static final void goToProduct(MyVademecumFragment fragment, VademecumV2HomeProductUI product) {
        fragment.goToProduct(product);
    }

    public static final void handleLoadingState(MyVademecumFragment fragment, Boolean isLoading) {
        fragment.handleLoadingState(isLoading);
    }

    public static final void handleError(MyVademecumFragment fragment, Throwable error) {
        fragment.handleError(error);
    }

    public static final void handleMyVademecumAddRem(MyVademecumFragment fragment, VademecumV2MyVademecumMessageUI myVademecumMessageUI) {
        fragment.handleMyVademecumAddRem(myVademecumMessageUI);
    }

    public static final void removeFavorite(MyVademecumFragment fragment, VademecumV2HomeProductUI product) {
        fragment.removeFavorite(product);
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is set by the time onCreate
        // calls initViewModel.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.lanrevo.es.nhs.wearenutrition.R.layout.fragment_vademecumv2_myvademecum, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // The scroll listener's callback ignores the page number it receives; reset is called
        // right after construction.
        paginationManager = new EndlessScrollListener(2, 0, NoOpIntFunction.INSTANCE);
        paginationManager.reset();
    }

    /**
     * Initialization of the ViewModel
     */
    private void initViewModel() {
        // Scoped to this fragment through the injected factory, so a factory that is still null
        // here fails the lookup.
        ViewModel provider = ViewModelProviders.of(this, viewModelFactory).get(MyVademecumViewModel.class);
        myVademecumViewModel = (MyVademecumViewModel) provider;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing happens before the refresh, which starts the chain list result → loadHome →
        // home result → adapter build.
        observeViewModel();
        myVademecumViewModel.refreshMyVademecum();
    }

    /**
     * Observe ViewModel outputs
     */
    private void observeViewModel() {
        LifecycleExtensionsKt.observeView(this, myVademecumViewModel.getMyVademecum(), new MyVademecumListHandler(this));
        LifecycleExtensionsKt.observeView(this, myVademecumViewModel.getEditResult(), new MyVademecumEditHandler(this));
        LifecycleExtensionsKt.observeView(this, myVademecumViewModel.getAddRemResult(), new MyVademecumAddRemHandler(this));
        LifecycleExtensionsKt.observeView(this, myVademecumViewModel.getHome(), new HomeDataHandler(this));
        observeErrorAndLoading();
    }

    /**
     * Observe errors and loading
     */
    private void observeErrorAndLoading() {
        LifecycleExtensionsKt.observe(this, myVademecumViewModel.getError(), new ErrorHandler(this));
        LifecycleExtensionsKt.observe(this, myVademecumViewModel.getLoading(), new LoadingStateHandler(this));
    }

    /**
     * Display Home data
     */
    private void handleVademecumV2HomeData(VademecumV2HomeUI vademecumV2HomeUI) {
        // setupAdapter must run before bindRecyclerView, because binding calls setMyVademecumList
        // on the adapter that setupAdapter creates.
        this.vademecumV2HomeUI = vademecumV2HomeUI;
        setupAdapter();
        bindRecyclerView();
    }

    /**
     * Display MyVademecum list
     */
    private void handleMyVademecumList(VademecumV2MyVademecumListUI myVademecumListUI) {
        // Starting a new list on each result discards any reorder or removal made to the previous
        // one.
        myVademecumItemList = new ArrayList<>();
        // Runs before the null check below because updateEmptyState handles a null list itself.
        updateEmptyState(myVademecumListUI.getItems());
        final Collection<Integer> items = myVademecumListUI.getItems();
        boolean hasItems = true;
        if (items == null || items.isEmpty()) {
            hasItems = false;
        }
        if (hasItems) {
            myVademecumItemList.addAll(myVademecumListUI.getItems());
            // Home data is requested only when there are ids. For example, items [12, 7] copy into
            // the list and trigger loadHome. Items that are empty or null show the placeholder and
            // make no request.
            myVademecumViewModel.loadHome();
        }
    }

    /**
     * Controls empty state
     */
    private void updateEmptyState(List<Integer> items) {
        // Null and empty are both treated as having no items, which shows the placeholder and
        // hides the recycler.
        final Collection<Integer> collection = items;
        boolean hasItems = true;
        if (collection == null || collection.isEmpty()) {
            hasItems = false;
        }
        if (!hasItems) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.myvademecum_container_no_products);
            linearLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.myvademecum_recyclerView);
            recyclerView.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.myvademecum_recyclerView);
            recyclerView2.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(R.id.myvademecum_container_no_products);
            linearLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Log MyVademecum edit result
     */
    private void handleMyVademecumEdit(VademecumV2MyVademecumMessageUI myVademecumMessageUI) {
        Log.d("WAN", myVademecumMessageUI.getMessage() + " - " + "HandleMyVademecumEdit");
    }

    /**
     * Handle MyVademecum add/remove result
     */
    private void handleMyVademecumAddRem(VademecumV2MyVademecumMessageUI myVademecumMessageUI) {
        // Boxing selects remove(Object), which removes by value. With list [12, 7] and selected id
        // 7, remove(int) would throw for index 7, while this call leaves [12].
        myVademecumItemList.remove(Integer.valueOf(selectedProductId));
        adapter.notifyDataSetChanged();
        // Removing the last id switches the screen to the no-products placeholder.
        updateEmptyState(myVademecumItemList);
    }

    /**
     * Initialise MyVademecumAdapter
     */
    private void setupAdapter() {
        Context requireContext = requireContext();
        SwipeActionListener listener = this;
        // The adapter receives every product from the home data; the saved id list is handed to it
        // later in bindRecyclerView.
        List<VademecumV2HomeProductUI> list = vademecumV2HomeUI.getProducts();
        Function1<VademecumV2HomeProductUI, Unit> onProductClick = new GoToProductHandler(this);
        Function1<VademecumV2HomeProductUI, Unit> onIconClick = new RemoveFavoriteHandler(this);
        adapter = new MyVademecumAdapter(requireContext, listener, list, onProductClick, onIconClick);
        if (touchHelper != null) {
            // Detaching the old helper keeps two helpers from handling touches on the same
            // RecyclerView after home data arrives again.
            touchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper.Callback callback = new SwipeCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        // A null lookup result, such as when the view is gone, is passed through and attaches
        // nothing.
        touchHelper.attachToRecyclerView((RecyclerView) findCachedViewById(R.id.myvademecum_recyclerView));
    }

    /**
     * Add adapter to recyclerView
     */
    private void bindRecyclerView() {
        // The adapter gets the same list object that onItemMoved and handleMyVademecumAddRem later
        // mutate.
        adapter.setMyVademecumList(myVademecumItemList);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.myvademecum_recyclerView);
        // A new layout manager is created on every bind, since the adapter is rebuilt each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.myvademecum_recyclerView);
        recyclerView2.setAdapter(adapter);
    }

    /**
     * Go to product detail view
     */
    private void goToProduct(VademecumV2HomeProductUI product) {
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
        VademecumV2Directions.Companion factory = VademecumV2Directions.Companion;
        String id = product.getId();
        VademecumV2HomeUI vademecumV2HomeUI = this.vademecumV2HomeUI;
        // The detail destination receives the "Vademecum" label, the product's string id and the
        // whole stored home data.
        navController.navigate(factory.toProductDetail("Vademecum", id, vademecumV2HomeUI));
    }

    /**
     * Remove product from MyVademecum
     */
    private void removeFavorite(VademecumV2HomeProductUI product) {
        // The string id must be numeric; otherwise parseInt throws NumberFormatException. It is
        // stored before the request so the result handler knows which id to drop.
        selectedProductId = Integer.parseInt(product.getId());
        myVademecumViewModel.addRemoveMyVademecum(Integer.parseInt(product.getId()));
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        // A swipe gesture is turned into a drag of the same row.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemReleased(RecyclerView.ViewHolder viewHolder) {
        // Sends the full current order after each release; the edit result is only logged by
        // handleMyVademecumEdit.
        myVademecumViewModel.editMyVademecum(myVademecumItemList);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Swaps the two positions instead of shifting. From 0 to 1 on [12, 7, 5] gives [7, 12, 5],
        // so repeated adjacent moves carry an item along step by step.
        final int value = myVademecumItemList.get(toPosition);
        myVademecumItemList.set(toPosition, myVademecumItemList.get(fromPosition));
        myVademecumItemList.set(fromPosition, value);
    }

    private void handleError(Throwable error) {
        // The throwable is not inspected; every error shows the default label.
        String string = getString(com.lanrevo.es.nhs.wearenutrition.R.string.error_default_label);
        ViewExtensionsKt.showErrorMessage(this, string);
    }

    private void handleLoadingState(Boolean isLoading) {
        // A null loading value leaves the loading view as it is.
        if (isLoading != null) {
            boolean booleanValue = isLoading;
            LoadingView loadingView = (LoadingView) findCachedViewById(R.id.loading_view);
            ViewExtensionsKt.setVisible$default(loadingView, booleanValue, 0, 2, null);
        }
    }

    /**
     * External refresh
     */
    public final void refresh() {
        // The null guard lets refresh be called before onCreate has created the view model.
        if (myVademecumViewModel != null) {
            myVademecumViewModel.refreshMyVademecum();
        }
    }

    /**
     * Maps view ids to views found in the current fragment view.
     */
    private HashMap viewCache;

    @Override
    public View findCachedViewById(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }
        // A missing entry triggers a fresh findViewById. When getView is null the method returns
        // null without caching, so later calls retry.
        View view = (View) viewCache.get(id);
        if(view == null) {
            View view2 = getView();
            if(view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Cleared in onDestroyView so views from a destroyed hierarchy are not returned after the
        // view is recreated.
        if(viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

/**
 * Wraps handleMyVademecumList as a one-argument function holding the fragment as receiver. invoke
 * casts the value, forwards it through the static accessor and returns Unit. The other handler
 * classes below follow the same pattern for their own method.
 */
final class MyVademecumListHandler extends FunctionReferenceImpl implements Function1 {

    MyVademecumListHandler(MyVademecumFragment myVademecumFragment) {
        // Arguments are arity 1, the receiver, the owning class, the method name and its signature
        // string.
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleMyVademecumList", "handleMyVademecumList(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumListUI;)V", 0);
    }

    public final void handle(VademecumV2MyVademecumListUI p1) {
        MyVademecumFragment.handleMyVademecumList((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2MyVademecumListUI) value);
        // Function1 must return a value, so Unit is returned after the void handler runs.
        return Unit.INSTANCE;
    }
}

final class MyVademecumEditHandler extends FunctionReferenceImpl implements Function1 {

    MyVademecumEditHandler(MyVademecumFragment myVademecumFragment) {
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleMyVademecumEdit", "handleMyVademecumEdit(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumMessageUI;)V", 0);
    }

    public final void handle(VademecumV2MyVademecumMessageUI p1) {
        MyVademecumFragment.handleMyVademecumEdit((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2MyVademecumMessageUI) value);
        return Unit.INSTANCE;
    }
}

final class MyVademecumAddRemHandler extends FunctionReferenceImpl implements Function1 {

    MyVademecumAddRemHandler(MyVademecumFragment myVademecumFragment) {
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleMyVademecumAddRem", "handleMyVademecumAddRem(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumMessageUI;)V", 0);
    }

    public final void handle(VademecumV2MyVademecumMessageUI p1) {
        MyVademecumFragment.handleMyVademecumAddRem((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2MyVademecumMessageUI) value);
        return Unit.INSTANCE;
    }
}

final class HomeDataHandler extends FunctionReferenceImpl implements Function1 {

    HomeDataHandler(MyVademecumFragment myVademecumFragment) {
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleVademecumV2HomeData", "handleVademecumV2HomeData(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeUI;)V", 0);
    }

    public final void handle(VademecumV2HomeUI p1) {
        MyVademecumFragment.handleVademecumV2HomeData((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2HomeUI) value);
        return Unit.INSTANCE;
    }
}

final class GoToProductHandler extends FunctionReferenceImpl implements Function1 {

    GoToProductHandler(MyVademecumFragment myVademecumFragment) {
        // Bound to goToProduct and passed to the adapter as the product click action.
        super(1, myVademecumFragment, MyVademecumFragment.class, "goToProduct", "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
    }

    public final void handle(VademecumV2HomeProductUI p1) {
        MyVademecumFragment.goToProduct((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2HomeProductUI) value);
        return Unit.INSTANCE;
    }
}

final class RemoveFavoriteHandler extends FunctionReferenceImpl implements Function1 {

    RemoveFavoriteHandler(MyVademecumFragment myVademecumFragment) {
        // Bound to removeFavorite and passed to the adapter as the icon click action.
        super(1, myVademecumFragment, MyVademecumFragment.class, "removeFavorite", "removeFavorite(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
    }

    public final void handle(VademecumV2HomeProductUI p1) {
        MyVademecumFragment.removeFavorite((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((VademecumV2HomeProductUI) value);
        return Unit.INSTANCE;
    }
}

final class ErrorHandler extends FunctionReferenceImpl implements Function1 {

    ErrorHandler(MyVademecumFragment myVademecumFragment) {
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void handle(Throwable p1) {
        MyVademecumFragment.handleError((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((Throwable) value);
        return Unit.INSTANCE;
    }
}

final class LoadingStateHandler extends FunctionReferenceImpl implements Function1 {

    LoadingStateHandler(MyVademecumFragment myVademecumFragment) {
        super(1, myVademecumFragment, MyVademecumFragment.class, "handleLoadingState", "handleLoadingState(Ljava/lang/Boolean;)V", 0);
    }

    public final void handle(Boolean p1) {
        MyVademecumFragment.handleLoadingState((MyVademecumFragment) this.receiver, p1);
    }

    @Override
    public Object invoke(Object value) {
        handle((Boolean) value);
        return Unit.INSTANCE;
    }
}
