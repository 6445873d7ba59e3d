/*
 * Maps a decoded video frame onto a texture view so that only the picture without its black
 * borders is shown. Callers first set the video size (optionally with a display aspect ratio), the
 * fractional black borders, the texture size and a display mode. getTransformMatrix then checks
 * these inputs and builds a Matrix that stretches the border-free region of the texture either
 * into a centred letterboxed rectangle (KEEP) or over the whole texture (FILL).
 * getVideoDisplayArea maps a view rectangle through such a matrix and clips the result to that
 * view. clear restores every field to its default.
 */
package com.huawei.wisevideo.util.display;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.huawei.wisevideo.util.FloatUtil;
import com.huawei.wisevideo.util.log.Logger;

public final class TextureViewUtil {
    private static final String TAG = "TextureViewUtil";
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Zero means no display aspect ratio was given, so the frame's own pixel ratio is used.
     */
    private float videoAspectRatio = 0.0f;
    private float videoBlackLeft = 0.0f; // 该值范围从0-1。表示左边黑边占原视频宽度的比例
    private float videoBlackTop = 0.0f;// 该值范围从0-1。表示上边黑边占原视频高度的比例
    private float videoBlackRight = 0.0f;// 该值范围从0-1。表示右边黑边占原视频宽度的比例
    private float videoBlackBottom = 0.0f;// 该值范围从0-1。表示下边黑边占原视频高度的比例
    /**
     * Texture size in pixels; the texture is taken to hold the whole video frame stretched to this
     * size.
     */
    private int textureWidth = 0;
    private int textureHeight = 0;
    private DisplayMode displayMode = DisplayMode.KEEP;

    public enum DisplayMode {
        KEEP, FILL,
    }

    public void clear() {
        videoWidth = 0;
        videoHeight = 0;
        videoAspectRatio = 0.0f;
        videoBlackLeft = 0.0f;
        videoBlackTop = 0.0f;
        videoBlackRight = 0.0f;
        videoBlackBottom = 0.0f;
        textureWidth = 0;
        textureHeight = 0;
        displayMode = DisplayMode.KEEP;
    }

    /**
     * Returns null when checkInputParameters rejects the current state.
     */
    public Matrix getTransformMatrix() {
        if (!checkInputParameters()) {
            return null;
        }
        float originalVideoScale = 0f;
        float videoDisplayRatio = 0f;
        originalVideoScale = (float) textureWidth / (float) videoWidth;
        float scale = (float) textureHeight / (float) videoHeight;
        // The width and height factors cancel, so each border becomes a fraction of the texture
        // size. For example, a top border of 0.1 on a 1080-high texture gives vBTop = 108.
        float vBLeft = videoBlackLeft * videoWidth * originalVideoScale;
        float vBTop = videoBlackTop * videoHeight * scale;
        float vBRight = videoBlackRight * videoWidth * originalVideoScale;
        float vBBottom = videoBlackBottom * videoHeight * scale;
        Logger.i(TAG, "clip rect, left:" + vBLeft + ", top:" + vBTop + ", right:" + vBRight + ", bottom:" + vBBottom);

        float noBlackVideoRation = 0f;
        // checkInputParameters rejects top + bottom >= 1, so rHeight is always positive when this
        // line is reached.
        float rHeight = 1F - videoBlackTop - videoBlackBottom;
        if (rHeight != 0) {
            // Width-to-height ratio of the border-free picture. For example, 1920x1080 with top
            // and bottom borders of 0.125 each gives 1920 / (1080 * 0.75) ≈ 2.37.
            noBlackVideoRation = ((float) videoWidth * (1F - videoBlackLeft - videoBlackRight))
                    / ((float) videoHeight * rHeight);
        }
        videoDisplayRatio = noBlackVideoRation;
        if (!FloatUtil.isZero(videoAspectRatio)) {
            // Scales the cropped ratio by aspectRatio divided by the pixel ratio. For example,
            // 720x576 with no borders and an aspect ratio of 1.778 gives 1.778 * 1.25 * 0.8 =
            // 1.778.
            videoDisplayRatio = (float) videoAspectRatio * noBlackVideoRation * ((float) videoHeight / videoWidth);
            Logger.i(TAG, "using aspectRatio, videoDisplayRatio:" + videoDisplayRatio + ", noBlackRatio:"
                    + noBlackVideoRation);
        }
        float textureRatio = (float) textureWidth / (float) textureHeight;
        float left = 0F;
        float right = 0F;
        float top = 0F;
        float bottom = 0F;

        if (displayMode == DisplayMode.KEEP) {
            // The ratios are treated as equal when FloatUtil.isZero accepts their difference, and
            // the picture then fills the whole texture.
            if (FloatUtil.isZero(videoDisplayRatio - textureRatio)) {
                left = 0F;
                top = 0F;
                right = textureWidth;
                bottom = textureHeight;
            } else if (videoDisplayRatio < textureRatio) {
                // The video is narrower than the texture, so the picture is pillarboxed. For
                // example, a 1920x1080 texture (ratio 1.778) and a video ratio of 1.333 give left
                // = 0.444 * 1080 / 2 = 240 and right = 1680, which is 1440 wide.
                left = (textureRatio - videoDisplayRatio) * textureHeight / 2F;
                top = 0F;
                right = textureWidth - left;
                bottom = textureHeight;
            } else {
                left = 0F;
                // The video is wider than the texture, so the picture is letterboxed. For example,
                // a 1080x1920 texture (ratio 0.5625) and a video ratio of 1.778 give top = 656.25,
                // which leaves 607.5 of height.
                top = (1F / textureRatio - 1F / videoDisplayRatio) * textureWidth / 2F;
                right = textureWidth;
                bottom = textureHeight - top;
            }
        } else if (displayMode == DisplayMode.FILL) {
            left = 0F;
            top = 0F;
            right = textureWidth;
            bottom = textureHeight;
        } else {
            // Reached only when displayMode was set to null; the display rectangle then stays all
            // zeros.
            Logger.d(TAG, "getTransformMatrix");
        }
        Logger.i(TAG, "final display rect, left:" + left + ", top:" + top + ", right:" + right + ", bottom:" + bottom);
        RectF display = new RectF(left, top, right, bottom);
        Matrix m = new Matrix();
        RectF source = new RectF(vBLeft, vBTop, textureWidth - vBRight, textureHeight - vBBottom);
        // FILL scales x and y independently, so the border-free source region lands exactly on the
        // display rectangle.
        m.setRectToRect(source, display, Matrix.ScaleToFit.FILL);
        return m;
    }

