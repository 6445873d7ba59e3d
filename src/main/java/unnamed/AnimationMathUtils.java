/*
 * Static helpers for animation math: clamping, range checks, linear interpolation, floor division
 * and modulo on ints, and building a Path from a start point and cubic curve segments.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class AnimationMathUtils {
    /**
     * Holds the previous vertex while setPathFromCurves walks the curves; shared by every call.
     */
    private static PointF tempPoint = new PointF();

    public static float clampFloat(float a, float min, float max) {
        return Math.max(min, Math.min(max, a));
    }

    public static double clampDouble(double a, double min, double max) {
        return Math.max(min, Math.min(max, a));
    }

    public static int clampInt(int a, int min, int max) {
        return Math.max(min, Math.min(max, a));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    private static int floorDivInt(int x, int y) {
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        // Java division truncates toward zero, so opposite signs with a remainder step down one:
        // x=-7, y=2 gives -3, then -4; floorModInt then gives -7 - 2*(-4) = 1. y must be non-zero.
        return !sameSign && remainder != 0 ? quotient - 1 : quotient;
    }

    private static int floorModInt(int x, int y) {
        return x - y * floorDivInt(x, y);
    }

    static int floorModFloat(float xFloat, float yFloat) {
        // Casts truncate toward zero before the modulo, so -7.9f becomes -7.
        int x = (int) xFloat;
        int y = (int) yFloat;
        return floorModInt(x, y);
    }

    public static void setPathFromCurves(ShapeData2 shapeData, Path outPath) {
        outPath.reset();
        PointF initialPoint = shapeData.getInitialPoint();
        outPath.moveTo(initialPoint.x, initialPoint.y);
        tempPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CurvePoints curve = shapeData.getCurves().get(i);
            PointF cp1 = curve.getStartControl();
            PointF cp2 = curve.getEndControl();
            PointF vertex = curve.getEndPoint();
            // A segment whose first control point is the previous vertex and whose second is its
            // own end is straight, so lineTo draws the same shape.
            if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            tempPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.isClosed()) {
            outPath.close();
        }
    }

    public static double lerpDouble(double a, double b, @FloatRange(from = 0.0, to = 1.0) double t) {
        return a + t * (b - a);
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0.0, to = 1.0) float t) {
        return a + t * (b - a);
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0.0, to = 1.0) float t) {
        // The cast truncates toward zero: 0 to 10 at 0.55 gives 5.5, then 5.
        return (int) (a + t * (b - a));
    }

    public static void addIfMatch(r0 keyPath, int depth, List<r0> accumulator, r0 fullPathKeyPath, m content) {
        if (keyPath.c(content.getName(), depth)) {
            accumulator.add(fullPathKeyPath.a(content.getName()).i(content));
        }
    }
}
