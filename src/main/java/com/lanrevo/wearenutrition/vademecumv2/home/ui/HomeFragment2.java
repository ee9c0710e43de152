/*
 * Drives the vademecum home screen: three collapsible sections (patients, diets, brands), each
 * with a grid of categories, and a featured products list whose favorite state can be toggled.
 * onAttach injects viewModelFactory, onCreate builds the view model, and onViewCreated wires the
 * views, subscribes handlers to the view model's streams and calls loadAll. Params data goes to
 * all three banner adapters. Home data fills the sections and requests reloadMyVademecum, whose
 * reply rebuilds myVademecumList and binds the featured list. A favorite tap stores
 * selectedProductId before asking the view model to toggle, and the add/remove reply flips that id
 * locally.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeConfiguration;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.adapter.BannerAdapter;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.adapter.FeaturedProductsAdapter;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.VademecumHomeViewModel;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.pagination.EndlessScrollListener;

public final class HomeFragment2 extends BaseFragment {
   /**
    * Single companion instance; its create() returns a fresh fragment and sets no arguments
    * bundle.
    */
   public static final HomeFragment2.Companion Companion = new HomeFragment2.Companion((DefaultConstructorMarker)null);
   /**
    * Filled by injectFragment in onAttach; initViewModel reads it in onCreate and throws
    * UninitializedPropertyAccessException if injection left it null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Set once in initViewModel. Every later use re-reads the field and throws if it is still null,
    * so no handler may run before onCreate.
    */
   private VademecumHomeViewModel homeViewModel;
   /**
    * Latest params list from the view model, also handed to the banner adapters. goToProduct needs
    * it for non-brand categories that have children, and throws if it has not arrived yet.
    */
   private VademecumV2ParamsListUI vademecumV2ParamsList;
   /**
    * Latest home data. bindFeaturedList, goToProduct and goToFeatured all read it and throw if no
    * home data has arrived.
    */
   private VademecumV2HomeUI vademecumV2HomeUI;
   /**
    * Favorite product ids shown by the featured list. handleMyVademecumList replaces it wholesale,
    * and handleMyVademecumAddRem edits it one id at a time.
    */
   private List<Integer> myVademecumList;
   /**
    * Created in setupBanners, which therefore has to run before setupFeaturedList and before any
    * favorites reply arrives.
    */
   private FeaturedProductsAdapter featuredAdapter;
   /**
    * Built in the constructor, before any view exists. setupBannerRecyclers can therefore attach
    * them, and the data handlers can fill them whenever data arrives.
    */
   private final BannerAdapter patientsAdapter;
   private final BannerAdapter dietsAdapter;
   private final BannerAdapter brandsAdapter;
   /**
    * Expansion flags for the three sections; the click listeners keep at most one of them true.
    */
   private boolean patientsExpanded;
   private boolean dietsExpanded;
   private boolean brandsExpanded;
   /**
    * Id of the most recent favorite tap. The add/remove handler does not read its argument, so
    * this field alone decides which id is flipped.
    */
   private int selectedProductId;
   private EndlessScrollListener paginationManager;
   /**
    * Map from view id to the found View. findCachedView creates it lazily, and onDestroyView
    * empties it.
    */
   private HashMap _$_findViewCache;

   /**
    * Creates the three banner adapters, each pairing a fixed configuration with a function object
    * that forwards clicks to goToProduct.
    */
   public HomeFragment2() {
      super();

      // Function object over goToProduct for the patients section. It rejects null arguments with
      // an exception before forwarding to the fragment held as receiver.
      final class PatientsGoToProductRef extends FunctionReferenceImpl implements Function2 {
         PatientsGoToProductRef(HomeFragment2 receiver) {
            super(2, receiver, HomeFragment2.class, "goToProduct", "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeCategoryUI;Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeConfiguration;)V", 0);
         }

         public final void invokeGoToProduct(VademecumV2HomeCategoryUI p1, VademecumV2HomeConfiguration p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            ((HomeFragment2)this.receiver).goToProduct(p1, p2);
         }

         /**
          * Untyped Function2 entry point: the casts fail with ClassCastException on wrong argument
          * types, and the result is always Unit.
          */
         @Override
         public Object invoke(Object category, Object configuration) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)category, (VademecumV2HomeConfiguration)configuration);
            return Unit.INSTANCE;
         }
      }

      // The patients adapter gets PATIENTS and the forwarding reference bound to this fragment.
      this.patientsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.PATIENTS, (Function2)(new PatientsGoToProductRef(this)));

      // Same forwarding wrapper as for patients, used by the diets adapter.
      final class DietsGoToProductRef extends FunctionReferenceImpl implements Function2 {
         DietsGoToProductRef(HomeFragment2 receiver) {
            super(2, receiver, HomeFragment2.class, "goToProduct", "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeCategoryUI;Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeConfiguration;)V", 0);
         }

         public final void invokeGoToProduct(VademecumV2HomeCategoryUI p1, VademecumV2HomeConfiguration p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            ((HomeFragment2)this.receiver).goToProduct(p1, p2);
         }

         @Override
         public Object invoke(Object category, Object configuration) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)category, (VademecumV2HomeConfiguration)configuration);
            return Unit.INSTANCE;
         }
      }

      this.dietsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.DIETS, (Function2)(new DietsGoToProductRef(this)));

      // Same forwarding wrapper again, used by the brands adapter; goToProduct treats BRANDS
      // differently from the other two configurations.
      final class BrandsGoToProductRef extends FunctionReferenceImpl implements Function2 {
         BrandsGoToProductRef(HomeFragment2 receiver) {
            super(2, receiver, HomeFragment2.class, "goToProduct", "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeCategoryUI;Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeConfiguration;)V", 0);
         }

         public final void invokeGoToProduct(VademecumV2HomeCategoryUI p1, VademecumV2HomeConfiguration p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            ((HomeFragment2)this.receiver).goToProduct(p1, p2);
         }

         @Override
         public Object invoke(Object category, Object configuration) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)category, (VademecumV2HomeConfiguration)configuration);
            return Unit.INSTANCE;
         }
      }

      this.brandsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.BRANDS, (Function2)(new BrandsGoToProductRef(this)));
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Injection runs before super.onAttach, so viewModelFactory is set by the time onCreate
      // calls initViewModel.
      LifecycleExtensionsKt.injectFragment((BaseFragment)this);
      super.onAttach(context);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates the home layout without attaching it; the fragment framework adds the returned
      // view to container itself.
      return inflater.inflate(R.layout.fragment_vademecumv2_home, container, false);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The view model is created here, before onViewCreated subscribes to it and calls loadAll.
      this.initViewModel();
      // The listener is created with a page callback that ignores the page number it receives.
      this.paginationManager = new EndlessScrollListener(2, 0, (Function1)NoOpIntConsumer.INSTANCE);
      EndlessScrollListener paginationManager = this.paginationManager;
      if (paginationManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
      }

      // Reset right after creation, so each new fragment instance starts from the listener's
      // initial state.
      paginationManager.reset();
   }

   /**
    * Fetches the view model scoped to this fragment through the injected factory; repeated calls
    * for the same fragment return the same instance.
    */
   private final void initViewModel() {
      ViewModelFactory viewModelFactory = this.viewModelFactory;
      if (viewModelFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModelProvider.Factory factory = (ViewModelProvider.Factory)viewModelFactory;
      ViewModel viewModel = ViewModelProviders.of((Fragment)this, factory).get(VademecumHomeViewModel.class);
      // Fails with an exception naming the expression if the provider returned null.
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
      this.homeViewModel = (VademecumHomeViewModel)viewModel;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Views and adapters are wired first so each handler finds its recycler and adapter. Loading
      // starts only after the observers are registered, so no emission is missed.
      this.setupViews();
      this.observeViewModel();
      VademecumHomeViewModel homeViewModel = this.homeViewModel;
      if (homeViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      homeViewModel.loadAll();
   }

   /**
    * setupBanners creates featuredAdapter, which setupFeaturedList reads; swapping the two calls
    * throws UninitializedPropertyAccessException.
    */
   private final void setupViews() {
      this.setupBanners();
      this.setupBannerRecyclers();
      this.setupFeaturedList();
   }

   /**
    * Registers the four data handlers through observeView, then the error and loading handlers
    * through observeStatus. The four data wrappers reject null values before calling their private
    * method.
    */
   private final void observeViewModel() {
      VademecumHomeViewModel viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class CategoryDataRef extends FunctionReferenceImpl implements Function1 {
         CategoryDataRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleCategoryData", "handleCategoryData(Lcom/lanrevo/wearenutrition/vademecumv2/vademecum/vm/model/VademecumV2ParamsListUI;)V", 0);
         }

         public final void invokeHandleCategoryData(VademecumV2ParamsListUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).handleCategoryData(p1);
         }

         @Override
         public Object invoke(Object paramsList) {
            this.invokeHandleCategoryData((VademecumV2ParamsListUI)paramsList);
            return Unit.INSTANCE;
         }
      }

      // Params list updates reach handleCategoryData.
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getParamsList(), (Function1)(new CategoryDataRef(this)));
      viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class HomeDataRef extends FunctionReferenceImpl implements Function1 {
         HomeDataRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleVademecumV2HomeData", "handleVademecumV2HomeData(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeUI;)V", 0);
         }

         public final void invokeHandleHomeData(VademecumV2HomeUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).handleVademecumV2HomeData(p1);
         }

         @Override
         public Object invoke(Object homeUI) {
            this.invokeHandleHomeData((VademecumV2HomeUI)homeUI);
            return Unit.INSTANCE;
         }
      }

      // Home data updates reach handleVademecumV2HomeData, which in turn requests the favorites
      // reload.
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getHome(), (Function1)(new HomeDataRef(this)));
      viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class AddRemRef extends FunctionReferenceImpl implements Function1 {
         AddRemRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleMyVademecumAddRem", "handleMyVademecumAddRem(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumMessageUI;)V", 0);
         }

         public final void invokeHandleAddRem(VademecumV2MyVademecumMessageUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).handleMyVademecumAddRem(p1);
         }

         @Override
         public Object invoke(Object message) {
            this.invokeHandleAddRem((VademecumV2MyVademecumMessageUI)message);
            return Unit.INSTANCE;
         }
      }

      // Add/remove replies reach handleMyVademecumAddRem.
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getAddRemVademecum(), (Function1)(new AddRemRef(this)));
      viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class MyVademecumListRef extends FunctionReferenceImpl implements Function1 {
         MyVademecumListRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleMyVademecumList", "handleMyVademecumList(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/vm/model/VademecumV2MyVademecumListUI;)V", 0);
         }

         public final void invokeHandleList(VademecumV2MyVademecumListUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).handleMyVademecumList(p1);
         }

         @Override
         public Object invoke(Object myVademecumList) {
            this.invokeHandleList((VademecumV2MyVademecumListUI)myVademecumList);
            return Unit.INSTANCE;
         }
      }

      // Favorites list updates reach handleMyVademecumList.
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getMyVademecum(), (Function1)(new MyVademecumListRef(this)));
      this.observeStatus();
   }

   /**
    * Error and loading are subscribed with observeNullable, and their wrappers do not check for
    * null. A null value therefore reaches handleError or handleLoadingState as it is.
    */
   private final void observeStatus() {
      VademecumHomeViewModel viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class ErrorRef extends FunctionReferenceImpl implements Function1 {
         ErrorRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
         }

         public final void invokeHandleError(Throwable p1) {
            ((HomeFragment2)this.receiver).handleError(p1);
         }

         @Override
         public Object invoke(Object error) {
            this.invokeHandleError((Throwable)error);
            return Unit.INSTANCE;
         }
      }

      LifecycleExtensionsKt.observeNullable((Fragment)this, viewModel.getError(), (Function1)(new ErrorRef(this)));
      viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      final class LoadingRef extends FunctionReferenceImpl implements Function1 {
         LoadingRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "handleLoadingState", "handleLoadingState(Ljava/lang/Boolean;)V", 0);
         }

         public final void invokeHandleLoading(Boolean p1) {
            ((HomeFragment2)this.receiver).handleLoadingState(p1);
         }

         @Override
         public Object invoke(Object loading) {
            this.invokeHandleLoading((Boolean)loading);
            return Unit.INSTANCE;
         }
      }

      LifecycleExtensionsKt.observeNullable((Fragment)this, viewModel.getLoading(), (Function1)(new LoadingRef(this)));
   }

   /**
    * Stores the params list for later navigation and gives the same object to all three banner
    * adapters.
    */
   private final void handleCategoryData(VademecumV2ParamsListUI paramsList) {
      this.vademecumV2ParamsList = paramsList;
      this.patientsAdapter.setCategoryInformation(paramsList);
      this.dietsAdapter.setCategoryInformation(paramsList);
      this.brandsAdapter.setCategoryInformation(paramsList);
   }

   /**
    * Stores the home data, gives each section its own category list, then asks for the favorites
    * list. The featured list is bound only when that favorites reply arrives, not here.
    */
   private final void handleVademecumV2HomeData(VademecumV2HomeUI homeUI) {
      this.vademecumV2HomeUI = homeUI;
      BannerAdapter bannerAdapter = this.patientsAdapter;
      VademecumV2HomeUI vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      bannerAdapter.setCategories(vademecumV2HomeUI.getPatients());
      bannerAdapter = this.dietsAdapter;
      vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      bannerAdapter.setCategories(vademecumV2HomeUI.getDiets());
      bannerAdapter = this.brandsAdapter;
      vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      bannerAdapter.setCategories(vademecumV2HomeUI.getBrands());
      VademecumHomeViewModel homeViewModel = this.homeViewModel;
      if (homeViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      // Starts the chain home data, then favorites, then bindFeaturedList.
      homeViewModel.reloadMyVademecum();
   }

   /**
    * Rebuilds the favorite ids from scratch on each reply: null items leave an empty list, and
    * duplicates are kept as given. It then binds the featured list, which needs home data already
    * set, and redraws all rows.
    */
   private final void handleMyVademecumList(VademecumV2MyVademecumListUI myVademecumList) {
      // A new list object each time, so earlier add/remove edits are replaced by the reply's
      // contents.
      this.myVademecumList = (List)(new ArrayList());
      List items = myVademecumList.getItems();
      if (items != null) {
         List favoriteIds = this.myVademecumList;
         if (favoriteIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         favoriteIds.addAll((Collection)items);
      }

      this.bindFeaturedList();
      FeaturedProductsAdapter featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      featuredAdapter.notifyDataSetChanged();
   }

   /**
    * Flips selectedProductId in the favorites, removing it if present and adding it otherwise,
    * then redraws every row. Example: favorites [12, 40] with selectedProductId 40 give [12]; a
    * second reply with the same id gives [12, 40] again.
    */
   private final void handleMyVademecumAddRem(VademecumV2MyVademecumMessageUI addRemVademecum) {
      List myVademecumList = this.myVademecumList;
      if (myVademecumList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
      }

      // contains autoboxes the int to Integer and compares by equals.
      if (myVademecumList.contains(this.selectedProductId)) {
         myVademecumList = this.myVademecumList;
         if (myVademecumList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         // The Object cast selects List.remove(Object), which removes by value. remove(int) would
         // treat 40 as an index and throw IndexOutOfBoundsException on a two-item list. Only the
         // first matching entry goes.
         myVademecumList.remove((Object)this.selectedProductId);
      } else {
         myVademecumList = this.myVademecumList;
         if (myVademecumList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         // Autoboxes the id and appends it at the end.
         myVademecumList.add(this.selectedProductId);
      }

      FeaturedProductsAdapter featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      featuredAdapter.notifyDataSetChanged();
   }

   /**
    * Shows either the no-products container or the list, depending on whether featured products
    * exist. It then hands the adapter the featured products, all products and the favorite ids.
    */
   private final void bindFeaturedList() {
      LinearLayout noProductsContainer = (LinearLayout)this.findCachedView(AppIds.ViewIds.home_container_no_products);
      // findCachedView returns null when there is no root view; this check turns that into an
      // exception.
      Intrinsics.checkNotNullExpressionValue(noProductsContainer, "home_container_no_products");
      // 0 is View.VISIBLE.
      int visibility = 0;
      VademecumV2HomeUI homeUI = this.vademecumV2HomeUI;
      if (homeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      // Empty featured products show the container with 0 (VISIBLE); any featured product hides it
      // with 8 (View.GONE).
      noProductsContainer.setVisibility(homeUI.getFeaturedProducts().isEmpty() ? visibility : 8);
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(AppIds.ViewIds.home_recyclerView);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "home_recyclerView");
      VademecumV2HomeUI vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      // visibility is reused for the list: it stays 0 unless there are no featured products.
      if (vademecumV2HomeUI.getFeaturedProducts().isEmpty()) {
         visibility = 8;
      }

      // Example: no featured products give container 0 and list 8; three featured products give
      // container 8 and list 0, so exactly one of the two is shown.
      recyclerView.setVisibility(visibility);
      FeaturedProductsAdapter featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      // Featured products and the full product list are passed separately.
      featuredAdapter.setFeaturedProducts(vademecumV2HomeUI.getFeaturedProducts());
      featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      featuredAdapter.setProductsList(vademecumV2HomeUI.getProducts());
      featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      List myVademecumList = this.myVademecumList;
      if (myVademecumList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
      }

      featuredAdapter.setFavoriteItems(myVademecumList);
   }

   /**
    * Creates featuredAdapter, then gives each banner its background image and title text. It also
    * installs click listeners that toggle the sections.
    */
   private final void setupBanners() {
      // requireContext throws IllegalStateException when the fragment is not attached; here it
      // runs from onViewCreated, after attachment.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      HomeFragment2 fragment = this;

      final class FeaturedRef extends FunctionReferenceImpl implements Function1 {
         FeaturedRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "goToFeatured", "goToFeatured(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
         }

         public final void invokeGoToFeatured(VademecumV2HomeProductUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).goToFeatured(p1);
         }

         @Override
         public Object invoke(Object product) {
            this.invokeGoToFeatured((VademecumV2HomeProductUI)product);
            return Unit.INSTANCE;
         }
      }

      // Row taps open product detail through goToFeatured.
      Function1 onProductClick = (Function1)(new FeaturedRef(fragment));

      final class FavoriteRef extends FunctionReferenceImpl implements Function1 {
         FavoriteRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "addFavoriteProduct", "addFavoriteProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
         }

         public final void invokeAddFavorite(VademecumV2HomeProductUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).addFavoriteProduct(p1);
         }

         @Override
         public Object invoke(Object product) {
            this.invokeAddFavorite((VademecumV2HomeProductUI)product);
            return Unit.INSTANCE;
         }
      }

      // Favorite taps go to addFavoriteProduct.
      Function1 onFavoriteClick = (Function1)(new FavoriteRef(fragment));
      // Must exist before setupFeaturedList attaches it and before handleMyVademecumList or
      // handleMyVademecumAddRem use it.
      this.featuredAdapter = new FeaturedProductsAdapter(context, onProductClick, onFavoriteClick);
      // The three banners use the same inner ids, so each lookup starts from a banner's root view
      // to reach that banner's own child.
      View banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_1);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      AppCompatTextView bannerTextView = (AppCompatTextView)banner.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(bannerTextView, "banner_dropdown_patients.banner_dropdown_text_view");
      bannerTextView.setText((CharSequence)this.getString(R.string.vademecum_patient_banner));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_2);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      bannerTextView = (AppCompatTextView)banner.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(bannerTextView, "banner_dropdown_diet_typ\u2026banner_dropdown_text_view");
      bannerTextView.setText((CharSequence)this.getString(R.string.vademecum_type_diet_banner));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_brand");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_3);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_brand");
      bannerTextView = (AppCompatTextView)banner.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(bannerTextView, "banner_dropdown_brand.banner_dropdown_text_view");
      bannerTextView.setText((CharSequence)this.getString(R.string.vademecum_brand_banner));
      // Tapping a banner toggles its own section and closes the other two, so at most one section
      // is open. Example: with patients open, tapping diets sets diets true and patients and
      // brands false.
      this.findCachedView(AppIds.ViewIds.banner_dropdown_patients).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Tapping the already open section closes it, leaving all three closed.
            HomeFragment2.this.patientsExpanded = !HomeFragment2.this.patientsExpanded;
            boolean othersExpanded = false;
            HomeFragment2.this.dietsExpanded = othersExpanded;
            othersExpanded = false;
            HomeFragment2.this.brandsExpanded = othersExpanded;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
      // Same toggle-and-close-others rule for the diets section.
      this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeFragment2.this.dietsExpanded = !HomeFragment2.this.dietsExpanded;
            boolean othersExpanded = false;
            HomeFragment2.this.patientsExpanded = othersExpanded;
            othersExpanded = false;
            HomeFragment2.this.brandsExpanded = othersExpanded;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
      // Same toggle-and-close-others rule for the brands section.
      this.findCachedView(AppIds.ViewIds.banner_dropdown_brand).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeFragment2.this.brandsExpanded = !HomeFragment2.this.brandsExpanded;
            boolean othersExpanded = false;
            HomeFragment2.this.dietsExpanded = othersExpanded;
            othersExpanded = false;
            HomeFragment2.this.patientsExpanded = othersExpanded;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
   }

   /**
    * Patients and diets get a 4-column grid; brands get a staggered grid. Every banner recycler
    * receives its own adapter.
    */
   private final void setupBannerRecyclers() {
      View banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      RecyclerView bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_patients.banner_recyclerView");
      bannerRecyclerView.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 4)));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_patients.banner_recyclerView");
      bannerRecyclerView.setAdapter((RecyclerView.Adapter)this.patientsAdapter);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_diet_type.banner_recyclerView");
      bannerRecyclerView.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 4)));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_diet_type.banner_recyclerView");
      bannerRecyclerView.setAdapter((RecyclerView.Adapter)this.dietsAdapter);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_brand");
      RecyclerView brandsRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      // 3 spans, orientation 1 (StaggeredGridLayoutManager.VERTICAL).
      brandsRecyclerView.setLayoutManager((RecyclerView.LayoutManager)(new StaggeredGridLayoutManager(3, 1)));
      brandsRecyclerView.setAdapter((RecyclerView.Adapter)this.brandsAdapter);
   }

   /**
    * Builds a vertical list with dividers; featuredAdapter must already exist.
    */
   private final void setupFeaturedList() {
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(AppIds.ViewIds.home_recyclerView);
      LinearLayoutManager vertical = new LinearLayoutManager(recyclerView.getContext());
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)vertical);
      // The divider takes the layout manager's orientation, so the lines separate rows.
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new DividerItemDecoration(recyclerView.getContext(), vertical.getOrientation())));
      FeaturedProductsAdapter featuredAdapter = this.featuredAdapter;
      if (featuredAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)featuredAdapter);
   }

   /**
    * Applies the three flags. An expanded section's recycler is VISIBLE (0) with the up arrow; a
    * collapsed one is GONE (8) with the down arrow.
    */
   private final void updateBannerVisibility() {
      View banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      RecyclerView bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_patients.banner_recyclerView");
      bannerRecyclerView.setVisibility(this.patientsExpanded ? 0 : 8);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_diet_type.banner_recyclerView");
      bannerRecyclerView.setVisibility(this.dietsExpanded ? 0 : 8);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_brand");
      bannerRecyclerView = (RecyclerView)banner.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "banner_dropdown_brand.banner_recyclerView");
      // Same mapping as above, written with the condition inverted.
      bannerRecyclerView.setVisibility(!this.brandsExpanded ? 8 : 0);
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_patients");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.patientsExpanded));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_diet_type");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.dietsExpanded));
      banner = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(banner, "banner_dropdown_brand");
      ((AppCompatImageView)banner.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.brandsExpanded));
   }

   /**
    * Chooses where a category tap leads. BRANDS always opens category detail. In other sections, a
    * category with children opens the category screen with the params list, and one with only
    * products opens category detail. One with neither does nothing.
    */
   private final void goToProduct(VademecumV2HomeCategoryUI category, VademecumV2HomeConfiguration configuration) {
      NavController navController;
      VademecumV2Directions.Companion directions;
      VademecumV2HomeUI vademecumV2HomeUI;
      VademecumV2ParamsListUI vademecumV2ParamsList;
      if (configuration == VademecumV2HomeConfiguration.BRANDS) {
         navController = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
         directions = VademecumV2Directions.Companion;
         String title = category.getTitle();
         vademecumV2HomeUI = this.vademecumV2HomeUI;
         if (vademecumV2HomeUI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
         }

         // Brand categories open category detail whether or not they have children or products.
         navController.navigate(directions.toCategoryDetail(title, "Vademecum", category, vademecumV2HomeUI));
      } else {
         // Children take priority: a category having both children and products goes to the
         // category screen.
         if (!((Collection)category.getChildren()).isEmpty()) {
            navController = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
            directions = VademecumV2Directions.Companion;
            // Throws if no params list has arrived yet.
            vademecumV2ParamsList = this.vademecumV2ParamsList;
            if (vademecumV2ParamsList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2ParamsList");
            }

            vademecumV2HomeUI = this.vademecumV2HomeUI;
            if (vademecumV2HomeUI == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
            }

            navController.navigate(directions.toVademecumV2Category(category, vademecumV2ParamsList, configuration, vademecumV2HomeUI));
         } else if (!((Collection)category.getProducts()).isEmpty()) {
            navController = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
            directions = VademecumV2Directions.Companion;
            String title = category.getTitle();
            VademecumV2HomeUI homeUI = this.vademecumV2HomeUI;
            if (homeUI == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
            }

            navController.navigate(directions.toCategoryDetail(title, "Vademecum", category, homeUI));
         }
      }

   }

   /**
    * Opens product detail for the tapped featured product, passing its id string and the home
    * data. It throws if no home data has arrived.
    */
   private final void goToFeatured(VademecumV2HomeProductUI product) {
      NavController navController = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
      VademecumV2Directions.Companion directions = VademecumV2Directions.Companion;
      String productId = product.getId();
      VademecumV2HomeUI vademecumV2HomeUI = this.vademecumV2HomeUI;
      if (vademecumV2HomeUI == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      navController.navigate(directions.toProductDetail("Vademecum", productId, vademecumV2HomeUI));
   }

   /**
    * Records the tapped id and asks the view model to toggle it; the later add/remove reply uses
    * selectedProductId. Example: id "57" becomes 57. A non-numeric id throws NumberFormatException
    * before anything is stored or sent.
    */
   private final void addFavoriteProduct(VademecumV2HomeProductUI product) {
      this.selectedProductId = Integer.parseInt(product.getId());
      VademecumHomeViewModel homeViewModel = this.homeViewModel;
      if (homeViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      homeViewModel.toggleVademecum(Integer.parseInt(product.getId()));
   }

   /**
    * Shows one default error message whatever the throwable is, including null.
    */
   private final void handleError(Throwable error) {
      String message = this.getString(R.string.error_default_label);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
      ViewExtensionsKt.showErrorMessage((BaseFragment)this, message);
   }

   /**
    * Null is ignored; true shows the loading view and false hides it.
    */
   private final void handleLoadingState(Boolean loading) {
      if (loading != null) {
         boolean isLoading = loading;
         LoadingView loadingView = (LoadingView)this.findCachedView(AppIds.ViewIds.loading_view);
         Intrinsics.checkNotNullExpressionValue(loadingView, "loading_view");
         ViewExtensionsKt.setVisible$default((View)loadingView, isLoading, 0, 2, null);
      }

   }

   /**
    * Public request to reload favorites. Before onCreate the view model field is null and the call
    * does nothing. Each reload ends in handleMyVademecumList, which rebinds the featured list.
    */
   public final void refreshHome() {
      if (this.homeViewModel != null) {
         VademecumHomeViewModel homeViewModel = this.homeViewModel;
         if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         homeViewModel.reloadMyVademecum();
      }

   }

   /**
    * true gives the up arrow and false the down arrow.
    */
   private final int getArrowIcon(boolean $this$getArrowIcon) {
      return $this$getArrowIcon ? R.drawable.ic_accordeon_arrow_up : R.drawable.ic_accordeon_arrow_down;
   }

   /**
    * Returns a cached view or looks it up under the fragment's root view. With no root view,
    * before onCreateView or after onDestroyView, it returns null and caches nothing.
    */
   @Override
   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         // A lookup that finds nothing stores null, which reads back as a miss, so that id is
         // searched again on the next call.
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Empties the cache but keeps the map object for reuse.
    */
   @Override
   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the view is destroyed keeps views from the old hierarchy from being
      // returned once a new view is created.
      this.clearViewCache();
   }

   /**
    * Static entry that forwards to the private goToProduct.
    */
   public static final void access$goToProduct(HomeFragment2 $this, VademecumV2HomeCategoryUI category, VademecumV2HomeConfiguration configuration) {
      $this.goToProduct(category, configuration);
   }

   /**
    * Holder for the factory method create().
    */
   public static final class Companion {
      public final HomeFragment2 create() {
         return new HomeFragment2();
      }

      private Companion() {
      }

      /**
       * Public constructor used by the static Companion field; its argument is ignored.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
