package com.lanrevo.wearenutrition.bibliography.cache;

import com.lanrevo.wearenutrition.cache.model.CacheStatus;

import io.c.x;

/**
 * Cache operations for bibliographies, kept apart from the remote calls.
 */
public interface BibliographyStore {

    /**
     * Emits CacheStatus values for the bibliography cache.
     */
    x<CacheStatus> observeBibliographies();

    io.c.b_2 clearBibliographies();

}
