/*
 * Shows one download or upload result row: a logo, the average speed in the user's chosen unit, a
 * unit label and a line chart of the samples. initViews inflates the row and keeps references to
 * its children, hiding the total speed view. applyScale resizes the logo, chart and text from one
 * ratio. showSpeedResult fills the row for TYPE_DOWNLOAD or TYPE_UPLOAD.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.widget.LineChartView;

import java.util.List;
import java.util.Locale;

/**
 * class SpeedLineView
 *
 */
public class SpeedLineView extends LinearLayout {

    /**
     * type to download
     */
    public static final int TYPE_DOWNLOAD = 1;

    /**
     * type to upload
     */
    public static final int TYPE_UPLOAD = 2;
    public TextView speedValueView;
    public TextView speedUnitView;
    public LineChartView lineChartView;
    public TextView totalSpeedView;
    public ImageView logoView;

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public SpeedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the XML root's layout parameters are dropped, so addView below gives
        // the row default LinearLayout parameters.
        View rootView = inflater.inflate(R.layout.layout_speed_line, null);
        logoView = rootView.findViewById(R.id.iv_logo);
        speedValueView = rootView.findViewById(R.id.tv_speed);
        speedUnitView = rootView.findViewById(R.id.tv_speedUnit);
        lineChartView = rootView.findViewById(R.id.line);
        totalSpeedView = rootView.findViewById(R.id.tv_speedTotal);
        // INVISIBLE hides the total speed while still keeping its space in the layout.
        totalSpeedView.setVisibility(INVISIBLE);
        addView(rootView);
    }

    /**
     * applyScale
     *
     * @param ratioPixelChange ratioPixelChange
     */
    public void applyScale(double ratioPixelChange) {
        // These casts require the logo and the chart to sit directly in a RelativeLayout in
        // layout_speed_line; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // Sizes are base pixel values times the ratio, truncated by the int cast: a ratio of 1.5
        // gives a 36 px logo width, a 60 px chart height and text of 30 px and 15 px.
        int width = (int) (24 * ratioPixelChange);
        params.width = width;
        params.width = width;
        logoView.setLayoutParams(params);

        RelativeLayout.LayoutParams chartParams = (RelativeLayout.LayoutParams) lineChartView.getLayoutParams();
        int height = (int) (40 * ratioPixelChange);
        chartParams.height = height;
        lineChartView.setLayoutParams(chartParams);

        int speedValueTextSize = (int) (20 * ratioPixelChange);
        // COMPLEX_UNIT_PX makes the scaled sizes raw pixels, so no further density scaling is
        // applied.
        speedValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, speedValueTextSize);
        int speedUnitTextSize = (int) (10 * ratioPixelChange);
        speedUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, speedUnitTextSize);
    }

    /**
     * showSpeedResult
     *
     * @param loadSpeedResult    loadSpeedResult
     * @param type               type
     * @param logicSpeedSamplers logicSpeedSamplers
     */
    public void showSpeedResult(SpeedResult.LoadSpeedResult loadSpeedResult,
                                int type, List<Double> logicSpeedSamplers) {
        // A null result leaves the row exactly as it was.
        if (loadSpeedResult == null) {
            return;
        }
        String unit = SpeedPreferences.getSpeedUnit();
        // The average is converted into the unit stored in preferences, and the same unit is
        // formatted into the label below.
        double avgSpeed = SpeedUnitUtil.convertSpeed(loadSpeedResult.getAvgSpeed(), unit);
        // A type other than TYPE_DOWNLOAD or TYPE_UPLOAD leaves the chart type, logo and label
        // untouched, but the speed text and chart data are still set.
        if (type == TYPE_DOWNLOAD) {
            lineChartView.setType(true);
            logoView.setBackgroundResource(R.drawable.icon_download);
            speedUnitView.setText(String.format(Locale.ENGLISH,
                    getResources().getString(R.string.speed_download), SpeedPreferences.getSpeedUnit()));
        } else if (type == TYPE_UPLOAD) {
            lineChartView.setType(false);
            logoView.setBackgroundResource(R.drawable.icon_upload);
            speedUnitView.setText(String.format(Locale.ENGLISH,
                    getResources().getString(R.string.speed_unload), SpeedPreferences.getSpeedUnit()));
        }
        // The cast applies before the division, so a 31.5 px text size becomes 31 and then 15.
        int textSize = (int)speedValueView.getTextSize() / 2;
        // The value is shown through Double's string form, for example 12.34 or 5.0, with no
        // rounding here.
        TextStyleUtil.setTextWithSize(speedValueView, avgSpeed + "", textSize);
        lineChartView.setAllData(logicSpeedSamplers);
    }

}
