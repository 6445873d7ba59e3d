/*
 * Template for screens that host a subclass layout inside a shared frame, with a title bar, status
 * bar styling and three state views: loading, load error and no network. onCreate sets the base
 * layout and reads the page step, then inflates the subclass layout into the container and wires
 * the retry clicks. After that it calls initContent and, if the subclass asks for it, shows the
 * network error. Subclasses switch between states with the four show methods. The page step taken
 * from the launching intent is added to every intent this activity starts.
 */
package com.huawei.mycenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.server.ServerSessionManager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkSettingsHelper;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.view.widget.AutoFitTextView;

/**
 * Base Activity.
 */
public abstract class BaseActivity extends Activity {
    private View loadingView;

    private View loadErrorView;

    private View networkErrorView;

    /**
     * Stays null when getLayoutId returns 0, which is why every show method checks it.
     */
    private View contentView;

    /**
     * Defaults to 1 and is replaced by the "bi_page_step" extra in onCreate before any child
     * activity can be started.
     */
    protected int pageStep = 1;

    /**
     * One listener serves three views and dispatches on view id: the connect button opens network
     * settings, and a tap on either error view switches to loading and then calls the subclass's
     * onRetry.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_connect_network:
                    NetworkSettingsHelper.openNetworkSettings(BaseActivity.this);
                    break;
                case R.id.view_load_error:
                case R.id.view_network_not_connected:
                    showLoading();
                    onRetry();
                    break;
                default:
                    LogUtil.debug("has not bind listener", false);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must supply the container, the three state views, the connect button,
        // the title and the home image; the lookups below use them without null checks.
        setContentView(R.layout.older_activity_base);
        readPageStep();
        initTitleBar();
        initStatusBar();
        if (getLayoutId() != 0) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container);
            // With a non-null root, inflate attaches the layout and returns the root, so
            // contentView is the container FrameLayout, and hiding it hides the whole subclass
            // layout.
            contentView = LayoutInflater.from(this).inflate(getLayoutId(), frameLayout);
        }
        loadingView = findViewById(R.id.view_loading);
        loadErrorView = findViewById(R.id.view_load_error);
        networkErrorView = findViewById(R.id.view_network_not_connected);
        loadErrorView.setOnClickListener(retryClickListener);
        networkErrorView.setOnClickListener(retryClickListener);
        findViewById(R.id.btn_connect_network).setOnClickListener(retryClickListener);
        // Runs after the state views and listeners exist, so initContent may already call the show
        // methods.
        initContent();
        // Checked after initContent, so when the network is down the error view replaces whatever
        // initContent chose to show.
        if (needsNetworkCheck()
            && !NetworkSettingsHelper.isNetworkConnected(getApplicationContext())) {
            showNetworkError();
        }
    }

    protected abstract void initContent();

    @Override
    protected void onResume() {
        super.onResume();
        ServerSessionManager.getInstance().register(this);
    }

    private void readPageStep() {
        // Falls back to 1 when the intent has no such extra.
        pageStep = IntentUtil.getIntExtra(getIntent(), "bi_page_step", 1);
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is dropped without starting anything; a non-null one has any existing step
        // extra replaced by this page's value.
        if (intent != null) {
            intent.putExtra("bi_page_step", pageStep);
            super.startActivity(intent);
        }
    }

    protected abstract int getTitleRes();

    private void initTitleBar() {
        // A title id of 0 leaves the title text as the layout defines it.
        if (getTitleRes() != 0) {
            AutoFitTextView title = (AutoFitTextView) findViewById(R.id.txt_title);
            title.setText(getTitleRes());
        }
        // The home image acts as the back button.
        findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.img_home:
                        onBackPressed();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initStatusBar() {
        // include status bar and navigation bar.
        View mDecorView = getWindow().getDecorView();
        int flags = mDecorView.getSystemUiVisibility();
        // The bar colours and the light status bar flag are applied only on Lollipop and later;
        // earlier versions keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            mDecorView.setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(getColor(R.color.mc_white_f2));
            getWindow().setNavigationBarColor(getColor(R.color.mc_whiteff));
        }
    }

    /**
     * Set network check open, true as default.
     *
     * @return true perform network check. false,forbidden network check.
     */
    public boolean needsNetworkCheck() {
        return true;
    }

    /**
     * on reload.
     */
    public abstract void onRetry();

    /**
     * Show loading.
     */
    public final void showLoading() {
        // Each show method makes exactly one of the four views visible and hides the other three.
        loadingView.setVisibility(View.VISIBLE);
        loadErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Show loading failed.
     */
    public final void showLoadError() {
        loadErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Show network failed.
     */
    public final void showNetworkError() {
        networkErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        loadErrorView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Show content view.
     */
    public final void showContent() {
        loadingView.setVisibility(View.GONE);
        loadErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    protected abstract int getLayoutId();
}
