package com.lanrevo.wearenutrition.congress.events.api;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.events.model.CongressRequest;
import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;

import io.reactivex.Single;

import java.util.List;

import library.network.rx.NetworkErrorsKt;

/**
 * Source for getting a list of congress events from the server
 */
public final class CongressEventSource {

    /**
     * Set once in the constructor; every fetch goes through this same service.
     */
    private final CongressEventsApi api;

    public CongressEventSource(final CongressEventsApi congressEventsApi) {
        Intrinsics.checkNotNullParameter(congressEventsApi, "congressEventsApi");
        this.api = congressEventsApi;
    }

    /**
     * Fetches the congress events. Only events of the filtered pathologies are fetched
     *
     * @param year         the year of the month
     * @param month        the month of which the events must be fetched
     * @param pathologyIds the id of the filtered pathologies
     * @return a source which emits a list containing all of the specified events
     */
    public Single<List<CongressResponse>> getEvents(
        final int year,
        final int month,
        final List<String> pathologyIds) {
        // One request is built per call from the three arguments, and the service result is handed
        // to checkNetworkErrors before the caller sees it.
        return NetworkErrorsKt.checkNetworkErrors(api.fetchEvents(new CongressRequest(year, month, pathologyIds)));
    }
}
