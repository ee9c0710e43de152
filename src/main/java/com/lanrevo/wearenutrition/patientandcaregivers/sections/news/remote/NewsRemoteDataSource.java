/*
 * Turns a NewsParamsRequest into the API's NewsItemRequest and issues the POST through NewsApi. It
 * returns the resulting Single after NetworkErrorsKt.checkNetworkErrors wraps it. Both the
 * constructor and fetchNews reject a null argument with Kotlin's checkNotNullParameter before any
 * request is built.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.api.NewsApi;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemRequest;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsParamsRequest;

import io.reactivex.Single;

import java.util.List;

import library.network.rx.NetworkErrorsKt;

public final class NewsRemoteDataSource {

    private final NewsApi api;

    public NewsRemoteDataSource(NewsApi patientAndCaregiversSectionService) {
        Intrinsics.checkNotNullParameter(patientAndCaregiversSectionService, "patientAndCaregiversSectionService");
        this.api = patientAndCaregiversSectionService;
    }

    public final Single<List<NewsItemResponse>> fetchNews(NewsParamsRequest newsParamsRequest) {
        Intrinsics.checkNotNullParameter(newsParamsRequest, "newsParamsRequest");

        // The int page is boxed into the Integer field, and filterTags becomes the pathologies
        // field. Because mask 2 replaces the null itemsPerPage argument with 10, each request asks
        // for 10 items.
        int page = newsParamsRequest.getPage();
        String sectionId = newsParamsRequest.getSectionId();
        List<String> filterTags = newsParamsRequest.getFilterTags();

        // Mask 2 leaves itemsPerPage at its default value
        return NetworkErrorsKt.checkNetworkErrors(api.fetchNews(new NewsItemRequest(Integer.valueOf(page), null, sectionId, filterTags, 2, null)));
    }
}
