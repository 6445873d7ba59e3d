/*
 * Holds the geometry and selection state for a row or column of page-indicator dots, and
 * precomputes where each dot sits. initCenterLayout fills the horizontal tables and
 * initScalePositions fills the vertical ones. Both read pageCount, the sizes and the steps, so
 * those setters must run first. The query methods turn a logical index into a table row through
 * mapIndex when rtl is set, then pick a column. They return 0 when a table is missing or the index
 * is out of range. Margins are stored by physical side, but they are set and read by start/end
 * through the current rtl flag.
 */
package com.huawei.uikit.hwdotspageindicator.widget;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Internal state container for the dot animator positions.
 */
class DotLayoutState {
    private RectF bounds;
    private float dotRadius;
    private float dotSize;
    /**
     * Per-dot sizes. setDotSizes keeps the caller's array, so setDotSizeAt and copy() share writes
     * with it.
     */
    private float[] dotSizes;
    /**
     * Created lazily by putOverride and keyed by dot index. isOverridesEmpty treats null and empty
     * alike.
     */
    private ConcurrentHashMap<Integer, Float> overrides;
    private float dotSpacing;
    private float dotWidth;
    private RectF margins;
    /**
     * Horizontal center of each dot, in physical order. Column 0 applies when the dot is the wide
     * selected one, column 1 when the wide dot lies after it, and column 2 when the wide dot lies
     * before it.
     */
    private float[][] dotPositions;
    /**
     * Vertical counterpart of dotPositions with the same column meaning, filled by
     * initScalePositions.
     */
    private float[][] scalePositions;
    private float dotHeight;
    /**
     * Horizontal {start, end, center} of each slot if that dot were the wide one, with every
     * earlier dot at 2*dotRadius.
     */
    private float[][] centerPositions;
    /**
     * Vertical {top, bottom, center} of each slot if that dot were the tall one, filled by
     * initScalePositions.
     */
    private float[][] sidePositions;
    private int stepX;
    private int stepY;
    private float padding;
    private int pageCount;
    private boolean animating;
    /**
     * Starts at -1, so it matches no valid dot index until set.
     */
    private int lastPosition = -1;
    private int currentPage;
    private int selectedIndex;
    private boolean rtl;

    DotLayoutState() {
        bounds = new RectF();
        margins = new RectF();
    }
    
    public ConcurrentHashMap<Integer, Float> getOverrides() {
        return overrides;
    }
    
    public void noOpHook(int i) {
    }

    public void noOpPageHook(int i) {
    }

    public boolean isAnimating() {
        return animating;
    }
    
    private void ensureMargins() {
        if (margins == null) {
            margins = new RectF();
        }
    }
    
    public int getPageCount() {
        return pageCount;
    }

    public RectF getBounds() {
        return bounds;
    }

    public float[] getDotSizes() {
        return dotSizes;
    }

    public void setDotSize(float size) {
        this.dotSize = size;
    }

    public void setDotRadius(float radius) {
        dotRadius = radius;
    }

    public boolean isOverridesEmpty() {
        return overrides == null || overrides.size() == 0;
    }

    /**
     * A null table counts as out of range, so every table getter falls back to 0.
     */
    private boolean isOutOfRange(float[][] arr, int index) {
        return arr == null || index < 0 || index >= arr.length;
    }

