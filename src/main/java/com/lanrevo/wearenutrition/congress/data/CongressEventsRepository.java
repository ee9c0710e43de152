/*
 * Congress repository that fetches a page of events filtered by the user's favourite pathology
 * filters. fetchEvents loads the current filters from FilterRepository and reduces the pathology
 * filters to the ids of those marked favourite. It then passes page, pageSize and those ids to the
 * event source, and maps the responses to CongressEvent objects with CongressEventMapper. Nothing
 * runs until the returned Single is subscribed to.
 */
package com.lanrevo.wearenutrition.congress.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;
import com.lanrevo.wearenutrition.congress.events.api.CongressEventSource;
import com.lanrevo.wearenutrition.congress.event.CongressEvent;
import com.lanrevo.wearenutrition.congress.repository.CongressRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CongressEventsRepository
  implements CongressRepository
{
  private final CongressEventSource congressEventsDs;
  private final FilterRepository filterRepository;

  public CongressEventsRepository(CongressEventSource congressEventsDs, FilterRepository filterRepository)
  {
    Intrinsics.checkNotNullParameter(congressEventsDs, "congressEventsDs");
    Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
    this.congressEventsDs = congressEventsDs;
    this.filterRepository = filterRepository;
  }

  /**
   * Static accessor that the anonymous flatMap function uses to reach the event source.
   */
  public static final CongressEventSource getCongressEventsDs(CongressEventsRepository repository) {
    return repository.congressEventsDs;
  }

  // Loads the events tagged with the ids of the favourite pathology filters.
  @Override
  public Single<List<CongressEvent>> fetchEvents(final int page, final int pageSize)
  {
    Single result = filterRepository.getFilters().flatMap((Function) new Function<Filters, SingleSource<? extends List<? extends CongressResponse>>>() {
      @Override
      public final SingleSource<? extends List<CongressResponse>> apply(Filters filters) {
        Intrinsics.checkNotNullParameter(filters, "<name for destructuring parameter 0>");
        List<Filter> pathologies = filters.getPathologiesList();
        List tagList;
        // A null pathology list yields an empty tag list rather than an error.
        if (pathologies != null) {
          Iterable<Filter> pathologyIterable = (Iterable) pathologies;
          Collection favorites = (Collection) new ArrayList();
          // Keeps only favourites, in their original order. For example, filters with ids 3, 7 and
          // 9, where 3 and 9 are favourites, give the tags [3, 9].
          for (Object element : pathologyIterable) {
            Filter filter = (Filter) element;
            if (filter.isFavorite()) {
              favorites.add(element);
            }
          }
          pathologyIterable = (Iterable) (List) favorites;
          Collection tags = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) pathologyIterable, 10));
          for (Filter favorite : pathologyIterable) {
            tags.add(favorite.getId());
          }
          tagList = (List) tags;
        } else {
          tagList = CollectionsKt.emptyList();
        }
        // page and pageSize pass through unchanged. An empty tag list, from no favourites or no
        // pathology list, is still sent to the source.
        return (SingleSource) getCongressEventsDs(CongressEventsRepository.this).getEvents(page, pageSize, tagList);
      }
    }).map((Function) CongressEventMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "filterRepository.getFilt\u2026r.toCongressEvent(it) } }");
    return result;
  }
}
