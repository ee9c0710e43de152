/*
 * Accepts file names that start with "camera_", ignoring case, so "CAMERA_x.temp" matches; the
 * directory argument is not used.
 */
package library.core.common.camera;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

final class CameraFileFilter implements FilenameFilter {
    public static final CameraFileFilter INSTANCE = new CameraFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        Intrinsics.checkExpressionValueIsNotNull(name, "name");
        return StringsKt.startsWith(name, "camera_", true);
    }
}
