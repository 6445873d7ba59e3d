/*
 * Base for device-binding pop-ups that adds two helpers to UnifiedPopWindow. One renders a
 * growth-value reward as an off-screen Bitmap with gradient text. The other loads a Lottie
 * animation from a JSON file bundled in assets. Both use the inherited activity field, so it must
 * point to a live activity when callers invoke them.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import unnamed.AppDialog;
import unnamed.MyCenterLog;

/**
 * 设备绑定弹窗基类
 */
public abstract class BaseDeviceBindPop<T> extends UnifiedPopWindow<T> {
    private static final String TAG = "BaseDeviceBindPop";

    public BaseDeviceBindPop(@NonNull Activity context, int popupLayoutId, T data, AppDialog appDialog) {
        super(context, popupLayoutId, data, appDialog);
    }

    /**
     * Applies a vertical gradient over the text's own height band, from 20% of the text size down
     * to the full text size. For a 40 px text size it runs from y = 8 to y = 40, and CLAMP paints
     * anything above 8 in the first colour. The shader stays on this view's paint for every later
     * draw, and invalidate forces the redraw.
     */
    private void applyGradient(TextView textView) {
        int color1 = Color.parseColor("#FFC846");
        int color2 = Color.parseColor("#FF7428");
        float textSize = textView.getPaint().getTextSize();
        LinearGradient linearGradient = new LinearGradient(0, textSize * 0.2f, 0, textSize, color1, color2, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * The drawing cache must be enabled before buildDrawingCache. AT_MOST lets the view measure
     * smaller than width×height but never larger. layout then fixes its bounds to the full box,
     * and the bitmap is built from the cached drawing.
     */
    private Bitmap createViewBitmap(View view, int width, int height) {
        view.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, width, height);
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Returns null without inflating anything when gift is 0. Otherwise it inflates with a null
     * root, fills the label and the formatted amount, applies the gradient to both, and snapshots
     * the view at the requested size.
     */
    public Bitmap createGrowthValueBitmap(int width, int height, int gift) {
        if (gift == 0) {
            return null;
        }
        View growthView = LayoutInflater.from(activity).inflate(R.layout.pop_window_plug_growth_value, null);

        TextView growthValueTv = growthView.findViewById(R.id.growth_value);
        TextView addValueTv = growthView.findViewById(R.id.add_value);
        growthValueTv.setText(R.string.mc_grouth_value);
        addValueTv.setText(ResourceUtil.getStringWithInt(R.string.mc_device_bind_growth, gift));

        applyGradient(growthValueTv);
        applyGradient(addValueTv);

        return createViewBitmap(growthView, width, height);
    }

    /**
     * Reads the UTF-8 asset in 1024-char chunks into one string before handing it to Lottie. An
     * IOException is only logged and leaves the animation unchanged. The finally block still
     * closes the reader when reading failed part-way.
     */
    public void loadGrowthAnimation(LottieAnimationView lottieAnim) {
        MyCenterLog.debug(TAG, "handleJsonFile...");
        InputStreamReader isr;
        BufferedReader br = null;
        try {
            // 获取本地json文件
            isr = new InputStreamReader(activity.getAssets().open("receive_growth_value.json"), StandardCharsets.UTF_8);
            br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder(16);
            // 读取json数据
            char[] charBuffer = new char[1024];
            int charsRead;
            while ((charsRead = br.read(charBuffer)) != -1) {
                builder.append(charBuffer, 0, charsRead);
            }
            br.close();
            isr.close();
            String json = builder.toString();
            // 设置动画数据
            lottieAnim.setAnimationFromJson(json);
        } catch (IOException e) {
            MyCenterLog.warn(TAG, "handleJsonFile , Exception", false);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    MyCenterLog.warn(TAG, "handleJsonFile , Exception", false);
                }
            }
        }
    }
}
