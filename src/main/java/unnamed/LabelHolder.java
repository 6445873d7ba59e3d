/*
 * Mutable label description that adds an id, index, count, text, integer and float bounds, a
 * position, a style and x/y offsets to the path holder. Setters return the holder for chaining and
 * keep the passed objects by reference, while copyFrom writes values into this holder's own rect
 * and point objects. Equality checks every field, using DefaultOperation helpers for the float
 * parts.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public class LabelHolder extends PathHolder {
    /**
     * -1 marks an id that was never set; isIdUnset treats any negative value the same way.
     */
    private long id = -1L;
    private int index;
    private int count;
    private Rect bounds = new Rect();
    private RectF floatBounds = new RectF();
    private String text = "";
    private PointF position = new PointF();
    /**
     * Starts as the shared default style; copyFrom builds a new LabelStyle from the source's style
     * instead of keeping its reference.
     */
    private LabelStyle style = DefaultOperation.DEFAULT_STYLE;
    private float offsetX;
    private float offsetY;

    public Rect getBounds() {
        return this.bounds;
    }

    public PointF getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LabelHolder)) {
            return false;
        }
        LabelHolder labelHolder = (LabelHolder)obj;
        // All ten fields must match; the float rect, both float offsets and the point go through
        // DefaultOperation helpers rather than direct comparison.
        return this.style.equals(labelHolder.style) && this.bounds.equals(labelHolder.bounds) && DefaultOperation.isRectEqual(this.floatBounds, labelHolder.floatBounds) && this.text.equals(labelHolder.text) && this.id == labelHolder.id && this.index == labelHolder.index && this.count == labelHolder.count && DefaultOperation.isFloatEqual(this.offsetX, labelHolder.offsetX) && DefaultOperation.isFloatEqual(this.offsetY, labelHolder.offsetY) && DefaultOperation.isPointEqual(this.position, labelHolder.position);
    }

    public String getText() {
        return this.text;
    }

    public int getCount() {
        return this.count;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public int hashCode() {
        // Hashes only id, index and count joined as a string, e.g. id 5, index 2, count 3 gives
        // "5id23"; this stays consistent with equals because equal holders share these three
        // fields.
        return (this.id + "id" + this.index + this.count).hashCode();
    }

    public LabelStyle getStyle() {
        return this.style;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public RectF getFloatBounds() {
        return this.floatBounds;
    }

    public boolean isIdUnset() {
        return this.id < 0L;
    }

    /**
     * Null input is logged and ignored, leaving this holder unchanged. Rect and point values are
     * written into this holder's existing objects, so references already returned by getBounds or
     * getPosition see the new values.
     */
    public void copyFrom(LabelHolder labelHolder) {
        if (labelHolder == null) {
            MyCenterLog.warn("LabelHolder", "input holder is null.");
            return;
        }
        this.id = labelHolder.id;
        this.index = labelHolder.index;
        this.count = labelHolder.count;
        this.bounds.set(labelHolder.bounds);
        this.floatBounds.set(labelHolder.floatBounds);
        this.offsetX = labelHolder.offsetX;
        this.offsetY = labelHolder.offsetY;
        this.text = labelHolder.text;
        this.position.set(labelHolder.position);
        this.style = new LabelStyle(labelHolder.style);
    }

    /**
     * Keeps the given Rect itself, so later changes made by the caller show through getBounds and
     * affect equals.
     */
    public LabelHolder setBounds(Rect rect) {
        this.bounds = rect;
        return this;
    }

    public LabelHolder setPosition(PointF pointF) {
        this.position = pointF;
        return this;
    }

    public LabelHolder setText(String text) {
        this.text = text;
        return this;
    }

    public LabelHolder setId(long id) {
        this.id = id;
        return this;
    }

    public LabelHolder setCount(int count) {
        this.count = count;
        return this;
    }

    public LabelHolder setIndex(int index) {
        this.index = index;
        return this;
    }

    public LabelHolder setStyle(LabelStyle labelStyle) {
        this.style = labelStyle;
        return this;
    }

    public LabelHolder setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public LabelHolder setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public LabelHolder setFloatBounds(RectF rectF) {
        this.floatBounds = rectF;
        return this;
    }
}
