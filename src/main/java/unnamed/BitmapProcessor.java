package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Bitmap processor.
 */
public interface BitmapProcessor {
    /**
     * Processes a bitmap.
     *
     * @param etag bitmap etag
     * @param type bitmap type
     * @param reqW requested width
     * @param reqH requested height
     * @param bitmap bitmap object
     * @param quality bitmap quality, may be null
     * @param radius bitmap radius, may be null
     * @return processed bitmap, may be null
     */
    @Nullable
    Bitmap processBitmap(String etag, byte type, int reqW, int reqH, Bitmap bitmap, @Nullable Byte quality,
                         @Nullable Integer radius);
}
