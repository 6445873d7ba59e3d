/*
 * Full-screen, focusable popup that shows one coupon and lets the user open the app tied to it.
 * The constructor inflates the layout and sets a dim black backdrop, and setData fills in the
 * privilege name, title and date range. show places the popup centered and then runs a 200 ms
 * scale-and-fade on the light layout. Tapping close or use dismisses the popup and cancels any
 * running animation; before that, use tries to jump to the coupon's app and reports the outcome.
 */
package com.huawei.mycenter.module.base.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.Coupon;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

/**
 * coupon pop
 *
 */
public class CouponPopWindow implements View.OnClickListener {
    private static final String LOG_TAG = "CouponPopWindow";

    private PopupWindow popupWindow;

    private HwTextView privilegeNameView;

    private HwTextView titleView;

    private HwTextView subTitleView;

    private View popLightLayout;

    /**
     * Starts as an empty Coupon, so a use tap before setData does not take the null branch;
     * setData may replace it with null.
     */
    private Coupon coupon;

    /**
     * Created on the first show and reused afterwards, so dismiss has one set to cancel.
     */
    private AnimatorSet animatorSet;

    public CouponPopWindow(Context context) {
        coupon = new Coupon();
        popupWindow = new PopupWindow();
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_coupon, null, false);
        popupWindow.setContentView(view);
        // With clipping off the window may extend past the screen bounds; focusable lets the popup
        // take touches and key input.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        Drawable dw = new ColorDrawable(Color.BLACK);
        // Alpha 85 of 255 makes the backdrop about a third opaque.
        dw.setAlpha(85);
        popupWindow.setBackgroundDrawable(dw);

        initViews(view);
    }

    private void initViews(View view) {
        view.findViewById(R.id.pop_close).setOnClickListener(this);
        view.findViewById(R.id.btn_use).setOnClickListener(this);

        privilegeNameView = view.findViewById(R.id.txt_privilege_name);
        titleView = view.findViewById(R.id.txt_title);
        subTitleView = view.findViewById(R.id.txt_sub_title);
        popLightLayout = view.findViewById(R.id.pop_light_ll);
    }

    private void startAnimator() {
        MyCenterLog.info(LOG_TAG, "show, startAnimator");
        // Scales the light layout from 90% to full size while fading it in from transparent; all
        // the animators play together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(popLightLayout, "scaleX", 0.9f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(popLightLayout, "scaleY", 0.9f, 1f);
        ObjectAnimator animatorZ = ObjectAnimator.ofFloat(popLightLayout, "alpha", 0.0f, 1f);
        //从0.0  变化到 0.2
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 0.2f);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }
        animatorSet.play(animatorX).with(animatorY).with(animatorZ).with(valueAnimator);
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.setDuration(200L);
        animatorSet.start();
    }

    /**
     * setData
     *
     * @param data data
     */
    public void setData(Coupon data) {
        MyCenterLog.info(LOG_TAG, "setData");
        coupon = data;
        // A null coupon returns early, so the views keep the text from the previous data.
        if (coupon == null) {
            return;
        }
        privilegeNameView.setText(coupon.getPrivilegeName());
        titleView.setText(coupon.getTitle());
        Context context = popupWindow.getContentView().getContext();
        // The subtitle is set only when both dates exist; otherwise it keeps its previous text.
        if (coupon.getStartDate() != null && coupon.getEndDate() != null) {
            MyCenterLog.info(LOG_TAG, "setData, startDate is not null");
            String dateString =
                DateUtil.formatDateRange(context, coupon.getStartDate(), coupon.getEndDate(), null, 0);
            subTitleView.setText(dateString);
        } else {
            MyCenterLog.error(LOG_TAG, "Privilege: coupon pop startDate null");
        }
    }

    public void dismiss() {
        MyCenterLog.info(LOG_TAG, "show, dismiss");
        if (popupWindow != null) {
            popupWindow.dismiss();
            MyCenterLog.info(LOG_TAG, "show, mPopupWindow != null");
            // Cancelling stops a scale or fade that is still running after the window is gone.
            if (animatorSet != null) {
                animatorSet.cancel();
                MyCenterLog.info(LOG_TAG, "show, mAnimatorSet != null");
            }
        }
    }

    /**
     * show
     *
     * @param v view
     */
    public void show(View v) {
        MyCenterLog.info(LOG_TAG, "show");
        if (popupWindow == null) {
            return;
        }
        MyCenterLog.info(LOG_TAG, "show, mPopupWindow != null");
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // On the first show the layout is not measured yet, so the animation waits for the next
        // global layout. The listener removes itself so it fires once.
        if (popLightLayout.getMeasuredHeight() == 0) {
            MyCenterLog.info(LOG_TAG, "show, mLinearLayout.getMeasuredHeight() == 0");
            popLightLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        popLightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        startAnimator();
                    }
                });
        } else {
            startAnimator();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pop_close:
                // Close only falls through to the dismiss below.
                break;
            case R.id.btn_use:
                MyCenterLog.info(LOG_TAG, "onClick, couponPopWindow onclick use btn");
                if (coupon != null) {
                    AppInfo appInfo = coupon.getAppInfo();
                    // IntentHelper is given intent type 0 and the coupon's AppInfo. The jump state
                    // it returns is reported, and analytics gets the package name, or null when
                    // AppInfo is missing.
                    int jumpState = (new IntentHelper.Builder().setContext(v.getContext())
                        .setIntentType(0)
                        .setAppInfo(appInfo).build()).jump();
                    IntentHelper.reportJumpResult(jumpState, appInfo, LOG_TAG);
                    MyCenterAnalytics.reportJumpOutThirdApp(coupon.getTitle(), coupon.getPrivilegeName(),
                        appInfo != null ? appInfo.getPackageName() : null, "Privilege", false);
                } else {
                    MyCenterLog.error(LOG_TAG, "onClick, couponPopWindow:open app fail, coupon is null");
                }
                break;
            default:
                // Clicks on any other view return without dismissing.
                return;
        }
        dismiss();
    }
}
