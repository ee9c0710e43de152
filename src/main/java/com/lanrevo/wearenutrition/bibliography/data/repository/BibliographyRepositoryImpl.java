/*
 * Serves bibliography data by turning request parameters into a BibliographyRequest, sending it
 * through the search data source and mapping the raw response list into a BibliographyList. The
 * detail, list and vademecum-id lookups all go through fetchBibliographyFromNetwork. Only the list
 * lookup reads the stored filters first and puts favorite pathology and bibliography filter ids
 * into the request. Log requests go to a separate logger data source and come back unmapped.
 */
package com.lanrevo.wearenutrition.bibliography.data.repository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographySearch;
import com.lanrevo.wearenutrition.bibliography.data.mapper.BibliographyRequestMapper;
import com.lanrevo.wearenutrition.bibliography.data.mapper.BibliographyResponseMapper;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyRequest;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import library.core.common.extensions.RxSchedulersKt;

public final class BibliographyRepositoryImpl implements BibliographyRepository {
  private final BibliographySearch bibliographyNetworkDataSource;
  /**
   * Read only by getBibliographyList, to choose which filter ids go into the request.
   */
  private final FilterRepository filterRepository;
  private final BibliographyLogger logNetworkDataSource;

  /**
   * Stores the collaborators without null checks, so a null one fails only when a method that uses
   * it runs.
   */
  public BibliographyRepositoryImpl(BibliographySearch paramBibliographySearch,
                                    FilterRepository paramFilterRepository,
                                    BibliographyLogger paramBibliographyLogger) {
    bibliographyNetworkDataSource = paramBibliographySearch;
    filterRepository = paramFilterRepository;
    logNetworkDataSource = paramBibliographyLogger;
  }

  /**
   * The search Single passes through subscribeOnIO, then mapItems turns its result into a
   * BibliographyList. The result must be a List, because ToBibliographyListFunction casts it. A
   * search error skips the map and reaches the subscriber unchanged.
   */
  private final Single<BibliographyList> fetchBibliographyFromNetwork(BibliographyRequest paramBibliographyRequest) {
    return RxSchedulersKt.subscribeOnIO(bibliographyNetworkDataSource
        .search(paramBibliographyRequest))
        .map(new MapperFunctionAdapter((Function1) new ToBibliographyListFunction(BibliographyResponseMapper.INSTANCE)));
  }

  @Override
  public Single<BibliographyList> getBibliographyDetail(BibliographyParams paramBibliographyParams) {
    // Unlike the vademecum and log methods, this one does not null-check its parameter.
    return fetchBibliographyFromNetwork(BibliographyRequestMapper.INSTANCE.buildRequestById(paramBibliographyParams));
  }

  @Override
  public Single<BibliographyList> getBibliographyList(final BibliographyListParams parameters) {

    // The request is built inside flatMap because it needs the filters first. If getFilters fails,
    // no search is sent and the caller gets that error.
    Single sff = filterRepository.getFilters()
        .flatMap(new Function<Filters, SingleSource<? extends BibliographyList>>() {
          @Override
          public final SingleSource<? extends BibliographyList> apply(Filters it) {
            BibliographyRepositoryImpl repository = BibliographyRepositoryImpl.this;
            BibliographyRequestMapper mapper = BibliographyRequestMapper.INSTANCE;
            BibliographyListParams params = parameters;
            // Only the ids of the favorite filters go into the request
            List<Filter> filters = it.getPathologiesList();
            List<String> pathologiesIds;
            // A null pathology list gives an empty id list, not an error. Example: filters A
            // (favorite), B (not favorite) and C (favorite) give the ids of A and C, in list
            // order.
            if (filters != null) {
              Collection<Filter> favoriteFilters = new ArrayList<>();
              for (Filter filter : filters) {
                if (filter.isFavorite()) {
                  favoriteFilters.add(filter);
                }
              }

              // collectionSizeOrDefault returns the size of a Collection, so the capacity is the
              // number of favorites and the default 10 is not used here.
              Collection pathologyIdCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoriteFilters, 10));
              for (Filter filter : favoriteFilters) {
                pathologyIdCollection.add(filter.getId());
              }

              // The unchecked cast does no runtime check, so the elements keep whatever type getId
              // returns.
              pathologiesIds = (List<String>) pathologyIdCollection;
            } else {
              pathologiesIds = CollectionsKt.emptyList();
            }

            // The bibliography filters get the same favorite-only selection, and a null list again
            // becomes empty.
            List<Filter> bibliographies = it.getBibliographiesList();
            List bibliographyIds;
            if (bibliographies != null) {
              Collection<Filter> favoriteBibliographies = new ArrayList<>();
              for (Filter filter : bibliographies) {
                if (filter.isFavorite()) {
                  favoriteBibliographies.add(filter);
                }
              }

              Collection bibliographyIdCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoriteBibliographies, 10));
              for (Filter filter : favoriteBibliographies) {
                bibliographyIdCollection.add(filter.getId());
              }

              bibliographyIds = (List) bibliographyIdCollection;
            } else {
              bibliographyIds = CollectionsKt.emptyList();
            }

            // Either id list may be empty, and buildRequest still receives both along with the
            // caller's params.
            return repository.fetchBibliographyFromNetwork(mapper.buildRequest(params, pathologiesIds, bibliographyIds));
          }
        });
    // Throws if flatMap returned null. The message is the text of the source expression.
    Intrinsics.checkNotNullExpressionValue(sff, "filterRepository.getFilt\u2026      )\n                }");

    return sff;
  }

  @Override
  public Single<BibliographyLogResponse> getBibliographyLog(BibliographyLogRequest paramBibliographyLogRequest) {
    // Rejects a null request before the logger is called. The logger's response is returned
    // without mapping.
    Intrinsics.checkNotNullParameter(paramBibliographyLogRequest, "logRequest");
    return RxSchedulersKt.subscribeOnIO(logNetworkDataSource.log(paramBibliographyLogRequest));
  }

  @Override
  public Single<BibliographyList> getBibliographyListByIds(BibliographyParamsVademecumV2 parameters) {
    // A null params fails here, before buildRequestFromVademecum runs.
    Intrinsics.checkNotNullParameter(parameters, "params");
    return fetchBibliographyFromNetwork(BibliographyRequestMapper.INSTANCE.buildRequestFromVademecum(parameters));
  }
}
