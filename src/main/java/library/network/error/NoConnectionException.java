package library.network.error;

/**
 * This error occurs when the request fails with an I/O error, e.g. when network connection is lost.
 */
public final class NoConnectionException extends Exception {
}
