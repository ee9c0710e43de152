package library.network.rx;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * Single transformer replacing errors with the exceptions of ErrorMapper.
 *
 * @param <Upstream>   The type of the upstream items
 * @param <Downstream> The type of the downstream items
 */
final class ErrorTransformer<Upstream, Downstream> implements SingleTransformer {

    /**
     * Holds no state, so one raw-typed instance serves every element type.
     */
    public static final ErrorTransformer INSTANCE = new ErrorTransformer();

    @Override
    public SingleSource apply(Single transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Error handling is delegated to the shared ErrorToSingleMapper instance.
        return (SingleSource) transformer.onErrorResumeNext((Function) ErrorToSingleMapper.INSTANCE);
    }

}
