package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS scan kit's code-image options, which no registry serves: the margin around a
 * generated code image.
 */

public class HmsBuildBitmapOption {
    private final int bitmapMargin;

    private HmsBuildBitmapOption(int bitmapMargin) {
        this.bitmapMargin = bitmapMargin;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    /** Builds options. */
    public static class Creator {
        private int bitmapMargin = 1;

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = Math.max(0, margin);
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(bitmapMargin);
        }
    }
}
