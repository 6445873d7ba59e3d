/*
 * New-device medal popup that moves from a light mode to a share mode. show reads the medal and
 * user info from the bound bean, renders the icon and name, and goes straight to share mode when
 * the user status is 3. In light mode the action button calls lightMedal with type 1, and the base
 * observer's result arrives in onLightMedalResult. That switches to share mode and plays the mid
 * icon GIF once. In share mode the same button shares with type 1, and dismiss resets the mode.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.DisplayUtil;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import unnamed.MyCenterLog;
import unnamed.AppDialog;

/**
 * PopWindow
 */
public class NewDeviceMedalPopWindow extends BaseMedalPopWindow<AllMedalBean> implements View.OnClickListener {
    private static final String TAG = "NewDeviceMedalPopWindow";

    private ImageView iconView;
    private TextView buttonText;
    private HwTextView nameView;

    private TextView rightDesView;

    private HwTextView titleView;

    private MedalInfo medalInfo;
    private UserMedalInfo userMedalInfo;

    private boolean shareMode;

    public NewDeviceMedalPopWindow(@NonNull Activity activity, AllMedalBean data, AppDialog appDialog) {
        super(activity, R.layout.pop_light_new_medal, data, appDialog);
        initView(contentView);
    }

    private void initView(View view) {
        MyCenterLog.debug(TAG, "initView");
        // Clipping is disabled so the window can extend past the screen bounds, under the status
        // bar.
        popupWindow.setAnimationStyle(R.style.BottomPopWindowAnim);
        popupWindow.setClippingEnabled(false);
        ImageView closeView = view.findViewById(R.id.pop_medal_close);
        iconView = view.findViewById(R.id.pop_medal_light_icon);
        buttonText = view.findViewById(R.id.btn_text);
        nameView = view.findViewById(R.id.pop_medal_name);
        ImageView lightAndShare = view.findViewById(R.id.pop_medal_light_and_share);
        rightDesView = view.findViewById(R.id.pop_medal_check_right_des);
        titleView = view.findViewById(R.id.title);

        closeView.setOnClickListener(this);
        lightAndShare.setOnClickListener(this);
        ViewGroup.LayoutParams lp = closeView.getLayoutParams();
        // Margins are only applied when the params support them: 16 dp on the left, and the status
        // bar height on top so the close icon sits below it.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(DisplayUtil.dpToPx(activity, 16.0F), StatusBarUtil.getStatusBarHeight(activity), 0, 0);
            closeView.setLayoutParams(mlp);
        }
    }

    private void refreshShareMedalView(boolean isAllLighted) {
        // The mode flips before the null check below, so the next button click shares even when
        // medalInfo is missing.
        shareMode = true;
        buttonText.setText(activity.getResources().getString(R.string.mc_medal_light_share));
        rightDesView.setText(activity.getString(R.string.mc_medal_check_new_right));
        playFadeAnimation(buttonText);
        playFadeAnimation(rightDesView);
        playFadeAnimation(titleView);
        titleView.setVisibility(View.VISIBLE);

        if (medalInfo != null) {
            nameView.setText(medalInfo.getName());
            // true shows the static lit icon; false plays the mid icon GIF once through
            // ShareMedalLoadListener, and only while the activity is alive.
            if (isAllLighted) {
                GlideUtil.loadString(activity, iconView, medalInfo.getLightIconURL());
            } else if (activity != null && !activity.isDestroyed()) {
                GlideUtil.loadGifWithListener(activity, iconView, medalInfo.getMidIconURL(),
                        R.drawable.mc_new_device_pop_unlight_pic, R.drawable.mc_new_device_pop_unlight_pic,
                        new ShareMedalLoadListener());
            }
        } else {
            MyCenterLog.info(TAG, "refreshShareMedalView, mMedalInfo = null!!!");
        }
    }

    private void playFadeAnimation(View view) {
        Animation alphaTransition = AnimationUtils.loadAnimation(activity, R.anim.anni_alpha);
        view.startAnimation(alphaTransition);
    }

    private void updateData(MedalInfo medalInfo, UserMedalInfo userMedalInfo) {
        MyCenterLog.debug(TAG, "updateData , set light new phone pop data.");
        // Both objects are required; if either is null, the icon and name keep their previous
        // content.
        if (medalInfo == null || userMedalInfo == null) {
            MyCenterLog.debug(TAG, "updateData , medal info or userMedalInfo is null");
            return;
        }
        GlideUtil.loadStringWithFade(activity, iconView, medalInfo.getIconURL(),
                R.drawable.mc_new_device_pop_unlight_pic, R.drawable.mc_new_device_pop_unlight_pic);
        String name = medalInfo.getName();
        nameView.setText(name);
    }

    /**
     * Bypasses the show override below, so typedData is not reread. lang 1 shows the unlit view and 2
     * the share view with the static icon; any other value is logged and the popup still opens.
     */
    public void showMedal(MedalInfo medalInfo, UserMedalInfo userMedalInfo, int lang) {
        MyCenterLog.debug(TAG, "show");
        this.medalInfo = medalInfo;
        this.userMedalInfo = userMedalInfo;
        if (lang == 1) {
            updateData(medalInfo, userMedalInfo);
        } else if (lang == 2) {
            refreshShareMedalView(true);
        } else {
            MyCenterLog.info(TAG, "invalid type: " + lang);
        }
        super.show();
    }

    @Override
    public void onLightMedalResult(LightMedalResponse response, AllMedalBean data) {
        // Only successful responses reach here, because the base returns early on failure; the
        // external callback runs first and then the view switches to share mode.
        super.onLightMedalResult(response, data);
        refreshShareMedalView(false);
    }

    @Override
    public void dismiss() {
        MyCenterLog.debug(TAG, "dismiss");
        // The mode is reset before the base dismiss, so a reopened popup starts in light mode.
        shareMode = false;
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are ignored, so a double tap cannot send two light requests or two
        // share jumps.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.pop_medal_close) {
            MyCenterLog.debug(TAG, "onClick , click close");
            dismiss();
        } else if (id == R.id.pop_medal_light_and_share) {
            if (shareMode) {
                // Sharing needs userMedalInfo to be present, although only medalInfo is passed on.
                if (userMedalInfo != null) {
                    MyCenterLog.info(TAG, "onClick , share new phone medal");
                    shareMedal(1, medalInfo);
                }
            } else {
                MyCenterLog.info(TAG, "onClick , light new phone medal");
                lightMedal(1, medalInfo);
            }
        }
    }

    @Override
    public void show() {
        MyCenterLog.debug(TAG, "show");
        // Without bound data, the popup does not open at all.
        if (typedData == null) {
            return;
        }
        medalInfo = typedData.getMedalInfo();
        userMedalInfo = typedData.getUserMedalInfo();
        updateData(medalInfo, userMedalInfo);
        // A user medal with status 3 opens directly in share mode, with the GIF played once.
        if (userMedalInfo != null && userMedalInfo.getStatus() == 3) {
            refreshShareMedalView(false);
        }
        super.show();
    }

    /**
     * The class is static, so it holds no reference to the popup and only uses the shared TAG.
     */
    static class ShareMedalLoadListener implements RequestListener<GifDrawable> {
        @Override
        public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target,
                DataSource dataSource, boolean isFirstResource) {
            // A loop count of 1 makes the GIF play a single time; returning false lets Glide still
            // put the drawable into the target.
            resource.setLoopCount(1);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target,
                boolean isFirstResource) {
            MyCenterLog.info(TAG, "refreshShareMedalView, onLoadFailed");
            // Returning false lets Glide show the error drawable given in the request.
            return false;
        }
    }
}
