/*
 * Builds and drives a full-screen popup for sharing a grade card, owned by a
 * GradeCardShareActivity that also receives clicks from the popup's share and home buttons. The
 * constructor inflates the layout and does all view setup, so the other methods only act on views
 * captured then. A typical cycle is show, which refreshes the blur and displays the window, then
 * showShareImage once a bitmap exists, then dismiss; isShow reports the window state. Bottom
 * padding of the share area follows the navigation bar so the buttons sit above it.
 */
package com.huawei.mycenter.module.privilege.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.customize.RealtimeBlurView;
import com.huawei.mycenter.sharekit.view.ShareView;

import unnamed.MyCenterLog;

public class GradeCardPopupWrapper {
    private static final String TAG = "GradeCardPopopWrapper";
    private GradeCardShareActivity activity;
    private PopupWindow popupWindow;
    private RealtimeBlurView blurView;
    private ImageView shareImage;
    private View shareLayout;

    public GradeCardPopupWrapper(GradeCardShareActivity activity, ViewGroup container) {
        // The container supplies layout params only; passing false leaves the view unattached,
        // because the popup window becomes its parent.
        View popupView = LayoutInflater.from(activity)
                .inflate(R.layout.popup_card_share, container, false);
        this.activity = activity;
        popupWindow = new PopupWindow();
        // MATCH_PARENT for both width and height makes the popup cover the whole activity window.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews(popupView);
    }

    private void initViews(View parent) {
        blurView = parent.findViewById(R.id.rbl);
        shareImage = parent.findViewById(R.id.img_share);
        ShareView mShareView = parent.findViewById(R.id.mc_share_view);
        // The activity receives both share and home clicks, so it must implement both listener
        // types.
        mShareView.setShareClickListener(activity);
        View homeView = parent.findViewById(R.id.iv_home);
        homeView.setOnClickListener(activity);
        shareLayout = parent.findViewById(R.id.layout_share);
        // Padding is set before the enter animation starts, so the panel animates in at its final
        // position.
        adjustBottomSpace();
        if (shareLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_enter);
            shareLayout.startAnimation(animation);
        }
        applyImmersion(parent);
    }

    private void applyImmersion(View parent) {
        MyCenterLog.info(TAG, "setImmersion");
        LinearLayout llToolbar = parent.findViewById(R.id.llToolbar);
        // The status bar is made translucent so the popup content can reach the top edge, and the
        // toolbar is then adjusted for the status bar.
        StatusBarUtil.setTranslucentStatusBar(activity.getWindow(), false);
        StatusBarUtil.adjustViewForStatusBarDefault(llToolbar);
        // The four paddings are read back after that adjustment and written again, with the start
        // padding passed as the left value.
        int startPadding = llToolbar.getPaddingStart();
        int rightPadding = llToolbar.getPaddingRight();
        int toolbarTopPadding = llToolbar.getPaddingTop();
        int toolbarBottomPadding = llToolbar.getPaddingBottom();
        llToolbar.setPadding(startPadding, toolbarTopPadding, rightPadding, toolbarBottomPadding);
    }

    /**
     * adaptate navigation bar space
     */
    public void adjustBottomSpace() {
        MyCenterLog.infoWithOption(TAG, "adjustBottomSpace isNavigationBarExist: "
                + StatusBarUtil.isNavigationBarShown(activity), false);
        if (this.shareLayout != null) {
            // Bottom padding equals the navigation bar height only while that bar is shown, for
            // example 126 when a 126-pixel bar is visible, otherwise 0; the other three paddings
            // are always reset to 0.
            int bottomSpace = StatusBarUtil.isNavigationBarShown(
                    activity) ? StatusBarUtil.getNavigationBarHeight(activity) : 0;
            this.shareLayout.setPadding(0, 0, 0, bottomSpace);
        }
    }

    /**
     * dismiss popwindow
     */
    public void dismiss() {
        MyCenterLog.infoWithOption(TAG, "dismiss , dismiss privileges menu pop window.", false);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * judge is popwindow show
     *
     * @return {@code true}: show;{@code false}: gone。
     */
    public boolean isShow() {
        boolean isPopShow = false;
        if (popupWindow != null) {
            isPopShow = popupWindow.isShowing();
        }
        MyCenterLog.infoWithOption(TAG, "isShow , privileges menu pop isShow : " + isPopShow, false);
        return isPopShow;
    }

    /**
     * show popwindow.
     */
    public void show() {
        MyCenterLog.infoWithOption(TAG, "show , show privileges menu pop window.", false);
        if (blurView != null) {
            blurView.refreshBlur();
        }
        if (popupWindow != null) {
            // With clipping off, the popup may extend past the screen bounds, including under the
            // status bar; it is centered on the activity's decor view.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * show the share image with a scale-in animation.
     *
     * @param bitmap bitmap image
     */
    public void showShareImage(Bitmap bitmap) {
        if (shareImage != null) {
            shareImage.setImageBitmap(bitmap);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_in);
            shareImage.startAnimation(animation);
        }
    }

    /**
     * Runs the same blur refresh that show runs, without displaying anything; it does nothing if
     * the blur view was not found.
     */
    public void releaseBlur() {
        if (blurView != null) {
            blurView.refreshBlur();
        }
    }
}
