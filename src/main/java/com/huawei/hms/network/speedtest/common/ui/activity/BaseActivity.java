/*
 * Base activity whose onCreate runs a fixed setup: set the subclass's layout, bind views with
 * ButterKnife if it loads, tint the status bar, then call initView and initData in that order. It
 * also uses a skin-aware delegate when one is available, and lets setContext redirect resource
 * lookups to another context.
 */
package com.huawei.hms.network.speedtest.common.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.ButterKnife;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.hms.network.speedtest.common.ui.utils.StatusBarUtils;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.secure.android.common.activity.SafeAppCompatActivity;

public abstract class BaseActivity extends SafeAppCompatActivity implements ILayoutView {
    /**
     * Activity 日志标签
     */
    public static final String ACTIVITY_LOG_TAG = "BaseActivity";
    /**
     * Set through setContext; when non-null, getResources reads from this context first.
     */
    public Context otherContext;

    public abstract void initData();

    public void matchScreen() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // Any Throwable, such as a missing skin-support class, falls back to the stock delegate so
        // the activity still builds.
        try {
            // 使用skin-support-appcompat替换系统原生的AppCompatDelegateImpl
            return SkinAppCompatDelegateImpl.get(this, this);
        } catch (Throwable e) {
            LogManager.d(ACTIVITY_LOG_TAG, "skin-support-appcompat not found.");
            return super.getDelegate();
        }
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        // Holds this activity only weakly, and taps inside the debounce window never reach
        // onClick.
        return new OnClickListener(this);
    }

    @Override
    public Resources getResources() {
        // Falls back to the activity's own resources if the other context is unset or returns
        // null.
        if (otherContext != null) {
            Resources resources = otherContext.getResources();
            if (resources != null) {
                return resources;
            }
        }
        return super.getResources();
    }

    /**
     * 获取状态栏颜色，默认透明色
     *
     * @return 状态栏颜色
     */
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity with saved state is closed at once, so none of the setup below runs
        // for it.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        matchScreen();

        setContentView(getLayoutId());

        try {
            // Probing through the class loader lets a build without ButterKnife log and continue;
            // binding must follow setContentView so the views exist.
            Class butterKnifeClass = getBaseContext().getClassLoader().loadClass("butterknife.ButterKnife");
            if (butterKnifeClass != null) {
                ButterKnife.bind(this);
            }
        } catch (ClassNotFoundException e) {
            LogManager.d(ACTIVITY_LOG_TAG, "ButterKnife not found.");
        }

        StatusBarUtils.setWindowStatusBarColor(this, getStatusBarColor());
        initView();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setContext(Context context) {
        otherContext = context;
    }

    public boolean shouldOverwriteConfig() {
        return true;
    }
}
