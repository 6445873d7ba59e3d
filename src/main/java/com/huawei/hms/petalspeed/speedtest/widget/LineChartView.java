/*
 * Draws speed-test samples as a smoothed line with a colour gradient. Setters replace values and
 * maxValue and post MSG_INVALIDATE to the handler. onDraw then runs drawChart, which maps each
 * value to a point, and drawCurve, which thins the points with downsample, smooths them with
 * interpolate, stretches them vertically and strokes each segment. onLayout must have run first,
 * because it sets xStep and chartHeight.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 下载/上传速率线性图
 *
 */
public class LineChartView extends View {

    public static final String TAG = "LineChartView";

    /**
     * Number of x slots across the width. xStep is width / 100, setAllData pads to 100 values, and
     * downsample's limits of 12 and 40 points come from it.
     */
    public static final int POINT_COUNT = 100;

    public static final int MSG_INVALIDATE = 0x4660;

    public float chartHeight;

    public float xStep;

    public List<Double> values = new ArrayList<Double>();

    public List<Point> points = new ArrayList<Point>();

    /**
     * drawChart places this value 90% of chartHeight above the baseline; when it is 0 or below,
     * every point sits on the baseline.
     */
    public double maxValue = 0.0;

    public int leftOffset = 10;

    public boolean isUsingGreen = false;

    public Point lastPoint;

    public int lineColor = Color.parseColor("#B581FA");

