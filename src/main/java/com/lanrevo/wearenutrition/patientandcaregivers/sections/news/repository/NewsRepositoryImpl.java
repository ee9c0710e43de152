/*
 * Supplies the section's News by chaining two asynchronous steps. It first loads the user's
 * filters from FilterRepository, then requests news through NewsRemoteDataSource using the ids of
 * the pathologies marked favourite. DietParamsMapper merges the DietsParams given to getDiets with
 * those ids to build the request. NewsMapper then turns the returned list of NewsItemResponse into
 * one News object. Nothing runs until the returned Single is subscribed, and the news call starts
 * only after the filters arrive.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.repository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote.NewsRemoteDataSource;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.mapper.DietParamsMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.mapper.NewsMapper;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import library.core.common.extensions.RxSchedulersKt;

public final class NewsRepositoryImpl implements SectionRepository {

    private final NewsRemoteDataSource remoteDataSource;
    private final FilterRepository filterRepository;

    public NewsRepositoryImpl(NewsRemoteDataSource newsNetworkDataSource, FilterRepository filterRepository) {
        Intrinsics.checkNotNullParameter(newsNetworkDataSource, "newsNetworkDataSource");
        Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");

        this.remoteDataSource = newsNetworkDataSource;
        this.filterRepository = filterRepository;
    }

    @Override
    public Single<News> getDiets(DietsParams dietsParams) {
        Intrinsics.checkNotNullParameter(dietsParams, "dietsParams");

        // flatMap starts the news request only after getFilters succeeds. If loading filters
        // fails, that error reaches the subscriber and no news call is made.
        Single<News> result = this.filterRepository.getFilters().flatMap((Function)(new Function<Filters, SingleSource<? extends News>>() {
            @Override
            public final SingleSource<? extends News> apply(Filters it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List pathologonsList = null;
                List pathologies = it.getPathologies();
                List ids;
                // Null pathologies fall through to an empty id list, so the request is still sent,
                // just with no pathology ids.
                if(pathologies != null){
                    // Keep only the favourite filters, then collect their ids
                    Collection destination = new ArrayList();
                    Iterator filterIterator = pathologies.iterator();
                    Object item;
                    while(filterIterator.hasNext()) {
                        item = filterIterator.next();
                        // Example: filters A (favourite), B (not) and C (favourite) give the ids
                        // [A, C], in their original order.
                        if (((Filter)item).isFavorite()) {
                            destination.add(item);
                        }
                    }

                    ids = (List)destination;
                    Iterable favorites = (Iterable)ids;
                    // collectionSizeOrDefault returns the size of a Collection, so the id list is
                    // presized to the number of favourites.
                    destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10)));
                    Iterator favoriteIterator = favorites.iterator();

                    while(favoriteIterator.hasNext()) {
                        Object favorite = favoriteIterator.next();
                        destination.add(((Filter)favorite).getId());
                    }

                    pathologonsList = (List)destination;
                }else{
                    pathologonsList = CollectionsKt.emptyList();
                }
                // applySchedulers wraps only the inner news request; the filter Single on the
                // outside is returned without it.
                Single request = RxSchedulersKt.applySchedulers(remoteDataSource.fetchNews(DietParamsMapper.INSTANCE.map(dietsParams, pathologonsList)));
                // Single.map needs an RxJava Function, so the Kotlin method reference is wrapped
                // in NewsMapFunction before use.
                Function1<List<NewsItemResponse>, News> responseMapper = NewsMapper.INSTANCE::map;
                return (SingleSource) request.map((Function)(new NewsMapFunction(responseMapper)));
            }
        }));
        // The string is only the label used in the exception message if the chain yields null.
        Intrinsics.checkNotNullExpressionValue(result, "filterRepository.getFilt…apper::mapFrom)\n        }");
        return result;
    }
}
