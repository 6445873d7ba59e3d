/*
 * Shows a static confirmation layout, with the toolbar's home icon swapped for a back icon.
 * Pressing back first routes to the main page's reward tab through an in-app URI, then lets the
 * default back handling finish this page.
 */
package com.huawei.mycenter.campaign.activity;

import android.widget.ImageView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;

import unnamed.PageInfo;

public class TicketCheckSuccessActivity extends BaseActivity {

    @Override
    protected void initPageContent() {
        ImageView homeImg = toolbar.findViewById(R.id.img_home);
        homeImg.setImageResource(R.drawable.ic_public_back);
    }

    /**
     * The page has nothing to load.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("8888");
        pageInfo.setActivityViewName("TicketCheckSuccessActivity");
        pageInfo.setPageName("TicketCheckSuccessActivity");
        // A fixed step of 1, instead of the inherited biPageStep.
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ticket_check_success;
    }

    @Override
    public void onBackPressed() {
        // The router is started before super finishes this activity; the last argument, -1, is
        // passed as it stands.
        InternalJump.startUriRouter(this,
                "hwmycenter://com.huawei.mycenter/mainpage?tab=reward&from=com.huawei.mycenter", null, -1);
        super.onBackPressed();
    }
}
