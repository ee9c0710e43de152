/*
 * Matches only Retrofit HTTP errors whose status code is 422, so a caller's rule list can single
 * those errors out.
 */
package library.network.error.rule;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * Matches HTTP errors with status code 422.
 */
public final class UnprocessableEntityRule implements ErrorRule {

    @Override
    public boolean matches(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ((error instanceof HttpException) && ((HttpException) error).code() == 422);
    }

}
