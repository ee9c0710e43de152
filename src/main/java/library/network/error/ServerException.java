package library.network.error;

/**
 * This error occurs when HttpStatusCode is in [500, 599]
 */
public final class ServerException extends Exception {

    /**
     * Built for statuses 500 to 599; the message is null when the body carried none.
     */
    public ServerException(String message) {
        super(message);
    }

}
