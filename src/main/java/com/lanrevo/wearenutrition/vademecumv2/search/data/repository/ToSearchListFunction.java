/*
 * Kotlin function-reference object bound to the SearchResponseMapper singleton, so
 * SearchRepositoryImpl can pass toSearchList as a one-argument function. Its untyped invoke casts
 * and forwards to the typed one, which calls the stored receiver.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.data.repository;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponse;
import com.lanrevo.wearenutrition.vademecumv2.search.data.repository.mapper.SearchResponseMapper;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;

// Function reference to SearchResponseMapper::toSearchList.
final class ToSearchListFunction extends FunctionReferenceImpl
    implements kotlin.jvm.functions.Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((SearchResponse) p1); }


  ToSearchListFunction(SearchResponseMapper mapper) {
    // Records arity 1, the mapper as bound receiver, and the name and descriptor that identify the
    // referenced method; invoke later reads the receiver back.
    super(1, mapper, SearchResponseMapper.class, "toSearchList",
        "toSearchList(Lcom/lanrevo/wearenutrition/vademecumv2/search/data/datasource/model/SearchResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/search/domain/model/VademecumV2SearchItemList;",
        0);
  }

  /**
   * Rejects a null response before mapping; a reply of the wrong type fails earlier, at the cast
   * in the raw invoke.
   */
  public final SearchItemList invoke(SearchResponse p1) {
    Intrinsics.checkNotNullParameter(p1, "p1");
    return ((SearchResponseMapper) this.receiver).toSearchList(p1);
  }
}