    /**
     * Bound to the looper of the thread that creates the view, so posted redraws run on that
     * thread.
     */
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message){
            if(message.what == MSG_INVALIDATE){
                invalidate();
            }
        }
    };

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 对点进行抽样并插值
     *
     * @param points 输入点
     * @return 输出点
     */
    private List<Point> downsample(List<Point> points) {
        List<Point> result = new ArrayList<Point>();
        // Fewer than 12 points (100 / 8 in integer maths) are drawn as they are, without
        // smoothing.
        if(points.size() < POINT_COUNT / 8){
            return points;
        }
        int i = 0;
        //downsampling
        if (points.size() < 2 * POINT_COUNT / 5) {
            // Keeps every 4th point when there are 12 to 39 points. The first and last points each
            // go in twice, which gives interpolate outer control points so the curve reaches both
            // ends; 20 points give p0, p0, p4, p8, p12, p16, p19, p19.
            result.add(points.get(0));
            for (; 4 * i < points.size(); i++) {
                result.add(points.get(4 * i));
            }
            if ((4 * i) != points.size() - 1) {
                result.add(points.get(points.size() - 1));
            }
            result.add(points.get(points.size() - 1));
            return interpolate(result, 2);
        } else {
            // With 40 points or more, every 10th point is kept. 100 points give p0, p0, p10 ...
            // p90, p99, p99, which interpolate with granularity 6 turns into 62 points.
            result.add(points.get(0));
            for (; 10 * i < points.size(); i++) {
                result.add(points.get(10 * i));
            }
            if ((10 * i) != points.size() - 1) {
                result.add(points.get(points.size() - 1));
            }
            result.add(points.get(points.size() - 1));
            return interpolate(result, 6);
        }
    }

    /**
     * 在相邻点之间插入平滑曲线点
     *
     * @param points 输入点
     * @param granularity 返回结果时粒度
     * @return 调整后的点
     */
    private List<Point> interpolate(List<Point> points, int granularity) {
        if(granularity == 0){
            LogManager.w(TAG, "granularity is zero");
            return null;
        }
        List<Point> result = new ArrayList<Point>();
        //current 和 next 是两个原始点，prev 是 current 之前的点，after 是 next 之后的点
        Point prev;
        Point current;
        Point next;
        Point after;
        result.add(points.get(0));
        for (int i = 1; i < points.size() - 2; i++) {
            prev = points.get(i - 1);
            current = points.get(i);
            next = points.get(i + 1);
            after = points.get(i + 2);
            for (int j = 1; j < granularity; j++) {
                // This is the uniform Catmull-Rom spline with t = j / granularity. It yields
                // current at t = 0 and next at t = 1, so granularity - 1 points go between them,
                // each truncated to int.
                float st = 1.0F / granularity * j;
                float v = st * st;
                float w = v * st;
                Point point = new Point(0, 0);
                point.x = (int) ((2 * current.x
                        + (next.x - prev.x) * st
                        + (2 * prev.x - 5 * current.x + 4 * next.x - after.x) * v
                        + (3 * current.x - prev.x - 3 * next.x + after.x) * w) * 0.5d);
                point.y = (int) ((2 * current.y
                        + (next.y - prev.y) * st
                        + (2 * prev.y - 5 * current.y + 4 * next.y - after.y) * v
                        + (3 * current.y - prev.y - 3 * next.y + after.y) * w) * 0.5d);
                result.add(point);
            }
            result.add(next);
        }
        result.add(points.get(points.size() - 1));
        return result;
    }

    /**
     * 画图
     *
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawChart(Canvas canvas, Paint paint) {
        points.clear();
        if (values.size() < 1) {
            return;
        }
        Path path = new Path();
        path.moveTo(leftOffset, chartHeight);
        for (int i = 0; i < values.size(); i++) {
            double temp = 0.0d;
            if (maxValue > 0.0d) {
                // With chartHeight 900, a value equal to maxValue lands at y = 0.1 * 900 = 90 and
                // a zero lands at 900.
                temp = 0.9F * (values.get(i) / maxValue);
            }

            lastPoint = new Point((int) (i * xStep) + leftOffset, (int) ((1.0 - temp) * chartHeight));
            points.add(lastPoint);
        }
        drawCurve(canvas, points, paint);
    }

    /**
     * 线性图曲线化操作
     *
     * @param canvas 画布
     * @param points 点
     * @param p 画笔
     */
    private void drawCurve(Canvas canvas, List<Point> points, Paint p) {
        Path path = new Path();
        double scaledY;
        double scale;
        List<Point> speedtestPoints = downsample(points);
        if(speedtestPoints.size() == 0){
            LogManager.w(TAG, "speedtest points size is empty");
            return;
        }
        List<Integer> pointsY = new ArrayList<Integer>();
        for(int i = 0;i < speedtestPoints.size();i++){
            pointsY.add(speedtestPoints.get(i).y);
        }

        int maxY = Collections.max(pointsY);
        int miny = Collections.min(pointsY);
        // A single point or a flat line is not drawn; this check also keeps scale from dividing by
        // zero.
        if(maxY == miny){
            LogManager.w(TAG, "all speedtest points value is equal");
            return;
        }
        scaledY = maxY;
        // Stretches the points so the lowest one on screen stays at maxY and the highest reaches
        // 10% of chartHeight. For example, chartHeight 900, maxY 900 and minY 450 give scale 1.8,
        // and y 450 maps to 90.
        scale = (scaledY - chartHeight * 0.1) / (maxY - miny);

        List<Point> speedTestPoints = new ArrayList<Point>();
        for (int i = 0; i < speedtestPoints.size();i++) {
            Point point = new Point();
            point.x = speedtestPoints.get(i).x;
            point.y = (int)(scaledY - (maxY - speedtestPoints.get(i).y) * scale);
            speedTestPoints.add(point);
        }

        for (int i = 0; i < speedTestPoints.size() - 1; i++) {
            path.reset();
            path.moveTo(speedTestPoints.get(i).x, speedTestPoints.get(i).y);
            path.lineTo(speedTestPoints.get(i+1).x, speedTestPoints.get(i+1).y);
            // Each segment gets its own path and colour, which moves from the first RGB triple
            // toward the second by segment index using integer division; this replaces the
            // lineColor set in onDraw.
            if (isUsingGreen) {
                p.setARGB(255, 88 + i * (181-88) / speedtestPoints.size(), 44 + i * (129-44) / speedtestPoints.size(),
                        214 + i * (250-214) / speedtestPoints.size());
            } else {
                p.setARGB(255, 25 + i * (86-25) / speedtestPoints.size(), 32 + i * (108-32) / speedtestPoints.size(),
                        160 + i * (249-160) / speedtestPoints.size());
            }
            canvas.drawPath(path, p);
        }
    }

    /**
     * 重置
     */
    public void reset() {
        values.clear();
        points.clear();
        values.add(0D);
        // A single zero point is flat, so the chart draws nothing until new data arrives.
        maxValue = 1;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(4);
        drawChart(canvas, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int width = getWidth();
            int height = getHeight();
            // Runs only when the layout changes; the drawing height is 90% of the view.
            xStep = width / (float) POINT_COUNT;
            chartHeight = height * 0.9f;
        }
    }

    /**
     * 更新所有数据
     *
     * @param data 数据
     */
    public void setAllData(List<Double> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Pads a copy, not the caller's list, with the last value up to 100 entries, so 30 samples
        // plus 70 repeats fill the width.
        List<Double> copyData = new ArrayList<Double>(data);
        Double lastValue = copyData.get(copyData.size() - 1);
        while (copyData.size() < POINT_COUNT) {
            copyData.add(lastValue);
        }
        values.clear();
        values.addAll(copyData);
        maxValue = Collections.max(values);
        handler.sendEmptyMessage(MSG_INVALIDATE);
    }

    /**
     * 更新数据
     *
     * @param data 数据
     */
    public void setData(List<Double> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        values.clear();
        values.addAll(data);
        maxValue = Collections.max(values);
        // values and maxValue have already been replaced here; with more than 100 values, no
        // redraw is posted.
        if(values.size() <= 0 || values.size() > POINT_COUNT) {
            return;
        }
        handler.sendEmptyMessage(MSG_INVALIDATE);
    }

    public void setType(boolean isUsingGreen) {
        this.isUsingGreen = isUsingGreen;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
