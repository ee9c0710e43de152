package com.lanrevo.wearenutrition.news.data;

import com.lanrevo.wearenutrition.news.remote.model.NewsResponse;
import com.lanrevo.wearenutrition.news.mapper.NewsResponseMapper;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin function reference to NewsResponseMapper.mapToNewsList, with arity 1 and the mapper as
 * receiver.
 */
final class NewsListMapperFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * The generic entry point used through Function1. An argument that is not a List throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object responses) {
        return invoke((List) responses);
    }

    /**
     * A null list throws before the mapper runs.
     */
    public final NewsList invoke(List<NewsResponse> p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((NewsResponseMapper)this.receiver).mapToNewsList(p1);
    }

    /**
     * The name and JVM signature given here describe the referenced method. They must match
     * mapToNewsList if that method is renamed or its types change.
     */
    NewsListMapperFunction(NewsResponseMapper mapper) {
        super(1, mapper, NewsResponseMapper.class, "mapToNewsList",
                "mapToNewsList(Ljava/util/List;)Lcom/lanrevo/wearenutrition/news/domain/model/NewsList;", 0);
    }
}
