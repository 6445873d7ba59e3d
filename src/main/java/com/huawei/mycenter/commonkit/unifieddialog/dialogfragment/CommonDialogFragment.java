package com.huawei.mycenter.commonkit.unifieddialog.dialogfragment;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.NavigationBarUtil;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.util.concurrent.TimeUnit;

import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;
import unnamed.DialogClickListener;
import io.reactivex.rxjava3.functions.Consumer;

public class CommonDialogFragment extends DialogFragment {
    private static final String TAG = "CommonDialogFragment";
    /**
     * Bundle keys for the parcelled params and the needDismiss flag; both are written in
     * onSaveInstanceState and read back in onCreate and createDialog.
     */
    private static final String RESTORE_KEY = "AGRS_RESUME_DATA";
    private static final String NEED_DISMISS_KEY = "needDismiss";

    /**
     * Pending timer from showDelayed; cancelDelayShow disposes it when a dismiss arrives before it
     * fires.
     */
    private Disposable delayDisposable;
    /**
     * Taken from params in createDialog and invoked from onCancel after the framework's own cancel
     * handling.
     */
    private OnCancelListener cancelListener;
    private OnClickListener containerClickListener;
    /**
     * Only written into saved state; a recreated fragment without params dismisses itself when
     * this was true.
     */
    private boolean needDismiss = false;
    private DialogParams params;
    /**
     * The ll_dialog root inside the content view; updateWindowLayout sets its gravity and does
     * nothing while it is null, e.g. when a custom view has no view with that id.
     */
    private LinearLayout dialogLayout;

