package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * RectMeasurer, interface to measure a size of a rectangle
 *
 */
public interface RectMeasurer {
    /**
     * measure
     * @param rect rect
     * @return the measured size
     */
    float measure(@NonNull RectF rect);
}
