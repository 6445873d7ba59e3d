/*
 * Shows a coupon in a full-screen popup over a dimmed background, with a close button and a use
 * button. The expected order is construct, then setData to fill the privilege name, title and date
 * range, then show, which centres the popup and runs a scale-and-fade-in animation once the
 * content is laid out. The use button opens the coupon's app and reports the click. Both buttons
 * end in dismiss, which closes the popup and cancels any running animation.
 */
package com.huawei.mycenter.privilege.view;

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

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.util.EventReporter;
import com.huawei.mycenter.networkapikit.bean.Coupon;
import com.huawei.mycenter.privilege.R;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

public class CouponPopWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private View lightLayout;
    private HwTextView privilegeNameView;
    private HwTextView titleView;
    private HwTextView subTitleView;

    private AnimatorSet animatorSet;

    /**
     * Starts as an empty Coupon instead of null; setData(null) replaces it with null, so a later
     * use click logs an error instead of jumping.
     */
    private Coupon coupon = new Coupon();

    public CouponPopWindow(Context context) {
        popupWindow = new PopupWindow();
        // MATCH_PARENT on both sides with clipping disabled lets the dimmed background extend over
        // the whole screen.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_coupon, null, false);
        popupWindow.setContentView(view);
        popupWindow.setClippingEnabled(false);
        // Focusable so the popup receives key input such as the back key while it is shown.
        popupWindow.setFocusable(true);
        Drawable drawableWindow = new ColorDrawable(Color.BLACK);
        // Alpha 85 out of 255 makes the black overlay about one third opaque.
        drawableWindow.setAlpha(85);
        popupWindow.setBackgroundDrawable(drawableWindow);
        bindViews(view);
    }

    private void startAnimator() {
        MyCenterLog.info("CouponPopWindow", "show, startAnimator");
        // The light layout grows from 90% to full size while fading from transparent to opaque,
        // all three running together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.lightLayout, "scaleX", 0.9f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this.lightLayout, "scaleY", 0.9f, 1.0f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this.lightLayout, "alpha", 0f, 1.0f);
        ValueAnimator placeHolder = ValueAnimator.ofFloat(0, 0.2f);

        // The set is created once and reused on later shows; dismiss cancels it through the same
        // field.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }
        animatorSet.play(animatorX).with(animatorY).with(animatorAlpha).with(placeHolder);
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        // The 200 ms duration and the interpolator apply to every animator played in the set.
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    private void bindViews(View view) {
        // Both buttons route to this class's onClick, which tells them apart by view id.
        view.findViewById(R.id.pop_close).setOnClickListener(this);
        view.findViewById(R.id.btn_use).setOnClickListener(this);
        privilegeNameView = view.findViewById(R.id.txt_privilege_name);
        titleView = view.findViewById(R.id.txt_title);
        subTitleView = view.findViewById(R.id.txt_sub_title);
        lightLayout = view.findViewById(R.id.pop_light_ll);
    }

    public void dismiss() {
        MyCenterLog.info("CouponPopWindow", "show, dismiss");
        if (popupWindow != null) {
            popupWindow.dismiss();
            MyCenterLog.info("CouponPopWindow", "show, mPopupWindow != null");
            // Cancelling stops a scale or fade that is still running when the popup closes early.
            if (animatorSet != null) {
                animatorSet.cancel();
                MyCenterLog.info("CouponPopWindow", "show, mAnimatorSet != null");
            }
        }
    }

    public void show(View v) {
        MyCenterLog.info("CouponPopWindow", "show");
        if (popupWindow != null) {
            MyCenterLog.info("CouponPopWindow", "show, mPopupWindow != null");
            // The anchor view only supplies the window to show in; Gravity.CENTER with zero
            // offsets centres the content.
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            if (lightLayout.getMeasuredHeight() == 0) {
                MyCenterLog.info("CouponPopWindow", "show, mLinearLayout.getMeasuredHeight() == 0");

                // Not measured yet: start the animation after the first layout pass
                lightLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so the animation starts once, not on every
                        // later layout pass.
                        lightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        startAnimator();
                    }
                });
            } else {
                startAnimator();
            }
        }
    }

    public void setData(Coupon coupon) {
        MyCenterLog.info("CouponPopWindow", "setData");
        // Stored even when null so that onClick sees the same coupon that is shown.
        this.coupon = coupon;
        if (this.coupon == null) {
            return;
        }
        privilegeNameView.setText(coupon.getPrivilegeName());
        titleView.setText(coupon.getTitle());
        // The context comes from the inflated content view, which is needed for date formatting.
        Context context = popupWindow.getContentView().getContext();
        // Both dates are required; otherwise the subtitle keeps whatever text it had before.
        if (coupon.getStartDate() != null && coupon.getEndDate() != null) {
            MyCenterLog.info("CouponPopWindow", "setData, startDate is not null");
            String dateText = DateUtil.formatDateRange(context, coupon.getStartDate(), coupon.getEndDate(), null, 0);
            subTitleView.setText(dateText);
        } else {
            MyCenterLog.error("CouponPopWindow", "Privilege: coupon pop startDate null");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than close and use return without dismissing, close goes straight to dismiss,
        // and use tries the app jump first.
        if (id != R.id.pop_close) {
            if (id != R.id.btn_use) {
                return;
            }
            MyCenterLog.info("CouponPopWindow", "onClick, couponPopWindow onclick use btn");
            if (coupon != null && coupon.getAppInfo() != null) {
                AppInfo appInfo = coupon.getAppInfo();
                EventReporter.AppJumpBuilder builder = new EventReporter.AppJumpBuilder();
                builder.setContext(v.getContext());
                builder.setJumpType(0);
                builder.setAppInfo(appInfo);
                // The context from the built builder is the clicked view's context set just above.
                EventReporter.jumpToApp(builder.build().getContext(), appInfo, "CouponPopWindow");
                // The click is reported with the coupon's title and privilege name plus the target
                // package.
                AnalyticsReporter.reportPrivilegeClick(coupon.getTitle(), coupon.getPrivilegeName(),
                        appInfo.getPackageName(), "Privilege", false);
            } else {
                MyCenterLog.error("CouponPopWindow", "onClick, couponPopWindow:open app fail, coupon or app info is null");
            }
        }
        // Reached by both buttons, and for use whether or not the jump happened.
        dismiss();
    }
}
