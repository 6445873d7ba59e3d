/*
 * Always reports that no animation is running; applyTranslation moves the Transform by x only,
 * with a zero y offset.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ViewPivotHelper {

    boolean isAnimating() {
        return false;
    }

    public void applyTranslation(float x, float y, float rotation, @NonNull Transform t) {
        t.translate(x, 0f);
    }
}
