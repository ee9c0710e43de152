/*
 * Entry point for getting an image from the camera or the gallery. The constructor creates a
 * CameraImageManager and clears old camera files at once. createCaptureIntent builds a chooser
 * whose camera option writes to a given URI. When the result comes back, getImageUri picks either
 * the returned data URI or the temp file, and loadBitmap hands that URI to the manager to decode
 * and save.
 */
package library.core.common.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CameraIntentHelper {
    public static final CameraIntentHelper.Companion Companion = new CameraIntentHelper.Companion((DefaultConstructorMarker)null);
    private final Context context;
    private final CameraImageManager manager;

    public final Observable<Pair<Bitmap, File>> loadBitmap(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return this.manager.loadBitmap(uri);
    }

    // A picked image arrives as the intent's data URI; a camera capture is read from the temp file.
    public final Uri getImageUri(Intent data) {
        File cameraFile = this.manager.getTempFile();
        Bundle extras;
        Uri uri;
        // Traced: a null intent gives the temp file. An intent whose extras hold "data" also gives
        // the temp file, even if it carries a data URI. Only an intent with a data URI and no
        // "data" extra returns that URI.
        if ((data == null || (extras = data.getExtras()) == null || !extras.containsKey("data"))
                && (data != null && data.getData() != null)) {
            uri = data.getData();
            if (uri != null) {
                return uri;
            }
            return null;
        }
        uri = Uri.fromFile(cameraFile);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(this)");
        return uri;
    }

    public final Intent createCaptureIntent(Uri imageUri) {
        Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the key that tells the camera app where to write the captured image.
        cameraIntent.putExtra("output", (Parcelable)imageUri);
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
        galleryIntent.setType("image/*");
        // The camera intent is the chooser's main target; the gallery GET_CONTENT intent joins as
        // an extra choice through the initial-intents list.
        Intent chooserIntent = Intent.createChooser(cameraIntent, (CharSequence)"Select Image");
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])(new Intent[]{galleryIntent}));
        Intrinsics.checkExpressionValueIsNotNull(chooserIntent, "chooserIntent");
        return chooserIntent;
    }

    public final File getTempFile() {
        return this.manager.getTempFile();
    }

    public CameraIntentHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        CameraImageManager manager = new CameraImageManager(this.context);
        // Runs before any capture, so files from earlier instances are gone. The new temp file
        // matches the prefix, so it is removed as well.
        manager.deleteOldCameraFiles();
        this.manager = manager;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
