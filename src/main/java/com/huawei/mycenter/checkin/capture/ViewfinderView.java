/*
 * Draws a scanner overlay over a camera preview. A mask shades everything outside a framing
 * rectangle, L-shaped corners and thin edge lines mark the frame, and a bitmap line sweeps down
 * inside it. setCameraManager supplies the rectangle, and until then onDraw draws nothing. Each
 * onDraw paints the mask, corners, edges and scan line in that order, then schedules a redraw of
 * the frame area after 80 ms. While scanning is on, drawScanLine also invalidates the view on
 * every pass. pauseScanning and resumeScanning flip that flag, and resumeScanning restarts the
 * line at the top.
 */
package com.huawei.mycenter.checkin.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import unnamed.MyCenterLog;

public final class ViewfinderView extends View {
    private Paint maskPaint;
    private Paint gridPaint;
    private Paint tipTextPaint;
    private Paint scanLinePaint;
    private Paint cornerPaint;
    /**
     * Decoded once in the constructor and stretched into the scan line rectangle on every drawing
     * pass.
     */
    private Bitmap scanLineBitmap;
    private int cornerLength;
    private int cornerThickness;
    private int gridWidth;
    /**
     * Frame in canvas coordinates, whose right and bottom edges the mask treats as inclusive; null
     * until setCameraManager is called.
     */
    private Rect framingRect;
    private boolean scanning = true;
    /**
     * Top y of the scan line in canvas coordinates; 0 acts as a restart marker that drawScanLine
     * replaces with the frame top.
     */
    private int scanOffset = 0;
    private static final int SCAN_LINE_HALF_WIDTH = 15;
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanLineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scan_line);
        initPaints();
    }

    private void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.scan_view_bg));
        maskPaint.setAntiAlias(true);

        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_screenshot_btn_textcolor));

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_color_grey));

        tipTextPaint = new Paint();
        tipTextPaint.setAntiAlias(true);
        tipTextPaint.setTextSize(getResources().getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.sp14));
        tipTextPaint.setColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.scan_view_tip_color));

        scanLinePaint = new Paint();
        scanLinePaint.setAntiAlias(true);

        cornerLength = getResources().getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.dp14);
        cornerThickness = getResources().getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.dp4);
        gridWidth = getResources().getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.dp1);
    }

    /**
     * 停止扫描
     */
    public void pauseScanning() {
        // With the flag off, drawScanLine neither draws the line nor invalidates, though onDraw
        // still schedules its delayed frame redraw.
        scanning = false;
        invalidate(); // 重绘以停止动画
    }

    /**
     * 恢复扫描
     */
    public void resumeScanning() {
        scanning = true;
        // Resetting to 0 makes the next drawScanLine jump the line back to the frame top.
        scanOffset = 0;
        invalidate(); // 重绘以开始动画
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a frame nothing is drawn and no redraw is scheduled, so the overlay stays empty
        // until a rectangle is set and the view is drawn again.
        if (framingRect == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 绘制遮罩区域
        canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
        // The side bands start at left and at right + 1, and the lower band starts at bottom + 1,
        // so the frame's rightmost and bottom pixel lines stay unmasked.
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, maskPaint);

        // 绘制扫描框四个角
        drawCorners(canvas, framingRect);

        // 绘制网格线
        drawGrid(canvas, framingRect);

        // 绘制扫描线
        drawScanLine(canvas, framingRect);

        // 添加刷新，确保动画和扫描线持续绘制
        postInvalidateDelayed(80, framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
    }

    /**
     * Each corner is two overlapping bars, one horizontal and one vertical, each cornerLength long
     * and cornerThickness thick, forming an L flush with the frame edges.
     */
    private void drawCorners(Canvas canvas, Rect rect) {
        if (rect == null) {
            return;
        }
        // 左上角
        canvas.drawRect(rect.left, rect.top, rect.left + cornerLength, rect.top + cornerThickness, cornerPaint);
        canvas.drawRect(rect.left, rect.top, rect.left + cornerThickness, rect.top + cornerLength, cornerPaint);

        // 左下角
        canvas.drawRect(rect.left, rect.bottom - cornerThickness, rect.left + cornerLength, rect.bottom, cornerPaint);
        canvas.drawRect(rect.left, rect.bottom - cornerLength, rect.left + cornerThickness, rect.bottom, cornerPaint);

        // 右上角
        canvas.drawRect(rect.right - cornerLength, rect.top, rect.right, rect.top + cornerThickness, cornerPaint);
        canvas.drawRect(rect.right - cornerThickness, rect.top, rect.right, rect.top + cornerLength, cornerPaint);

        // 右下角
        canvas.drawRect(rect.right - cornerLength, rect.bottom - cornerThickness, rect.right, rect.bottom, cornerPaint);
        canvas.drawRect(rect.right - cornerThickness, rect.bottom - cornerLength, rect.right, rect.bottom, cornerPaint);
    }

    /**
     * Each edge line is inset by cornerLength at both ends so it meets the corner bars without
     * overlapping them; with a 300 px frame and 14 px corners, each line is 272 px long.
     */
    private void drawGrid(Canvas canvas, Rect rect) {
        // 绘制 4 条线，分别在正方形的上下左右
        canvas.drawRect(rect.left + cornerLength, rect.top, rect.right - cornerLength, rect.top + gridWidth, gridPaint);
        canvas.drawRect(rect.right - gridWidth, rect.top + cornerLength, rect.right, rect.bottom - cornerLength, gridPaint);
        canvas.drawRect(rect.left + cornerLength, rect.bottom - gridWidth, rect.right - cornerLength, rect.bottom, gridPaint);
        canvas.drawRect(rect.left, rect.top + cornerLength, rect.left + gridWidth, rect.bottom - cornerLength, gridPaint);
    }

    private void drawScanLine(Canvas canvas, Rect rect) {
        if (scanning) {
            // The line restarts at the top on the first pass after start or resume (offset 0), and
            // again once its top reaches bottom - 30, where its 30 px rectangle would touch the
            // frame bottom.
            if (scanOffset == 0 || scanOffset >= rect.bottom - 30) {
                scanOffset = rect.top;
            } else {
                // 余弦函数使扫描在两端更慢，中间更快
                scanOffset += 3;
                float range = rect.bottom - 30 - rect.top;
                // With x = scanOffset - top, the cosine argument goes from 0 at x = 0 to -π at x =
                // range/2 and -2π at x = range, so this value runs 1, 0, 1; the extra step is
                // therefore 0 at the ends and 5 at the middle, giving 3 px per pass at the ends
                // and 8 px at the midpoint.
                float cos = (float) (Math.cos(((range / 2F - (scanOffset - rect.top)) * 2F / range - 1F) * Math.PI) / 2) + 0.5F;
                // The compound assignment truncates the float step to an int.
                scanOffset += 5 * (1 - cos);
                MyCenterLog.info("ViewfinderView", "cos = " + cos);
            }
            // The rectangle spans the full frame width and is SCAN_LINE_HALF_WIDTH * 2 = 30 px
            // tall; a null source rectangle scales the whole bitmap into it.
            Rect lineRect = new Rect(rect.left, scanOffset, rect.right, scanOffset + SCAN_LINE_HALF_WIDTH * 2);
            canvas.drawBitmap(scanLineBitmap, null, lineRect, scanLinePaint);
            // Invalidating here runs onDraw again on every pass while scanning, which advances the
            // offset once more.
            invalidate(); // 持续绘制扫描动画
        }
    }


    /**
     * Only stores the frame rectangle; it takes effect on the next draw.
     */
    public void setCameraManager(Rect rect) {
        framingRect = rect;
    }
}
