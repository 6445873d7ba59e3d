/*
 * Base for dialog fragments that build their own Dialog and fit its window to the screen type.
 * onCreateDialog creates a Dialog with no title and the subclass layout, sizes the window, and
 * then calls initViews, initListeners and initData in that order. Wide screens get a centred
 * four-span width, tablets get a width derived from a column grid, and other screens get a
 * bottom-anchored width; the layout is reapplied on configuration changes. A restart flag in the
 * saved state lets a recreated dialog dismiss itself, and show sets a showing flag that onDismiss
 * clears.
 */
package com.huawei.mycenter.community.view.dialog;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.secure.android.common.intent.b;

import unnamed.MyCenterLog;

/**
 * AbsBaseDialogFragment
 * 自建对话框并按屏幕类型调整窗口
 */
public abstract class AbsBaseDialogFragment<D> extends DialogFragment {

    private static final String KEY_RESTART = "KEY_RESTART";
    /**
     * Both thresholds are width over height, 0.75 and about 1.33, and applyPadLayout compares the
     * screen's ratio against them.
     */
    private static float smallScreenRatio = 750 * 1f / 1000;
    private static float largeScreenRatio = 4 * 1f / 3;

    protected Context context;
    protected Activity activity;
    protected View contentView;
    /**
     * Subclasses read this in initData, so it must be set through setData before the dialog is
     * created. It is held only in this field.
     */
    protected D data;

    protected Dialog dialog;
    private boolean showing;

    /**
     * Wide screens are tested before tablets, so a wide screen takes the phone layout even on a
     * tablet. This runs when the dialog is created and again on every configuration change, and it
     * needs dialog to exist already.
     */
    private void adjustWindow() {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            MyCenterLog.w("AbsBaseDialogFragment", "adjustWindow...window is null");
            return;
        }
        // 设置窗口信息
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口的遮罩
        lp.dimAmount = getDimAmount();
        if (ScreenUtils.isWideScreen(context)) {
            applyPhoneLayout(lp);
        } else if (DisplayUtil.isTablet(context)) {
            applyPadLayout(lp);
        } else {
            applyBottomLayout(lp);
        }
        dialogWindow.setAttributes(lp);
    }

    private void createDialog() {
        dialog = new Dialog(context, R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent. findView works only after this point, which is
        // why the init hooks run after createDialog.
        contentView = View.inflate(context, getLayoutRes(), null);
        // 给对话框设置布局
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        adjustWindow();
    }

    protected <T extends View> T findView(@IdRes int id) {
        return contentView.findViewById(id);
    }

    protected void applyPhoneLayout(@NonNull WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ColumnLayoutUtil.getSpanWidth(context, 4);
    }

    protected void applyPadLayout(@NonNull WindowManager.LayoutParams lp) {

        int padding = ColumnLayoutUtil.getHorizontalMargin(context);

        float aspectRatio = DisplayUtil.getScreenWidth(context) * 1.0f / DisplayUtil.getScreenHeight(context);

        int itemSpacing = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);

        lp.gravity = Gravity.CENTER;

        int sCell, sDialogSpan, sKey;

        // sKey is used only in portrait: narrow screens with a ratio of at most 0.75 span 5 of 8
        // cells, and others span 4.
        sKey = aspectRatio <= smallScreenRatio ? 5 : 4;

        if (!DisplayUtil.isPortrait(context)) {
            sCell = 12;
            sDialogSpan = (aspectRatio <= largeScreenRatio) ? 6 : 5;
        } else {
            sCell = 8;
            sDialogSpan = sKey;
        }

        int column = DisplayUtil.getScreenWidth(context);
        //gridView宽度
        int gridWidth = (column - padding * 2 - itemSpacing * (sCell - 1)) / sCell * sDialogSpan
                + itemSpacing * (sDialogSpan - 1);

        //dialogWidth
        lp.width = gridWidth;
    }

    public void setData(D subTabList) {
        data = subTabList;
    }

    protected void applyBottomLayout(@NonNull WindowManager.LayoutParams lp) {
        int padding = ColumnLayoutUtil.getHorizontalMargin(context);
        lp.width = DisplayUtil.getScreenWidth(context) - padding * 2;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        lp.y = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_dialog_bottom);
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // activity stays null when the attached context is not an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustWindow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            MyCenterLog.d("AbsBaseDialogFragment", "onCreateDialog...savedInstanceState != null");
            // getBoolean yields false when the key is absent. Only a saved state with the restart
            // flag set leads to an immediate dismiss, and a subclass can prevent it by returning
            // false from shouldDismissOnRestart.
            if (shouldDismissOnRestart() && savedInstanceState.getBoolean(KEY_RESTART)) {
                dismiss();
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The order matters: views must exist before listeners are attached, and both must be in
        // place before initData fills them.
        createDialog();

        initViews();

        initListeners();

        initData();

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // KEY_RESTART is the key onCreate reads back to decide whether a recreated dialog closes
        // itself.
        b b = new b(outState);
        b.b(KEY_RESTART, true);
        super.onSaveInstanceState(b.a());
    }

    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    protected float getDimAmount() {
        return 0.5F;
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    @LayoutRes
    protected abstract int getLayoutRes();

    protected boolean shouldDismissOnRestart() {
        return true;
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager.  This
     * is a convenience for explicitly creating a transaction, adding the
     * fragment to it with the given tag, and committing it.  This does
     * <em>not</em> add the transaction to the back stack.  When the fragment
     * is dismissed, a new transaction will be executed to remove it from
     * the activity.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment, as per
     *                {@link FragmentManager#beginTransaction() FragmentManager.openTransaction}.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // A removal of this fragment is committed before super.show adds it under the tag. Any
            // exception from either step is logged and swallowed, so callers see no failure.
            ft.remove(this).commit();
            showing = true;
            super.show(manager, tag);
        } catch (Exception e) {
            MyCenterLog.e("AbsBaseDialogFragment", "show::" + e.getMessage());
        }
    }

}
