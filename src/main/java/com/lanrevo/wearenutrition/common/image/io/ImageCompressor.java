/*
 * Shrinks an image file in place. A bounds-only decode picks a sample size, a second decode loads
 * the downsampled bitmap, and the file is overwritten as JPEG at quality 70. A null path, or a
 * file that fails to decode, leaves the file unchanged.
 */
package com.lanrevo.wearenutrition.common.image.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
  public static final ImageCompressor INSTANCE = new ImageCompressor();

  private ImageCompressor() {
  }

  public final void compress(String fileName, final int width) {
    if (fileName == null) {
      return;
    }

    File imageFile = new File(fileName);
    int sampleSize = INSTANCE.calculateSampleSize(imageFile.getAbsolutePath(), width);

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;

    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    // Leave the file untouched when it cannot be decoded
    if (bitmap == null) {
      return;
    }
    // Opening the stream truncates the file, so this runs only after the bitmap is fully decoded
    // into memory.
    try (FileOutputStream out = new FileOutputStream(imageFile)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
      bitmap.recycle();
    } catch (IOException e) {
      throw ImageCompressor.<RuntimeException>sneakyThrow(e);
    }
  }

  private int calculateSampleSize(String fileName, int width) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(fileName, options);

    // Both sides are divided by the one target width using integer division: a 4000×3000 image
    // with width 1000 gives 4 and 3, so 4 is used. An image smaller than width gives 0, which
    // BitmapFactory treats as 1. A width of 0 throws ArithmeticException.
    int dWidth = options.outWidth / width;
    int dHeight = options.outHeight / width;

    return Math.max(dWidth, dHeight);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
