package library.network.rx;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import library.network.mapper.ErrorMapper;

/**
 * Maps an error to a failed single carrying the exception of ErrorMapper.
 *
 * @param <T> the type of the item emitted by the single
 * @param <R> the type of the item emitted by the resulting single
 */
final class ErrorToSingleMapper<T, R> implements Function<Throwable, SingleSource<? extends T>> {

    /**
     * Holds no state, so a single raw instance is shared by all callers.
     */
    public static final ErrorToSingleMapper INSTANCE = new ErrorToSingleMapper();

    @Override
    public SingleSource<? extends T> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The mapped exception is handed to Single.error rather than thrown from here.
        return Single.error(ErrorMapper.INSTANCE.toException(error));
    }

}
