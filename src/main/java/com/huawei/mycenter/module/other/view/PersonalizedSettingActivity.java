/*
 * Shows the personalized settings page, whose only interactive row leads by router path to the
 * content recommendation settings. initPageContent stores the layout used for width adjustment,
 * wires the row's click and tints its arrow. onClick drops rapid repeats, checks the network
 * itself and only then routes. The page reports itself with fixed page values, and onResume
 * notifies the app state manager before calling the empty loadData.
 */
package com.huawei.mycenter.module.other.view;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.AppStateManager;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ViewUtils;

public class PersonalizedSettingActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout settingLayout;

    @Override
    protected void initPageContent() {
        MyCenterLog.logInfo("PersonalizationSettingActivity", "initViews", false);

        applyBackgroundColor();

        settingLayout = findViewById(R.id.setting_personalized_layout);
        findViewById(R.id.layout_content_recommend).setOnClickListener(this);
        int tintColor = ResourceUtil.getColor(R.color.emui_color_fourth);
        ImageView imageView = findViewById(R.id.iv_content_arrow);
        ViewUtils.setImageTint(imageView, tintColor);
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // Returns false; network state is instead checked on each click in onClick.
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_setting_personalized;
    }

    @Override
    protected PageInfo createPageReporter() {
        // The reporter carries fixed values: page id "8888", the activity name as both view and
        // page name, and page step 1.
        PageInfo reporter = new PageInfo();
        reporter.setPageId("8888");
        reporter.setActivityViewName("PersonalizationSettingActivity");
        reporter.setPageName("PersonalizationSettingActivity");
        reporter.setPageStep(1);
        return reporter;
    }

    @Override
    protected View getWidthAdjustedView() {
        return settingLayout;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_personalized;
    }

    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        // While offline, the tap shows a toast and no navigation happens.
        if (NetworkUtils.isNetworkUnavailable()) {
            //没有网络
            ToastUtils.showShortToastById(R.string.mc_no_network_error);
            return;
        }
        // Only the content recommend row navigates; clicks from any other view do nothing.
        if (view.getId() == R.id.layout_content_recommend) {
            InternalJump.startUriRouter(this, "/setting/contentrecommend", null, -1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyCenterLog.logInfo("PersonalizationSettingActivity", "onDestroy", false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button finishes the page and consumes the event; every other item goes to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            MyCenterLog.logInfo("PersonalizationSettingActivity", "onOptionsItemSelected, click home button", false);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppStateManager.getInstance().notifyResume();
        // loadData is empty, so beyond the base class behaviour this only notifies the app state
        // manager.
        loadData();
    }
}
