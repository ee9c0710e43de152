package library.network.rx;

import c.f.b.k;

import io.c.ab;
import io.c.e.g;
import io.c.x;

import library.network.mapper.ErrorMapper;

/**
 * Maps an error to a failed single carrying the exception of ErrorMapper.
 *
 * @param <T> the type of the item emitted by the single
 * @param <R> the type of the item emitted by the resulting single
 */
final class ErrorToSingleMapper<T, R> implements g<Throwable, ab<? extends T>> {

    /**
     * Holds no state, so a single raw instance is shared by all callers.
     */
    public static final ErrorToSingleMapper INSTANCE = new ErrorToSingleMapper();

    @Override
    public ab<? extends T> a(Throwable error) {
        k.d(error, "error");
        // The mapped exception is handed to x.a rather than thrown from here.
        return x.a(ErrorMapper.INSTANCE.toException(error));
    }

}
