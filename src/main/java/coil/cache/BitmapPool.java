/*
 * Declares a pool that hands out bitmaps by width, height and config, takes them back, and clears
 * or trims them; its singleton Factory builds a RealBitmapPool around a size and a
 * ReferenceCounter.
 */
package coil.cache;

import android.graphics.Bitmap;

import coil.memory.ReferenceCounter;

public interface BitmapPool {

    Factory factory = Factory.instance;

    Bitmap get(int width, int height, Bitmap.Config config) throws Throwable;

    void clear();

    Bitmap getDirty(int width, int height, Bitmap.Config config) throws Throwable;

    void put(Bitmap bitmap);

    void trimMemory(int level);

    final class Factory {
        static final Factory instance = new Factory();

        private Factory() {
        }

        public final BitmapPool create(int size, ReferenceCounter referenceCounter) {
            // Mask 6 leaves the second and third arguments at their defaults
            return new RealBitmapPool(size, null, null, referenceCounter, 6, null);
        }
    }
}
