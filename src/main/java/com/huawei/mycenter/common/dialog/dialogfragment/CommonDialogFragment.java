/*
 * Base DialogFragment that turns a DialogParams object into a shown dialog and keeps it consistent
 * across the fragment lifecycle. Callers fill params through the Builder or the init methods and
 * then call show or showDelayed. onCreateDialog asks the subclass for the Dialog and applies
 * cancelable and the cancel listener from params, and subclasses call bindViews to fill the shared
 * title, text, description, checkbox and image views. onSaveInstanceState passes params, as a
 * RestoreDialogParams, and the needDismiss flag under two keys; onCreate takes params back, keeps
 * them only when marked resumable, and gets the click listener again from the host. The disposable
 * of a delayed show is shared between showDelayed and both dismiss methods, which cancel a pending
 * show instead of dismissing.
 */
package com.huawei.mycenter.common.dialog.dialogfragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.NavigationBarUtil;
import com.huawei.mycenter.util.ReflectUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

/**
 * 公共弹窗
 *
 */
public abstract class CommonDialogFragment extends DialogFragment {
    private static final String TAG = "CommonDialogFragment";
    /**
     * Key for needDismiss in the saved state; onCreateDialog reads it with Bundle.getBoolean when
     * no params could be restored.
     */
    private static final String KEY_NEED_DISMISS = "needDismiss";
    /**
     * Key under which onSaveInstanceState stores a RestoreDialogParams built from params, and
     * under which onCreate looks it up after re-creation.
     */
    private static final String KEY_RESTORE_ARGUMENTS = "AGRS_RESUME_DATA";

    /**
     * Configuration for the dialog, set through setParams, the init methods or a subclass factory
     * before the dialog is created. It may be null, in which case onCreateDialog returns the
     * framework's plain Dialog and bindViews does nothing.
     */
    protected DialogParams params;

    /**
     * Copied from params in onCreateDialog and stays null until then; onCancel forwards to it.
     */
    protected DialogInterface.OnCancelListener cancelListener;

    /**
     * Only written to the saved state; after re-creation without params, a true value makes
     * onCreateDialog dismiss the fragment.
     */
    private boolean needDismiss = false;

    /**
     * Optional observer of prepare, resume, pause, stop and destroy. It is not saved, so a
     * re-created fragment has none unless it is set again.
     */
    private LifecycleCallback lifecycleCallback;

    /**
     * Timer subscription of the latest showDelayed call; cancelPendingShow disposes it if it has
     * not fired yet.
     */
    private Disposable delayDisposable;


    /**
     * 创建Dialog对象
     * @param context 当前上下文
     * @param savedInstanceState 原始数据
     * @return Dialog
     */
    @NonNull
    public abstract Dialog createDialog(Context context, Bundle savedInstanceState);

