/*
 * Source of congress events, read one page at a time as a single asynchronous result.
 */
package com.lanrevo.wearenutrition.congress.repository;

import com.lanrevo.wearenutrition.congress.event.CongressEvent;

import io.reactivex.Single;

import java.util.List;

public interface CongressRepository {

    Single<List<CongressEvent>> fetchEvents(int page, int pageSize);

}
