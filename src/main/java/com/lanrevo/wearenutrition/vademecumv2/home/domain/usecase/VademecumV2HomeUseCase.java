/*
 * Use case that returns the repository's home Single unchanged. execute adds no scheduling or
 * mapping, so callers get whatever threading and errors the repository's Single carries.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.repository.VademecumV2HomeRepository;

import io.reactivex.Single;

public final class VademecumV2HomeUseCase {

  private final VademecumV2HomeRepository repository;

  public VademecumV2HomeUseCase(VademecumV2HomeRepository vademecumV2HomeRepository) {
    Intrinsics.checkNotNullParameter(vademecumV2HomeRepository, "vademecumV2HomeRepository");
    this.repository = vademecumV2HomeRepository;
  }

  public final Single<VademecumV2HomeItem> execute() {
    // Each call asks the repository again.
    return repository.getVademecumHome();
  }
}
