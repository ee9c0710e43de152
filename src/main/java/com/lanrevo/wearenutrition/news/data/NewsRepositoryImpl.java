/*
 * Builds news lists and news-detail log calls as RxJava Singles on top of a network data source
 * and a filter repository. Both public list methods end in the private getNewsList, which holds
 * the IO scheduling and the response mapping. The NewsParams overload builds an id request
 * directly. The NewsListParams overload first waits for the filters from FilterRepository and adds
 * the ids of favourite pathologies to the request. The class keeps no mutable state; both fields
 * are final and set once in the constructor.
 */
package com.lanrevo.wearenutrition.news.data;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.mapper.NewsRequestFactory;
import com.lanrevo.wearenutrition.news.mapper.NewsResponseMapper;
import com.lanrevo.wearenutrition.news.remote2.NewsNetworkDataSource;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;

public final class NewsRepositoryImpl implements NewsRepository {

    private final NewsNetworkDataSource networkDataSource;
    /**
     * Supplies the Filters whose favourite pathologies narrow the NewsListParams request.
     */
    private final FilterRepository filterRepository;

    public NewsRepositoryImpl(NewsNetworkDataSource newsNetworkDataSource, FilterRepository filterRepository) {
        Intrinsics.checkNotNullParameter(newsNetworkDataSource, "newsNetworkDataSource");
        Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
        this.networkDataSource = newsNetworkDataSource;
        this.filterRepository = filterRepository;
    }


    @Override
    public Single<NewsList> getNewsList(NewsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // mapToIdRequest builds the request from params alone, so no filters are read on this
        // path.
        NewsRequest newsRequest = NewsRequestFactory.INSTANCE.mapToIdRequest(params);
        return this.getNewsList(newsRequest);
    }

    @Override
    public Single<NewsList> getNewsList(final NewsListParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // The request can only be built after getFilters emits, so flatMap chains the two steps.
        // One Filters value leads to one news request, and an error from getFilters ends the
        // Single without a network call.
        Single<NewsList> newsList = this.filterRepository
                .getFilters()
                .flatMap((Function) (new Function<Filters, SingleSource<? extends NewsList>>() {
                    @Override
                    public final SingleSource<? extends NewsList> apply(Filters filters) {
                        Intrinsics.checkNotNullParameter(filters, "<name for destructuring parameter 0>");
                        List<Filter> pathologies = filters.getPathologiesList();
                        NewsRepositoryImpl repository = NewsRepositoryImpl.this;
                        NewsRequestFactory factory = NewsRequestFactory.INSTANCE;
                        NewsListParams listParams = params;
                        List pathologyIds;
                        // ids of the favourite pathologies, empty when there are no filters
                        if (pathologies != null) {
                            // Keeps only the favourite filters, in their original order. Example:
                            // filters A (favourite), B and C (favourite) give [A, C].
                            Collection pathologiesFavoriteOnly = (Collection) new ArrayList<>();
                            for (Filter pathology : pathologies) {
                                if (pathology.isFavorite()) {
                                    pathologiesFavoriteOnly.add(pathology);
                                }
                            }
                            Iterable<Filter> favorites = (Iterable) (List) pathologiesFavoriteOnly;
                            // collectionSizeOrDefault returns the real size here because favorites
                            // is a Collection, so the list is presized exactly. The 10 is only a
                            // fallback for non-collections.
                            Collection ids = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                            for (Filter favorite : favorites) {
                                ids.add(favorite.getId());
                            }

                            pathologyIds = (List) ids;
                        } else {
                            pathologyIds = CollectionsKt.emptyList();
                        }

                        // mapToRequest combines the caller's params with the ids. The id list is
                        // empty when no pathology is favourite or the pathologies list is null.
                        NewsRequest newsRequest = factory.mapToRequest(listParams, pathologyIds);
                        // Reuses the private overload so both list paths share the same scheduling
                        // and mapping.
                        return (SingleSource) repository.getNewsList(newsRequest);
                    }

                })
                );
        Intrinsics.checkNotNullExpressionValue(newsList, "filterRepository.getFilt\u2026)\n            )\n        }");
        return newsList;
    }


    @Override
    public Single<NewsLogResponse> getNewsDetail(NewsLogRequest newsLogRequest) {
        Intrinsics.checkNotNullParameter(newsLogRequest, "newsLogRequest");
        // No mapping happens here: the NewsLogResponse from the data source is returned as it is,
        // subscribed on IO.
        return RxSchedulersKt.subscribeOnIO(this.networkDataSource.getNewsDetail(newsLogRequest));
    }

    /**
     * Shared by both public list methods. The network call runs on IO, then each list of responses
     * is turned into a NewsList by NewsResponseMapper.mapToNewsList.
     */
    private final Single<NewsList> getNewsList(NewsRequest request) {
        Single newsResponses = RxSchedulersKt.subscribeOnIO(this.networkDataSource.getNewsList(request));
        // Wraps NewsResponseMapper.mapToNewsList as a Kotlin Function1. RxFunctionAdapter then
        // turns it into the RxJava Function that map expects.
        Function1 mapper = (Function1)(new NewsListMapperFunction(NewsResponseMapper.INSTANCE));

        // No observeOn is applied, so mapping runs on the thread that emits the response.
        Single newsList = newsResponses.map((Function) new RxFunctionAdapter(mapper));

        Intrinsics.checkNotNullExpressionValue(newsList, "newsNetworkDataSource.ge\u2026sponseMapper::mapToNewsList)");
        return newsList;
    }
}