    public void putOverride(int index, float value) {
        if (overrides == null) {
            overrides = new ConcurrentHashMap<>();
        }
        overrides.put(index, value);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setDotSpacing(float spacing) {
        dotSpacing = spacing;
    }

    public void setDotSizes(@NonNull float[] sizes) {
        dotSizes = sizes;
    }

    /**
     * Copies the four values into the owned rect instead of keeping rect, so later edits to the
     * argument do not move the bounds. A null argument is ignored.
     */
    public void setBounds(RectF rect) {
        if (rect == null) {
            return;
        }
        if (bounds == null) {
            bounds = new RectF();
        }
        bounds.left = rect.left;
        bounds.top = rect.top;
        bounds.right = rect.right;
        bounds.bottom = rect.bottom;
    }

    /**
     * Start and end are resolved through rtl at call time, so setRtl must come first. Example:
     * with rtl true, setMargins(4, 0, 8, 0) stores margins.right = 4 and margins.left = 8.
     */
    public void setMargins(float left, float top, float right, float bottom) {
        setMarginStart(left);
        setMarginTop(top);
        setMarginEnd(right);
        setMarginBottom(bottom);
    }

    public float getPadding() {
        return padding;
    }

    public void clearOverrides() {
        if (overrides != null) {
            overrides.clear();
        }
    }

    public float getDotSpacing() {
        return dotSpacing;
    }

    /**
     * Start edge of the dot's wide slot. That is column 0 in LTR, and the right edge of the
     * mirrored slot in RTL.
     */
    public float getLrValue(int position) {
        int mapped = mapIndex(position);
        if (isOutOfRange(centerPositions, mapped)) {
            return 0.0f;
        }
        return centerPositions[mapped][rtl ? 1 : 0];
    }

    public void setDotWidth(float width) {
        dotWidth = width;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setDotHeight(float height) {
        dotHeight = height;
    }

    /**
     * End edge of the wide slot, the column opposite to getLrValue.
     */
    public float getLrX(int position) {
        int mapped = mapIndex(position);
        if (isOutOfRange(centerPositions, mapped)) {
            return 0.0f;
        }
        return centerPositions[mapped][!rtl ? 1 : 0];
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Center of dot index while position is selected. In RTL the row is mirrored and the
     * before/after columns swap, because mirroring reverses order. Example in LTR with offset 10,
     * dotWidth 16, dotRadius 4 and stepX 6: index 1 with position 0 gives dotPositions[1][2] =
     * 10+6+16+4 = 36, and index 0 with position 1 gives dotPositions[0][1] = 14.
     */
    public float getRelativeToX(int index, int position) {
        int mapped = mapIndex(index);
        if (isOutOfRange(dotPositions, mapped)) {
            return 0.0f;
        }
        int sub = 1;
        if (index > position) {
            return dotPositions[mapped][!rtl ? 2 : sub];
        }
        if (index < position) {
            return dotPositions[mapped][rtl ? 2 : sub];
        }
        return dotPositions[mapped][0];
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public void setDotPositions(float[][] positions) {
        dotPositions = positions;
    }

    /**
     * Half the extra length of the wide dot over a normal one; for example, dotWidth 16 and
     * dotRadius 4 give 4. Vertically, dotSpacing plays the normal-dot role.
     */
    public float getLrOffset(boolean horizontal) {
        return horizontal
                ? (dotWidth / 2.0f) - dotRadius
                : (dotHeight - dotSpacing) / 2.0f;
    }

    public float getDotSize() {
        return dotSize;
    }

    public void removeOverride(int index) {
        if (overrides != null) {
            overrides.remove(index);
        }
    }

    public float getRlValue(int position) {
        int mapped = mapIndex(position);
        if (isOutOfRange(sidePositions, mapped)) {
            return 0.0f;
        }
        return sidePositions[mapped][2];
    }

    public float getEndX(int position) {
        int mapped = mapIndex(position);
        if (isOutOfRange(sidePositions, mapped)) {
            return 0.0f;
        }
        return sidePositions[mapped][!rtl ? 1 : 0];
    }

    /**
     * End edge for the orientation. isExceededBounds pairs it with getEdgeX, which gives the start
     * edge.
     */
    public float getRotationResult(boolean horizontal, int position) {
        return horizontal ? getLrX(position) : getEndX(position);
    }

    /**
     * Keeps the reference, unlike setBounds, so later edits to rect change the margins.
     */
    public void setMarginRect(@NonNull RectF rect) {
        this.margins = rect;
    }

    /**
     * Vertical twin of getRelativeToX that reads scalePositions.
     */
    public float getRotationValue(int index, int position) {
        int mapped = mapIndex(index);
        if (isOutOfRange(scalePositions, mapped)) {
            return 0.0f;
        }
        int sub = 1;
        if (index > position) {
            return scalePositions[mapped][!rtl ? 2 : sub];
        }
        if (index < position) {
            return scalePositions[mapped][rtl ? 2 : sub];
        }
        return scalePositions[mapped][0];
    }

    public boolean isRtl() {
        return rtl;
    }

    /**
     * Stored on the physical side chosen by the current rtl. If rtl changes afterwards,
     * getMarginStart reads the other side.
     */
    public void setMarginStart(float m) {
        ensureMargins();
        if (rtl) {
            margins.right = m;
        } else {
            margins.left = m;
        }
    }

    public void setMarginEnd(float m) {
        ensureMargins();
        if (rtl) {
            margins.left = m;
        } else {
            margins.right = m;
        }
    }

    public float getHorizontal(int a) {
        int mapped = mapIndex(a);
        if (isOutOfRange(centerPositions, mapped)) {
            return 0.0f;
        }
        return centerPositions[mapped][2];
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public RectF getMargins() {
        return margins;
    }

    public void setMarginTop(float m) {
        ensureMargins();
        margins.top = m;
    }

    public void setCenterPositions(float[][] positions) {
        centerPositions = positions;
    }

    public void setSidePositions(float[][] positions) {
        sidePositions = positions;
    }

    /**
     * True only when x lies within an eighth of the slot's extent from its start edge and y within
     * that same distance from its end edge. The comparison is strict, so a zero extent never
     * matches. Example with start 10 and end 18: the threshold is 1, so (10.5, 17.5) gives true
     * and (11, 17.5) gives false.
     */
    public boolean isExceededBounds(boolean horizontal, int index, float x, float y) {
        float startX = getEdgeX(horizontal, index);
        float startY = getRotationResult(horizontal, index);
        float dx = Math.abs(startX - x);
        float dy = Math.abs(startY - y);
        float threshold = Math.abs(startY - startX) / 8.0f;
        boolean xClose = Float.compare(dx, threshold) < 0;
        boolean yClose = Float.compare(dy, threshold) < 0;
        return xClose && yClose;
    }

    /**
     * Mirrors a logical index in RTL; for example, pageCount 5 maps 0 to 4. Rows line up only
     * while pageCount equals the count the tables were built with.
     */
    private int mapIndex(int index) {
        return rtl ? pageCount - 1 - index : index;
    }

    public float[][] getSidePositions() {
        return sidePositions;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public float getMarginBottom() {
        return margins != null ? margins.bottom : 0;
    }

    public float getMarginTop() {
        return margins != null ? margins.top : 0;
    }

    public float getRotationX(int index) {
        int mapped = mapIndex(index);
        if (isOutOfRange(scalePositions, mapped)) {
            return 0.0f;
        }
        return scalePositions[mapped][rtl ? 1 : 2];
    }

    public float getEdgeValue(boolean horizontal, int a) {
        return horizontal ? getHorizontal(a) : getRlValue(a);
    }

    public void setMarginBottom(float m) {
        ensureMargins();
        margins.bottom = m;
    }

    /**
     * One entry per dot: that dot's center while index is selected. The result is the same as
     * getDotPositions(horizontal, index).
     */
    public float[] getPositionsRelativeTo(boolean horizontal, int index) {
        int count = pageCount;
        float[] result = new float[count];
        for (int i = 0; i < count; i++) {
            result[i] = horizontal
                    ? getRelativeToX(i, index)
                    : getRotationValue(i, index);
        }
        return result;
    }

    /**
     * Ignored when no sizes are set or index falls outside the array. Writes land in the array
     * given to setDotSizes.
     */
    public void setDotSizeAt(int index, float size) {
        if (dotSizes != null && index >= 0 && index < dotSizes.length) {
            dotSizes[index] = size;
        }
    }

    public float getDotWidth() {
        return dotWidth;
    }

    public float getRotationStart(int a) {
        int mapped = mapIndex(a);
        if (isOutOfRange(scalePositions, mapped)) {
            return 0.0f;
        }
        return scalePositions[mapped][0];
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setStepY(int stepY) {
        this.stepY = stepY;
    }

    /**
     * Scalars are copied, but dotSizes and all four position tables are shared by reference.
     * Overrides and animating are not carried over, so the copy starts with none and false.
     */
    public DotLayoutState copy() {
        DotLayoutState copy = new DotLayoutState();
        copy.setSelectedIndex(getSelectedIndex());
        copy.setCurrentPage(getCurrentPage());
        copy.setDotSizes(getDotSizes());
        copy.setDotSize(getDotSize());
        copy.setDotRadius(getDotRadius());
        copy.setPadding(getPadding());
        copy.setLastPosition(getLastPosition());
        copy.setRtl(isRtl());
        copy.setPageCount(getPageCount());
        copy.setDotWidth(getDotWidth());
        copy.setDotSpacing(getDotSpacing());
        copy.setStepY(getStepY());
        copy.setStepX(getStepX());
        copy.setDotPositions(getDotPositions());
        copy.setScalePositions(getScalePositions());
        copy.setCenterPositions(getCenterPositions());
        copy.setSidePositions(getSidePositions());
        copy.setDotHeight(getDotHeight());
        // Bounds and margins are copied field by field, so the copy owns separate rects. Margins
        // keep their physical sides, so the copy's rtl does not swap them.
        if (getBounds() != null && copy.getBounds() != null) {
            copy.setBoundsValues(getBounds().left, getBounds().top,
                    getBounds().right, getBounds().bottom);
        }
        if (getMargins() != null && copy.getMargins() != null) {
            RectF target = copy.getMargins();
            RectF source = getMargins();
            target.left = source.left;
            target.top = source.top;
            target.right = source.right;
            target.bottom = source.bottom;
        }
        return copy;
    }

    public float getDotHeight() {
        return dotHeight;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Start edge for the orientation: getLrValue horizontally, getStartX vertically.
     */
    public float getEdgeX(boolean horizontal, int a) {
        return horizontal ? getLrValue(a) : getStartX(a);
    }

    public float getDotRadius() {
        return dotRadius;
    }

    public float[] getDotPositionsFor(int index) {
        float[] result = new float[pageCount];
        for (int i = 0; i < pageCount; i++) {
            result[i] = getRelativeToX(i, index);
        }
        return result;
    }

    public float[][] getCenterPositions() {
        return centerPositions;
    }

    public float getMarginEnd() {
        return margins != null ? (rtl ? margins.left : margins.right) : 0;
    }

    public float getMarginStart() {
        return margins != null ? (rtl ? margins.right : margins.left) : 0;
    }

    /**
     * Returns false only when the positions are available and some dot other than {@code index}
     * differs from {@code expected} by more than one pixel.
     */
    public boolean isConsistentWith(boolean horizontal, int index, float[] expected) {
        boolean consistent = true;
        // If either table is missing or expected has a different length, nothing is compared and
        // true is returned. This holds even though each orientation reads only one of the tables.
        if (dotPositions != null && scalePositions != null && expected != null
                && expected.length == pageCount) {
            for (int i = 0; i < pageCount; i++) {
                // The dot at index itself is never compared.
                if (index != i) {
                    float current = horizontal
                            ? getRelativeToX(i, index)
                            : getRotationValue(i, index);
                    // One-pixel tolerance: 14 against 15 passes, and 14 against 15.5 returns
                    // false.
                    if (Math.abs(current - expected[i]) > 1.0f) {
                        return false;
                    }
                }
            }
        }
        return consistent;
    }

    public float[] getDotPositions(boolean horizontal, int index) {
        return horizontal ? getDotPositionsFor(index) : getRotation(index);
    }

    public float[][] getDotPositions() {
        return dotPositions;
    }

    public float[][] getScalePositions() {
        return scalePositions;
    }

    /**
     * Vertical counterpart of getDotPositionsFor: each dot's center while startIndex is selected.
     */
    public float[] getRotation(int startIndex) {
        int count = pageCount;
        float[] result = new float[count];
        for (int i = 0; i < count; i++) {
            result[i] = getRotationValue(i, startIndex);
        }
        return result;
    }

    public void setStepX(int stepX) {
        this.stepX = stepX;
    }

    /**
     * Row 0 is written unconditionally, so pageCount must be at least 1. dotHeight, dotSpacing and
     * stepY must be set beforehand. Each later row steps by stepY + dotSpacing. Example with
     * offset 0, dotHeight 12, dotSpacing 4 and stepY 6: sidePositions[0] = {0, 12, 6} and
     * sidePositions[1] = {10, 22, 16}.
     */
    public void initScalePositions(float offset) {
        int count = pageCount;
        scalePositions = new float[count][3];
        sidePositions = new float[count][3];
        sidePositions[0][0] = offset;
        sidePositions[0][1] = offset + dotHeight;
        sidePositions[0][2] = sidePositions[0][0] + dotHeight / 2.0f;
        scalePositions[0][1] = offset + dotSpacing / 2.0f;
        scalePositions[0][0] = offset + dotHeight / 2.0f;
        scalePositions[0][2] = scalePositions[0][0];
        for (int i = 1; i < count; i++) {
            sidePositions[i][0] = sidePositions[i - 1][0] + stepY + dotSpacing;
            sidePositions[i][1] = sidePositions[i - 1][1] + stepY + dotSpacing;
            sidePositions[i][2] = sidePositions[i - 1][2] + stepY + dotSpacing;
            scalePositions[i][1] = scalePositions[i - 1][1] + stepY + dotSpacing;
            // Column 0 is the center when dot i is the tall one. Column 2 is the center with a
            // tall dot and i-1 normal dots before it. With the same numbers and more than two
            // dots, scalePositions[1] = {16, 12, 20}.
            scalePositions[i][0] = offset + stepY * i + dotHeight / 2.0f + dotSpacing * i;
            scalePositions[i][2] = offset + stepY * i + dotHeight + dotSpacing / 2.0f + dotSpacing * (i - 1);
            // For the last dot, column 1 takes the column 0 value.
            if (i == count - 1) {
                scalePositions[i][1] = scalePositions[i][0];
            }
        }
    }

    /**
     * The same scheme as initScalePositions, done horizontally. dotWidth is the wide dot,
     * 2*dotRadius is a normal dot, and stepX is the gap. Example with offset 10, dotWidth 16,
     * dotRadius 4 and stepX 6: centerPositions[0] = {10, 26, 18} and centerPositions[1] = {24, 40,
     * 32}.
     */
    public void initCenterLayout(float offset) {
        int count = pageCount;
        dotPositions = new float[count][3];
        centerPositions = new float[count][3];
        centerPositions[0][0] = offset;
        centerPositions[0][1] = offset + dotWidth;
        centerPositions[0][2] = (centerPositions[0][0] + centerPositions[0][1]) / 2.0f;
        dotPositions[0][1] = offset + dotRadius;
        dotPositions[0][0] = offset + dotWidth / 2.0f;
        dotPositions[0][2] = dotPositions[0][0];
        for (int i = 1; i < count; i++) {
            centerPositions[i][0] = centerPositions[i - 1][0] + stepX + dotRadius * 2.0f;
            centerPositions[i][1] = centerPositions[i - 1][1] + stepX + dotRadius * 2.0f;
            centerPositions[i][2] = centerPositions[i - 1][2] + stepX + dotRadius * 2.0f;
            dotPositions[i][1] = dotPositions[i - 1][1] + stepX + dotRadius * 2.0f;
            dotPositions[i][0] = offset + stepX * i + dotWidth / 2.0f + dotRadius * 2.0f * i;
            dotPositions[i][2] = offset + stepX * i + dotWidth + dotRadius + dotRadius * 2.0f * (i - 1);
            if (i == count - 1) {
                dotPositions[i][1] = dotPositions[i][0];
            }
        }
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepX() {
        return stepX;
    }

    public void setScalePositions(float[][] scalePositions) {
        this.scalePositions = scalePositions;
    }

    public void setBoundsValues(float left, float top, float right, float bottom) {
        if (bounds == null) {
            bounds = new RectF();
        }
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
    }

    /**
     * Start edge of the vertical slot: column 0 in LTR, column 1 of the mirrored row in RTL. The
     * mirroring matches mapIndex but is done inline.
     */
    public float getStartX(int a) {
        int mirrored = rtl ? (pageCount - 1) - a : a;
        if (sidePositions == null || mirrored < 0 || mirrored >= sidePositions.length) {
            return 0.0f;
        }
        int idx = rtl ? 1 : 0;
        return sidePositions[mirrored][idx];
    }

    /**
     * A count of zero or less is ignored, and the previous value stays.
     */
    public void setPageCount(int pageCount) {
        if (pageCount > 0) {
            this.pageCount = pageCount;
        }
    }

    /**
     * Reads scalePositions column 1 in LTR and column 2 in RTL, after the same inline mirroring as
     * getStartX.
     */
    public float getNormalizedWidth(int a) {
        int mirrored = rtl ? (pageCount - 1) - a : a;
        if (scalePositions == null || mirrored < 0 || mirrored >= scalePositions.length) {
            return 0.0f;
        }
        int idx = rtl ? 2 : 1;
        return scalePositions[mirrored][idx];
    }
}
