/*
 * Product-detail screen state holder that runs three independent requests and exposes each result
 * through LiveData: product detail by id, an add/remove action by id, and the list of saved item
 * ids. Every request follows one pipeline. The use case's Single gets the IO and main-thread
 * scheduler wrappers and flags loading on subscribe. It is then wrapped by showLoadingDuring with
 * the shared messageEvent, and its Disposable is handed to addDisposable. A failure in any request
 * lands in messageEvent as an ErrorState. A separate method records a screen view for a product
 * title.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase.ProductDetailUseCase;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ProductDetailUI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class ProductDetailViewModel extends BaseViewModel {

  private final ProductDetailUseCase productDetailUseCase;
  /**
   * Supplies the add/remove message Single read by requestAddRemVademecum.
   */
  private final GetMessageUseCase addRemVademecumUseCase;
  /**
   * Supplies the Single of saved item ids read by requestMyVademecum.
   */
  private final GetItemIdsUseCase myVademecumViewModel;
  private final TrackScreenPresenter trackScreen;


  /**
   * The mutable holders stay private. The public getters return them typed as LiveData, so
   * observers can read but not set values.
   */
  private final MutableLiveData<VademecumV2MyVademecumMessageUI> addRemResult;
  private final MutableLiveData<ProductDetailUI> productDetailLiveData;
  private final MutableLiveData<VademecumV2MyVademecumListUI> myVademecumLiveData;

  /**
   * Shared by all three requests. showLoadingDuring receives it, and each error consumer sets an
   * ErrorState on it.
   */
  private final SingleLiveEvent<LoaderState> messageEvent;
  private final MutableLiveData<Throwable> errorLiveData;
  /**
   * Written with postValue, which LiveData allows from any thread. Results instead use setValue
   * inside the subscribe consumers.
   */
  private final MutableLiveData<Boolean> loadingLiveData;

  public ProductDetailViewModel(ProductDetailUseCase getVademecumsV2ProductDetailUseCase,
      GetMessageUseCase addRemVademecumV2MyVademecumUseCase,
      GetItemIdsUseCase getVademecumV2MyVademecumViewModel,
      TrackScreenPresenter trackScreen) {

    super();

    // Each dependency is checked before assignment, so a null argument fails construction with an
    // exception naming that parameter.
    Intrinsics.checkNotNullParameter(getVademecumsV2ProductDetailUseCase,
        "getVademecumsV2ProductDetailUseCase");
    Intrinsics.checkNotNullParameter(addRemVademecumV2MyVademecumUseCase,
        "addRemVademecumV2MyVademecumUseCase");
    Intrinsics.checkNotNullParameter(getVademecumV2MyVademecumViewModel,
        "getVademecumV2MyVademecumViewModel");
    Intrinsics.checkNotNullParameter(trackScreen,
        "trackScreen");

    this.productDetailUseCase = getVademecumsV2ProductDetailUseCase;
    this.addRemVademecumUseCase = addRemVademecumV2MyVademecumUseCase;
    this.myVademecumViewModel = getVademecumV2MyVademecumViewModel;
    this.trackScreen = trackScreen;

    this.addRemResult = new MutableLiveData();
    this.productDetailLiveData = new MutableLiveData();
    this.myVademecumLiveData = new MutableLiveData();
    this.messageEvent = new SingleLiveEvent();
    this.errorLiveData = new MutableLiveData();
    this.loadingLiveData = new MutableLiveData();
  }

  public final LiveData<Boolean> getLoading() {
    return this.loadingLiveData;
  }

  public final LiveData<Throwable> getError() {
    return this.errorLiveData;
  }

  public final LiveData<ProductDetailUI> getProductDetail() {
    return this.productDetailLiveData;
  }

  public final LiveData<VademecumV2MyVademecumMessageUI> getAddRemResult() {
    return this.addRemResult;
  }

  public final LiveData<VademecumV2MyVademecumListUI> getMyVademecum() {
    return this.myVademecumLiveData;
  }

  /**
   * The public entry points only delegate. Each call starts a new subscription alongside any that
   * are still running.
   */
  public final void loadProductDetail(int id) {
    this.fetchProductDetail(id);
  }

  public final void addRemVademecum(int id) {
    this.requestAddRemVademecum(id);
  }

  public final void loadMyVademecum() {
    this.requestMyVademecum();
  }

  private void fetchProductDetail(int id) {
    Single source = this.productDetailUseCase.getProductDetail(id);
    // The consumers below call setValue, which LiveData permits only on the main thread, so
    // observeOnMainThread is applied as the outer wrapper around subscribeOnIO.
    source = RxSchedulersKt.observeOnMainThread(RxSchedulersKt
        .subscribeOnIO(source));

    Consumer onSubscribe = new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
         loadingLiveData.postValue(Boolean.valueOf(true));
      }
    };

    // Loading is set to true when subscription happens, before any item or error arrives.
    Single request = source.doOnSubscribe((Consumer) onSubscribe);

    // This is only a null guard; the string is the label used in the exception if the check fails.
    Intrinsics.checkNotNullExpressionValue(request, "getVademecumsV2ProductDe…iveData.postValue(true) }");
    Single loadingRequest = RxSchedulersKt.showLoadingDuring(request, (MutableLiveData) this.messageEvent);

    Disposable disposable = loadingRequest.subscribe((Consumer) (new Consumer<ProductDetailItem>() {
      @Override
      public final void accept(ProductDetailItem it) {
        // The raw ProductDetailItem is converted by ProductDetailMapper before publishing, so
        // observers receive ProductDetailUI rather than the use-case type.
        productDetailLiveData.setValue(ProductDetailMapper.INSTANCE.toDomain(it));
      }
    }), (Consumer) (new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        // The error is published as an ErrorState first, then loading false is posted.
        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
         loadingLiveData.postValue(Boolean.valueOf(false));
      }
    }));

    Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumsV2ProductDe…false)\n                })");
    // Hands the subscription to BaseViewModel.addDisposable. Nothing in this class keeps or
    // disposes it directly.
    this.addDisposable(disposable);
  }

  private void requestAddRemVademecum(int id) {
    Single source = this.addRemVademecumUseCase.getMessage(id);
    source = RxSchedulersKt.observeOnMainThread(RxSchedulersKt
        .subscribeOnIO(source));

    Consumer onSubscribe = new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
         loadingLiveData.postValue(true);
      }
    };

    Single request = source.doOnSubscribe((Consumer) onSubscribe);

    Intrinsics.checkNotNullExpressionValue(request, "addRemVademecumV2MyVadem…iveData.postValue(true) }");

    Single loadingRequest = RxSchedulersKt.showLoadingDuring(request, (MutableLiveData) this.messageEvent);

    Disposable disposable = loadingRequest.subscribe((Consumer) (new Consumer<MessageItem>() {
      @Override
      public final void accept(MessageItem it) {
        // The mapped message is set before loading is switched off. setValue dispatches at once,
        // while the posted false arrives on a later main-thread pass, so observers see the result
        // first.
        addRemResult.setValue(MyVademecumMapper.instance.toItemUi(it));
         loadingLiveData.postValue(false);
      }
    }), (Consumer) (new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
         loadingLiveData.postValue(false);
      }
    }));

    Intrinsics.checkNotNullExpressionValue(disposable, "addRemVademecumV2MyVadem…false)\n                })");
    this.addDisposable(disposable);
  }

  private void requestMyVademecum() {
    Single source = this.myVademecumViewModel.getItemIds();
    source = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(source));
    Single request = source.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
         loadingLiveData.postValue(true);
      }
    });

    Intrinsics.checkNotNullExpressionValue(request, "getVademecumV2MyVademecu…iveData.postValue(true) }");

    Single loadingRequest = RxSchedulersKt.showLoadingDuring(request, (MutableLiveData) this.messageEvent);

    Disposable disposable = loadingRequest.subscribe(new Consumer<ItemIdList>() {
      @Override
      public final void accept(ItemIdList itemIds) {
        // Follows the same order as the add/remove path: the mapped list is set, then loading
        // false is posted.
        myVademecumLiveData.setValue(MyVademecumMapper.instance.toListUi(itemIds));
        loadingLiveData.postValue(false);
      }
    }, (Consumer) (new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
         loadingLiveData.postValue(false);
      }
    }));

    Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumV2MyVademecu…false)\n                })");
    this.addDisposable(disposable);
  }

  public final void trackProductScreen(String titleProduct) {
    Intrinsics.checkNotNullParameter(titleProduct, "titleProduct");

    // Screen name, type and category are fixed constants, and only the product title varies per
    // call. A null title is rejected by the check above before tracking.
    this.trackScreen.trackScreen(ScreenName.VADEMECUM_PRODUCT, ScreenType.LIST, ScreenCategory.DIAGNOSTIC,
        titleProduct);
  }
}