    /**
     * Stores the given params object as is, so changes made to it before onCreateDialog still
     * reach the dialog.
     */
    public static CommonDialogFragment newInstance(DialogParams dialogParams) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setParams(dialogParams);
        return fragment;
    }

    // 取消尚未执行的延迟显示，返回是否已取消
    private boolean cancelDelayShow() {
        // A null or already disposed disposable means no show is pending, so false lets the caller
        // go on to a real dismiss.
        if (null != delayDisposable && !delayDisposable.isDisposed()) {
            MyCenterLog.info(TAG, "disposeDelayShow");
            delayDisposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Builds the dialog from params; without params it falls back to the default DialogFragment
     * dialog.
     */
    @NonNull
    private Dialog createDialog(Context context, Bundle savedInstanceState) {
        // params is null when nothing was set and nothing was restored; the saved needDismiss flag
        // then decides whether to close right away.
        if (params == null) {
            if (savedInstanceState != null && savedInstanceState.getBoolean(NEED_DISMISS_KEY, false)) {
                dismiss();
            }
            return super.onCreateDialog(savedInstanceState);
        } else {
            Dialog dialog = new Dialog(context, R.style.CustomDialogStyle);
            View dialogCustomView;
            // Precedence is a caller-supplied view, then a layout id greater than 0, then the
            // built-in layout; only the built-in layout gets titles, text, prompt and buttons
            // filled in.
            if (params.getCustomView() != null) {
                dialogCustomView = params.getCustomView();
            } else if (params.getLayoutRes() > 0) {
                dialogCustomView = LayoutInflater.from(context).inflate(params.getLayoutRes(), null);
            } else {
                dialogCustomView = createContentView(context);
            }

            dialogLayout = dialogCustomView.findViewById(R.id.ll_dialog);
            // An Android view can have only one parent, so a reused custom view is detached first
            // or setContentView would throw.
            ViewGroup viewGroup = (ViewGroup) dialogCustomView.getParent();
            if (null != viewGroup) {
                viewGroup.removeView(dialogCustomView);
            }
            dialog.setContentView(dialogCustomView);
            // Cancelability and the cancel listener are taken from params each time a dialog is
            // created.
            setCancelable(params.isCancelable());
            cancelListener = params.getCancelListener();
            return dialog;
        }
    }

    /**
     * Inflates the built-in layout and fills each section from params; a resource id greater than
     * 0 wins over text, and a section with neither is hidden.
     */
    private View createContentView(Context context) {
        View dialogCustomView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        // The listener is attached only if set before the dialog is created. The inner container
        // is made clickable so touches inside it are consumed there, and only taps outside it
        // reach the root listener.
        if (containerClickListener != null) {
            dialogCustomView.setOnClickListener(containerClickListener);
            dialogCustomView.findViewById(R.id.ll_container_layout).setClickable(true);
        }

        TextView tvQuestion = dialogCustomView.findViewById(R.id.dialog_title);
        TextView tvSubtitle = dialogCustomView.findViewById(R.id.dialog_subtitle);
        TextView tvDetail = dialogCustomView.findViewById(R.id.dialog_text);
        TextView tvDescription = dialogCustomView.findViewById(R.id.dialog_text_description);
        RelativeLayout rlSelector = dialogCustomView.findViewById(R.id.rl_selector);
        CheckBox cbInfo = dialogCustomView.findViewById(R.id.dialog_cb);
        TextView tvSelect = dialogCustomView.findViewById(R.id.dialog_prompt);
        TextView btCancel = dialogCustomView.findViewById(R.id.dialog_cancel);
        TextView btConfirm = dialogCustomView.findViewById(R.id.dialog_confirm);
        View divider = dialogCustomView.findViewById(R.id.dialog_divider);
        applyTitleStyle(tvQuestion, tvSubtitle);

        if (params != null) {
            if (params.getDetailRes() > 0) {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText(params.getDetailRes());
            } else if (!TextUtils.isEmpty(params.getDetailText())) {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText(params.getDetailText());
            } else {
                tvDetail.setVisibility(View.GONE);
            }

            if (params.getDescriptionRes() > 0) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(params.getDescriptionRes());
            } else if (!TextUtils.isEmpty(params.getDescriptionText())) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(params.getDescriptionText());
            } else {
                tvDescription.setVisibility(View.GONE);
            }

            // Link movement lets clickable spans in the detail and subtitle text respond to taps;
            // the description text is not included.
            if (params.isLinkMovement()) {
                tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
                tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // The checkbox row shows when a prompt resource or non-empty prompt text exists. Its
            // initial check state and its spoken description are set together, so screen readers
            // hear the current state.
            if (params.getPromptRes() > 0) {
                rlSelector.setVisibility(View.VISIBLE);
                tvSelect.setText(params.getPromptRes());
                cbInfo.setChecked(params.isPromptChecked());
                rlSelector.setContentDescription(buildAccessibilityDescription(rlSelector, cbInfo));
            } else {
                if (TextUtils.isEmpty(params.getPromptText())) {
                    rlSelector.setVisibility(View.GONE);
                } else {
                    rlSelector.setVisibility(View.VISIBLE);
                    tvSelect.setText(params.getPromptText());
                    cbInfo.setChecked(params.isPromptChecked());
                    rlSelector.setContentDescription(buildAccessibilityDescription(rlSelector, cbInfo));
                }
            }
            // 无障碍模式下点击整行切换勾选状态并播报
            rlSelector.setOnClickListener(view -> {
                // The toggle happens only while the row holds accessibility focus; otherwise a
                // click on the row leaves the checkbox unchanged. The description is rebuilt after
                // toggling so it matches the new state.
                if (rlSelector.isAccessibilityFocused()) {
                    cbInfo.setChecked(!cbInfo.isChecked());
                    rlSelector.setContentDescription(buildAccessibilityDescription(rlSelector, cbInfo));
                    rlSelector.announceForAccessibility(buildAccessibilityDescription(rlSelector, cbInfo));
                }
            });
        }
        // Buttons are set up last with the root view, and their callbacks receive that view, so
        // they can read the checkbox and other fields from it.
        applyButtons(context, dialogCustomView, btCancel, btConfirm, divider);
        return dialogCustomView;
    }

    /**
     * Builds the prompt text, or the string for promptRes when the text is null, followed by a
     * space and the label for the current checkbox state.
     */
    private StringBuilder buildAccessibilityDescription(RelativeLayout rlSelector, CheckBox cbInfo) {
        return new StringBuilder()
                .append(params.getPromptText() == null ? ResourceUtil.getString(params.getPromptRes())
                        : params.getPromptText())
                .append(" ")
                .append(ResourceUtil.getString(cbInfo.isChecked() ? R.string.mc_selected : R.string.mc_not_selected));
    }

    /**
     * Fills headline and subtitle with the same resource-first rule. maxLines and textAlignment
     * are applied only when greater than 0, so 0 keeps the layout's own values.
     */
    private void applyTitleStyle(TextView tvQuestion, TextView tvSubTitle) {
        if (null != params) {
            if (params.getHeadlineRes() > 0) {
                tvQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(params.getHeadlineRes());
            } else if (!TextUtils.isEmpty(params.getHeadlineText())) {
                tvQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(params.getHeadlineText());
            } else {
                tvQuestion.setVisibility(View.GONE);
            }

            if (params.getMaxLines() > 0) {
                tvQuestion.setMaxLines(params.getMaxLines());
            }

            if (params.getSubtitleRes() > 0) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(params.getSubtitleRes());
            } else if (!TextUtils.isEmpty(params.getSubtitleText())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(params.getSubtitleText());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            if (params.getTextAlignment() > 0) {
                tvSubTitle.setTextAlignment(params.getTextAlignment());
            }
        }
    }

    /**
     * Collects the arguments into a fresh DialogParams and stores it. Nothing is shown until show
     * or showDelayed is called, and it takes effect only if set before the dialog is created.
     */
    public void showDialogWithIds(int maxLines, int promptRes, int messageRes,
                                  int textAlignment, int detailRes, int descriptionRes, int buttonColorRes,
                                  boolean cancelable, View customView, int titleRes, DialogClickListener callback,
                                  OnCancelListener onCancelListener) {
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMaxLines(maxLines);
        dialogParams.setPromptRes(promptRes);
        dialogParams.setMessageRes(messageRes);
        dialogParams.setTextAlignment(textAlignment);
        dialogParams.setDetailRes(detailRes);
        dialogParams.setDescriptionRes(descriptionRes);
        dialogParams.setButtonColorRes(buttonColorRes);
        dialogParams.setCancelable(cancelable);
        dialogParams.setCustomView(customView);
        dialogParams.setTitleRes(titleRes);
        dialogParams.setCallback(callback);
        dialogParams.setOnCancelListener(onCancelListener);
        setParams(dialogParams);
    }

    public void showSimpleDialog(int promptRes, int detailRes, int descriptionRes, int buttonColorRes,
                                 boolean cancelable, DialogClickListener callback) {
        // Passes 0 for max lines, message, text alignment and title; the render code treats 0 as
        // unset.
        showDialogWithIds(0, promptRes, 0, 0, detailRes, descriptionRes, buttonColorRes,
                cancelable, null, 0, callback, null);
    }

    public void showTextDialog(CharSequence detailText, int detailRes, int descriptionRes,
                               boolean cancelable, DialogClickListener callback) {
        // The empty headline, message and subtitle strings fail the isEmpty checks, so those views
        // are hidden.
        showTextDialogFull("", detailText, "", "", detailRes, descriptionRes,
                cancelable, null, 0, callback, null);
    }

    public void showTextDialogFull(CharSequence headlineText, CharSequence detailText, CharSequence messageText,
                                   CharSequence sumTion, int detailRes, int descriptionRes,
                                   boolean cancelable, View customView, int titleRes,
                                   DialogClickListener callback, OnCancelListener onCancelListener) {
        DialogParams dialogParams = new DialogParams();
        dialogParams.setHeadlineText(headlineText);
        dialogParams.setDetailText(detailText);
        dialogParams.setMessage(messageText);
        // The fourth text argument becomes the subtitle.
        dialogParams.setSubtitleText(sumTion);
        dialogParams.setDetailRes(detailRes);
        dialogParams.setDescriptionRes(descriptionRes);
        dialogParams.setCancelable(cancelable);
        dialogParams.setCustomView(customView);
        dialogParams.setTitleRes(titleRes);
        dialogParams.setCallback(callback);
        dialogParams.setOnCancelListener(onCancelListener);
        setParams(dialogParams);
    }

    /**
     * Maps the title fields to the cancel button and the message fields to the confirm button;
     * each button is hidden when neither a resource nor text is set.
     */
    protected void applyButtons(Context context, View dialogCustomView, TextView btCancel, TextView btConfirm,
                                View divider) {
        if (null != params) {
            if (params.getTitleRes() > 0) {
                btCancel.setVisibility(View.VISIBLE);
                btCancel.setText(params.getTitleRes());
            } else if (!TextUtils.isEmpty(params.getTitleText())) {
                btCancel.setVisibility(View.VISIBLE);
                btCancel.setText(params.getTitleText());
            } else {
                btCancel.setVisibility(View.GONE);
            }

            if (params.getMessageRes() > 0) {
                btConfirm.setVisibility(View.VISIBLE);
                btConfirm.setText(params.getMessageRes());
            } else if (!TextUtils.isEmpty(params.getMessageText())) {
                btConfirm.setVisibility(View.VISIBLE);
                btConfirm.setText(params.getMessageText());
            } else {
                btConfirm.setVisibility(View.GONE);
            }

            // The divider needs both buttons given as resource ids and no emphasized style.
            // titleRes 5 with messageRes 7 shows it, while a text-only button or an emphasized
            // confirm hides it.
            if (params.getTitleRes() > 0 && params.getMessageRes() > 0 && !params.isEmphasizeButton()) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }

            // An emphasized confirm button gets the filled background and a fixed 36dp height.
            if (params.isEmphasizeButton()) {
                btConfirm.setBackgroundResource(R.drawable.hwbutton_emphasize_emui);
                btConfirm.setHeight(context.getResources().getDimensionPixelSize(R.dimen.dp36));
            }

            // Each button first dismisses the dialog and then calls the callback with the root
            // view; without a callback, no click listener is set.
            if (params.getCallback() != null) {
                DialogClickListener callback = params.getCallback();
                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                        callback.onNegativeClick(dialogCustomView);
                    }
                });
            }
            if (params.getCallback() != null) {
                DialogClickListener callback = params.getCallback();
                btConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                        callback.onPositiveClick(dialogCustomView);
                    }
                });
            }
            // Without a button color resource, the confirm text falls back to the functional blue
            // color.
            btConfirm.setTextColor(context.getColor(params.getButtonColorRes() > 0
                    ? params.getButtonColorRes() : R.color.emui_functional_blue));
        }
    }

    /**
     * Both dismiss paths call dismissAllowingStateLoss and swallow exceptions, so closing after
     * state has been saved does not crash. If a delayed show is still pending, it is cancelled
     * instead and no dismiss runs.
     */
    @Override
    public void dismiss() {
        if (!cancelDelayShow()) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception e) {
                MyCenterLog.error(TAG, "dismiss, Exception");
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!cancelDelayShow()) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception e) {
                MyCenterLog.error(TAG, "dismissAllowingStateLoss, Exception");
            }
        }
    }

    /**
     * Schedules show on the main thread after delayTime milliseconds; the disposable is kept so
     * that a dismiss before then cancels the show.
     */
    public void showDelayed(FragmentManager manager, String tag, int delayTime) {
        delayDisposable = Observable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        show(manager, tag);
                    }
                });
    }

    public void setNeedDismiss(boolean needDismiss) {
        this.needDismiss = needDismiss;
    }

    public void setParams(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    public void setContainerClickListener(OnClickListener containerClickListener) {
        this.containerClickListener = containerClickListener;
    }

    /**
     * True only while a dialog object exists and its window is showing, so it is false before
     * creation.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes width and gravity because column count and screen class can change with the
        // configuration.
        super.onConfigurationChanged(newConfig);
        updateWindowLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoration runs only when the saved bundle has the params key, which
        // onSaveInstanceState writes on every save.
        if (null != savedInstanceState && savedInstanceState.containsKey(RESTORE_KEY)) {
            params = savedInstanceState.getParcelable(RESTORE_KEY);
            // Non-restorable dialogs are dismissed after recreation. Restorable ones keep the
            // parcelled params, which carry no custom view or cancel listener.
            if (isRestorable()) {
                // 回调无法序列化，从宿主 Activity 或父 Fragment 重新获取
                DialogClickListener callback = null;
                Object part;
                // A dialog without a parent fragment asks its activity for the callback, otherwise
                // the parent fragment. If that host is not a DialogCallbackProvider, callback
                // stays null and the buttons get no listeners.
                if (isTopLevel()) {
                    part = getActivity();
                    if (part instanceof DialogCallbackProvider) {
                        callback = ((DialogCallbackProvider) part).getDialogCallback();
                    }
                } else {
                    part = getParentFragment();
                    if (part instanceof DialogCallbackProvider) {
                        callback = ((DialogCallbackProvider) part).getDialogCallback();
                    }
                }
                if (null != params) {
                    params.setCallback(callback);
                }
            } else {
                dismiss();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(getContext(), savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Params are flattened into a RestoreDialogParams on every save, so text becomes plain
        // strings and views, callbacks and listeners are dropped.
        super.onSaveInstanceState(outState);
        SafeBundle safeBundle = new SafeBundle(outState);
        safeBundle.putBoolean(NEED_DISMISS_KEY, needDismiss);
        safeBundle.putParcelable(RESTORE_KEY, new RestoreDialogParams(params));
    }

    @Override
    public void onStart() {
        // The navigation bar is hidden and immersive flags are set before super.onStart shows the
        // window, and the bar is restored right after. Any exception is logged and swallowed.
        try {
            if (getDialog() != null) {
                Window window = getDialog().getWindow();
                boolean hideNavigationBar = false;
                if (null != params) {
                    hideNavigationBar = params.isHideNavigationBar();
                    MyCenterLog.info(TAG, "onStart, isHideNavigationBar: " + hideNavigationBar);
                    if (hideNavigationBar) {
                        NavigationBarUtil.hideNavigationBar(window);
                        NavigationBarUtil.enableImmersiveFlags(window);
                    }
                }
                super.onStart();
                if (hideNavigationBar) {
                    NavigationBarUtil.restoreNavigationBar(window);
                }
                Activity activity = getActivity();
                // Layout is adjusted only while the activity is neither finishing nor destroyed.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    updateWindowLayout();
                }
            }
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onStart(): Exception", true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // 先移除可能已添加的实例，再重新显示
            manager.beginTransaction().remove(this).commit();
            // An IllegalStateException from either step is only logged, so the dialog may then not
            // appear.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "show, Can't change tag of fragment tag.");
        }
    }

    /**
     * False when params are absent, so onCreate then dismisses the recreated dialog.
     */
    private boolean isRestorable() {
        return null != params && params.isRestorable();
    }

    private boolean isTopLevel() {
        return null == getParentFragment();
    }

    /**
     * Leaves the window unchanged when context, dialog, window or the ll_dialog root is missing.
     */
    private void updateWindowLayout() {
        Context context = getContext();
        if (context == null || getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null || dialogLayout == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Uses the twelve-column width only with more than 4 columns and an EMUI SDK version above
        // 21. For example, 8 columns on version 25 gives the twelve-column width, while 4 columns
        // gives the eight-column width.
        layoutParams.width = ColumnLayoutUtil.getCurrentColumnCount(context) > 4
                && SystemConfigUtil.getEmuiSdkVersion() > 21
                ? ColumnLayoutUtil.getTwelveColumnWidth(context) : ColumnLayoutUtil.getEightColumnLayoutWidth(context);
        // Height fills the screen so the ll_dialog root can place its content centered on large
        // screens or at the bottom otherwise.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (DisplayUtil.isLargeScreen(context)) {
            dialogLayout.setGravity(Gravity.CENTER);
        } else {
            dialogLayout.setGravity(Gravity.BOTTOM);
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Writes every option into one DialogParams and hands that same object to newInstance, so two
     * build calls give fragments that share one params object.
     */
    public static class Builder {
        private final DialogParams params;

        public Builder() {
            params = new DialogParams();
        }

        public Builder setCallback(DialogClickListener callback) {
            params.setCallback(callback);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.setCancelable(cancelable);
            return this;
        }

        public Builder setButtonColorRes(int buttonColorRes) {
            params.setButtonColorRes(buttonColorRes);
            return this;
        }

        public Builder setCustomView(View customView) {
            params.setCustomView(customView);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            params.setDescription(description);
            return this;
        }

        public Builder setDescriptionRes(int descriptionRes) {
            params.setDescriptionRes(descriptionRes);
            return this;
        }

        public Builder setEmphasizeButton(boolean emphasizeButton) {
            params.setEmphasizeButton(emphasizeButton);
            return this;
        }

        public Builder setDetailText(CharSequence detailText) {
            params.setDetailText(detailText);
            return this;
        }

        public Builder setDetailRes(int detailRes) {
            params.setDetailRes(detailRes);
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener cancelListener) {
            params.setOnCancelListener(cancelListener);
            return this;
        }

        public Builder setHideNavigationBar(boolean hideNavigationBar) {
            params.setHideNavigationBar(hideNavigationBar);
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            params.setLayoutRes(layoutRes);
            return this;
        }

        public Builder setLinkMovement(boolean linkMovement) {
            params.setLinkMovement(linkMovement);
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            params.setMaxLines(maxLines);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.setMessage(message);
            return this;
        }

        public Builder setMessageRes(int messageRes) {
            params.setMessageRes(messageRes);
            return this;
        }

        public Builder setPromptRes(int promptRes) {
            params.setPromptRes(promptRes);
            return this;
        }

        public Builder setPromptText(CharSequence promptText) {
            params.setPromptText(promptText);
            return this;
        }

        /**
         * Only restorable dialogs survive recreation; others are dismissed in onCreate.
         */
        public Builder setRestorable(boolean restorable) {
            params.setRestorable(restorable);
            return this;
        }

        public Builder setTextAlignment(int textAlignment) {
            params.setTextAlignment(textAlignment);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.setTitle(title);
            return this;
        }

        public Builder setTitleText(String titleText) {
            params.setTitleText(titleText);
            return this;
        }

        public Builder setTitleRes(int titleRes) {
            params.setTitleRes(titleRes);
            return this;
        }

        public CommonDialogFragment build() {
            return CommonDialogFragment.newInstance(params);
        }
    }
}
