/*
 * Shows a reward popup after a task. newInstance packs the award info, a third-party flag and the
 * SUCCESS style into the fragment arguments. onCreateDialog then inflates a success layout from
 * them, or an error layout when a piece is missing. bindAwardUi reveals one row per non-empty
 * reward value and resizes the root layout for the lottery, record-link and error-message rows. It
 * also wires the buttons to a web page, the main page or the home activity. The navigation and
 * close handlers end in dismissAndFinish, and onDismiss also finishes a hosting TaskAwardActivity;
 * showDialog sets the showing flag and onDismiss clears it.
 */
package com.huawei.mycenter.module.task.guide.view;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.commonkit.base.ActivityStack;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.util.RouterUtils;
import unnamed.SoundPlayer;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.guidetaskkit.activity.TaskAwardActivity;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.intent.b;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.BaseImageTarget;
import unnamed.GuideDialog;
import com.bumptech.glide.request.transition.Transition;
import unnamed.OnDismissCallback;

public class TaskGuideAwardDialog extends DialogFragment implements GuideDialog {
    private static final String TAG = "TaskGuideAwardDialog";

    /**
     * Set by setDismissListener and invoked with a null argument from onDismiss.
     */
    private OnDismissCallback dismissListener;

    /**
     * 用户是否第三方积分跳转过来.
     */
    public static final String KEY_IS_THIRD = "isThirdAward";

    /**
     * json上一页获取积分奖励信息的key为award_info.
     */
    public static final String KEY_AWARD_INFO = "award_info";

    public static final String KEY_STYLE = "style";

    /**
     * True from showDialog until onDismiss; isShowing reports it.
     */
    private boolean showing; // dialog是否显示

    /**
     * Set on the first onStart that has a context, so the sound in onStart plays once per
     * instance.
     */
    private boolean themeApplied = false;

    /**
     * 定义展示样式.
     */
    public enum AwardStyle {
        /**
         * 领取成功的样式
         */
        SUCCESS,
        /**
         * 领取失败的样式
         */
        FAIL
    }

    /**
     * Null arguments, a missing style, the FAIL style, or SUCCESS without award info all fall
     * through to the webview_error layout. Only SUCCESS with award info gets the reward layout.
     */
    private View inflateContentView(Bundle args, LayoutInflater inflater) {
        if (args == null) {
            MyCenterLog.warn(TAG, "getView , arguments is null");
            return inflater.inflate(R.layout.webview_error, null);
        }
        b bundle = new b(args);
        AwardStyle style = (AwardStyle) bundle.h(KEY_STYLE);
        if (style == null) {
            MyCenterLog.warn(TAG, "getView , style is null");
            return inflater.inflate(R.layout.webview_error, null);
        }
        if (style == AwardStyle.SUCCESS) {
            TaskAwardPopInfo awardPopInfo = (TaskAwardPopInfo) bundle.f(KEY_AWARD_INFO);
            if (awardPopInfo != null) {
                return inflateSuccessView(inflater, bundle.a(KEY_IS_THIRD, false), awardPopInfo);
            }
            MyCenterLog.warn(TAG, "getView, TaskAwardPopInfo is null");
            // After dismiss() the method still falls through and returns the error layout, so the
            // dialog always gets a content view.
            dismiss();
        }
        MyCenterLog.warn(TAG, "getView, load webview_error layout");
        return inflater.inflate(R.layout.webview_error, null);
    }

    @NonNull
    private View inflateSuccessView(LayoutInflater inflater, boolean isThird, TaskAwardPopInfo awardPopInfo) {
        MyCenterLog.debug(TAG, "getView , growth/score/huaweiPoint are not all empty");

        View contentView = inflater.inflate(R.layout.dialog_picture_reward, null);

        ImageView imgBox = contentView.findViewById(R.id.iv_box_info);
        ImageView imgPaper = contentView.findViewById(R.id.iv_paper);
        if (getContext() != null) {
            // The box GIF goes through GifImageTarget so it plays one loop and stops, while the
            // paper GIF uses the loader's ordinary path. Both are skipped when the fragment has no
            // context.
            GlideImageLoader.load(getContext(), new GifImageTarget(imgBox), "file:///android_asset/images_task_guide_award/gif_box.gif");
            GlideImageLoader.loadImage(getContext(), imgPaper, "file:///android_asset/images_task_guide_award/gif_paper.gif");
        }

        String total = ResourceUtil.getString(R.string.plaza_award_total_reward_title, awardPopInfo.getTotal());
        HwTextView textReward = contentView.findViewById(R.id.tv_reward_info);
        textReward.setText(total);
        bindAwardUi(contentView, isThird, awardPopInfo);

        contentView.findViewById(R.id.iv_continue_task_close).setOnClickListener((v) -> {
            MyCenterLog.debug(TAG, "atLeastOneReward, close img click");
            dismissAndFinish();
        });
        return contentView;
    }

