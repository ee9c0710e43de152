/*
 * Domain contract for fetching the legal document URL as a single asynchronous String result.
 */
package com.lanrevo.wearenutrition.legal.domain;

import io.reactivex.Single;

public interface LegalRepository {
    Single<String> getLegalUrl();
}