    /**
     * mapRect transforms destRectF in place, and intersect then clips it to the untransformed view
     * rectangle. The method returns null if either argument is null or if the mapped area does not
     * overlap the view.
     */
    public RectF getVideoDisplayArea(Matrix matrix, Rect viewRect) {
        if ((matrix == null) || (viewRect == null)) {
            return null;
        }
        RectF viewRectF = new RectF();
        RectF destRectF = new RectF();
        viewRectF.set(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom);
        destRectF.set(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom);
        matrix.mapRect(destRectF);
        Logger.d(TAG, "viewRect is:" + viewRect + ", destRectF is " + destRectF);
        if (destRectF.intersect(viewRectF)) {
            Logger.i(TAG, "intersect success, rect is:" + destRectF);
            return destRectF;
        } else {
            Logger.w(TAG, "intersect failed");
            return null;
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    public void setTextureWH(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    public void setVideoBlackBorder(float left, float top, float right, float bottom) {
        videoBlackLeft = left;
        videoBlackTop = top;
        videoBlackRight = right;
        videoBlackBottom = bottom;
    }

    public void setVideoWH(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * The two-argument overload leaves videoAspectRatio unchanged; this one replaces it.
     */
    public void setVideoWH(int width, int height, float aspectRatio) {
        videoWidth = width;
        videoHeight = height;
        videoAspectRatio = aspectRatio;
    }

    private boolean checkInputParameters() {
        Logger.i(TAG, "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight + ", videoAspectRatio:"
                + videoAspectRatio);
        Logger.i(TAG, "textureWidth:" + textureWidth + ", textureHeight:" + textureHeight);
        Logger.i(TAG, "vBLeft:" + videoBlackLeft + ", vBTop:" + videoBlackTop + ", vBRight:" + videoBlackRight
                + ", vBBottom:" + videoBlackBottom);
        Logger.i(TAG, "displayMode:" + displayMode);
        // Rejects non-positive video or texture sizes and a negative aspect ratio.
        if (isVideoSizeInValid() || videoAspectRatio < 0 || isTextureSizeInvalid()) {
            Logger.w(TAG, "checkInputParameters video attrs failed, some params is minus");
            return false;
        }
        if (videoBlackLeft < 0 || videoBlackTop < 0 || videoBlackRight < 0 || videoBlackBottom < 0) {
            Logger.w(TAG, "checkInputParameters video black attrs failed, some params is minus");
            return false;
        }
        // Each pair of borders must leave a positive share of the frame, otherwise the cropped
        // ratio in getTransformMatrix would be zero or undefined.
        if (videoBlackLeft + videoBlackRight >= 1 || videoBlackTop + videoBlackBottom >= 1) {
            Logger.w(TAG, "checkInputParameters video black attrs failed, the sum exceed 1.0f");
            return false;
        }
        return true;
    }

    private boolean isTextureSizeInvalid() {
        return textureWidth <= 0 || textureHeight <= 0;
    }

    private boolean isVideoSizeInValid() {
        return videoWidth <= 0 || videoHeight <= 0;
    }

}
