/*
 * Wraps HomeMapper.toHomeContent as a Kotlin one-argument function bound to a given mapper. A
 * HomeResponse can then be mapped to a VademecumV2HomeItem wherever a Function1 is expected.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.data.repository;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.mapper.HomeMapper;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.HomeResponse;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;

// Function reference to HomeMapper::toHomeContent.
final class ToHomeContentFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

  /**
   * Binds the reference to the given HomeMapper. The descriptor string names toHomeContent with
   * its response parameter and home item return type, and must change along with that signature.
   */
  ToHomeContentFunction(HomeMapper receiver) {
    super(1, receiver, HomeMapper.class, "toHomeContent",
        "toHomeContent(Lcom/lanrevo/wearenutrition/vademecumv2/home/remote/HomeResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeItem;",
        0);
  }

  public final VademecumV2HomeItem invoke(HomeResponse p1) {
    // A null response is rejected before the mapper is called.
    Intrinsics.checkNotNullParameter(p1, "p1");
    return ((HomeMapper)this.receiver).toHomeContent(p1);
  }

  @Override
  public Object invoke(Object p1) {
    // The erased entry point from Function1: an argument that is not a HomeResponse throws
    // ClassCastException here.
    return invoke((HomeResponse) p1);
  }
}
