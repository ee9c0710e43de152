/*
 * Declares how pooled bitmaps are stored, fetched by size and config, evicted through removeLast
 * and keyed as strings; the singleton Factory picks an implementation from the running SDK level.
 */
package coil.cache.strategy;

import android.graphics.Bitmap;
import android.os.Build;

public interface PoolStrategy {

    Factory factory = Factory.instance;

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String makeKey(int width, int height, Bitmap.Config config);

    String makeKey(Bitmap bitmap);

    final class Factory {
        static final Factory instance = new Factory();

        private Factory() {
        }

        public final PoolStrategy create() {
            // Checks run highest first, so the newest matching strategy wins: for example, SDK 21
            // fails this test, passes the next one and gets ApiLevel19Strategy.
            if (Build.VERSION.SDK_INT >= 23) {
                return new ApiLevel23Strategy();
            }
            if (Build.VERSION.SDK_INT >= 19) {
                return new ApiLevel19Strategy();
            }
            return new FallbackStrategy();
        }
    }
}
