/*
 * Forwards runnables to an object built from four scheduling values (base size, max size, idle
 * keep-alive in nanoseconds, name). Any RejectedExecutionException goes to al.a instead of
 * escaping, and the mask constructor fills in unset values from l.
 */
package kotlinx.coroutines.b;

import c.f.b.DefaultConstructorMarker;

import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.al;
import kotlinx.coroutines.bc;
import kotlinx.coroutines.z;

public class d_2 extends bc {
    private kotlinx.coroutines.b.a_2 a;
    private final int e;
    private final int f;
    private final long g;
    private final String h;

    public d_2(int baseSize, int maxSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.e = baseSize;
        this.f = maxSize;
        this.g = idleWorkerKeepAliveNs;
        this.h = schedulerName;
        // This must stay last, because a() reads e, f, g and h and would otherwise see zeros and a
        // null name.
        this.a = a();
    }

    @Override
    public void a(c.c.g context, Runnable runnable) {
        try {
            a_2.a(this.a, runnable, null, false, 6, null);
        } catch (RejectedExecutionException unused) {
            // A rejected task goes to al.a along with its context, rather than being thrown back
            // to the caller.
            al.a.a(context, runnable);
        }
    }

    @Override
    public void close() {
        this.a.close();
    }

    @Override
    public String toString() {
        return super.toString() + "[scheduler = " + this.a + ']';
    }

    private final kotlinx.coroutines.b.a_2 a() {
        return new kotlinx.coroutines.b.a_2(this.e, this.f, this.g, this.h);
    }

    public final void a(Runnable runnable, j context, boolean direct) {
        try {
            this.a.a(runnable, context, direct);
        } catch (RejectedExecutionException unused) {
            al.a.a(this.a.a(runnable, context));
        }
    }

    public final z a(int parallelism) {
        // Zero or negative levels throw; for example, a(0) fails with "Expected positive
        // parallelism level, but have 0".
        if (parallelism <= 0) {
            throw new IllegalArgumentException("Expected positive parallelism level, but have " + parallelism);
        }
        return new f(this, parallelism, 1);
    }

    public d_2(int baseSize, int maxSize, String schedulerName, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces baseSize, bit 2 replaces maxSize and bit 4 replaces the name; c_2
        // passes 7, so all three defaults apply and the name becomes "DefaultDispatcher".
        this((mask & 1) != 0 ? l.c_4 : baseSize, (mask & 2) != 0 ? l.d : maxSize, (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public d_2(int baseSize, int maxSize, String schedulerName) {
        this(baseSize, maxSize, l.e, schedulerName);
    }
}
