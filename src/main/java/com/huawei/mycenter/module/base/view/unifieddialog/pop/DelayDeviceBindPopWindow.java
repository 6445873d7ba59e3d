/*
 * Shows a popup offering a delayed growth-value reward for a bound device, built from a
 * UserDeviceGrowthValue bean. The constructor binds the bean into the layout, reports a page view
 * carrying the bean's delay day, and then calls setInteractive(false). Binding fills in the device
 * text and the formatted growth value. It also prepares a Lottie view whose images come from the
 * deviceBind/ assets folder, except one asset that is drawn at runtime with the growth number.
 * Tapping cancel or receive reports a VIP_VAL_POP_BUTTON event and dismisses the window; receive
 * also opens the /gradelevel route.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.RenderMode;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.UserDeviceGrowthValue;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.NumberFormatUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import unnamed.AppDialog;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ReportManager;
import unnamed.PhoneDeviceInfo;

public class DelayDeviceBindPopWindow extends BaseDeviceBindPop<UserDeviceGrowthValue> implements View.OnClickListener {

    private static final String TAG = "DelayDeviceBindPopWindow";

    /**
     * Lottie asset id whose bitmap is generated from the growth value instead of being read from
     * the assets.
     */
    private static final String ANIMATE_RES_ID = "image_10";

    /**
     * Assets subfolder put in front of each Lottie image file name, so a file a.png is read from
     * deviceBind/a.png.
     */
    private static final String DEVICE_BIND_RES_PATH = "deviceBind/";

    private LinearLayout receiveBtn;

    private LottieAnimationView animView;

    private TextView growthView;

    /**
     * Starts as an empty bean so the tracking code has an object to read even when bindData gets
     * null; bindData replaces it with the passed bean.
     */
    private UserDeviceGrowthValue growthValue = new UserDeviceGrowthValue();

    public DelayDeviceBindPopWindow(@NonNull Activity activity, UserDeviceGrowthValue data, AppDialog listener) {
        super(activity, R.layout.pop_window_device_delay_bind, data, listener);
        // bindData runs before trackPageView so the page report reads the delay day from the
        // passed bean rather than from the empty default.
        bindData(data);
        trackPageView();
        setInteractive(false);
    }

    private void trackPageView() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0189");
        pageInfo.setPageName("vip_val_page");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.setPageStep(2);
        if (growthValue != null) {
            pageInfo.setDelayday(growthValue.getDelayDay());
        }

        ReportManager.getInstance().onReportResume(pageInfo);
    }

    /**
     * The parameter is the number drawn into the runtime-generated asset, and it shadows the field
     * of the same name. Progress is reset to 0 so playback starts from the first frame, and the
     * end listener dismisses the window when playback finishes.
     */
    private void setupAnimation(int growthValue) {
        animView = contentView.findViewById(R.id.receiveGrowthValueAnimView);
        animView.setRenderMode(RenderMode.HARDWARE);
        loadGrowthAnimation(animView);
        animView.setImageAssetDelegate(asset -> fetchBitmap(growthValue, asset));
        animView.setProgress(0);
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationEnd");
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationRepeat");
            }
        });
    }

    private void bindData(UserDeviceGrowthValue data) {
        // On null data nothing is bound: the click listeners, receiveBtn and growthView stay unset
        // and the field keeps its empty bean.
        if (data == null) {
            return;
        }

        growthValue = data;
        ImageView imgCancel = contentView.findViewById(R.id.image_cancel);
        imgCancel.setOnClickListener(this);
        receiveBtn = contentView.findViewById(R.id.receive_btn);
        receiveBtn.setOnClickListener(this);
        growthView = contentView.findViewById(R.id.growth_value);
        TextView bindDeviceTv = contentView.findViewById(R.id.bind_device_tv);
        // Uses the bean's market name, falling back to the device's own marketing name when that
        // value is null or empty.
        String marketingName = TextUtils.isEmpty(data.getMarketName()) ? PhoneDeviceInfo
            .getMarketingNameWithFallback(activity) : data.getMarketName();
        bindDeviceTv.setText(ResourceUtil.getStringWithArg(R.string.mc_delayed_reward_growth_value_text, marketingName));
        // This local int shadows the field, which still holds the bean used for tracking.
        int growthValue = data.getNewGrowthValue();
        growthView.setText(NumberFormatUtil.formatInt(growthValue));
        setupAnimation(growthValue);
    }

    /**
     * Lottie calls this for each image asset. It returns null when the asset file cannot be
     * opened, because the IOException is only logged.
     */
    private Bitmap fetchBitmap(int growthValue, LottieImageAsset asset) {
        Bitmap b = null;
        InputStream is = null;
        try {
            // the growth value image is drawn at runtime, the other images come from the assets folder
            if (ANIMATE_RES_ID.equals(asset.getId())) {
                MyCenterLog.debug(TAG, "initAwardView : fetchBitmap  , assetID = IMAGE_10");
                b = createGrowthValueBitmap(asset.getWidth(), asset.getHeight(), growthValue);
            } else {
                MyCenterLog.debug(TAG, "initAnimView : fetchBitmap  , assetID != IMAGE_10");
                is = activity.getAssets().open(DEVICE_BIND_RES_PATH + asset.getFileName());
                b = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            MyCenterLog.warn(TAG, "initAnimView : fetchBitmap , Exception", false);
        } finally {
            // Runs on both branches; for the runtime-drawn asset the stream is still null here.
            IoUtils.close(TAG, is);
        }

        return b;
    }

    private void trackButtonClick(String actionType) {
        LinkedHashMap<String, String> deviceBindClickMap = new LinkedHashMap<>();
        deviceBindClickMap.put("actionType", actionType);
        if (growthView != null) {
            // Reports the displayed, formatted text rather than the raw number.
            deviceBindClickMap.put("growthValue", growthView.getText().toString());
        }

        if (growthValue != null) {
            deviceBindClickMap.put("delayday", String.valueOf(growthValue.getDelayDay()));
        }

        MyCenterAnalytics.reportWithTerminalType("VIP_VAL_POP_BUTTON", deviceBindClickMap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_cancel) {
            trackButtonClick("cancel");
            dismiss();
        } else if (id == R.id.receive_btn) {
            MyCenterLog.info(TAG, "user has received growth value");
            // Disabling the button and swapping its background stops a second tap from sending
            // another confirm report before the window goes away.
            receiveBtn.setClickable(false);
            receiveBtn.setBackgroundResource(R.drawable.botton_receive_unable);
            trackButtonClick("confirm");
            dismiss();
            // The route is started after dismiss, using the popup's activity field as the context.
            InternalJump.startUriRouter(activity, "/gradelevel", null, -1);
        }
    }
}
