/*
 * Shows a task-award dialog built from the launching intent. initPageContent hides the toolbar,
 * applies the status bar style and then runs handleAction. Only the "award_mycenter" action
 * continues. The dialog is created by DialogFactory from the intent. When the isThirdAward extra
 * is true, the dialog is shown in this activity; otherwise it is handed to AppStateManager and the
 * activity finishes. finish also removes the activity's task.
 */
package com.huawei.mycenter.guidetaskkit.export.activity;

import android.view.View;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.AppStateManager;
import unnamed.DialogFactory;
import unnamed.AppDialog;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class TaskAwardActivity extends BaseActivity {

    @Override
    public void finish() {
        MyCenterLog.debug("TaskAwardActivity", "finish");

        // finishAndRemoveTask finishes every activity in this task and removes the task from
        // recents; super.finish runs afterwards.
        finishAndRemoveTask();
        super.finish();
    }

    @Override
    protected boolean isOrientationLockEnabled() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initPageContent() {
        toolbar.setVisibility(View.GONE);
        super.applyStatusBarStyle(true);
        handleAction();
        hideToolbarAndContainer();
    }

    private void handleAction() {
        SafeIntent mIntent = getIntent();
        String action = mIntent.getAction();
        // Any other action, including null, is only logged; the activity stays open and is not
        // finished.
        if (!"award_mycenter".equals(action)) {
            MyCenterLog.info("TaskAwardActivity", "handleAction, action is: " + action);
            return;
        }
        MyCenterLog.info("TaskAwardActivity", "handleAction, action is AWARD_MYCENTER");
        showContentView();
        AppDialog operateIntegralDialog = DialogFactory.getInstance().createDialog(6, mIntent);
        if (operateIntegralDialog == null) {
            MyCenterLog.info("TaskAwardActivity", "handleAction, AppDialog is null.");
            return;
        }
        // When the extra is missing it defaults to false, which takes the push-and-finish branch.
        boolean isThirdAward = IntentUtil.getBooleanExtra(mIntent, "isThirdAward", false);
        if (isThirdAward) {
            MyCenterLog.info("TaskAwardActivity", "handleAction, isThirdAward, show direct");
            // In this branch the activity stays alive, because the dialog lives in its fragment
            // manager.
            operateIntegralDialog.show(getSupportFragmentManager());
        } else {
            MyCenterLog.info("TaskAwardActivity", "handleAction, !isThirdAward push to UnifiedDialog");
            // The dialog is not shown here; this activity finishes right after the handover, so
            // showing it is left to AppStateManager.
            AppStateManager.getInstance().pushDialog(operateIntegralDialog);
            finish();
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo reporter = new PageInfo();
        reporter.setActivityViewName("TaskAwardActivity");
        reporter.setPageId("0228");
        reporter.setPageName("task_award_page");
        reporter.setPageStep(biPageStep);
        return reporter;
    }
}
