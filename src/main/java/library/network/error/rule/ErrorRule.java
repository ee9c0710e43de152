package library.network.error.rule;

/**
 * Rule telling whether an error should be ignored.
 */
public interface ErrorRule {
    /**
     * Returning true makes checkNetworkErrors swallow the error instead of mapping it.
     */
    boolean matches(Throwable error);
}
