/*
 * Holds a bound reference to BibliographyResponseMapper.mapItems. The mapper passed to the
 * constructor becomes the receiver. Each invoke call casts its argument to a List, null-checks it
 * and forwards it to mapItems.
 */
package com.lanrevo.wearenutrition.bibliography.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanrevo.wearenutrition.bibliography.data.mapper.BibliographyResponseMapper;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyResponse;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;

import java.util.List;

/**
 * Wraps BibliographyResponseMapper.mapItems as a one-argument function, so it can go
 * where a Function1 is expected.
 */
final class ToBibliographyListFunction extends FunctionReferenceImpl implements Function1 {

  ToBibliographyListFunction(BibliographyResponseMapper paramBibliographyResponseMapper) {
    // The arity, owner class, name and JVM signature describe the referenced method to
    // FunctionReferenceImpl.
    super(1, paramBibliographyResponseMapper, BibliographyResponseMapper.class, "mapItems",
        "mapItems(Ljava/util/List;)Lcom/lanrevo/wearenutrition/bibliography/model/BibliographyList;",
        0);
  }

  @Override
  public Object invoke(Object argument) {
    // An argument that is not a List fails here with ClassCastException.
    return invoke((List) argument);
  }

  public final BibliographyList invoke(List<BibliographyResponse> paramList) {
    // A null list is rejected before mapItems runs.
    Intrinsics.checkNotNullParameter(paramList, "p1");
    return ((BibliographyResponseMapper) receiver).mapItems(paramList);
  }
}
