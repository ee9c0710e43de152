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
   public static final HomeFragment2.Companion Companion = new HomeFragment2.Companion((DefaultConstructorMarker)null);
   public ViewModelFactory viewModelFactory;
   private VademecumHomeViewModel homeViewModel;
   private VademecumV2ParamsListUI vademecumV2ParamsList;
   private VademecumV2HomeUI vademecumV2HomeUI;
   private List<Integer> myVademecumList;
   private FeaturedProductsAdapter featuredAdapter;
   private final BannerAdapter patientsAdapter;
   private final BannerAdapter dietsAdapter;
   private final BannerAdapter brandsAdapter;
   private boolean patientsExpanded;
   private boolean dietsExpanded;
   private boolean brandsExpanded;
   private int selectedProductId;
   private EndlessScrollListener paginationManager;
   private HashMap _$_findViewCache;

   /**
    * The banner adapters are final and created with the fragment, so they outlive any one view.
    * Each is tagged with its configuration, which goToProduct receives to choose the destination.
    */
   public HomeFragment2() {
      super();

      final class PatientsGoToProductRef extends FunctionReferenceImpl implements Function2 {
         PatientsGoToProductRef(HomeFragment2 receiver) {
            super(2, receiver, HomeFragment2.class, "goToProduct", "goToProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeCategoryUI;Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeConfiguration;)V", 0);
         }

         public final void invokeGoToProduct(VademecumV2HomeCategoryUI p1, VademecumV2HomeConfiguration p2) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            ((HomeFragment2)this.receiver).goToProduct(p1, p2);
         }

         @Override
         public Object invoke(Object var1, Object var2) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)var1, (VademecumV2HomeConfiguration)var2);
            return Unit.INSTANCE;
         }
      }

      this.patientsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.PATIENTS, (Function2)(new PatientsGoToProductRef(this)));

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
         public Object invoke(Object var1, Object var2) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)var1, (VademecumV2HomeConfiguration)var2);
            return Unit.INSTANCE;
         }
      }

      this.dietsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.DIETS, (Function2)(new DietsGoToProductRef(this)));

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
         public Object invoke(Object var1, Object var2) {
            this.invokeGoToProduct((VademecumV2HomeCategoryUI)var1, (VademecumV2HomeConfiguration)var2);
            return Unit.INSTANCE;
         }
      }

      this.brandsAdapter = new BannerAdapter(VademecumV2HomeConfiguration.BRANDS, (Function2)(new BrandsGoToProductRef(this)));
   }

   /**
    * Injection must run before onCreate, because initViewModel reads viewModelFactory there.
    */
   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LifecycleExtensionsKt.injectFragment((BaseFragment)this);
      super.onAttach(context);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_vademecumv2_home, container, false);
   }

   /**
    * The view model is obtained here so it exists before onViewCreated registers observers. The
    * pagination listener is created with a callback that does nothing and is reset straight away.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViewModel();
      this.paginationManager = new EndlessScrollListener(2, 0, (Function1)NoOpIntConsumer.INSTANCE);
      EndlessScrollListener var10000 = this.paginationManager;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paginationManager");
      }

      var10000.reset();
   }

   /**
    * The view model is scoped to this fragment through the injected factory. viewModelFactory must
    * be set before this runs.
    */
   private final void initViewModel() {
      ViewModelFactory var10000 = this.viewModelFactory;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModelProvider.Factory factory = (ViewModelProvider.Factory)var10000;
      ViewModel viewModel = ViewModelProviders.of((Fragment)this, factory).get(VademecumHomeViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
      this.homeViewModel = (VademecumHomeViewModel)viewModel;
   }

   /**
    * setupViews must run before observeViewModel, since the handlers use featuredAdapter, which
    * setupBanners creates. loadAll runs last so the observers are already registered when data
    * arrives.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
      this.observeViewModel();
      VademecumHomeViewModel var10000 = this.homeViewModel;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      var10000.loadAll();
   }

   /**
    * Order matters: setupBanners creates featuredAdapter, and setupFeaturedList attaches it to the
    * list.
    */
   private final void setupViews() {
      this.setupBanners();
      this.setupBannerRecyclers();
      this.setupFeaturedList();
   }

   /**
    * Error and loading use observeNullable because their handlers accept null. The other streams
    * use observeView.
    */
   private final void observeViewModel() {
      VademecumHomeViewModel var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleCategoryData((VademecumV2ParamsListUI)var1);
            return Unit.INSTANCE;
         }
      }

      VademecumHomeViewModel viewModel = var10000;
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getParamsList(), (Function1)(new CategoryDataRef(this)));
      var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleHomeData((VademecumV2HomeUI)var1);
            return Unit.INSTANCE;
         }
      }

      viewModel = var10000;
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getHome(), (Function1)(new HomeDataRef(this)));
      var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleAddRem((VademecumV2MyVademecumMessageUI)var1);
            return Unit.INSTANCE;
         }
      }

      viewModel = var10000;
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getAddRemVademecum(), (Function1)(new AddRemRef(this)));
      var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleList((VademecumV2MyVademecumListUI)var1);
            return Unit.INSTANCE;
         }
      }

      viewModel = var10000;
      LifecycleExtensionsKt.observeView((BaseFragment)this, viewModel.getMyVademecum(), (Function1)(new MyVademecumListRef(this)));
      this.observeStatus();
   }

   private final void observeStatus() {
      VademecumHomeViewModel var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleError((Throwable)var1);
            return Unit.INSTANCE;
         }
      }

      VademecumHomeViewModel viewModel = var10000;
      LifecycleExtensionsKt.observeNullable((Fragment)this, viewModel.getError(), (Function1)(new ErrorRef(this)));
      var10000 = this.homeViewModel;
      if (var10000 == null) {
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
         public Object invoke(Object var1) {
            this.invokeHandleLoading((Boolean)var1);
            return Unit.INSTANCE;
         }
      }

      viewModel = var10000;
      LifecycleExtensionsKt.observeNullable((Fragment)this, viewModel.getLoading(), (Function1)(new LoadingRef(this)));
   }

   /**
    * One params list feeds all three banner adapters. It is kept for goToProduct, which passes it
    * on when opening a category with children.
    */
   private final void handleCategoryData(VademecumV2ParamsListUI paramsList) {
      this.vademecumV2ParamsList = paramsList;
      this.patientsAdapter.setCategoryInformation(paramsList);
      this.dietsAdapter.setCategoryInformation(paramsList);
      this.brandsAdapter.setCategoryInformation(paramsList);
   }

   /**
    * Stores the home data before asking for the my-vademecum list. That list's handler calls
    * bindFeaturedList, which reads vademecumV2HomeUI, so the home data has to be in place first.
    */
   private final void handleVademecumV2HomeData(VademecumV2HomeUI homeUI) {
      this.vademecumV2HomeUI = homeUI;
      BannerAdapter var10000 = this.patientsAdapter;
      VademecumV2HomeUI var10001 = this.vademecumV2HomeUI;
      if (var10001 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var10000.setCategories(var10001.getPatients());
      var10000 = this.dietsAdapter;
      var10001 = this.vademecumV2HomeUI;
      if (var10001 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var10000.setCategories(var10001.getDiets());
      var10000 = this.brandsAdapter;
      var10001 = this.vademecumV2HomeUI;
      if (var10001 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var10000.setCategories(var10001.getBrands());
      VademecumHomeViewModel var10 = this.homeViewModel;
      if (var10 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      var10.reloadMyVademecum();
   }

   /**
    * Rebuilds myVademecumList from scratch on every emission, so ids from an earlier load never
    * linger. Null items give an empty list. Then the featured list is rebound.
    */
   private final void handleMyVademecumList(VademecumV2MyVademecumListUI myVademecumList) {
      this.myVademecumList = (List)(new ArrayList());
      List var10000 = myVademecumList.getItems();
      if (var10000 != null) {
         List var10001 = this.myVademecumList;
         if (var10001 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         var10001.addAll((Collection)var10000);
      }

      this.bindFeaturedList();
      FeaturedProductsAdapter var2 = this.featuredAdapter;
      if (var2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      var2.notifyDataSetChanged();
   }

   /**
    * Mirrors the toggle locally instead of reading the message. If selectedProductId is in the
    * list it is removed, otherwise it is added. The list must already exist, so a my-vademecum
    * list has to have arrived first. The adapter is only notified, and setMyVademecumList is not
    * called again.
    */
   private final void handleMyVademecumAddRem(VademecumV2MyVademecumMessageUI addRemVademecum) {
      List var10000 = this.myVademecumList;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
      }

      if (var10000.contains(this.selectedProductId)) {
         var10000 = this.myVademecumList;
         if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         // The cast to Object makes this call List.remove(Object), which removes the product id.
         // Without it, remove(int) would treat the id as an index and remove the wrong entry or
         // throw IndexOutOfBoundsException.
         var10000.remove((Object)this.selectedProductId);
      } else {
         var10000 = this.myVademecumList;
         if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
         }

         var10000.add(this.selectedProductId);
      }

      FeaturedProductsAdapter var2 = this.featuredAdapter;
      if (var2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      var2.notifyDataSetChanged();
   }

   /**
    * Requires vademecumV2HomeUI, featuredAdapter and myVademecumList to be set. With no featured
    * products the empty-state container is shown (0, VISIBLE) and the list is hidden (8, GONE).
    * Otherwise it is the reverse.
    */
   private final void bindFeaturedList() {
      LinearLayout var2 = (LinearLayout)this.findCachedView(AppIds.ViewIds.home_container_no_products);
      Intrinsics.checkNotNullExpressionValue(var2, "home_container_no_products");
      int var1 = 0;
      VademecumV2HomeUI var10000 = this.vademecumV2HomeUI;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var2.setVisibility(var10000.getFeaturedProducts().isEmpty() ? var1 : 8);
      RecyclerView var4 = (RecyclerView)this.findCachedView(AppIds.ViewIds.home_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var4, "home_recyclerView");
      VademecumV2HomeUI var3 = this.vademecumV2HomeUI;
      if (var3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      // var1 is reused as the list's visibility: it stays 0 unless there are no featured products.
      if (var3.getFeaturedProducts().isEmpty()) {
         var1 = 8;
      }

      var4.setVisibility(var1);
      FeaturedProductsAdapter var5 = this.featuredAdapter;
      if (var5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      var3 = this.vademecumV2HomeUI;
      if (var3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var5.setFeaturedProducts(var3.getFeaturedProducts());
      var5 = this.featuredAdapter;
      if (var5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      var3 = this.vademecumV2HomeUI;
      if (var3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var5.setProductsList(var3.getProducts());
      var5 = this.featuredAdapter;
      if (var5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      List var6 = this.myVademecumList;
      if (var6 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myVademecumList");
      }

      var5.setFavoriteItems(var6);
   }

   /**
    * The three banners share one layout with identical child ids. Their children are therefore
    * looked up through each banner's root view, and the cache holds only the banner roots.
    * featuredAdapter is built here, ahead of setupFeaturedList.
    */
   private final void setupBanners() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      HomeFragment2 var3 = this;

      final class FeaturedRef extends FunctionReferenceImpl implements Function1 {
         FeaturedRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "goToFeatured", "goToFeatured(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
         }

         public final void invokeGoToFeatured(VademecumV2HomeProductUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).goToFeatured(p1);
         }

         @Override
         public Object invoke(Object var1) {
            this.invokeGoToFeatured((VademecumV2HomeProductUI)var1);
            return Unit.INSTANCE;
         }
      }

      Function1 onProductClick = (Function1)(new FeaturedRef(var3));

      final class FavoriteRef extends FunctionReferenceImpl implements Function1 {
         FavoriteRef(HomeFragment2 receiver) {
            super(1, receiver, HomeFragment2.class, "addFavoriteProduct", "addFavoriteProduct(Lcom/lanrevo/wearenutrition/vademecumv2/home/vm/model/VademecumV2HomeProductsUI;)V", 0);
         }

         public final void invokeAddFavorite(VademecumV2HomeProductUI p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((HomeFragment2)this.receiver).addFavoriteProduct(p1);
         }

         @Override
         public Object invoke(Object var1) {
            this.invokeAddFavorite((VademecumV2HomeProductUI)var1);
            return Unit.INSTANCE;
         }
      }

      Function1 onFavoriteClick = (Function1)(new FavoriteRef(var3));
      this.featuredAdapter = new FeaturedProductsAdapter(context, onProductClick, onFavoriteClick);
      View var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_patients");
      ((AppCompatImageView)var4.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_1);
      var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_patients");
      AppCompatTextView var2 = (AppCompatTextView)var4.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_patients.banner_dropdown_text_view");
      var2.setText((CharSequence)this.getString(R.string.vademecum_patient_banner));
      var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_diet_type");
      ((AppCompatImageView)var4.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_2);
      var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_diet_type");
      var2 = (AppCompatTextView)var4.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_diet_typ\u2026banner_dropdown_text_view");
      var2.setText((CharSequence)this.getString(R.string.vademecum_type_diet_banner));
      var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_brand");
      ((AppCompatImageView)var4.findViewById(AppIds.ViewIds.banner_image_background)).setImageResource(R.drawable.accordion_category_3);
      var4 = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(var4, "banner_dropdown_brand");
      var2 = (AppCompatTextView)var4.findViewById(AppIds.ViewIds.banner_dropdown_text_view);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_brand.banner_dropdown_text_view");
      var2.setText((CharSequence)this.getString(R.string.vademecum_brand_banner));
      // Accordion rule: at most one banner is open. Tapping a banner toggles it and closes the
      // other two, and tapping the open one closes all.
      this.findCachedView(AppIds.ViewIds.banner_dropdown_patients).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeFragment2.this.patientsExpanded = !HomeFragment2.this.patientsExpanded;
            boolean var10001 = false;
            HomeFragment2.this.dietsExpanded = var10001;
            var10001 = false;
            HomeFragment2.this.brandsExpanded = var10001;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
      this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeFragment2.this.dietsExpanded = !HomeFragment2.this.dietsExpanded;
            boolean var10001 = false;
            HomeFragment2.this.patientsExpanded = var10001;
            var10001 = false;
            HomeFragment2.this.brandsExpanded = var10001;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
      this.findCachedView(AppIds.ViewIds.banner_dropdown_brand).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeFragment2.this.brandsExpanded = !HomeFragment2.this.brandsExpanded;
            boolean var10001 = false;
            HomeFragment2.this.dietsExpanded = var10001;
            var10001 = false;
            HomeFragment2.this.patientsExpanded = var10001;
            HomeFragment2.this.updateBannerVisibility();
         }
      }));
   }

   /**
    * Patients and diets use a 4-column grid. Brands use a 3-span StaggeredGridLayoutManager with
    * orientation 1 (VERTICAL).
    */
   private final void setupBannerRecyclers() {
      View var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_patients");
      RecyclerView var2 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_patients.banner_recyclerView");
      var2.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 4)));
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_patients");
      var2 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_patients.banner_recyclerView");
      var2.setAdapter((RecyclerView.Adapter)this.patientsAdapter);
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_diet_type");
      var2 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_diet_type.banner_recyclerView");
      var2.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 4)));
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_diet_type");
      var2 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var2, "banner_dropdown_diet_type.banner_recyclerView");
      var2.setAdapter((RecyclerView.Adapter)this.dietsAdapter);
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_brand");
      RecyclerView var1 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      var1.setLayoutManager((RecyclerView.LayoutManager)(new StaggeredGridLayoutManager(3, 1)));
      var1.setAdapter((RecyclerView.Adapter)this.brandsAdapter);
   }

   /**
    * The divider takes its orientation from the layout manager, so both stay vertical together.
    */
   private final void setupFeaturedList() {
      RecyclerView var3 = (RecyclerView)this.findCachedView(AppIds.ViewIds.home_recyclerView);
      LinearLayoutManager vertical = new LinearLayoutManager(var3.getContext());
      var3.setLayoutManager((RecyclerView.LayoutManager)vertical);
      var3.addItemDecoration((RecyclerView.ItemDecoration)(new DividerItemDecoration(var3.getContext(), vertical.getOrientation())));
      FeaturedProductsAdapter var10001 = this.featuredAdapter;
      if (var10001 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
      }

      var3.setAdapter((RecyclerView.Adapter)var10001);
   }

   /**
    * All three banners are refreshed on every click, because opening one collapses the others. An
    * expanded banner shows its list (0, VISIBLE) and the up arrow. A collapsed one hides the list
    * (8, GONE).
    */
   private final void updateBannerVisibility() {
      View var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_patients");
      RecyclerView var6 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var6, "banner_dropdown_patients.banner_recyclerView");
      var6.setVisibility(this.patientsExpanded ? 0 : 8);
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_diet_type");
      var6 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var6, "banner_dropdown_diet_type.banner_recyclerView");
      var6.setVisibility(this.dietsExpanded ? 0 : 8);
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_brand");
      var6 = (RecyclerView)var10000.findViewById(AppIds.ViewIds.banner_recyclerView);
      Intrinsics.checkNotNullExpressionValue(var6, "banner_dropdown_brand.banner_recyclerView");
      var6.setVisibility(!this.brandsExpanded ? 8 : 0);
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_patients);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_patients");
      ((AppCompatImageView)var10000.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.patientsExpanded));
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_diet_type);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_diet_type");
      ((AppCompatImageView)var10000.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.dietsExpanded));
      var10000 = this.findCachedView(AppIds.ViewIds.banner_dropdown_brand);
      Intrinsics.checkNotNullExpressionValue(var10000, "banner_dropdown_brand");
      ((AppCompatImageView)var10000.findViewById(AppIds.ViewIds.banner_arrow_dropdown_view)).setImageResource(this.getArrowIcon(this.brandsExpanded));
   }

   /**
    * Brands always open the category detail. Other sections open the category screen when the
    * category has children, which needs the params list from handleCategoryData. Failing that,
    * they open the detail when it has products. A category with neither does not navigate.
    */
   private final void goToProduct(VademecumV2HomeCategoryUI category, VademecumV2HomeConfiguration configuration) {
      NavController var10000;
      VademecumV2Directions.Companion var3;
      VademecumV2HomeUI var6;
      VademecumV2ParamsListUI var7;
      if (configuration == VademecumV2HomeConfiguration.BRANDS) {
         var10000 = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
         var3 = VademecumV2Directions.Companion;
         String var11 = category.getTitle();
         var6 = this.vademecumV2HomeUI;
         if (var6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
         }

         var10000.navigate(var3.toCategoryDetail(var11, "Vademecum", category, var6));
      } else {
         if (!((Collection)category.getChildren()).isEmpty()) {
            var10000 = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
            var3 = VademecumV2Directions.Companion;
            var7 = this.vademecumV2ParamsList;
            if (var7 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2ParamsList");
            }

            var6 = this.vademecumV2HomeUI;
            if (var6 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
            }

            var10000.navigate(var3.toVademecumV2Category(category, var7, configuration, var6));
         } else if (!((Collection)category.getProducts()).isEmpty()) {
            var10000 = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
            var3 = VademecumV2Directions.Companion;
            String var4 = category.getTitle();
            VademecumV2HomeUI var5 = this.vademecumV2HomeUI;
            if (var5 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
            }

            var10000.navigate(var3.toCategoryDetail(var4, "Vademecum", category, var5));
         }
      }

   }

   /**
    * The product id is passed through as a string, unparsed, together with the current home data.
    */
   private final void goToFeatured(VademecumV2HomeProductUI product) {
      NavController var10000 = androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this);
      VademecumV2Directions.Companion var2 = VademecumV2Directions.Companion;
      String var6 = product.getId();
      VademecumV2HomeUI var3 = this.vademecumV2HomeUI;
      if (var3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vademecumV2HomeUI");
      }

      var10000.navigate(var2.toProductDetail("Vademecum", var6, var3));
   }

   /**
    * Stores the id before asking the view model to toggle, because the add/remove result handler
    * uses selectedProductId to update myVademecumList. Only one pending selection is tracked, so a
    * second tap before the reply overwrites the first id. A non-numeric id makes Integer.parseInt
    * throw NumberFormatException.
    */
   private final void addFavoriteProduct(VademecumV2HomeProductUI product) {
      this.selectedProductId = Integer.parseInt(product.getId());
      VademecumHomeViewModel var10000 = this.homeViewModel;
      if (var10000 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      var10000.toggleVademecum(Integer.parseInt(product.getId()));
   }

   /**
    * The throwable is not read, and it may be null. Every error, including null, shows the same
    * default message.
    */
   private final void handleError(Throwable error) {
      String var2 = this.getString(R.string.error_default_label);
      Intrinsics.checkNotNullExpressionValue(var2, "getString(R.string.error_default_label)");
      ViewExtensionsKt.showErrorMessage((BaseFragment)this, var2);
   }

   /**
    * observeNullable can deliver null; that case is ignored and the loading view keeps its
    * visibility.
    */
   private final void handleLoadingState(Boolean loading) {
      if (loading != null) {
         boolean var2 = loading;
         LoadingView var3 = (LoadingView)this.findCachedView(AppIds.ViewIds.loading_view);
         Intrinsics.checkNotNullExpressionValue(var3, "loading_view");
         ViewExtensionsKt.setVisible$default((View)var3, var2, 0, 2, null);
      }

   }

   /**
    * May be called before onCreate has built the view model. The null check skips the reload until
    * then.
    */
   public final void refreshHome() {
      if (this.homeViewModel != null) {
         VademecumHomeViewModel var10000 = this.homeViewModel;
         if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         var10000.reloadMyVademecum();
      }

   }

   /**
    * true (expanded) gives the up arrow, false gives the down arrow.
    */
   private final int getArrowIcon(boolean $this$getArrowIcon) {
      return $this$getArrowIcon ? R.drawable.ic_accordeon_arrow_up : R.drawable.ic_accordeon_arrow_down;
   }

   /**
    * Caches lookups by view id. It returns null while there is no fragment view, and nothing is
    * cached then. A null from findViewById is stored, but the next call looks it up again because
    * get returns null.
    */
   @Override
   public View findCachedView(int var1) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View var2 = (View)this._$_findViewCache.get(var1);
      if (var2 == null) {
         View var3 = this.getView();
         if (var3 == null) {
            return null;
         }

         var2 = var3.findViewById(var1);
         this._$_findViewCache.put(var1, var2);
      }

      return var2;
   }

   @Override
   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * The cached views belong to the destroyed hierarchy. Clearing the cache here stops a recreated
    * view from being served detached views.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * A static bridge so code outside the class can reach the private goToProduct.
    */
   public static final void access$goToProduct(HomeFragment2 $this, VademecumV2HomeCategoryUI category, VademecumV2HomeConfiguration configuration) {
      $this.goToProduct(category, configuration);
   }

   public static final class Companion {
      public final HomeFragment2 create() {
         return new HomeFragment2();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
