/*
 * Shows a popup confirming that a device has been bound, driven by a SystemMessage whose JSON
 * content gives the new growth value and the terminal type. The constructor reports a page view
 * with a fixed delay day of 0, binds the layout and calls setInteractive(false). Binding wires the
 * cancel and receive buttons and prepares the Lottie view. Only when the content parses does it
 * also set the texts and the image delegate that draws the growth value into one asset. Receive
 * plays the animation and the window dismisses itself when playback ends, while cancel dismisses
 * at once; both report a VIP_VAL_POP_BUTTON event.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import unnamed.AppDialog;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ReportManager;

public class DeviceBindPopWindow extends BaseDeviceBindPop<SystemMessage> implements View.OnClickListener {

    private static final String TAG = "DeviceBindPopWindow";

    /**
     * Lottie asset id that is drawn from the growth value instead of being loaded from a file.
     */
    private static final String ANIMATE_RES_ID = "image_10";

    /**
     * Assets subfolder prefixed to every other Lottie image file name.
     */
    private static final String DEVICE_BIND_RES_PATH = "deviceBind/";

    private LinearLayout receiveBtn;

    private LottieAnimationView animView;

    private TextView growthView;

    public DeviceBindPopWindow(@NonNull Activity activity, SystemMessage data, AppDialog listener) {
        super(activity, R.layout.pop_window_device_bind, data, listener);
        // The page view needs no message data here, so it can be reported before binding.
        trackPageView();
        bindData(data);
        setInteractive(false);
    }

    private void trackButtonClick(String actionType) {
        LinkedHashMap<String, String> deviceBindClickMap = new LinkedHashMap<>();
        deviceBindClickMap.put("actionType", actionType);
        if (growthView != null) {
            deviceBindClickMap.put("growthValue", growthView.getText().toString());
        }

        // Always 0 in this popup, unlike the delayed variant, which reads the value from its bean.
        deviceBindClickMap.put("delayday", String.valueOf(0));
        MyCenterAnalytics.reportWithTerminalType("VIP_VAL_POP_BUTTON", deviceBindClickMap);
    }

    private void trackPageView() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0189");
        pageInfo.setPageName("vip_val_page");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.setPageStep(2);
        pageInfo.setDelayday(0);
        ReportManager.getInstance().onReportResume(pageInfo);
    }

    /**
     * Progress starts at 0 and the animation waits for the receive tap to play; onAnimationEnd is
     * what closes the window after a receive.
     */
    private void setupAnimation() {
        animView = contentView.findViewById(R.id.receiveGrowthValueAnimView);
        loadGrowthAnimation(animView);
        animView.setProgress(0);
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationStart()");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationEnd()");
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationCancel()");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                MyCenterLog.debug(TAG, "onAnimationRepeat()");
            }
        });
    }

    private void bindData(SystemMessage data) {
        ImageView imgCancel = contentView.findViewById(R.id.image_cancel);
        imgCancel.setOnClickListener(this);
        receiveBtn = contentView.findViewById(R.id.receive_btn);
        receiveBtn.setOnClickListener(this);
        growthView = contentView.findViewById(R.id.growth_value);
        TextView btnTextView = contentView.findViewById(R.id.receive_btn_text);
        btnTextView.setText(R.string.mc_setting_range_popup_confim);
        TextView bindDeviceTv = contentView.findViewById(R.id.bind_device_tv);
        // Set up before the content is parsed, so animView is already assigned for onClick even
        // when parsing fails.
        setupAnimation();
        // Content is a JSON string; when it parses to null, the growth text, the device text and
        // the image delegate are all left unset.
        SystemMessage.Content messageContent = JsonUtil.parseObjectAs(data.getContent(), SystemMessage.Content.class);
        if (messageContent == null) {
            return;
        }

        int growthValue = messageContent.getNewGrowth();
        String terminalModel = messageContent.getTerminalType();
        growthView.setText(NumberFormatUtil.formatInt(growthValue));
        // terminalModel fills the placeholder in the bound-device string.
        bindDeviceTv.setText(activity.getString(R.string.mc_device_bind_have_bound_device, terminalModel));
        setImageDelegate(growthValue);
    }

    /**
     * Captures the growth value in the delegate. The asset matching ANIMATE_RES_ID is drawn with
     * that value at the asset's width and height, and every other asset is decoded from
     * deviceBind/ plus its file name. An IOException yields a null bitmap.
     */
    private void setImageDelegate(int growthValue) {
        animView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                Bitmap b = null;
                InputStream is = null;
                try {
                    // the growth value image is drawn at runtime, the other images come from the assets folder
                    if (ANIMATE_RES_ID.equals(asset.getId())) {
                        MyCenterLog.debug(TAG, "setGrowthValue(), initAwardView: fetchBitmap, assetID == IMAGE_10");
                        b = createGrowthValueBitmap(asset.getWidth(), asset.getHeight(), growthValue);
                    } else {
                        MyCenterLog.debug(TAG, "setGrowthValue(): fetchBitmap  , assetID != IMAGE_10");
                        is = activity.getAssets().open(DEVICE_BIND_RES_PATH + asset.getFileName());
                        b = BitmapFactory.decodeStream(is);
                    }
                } catch (IOException e) {
                    MyCenterLog.warn(TAG, "setGrowthValue(): fetchBitmap , Exception", false);
                } finally {
                    IoUtils.close(TAG, is);
                }

                return b;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.receive_btn) {
            MyCenterLog.info(TAG, "user has read");
            // Disabled first so repeated taps cannot restart the animation or send another confirm
            // report.
            receiveBtn.setClickable(false);
            receiveBtn.setBackgroundResource(R.drawable.botton_receive_unable);
            // No dismiss here: the window closes through the animator listener once playback ends.
            animView.playAnimation();
            trackButtonClick("confirm");
        } else if (id == R.id.image_cancel) {
            trackButtonClick("cancel");
            dismiss();
        }
    }
}
