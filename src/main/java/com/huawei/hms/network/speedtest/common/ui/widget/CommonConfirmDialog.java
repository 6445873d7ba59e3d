/*
 * Builds and shows a full-width, bottom-anchored confirmation dialog with an optional title, body
 * text, an extra line that can hold clickable spans, and up to two buttons. The nested Builder
 * collects settings, build() wraps them in a CommonConfirmDialog, and nothing appears until show()
 * is called. show() creates and displays the Dialog, inflates the layout, and hands the view to
 * populateView, which shows or hides each part depending on whether its value is empty and wires
 * the buttons. Each button click runs the matching callback method and then dismisses the dialog.
 */
package com.huawei.hms.network.speedtest.common.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Space;
import android.widget.TextView;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * 确认弹框
 *
 */
public class CommonConfirmDialog {

    /**
     * Mutable settings holder whose fields are public, so callers may assign them directly or
     * through the chained setters, each of which returns this. The empty-string defaults make
     * populateView hide the matching view.
     */
    public static class Builder {
        public String title = "";

        public String text = "";

        /**
         * Shown below the body text when non-empty; null counts as empty for TextUtils.isEmpty, so
         * the default null hides it.
         */
        public Spannable additional;

        /**
         * btn1Text labels the left button and btn2Text labels the right one; an empty label hides
         * that button.
         */
        public String btn1Text = "";

        public String btn2Text = "";

        public boolean outsideCancelable = false;

        public boolean btnAllCaps = true;

        public DialogInterface.OnDismissListener onDismissListener = null;

        /**
         * May stay null, in which case the buttons only dismiss the dialog.
         */
        public DialogBtnCallBack callBack;

        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only wraps this builder; the same builder object is read again on every later show()
         * call, so setter calls made after build() still take effect.
         */
        public CommonConfirmDialog build() {
            return new CommonConfirmDialog(this);
        }

        public Builder setAdditional(Spannable additional) {
            this.additional = additional;
            return this;
        }

        public Builder setBtn1Text(String btn1Text) {
            this.btn1Text = btn1Text;
            return this;
        }

        public Builder setBtn2Text(String btn2Text) {
            this.btn2Text = btn2Text;
            return this;
        }

        public Builder setBtnAllCaps(boolean btnAllCaps) {
            this.btnAllCaps = btnAllCaps;
            return this;
        }

        public Builder setCallBack(DialogBtnCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOutsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface DialogBtnCallBack {
        void onBtn1Click();

        void onBtn2Click();
    }

    public static final String TAG = "CommonConfirmDialog";

    public final Builder builder;

    public CommonConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Fills the inflated layout from param and attaches click handlers that close dialog; it must
     * run before the view is set as the window content.
     */
    private void populateView(View view, final Builder param, final Dialog dialog) {
        TextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        TextView tvDialogDesc = view.findViewById(R.id.tvDialogDesc);
        TextView btnLeft = view.findViewById(R.id.btnLeft);
        TextView btnRight = view.findViewById(R.id.btnRight);
        Space spaceTextBtn = view.findViewById(R.id.spaceTextBtn);
        TextView tvAdditional = view.findViewById(R.id.tvAdditional);
        // LinkMovementMethod is what lets clickable spans in the additional text react to taps.
        tvAdditional.setMovementMethod(LinkMovementMethod.getInstance());
        // Context.getColor exists only from API 23, so older devices keep the default link
        // highlight colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvAdditional.setHighlightColor(param.context.getColor(R.color.transparent));
        }

        View middleLine = view.findViewById(R.id.middleLine);
        if (TextUtils.isEmpty(param.title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(param.title);
        }

        if (TextUtils.isEmpty(param.text)) {
            tvDialogDesc.setVisibility(View.GONE);
        } else {
            tvDialogDesc.setVisibility(View.VISIBLE);
            tvDialogDesc.setText(param.text);
        }

        // The spacer is shown only when exactly one of title or text is present and additional is
        // empty, and that single text is centred. For example, an empty title with text "Retry?"
        // shows the spacer and centres the description. Title "Done" with empty text does the same
        // for the title. Any other mix hides the spacer.
        if (TextUtils.isEmpty(param.title) && !TextUtils.isEmpty(param.text) && TextUtils.isEmpty(param.additional)) {
            spaceTextBtn.setVisibility(View.VISIBLE);
            tvDialogDesc.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (!TextUtils.isEmpty(param.title) && TextUtils.isEmpty(param.text)
                && TextUtils.isEmpty(param.additional)) {
            spaceTextBtn.setVisibility(View.VISIBLE);
            tvDialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            spaceTextBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(param.additional)) {
            tvAdditional.setVisibility(View.VISIBLE);
            tvAdditional.setText(param.additional);
        } else {
            tvAdditional.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(param.btn1Text)) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(param.btn1Text);
        }

        if (TextUtils.isEmpty(param.btn2Text)) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(param.btn2Text);
        }

        // The divider is hidden when either label is empty; with both labels set, this method
        // leaves it as the layout inflates it.
        if (TextUtils.isEmpty(param.btn1Text) || TextUtils.isEmpty(param.btn2Text)) {
            middleLine.setVisibility(View.GONE);
        }

        btnLeft.setAllCaps(param.btnAllCaps);
        btnRight.setAllCaps(param.btnAllCaps);
        // The callback runs before the dismiss, so the dialog is still showing while it runs. The
        // isShowing check skips a second dismiss if the callback already closed it.
        btnLeft.setOnClickListener(v -> {
            if (param.callBack != null) {
                param.callBack.onBtn1Click();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btnRight.setOnClickListener(v -> {
            if (param.callBack != null) {
                param.callBack.onBtn2Click();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns null without showing anything when the context is null or is a finishing Activity.
     * Otherwise it returns the shown dialog so the caller can dismiss it later.
     */
    public Dialog show() {
        if (builder.context == null) {
            return null;
        }

        if ((builder.context instanceof Activity) && ((Activity) builder.context).isFinishing()) {
            LogManager.w(TAG, "your activity is not valid.");
            return null;
        }

        // The dialog is shown before its window is configured. setContentView afterwards replaces
        // the default content with the inflated layout.
        Dialog dialog = new Dialog(builder.context);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        View content = LayoutInflater.from(builder.context).inflate(R.layout.dialog_layout_harmony_title_text_btns, null);
        populateView(content, builder, dialog);
        window.setContentView(content);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(builder.outsideCancelable);
        // Back-key cancel is always allowed; outsideCancelable only controls taps outside the
        // window.
        dialog.setCancelable(true);
        if (builder.onDismissListener != null) {
            dialog.setOnDismissListener(builder.onDismissListener);
        }
        // A style resource id of 0 sets no custom window animation for this dialog.
        window.setWindowAnimations(0);
        return dialog;
    }
}
