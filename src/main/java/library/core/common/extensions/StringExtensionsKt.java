/*
 * Returns null for an empty or whitespace-only string, else the string untrimmed: "  " gives null,
 * " a " stays " a ".
 */
package library.core.common.extensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringExtensionsKt {
    public static final String nullIfBlank(String $this$nullIfBlank) {
        Intrinsics.checkParameterIsNotNull($this$nullIfBlank, "$this$nullIfBlank");
        return StringsKt.isBlank((CharSequence)$this$nullIfBlank) ? null : $this$nullIfBlank;
    }
}
