/*
 * Builds an AlertDialog from the fragment's DialogParams. createDialog picks the content view and
 * resolves the theme by name. It adds negative and positive buttons whose clicks go to the params
 * callback along with the content view. onStart then restyles the shown dialog's buttons. params
 * must be set, as newInstance does, before createDialog runs, because createDialog reads them
 * without a null check.
 */
package com.huawei.mycenter.common.dialog.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;

/**
 * Dialog fragment showing an alert dialog with optional custom content
 */
public class AlertDialogFragment extends CommonDialogFragment {
    /**
     * Assigns params straight to the field; nothing is put into the fragment arguments here.
     */
    public static AlertDialogFragment newInstance(DialogParams params) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.params = params;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog createDialog(Context context, Bundle savedInstanceState) {
        // The content comes from the first match in this order: a supplied view, then a layout id
        // above 0, then the built-in title layout.
        final View contentView;
        if (params.getCustomView() != null) {
            contentView = params.getCustomView();
        } else if (params.getCustomLayoutRes() > 0) {
            contentView = LayoutInflater.from(context).inflate(params.getCustomLayoutRes(), null);
        } else {
            contentView = createCustomTitleView(context);
        }
        // A view can have only one parent, so a reused custom view is detached first; otherwise
        // setting it on the new dialog would throw.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        String themeStyle = params.isEmphasized()
                ? "androidhwext:style/Theme.Emui.Dialog.Alert.Positive"
                : "androidhwext:style/Theme.Emui.Dialog.Alert";
        // The theme is looked up by full name at runtime. getIdentifier returns 0 for an unknown
        // name, and the builder then resolves the context's default alert dialog theme.
        int styleRes = getResources().getIdentifier(themeStyle, null, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, styleRes);
        addButtons(contentView, builder);
        builder.setView(contentView);
        return builder.create();
    }

    private void addButtons(View rootView, AlertDialog.Builder builder) {
        if (params == null) {
            return;
        }
        // A resource id above 0 takes precedence over literal text; a null or empty result leaves
        // this button out entirely.
        CharSequence negativeText;
        if (params.getCancelButtonTextRes() > 0) {
            negativeText = ResourceUtil.getString(params.getCancelButtonTextRes());
        } else {
            negativeText = params.getCancelButtonText();
        }
        if (!TextUtils.isEmpty(negativeText)) {
            // The callback is read once here, so the listener keeps the callback present at build
            // time; it is passed the content view, not the dialog.
            DialogClickListener callback = params.getCallback();
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (callback != null) {
                    callback.onNegativeClick(rootView);
                }
            });
        }
        CharSequence positiveText;
        if (params.getConfirmButtonTextRes() > 0) {
            positiveText = ResourceUtil.getString(params.getConfirmButtonTextRes());
        } else {
            positiveText = params.getConfirmButtonText();
        }
        if (!TextUtils.isEmpty(positiveText)) {
            DialogClickListener callback = params.getCallback();
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                if (callback != null) {
                    callback.onPositiveClick(rootView);
                }
            });
        }
    }

    private View createCustomTitleView(Context context) {
        // Large font scale switches to a separate title layout; the inflated view then goes to
        // bindViews before being returned.
        boolean isLargeFont = FontScaleUtils.isLargeFont(context);
        @SuppressLint("InflateParams")
        View titleView = LayoutInflater.from(context).inflate(
                isLargeFont ? R.layout.dialog_custom_title_huge_font : R.layout.dialog_custom_title, null);
        bindViews(titleView);
        return titleView;
    }

    @Override
    public void onStart() {
        // Any exception during styling is logged and swallowed, so a failure here leaves whatever
        // styling was already applied.
        try {
            Dialog dialog = getDialog();
            // With no dialog, super.onStart is skipped as well.
            if (dialog == null) {
                return;
            }
            super.onStart();
            Activity activity = getActivity();
            // Styling is skipped when the activity is finishing or destroyed, after super.onStart
            // has already run.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;

                // Under normal font scale both buttons get the dp16 dimension, applied as pixels
                // because COMPLEX_UNIT_PX is used; with large fonts the theme's size stays.
                if (!FontScaleUtils.isLargeFont(activity)) {
                    float textSizeDp16 = ResourceUtil.getDimension(R.dimen.dp16);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            textSizeDp16);
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            textSizeDp16);
                }

                // Only the positive button gets the custom color, and only when a resource id
                // above 0 is set.
                if (params.getTextColorRes() > 0) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                            ResourceUtil.getColorWithContext(activity, params.getTextColorRes()));
                }
            }
        } catch (Exception e) {
            MyCenterLog.error("AlertDialogFragment", "onStart(): Exception", true);
        }
    }
}
