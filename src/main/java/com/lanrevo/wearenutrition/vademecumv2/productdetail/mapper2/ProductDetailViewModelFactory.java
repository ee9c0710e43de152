/*
 * Dagger factory for ProductDetailViewModel. It holds one Provider per constructor dependency, and
 * each get call pulls a value from every Provider to build a new view model. The static create
 * builds the factory itself. newInstance builds a view model directly from ready values, bypassing
 * the Providers.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase.ProductDetailUseCase;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result.
 */
public final class ProductDetailViewModelFactory implements Factory {

  private final Provider<ProductDetailUseCase> productDetailUseCaseProvider;
  private final Provider<GetMessageUseCase> addRemUseCaseProvider;
  private final Provider<GetItemIdsUseCase> myVademecumViewModelProvider;
  private final Provider<TrackScreenPresenter> trackScreenProvider;

  public ProductDetailViewModelFactory(
      Provider<ProductDetailUseCase> productDetailUseCaseProvider,
      Provider<GetMessageUseCase> addRemUseCaseProvider,
      Provider<GetItemIdsUseCase> myVademecumViewModelProvider,
      Provider<TrackScreenPresenter> trackScreenProvider) {
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.addRemUseCaseProvider = addRemUseCaseProvider;
    this.myVademecumViewModelProvider = myVademecumViewModelProvider;
    this.trackScreenProvider = trackScreenProvider;
  }

  /**
   * Calls Provider.get in constructor-parameter order. Whether those values are shared or fresh
   * depends on each Provider's binding, but the view model itself is new on every call.
   */
  public ProductDetailViewModel provideViewModel() {
    return newInstance(productDetailUseCaseProvider.get(),
        addRemUseCaseProvider.get(),
        myVademecumViewModelProvider.get(),
        trackScreenProvider.get());
  }

  public static ProductDetailViewModelFactory create(
      Provider<ProductDetailUseCase> productDetailUseCaseProvider,
      Provider<GetMessageUseCase> addRemUseCaseProvider,
      Provider<GetItemIdsUseCase> myVademecumViewModelProvider,
      Provider<TrackScreenPresenter> trackScreenProvider) {
    return new ProductDetailViewModelFactory(productDetailUseCaseProvider,
        addRemUseCaseProvider,
        myVademecumViewModelProvider,
        trackScreenProvider);
  }

  /**
   * Argument order matches the ProductDetailViewModel constructor, whose null checks reject any
   * null argument.
   */
  public static ProductDetailViewModel newInstance(
      ProductDetailUseCase productDetailUseCase,
      GetMessageUseCase addRemVademecumUseCase,
      GetItemIdsUseCase myVademecumViewModel,
      TrackScreenPresenter trackScreen) {
    return new ProductDetailViewModel(productDetailUseCase,
        addRemVademecumUseCase,
        myVademecumViewModel,
        trackScreen);
  }

  @Override
  public Object get() {
    // Delegates so that get and provideViewModel always build the view model the same way.
    return this.provideViewModel();
  }
}
