/*
 * Concrete dialog that builds its content from DialogParams and sizes its window to the column
 * grid. createDialog picks the content view in this order: a caller's view, a caller's layout
 * resource, or the built-in layout. The built-in layout has a huge-font variant for large fonts
 * and is filled by bindViews and bindButtons. The content view is kept only if it is a
 * LinearLayout; on start and on each configuration change, updateWindowLayout sets the window
 * width and full height and places that layout at the center on large screens or at the bottom
 * otherwise.
 */
package com.huawei.mycenter.common.dialog.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import unnamed.DialogClickListener;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

public class CustomDialogFragment extends CommonDialogFragment {
    private static final String TAG = "CustomDialogFragment";

    /**
     * Set by createDialog only when the content view is a LinearLayout; while it is null,
     * updateWindowLayout leaves the window untouched.
     */
    private LinearLayout contentLayout;

    private View.OnClickListener rootClickListener;

    /**
     * The dialog closes before the listener runs. The listener gets the whole root, so it can read
     * views such as the checkbox.
     */
    private void handlePositiveClick(DialogClickListener callback, View root, View view) {
        getDialog().dismiss();
        callback.onPositiveClick(root);
    }

    private void handleNegativeClick(DialogClickListener callback, View root, View view) {
        getDialog().dismiss();
        callback.onNegativeClick(root);
    }

    /**
     * Keeps the given object by reference, with no copy.
     */
    public static CustomDialogFragment newInstance(DialogParams params) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.params = params;
        return fragment;
    }

    private View createCustomView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both layouts must hold the ids that bindViews and bindButtons look up.
        View root = inflater.inflate(FontScaleUtils.isLargeFont(context)
                ? R.layout.dialog_custom_huge_font : R.layout.dialog_custom, null);
        if (rootClickListener != null) {
            root.setOnClickListener(rootClickListener);
            root.findViewById(R.id.ll_container_layout).setClickable(true);
        }
        bindViews(root);

        TextView cancel = root.findViewById(R.id.dialog_cancel);
        TextView confirm = root.findViewById(R.id.dialog_confirm);
        View divider = root.findViewById(R.id.dialog_divider);
        bindButtons(context, root, cancel, confirm, divider);
        return root;
    }

    @NonNull
    @Override
    public Dialog createDialog(Context context, Bundle savedInstanceState) {
        Dialog customAlert = new Dialog(context, R.style.CustomDialogStyle);
        View customView;
        // A custom view or custom layout skips bindViews and bindButtons, so titles, buttons and
        // callbacks from params are not applied to it.
        if (params.getCustomView() != null) {
            customView = params.getCustomView();
        } else if (params.getCustomLayoutRes() > 0) {
            customView = LayoutInflater.from(context).inflate(params.getCustomLayoutRes(), null);
        } else {
            customView = createCustomView(context);
        }

        if (customView instanceof LinearLayout) {
            contentLayout = (LinearLayout) customView;
        } else {
            MyCenterLog.error(TAG, "getDialog, customView type must be LinearLayout.");
        }

        // A view the caller supplies may still be attached to an earlier parent, and
        // setContentView would then throw. Detaching it first lets the same view be reused.
        ViewGroup parentView = (ViewGroup) customView.getParent();
        if (parentView != null) {
            parentView.removeView(customView);
        }
        customAlert.setContentView(customView);
        return customAlert;
    }

    protected void bindButtons(Context context, View root, TextView cancel, TextView confirm, View divider) {
        if (params == null) {
            return;
        }

        // A resource id above 0 wins over text; with neither, the button is hidden.
        if (params.getCancelButtonTextRes() > 0) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(params.getCancelButtonTextRes());
        } else if (!TextUtils.isEmpty(params.getCancelButtonText())) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(params.getCancelButtonText());
        } else {
            cancel.setVisibility(View.GONE);
        }

        if (params.getConfirmButtonTextRes() > 0) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(params.getConfirmButtonTextRes());
        } else if (!TextUtils.isEmpty(params.getConfirmButtonText())) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(params.getConfirmButtonText());
        } else {
            confirm.setVisibility(View.GONE);
        }

        // 用户选择大字体时,隐藏分段线
        if (!FontScaleUtils.isLargeFont(context)
                && params.getCancelButtonTextRes() > 0 && params.getConfirmButtonTextRes() > 0 && !params.isEmphasized()) {
            // The divider also needs both labels given as resource ids and no emphasis. For
            // example, two visible buttons labelled with plain text still leave it hidden.
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        if (params.isEmphasized()) {
            confirm.setBackgroundResource(R.drawable.hwbutton_emphasize_emui);
            confirm.setHeight(context.getResources().getDimensionPixelSize(R.dimen.dp36));
        }

        // Without a callback the buttons get no click handler, so tapping them neither closes the
        // dialog nor reports anything.
        if (params.getCallback() != null) {
            DialogClickListener callback = params.getCallback();
            cancel.setOnClickListener(v -> handleNegativeClick(callback, root, v));
        }

        if (params.getCallback() != null) {
            DialogClickListener callback = params.getCallback();
            confirm.setOnClickListener(v -> handlePositiveClick(callback, root, v));
        }

        // A color id of 0 or below selects the default blue.
        int currentTextColor =
            ResourceUtil.getColorWithContext(context,
                params.getTextColorRes() > 0 ? params.getTextColorRes() : R.color.emui_functional_blue);
        confirm.setTextColor(currentTextColor);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The column count and screen class may change with the configuration, so the window is
        // sized again.
        updateWindowLayout();
    }

    @Override
    public void onStart() {
        try {
            if (getDialog() != null) {
                super.onStart();
                Activity activity = getActivity();
                // Window sizing is skipped when the activity is finishing or destroyed; any
                // exception during start is logged, not thrown.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                updateWindowLayout();
            }
        } catch (Exception e) {
            MyCenterLog.warn(TAG, "onStart(): Exception", false);
        }
    }

    /**
     * 更新Dialog的Window布局
     */
    private void updateWindowLayout() {
        if (getContext() == null || getDialog() == null) {
            return;
        }

        // The application context is used for the large-screen check, and the fragment context for
        // the column helpers.
        Context context = getContext().getApplicationContext();
        Window window = getDialog().getWindow();
        if (window == null || contentLayout == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int columnCount = ColumnLayoutUtil.getCurrentColumnCount(getContext());
        // The twelve-column width is used only when more than four columns are available and the
        // EMUI SDK is above 21. For example, 8 columns on SDK 25 gives the twelve-column width,
        // while 4 columns on any SDK gives the eight-column width.
        layoutParams.width = columnCount > 4 && SystemConfigUtil.getEmuiSdkVersion() > 21
            ? ColumnLayoutUtil.getTwelveColumnWidth(getContext())
            : ColumnLayoutUtil.getEightColumnLayoutWidth(getContext());
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // With height MATCH_PARENT the window fills the screen, and the layout gravity then puts
        // the content at the center or the bottom.
        contentLayout.setGravity(DisplayUtil.isLargeScreen(context) ? Gravity.CENTER : Gravity.BOTTOM);
        window.setAttributes(layoutParams);
    }
}
