/*
 * RxJava Function that turns a list of congress API responses into congress events, one per
 * response and in the same order, using CongressResponseMapper. The single shared INSTANCE is used
 * as the map step on the repository's Single.
 */
package com.lanrevo.wearenutrition.congress.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.events.mapping.CongressResponseMapper;
import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;
import com.lanrevo.wearenutrition.congress.event.CongressEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CongressEventMapper<T, R>
  implements Function
{
  public static final CongressEventMapper INSTANCE = new CongressEventMapper();

  @Override
  public Object apply(Object o)
  {
    // The stream value is cast to a List, so upstream must emit a list of CongressResponse
    // objects.
    return toCongressEvents((List) o);
  }

  public final List<CongressEvent> toCongressEvents(List<CongressResponse> it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    Iterable<CongressResponse> iterable = (Iterable) it;
    // For a List input, the capacity equals its size. The default of 10 applies only to iterables
    // that are not collections.
    Collection<CongressEvent> events = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (CongressResponse response : iterable) {
      events.add(CongressResponseMapper.INSTANCE.map(response));
    }
    return (List) events;
  }
}
