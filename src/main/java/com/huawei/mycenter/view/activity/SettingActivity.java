/*
 * Settings screen with two rows: one asks for confirmation to clear the app's data, and the other
 * opens NoticeActivity. The activity registers itself with BaseApplication in onCreate and
 * unregisters in onDestroy, which lets the clear path close every registered activity. On
 * confirmation the listener runs "pm clear" for the package. Only if that command throws
 * IOException does it clear preferences itself and finish all activities.
 */
package com.huawei.mycenter.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.base.BaseApplication;
import com.huawei.mycenter.util.PreferenceManager;
import com.huawei.mycenter.view.dialog.DialogBuilder;

import java.io.IOException;

/**
 * 设置
 *
 */
public class SettingActivity extends BaseActivity implements android.view.View.OnClickListener {
    /**
     * Set in onCreate. The null checks elsewhere guard use before that point or after a failed
     * cast.
     */
    BaseApplication application;

    @Override
    protected void initContent() {
        RelativeLayout layoutItemContent = (RelativeLayout) findViewById(R.id.layout_content);
        layoutItemContent.setOnClickListener(this);

        RelativeLayout layoutItemNotice = (RelativeLayout) findViewById(R.id.layout_notice);
        layoutItemNotice.setOnClickListener(this);
    }

    /**
     * 对话框按钮点击监听基类
     */
    public class BaseDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * This default does nothing; the subclasses below override it for each dialog button.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    class ClearDataClickListener extends BaseDialogClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                // When exec succeeds, nothing else in this listener runs except dismissing the
                // dialog.
                Runtime.getRuntime().exec("pm clear com.huawei.mycenter");
            } catch (IOException e) {
                // Used only when the shell command cannot be started: stored preferences are wiped
                // and the registered activities are closed instead.
                PreferenceManager.getInstance().clear();
                if (null != application) {
                    application.finishAllActivities();
                }
            }

            dialog.dismiss();
        }
    }

    class CancelClickListener extends BaseDialogClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mc_setting_titile;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be a BaseApplication.
        application = (BaseApplication) getApplication();
        application.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != application) {
            application.removeActivity(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Items other than Up are left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_content:
                showClearDataDialog(SettingActivity.this);
                break;
            case R.id.layout_notice:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * showClearDataDialog
     * @param context
     */
    private void showClearDataDialog(Context context) {
        // The positive button clears data and the negative button only dismisses the dialog.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        builder.setMessage(R.string.mc_setting_popup_content);
        builder.setPositiveButton(R.string.mc_setting_popup_stop, new ClearDataClickListener());
        builder.setNegativeButton(R.string.mc_setting_popup_cancel, new CancelClickListener());
        builder.create().show();
    }
}
