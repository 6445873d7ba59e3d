/*
 * Shows an award dialog described by the start intent, for the action "award_mycenter". setupViews
 * hides the loading view and calls handleAction, which passes 6 and the intent to
 * AwardFactory.create. If the intent's "isThirdAward" extra is true, the dialog is shown in this
 * activity; otherwise it is handed to AwardManager and the activity finishes at once. finish also
 * removes the activity's task.
 */
package com.huawei.mycenter.guidetaskkit.activity;

import unnamed.MyCenterLog;

import android.text.TextUtils;
import android.view.View;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.PageInfo;
import unnamed.AwardFactory;
import unnamed.AwardManager;
import unnamed.AwardDialog;

public class TaskAwardActivity extends BaseActivity {

    @Override
    protected PageInfo createPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("TaskAwardActivity");
        pageInfo.setPageId("0228");
        pageInfo.setPageName("task_award_page");
        pageInfo.setPageStep(pageStep);
        return pageInfo;
    }

    @Override
    protected void setupViews() {
        loadingView.setVisibility(View.GONE);
        super.setSwipeEnabled(true);
        // handleAction runs before initData and may already have called finish(), so initData can
        // run on an activity that is finishing.
        handleAction();
        initData();
    }

    @Override
    public void onLoadData() {

    }

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        MyCenterLog.d("TaskAwardActivity", "finish");
        // finishAndRemoveTask ends the activity and removes its task from the recent-tasks list;
        // super.finish then runs the base class's finish logic.
        finishAndRemoveTask();
        super.finish();
    }

    private void handleAction() {
        SafeIntent startIntent = getIntent();
        if (startIntent != null) {
            String action = startIntent.getAction();
            if (TextUtils.equals(action, "award_mycenter")) {
                MyCenterLog.i("TaskAwardActivity", "handleAction, action is AWARD_MYCENTER");
                showContent();
                AwardDialog awardDialog = AwardFactory.create(6, startIntent);
                // A missing extra counts as false, so the dialog is queued instead of shown here.
                if (IntentUtil.getBooleanExtra(startIntent, "isThirdAward", false)) {
                    MyCenterLog.i("TaskAwardActivity", "handleAction, isThirdAward, show direct");
                    // The factory result may be null, in which case nothing is shown and the
                    // activity stays open.
                    if (awardDialog != null) {
                        awardDialog.show(getSupportFragmentManager());
                    }
                } else {
                    MyCenterLog.i("TaskAwardActivity", "handleAction, !isThirdAward push to UnifiedDialog");
                    AwardManager.getInstance().addAward(awardDialog);
                    finish();
                }
                return;
            }
            // Any other action, null included, is only logged, and no dialog is built.
            MyCenterLog.i("TaskAwardActivity", "handleAction, action is: " + action);
        }
    }
}
