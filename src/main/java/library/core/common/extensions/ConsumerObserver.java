/*
 * Adapts a Kotlin one-argument function into a LiveData observer; every value, null included, is
 * passed on, and a null return fails.
 */
package library.core.common.extensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerObserver implements Observer {
    private final Function1 block;

    @Override
    public void onChanged(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(this.block.invoke(t), "invoke(...)");
    }

    ConsumerObserver(Function1 block) {
        this.block = block;
    }
}
