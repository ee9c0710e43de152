/*
 * Owns one temp file per instance and turns a content URI into a bitmap that is saved to that
 * file. loadBitmap feeds uriToBitmap, which loads the image through the content resolver, into
 * compressBitmapToFile, which writes it there as JPEG. Each stage hops to the IO scheduler before
 * its blocking work and back to the main thread afterward, so subscribers receive the
 * bitmap-and-file pair on the main thread. deleteOldCameraFiles removes prefixed files from the
 * temp directory.
 */
package library.core.common.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

public final class CameraImageManager {
    /**
     * Created once in the constructor; every load writes to this same file, so a second load
     * replaces the first image on disk.
     */
    private final File tempFile;
    private final Context appContext;

    public CameraImageManager(Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.appContext = context;
            // The file lands in the default temporary-file directory, with a generated name
            // between prefix and suffix. That prefix is what CameraFileFilter matches.
            File file = File.createTempFile("camera_", ".temp");
            // This only covers a normal JVM exit; deleteOldCameraFiles clears leftovers from
            // earlier instances.
            file.deleteOnExit();
            this.tempFile = file;
        } catch (Throwable error) {
            // An IOException from createTempFile leaves the constructor unchecked.
            throw sneakyThrow(error);
        }
    }

    private final Observable<Pair<Bitmap, File>> compressBitmapToFile(Bitmap bitmap, File file) {
        Observable source = Observable.just(bitmap);
        Intrinsics.checkExpressionValueIsNotNull(source, "Observable.just(bitmap)");
        // observeOn placed before flatMap moves the file write onto an IO thread.
        Observable result = RxSchedulersKt.observeOnIO(source).flatMap((Function)(new BitmapCompressor(file, bitmap)));
        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(bitmap)\n…map, file))\n            }");
        result = RxSchedulersKt.observeOnMainThread(result);
        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(bitmap)\n…   .observeOnMainThread()");
        return result;
    }

    public final File getTempFile() {
        File file = this.tempFile;
        Intrinsics.checkExpressionValueIsNotNull(file, "tempFile");
        return file;
    }

    public final Context getContext() {
        return this.appContext;
    }

    private final Observable<Bitmap> uriToBitmap(Uri uri) {
        Observable source = Observable.just(uri);
        Intrinsics.checkExpressionValueIsNotNull(source, "Observable.just(uri)");
        Function<Uri, ObservableSource<? extends Bitmap>> loader = new Function<Uri, ObservableSource<? extends Bitmap>>() {
            @Override
            public final ObservableSource<? extends Bitmap> apply(Uri it) throws IOException {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // getBitmap blocks on I/O, which is why the IO hop comes before it. An IOException
                // it throws becomes onError, because Function.apply may throw.
                return (ObservableSource)Observable.just(MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), it));
            }
        };
        Observable result = RxSchedulersKt.observeOnIO(source).flatMap((Function)loader);
        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(uri)\n   …olver, it))\n            }");
        result = RxSchedulersKt.observeOnMainThread(result);
        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(uri)\n   …   .observeOnMainThread()");
        return result;
    }

    public final void deleteOldCameraFiles() {
        // The directory is listed with CameraFileFilter and each match is deleted. Results of
        // delete are ignored, so files that cannot be removed stay without notice. The listing
        // also includes this manager's own temp file, which is deleted too.
        File file = this.tempFile;
        Intrinsics.checkExpressionValueIsNotNull(file, "tempFile");
        File parentFile = file.getParentFile();
        Intrinsics.checkExpressionValueIsNotNull(parentFile, "tempFile.parentFile");
        if (parentFile.isDirectory()) {
            file = this.tempFile;
            Intrinsics.checkExpressionValueIsNotNull(file, "tempFile");
            File directory = file.getParentFile();
            File[] files = directory.listFiles((FilenameFilter)CameraFileFilter.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(files, "tempFile.parentFile.list…tsWith(\"camera_\", true) }");
            int index = 0;
            int count = files.length;

            while(index < count) {
                File oldFile = files[index];
                oldFile.delete();
                ++index;
            }
        }

    }

    public final Observable<Pair<Bitmap, File>> loadBitmap(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // observeOnIO here only moves delivery of the loaded bitmap to an IO thread;
        // compressBitmapToFile makes its own hop as well.
        Observable source = RxSchedulersKt.observeOnIO(this.uriToBitmap(uri));
        Function<Bitmap, ObservableSource<? extends Pair<? extends Bitmap, ? extends File>>> compressor = new Function<Bitmap, ObservableSource<? extends Pair<? extends Bitmap, ? extends File>>>() {
            @Override
            public final ObservableSource<? extends Pair<Bitmap, File>> apply(final Bitmap bitmap) {
                Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
                File file = CameraImageManager.this.tempFile;
                Intrinsics.checkExpressionValueIsNotNull(file, "tempFile");
                // Every load targets this instance's single temp file.
                Observable<Pair<Bitmap, File>> compressed = CameraImageManager.this.compressBitmapToFile(bitmap, file);
                return (ObservableSource)compressed;
            }
        };
        Observable result = source.flatMap((Function)compressor);
        Intrinsics.checkExpressionValueIsNotNull(result, "uriToBitmapObservableTas…, tempFile)\n            }");
        // This final hop delivers the pair to subscribers on the main thread.
        result = RxSchedulersKt.observeOnMainThread(result);
        Intrinsics.checkExpressionValueIsNotNull(result, "uriToBitmapObservableTas…   .observeOnMainThread()");
        return result;
    }

    // Rethrows a checked exception (such as the IOException from createTempFile) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
