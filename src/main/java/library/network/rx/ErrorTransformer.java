package library.network.rx;

import c.f.b.k;

import io.c.ab;
import io.c.ac;
import io.c.e.g;
import io.c.x;

/**
 * Single transformer replacing errors with the exceptions of ErrorMapper.
 *
 * @param <Upstream>   The type of the upstream items
 * @param <Downstream> The type of the downstream items
 */
final class ErrorTransformer<Upstream, Downstream> implements ac {

    /**
     * Holds no state, so one raw-typed instance serves every element type.
     */
    public static final ErrorTransformer INSTANCE = new ErrorTransformer();

    @Override
    public ab a(x transformer) {
        k.d(transformer, "transformer");
        // Error handling is delegated to the shared ErrorToSingleMapper instance.
        return (ab) transformer.d((g) ErrorToSingleMapper.INSTANCE);
    }

}