    /**
     * The style is always SUCCESS here. A missing third-party extra defaults to false, and a
     * missing award parcel sends inflateContentView to the error layout.
     */
    public static TaskGuideAwardDialog newInstance(SafeIntent sIntent) {
        //页面传递的参数
        b bundle = new b();
        bundle.a(KEY_AWARD_INFO, sIntent.getParcelableExtra(KEY_AWARD_INFO));
        bundle.b(KEY_IS_THIRD, sIntent.getBooleanExtra(KEY_IS_THIRD, false));
        bundle.a(KEY_STYLE, AwardStyle.SUCCESS);

        TaskGuideAwardDialog taskGuideAwardDialog = new TaskGuideAwardDialog();
        // bundle.a() with no arguments yields the Bundle that inflateContentView later reads back
        // through the same wrapper type.
        taskGuideAwardDialog.setArguments(bundle.a());
        return taskGuideAwardDialog;
    }

    private void bindAwardUi(View contentView, boolean isThird, TaskAwardPopInfo awardPopInfo) {
        // Counts how many of growth, point and petal are non-empty (0 to 3); the count decides
        // which lottery row is shown.
        int nItem = 0;
        if (!StringUtils.isEmpty(awardPopInfo.getGrowth())) {
            MyCenterLog.debug(TAG, "setAwardUI, has growth: " + awardPopInfo.getGrowth());
            ++nItem;
            contentView.findViewById(R.id.item_growth_value).setVisibility(View.VISIBLE);
            setLocalizedText(contentView.findViewById(R.id.tv_growth_number), awardPopInfo.getGrowth());
        }
        if (!StringUtils.isEmpty(awardPopInfo.getPoint())) {
            MyCenterLog.debug(TAG, "setAwardUI, has point: " + awardPopInfo.getPoint());
            ++nItem;
            contentView.findViewById(R.id.item_exp_value).setVisibility(View.VISIBLE);
            HwTextView tv_point_number = contentView.findViewById(R.id.tv_point_number);
            setLocalizedText(tv_point_number, awardPopInfo.getPoint());
        }
        if (!StringUtils.isEmpty(awardPopInfo.getPetal())) {
            MyCenterLog.debug(TAG, "setAwardUI, has petal: " + awardPopInfo.getPetal());
            ++nItem;
            contentView.findViewById(R.id.item_petal_value).setVisibility(View.VISIBLE);
            HwTextView tv_petal_number = contentView.findViewById(R.id.tv_petal_number);
            // Unlike growth and point, petal is put into the string as is, without
            // setLocalizedText's integer formatting.
            String petalString = getString(R.string.task_get_award_petal, awardPopInfo.getPetal());
            tv_petal_number.setText(petalString);
        }

        // 总布局
        View parentLayout = contentView.findViewById(R.id.ll_root_view);
        ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // 操作按钮
        HwButton button = contentView.findViewById(R.id.btn_continue_task);
        boolean hasLottTimes = !StringUtils.isEmpty(awardPopInfo.getLottTimes());
        MyCenterLog.debug(TAG, "setAwardUI, has lottTimes: " + hasLottTimes);
        if (hasLottTimes) {
            MyCenterLog.debug(TAG, "setAwardUI, lottTimes: " + awardPopInfo.getLottTimes());
            // Example: growth and point present and petal empty give nItem 2, so the
            // item_lot_value row is used. With all three present nItem is 3, so
            // item_lot_value_left is used instead and the root height is set to 306dp.
            if (nItem < 3) {
                //第一个是抽奖
                contentView.findViewById(R.id.item_lot_value).setVisibility(View.VISIBLE);
                HwTextView tvLotNumber = contentView.findViewById(R.id.tv_lot_number);
                setLocalizedText(tvLotNumber, awardPopInfo.getLottTimes());
            } else {
                //第一个是剩余抽奖次数
                contentView.findViewById(R.id.item_lot_value_left).setVisibility(View.VISIBLE);
                HwTextView tvLotLeft = contentView.findViewById(R.id.tv_lot_left);
                setLocalizedText(tvLotLeft, awardPopInfo.getLottTimes());
                if (getActivity() != null) {
                    layoutParams.height = DisplayUtil.dpToPx(getActivity(), 306.0F);
                }
            }
        }

        // The record link needs both lottery times and a lottery URL. When both are present the
        // root grows by 48dp for the record row, the main button opens the URL, and the continue
        // text goes to the main page.
        if (hasLottTimes && !TextUtils.isEmpty(awardPopInfo.getLottUrl())) {
            MyCenterLog.debug(TAG, "setAwardUI, has lottUrl");
            contentView.findViewById(R.id.ll_bottom_check_record).setVisibility(View.VISIBLE);
            // 增加总布局高度
            layoutParams.height += DisplayUtil.dpToPx(getActivity(), 48.0F);
            parentLayout.setLayoutParams(layoutParams);

            button.setText(R.string.task_guide_recored);
            button.setOnClickListener(view -> {
                MyCenterLog.debug(TAG, "button, onClick to WebViewActivity");
                gotoWebView(awardPopInfo.getLottUrl());
            });
            contentView.findViewById(R.id.tv_continue_task).setOnClickListener(v -> {
                MyCenterLog.debug(TAG, "tv_continue_task, onClick to gotoMCActivity");
                gotoMainPage(isThird);
            });
        } else {
            MyCenterLog.debug(TAG, "setAwardUI, no lottUrl");
            // In the third-party case the button keeps its layout text. Either way a click goes to
            // gotoHomeActivity, which only navigates when isThird is true and otherwise just
            // closes.
            if (!isThird)
                button.setText(R.string.plaza_award_allowed_continue_task);

            button.setOnClickListener(view -> {
                MyCenterLog.debug(TAG, "button, onClick to gotoMCActivity");
                gotoHomeActivity(isThird);
            });
        }

        if (!TextUtils.isEmpty(awardPopInfo.getPartialErrorMsg())) {
            MyCenterLog.debug(TAG, "setAwardUI, has partialErrorMsg: " + awardPopInfo.getPartialErrorMsg());
            contentView.findViewById(R.id.cl_reward_error_info).setVisibility(View.VISIBLE);
            HwTextView tvRewardError = contentView.findViewById(R.id.tv_reward_error_reason);
            // The error text's height is unknown until layout, so a pre-draw listener adds that
            // height plus the margin_m dimension to the root height.
            tvRewardError.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    HwTextView txt = tvRewardError;
                    // Removing the listener first keeps the height from being added again on every
                    // later frame.
                    txt.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineHeight = txt.getHeight()
                            + (int) getResources().getDimension(com.huawei.hms.pay.R.dimen.margin_m);
                    MyCenterLog.debug(TAG, "setAwardUI, partial error msg lines: " + lineHeight);
                    layoutParams.height = layoutParams.height + lineHeight;
                    parentLayout.setLayoutParams(layoutParams);
                    // Returning false cancels this draw pass, so the frame is drawn again with the
                    // enlarged layout params.
                    return false;
                }
            });
            tvRewardError.setText(awardPopInfo.getPartialErrorMsg());
        }
    }

    /**
     * 数字设置国际化
     *
     * @param textView  用于设置到textView上
     * @param contentIn 国际化前的数字
     */
    private void setLocalizedText(HwTextView textView, String contentIn) {
        // Integer text is formatted by NumberFormatUtil; anything else, such as "1.5", an empty
        // string or a value past Integer.MAX_VALUE like "3000000000", is shown unchanged.
        String content = contentIn;
        try {
            //parseInt(str):用于把 String 类转换为 int 类型
            content = NumberFormatUtil.formatInt(Integer.parseInt(contentIn));
        } catch (NumberFormatException e) {
            MyCenterLog.warn(TAG, "setTextInternationalization NumberFormatException, content: " + contentIn);
        }
        textView.setText(getString(R.string.task_get_award_petal, content));
    }

    private void gotoHomeActivity(boolean isThird) {
        // Navigation only happens for third-party entries with an attached activity. The
        // TaskAwardActivity looked up on the activity stack may be null and is passed on as is.
        if (getActivity() != null && isThird) {
            Activity oldActivity = ActivityStack.getInstance().findActivity(TaskAwardActivity.class);
            JumpUtil.gotoMCActivity(getContext(), oldActivity, "com.huawei.mycenter.module.main.view.HomeActivity");
        }
        dismissAndFinish();
    }

    private void gotoMainPage(boolean isThird) {
        // Third-party users go to the home activity. Others are routed to "/mainpage" with the
        // task-guide tab selected, and then the dialog closes.
        if (isThird) {
            gotoHomeActivity(true);
        } else {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                Map<String, String> map = new HashMap<>();
                map.put("tab", "task-guide");
                RouterUtils.navigate(fragmentActivity, "/mainpage", map, null, -1);
            }
            dismissAndFinish();
        }
    }

    private void gotoWebView(String url) {
        if (getActivity() != null) {
            Uri uri = Uri.parse(url);
            // Inside a TaskAwardActivity host, the page is launched from the stacked
            // TaskAwardActivity instance with no package set. From any other host the intent is
            // pinned to a fixed package, that package is reported to analytics, and the host
            // launches it. The dialog closes afterwards even when no activity was attached.
            if (getActivity() instanceof TaskAwardActivity) {
                Activity oldActivity = ActivityStack.getInstance().findActivity(TaskAwardActivity.class);
                if (oldActivity != null) {
                    MyCenterLog.debug(TAG, "gotoWebViewActivity, is TaskAwardActivity");
                    Intent localIntent = new Intent(oldActivity, WebViewActivity.class);
                    localIntent.setData(uri);
                    JumpUtil.jumpInternal(oldActivity, localIntent);
                }
            } else {
                MyCenterLog.debug(TAG, "gotoWebViewActivity");
                Intent localIntent = new Intent(getContext(), WebViewActivity.class);
                localIntent.setPackage("com.huawei.appmarket");
                if (uri != null) {
                    localIntent.setData(uri);
                }

                AnalyticsManager.trackPackage(getContext(), "com.huawei.appmarket");
                JumpUtil.jumpInternal(getActivity(), localIntent);

            }
        }
        dismissAndFinish();
    }

    @Override
    public void show() {
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        showing = true;
        // Removing before adding in one transaction lets the same instance be shown again without
        // being added twice. commitAllowingStateLoss lets the commit go through after the activity
        // has saved its state.
        fragmentManager.beginTransaction().remove(this).add(this, "success").commitAllowingStateLoss();
    }

    @Override
    public void onResult(Object result) {
        //This method is not used in this class.
    }

    @Override
    public void setDismissListener(OnDismissCallback listener) {
        dismissListener = listener;
    }

    @Override
    public void reset() {
        //This method is not used in this class.
    }

    @Override
    public void dismiss() {
        // Uses the state-loss-tolerant form, so callers can dismiss after the activity has saved
        // its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private Dialog createStyledDialog() {
        MyCenterLog.debug(TAG, "chooseStyle...");
        Bundle bundle = getArguments();
        LayoutInflater contentViewInflater = getActivity().getLayoutInflater();

        Dialog dialog = new Dialog(getActivity(), R.style.TransparentDialog);
        View contentView = inflateContentView(bundle, contentViewInflater);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createStyledDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for cancels as well as code-driven dismissals, so the listener call and the host
        // finish happen whenever the dialog closes.
        super.onDismiss(dialog);
        showing = false;
        MyCenterLog.debug(TAG, "onDismiss,mOnDismissListener:" + dismissListener);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        Activity activity = getActivity();
        if (activity instanceof TaskAwardActivity) {
            activity.finish();
        }
    }

    private void dismissAndFinish() {
        // Used by the click handlers; it finishes a TaskAwardActivity host directly, in addition
        // to the finish in onDismiss.
        dismissAllowingStateLoss();
        Activity activity = getActivity();
        if (activity instanceof TaskAwardActivity) {
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null && getActivity() != null) {
                // The window becomes transparent and full-width. Its height is the host's visible
                // display frame, falling back to MATCH_PARENT when that frame reports zero height.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int rootHeight = rect.height();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        rootHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : rootHeight);
            } else {
                MyCenterLog.debug(TAG, "onStart , window == null");
            }
        }

        Context context = getContext();
        MyCenterLog.debug(TAG, "onStart(): " + context);
        // The sound is skipped without a context and after the first play. themeApplied is a plain
        // field, so a newly created instance starts with false again.
        if (context == null || themeApplied) {
            return;
        }

        // 仅首次显示时播放提示音
        themeApplied = true;
        SoundPlayer.getInstance().play(context, R.raw.no_other);
    }

    /**
     * Glide target for the box animation: the loaded GIF is set to loop once, placed in the
     * ImageView, and started.
     */
    private static class GifImageTarget extends BaseImageTarget<GifDrawable> {
        private ImageView imageView;

        public GifImageTarget(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        @Override
        protected void setResource(@Nullable GifDrawable resource) { // 父类抽象方法
            // not do
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            super.onResourceReady(resource, transition);
            resource.setLoopCount(1);
            imageView.setImageDrawable(resource);
            resource.start();
        }
    }
}
