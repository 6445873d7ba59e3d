/*
 * Live display while a test runs: a large speed readout, a line chart that grows by one point per
 * updateSpeed call, per-direction final results and two blinking direction icons. updateSpeed
 * appends the raw speed to its direction's list, hands the whole list to the chart, and switches
 * chart style, text colour and icons; any type other than DOWNLOAD_TYPE is handled as upload.
 * refreshUnit relabels from the unit preference and starts the blinking; reset clears the texts,
 * both lists and the chart. setDownloadResult and setUploadResult show a converted average and
 * clear the chart.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.ui.SpeedPreferences;
import com.huawei.hms.petalspeed.speedtest.ui.SpeedUnitUtil;
import com.huawei.hms.petalspeed.speedtest.ui.TextStyleUtil;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeedView extends RelativeLayout {
    public static final String TAG = "SpeedView";
    public static final int DOWNLOAD_TYPE = 1;
    public static final int UPLOAD_TYPE = 2;
    public HwTextView downloadUnitBefore;
    public HwTextView uploadUnitBefore;
    public HwTextView testSpeedText;
    public HwTextView downloadSpeedText;
    public HwTextView uploadSpeedText;
    public HwImageView iconShowA;
    public HwImageView iconShowB;
    /**
     * Raw speeds are stored here, not converted values. The lists keep growing until reset clears
     * them.
     */
    public List<Double> downloadData = new ArrayList<>();
    public List<Double> uploadData = new ArrayList<>();
    public LineChartView chart;
    public HwTextView unitText;
    public  Context context;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_speed,this);
        unitText = view.findViewById(R.id.tv_Unit);
        downloadUnitBefore = view.findViewById(R.id.tv_downLoad_unit_bofore);
        uploadUnitBefore = view.findViewById(R.id.tv_upload_unit_bofore);
        testSpeedText = view.findViewById(R.id.tv_test_speed);
        chart = view.findViewById(R.id.lineChart);
        downloadSpeedText = view.findViewById(R.id.tv_speedDownLoad);
        uploadSpeedText = view.findViewById(R.id.tv_speedUpload);
        iconShowA = view.findViewById(R.id.im_icon_show_a);
        iconShowB = view.findViewById(R.id.im_icon_show_b);

    }

    /**
     * Alpha goes from 1.0 to -0.5 over 2000 ms (3000 / 3 * 2 in integer arithmetic) and repeats;
     * ObjectAnimator.INFINITE has the same value, -1, as Animation.INFINITE. One animation object
     * drives both icons, so they blink in step.
     */
    private void startBlinkAnimation(boolean toLeft) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, -0.5f);
        alphaAnimation.setDuration(3000 / 3 * 2);
        alphaAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        iconShowA.startAnimation(alphaAnimation);
        iconShowB.startAnimation(alphaAnimation);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void refreshUnit() {
        LogManager.i(TAG, "reflushUnit()");
        String unit = SpeedPreferences.getSpeedUnit();
        unitText.setText(unit);
        uploadUnitBefore.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_unload),
                unit));
        downloadUnitBefore.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_download),
                unit ));
        iconShowA.setImageDrawable(ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_download));
        iconShowB.setImageDrawable(ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_download));
        startBlinkAnimation(true);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void updateSpeed(double speed, int type) {
        String unit = SpeedPreferences.getSpeedUnit();
        // Only the display text is converted to the current unit; the raw speed is what goes into
        // the lists.
        double displaySpeed = SpeedUnitUtil.convertSpeed(speed, unit);

        TextStyleUtil.setTextWithUnit(testSpeedText, "" + displaySpeed,
                TextStyleUtil.getSmallTextSize(testSpeedText));

        // This local shadows the field: drawables come from ContextHolder while colours below
        // still use the view's own context.
        Context context = ContextHolder.getContext();
        if (type == DOWNLOAD_TYPE) {
            testSpeedText.setTextColor(this.context.getResources().getColor(R.color.speed_download_hint_color));
            chart.setType(true);

            // The chart always gets the whole list, so the number of points equals the number of
            // updateSpeed calls of this type since reset.
            downloadData.add(speed);
            chart.setData(downloadData);

            iconShowA.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_download));
            iconShowB.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_download));

        } else {
            testSpeedText.setTextColor(this.context.getResources().getColor(R.color.speed_upload_hint_color));
            chart.setType(false);
            uploadData.add(speed);
            chart.setData(uploadData);
            iconShowA.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upload));
            iconShowB.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upload));
        }
    }


    /**
     * Also clears both lists, so the next updateSpeed draws a chart with a single point.
     */
    public void reset() {
        LogManager.i(TAG, "reset()");
        testSpeedText.setText("0");
        downloadSpeedText.setText("- -");
        uploadSpeedText.setText("- -");
        uploadData.clear();
        downloadData.clear();
        chart.reset();
    }


    /**
     * The argument must not be null. Only the chart is cleared here; the stored points stay until
     * reset.
     */
    public void setDownloadResult(SpeedResult.LoadSpeedResult downloadSpeedResult) {
        String unit = SpeedPreferences.getSpeedUnit();
        double downSpeed = downloadSpeedResult.getAvgSpeed();
        TextStyleUtil.setTextWithUnit(downloadSpeedText, "" + SpeedUnitUtil.convertSpeed(downSpeed, unit),
                TextStyleUtil.getSmallTextSize(downloadSpeedText));
        chart.reset();
    }

    /**
     * Mirrors setDownloadResult for the upload readout, with the same non-null rule; uploadData
     * stays as is until reset.
     */
    public void setUploadResult(SpeedResult.LoadSpeedResult uploadSpeedResult) {
        String unit = SpeedPreferences.getSpeedUnit();
        double upSpeed = uploadSpeedResult.getAvgSpeed();
        TextStyleUtil.setTextWithUnit(uploadSpeedText, "" + SpeedUnitUtil.convertSpeed(upSpeed, unit),
                TextStyleUtil.getSmallTextSize(uploadSpeedText));
        chart.reset();
    }
}
