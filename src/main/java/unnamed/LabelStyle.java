package unnamed;

import android.text.TextPaint;

import java.util.Objects;

/**
 * Look of a text label of the image editor: text colour, text size in dp and an optional nine-patch
 * background (0 = none).
 */
public class LabelStyle {
    private int color;
    private final float textSize;
    private final int ninePatchId;

    public LabelStyle(int color, float textSize, int ninePatchId) {
        this.color = color;
        this.textSize = textSize;
        this.ninePatchId = ninePatchId;
    }

    public LabelStyle(LabelStyle other) {
        this(other.color, other.textSize, other.ninePatchId);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getNinePatchId() {
        return ninePatchId;
    }

    public void applyTo(TextPaint textPaint) {
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setTextSize(DisplayUtil.scaleByDensity(textSize));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LabelStyle)) {
            return false;
        }
        LabelStyle other = (LabelStyle) obj;
        return color == other.color && DefaultOperation.isFloatEqual(textSize, other.textSize)
            && ninePatchId == other.ninePatchId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, ninePatchId);
    }
}
