/*
 * Lists the device's rights in a RecyclerView, loading them through RightService. Every onResume
 * calls onRetry, which sends a request only while the adapter holds no items, so a filled list is
 * not fetched again on return. The outcome picks the content, an empty hint, the load error or the
 * network error. The base network check is off because onFailed tests connectivity itself.
 */
package com.huawei.mycenter.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.server.model.CallbackHandler;
import com.huawei.mycenter.logic.server.model.right.RightResponse;
import com.huawei.mycenter.service.right.RightService;
import com.huawei.mycenter.service.right.RightServiceFactory;
import com.huawei.mycenter.util.NetworkSettingsHelper;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.view.adapter.RightsAdapter;

/**
 * Device right activity.
 */
public class DeviceRightsActivity extends BaseActivity {
    private RightService rightService;

    private RightsAdapter rightsAdapter;

    private RecyclerView rightsList;

    @Override
    protected void initContent() {
        rightsList = (RecyclerView) findViewById(R.id.rc_right);
        rightsList.setLayoutManager(new LinearLayoutManager(this));
        rightsAdapter = new RightsAdapter(this);
        rightsList.setAdapter(rightsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_right;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mc_my_benefits;
    }

    @Override
    public void onRetry() {
        // Example: after a failed or unsuccessful response the adapter is still empty, so the next
        // resume or error-view tap requests again; once items are shown, resumes do nothing.
        if (rightsAdapter.getItems().isEmpty()) {
            showLoading();
            // Created on first use and kept for later retries.
            if (rightService == null) {
                rightService = RightServiceFactory.getInstance();
            }
            rightService.request(new CallbackHandler() {
                @Override
                public void onSuccess(Object result) {
                    handleResponse((RightResponse) result);
                }

                private void handleResponse(RightResponse response) {
                    // Content is shown in both branches, so the empty hint is written into the
                    // visible content layout.
                    showContent();
                    if (response.isSuccess()) {
                        // Clearing first makes the new valid rights replace the old list rather
                        // than add to it.
                        rightsAdapter.clear();
                        rightsAdapter.setData(response.getValidRights());
                    } else {
                        showEmptyHint();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // Connectivity is checked when the failure arrives, to choose between the load
                    // error and the network error views.
                    if (NetworkSettingsHelper.isNetworkConnected(getApplicationContext())) {
                        showLoadError();
                    } else {
                        showNetworkError();
                    }
                    LogUtil
                        .info("LogUtil", throwable.getMessage(), false);
                }
            });
        }
    }

    @Override
    public boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume after the base class registers with the session manager, so the
        // list loads when the screen first appears.
        onRetry();
    }

    /**
     * Only sets the hint icon and message; which views are visible is left unchanged.
     */
    private void showEmptyHint() {
        ImageView imgIcon = (ImageView) findViewById(R.id.img_icon);
        TextView txtHintMsg = (TextView) findViewById(R.id.txt_hint_msg);
        imgIcon.setImageResource(R.drawable.ic_right);
        txtHintMsg.setText(R.string.mc_right_empty);
    }
}
