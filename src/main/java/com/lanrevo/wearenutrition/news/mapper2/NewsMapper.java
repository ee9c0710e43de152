/*
 * Turns domain news into NewsUI view models. mapList converts a whole list through mapArticle,
 * mapResponse builds one NewsUI from the first item of a NewsList, and parseDate turns a
 * millisecond timestamp string into a Date. INSTANCE is the single shared object, since the
 * constructor is private, and no method keeps state between calls.
 */
package com.lanrevo.wearenutrition.news.mapper2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.news.domain.model.NewsItem;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class NewsMapper {

    public static final NewsMapper INSTANCE = new NewsMapper();

    private NewsMapper() {

    }

    public final List<NewsUI> mapList(List<NewsItem> news) {
        Intrinsics.checkNotNullParameter(news, "news");
        Iterable<NewsItem> iterable = news;
        // collectionSizeOrDefault uses the input's size when it is a Collection and 10 otherwise,
        // so the list rarely has to grow; the results keep the order of the input.
        Collection<NewsUI> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (NewsItem article : iterable) {
            collection.add(mapArticle(article));
        }
        return (List<NewsUI>) collection;
    }

    private NewsUI mapArticle(NewsItem it) {
        // The item's pathologies list is passed on as it is, while mapResponse copies it. The
        // argument order must match the NewsUI constructor, where imageUrl receives
        // getMainImageUrl.
        return new NewsUI(it.getId(), it.getTitle(), it.getBody(), it.getPathologies(), it.getMainImageUrl(), it.getCreateDate(), it.getDocumentUrl(), it.isPublished());
    }

    // Maps the first news item of the response; the pathologies list is copied.
    public final NewsUI mapResponse(NewsList domainModel) {
        Intrinsics.checkNotNullParameter(domainModel, "domainModel");
        // CollectionsKt.first throws NoSuchElementException when getNewsItems is empty, so callers
        // need a response with at least one item; every later item is ignored.
        return new NewsUI(CollectionsKt.first(domainModel.getNewsItems()).getId(), CollectionsKt.first(domainModel.getNewsItems()).getTitle(), CollectionsKt.first(domainModel.getNewsItems()).getBody(), CollectionsKt.toList((Iterable<String>) CollectionsKt.first(domainModel.getNewsItems()).getPathologies()), CollectionsKt.first(domainModel.getNewsItems()).getMainImageUrl(), CollectionsKt.first(domainModel.getNewsItems()).getCreateDate(), CollectionsKt.first(domainModel.getNewsItems()).getDocumentUrl(), CollectionsKt.first(domainModel.getNewsItems()).isPublished());
    }

    // Parses a timestamp in milliseconds; a null value gives the current time, an invalid one gives null.
    public final Date parseDate(String str) {
        String str2 = str;
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            // Calendar starts at the current time, which is why a null string leaves that value in
            // place; for example, "1000" sets it to one second after the epoch.
            Calendar instance = Calendar.getInstance();
            if (str2 != null) {
                Intrinsics.checkNotNullExpressionValue(instance, "instance");
                // A non-numeric string makes parseLong throw, and the catch below handles it.
                instance.setTimeInMillis(Long.parseLong(str2));
            }
            Intrinsics.checkNotNullExpressionValue(instance, "instance");
            obj = (instance.getTime());
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(e));
        }
        return (Date) (obj instanceof Result.Failure ? null : obj);
    }
}
