/*
 * Immutable holder that pairs an endpoint string with its EndpointSignature. Both values are set
 * once in the constructor and are only read back through getters, since the class has no setters.
 */
package com.lanrevo.nescafe.secureremoteconfig.model;

import androidx.annotation.NonNull;

/**
 * Model class holding the secured endpoint and its EndpointSignature
 */
public final class SecureEndpoint {

    private final String endpoint_sec;
    private final EndpointSignature endpoint_sig;

    public SecureEndpoint(@NonNull String endpoint_sec, @NonNull EndpointSignature endpoint_sig) {
        this.endpoint_sec = endpoint_sec;
        this.endpoint_sig = endpoint_sig;
    }

    public String getEndpoint_sec() {
        return endpoint_sec;
    }

    public EndpointSignature getEndpoint_sig() {
        return endpoint_sig;
    }

}
