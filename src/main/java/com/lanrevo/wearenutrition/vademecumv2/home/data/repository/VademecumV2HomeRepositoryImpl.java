/*
 * Supplies the home screen data: the network data source's home Single is passed through
 * RxSchedulersKt.subscribeOnIO, then each emitted response is mapped into a VademecumV2HomeItem by
 * a ToHomeContentFunction built on HomeMapper.INSTANCE and wrapped in FunctionMapper so Rx can
 * call it.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.data.repository;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.mapper.HomeMapper;
import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.VademecumV2HomeNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.repository.VademecumV2HomeRepository;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;

public final class VademecumV2HomeRepositoryImpl implements VademecumV2HomeRepository {

  private final VademecumV2HomeNetworkDataSource dataSource;

  public VademecumV2HomeRepositoryImpl(VademecumV2HomeNetworkDataSource vademecumV2HomeNetworkDataSource) {
    Intrinsics.checkNotNullParameter(vademecumV2HomeNetworkDataSource, "vademecumV2HomeNetworkDataSource");
    this.dataSource = vademecumV2HomeNetworkDataSource;
  }

  @Override
  public Single<VademecumV2HomeItem> getVademecumHome() {
    // FunctionMapper adapts the Kotlin function to an Rx Function, and an exception thrown while
    // mapping reaches the subscriber as the Single's error rather than being thrown at this call.
    Single<VademecumV2HomeItem> homeItem = RxSchedulersKt.subscribeOnIO(this.dataSource.getHome()).map((Function)(new FunctionMapper((kotlin.jvm.functions.Function1)(new ToHomeContentFunction(HomeMapper.INSTANCE)))));
    Intrinsics.checkNotNullExpressionValue(homeItem, "vademecumV2HomeNetworkDa\u2026meMapper::mapFromNetwork)");
    return homeItem;
  }
}
