/*
 * Shows a full-width, bottom-anchored dialog with an optional image, title, description and either
 * a single confirm button or a two-button row. Builder collects the settings and its show() calls
 * the static showDialog, which creates and shows a Dialog, inflates the layout and passes it to
 * populateView. Unlike a build-then-show flow, no dialog object is handed back, so the caller
 * cannot dismiss it or attach a dismiss listener. Only confirm clicks reach the callback; cancel
 * just dismisses.
 */
package com.huawei.hms.network.speedtest.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 图文确认弹框
 */
public class ImageTextConfirmDialog {

    /**
     * Has no build step: show() displays the dialog immediately from the current field values.
     */
    public static class Builder {
        /**
         * 0 means no resource. When imageBitmap is also set, the bitmap is used instead of this
         * id.
         */
        public int imageResource;

        public Bitmap imageBitmap;

        public String title = "";

        public String text = "";

        public String confirmBtnText = "";

        public String cancelBtnText = "";

        public boolean outsideCancelable = false;

        /**
         * true switches from the single confirm button to the row holding cancelBtn and
         * confirmBtn2.
         */
        public boolean twoBtnType = false;

        public DialogBtnCallBack callBack;

        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void show() {
            showDialog(this);
        }

        /**
         * 设置点击按钮回调
         */
        public Builder setCallBack(DialogBtnCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setConfirmBtnText(String confirmBtnText) {
            this.confirmBtnText = confirmBtnText;
            return this;
        }

        /**
         * 设置图文对话框图片
         */
        public Builder setImageResource(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        /**
         * Overload that stores a Bitmap; populateView prefers it over any resource id, whatever
         * order the two setters were called in.
         */
        public Builder setImageResource(Bitmap imageBitmap) {
            this.imageBitmap = imageBitmap;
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

        public Builder setTwoBtnType(boolean twoBtnType) {
            this.twoBtnType = twoBtnType;
            return this;
        }

    }

    public interface DialogBtnCallBack {
        void onConfirmBtnClick();
    }

    /**
     * Each part is hidden when its value is empty. The button listeners close the given dialog,
     * which therefore must not be null.
     */
    public static void populateView(View view, final Builder param, final Dialog dialog) {
        // Returning here leaves every view as inflated and attaches no click listeners.
        if (view.getContext() == null) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        TextView tvDialogDesc = view.findViewById(R.id.tvDialogDesc);
        HwButton confirmBtn = view.findViewById(R.id.confirmBtn);
        View llTwoBtn = view.findViewById(R.id.view_two_btn);
        HwButton cancelBtn = view.findViewById(R.id.cancelBtn);
        HwButton confirmBtn2 = view.findViewById(R.id.confirmBtn2);

        // Example: imageResource 0 with a null bitmap hides the image; a non-zero id with a null
        // bitmap shows that drawable; any non-null bitmap is shown and the id is ignored.
        if (param.imageResource == 0 && param.imageBitmap == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (param.imageBitmap == null) {
                imageView.setImageResource(param.imageResource);
            } else {
                imageView.setImageBitmap(param.imageBitmap);
            }
        }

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

        // In two-button mode the single confirmBtn is hidden and the confirm label goes to
        // confirmBtn2. In one-button mode the whole row is hidden.
        if (param.twoBtnType) {
            confirmBtn.setVisibility(View.GONE);
            llTwoBtn.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(param.confirmBtnText)) {
                confirmBtn2.setVisibility(View.GONE);
            } else {
                confirmBtn2.setVisibility(View.VISIBLE);
                confirmBtn2.setText(param.confirmBtnText);
            }
        } else {
            llTwoBtn.setVisibility(View.GONE);
            if (TextUtils.isEmpty(param.confirmBtnText)) {
                confirmBtn.setVisibility(View.GONE);
            } else {
                confirmBtn.setVisibility(View.VISIBLE);
                confirmBtn.setText(param.confirmBtnText);
            }
        }

        // cancelBtn's visibility depends only on cancelBtnText, whichever value twoBtnType has.
        if (TextUtils.isEmpty(param.cancelBtnText)) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(param.cancelBtnText);
        }

        // The two confirm buttons share the same behaviour: invoke onConfirmBtnClick if a callback
        // is set, then dismiss.
        confirmBtn.setOnClickListener(v -> {
            if (param.callBack != null) {
                param.callBack.onConfirmBtnClick();
            }
            dialog.dismiss();
        });
        confirmBtn2.setOnClickListener(v -> {
            if (param.callBack != null) {
                param.callBack.onConfirmBtnClick();
            }
            dialog.dismiss();
        });
        // The cancel button never calls the callback.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Does nothing when the context is null.
     */
    public static void showDialog(Builder builder) {
        if (builder.context == null) {
            return;
        }
        Dialog dialog = new Dialog(builder.context);
        // Like the other dialogs here, it is shown first and its window is then restyled and given
        // the inflated content.
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        View content = LayoutInflater.from(builder.context).inflate(R.layout.dialog_layout_harmony_image_text_btn, null);
        populateView(content, builder, dialog);
        window.setContentView(content);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(builder.outsideCancelable);
        // Back-key cancel is always on; outsideCancelable only affects taps outside the window.
        dialog.setCancelable(true);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }
}
