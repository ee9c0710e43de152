/*
 * Writes a bitmap to a file as JPEG inside an RxJava flatMap, then emits the bitmap and that file
 * as a pair, or an error if the write fails.
 */
package library.core.common.camera;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class BitmapCompressor<T, R> implements Function<Bitmap, ObservableSource<? extends Pair<? extends Bitmap, ? extends File>>> {
    final File file;
    final Bitmap bitmap;

    @Override
    public final ObservableSource<? extends Pair<Bitmap, File>> apply(Bitmap it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        try {
            // Opening the stream clears any earlier contents of the file. A FileNotFoundException
            // from it is an IOException, so it lands in the outer catch.
            Closeable closeable = (Closeable)(new FileOutputStream(this.file));

            try {
                FileOutputStream stream = (FileOutputStream)closeable;
                // Quality is 70 of 100. When compress returns false, that is turned into an
                // IOException, so the caller gets an error rather than a pair.
                if (!it.compress(Bitmap.CompressFormat.JPEG, 70, (OutputStream)stream)) {
                    throw new IOException("The bitmap could not be written to " + file);
                }
            } catch (Throwable error) {
                // closeFinally closes the stream and attaches any close failure to the original
                // error as a suppressed exception.
                CloseableKt.closeFinally(closeable, error);
                throw error;
            }

            CloseableKt.closeFinally(closeable, (Throwable)null);
        } catch (IOException e) {
            e.printStackTrace();
            // The failure reaches the subscriber as onError instead of being thrown out of apply.
            return Observable.error(e);
        }

        // The emitted pair holds the bitmap and file given to the constructor.
        Pair<Bitmap, File> result = new Pair<>(this.bitmap, this.file);
        return Observable.just(result);
    }

    BitmapCompressor(File file, Bitmap bitmap) {
        this.file = file;
        this.bitmap = bitmap;
    }
}
