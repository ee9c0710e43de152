/*
 * Converts a server CongressResponse into the app's CongressEvent by copying its fields in
 * constructor order. The nested date is split into start and end times, and the image and document
 * are reduced to their uris. Callers use the shared INSTANCE.
 */
package com.lanrevo.wearenutrition.congress.events.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.event.CongressEvent;
import com.lanrevo.wearenutrition.congress.events.model.CongressResponse;

/**
 * Maps a response from the service to a {@link com.lanrevo.wearenutrition.congress.event.CongressEvent}
 */
public final class CongressResponseMapper {

    public static final CongressResponseMapper INSTANCE = new CongressResponseMapper();

    private CongressResponseMapper() {
    }

    public final CongressEvent map(final CongressResponse congressResponse) {
        Intrinsics.checkNotNullParameter(congressResponse, "congressResponse");

        // A missing image or document yields a null uri instead of an exception.
        return new CongressEvent(
            congressResponse.getId(),
            congressResponse.getTitle(),
            congressResponse.getDate().getStartTime(),
            congressResponse.getDate().getEndTime(),
            congressResponse.getPathologies(),
            congressResponse.getImage() != null ? congressResponse.getImage().getUri() : null,
            congressResponse.getLocation(),
            congressResponse.getBody(),
            congressResponse.getPdf() != null ? congressResponse.getPdf().getUri() : null,
            congressResponse.isPublished(),
            congressResponse.getModerationState()
        );
    }
}
