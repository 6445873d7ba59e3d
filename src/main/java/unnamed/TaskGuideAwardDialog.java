/*
 * Shows a task reward popup as a dialog fragment. newInstance packs the reward info, the
 * third-party flag and the SUCCESS style into the arguments; attachManager adds the fragment under
 * the tag "success"; onCreateDialog builds the view from those arguments. The view shows each
 * non-empty reward value and enlarges the card for lottery and partial-error rows. Its buttons
 * navigate and then call dismissAndFinish, which shows a limit toast, dismisses, and finishes a
 * TaskAwardActivity host. The showing and started flags track visibility and keep the opening play
 * call to the first start.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.guidetaskkit.export.activity.TaskAwardActivity;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

public class TaskGuideAwardDialog extends DialogFragment implements DialogView {
    public enum AwardStyle {
        SUCCESS,
        FAIL,
    }

    /**
     * Set at the start of attachManager, even if the transaction then throws, and cleared in
     * onDismiss.
     */
    private boolean showing;

    /**
     * Keeps the RefreshManager play call in onStart to the first start that has a context, so
     * restarts do not repeat it.
     */
    private boolean started = false;

    /**
     * Copied from the reward info in createAwardView; it stays 0 when no reward view is built.
     */
    private int expReceiveStatus = 0;

    /**
     * Holds a single listener: each addDismissCallback call replaces it, and onDismiss invokes it
     * with null.
     */
    private DialogDismissCallback dismissListener;

    /**
     * create a new dialog instance.
     *
     * @return TaskGuideAwardDialog
     */
    public static TaskGuideAwardDialog newInstance(SafeIntent intent) {
        // Only the reward parcelable and the third-party flag come from the intent; a missing flag
        // defaults to false. The style is always SUCCESS.
        SafeBundle arg = new SafeBundle();
        arg.u("award_info", intent.getParcelableExtra("award_info"));
        arg.s("isThirdAward", intent.getBooleanExtra("isThirdAward", false));
        arg.v("style", TaskGuideAwardDialog.AwardStyle.SUCCESS);

        TaskGuideAwardDialog dialog = new TaskGuideAwardDialog();
        dialog.setArguments(arg.e());
        return dialog;
    }

    @Override
    public void addDismissCallback(final DialogDismissCallback l) {
        dismissListener = l;
    }

    /**
     * Does nothing; the dialog is shown through attachManager.
     */
    @Override
    public void show() {
    }

    public void hide() {
    }

    /**
     * Shows the limit toast first, then dismisses in a way that does not throw after the host has
     * saved its state.
     */
    @Override
    public void dismiss() {
        showLimitTip();
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onBind(Object data) {
    }

    @Override
    public void attachManager(FragmentManager manager) {
        // A null manager is ignored, and showing stays false.
        if (null == manager) {
            return;
        }
        try {
            showing = true;
            // Removing any fragment already under the same tag in the same transaction makes a
            // second call replace the earlier dialog instead of stacking it.
            Fragment prev = manager.findFragmentByTag("success");
            FragmentTransaction ft = manager.beginTransaction();
            if (null != prev) {
                ft.remove(prev);
            }

            ft.add(this, "success");
            // Commits without throwing after the host has saved its state; any other failure is
            // only logged.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            MyCenterLog.warn("TaskGuideAwardDialog", "show::", e.getMessage());
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Resizes the window to the new visible frame before the superclass handles the change.
        adjustWindow();
        super.onConfigurationChanged(newConfig);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return createDialog();
    }

    private Dialog createDialog() {
        MyCenterLog.info("TaskGuideAwardDialog", "chooseStyle...");
        Bundle params = getArguments();
        // getActivity is dereferenced without a check, which holds only while the fragment is
        // attached, as it is when the framework creates the dialog.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Dialog dialog = new Dialog(getActivity(), R.style.AwardDialogStyle);
        View contentView = buildContent(params, inflater);
        dialog.setCancelable(true);
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * Runs for every dismissal, including cancel by the back key since the dialog is cancelable.
     * That path skips the limit toast, because only dismiss and dismissAndFinish call
     * showLimitTip.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
        MyCenterLog.info("TaskGuideAwardDialog", "onDismiss,mOnDismissListener:" + dismissListener);
        if (dismissListener != null) {
            dismissListener.onResult(null);
        }
        Activity activity = getActivity();
        if (activity instanceof TaskAwardActivity) {
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs after super.onStart has shown the dialog, and again on every later start.
        adjustWindow();
        Context context = getContext();
        MyCenterLog.info("TaskGuideAwardDialog", "onStart(): " + context);
        if (context != null && !started) {
            started = true;
            RefreshManager.getInstance().play(context, R.raw.refresh);
        }
    }

    /**
     * Shared exit for the close and button handlers. The host is finished only when it is a
     * TaskAwardActivity that is not already finishing.
     */
    private void dismissAndFinish() {
        showLimitTip();
        dismissAllowingStateLoss();
        final Activity activity = getActivity();
        if ((activity instanceof TaskAwardActivity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Falls back to the error layout when the arguments, the style or the reward info is missing,
     * so the dialog always gets a content view. A missing reward also calls dismiss from inside
     * onCreateDialog; on a fresh instance expReceiveStatus is still 0 then, so no toast appears.
     */
    private View buildContent(Bundle bundle, LayoutInflater inflater) {
        if (bundle == null) {
            MyCenterLog.error("TaskGuideAwardDialog", "getView , arguments is null");
            return inflater.inflate(R.layout.layout_webview_error, null);
        }
        SafeBundle safeBundle = new SafeBundle(bundle);
        AwardStyle style = (AwardStyle) safeBundle.m("style");
        if (style == null) {
            MyCenterLog.error("TaskGuideAwardDialog", "getView , style is null");
            return inflater.inflate(R.layout.layout_webview_error, null);
        }
        View contentView = null;
        // Only SUCCESS builds a reward view; FAIL falls through to the error layout.
        if (style == AwardStyle.SUCCESS) {
            TaskAwardPopInfo awardPopInfo = (TaskAwardPopInfo) safeBundle.j("award_info");
            if (null != awardPopInfo) {
                contentView = createAwardView(inflater, safeBundle.d("isThirdAward", false), awardPopInfo);
            } else {
                MyCenterLog.error("TaskGuideAwardDialog", "getView, TaskAwardPopInfo is null");
                dismiss();
            }
        }
        if (contentView == null) {
            MyCenterLog.error("TaskGuideAwardDialog", "getView, load webview_error layout");
            contentView = inflater.inflate(R.layout.layout_webview_error, null);
        }
        return contentView;
    }

    private View createAwardView(LayoutInflater inflater, boolean isThirdAward, TaskAwardPopInfo awardPopInfo) {
        MyCenterLog.info("TaskGuideAwardDialog", "getView , growth/score/huaweiPoint are not all empty");
        View contentView = inflater.inflate(R.layout.dialog_task_guide_award, null);

        ImageView ivGifBox = contentView.findViewById(R.id.iv_gif_box);
        ImageView ivGifStar = contentView.findViewById(R.id.iv_gif_paper);
        // GIFs load only while a context exists. The box GIF goes through GifBoxTarget so it plays
        // once, while the paper GIF uses GlideUtil's string-based helper.
        if (getContext() != null) {
            GlideUtil.loadGif(getContext(), new GifBoxTarget(ivGifBox),
                    "file:///android_asset/images_task_guide_award/gif_box.gif");
            GlideUtil.loadGifFromString(getContext(), ivGifStar,
                    "file:///android_asset/images_task_guide_award/gif_paper.gif");
        }

        // getQuantityString picks the plural form that matches the total reward count.
        String sum = ResourceUtil.getQuantityString(R.plurals.mc_task_award_nums_tip, awardPopInfo.getTotal());
        HwTextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(sum);

        bindAwardUI(contentView, isThirdAward, awardPopInfo);

        // Stored so that later exits can choose the limit toast.
        expReceiveStatus = awardPopInfo.getExpReceiveStatus();
        View ivClose = contentView.findViewById(R.id.iv_close_btn);
        ivClose.setOnClickListener(view -> onCloseClick(view));

        return contentView;
    }

    /**
     * Builds the card height in steps: a fixed 306 dp when more than three reward rows are
     * visible, plus 48 dp for the continue-task row, plus the measured height of the error message
     * after layout.
     */
    private void bindAwardUI(View contentView, boolean isThirdAward, TaskAwardPopInfo awardPopInfo) {
        // experience and growth move to the bottom value row once three rows are shown
        int valueCount = countAwardRows(contentView, awardPopInfo);

        final View llContentView = contentView.findViewById(R.id.ll_content_card);
        final ViewGroup.LayoutParams contentParams = llContentView.getLayoutParams();

        HwButton btnBack = contentView.findViewById(R.id.btn_guide_back);

        // valueCount can reach five, since all five values may be set; with four or five the card
        // height is fixed at 306 dp, converted with the activity's density.
        if (valueCount > 3 && getActivity() != null) {
            contentParams.height = DisplayUtil.dpToPx(getActivity(), 306.0f);
        }

        // The lottery branch needs both a non-zero lottery count and a non-empty URL; if either is
        // missing, the confirm button is used instead.
        boolean hasLottTimes = !StringUtils.allEmptyOrZero(awardPopInfo.getLottTimes());
        if (hasLottTimes && !TextUtils.isEmpty(awardPopInfo.getLottUrl())) {
            MyCenterLog.info("TaskGuideAwardDialog", "setAwardUI, has lottUrl");

            contentView.findViewById(R.id.ll_continue_task).setVisibility(View.VISIBLE);
            // Example: with four rows the card becomes 306 + 48 = 354 dp, converted to pixels.
            contentParams.height += DisplayUtil.dpToPx(getActivity(), 48f);
            llContentView.setLayoutParams(contentParams);

            btnBack.setText(R.string.mc_draw_immediately);
            btnBack.setOnClickListener(v -> onLotteryClick(awardPopInfo, v));

            contentView.findViewById(R.id.tv_continue_task).setOnClickListener(v -> onContinueTaskClick(isThirdAward, v));
        } else {
            MyCenterLog.info("TaskGuideAwardDialog", "setAwardUI, no lottUrl");
            // Third-party awards keep the button text from the layout; the others relabel it as a
            // confirm action.
            if (!isThirdAward) {
                btnBack.setText(R.string.mc_setting_range_popup_confim);
            }
            btnBack.setOnClickListener(v -> onConfirmClick(isThirdAward, v));
        }

        if (!TextUtils.isEmpty(awardPopInfo.getPartialErrorMsg())) {
            MyCenterLog.info("TaskGuideAwardDialog", "setAwardUI, has partialErrorMsg: " + awardPopInfo.getPartialErrorMsg());

            View llAwardErrorView = contentView.findViewById(R.id.ll_partial_error_msg);
            llAwardErrorView.setVisibility(View.VISIBLE);

            final HwTextView tvAwardErrorMsg = contentView.findViewById(R.id.tv_partial_error_msg);
            // The message height is known only after layout, so a one-shot pre-draw listener adds
            // it, plus the margin_m dimension, to the card and then removes itself.
            tvAwardErrorMsg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvAwardErrorMsg.getViewTreeObserver().removeOnPreDrawListener(this);
                    int msgHeight = tvAwardErrorMsg.getHeight() + (int) getResources().getDimension(R.dimen.margin_m);
                    MyCenterLog.info("TaskGuideAwardDialog", "setAwardUI, partial error msg lines: " + msgHeight);

                    contentParams.height += msgHeight;
                    llContentView.setLayoutParams(contentParams);
                    // Returning false cancels this frame's draw, so the card is drawn again at its
                    // larger height.
                    return false;
                }
            });

            tvAwardErrorMsg.setText(awardPopInfo.getPartialErrorMsg());
        }
    }

    /**
     * Returns how many reward values are visible. Point, petal and lottery rows are tried first.
     * Experience and then growth go into main rows while fewer than three are visible, and into
     * the bottom row otherwise. Example: with point, petal, experience and growth all set,
     * experience sees count 2 and takes a main row, making 3, so growth goes to the bottom row.
     */
    private int countAwardRows(View contentView, TaskAwardPopInfo awardPopInfo) {
        int count = 0;
        count = bindAwardValue(contentView, count, awardPopInfo.getPoint(), "point: ", R.id.ll_award_point, R.id.tv_point);
        count = bindAwardValue(contentView, count, awardPopInfo.getPetal(), "Petal: ", R.id.ll_award_huawei_point, R.id.tv_huawei_point);
        count = bindAwardValue(contentView, count, awardPopInfo.getLottTimes(), "hasLottTimes: ", R.id.ll_award_lottery_four, R.id.tv_lottery_four);

        if (count < 3) {
            count = bindAwardValue(contentView, count, awardPopInfo.getExperience(), "experience: ", R.id.ll_experience, R.id.tv_experience);
        } else {
            // The bottom container becomes visible even if the value that follows turns out to be
            // empty.
            ViewUtils.setVisibleOrGone(contentView.findViewById(R.id.ll_bottom_value), true);
            count = bindAwardValue(contentView, count, awardPopInfo.getExperience(), "bottom experience: ", R.id.ll_bottom_experience, R.id.tv_bottom_experience);
        }

        if (count < 3) {
            count = bindAwardValue(contentView, count, awardPopInfo.getGrowth(), "growth: ", R.id.ll_award_growth, R.id.tv_growth);
        } else {
            ViewUtils.setVisibleOrGone(contentView.findViewById(R.id.ll_bottom_value), true);
            count = bindAwardValue(contentView, count, awardPopInfo.getGrowth(), "bottom growth: ", R.id.ll_bottom_award_growth, R.id.tv_bottom_growth);
        }
        return count;
    }

    /**
     * Shows the row and increments count only when StringUtils.allEmptyOrZero rejects the value;
     * otherwise count comes back unchanged and the row keeps the visibility set in its layout.
     */
    private int bindAwardValue(View contentView, int count, String value, String msg, @IdRes int layoutId, @IdRes int textViewId) {
        if (!StringUtils.allEmptyOrZero(value)) {
            MyCenterLog.info("TaskGuideAwardDialog", "setAwardValue, has " + msg + value);

            count++;
            contentView.findViewById(layoutId).setVisibility(View.VISIBLE);

            HwTextView tv = contentView.findViewById(textViewId);
            setLocalizedText(tv, value);
        }
        return count;
    }

    /**
     * Integers are reformatted with NumberFormatUtil; anything that does not parse is logged and
     * shown as the raw string. Both cases go through the mc_device_bind_growth template.
     */
    private void setLocalizedText(HwTextView hwTextView, String value) {
        Integer intValue = StringParseUtil.parseIntObject(value, null);
        String formatValue = value;
        if (intValue != null) {
            formatValue = NumberFormatUtil.formatInt(intValue);
        } else {
            MyCenterLog.error("TaskGuideAwardDialog", "setTextInternationalization NumberFormatException, content: " + value);
        }
        hwTextView.setText(getString(R.string.mc_device_bind_growth, formatValue));
    }

    /**
     * Makes the dialog window transparent, full width and as tall as the host's visible display
     * frame.
     */
    private void adjustWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null && getActivity() != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Example: a visible frame 2000 px tall gives a 2000 px window, while a
                // zero-height frame gives MATCH_PARENT.
                int rectHeight = rect.height() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : rect.height();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, rectHeight);
            } else {
                MyCenterLog.info("TaskGuideAwardDialog", "onStart , window == null");
            }
        }
    }

    private void onCloseClick(View v) {
        MyCenterLog.info("TaskGuideAwardDialog", "atLeastOneReward, close img click");
        dismissAndFinish();
    }

    private void onLotteryClick(TaskAwardPopInfo awardPopInfo, View v) {
        MyCenterLog.info("TaskGuideAwardDialog", "button, onClick to WebViewActivity");
        gotoWebView(awardPopInfo.getLottUrl());
    }

    private void onContinueTaskClick(boolean isThirdAward, View v) {
        MyCenterLog.info("TaskGuideAwardDialog", "tv_continue_task, onClick to gotoMCActivity");
        gotoMainOrTask(isThirdAward);
    }

    private void onConfirmClick(boolean isThirdAward, View v) {
        MyCenterLog.info("TaskGuideAwardDialog", "button, onClick to gotoMCActivity");
        gotoMainActivity(isThirdAward);
    }

    /**
     * With a TaskAwardActivity host, the web page starts from the activity tracked before it, and
     * only for a URI that UriSafeUtil accepts. With any other host, the intent is limited to a
     * fixed app-market package, reported through ClickTracker and launched even when the URI is
     * rejected and left unset. The dialog closes in every case.
     */
    private void gotoWebView(String lottUrl) {
        if (getActivity() != null) {
            Uri lotteryUri = Uri.parse(lottUrl);
            if (getActivity() instanceof TaskAwardActivity) {
                // When no earlier activity is tracked, nothing is launched, but the dialog still
                // closes.
                Activity preActivity = ActivityTracker.getInstance().getPreviousActivity(TaskAwardActivity.class);
                if (preActivity != null) {
                    MyCenterLog.info("TaskGuideAwardDialog", "gotoWebViewActivity, is TaskAwardActivity");
                    Intent webViewIntent = new Intent(preActivity, WebViewActivity.class);
                    if (UriSafeUtil.isUriValid(lotteryUri)) {
                        webViewIntent.setData(lotteryUri);
                        JumpUtil.jumpInternal(preActivity, webViewIntent);
                    }
                }
            } else {
                MyCenterLog.info("TaskGuideAwardDialog", "gotoWebViewActivity, to market app.");
                Intent webViewIntent = new Intent(getContext(), WebViewActivity.class);
                webViewIntent.setPackage("com.huawei.appmarket");
                if (UriSafeUtil.isUriValid(lotteryUri)) {
                    webViewIntent.setData(lotteryUri);
                }
                ClickTracker.reportJumpOut(getContext(), "com.huawei.appmarket");
                JumpUtil.jumpInternal(getActivity(), webViewIntent);
            }
        }
        dismissAndFinish();
    }

    /**
     * Opens the home activity from the activity tracked before TaskAwardActivity, but only for
     * third-party awards; every other award just closes the dialog.
     */
    private void gotoMainActivity(boolean isThirdAward) {
        if (getActivity() != null && isThirdAward) {
            Activity activity = ActivityTracker.getInstance().getPreviousActivity(TaskAwardActivity.class);
            JumpUtil.gotoMCActivity(getContext(), activity, "com.huawei.mycenter.module.main.view.HomeActivity");
        }
        dismissAndFinish();
    }

    /**
     * Third-party awards go to the home activity; the others navigate to /mainpage with the tab
     * set to task-guide. Both paths close the dialog, the first through gotoMainActivity.
     */
    private void gotoMainOrTask(boolean isThirdAward) {
        if (isThirdAward) {
            gotoMainActivity(true);
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Map<String, String> params = new HashMap<>();
                params.put("tab", "task-guide");
                RouterUtils.navigate(activity, "/mainpage", params, null, -1);
            }
            dismissAndFinish();
        }
    }

    /**
     * Plays the box animation once. onResourceReady sets a loop count of one and starts the
     * drawable, and the empty setResource keeps the image from being set a second time by the base
     * class.
     */
    private static class GifBoxTarget extends ImageViewTarget<GifDrawable> {
        private ImageView imageView;

        public GifBoxTarget(ImageView view) {
            super(view);
            imageView = view;
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            super.onResourceReady(resource, transition);
            resource.setLoopCount(1);
            imageView.setImageDrawable(resource);
            resource.start();
        }

        @Override
        protected void setResource(@Nullable GifDrawable resource) {
        }
    }

    /**
     * Shows a long toast only for status 1 or 2; every other status returns without a toast.
     */
    private void showLimitTip() {
        int tipStringId;
        if (expReceiveStatus == 1) {
            tipStringId = R.string.mc_experience_points_day_limit_tip;
        } else if (expReceiveStatus == 2) {
            tipStringId = R.string.mc_experience_points_month_limit_tip;
        } else {
            return;
        }

        ToastUtils.showLongToastById(tipStringId);
    }
}
