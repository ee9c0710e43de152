/*
 * Returns one page of congress events by passing the page and page size straight to
 * CongressRepository. There is no checking, mapping or caching, so all paging rules belong to the
 * repository.
 */
package com.lanrevo.wearenutrition.congress.usecase;

import com.lanrevo.wearenutrition.congress.event.CongressEvent;
import com.lanrevo.wearenutrition.congress.repository.CongressRepository;

import io.reactivex.Single;

import java.util.List;

public final class GetCongressEventsUseCase {
    private final CongressRepository congressRepo;

    public GetCongressEventsUseCase(CongressRepository congressRepo) {
        this.congressRepo = congressRepo;
    }

    public final Single<List<CongressEvent>> execute(int page, int pageSize) {
        return congressRepo.fetchEvents(page, pageSize);
    }

}
