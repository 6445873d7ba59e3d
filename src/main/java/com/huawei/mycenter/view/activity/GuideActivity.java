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
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.common.util.ThirdAppStartupManager;
import com.huawei.mycenter.logic.account.HmsAccountConnector;
import com.huawei.mycenter.logic.callback.listener.CountryCodeCallback;
import com.huawei.mycenter.util.log.LogUtil;

import unnamed.AccountService;
import unnamed.ActivityLifecycleHelper;
import unnamed.HmsServiceManager;

/**
 * Login guide activity.
 */
public class GuideActivity extends Activity implements CountryCodeCallback {
    private String tag = "GuideActivity";

    private TextView loginButton;

    BaseApplication app;

    /**
     * Registers with the application's activity list so that the app's exit can close this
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
                // as the country-code callback. Any other result falls back to the account
                // service's login flow.
                if (isHmsAvailable(GuideActivity.this)) {
                    HmsAccountConnector.getInstance().connect(GuideActivity.this, GuideActivity.this);
                    return;
                }
                LogUtil.info(tag, " -- >> HmsAccountServiceManager.getInstance().connect", false);
                HmsServiceManager.getInstance().startLoginFlow(null);
            }
        });
        ThirdAppStartupManager.getInstance().getStartupPackages();
        app = (BaseApplication) getApplication();
        app.registerActivity(this);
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
        // Hands the page to the account service, which opens the sign-in page from it.
        ActivityLifecycleHelper.onResume(this);
        // Closes the guide once login has succeeded, including on return from the login flow.
        if (AccountService.getInstance().getAccountInfo() != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (app != null) {
            app.unregisterActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down closes every activity the application tracks, not just this one. Other
        // keys return false without calling super.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (app != null) {
                app.onToastHook(null, null);
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the account service, which reads the sign-in result from
        // the data, not from the result code.
        ActivityLifecycleHelper.onActivityResult(requestCode, resultCode, data);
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
