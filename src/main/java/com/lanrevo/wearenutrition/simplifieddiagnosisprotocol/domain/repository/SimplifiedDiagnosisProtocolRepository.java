/*
 * Delivers the protocol URL as a Single of one String or an error.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository;

import io.reactivex.Single;

public interface SimplifiedDiagnosisProtocolRepository {
    Single<String> getUrl();
}
