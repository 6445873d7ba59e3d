/*
 * Animates a Matrix by interpolating each of its nine values linearly. The arrays and the result
 * matrix are reused, so every call overwrites the Matrix returned by the previous one.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class LinearMatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] startValues = new float[9];

    private final float[] endValues = new float[9];

    private final Matrix result = new Matrix();

    @NonNull
    @Override
    public Matrix evaluate(float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Example: a scale of 1 at the start and 3 at the end gives 1 + (3 − 1) × 0.5 = 2 at
            // fraction 0.5.
            endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
        }
        result.setValues(endValues);
        return result;
    }
}
