/*
 * Shows a finished speed test: two running-number readouts with unit labels, two line charts, byte
 * totals, a bandwidth sentence with an optional highlighted rank, and an optional note estimating
 * what a fuller test would take. updateSpeed only refreshes the two numbers and the unit labels.
 * updateResult first checks that the result succeeded and that both directions have a result and
 * dots, and only then fills every view. The unit is read from SpeedPreferences on each call, so a
 * changed preference shows on the next update. setTime forwards one value to both readouts.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.Utils;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.ui.SpeedPreferences;
import com.huawei.hms.petalspeed.speedtest.ui.SpeedUnitUtil;
import com.huawei.hms.petalspeed.speedtest.ui.TextStyleUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

public class SpeedResultView extends LinearLayout {
    public static final String TAG = "SpeedResultView";
    public static final String FONT_FAMILY = "HwChinese-regular";
    /**
     * SPEED_STEP and MAX_TIME drive the estimate in updateResult: each dot counts as SPEED_STEP
     * seconds out of MAX_TIME per direction, so 100 dots fill one direction and MAX_DOT_COUNT
     * (200) fills both.
     */
    public static final float SPEED_STEP = 0.1F;
    public static final int MAX_TIME = 10;
    public static final int MAX_DOT_COUNT = 200;
    public  RunningNumberTextView downloadSpeedView;
    public  RunningNumberTextView uploadSpeedView;
    public  HwTextView downloadUnit;
    public  HwTextView uploadUnit;
    public  LineChartView downloadChart;
    public  LineChartView uploadChart;
    public  HwTextView downloadTotal;
    public  HwTextView uploadTotal;
    public  HwTextView bandwidth;
    public  HwTextView aiResultNote;
    /**
     * Used for string and colour lookups in updateSpeed and updateResult; the bandwidth sentence
     * and the note use ContextHolder instead.
     */
    public  Context context;



    public SpeedResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_speed_result,this);
        downloadSpeedView = view.findViewById(R.id.tv_downspeed);
        uploadSpeedView = view.findViewById(R.id.tv_uploadspeed);
        downloadUnit = view.findViewById(R.id.tv_downLoad_unit);
        uploadUnit = view.findViewById(R.id.tv_upload_unit);
        downloadChart = view.findViewById(R.id.line_down_result);
        uploadChart = view.findViewById(R.id.line_upload_result);
        downloadTotal = view.findViewById(R.id.tv_download_total);
        uploadTotal = view.findViewById(R.id.tv_upload_total);
        bandwidth = view.findViewById(R.id.tv_bandwidth);
        // Inflating with this as the root attaches the layout and returns this, so searching this
        // finds the same views as searching view.
        aiResultNote = findViewById(R.id.tv_ai_result_note);
        this.context = context;
    }

    /**
     * Both arguments are unboxed, so neither may be null. The unit labels use whatever unit is
     * currently stored in preferences. The values are also stored as displayValue, which each draw
     * of a running-number view shows.
     */
    public void updateSpeed(Double downSpeed, Double upSpeed) {
        downloadSpeedView.displayValue = downSpeed;
        uploadSpeedView.displayValue = upSpeed;
        TextStyleUtil.setTextWithUnit(downloadSpeedView, "" + SpeedUnitUtil.convertToCurrentUnit(downSpeed.doubleValue()),
                TextStyleUtil.getSmallTextSize(downloadSpeedView));
        TextStyleUtil.setTextWithUnit(uploadSpeedView,"" + SpeedUnitUtil.convertToCurrentUnit(upSpeed.doubleValue()),
                TextStyleUtil.getSmallTextSize(uploadSpeedView));
        uploadUnit.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_unload),
                SpeedPreferences.getSpeedUnit()));
        downloadUnit.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_download),
                SpeedPreferences.getSpeedUnit()));
    }

    /**
     * Returns with no view changed if the result is null or its status is false, if either
     * direction's result is empty, or if either dot list is empty. A speedRank of zero or less
     * leaves the rank sentence out, and isWifi chooses which note is estimated.
     */
    public void updateResult(List<Double> downloadDots, List<Double> uploadDots, SpeedResult result,
                             int speedRank, boolean isWifi) {



        if (result == null || !result.getStatus()) {
            return;
        }
        SpeedResult.LoadSpeedResult downloadSpeedResult = result.getDownloadSpeedResult();
        SpeedResult.LoadSpeedResult uploadSpeedResult = result.getUploadSpeedResult();
        if (Utils.isEmpty(downloadSpeedResult) || Utils.isEmpty(uploadSpeedResult)) {
            return;
        }
        if (Utils.isEmpty(downloadDots) || Utils.isEmpty(uploadDots)) {
            return;
        }

        // The sentence always starts with the download average formatted by formatSpeedScope; the
        // upload average is not part of it.
        String speedRankString = SpeedUnitUtil.formatSpeedScope(downloadSpeedResult.getAvgSpeed());
            SpannableStringBuilder bandwidthString = new SpannableStringBuilder(String.format(Locale.ENGLISH,
                    ContextHolder.getContext().getString(R.string.current_net_speed_note), speedRankString));
        if (speedRank > 0) {
            String speedRankString1 = speedRank + "%";
            bandwidthString.append(String.format(Locale.ENGLISH,
                    ContextHolder.getContext().getString(R.string.current_speed_rank_note), speedRankString1));
            // The span is placed at the first occurrence of the rank text in the whole string. For
            // speedRank 35 the text is "35%", so the span covers that index plus 3 characters.
            int spanStart = bandwidthString.toString().indexOf(speedRankString1);
            // getTextSize is in pixels, so the size span passes false for dip and only the rank's
            // colour really differs from the rest of the text.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Double.valueOf(bandwidth.getTextSize()).intValue(), false);
            bandwidthString.setSpan(absoluteSizeSpan, spanStart,  spanStart + speedRankString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color = ContextHolder.getContext().getResources().getColor(R.color.speed_rank_color);
            ForegroundColorSpan  foreSpan =new ForegroundColorSpan(color);
            bandwidthString.setSpan(foreSpan, spanStart, spanStart + speedRankString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        bandwidth.setText(bandwidthString);
        // Hidden first so the note stays hidden unless a branch below shows it, for example when
        // the two lists already hold 200 or more dots.
        aiResultNote.setVisibility(GONE);

        int downloadDotNum = downloadDots.size();
        int uploadDotNum = uploadDots.size();
        LogManager.i(TAG, "downloadDotNum========" + downloadDotNum + "   uploadDotNum==========" + uploadDotNum);

        //结果AI提示
        int dotCount = downloadDotNum + uploadDotNum;
        if (MAX_DOT_COUNT > dotCount) {
            if (isWifi) {
                //预估测完200个点还需要多久
            int timeLeft = (int)(MAX_TIME-SPEED_STEP*downloadDotNum+MAX_TIME-SPEED_STEP*uploadDotNum);
            String strTem = timeLeft + "s";
            aiResultNote.setText(String.format(Locale.ENGLISH, ContextHolder.getContext().getResources()
                    .getString(R.string.ai_result_wifi_note), strTem));
            aiResultNote.setVisibility(VISIBLE);
            } else {
                // Each direction's average speed is multiplied by its remaining seconds; a
                // direction with more than 100 dots has a negative remaining time and lowers the
                // sum.
                double downloadDfLength = result.getDownloadSpeedResult().getAvgSpeed()*(MAX_TIME-SPEED_STEP*downloadDotNum);
                double uploadDfLength = result.getUploadSpeedResult().getAvgSpeed() * (MAX_TIME-SPEED_STEP * uploadDotNum);
                //字节/8
                int df =(int) (downloadDfLength + uploadDfLength)/8;
                // A sum below 8, or a negative one, gives zero or less and the note is hidden.
                if (df <= 0) {
                    aiResultNote.setVisibility(GONE);
                } else {
                    aiResultNote.setText(String.format(Locale.ENGLISH, ContextHolder.getContext()
                            .getResources().getString(R.string.ai_result_other_note), df + "M"));
                    aiResultNote.setVisibility(VISIBLE);
                }
            }
        }

        // The readout animates towards the download average, while the chart below receives the
        // full list of dots.
        downloadSpeedView.animateTo(downloadSpeedResult.getAvgSpeed());
        downloadSpeedView.setTextColor(context.getResources().getColor(R.color.speed_major_color));

        downloadChart.setAllData(downloadDots);

        // true selects the download style on the chart, false the upload style, as in SpeedView.
        downloadChart.setType(true);

        // The total is the direction's byte count converted by bytesToMegabytes and inserted into
        // the speed_total string.
        downloadTotal.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_total),
                "" + SpeedUnitUtil.bytesToMegabytes(downloadSpeedResult.getAllByte())));

        uploadSpeedView.animateTo(uploadSpeedResult.getAvgSpeed());
        uploadSpeedView.setTextColor(context.getResources().getColor(R.color.speed_major_color));

        uploadChart.setAllData(uploadDots);

        uploadChart.setType(false);

        uploadTotal.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_total),
                "" + SpeedUnitUtil.bytesToMegabytes(uploadSpeedResult.getAllByte())));


        // Relabels both units from the current preference, as updateSpeed also does.
        uploadUnit.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_unload),
                SpeedPreferences.getSpeedUnit()));
        downloadUnit.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_download),
                SpeedPreferences.getSpeedUnit()));

    }

    //设置两个测速数字控件执行动画的时间
    public void setTime(long times) {
        downloadSpeedView.setTime(times);
        uploadSpeedView.setTime(times);
    }
}
