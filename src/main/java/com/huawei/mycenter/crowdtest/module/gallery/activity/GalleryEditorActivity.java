/*
 * Hosts an image editor for one picture whose path and list position come in as intent extras. The
 * picture is loaded as a compressed bitmap and given to an EditorUiController, and the activity
 * registers itself as that controller's event listener. Back presses go to the controller. The
 * controller reports back through onExitConfirmed, which shows a discard dialog, through
 * onEditFinished, which returns the new path and position to the caller, and through storage
 * permission requests whose results are passed back via onSaveResult. saveDialogType is saved with
 * the instance state so that a recreated discard dialog gets its listener again.
 */
package com.huawei.mycenter.crowdtest.module.gallery.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.CalendarPermissionHelper;
import unnamed.ImageUtils;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.EditorUiController;
import unnamed.PageInfo;

/**
 * 图片绘制
 *
 */
public class GalleryEditorActivity extends BaseActivity implements View.OnClickListener,
        EditorUiController.EditorEventListener {
    private static final String TAG = "GalleryEditorActivity";

    private static final String DIALOG_TAG = "CUSTOM_DIALOG";

    // 用于对话框恢复的状态保存键
    private static final String STATE_DIALOG_TYPE = "save_dialog_type";

    private Bitmap editBitmap;
    private int editPicPosition;
    private EditorUiController imageEditor;
    private LinearLayout editorRootLayout;
    private RelativeLayout toolbarPreview;
    private LinearLayout footerView;

    // 状态变量：0=无，1=放弃修改
    private int saveDialogType = 0;

    @Override
    public void initStatusBar() {
        updateToolbarPadding();
        StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
    }

    /**
     * 初始化页面内容
     */
    @Override
    protected void initPageContent() {
        // The views must be looked up before initStatusBar, because updateToolbarPadding works on
        // toolbarPreview.
        editorRootLayout = findViewById(R.id.rootView);
        toolbarPreview = findViewById(R.id.toolbar_preview);
        footerView = findViewById(R.id.footerView);

        initStatusBar();
        setNavigationBarColor();
        // needsUserModeCheck is inherited; when it is false, the editor is locked to portrait.
        if (!needsUserModeCheck) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        SafeIntent safeIntent = getIntent();
        String path = IntentUtil.getStringExtraSafe(safeIntent, "edit_pic_path");
        // -1 is returned when the extra is missing, and the position is echoed back unchanged in
        // onEditFinished.
        editPicPosition = IntentUtil.getIntExtraSafe(safeIntent, "edit_pic_position", -1);

        // An empty or missing path leaves editBitmap null, so initEditor creates no controller and
        // back simply finishes.
        if (!TextUtils.isEmpty(path)) {
            editBitmap = ImageUtils.compressBitmap(this, path);
        }

        initEditor();
    }

    /**
     * 获取页面布局文件
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gallery_editor;
    }

    /**
     * 创建页面报表打点
     */
    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    /**
     * 初始化数据
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Multi-window mode can change with the configuration, so the toolbar padding is
        // recomputed.
        updateToolbarPadding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which restores fragments, so a discard dialog recreated by
        // the FragmentManager can already be found.
        restoreDialogState(savedInstanceState);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        MyCenterLog.info(TAG, "onBackPressed()");
        // The controller decides what back means, for example asking for confirmation through
        // onExitConfirmed.
        if (imageEditor != null) {
            imageEditor.handleBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode: " + requestCode);
        // The request code is ignored; the WRITE_EXTERNAL_STORAGE result is passed to the
        // controller as success or failure of the pending save.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // 权限允许则继续保存
                    if (imageEditor != null) {
                        imageEditor.onSaveResult(true);
                    }
                    return;
                }
                // 权限被拒绝
                imageEditor.onSaveResult(false);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only for a non-zero type; restoreDialogState reads it with getInt,
        // whose default is 0, so a missing key means no dialog.
        if (saveDialogType != 0) {
            outState.putInt(STATE_DIALOG_TYPE, saveDialogType);
        }
    }

    // 实现 EditorEventListener
    @Override
    public void onExitConfirmed() {
        showDiscardChangesDialog();
    }

    @Override
    public void onEditFinished(boolean success, @Nullable String path) {
        // The result is set only for a successful edit with a non-empty path. For example, success
        // with "" finishes without setting a result, which leaves the caller with the default
        // canceled result.
        if (success && !TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.putExtra("edit_pic_path", path);
            intent.putExtra("edit_pic_position", editPicPosition);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void setPermissionResultHandler(EditorUiController.PermissionResultHandler handler) {
        // The controller's handler is passed to the permission helper together with request code
        // 1.
        CalendarPermissionHelper.requestPermission(this, 1,
                handler, TAG);
    }

    /**
     * 设置导航栏颜色
     */
    private void setNavigationBarColor() {
        // footerView serves only as a check that the layout loaded; the colour is applied to the
        // window's navigation bar.
        if (footerView == null) {
            MyCenterLog.error(TAG, "setNavigationBar() mFooterView is null");
            return;
        }
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.mc_black_still));
    }

    /**
     * 按多窗口状态调整预览工具栏
     */
    private void updateToolbarPadding() {
        // The 48dp dimension is converted to pixels and truncated to int before the toolbar is
        // adjusted for the status bar and multi-window mode.
        int toolbarHeight = (int) getResources().getDimension(R.dimen.dp48);
        StatusBarUtil.adjustViewForStatusBar(toolbarPreview, toolbarHeight, isInMultiWindowMode());
    }

    /**
     * 初始化编辑器
     */
    private void initEditor() {
        if (editBitmap != null) {
            imageEditor = new EditorUiController(this, editorRootLayout, editBitmap);
            imageEditor.setEventListener(this);
        }
    }

    /**
     * 恢复对话框状态
     */
    private void restoreDialogState(@Nullable Bundle savedInstanceState) {
        // The FragmentManager recreates the dialog under DIALOG_TAG, but this new activity
        // instance must give it its texts and a fresh DiscardChangesListener again, so that
        // confirm finishes the current activity.
        if (savedInstanceState != null) {
            saveDialogType = savedInstanceState.getInt(STATE_DIALOG_TYPE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment dialog = fragmentManager.findFragmentByTag(DIALOG_TAG);
            if (dialog instanceof CommonDialogFragment) {
                CommonDialogFragment dialogFragment = (CommonDialogFragment) dialog;
                if (saveDialogType == 1) {
                    dialogFragment.initSimpleParams(R.string.mc_crowdtest_discard_changes,
                            R.string.mc_setting_popup_adandon, R.string.mc_setting_popup_cancel,
                            0, true, new DiscardChangesListener());
                }
            }
        }
    }

    /**
     * 显示放弃修改弹窗
     */
    private void showDiscardChangesDialog() {
        // The type is set before the dialog is shown so that a state save during display can
        // record it.
        saveDialogType = 1;
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_crowdtest_discard_changes);
        builder.setCancelButtonTextRes(R.string.mc_setting_popup_cancel);
        builder.setConfirmButtonTextRes(R.string.mc_setting_popup_adandon);
        builder.setCallback(new DiscardChangesListener());
        // Unlike the confirm step in the capture flow, this dialog can be dismissed with back or
        // an outside tap, which leaves the user editing.
        builder.setCancelable(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        builder.build().show(fragmentManager, DIALOG_TAG);
    }

    /**
     * 弹窗回调监听
     */
    private class DiscardChangesListener implements DialogClickListener {
        @Override
        public void onNegativeClick(View view) {
            // Nothing else happens here, so the user stays in the editor with the edits intact.
            MyCenterLog.log(TAG, "showPopSaveModify, onNegativeClick", false);
        }

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.log(TAG, "showPopSaveModify, onPositiveClick", false);
            // Finishes without setting a result, which drops the edits.
            finish();
        }
    }
}
