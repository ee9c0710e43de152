package com.lanrevo.wearenutrition.congress.events.api;

import com.lanrevo.wearenutrition.congress.events.model.CongressRequest;
import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;

import e.c.o;

import io.c.x;

import java.util.List;

import retrofit2.http.Body;

public interface CongressEventsApi {
    /**
     * Sends one CongressRequest as the body and yields the event list for it.
     */
    @o(a = "api/v1/events")
    x<List<CongressResponse>> fetchEvents(@Body CongressRequest request);
}
