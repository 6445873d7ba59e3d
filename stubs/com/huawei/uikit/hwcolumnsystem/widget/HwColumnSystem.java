package com.huawei.uikit.hwcolumnsystem.widget;

/*
 * Stand-in for the vendor UI kit's responsive column grid, which no registry serves. A grid string such as
 * "c4m16g8-c6m16g8-c8m24g12" gives, for screens under 600 dp, under 840 dp and wider, the column count (c),
 * the side margin (m, dp) and the gutter (g, dp); without one the grid is "c4m16g8-c8m24g12-c12m24g12".
 * The screen is the context's display, or the one given to D. The column type (A, b) is kept; this
 * stand-in uses the one grid for every type.
 */

import android.content.Context;
import android.util.DisplayMetrics;

public class HwColumnSystem {
    private static final String DEFAULT_GRID = "c4m16g8-c8m24g12-c12m24g12";

    private static final int MEDIUM_DP = 600;

    private static final int LARGE_DP = 840;

    private final int[][] grid = new int[3][3];

    private int columnType;

    private int widthPx;

    private float density;

    public HwColumnSystem(Context context) {
        this(context, DEFAULT_GRID);
    }

    public HwColumnSystem(Context context, String gridSpec) {
        parse(DEFAULT_GRID);
        if (gridSpec != null && !DEFAULT_GRID.equals(gridSpec)) {
            parse(gridSpec);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPx = metrics.widthPixels;
        density = metrics.density;
    }

    private void parse(String spec) {
        String[] parts = spec.split("-");
        for (int k = 0; k < parts.length && k < grid.length; k++) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("c(\\d+)m(\\d+)g(\\d+)").matcher(parts[k]);
            if (m.matches()) {
                grid[k][0] = Integer.parseInt(m.group(1));
                grid[k][1] = Integer.parseInt(m.group(2));
                grid[k][2] = Integer.parseInt(m.group(3));
            }
        }
    }

    private int[] current() {
        float widthDp = density > 0 ? widthPx / density : widthPx;
        return widthDp < MEDIUM_DP ? grid[0] : widthDp < LARGE_DP ? grid[1] : grid[2];
    }

    /** Sets the column type. */
    public void A(int type) {
        this.columnType = type;
    }

    /** Sets the column type. */
    public void b(int type) {
        A(type);
    }

    /** Recomputes the grid for this screen width (px), height and density. */
    public void D(Context context, int width, int height, float screenDensity) {
        this.widthPx = width;
        this.density = screenDensity;
    }

    /** Number of columns. */
    public int w() {
        return current()[0];
    }

    /** Gutter between columns, px. */
    public int r() {
        return Math.round(current()[2] * density);
    }

    /** Width that the columns take: the screen less both margins, px. */
    public int v() {
        return Math.max(0, widthPx - 2 * Math.round(current()[1] * density));
    }

    /** Width of one column, px. */
    public float u() {
        int count = w();
        return count <= 0 ? 0f : (v() - (count - 1) * r()) / (float) count;
    }

    /** Width of this many columns with the gutters between them, px. */
    public float q(int count) {
        if (count <= 0) {
            return 0f;
        }
        int span = Math.min(count, w());
        return u() * span + r() * (span - 1);
    }

    /** Width of this many columns with the gutters between them, px. */
    public float a(int count) {
        return q(count);
    }
}
