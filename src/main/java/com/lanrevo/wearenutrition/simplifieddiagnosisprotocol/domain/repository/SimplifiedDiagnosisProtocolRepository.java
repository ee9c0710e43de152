package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository;

import io.c.x;

public interface SimplifiedDiagnosisProtocolRepository {
    /**
     * Stream of the protocol URL. The fragment adds a prefix before loading it.
     */
    x<String> getUrl();
}