    /**
     * 公共视图绑定
     * @param root 根视图
     */
    protected void bindViews(View root) {
        // root must contain all seven of these ids, because only the custom image view below is
        // null-checked. Nothing is filled when params is null.
        TextView title = root.findViewById(R.id.dialog_title);
        TextView subtitle = root.findViewById(R.id.dialog_subtitle);
        TextView text = root.findViewById(R.id.dialog_text);
        TextView description = root.findViewById(R.id.dialog_text_description);
        RelativeLayout selectorLayout = root.findViewById(R.id.rl_selector);
        CheckBox cb = root.findViewById(R.id.dialog_cb);
        TextView checkBoxPromptLabel = root.findViewById(R.id.dialog_prompt);

        bindTitleViews(title, subtitle);
        if (params != null) {
            // For each text slot, a resource id above 0 wins over plain text, and null or empty
            // text hides the view. For example, textRes 0 with textText "" leaves the text view
            // GONE.
            if (params.getTextRes() > 0) {
                text.setVisibility(View.VISIBLE);
                text.setText(params.getTextRes());
            } else if (!TextUtils.isEmpty(params.getTextText())) {
                text.setVisibility(View.VISIBLE);
                text.setText(params.getTextText());
            } else {
                text.setVisibility(View.GONE);
            }

            if (params.getDescriptionRes() > 0) {
                description.setVisibility(View.VISIBLE);
                description.setText(params.getDescriptionRes());
            } else if (!TextUtils.isEmpty(params.getDescriptionText())) {
                description.setVisibility(View.VISIBLE);
                description.setText(params.getDescriptionText());
            } else {
                description.setVisibility(View.GONE);
            }

            // Only text and subtitle get clickable links; the description view never gets a
            // movement method.
            if (params.isLinkMovementEnabled()) {
                text.setMovementMethod(LinkMovementMethod.getInstance());
                subtitle.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // The row shows when either checkbox label exists. Its starting state comes from
            // params.isChecked, and its content description joins the label with a selected or
            // not-selected word for accessibility.
            if (params.getCheckboxTextRes() > 0) {
                selectorLayout.setVisibility(View.VISIBLE);
                checkBoxPromptLabel.setText(params.getCheckboxTextRes());
                cb.setChecked(params.isChecked());
                selectorLayout.setContentDescription(buildCheckboxDescription(selectorLayout, cb));
            } else if (!TextUtils.isEmpty(params.getCheckboxText())) {
                selectorLayout.setVisibility(View.VISIBLE);
                checkBoxPromptLabel.setText(params.getCheckboxText());
                cb.setChecked(params.isChecked());
                selectorLayout.setContentDescription(buildCheckboxDescription(selectorLayout, cb));
            } else {
                selectorLayout.setVisibility(View.GONE);
            }

            // The image view may be absent from the layout, so it is looked up only here. When it
            // is shown, the title is centered horizontally.
            if (params.getCustomImageRes() > 0){
                ImageView customImage = root.findViewById(R.id.dialog_custom_img);
                if (customImage != null) {
                    customImage.setImageResource(params.getCustomImageRes());
                    customImage.setVisibility(View.VISIBLE);

                    title.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
            // This listener is set even when the row is hidden. The click toggles the box only
            // under accessibility focus; see onCheckboxLayoutClick.
            selectorLayout.setOnClickListener(v -> onCheckboxLayoutClick(selectorLayout, cb, v));
        }
    }

    /**
     * 绑定标题相关View
     * @param title 标题View
     * @param subtitle 副标题View
     */
    @SuppressLint("WrongConstant")
    private void bindTitleViews(TextView title, TextView subtitle) {
        if (params != null) {
            if (params.getTitleRes() > 0) {
                title.setVisibility(View.VISIBLE);
                title.setText(params.getTitleRes());
            } else if (!TextUtils.isEmpty(params.getTitleText())) {
                title.setVisibility(View.VISIBLE);
                title.setText(params.getTitleText());
            } else {
                title.setVisibility(View.GONE);
            }
            // maxLines and textAlignment are applied only when above 0, so the 0 defaults in
            // DialogParams keep the layout's own values.
            if (params.getMaxLines() > 0) {
                title.setMaxLines(params.getMaxLines());
            }
            if (params.getSubtitleRes() > 0) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(params.getSubtitleRes());
            } else if (!TextUtils.isEmpty(params.getSubtitleText())) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(params.getSubtitleText());
            } else {
                subtitle.setVisibility(View.GONE);
            }
            // The plain int from params goes straight to setTextAlignment, which the lint
            // suppression on this method covers. It is applied to the subtitle only.
            if (params.getTextAlignment() > 0) {
                subtitle.setTextAlignment(params.getTextAlignment());
            }
        }
    }

    /**
     * 创建选框描述
     * @param selectorLayout 选框View
     * @param cb 复选框
     * @return 描述
     */
    private StringBuilder buildCheckboxDescription(RelativeLayout selectorLayout, CheckBox cb) {
        // Unlike bindViews, non-null checkbox text wins here and the resource string is used only
        // when the text is null. The result is label, a space, then the selected or not-selected
        // string; for example, a checked box labelled Remember me reads Remember me followed by
        // the selected string.
        CharSequence checkboxText =
            params.getCheckboxText() == null ? ResourceUtil.getString(params.getCheckboxTextRes()) : params.getCheckboxText();
        return new StringBuilder().append(checkboxText)
            .append(" ")
            .append(ResourceUtil.getString(cb.isChecked() ? R.string.mc_selected : R.string.mc_not_selected));
    }

    /**
     * 点击选框布局
     * @param selectorLayout 选框View
     * @param cb 复选框
     * @param view View
     */
    private void onCheckboxLayoutClick(RelativeLayout selectorLayout, CheckBox cb, View view) {
        // The row acts only while it has accessibility focus; any other click on it is ignored
        // here.
        if (!selectorLayout.isAccessibilityFocused()) {
            return;
        }
        // After toggling, the description is rebuilt from the new state and announced, so the
        // spoken state matches the box. The new state is not written back to params.
        cb.setChecked(!cb.isChecked());
        selectorLayout.setContentDescription(buildCheckboxDescription(selectorLayout, cb));
        selectorLayout.announceForAccessibility(buildCheckboxDescription(selectorLayout, cb));
    }

    /**
     * Must be set before the dialog is created for onPrepare to fire, since onCreateDialog calls
     * it.
     */
    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    /**
     * Matters only after a state save and re-creation; see onCreateDialog.
     */
    public void setNeedDismiss(boolean needDismiss) {
        this.needDismiss = needDismiss;
    }

    /**
     * 设置该Dialog的配置数据
     * @param titleRes 主标题ResId
     * @param subtitleRes 副标题ResId
     * @param textRes 文本ResId
     * @param checkboxTextRes 选框文本ResId
     * @param confirmTextRes 确定按钮文本ResId
     * @param cancelTextRes 取消按钮文本ResId
     * @param textColorRes 文本颜色ResId
     * @param cancelable 是否可取消
     * @param customView 自定义View
     * @param customLayoutRes 自定义layout
     * @param callback 点击回调监听
     * @param cancelListener 取消回调监听
     */
    public void initDialogParams(int titleRes, int subtitleRes, int textRes, int checkboxTextRes, int confirmTextRes,
            int cancelTextRes, int textColorRes, boolean cancelable, View customView, int customLayoutRes,
            DialogClickListener callback,
            DialogInterface.OnCancelListener cancelListener) {
        // A fresh DialogParams replaces any earlier one. Settings not passed here, such as
        // emphasis, description, navigation bar, image, checked and resumable, therefore fall back
        // to DialogParams defaults.
        DialogParams simpleParams = new DialogParams();
        simpleParams.setTitleRes(titleRes);
        simpleParams.setSubtitleRes(subtitleRes);
        simpleParams.setTextRes(textRes);
        simpleParams.setCheckboxTextRes(checkboxTextRes);
        simpleParams.setConfirmButtonTextRes(confirmTextRes);
        simpleParams.setCancelButtonTextRes(cancelTextRes);
        simpleParams.setTextColorRes(textColorRes);
        simpleParams.setCancelable(cancelable);
        simpleParams.setCustomView(customView);
        simpleParams.setCustomLayoutRes(customLayoutRes);
        simpleParams.setCallback(callback);
        simpleParams.setCancelListener(cancelListener);
        setParams(simpleParams);
    }

    /**
     * 设置该Dialog的配置数据
     * @param subtitleRes 副标题ResId
     * @param confirmTextRes 确定按钮文本ResId
     * @param cancelTextRes 取消按钮文本ResId
     * @param textColorRes 文本颜色ResId
     * @param cancelable 是否可取消
     * @param callback 点击回调监听
     */
    public void initSimpleParams(int subtitleRes, int confirmTextRes, int cancelTextRes, int textColorRes,
            boolean cancelable,
            DialogClickListener callback) {
        // Title, text and checkbox ids of 0 leave those views to their text fields, which are null
        // here, so they are hidden. A null view with layout 0 selects the built-in layout in
        // CustomDialogFragment.
        initDialogParams(0, subtitleRes, 0, 0, confirmTextRes, cancelTextRes, textColorRes, cancelable,
            null, 0, callback, null);
    }

    /**
     * 设置Dialog的配置数据
     * @param params 对应的配置数据
     */
    public void setParams(DialogParams params) {
        // Stored by reference, so changes to the object before the dialog is created still take
        // effect.
        this.params = params;
    }

    /**
     * 以副标题文本设置该Dialog的配置数据
     */
    public void initSimpleTextParams(CharSequence subtitleText, int confirmTextRes, int cancelTextRes,
            boolean cancelable,
            DialogClickListener callback) {
        // The empty strings hide the title, text and checkbox row, because bindViews treats empty
        // text like no text. No text color is passed, so the confirm button keeps the default
        // blue.
        initTextParams("", subtitleText, "", "", confirmTextRes, cancelTextRes, cancelable,
            null, 0, callback, null);
    }

    /**
     * 设置该Dialog的配置数据
     * @param titleText 主标题
     * @param subtitleText 副标题
     * @param text 文本
     * @param checkboxText 选框文本
     * @param confirmTextRes 确定按钮文本ResId
     * @param cancelTextRes 取消按钮文本ResId
     * @param cancelable 是否可取消
     * @param customView 自定义View
     * @param customLayoutRes 自定义layout
     * @param callback 点击回调监听
     * @param cancelListener 取消回调监听
     */
    public void initTextParams(CharSequence titleText, CharSequence subtitleText, CharSequence text,
            CharSequence checkboxText, int confirmTextRes, int cancelTextRes, boolean cancelable,
            View customView, int customLayoutRes, DialogClickListener callback,
            DialogInterface.OnCancelListener cancelListener) {
        // Only text fields are set, so every resource id except the two button ids stays 0, and so
        // does the text color.
        DialogParams simpleParams = new DialogParams();
        simpleParams.setTitleText(titleText);
        simpleParams.setSubtitleText(subtitleText);
        simpleParams.setTextText(text);
        simpleParams.setCheckboxText(checkboxText);
        simpleParams.setConfirmButtonTextRes(confirmTextRes);
        simpleParams.setCancelButtonTextRes(cancelTextRes);
        simpleParams.setCancelable(cancelable);
        simpleParams.setCustomView(customView);
        simpleParams.setCustomLayoutRes(customLayoutRes);
        simpleParams.setCallback(callback);
        simpleParams.setCancelListener(cancelListener);
        setParams(simpleParams);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Framework cancel handling runs first, then the listener copied in onCreateDialog.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the value stored under KEY_RESTORE_ARGUMENTS is cast to DialogParams
        // and replaces params.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_RESTORE_ARGUMENTS)) {
            com.huawei.secure.android.common.intent.b safeBundle =
                new com.huawei.secure.android.common.intent.b(savedInstanceState);
            params = (DialogParams) safeBundle.f(KEY_RESTORE_ARGUMENTS);
            // Only params marked resumable are kept; otherwise the re-created dialog dismisses
            // itself at once and no callback is looked up.
            if (!hasResumableParams()) {
                dismiss();
                return;
            }
            // Listeners are not in the saved state, so the click callback is asked from the host:
            // the activity when there is no parent fragment, else the parent fragment. A host that
            // is not a DialogCallbackProvider leaves the callback null, and CustomDialogFragment
            // then sets no button handlers.
            DialogClickListener clickListener = null;
            if (isRootFragment()) {
                Activity activity = new WeakReference<>(getActivity()).get();
                if (activity instanceof DialogCallbackProvider) {
                    clickListener = ((DialogCallbackProvider) activity).getCallback();
                }
            } else {
                Object parent = getParentFragment();
                if (parent instanceof DialogCallbackProvider) {
                    clickListener = ((DialogCallbackProvider) parent).getCallback();
                }
            }
            if (params != null) {
                params.setCallback(clickListener);
            }
        }
    }

