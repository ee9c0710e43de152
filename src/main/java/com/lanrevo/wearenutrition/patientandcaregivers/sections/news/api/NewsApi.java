/*
 * Declares the Retrofit endpoint that posts a NewsItemRequest as the request body and emits the
 * decoded list of NewsItemResponse items once, through an RxJava Single.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.api;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemRequest;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import java.util.List;

/**
 * News Api service using ready made retrofit interface.
 */
public interface NewsApi {

    @POST("api/v1/patient-caregiver")
    Single<List<NewsItemResponse>> fetchNews(@Body NewsItemRequest newsItemRequest);
}
