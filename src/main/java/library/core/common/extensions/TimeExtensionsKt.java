/*
 * Time conversions: the current Unix time in seconds, and a local date-time turned into epoch
 * milliseconds in the device's zone.
 */
package library.core.common.extensions;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class TimeExtensionsKt {
    public static final long nowInSeconds(Object $this$nowInSeconds) {
        Intrinsics.checkParameterIsNotNull($this$nowInSeconds, "$this$nowInSeconds");
        // The receiver is ignored. Integer division truncates, so 12,999 ms gives 12 s.
        return System.currentTimeMillis() / (long)1000;
    }

    public static final long toEpochMillis(LocalDateTime $this$toEpochMillis) {
        Intrinsics.checkParameterIsNotNull($this$toEpochMillis, "$this$toEpochMillis");
        // The result depends on the system default zone, so the same value maps to different
        // instants on devices set to different zones.
        return $this$toEpochMillis.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
