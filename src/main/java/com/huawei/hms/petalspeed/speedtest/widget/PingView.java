/*
 * Shows ping latency, jitter and packet loss in text views inflated from layout_ping. The titles
 * are filled once at construction, with ms and % formatted into the title strings. resetValues
 * puts a placeholder string in the three value views, and setPingResult writes a result's values
 * into them.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.network.speedtest.common.ui.utils.ResUtil;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * Ping结果控件
 *
 */
public class PingView extends RelativeLayout {
    /**
     * 显示ping时延
     */
    public HwTextView pingValueView;

    /**
     * 显示ping时延标题及单位 ms
     */
    public HwTextView pingTitleView;

    /**
     * 显示ping抖动
     */
    public HwTextView jitterView;

    /**
     * 显示ping丢包
     */
    public HwTextView packetLossView;

    /**
     * 显示单位 %
     */
    public HwTextView packetLossTitleView;


    public PingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View pingView = LayoutInflater.from(context).inflate(R.layout.layout_ping, this);

        pingValueView = pingView.findViewById(R.id.tv_pingMs);
        jitterView = pingView.findViewById(R.id.tv_doudong);
        packetLossView = pingView.findViewById(R.id.tv_diu);
        pingTitleView = pingView.findViewById(R.id.tv_pingMs_title);
        packetLossTitleView = pingView.findViewById(R.id.tv_diu_title);

        // Locale.ENGLISH fixes how the unit is formatted into the titles, whatever the device
        // locale.
        pingTitleView.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_ping), "ms"));
        packetLossTitleView.setText(String.format(Locale.ENGLISH, context.getString(R.string.speed_diu), "%"));
    }

    /**
     * 重置
     */
    public void resetValues() {
        pingValueView.setText(ResUtil.getString(R.string.data_show_default));
        jitterView.setText(ResUtil.getString(R.string.data_show_default));
        packetLossView.setText(ResUtil.getString(R.string.data_show_default));
    }

    /**
     * 更新ping结果
     *
     * @param pingResult ping结果
     */
    public void setPingResult(SpeedResult.PingResult pingResult) {
        // A null result only logs a warning, so the views keep whatever they showed before, such
        // as the placeholder.
        if (pingResult == null) {
            LogManager.w("PingView", "ping result is null");
        } else {
            // Values are shown through String.valueOf, with no rounding or units added here.
            pingValueView.setText(String.valueOf(pingResult.getPingLatency()));
            jitterView.setText(String.valueOf(pingResult.getJitterLatency()));
            packetLossView.setText(String.valueOf(pingResult.getPckLossPercent()));
        }
    }
}