    private boolean hasResumableParams() {
        return params != null && params.isResumable();
    }

    private boolean isRootFragment() {
        return getParentFragment() == null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onPrepare runs before the dialog exists, each time the framework asks for one.
        if (lifecycleCallback != null) {
            lifecycleCallback.onPrepare();
        }
        if (params != null) {
            // The subclass builds the Dialog from params. Cancelable and the cancel listener are
            // taken from params only afterwards, which is what makes onCancel use the current
            // listener.
            Dialog dialog = createDialog(getContext(), savedInstanceState);
            setCancelable(params.isCancelable());
            cancelListener = params.getCancelListener();
            return dialog;
        } else {
            // Without params there is nothing to build. A re-created fragment whose saved
            // needDismiss is true dismisses itself, and a plain Dialog is still returned because
            // the method must not return null.
            if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_NEED_DISMISS, false)) {
                dismiss();
            }
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // The callback hears onDestroy before the framework tears down, while pause, resume and
        // stop are reported after the framework call.
        if (lifecycleCallback != null) {
            lifecycleCallback.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleCallback != null) {
            lifecycleCallback.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleCallback != null) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // needDismiss and a RestoreDialogParams made from params are stored under the two keys
        // that onCreateDialog and onCreate look up after re-creation.
        super.onSaveInstanceState(outState);
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(outState);
        safeBundle.s(KEY_NEED_DISMISS, needDismiss);
        RestoreDialogParams restoredParams = new RestoreDialogParams(params);
        safeBundle.u(KEY_RESTORE_ARGUMENTS, restoredParams);
    }

    /**
     * 需要隐藏导航条时，在显示Dialog之前先隐藏导航条，显示之后再处理窗口导航栏
     */
    @Override
    public void onStart() {
        // hideNavigationBar stays false when params is null, so the restore after super.onStart is
        // skipped too.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        boolean hideNavigationBar = false;
        if (params != null) {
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
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleCallback != null) {
            lifecycleCallback.onStop();
        }
    }

    /**
     * 展示Dialog。<br/>
     * 此方法内部使用commitAllowingStateLoss来完成展示
     * @param manager 管理者
     * @param tag 即tag
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Adding under a tag different from the one the fragment already carries throws
        // IllegalStateException; it is logged and the dialog is not shown.
        try {
            replaceAndShow(manager, tag);
        } catch (IllegalStateException ignore) {
            MyCenterLog.error(TAG, "show, Can't change tag of fragment tag.");
        }
    }

    /**
     * 延时展示Dialog
     * @param manager 管理者
     * @param tag 即tag
     * @param delay 延迟时间，单位毫秒
     */
    public void showDelayed(FragmentManager manager, String tag, int delay) {
        // delay is in milliseconds, e.g. 500 shows the dialog half a second later. The timer fires
        // on the main thread, so show runs there. Keeping the disposable lets dismiss cancel a
        // show that has not happened yet.
        delayDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // This goes through the overridden show, so the same remove-and-add path and
                // exception handling apply.
                CommonDialogFragment.this.show(manager, tag);
            }
        });
    }

    /**
     * 先移除再重新添加当前Fragment，并通过反射同步DialogFragment内部的显示状态
     * @param manager 管理者
     * @param tag 即tag
     */
    private void replaceAndShow(FragmentManager manager, String tag) {
        // Removing first lets show be called again on an instance that is already added. Both
        // commits allow state loss, so they do not throw after the host has saved its state.
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
        // DialogFragment.show is bypassed here, so the two flags it would set are written by field
        // name before the add.
        ReflectUtil.setField(this, "mDismissed", Boolean.FALSE);
        ReflectUtil.setField(this, "mShownByMe", Boolean.TRUE);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 取消Dialog
     */
    @Override
    public void dismiss() {
        // If a delayed show is still pending, cancelling it is the whole dismissal, because
        // nothing has been added yet. Otherwise both overrides use the base
        // dismissAllowingStateLoss and log any exception instead of throwing.
        boolean canceled = cancelPendingShow();
        if (!canceled) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception e) {
                MyCenterLog.error(TAG, "dismiss, Exception");
            }
        }
    }

    /**
     * 取消Dialog
     */
    @Override
    public void dismissAllowingStateLoss() {
        boolean canceled = cancelPendingShow();
        if (!canceled) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception e) {
                MyCenterLog.error(TAG, "dismissAllowingStateLoss, Exception");
            }
        }
    }

    /**
     * 是否正在展示中
     * @return true-正在显示；否则false
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 取消延时展示CommonDialogFragment
     * @return true-已经取消；否则false
     */
    private boolean cancelPendingShow() {
        // Once the timer has emitted and completed, RxJava reports the subscription as disposed,
        // so this returns false and dismiss goes ahead normally.
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            MyCenterLog.info(TAG, "disposeDelayShow");
            delayDisposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * onPrepare comes from onCreateDialog before createDialog; the other four mirror the fragment
     * lifecycle methods of the same names.
     */
    public interface LifecycleCallback {
        void onPause();

        void onResume();

        void onStop();

        void onDestroy();

        void onPrepare();
    }

    /**
     * Every setter writes into this one DialogParams, and build hands that same object to the new
     * fragment. Because CustomDialogFragment.newInstance keeps the reference, setters called later
     * still change a fragment already built, and two builds share one params object.
     */
    public static class Builder {
        private final DialogParams params = new DialogParams();

        /**
         * 构建自定义Dialog
         *
         * @return 自定义Dailog
         */
        public CommonDialogFragment buildCustom() {
            // Always the custom layout, whatever the system.
            return CustomDialogFragment.newInstance(params);
        }

        /**
         * 构建普通Dialog
         * @return 普通Dailog
         */
        public CommonDialogFragment build() {
            // On HarmonyOS the alert-style fragment is used; elsewhere, the custom layout.
            if (SystemConfigUtil.isHarmonyOs()) {
                return AlertDialogFragment.newInstance(params);
            }
            return CustomDialogFragment.newInstance(params);
        }

        /**
         * 设置是否取消状态<br/>
         * 默认是可以取消的
         * @param cancelable true-可取消；否则false
         * @return 当前
         */
        public Builder setCancelable(boolean cancelable) {
            params.setCancelable(cancelable);
            return this;
        }

        /**
         * 设置是否强调确定按钮
         * @param emphasized true-强调；否则false
         * @return 当前
         */
        public Builder setEmphasized(boolean emphasized) {
            // In CustomDialogFragment, emphasis changes the confirm button background and height
            // and hides the divider.
            params.setEmphasized(emphasized);
            return this;
        }

        /**
         * 选框是否选中
         * @param checked true-选中；否则false
         * @return 当前
         */
        public Builder setChecked(boolean checked) {
            // Only the starting state; later toggles are not written back.
            params.setChecked(checked);
            return this;
        }

        /**
         * 设置取消监听
         * @param cancelListener 取消监听
         * @return 当前
         */
        public Builder setCancelListener(@Nullable DialogInterface.OnCancelListener cancelListener) {
            // Read in onCreateDialog, so it must be set before the dialog is created.
            params.setCancelListener(cancelListener);
            return this;
        }

        /**
         * 设置点击监听
         * @param callback 点击回调
         * @return 当前
         */
        public Builder setCallback(@Nullable DialogClickListener callback) {
            // Not kept across re-creation; onCreate asks the host DialogCallbackProvider instead.
            params.setCallback(callback);
            return this;
        }

        /**
         * 设置主标题
         * @param title 主标题
         * @return 当前
         */
        public Builder setTitleText(String title) {
            params.setTitleText(title);
            return this;
        }

        /**
         * 设置主标题，该参数为0时使用{@link #setTitleText(String)}设置的文本
         * @param titleRes 主标题资源ResId
         * @return 当前
         */
        public Builder setTitleRes(int titleRes) {
            // Any value of 0 or below falls back to the text, so -1 behaves like 0.
            params.setTitleRes(titleRes);
            return this;
        }

        /**
         * 设置主标题最大显示行数
         * @param maxLines 主标题最大显示行数
         * @return 当前
         */
        public Builder setMaxLines(int maxLines) {
            // 0, the default, keeps the layout's own line limit.
            params.setMaxLines(maxLines);
            return this;
        }

        /**
         * 设置副标题，该参数为0时使用{@link #setSubtitleText(CharSequence)}设置的文本
         * @param subtitleRes 副标题资源ResId
         * @return 当前
         */
        public Builder setSubtitleRes(int subtitleRes) {
            params.setSubtitleRes(subtitleRes);
            return this;
        }

        /**
         * 设置副标题
         * @param subtitleText 副标题
         * @return 当前
         */
        public Builder setSubtitleText(CharSequence subtitleText) {
            params.setSubtitleText(subtitleText);
            return this;
        }

        /**
         * 是否启用TextView的点击事件支持，此操作可以使文本和副标题支持超链接功能
         * @param linkMovementEnabled true-启用；否则false
         * @return 当前
         */
        public Builder setLinkMovementEnabled(boolean linkMovementEnabled) {
            params.setLinkMovementEnabled(linkMovementEnabled);
            return this;
        }

        /**
         * 设置选框标题，该参数为0时使用选框文本
         * @param checkboxTextRes 选框资源ResId
         * @return 当前
         */
        public Builder setCheckboxTextRes(int checkboxTextRes) {
            params.setCheckboxTextRes(checkboxTextRes);
            return this;
        }

        /**
         * 确定按钮文本内容，仅在{@link #setConfirmButtonTextRes(int)}未设置时使用
         * @param confirmSequence 确定按钮文本
         * @return 当前
         */
        public Builder setConfirmButtonText(CharSequence confirmSequence) {
            params.setConfirmButtonText(confirmSequence);
            return this;
        }

        /**
         * 确定按钮文本资源ResId，该参数为0时使用{@link #setConfirmButtonText(CharSequence)}设置的文本
         * @param confirmTextRes 确定按钮文本资源ResId
         * @return 当前
         */
        public Builder setConfirmButtonTextRes(int confirmTextRes) {
            params.setConfirmButtonTextRes(confirmTextRes);
            return this;
        }

        /**
         * 取消按钮文本内容，仅在{@link #setCancelButtonTextRes(int)}未设置时使用
         * @param cancelSequence 取消按钮文本
         * @return 当前
         */
        public Builder setCancelButtonText(CharSequence cancelSequence) {
            params.setCancelButtonText(cancelSequence);
            return this;
        }

        /**
         * 设置取消按钮标题，该参数为0时使用{@link #setCancelButtonText(CharSequence)}设置的文本
         * @param cancelTextRes 取消按钮资源
         * @return 当前
         */
        public Builder setCancelButtonTextRes(int cancelTextRes) {
            params.setCancelButtonTextRes(cancelTextRes);
            return this;
        }

        /**
         * 设置文本颜色资源ResId
         * @param textColorRes 文本颜色ResId
         * @return 当前
         */
        public Builder setTextColorRes(int textColorRes) {
            // 0 keeps the default blue; only the confirm button's color is set.
            params.setTextColorRes(textColorRes);
            return this;
        }

        /**
         * 设置文本信息，该参数为0时显示text文本
         * @param textRes 文本资源ResId
         * @return 当前
         */
        public Builder setTextRes(int textRes) {
            params.setTextRes(textRes);
            return this;
        }

        /**
         * 设置文本信息，仅在文本资源ResId未设置时使用
         * @param textContent 文本内容
         * @return 当前
         */
        public Builder setTextText(CharSequence textContent) {
            params.setTextText(textContent);
            return this;
        }

        /**
         * 描述信息
         * @param description 描述信息
         * @return 当前
         */
        public Builder setDescriptionText(CharSequence description) {
            // No description resource is set by the Builder, so the description view shows this
            // text or is hidden when the text is empty.
            params.setDescriptionText(description);
            return this;
        }

        /**
         * 自定义View
         * @param customView 自定义View
         * @return 当前
         */
        public Builder setCustomView(View customView) {
            // Takes precedence over the custom layout and the built-in layout. It is detached from
            // any current parent before use, and it must be a LinearLayout for window sizing to
            // apply.
            params.setCustomView(customView);
            return this;
        }

        /**
         * 自定义layout
         * @param customLayoutRes 自定义layout资源ResId
         * @return 当前
         */
        public Builder setCustomLayoutRes(int customLayoutRes) {
            // Used only when no custom view is set and the id is above 0.
            params.setCustomLayoutRes(customLayoutRes);
            return this;
        }

        /**
         * 当前Dialog展示时，是否隐藏导航条。<br/>
         * 隐藏后，设置当前窗口为沉浸状态
         * @param hideNavigationBar true-隐藏导航条；否则false
         * @return 当前
         */
        public Builder setHideNavigationBar(boolean hideNavigationBar) {
            params.setHideNavigationBar(hideNavigationBar);
            return this;
        }

        /**
         * 自定义显示图片，设置后主标题水平居中
         *
         * @param resId 资源id
         * @return 返回Builder
         */
        public Builder setCustomImageRes(@DrawableRes int resId) {
            // Has an effect only when the layout contains the custom image view.
            params.setCustomImageRes(resId);
            return this;
        }
    }
}
