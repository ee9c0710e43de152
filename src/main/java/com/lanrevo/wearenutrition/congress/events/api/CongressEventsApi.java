/*
 * Retrofit interface: fetchEvents POSTs a CongressRequest as the body to api/v1/events, relative
 * to the Retrofit base URL, and emits the decoded list of CongressResponse as a Single.
 */
package com.lanrevo.wearenutrition.congress.events.api;

import com.lanrevo.wearenutrition.congress.events.model.CongressRequest;
import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;

import retrofit2.http.POST;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;

public interface CongressEventsApi {
    @POST(value = "api/v1/events")
    Single<List<CongressResponse>> fetchEvents(@Body CongressRequest request);
}
