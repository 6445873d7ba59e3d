package com.huawei.mycenter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.account.HmsAccountConnector;
import com.huawei.mycenter.logic.account.LoginFlowManager;
import com.huawei.mycenter.logic.base.BaseApplication;
import com.huawei.mycenter.logic.callback.listener.CountryCodeCallback;
import com.huawei.mycenter.util.StartupUtil;
import com.huawei.mycenter.util.log.LogUtil;

/**
 * Login guide activity.
 */
public class GuideActivity extends Activity implements CountryCodeCallback {
    private String tag = "GuideActivity";

    private TextView loginButton;

    BaseApplication app;

    /**
     * Registers with the application's activity list so that finishAllActivities can close this
     * screen. The entry is removed in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guiad);
        loginButton = (TextView) findViewById(R.id.tv_login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With HMS available, login goes through HmsAccountConnector, with this activity
                // as the country-code callback. Any other result falls back to LoginFlowManager.
                if (isHmsAvailable(GuideActivity.this)) {
                    HmsAccountConnector.getInstance().connect(GuideActivity.this, GuideActivity.this);
                    return;
                }
                LogUtil.info(tag, " -- >> HmsAccountServiceManager.getInstance().connect", false);
                LoginFlowManager.getInstance().startLogin(GuideActivity.this);
            }
        });
        StartupUtil.init();
        app = (BaseApplication) getApplication();
        app.addActivity(this);
    }

    /**
     * check if hms available.
     *
     * @param activity from activity.
     * @return true if hms available.false,otherwise.
     */
    public boolean isHmsAvailable(Context activity) {
        int result = HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(activity, 20601000);
        LogUtil.debug("GuideActivity checkHms, error code:" + result, false);
        // Only ConnectionResult.SUCCESS counts as available; every other code, which is logged
        // above, means unavailable.
        return result == com.huawei.hms.api.ConnectionResult.SUCCESS;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the guide once login has succeeded, including on return from the login flow.
        if (LoginFlowManager.getInstance().checkLoginState((Context) this)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (app != null) {
            app.removeActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down closes every activity the application tracks, not just this one. Other
        // keys return false without calling super.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (app != null) {
                app.finishAllActivities();
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to LoginFlowManager, without the result code.
        LoginFlowManager.getInstance().handleActivityResult(requestCode, data, this);
    }

    @Override
    public void onCountryCodeReceived(String code) {
        LogUtil.info(tag, "onGetServiceCountryCodeSuccess code =" + code, false);
    }

    @Override
    public void onCountryCodeFailed() {
        LogUtil.info(tag, "onGetServiceCountryCodeFail", false);
    }
}
