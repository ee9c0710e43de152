/*
 * Updates the first list element that finder accepts, or appends newItem when none does.
 */
package library.core.common.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ListExtensionsKt {
    public static final <T> void addOrUpdate(List<T> $this$addOrUpdate, T newItem, Function1<? super T, Boolean> finder, Function1<? super T, Unit> updater) {
        Intrinsics.checkParameterIsNotNull($this$addOrUpdate, "$this$addOrUpdate");
        Intrinsics.checkParameterIsNotNull(finder, "finder");
        Intrinsics.checkParameterIsNotNull(updater, "updater");
        Iterator iterator = ((Iterable)$this$addOrUpdate).iterator();

        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while(!finder.invoke((T) item).booleanValue());

        T item1 = (T) item;
        if (item1 != null) {
            // The updater changes the found element in place, and newItem is not used.
            updater.invoke(item1);
        } else {
            $this$addOrUpdate.add(newItem);
        }

    }
}
