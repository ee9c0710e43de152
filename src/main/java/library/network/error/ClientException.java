package library.network.error;

/**
 * This error occurs when HttpStatusCode is in [400, 499]
 */
public final class ClientException extends Exception {

    /**
     * Built for every status from 400 to 499 except 429, which is mapped separately; the message
     * may be null.
     */
    public ClientException(String message) {
        super(message);
    }

}
