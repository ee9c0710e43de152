package kotlinx.coroutines.b;

import kotlinx.coroutines.internal.u;
import kotlinx.coroutines.z;

public final class c_2 extends d_2 {
    public static final c_2 a = new c_2();
    // Parallelism level for IO tasks: system property, at least 64 or the number of processors.
    private static final z e = c_2.a.a(u.a("kotlinx.coroutines.io.parallelism", c.i.d_2.c(64, u.a()), 0, 0, 12, null));

    /**
     * Mask 7 sets all three bits, so base size, max size and the scheduler name all take their
     * defaults.
     */
    private c_2() {
        super(0, 0, null, 7, null);
    }

    public final z a() {
        return e;
    }

    /**
     * This one static instance is shared, so closing it would stop the scheduler for every user.
     */
    @Override
    public void close() {
        throw new UnsupportedOperationException("DefaultDispatcher cannot be closed");
    }

    @Override
    public String toString() {
        return "DefaultDispatcher";
    }
}
