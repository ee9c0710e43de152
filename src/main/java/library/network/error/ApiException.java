package library.network.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Error raised by the API layer; passed through unchanged by the error mapper.
 */
public final class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    /** Kotlin default-argument constructor. */
    public ApiException(String message, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask set means the message was omitted, so null is passed on; marker is unused.
        this((mask & 1) != 0 ? (String) null : message);
    }

    public ApiException() {
        this(null);
    }

}
