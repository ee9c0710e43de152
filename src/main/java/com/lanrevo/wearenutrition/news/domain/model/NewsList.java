/*
 * Wraps the list of NewsItem values handed to callers, with equality delegated to the list. The
 * no-argument constructor starts from Kotlin's empty list instead of null, and component1 returns
 * the same list for destructuring.
 */
package com.lanrevo.wearenutrition.news.domain.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsList {

    private final List<NewsItem> news;

    public NewsList(List<NewsItem> news) {
        this.news = news;
    }

    public NewsList() {
        this(CollectionsKt.emptyList());
    }


    public List<NewsItem> getNewsItems() {
        return news;
    }

    public List<NewsItem> component1() {
        return news;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof NewsList) {
                NewsList other = (NewsList) o;
                if (Intrinsics.areEqual(this.news, other.news)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns zero for a null list, which agrees with equals treating two null lists as equal.
     */
    public int hashCode() {
        return this.news != null ? this.news.hashCode() : 0;
    }

    public String toString() {
        return "NewsList(news=" + this.news + ")";
    }
}
