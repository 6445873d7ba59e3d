/*
 * Parses a gradient from a flat list of numbers. The first colorPoints groups of four are
 * position, red, green and blue, and any values after them are position and opacity pairs. Colors
 * are first built at full alpha, then each color stop's alpha is replaced by the opacity
 * interpolated at its position.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.IntRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientColor> {
    /**
     * A value of -1 means the count is inferred from the data; the inferred count is stored and
     * reused by later parse calls.
     */
    private int colorPoints;

    public GradientColorParser(int colorPoints) {
        this.colorPoints = colorPoints;
    }

    private void applyAlphaStops(GradientColor colorStops, List<Float> array) {
        int simpleColorOffset = colorPoints * 4;

        if (array.size() <= simpleColorOffset) {
            // No alpha stops in the color stop animation.
            return;
        }
        // With 3 color points and 16 values, the 4 trailing values form 2 alpha stops.
        int alphaStopCount = (array.size() - simpleColorOffset) / 2;
        double[] positions = new double[alphaStopCount];
        double[] opacities = new double[alphaStopCount];
        for (int i = simpleColorOffset, j = 0; i < array.size(); i++) {
            // The offset is a multiple of four, so even indexes hold positions and odd indexes
            // hold opacities.
            if (i % 2 == 0) {
                positions[j] = array.get(i);
            } else {
                opacities[j] = array.get(i);
                j++;
            }
        }
        for (int i = 0; i < colorStops.getSize(); i++) {
            int color = colorStops.getColors()[i];
            double position = colorStops.getPositions()[i];
            int alpha = interpolateAlpha(position, positions, opacities);
            int colorWithAlpha = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            colorStops.getColors()[i] = colorWithAlpha;
        }
    }

    @IntRange(from = 0L, to = 255L)
    private int interpolateAlpha(
            double position, double[] positions, double[] opacities) {
        // Finds the first stop, starting at index 1, whose position reaches the target. For
        // positions [0, 0.5, 1], opacities [1, 0.5, 0] and target 0.25, the index is 1, the
        // fraction 0.5, the opacity 0.75 and the alpha 191. A target before the first stop clamps
        // to the first opacity.
        int insertIndex = 1;
        for (; insertIndex < positions.length; insertIndex++) {
            if (positions[insertIndex] >= position) {
                break;
            }
        }
        int startIndex = insertIndex - 1;
        double interpolatedOpacity;
        if (insertIndex == positions.length) {
            // Extrapolate off the end.
            interpolatedOpacity = opacities[opacities.length - 1];
        } else {
            double startOpacity = opacities[insertIndex - 1];
            double endOpacity = opacities[insertIndex];
            double startPosition = positions[startIndex];
            double endPosition = positions[insertIndex];
            double fraction =
                    MiscUtils.clamp((position - startPosition) / (endPosition - startPosition), 0, 1);
            interpolatedOpacity = MiscUtils.lerp(startOpacity, endOpacity, fraction);
        }
        // The cast truncates, so an opacity of 1 gives 255 and 0.999 gives 254.
        return (int) (interpolatedOpacity * 255);
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // The values may or may not be wrapped in an array.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }

        if (isArray) {
            reader.endArray();
        }
        if (colorPoints == -1) {
            colorPoints = array.size() / 4;
        }
        int count = colorPoints;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int r = 0;
        int g = 0;
        int b = 0;
        for (int i = 0; i < colorPoints * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    // A position not above the previous one is set to its own value plus 0.01, so
                    // 0.5 after 0.5 becomes 0.51.
                    if (colorIndex > 0 && positions[colorIndex - 1] >= (float) value) {
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Channels are scaled from 0..1 to 0..255 and truncated; the color is stored
                    // only at the blue value, with alpha 255 until the alpha stops are applied.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
                default:
                    break;
            }
        }
        GradientColor colorStops = new GradientColor(positions, colors);
        applyAlphaStops(colorStops, array);
        return colorStops;
    }
}
