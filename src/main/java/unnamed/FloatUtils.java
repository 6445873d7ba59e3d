/*
 * Checks whether a float is strictly within 1e-5 of zero; NaN gives false.
 */
package unnamed;

public class FloatUtils {
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 1.0E-5F;
    }
}
