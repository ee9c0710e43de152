/*
 * Immutable holder for a requested news page number, which may be null. Equality and hashing
 * depend only on page, so two instances with the same page, or with both pages null, are equal and
 * hash alike.
 */
package com.lanrevo.wearenutrition.news.model2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListParams {
    private final Integer page;

    public NewsListParams(Integer page) {
        this.page = page;
    }

    public final Integer getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NewsListParams) && Intrinsics.areEqual(this.page, ((NewsListParams) obj).page);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer page = this.page;
        return page != null ? page.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NewsListParams(page=" + this.page + ")";
    }
}
