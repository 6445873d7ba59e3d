package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.annotation.NonNull;

/**
 * Interface implemented by components that can receive {@code ShapeAppearanceModel}s.
 *
 */
public interface ShapeAppearanceReceiver {
    /**
     * Applies the given model. Callers must not pass null.
     */
    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
