package com.lanrevo.nescafe.secureremoteconfig.exceptions;

import androidx.annotation.NonNull;

/**
 * Exception raised by the secure remote configuration
 */
public final class SecureConfigException extends Exception {

    /**
     * Only a message is kept; this exception carries no cause.
     */
    public SecureConfigException(@NonNull String message) {
        super(message);
    }
}
