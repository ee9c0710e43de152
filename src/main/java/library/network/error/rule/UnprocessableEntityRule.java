package library.network.error.rule;

import c.f.b.k;

import e.h;

/**
 * Matches HTTP errors with status code 422.
 */
public final class UnprocessableEntityRule implements ErrorRule {

    @Override
    public boolean matches(Throwable error) {
        k.d(error, "error");
        // Only errors of type h are checked; any other throwable never matches.
        return ((error instanceof h) && ((h) error).a() == 422);
    }

}
