package library.network.error;

/**
 * This error occurs when client has sent too many requests.
 */
public final class TooManyRequestsException extends Exception {

    /**
     * The message comes from the parsed error body and may be null.
     */
    public TooManyRequestsException(String message) {
        super(message);
    }

}
