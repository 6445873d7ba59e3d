/*
 * Hosts a subclass page inside a shared base layout and switches it between five states tracked in
 * viewState: content, loading, server error, no network and empty. The loading, error, network and
 * empty views are inflated from ViewStubs the first time each is shown. Each show method hides the
 * other views and cancels any pending show-loading message. Retry clicks show loading and post a
 * delayed message to PageHandler, which calls loadData or showNetworkError depending on
 * connectivity. A small string bundle survives instance-state saves, and startActivity passes a
 * page step one higher than this page's.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

/**
 * 页面fragment基类
 *
 */
public abstract class BasePageFragment extends Fragment implements ActivityProvider {

    /** 进入下一页的页面层级 **/
    protected int pageStep = 1;

    /**
     * Set to getActivity() in onCreateView, so it is null before the view is created.
     */
    protected Context context;

    /**
     * Created in onCreateView, so every use is null-checked. Message 1 reloads data and message 2
     * shows the loading view.
     */
    private Handler handler;

    /**
     * Looked up by id in the base layout. The subclass content view is added to the base layout
     * itself, not to this container.
     */
    protected FrameLayout container;

    /**
     * The inflated base layout. The state ViewStubs are looked up in it, and adjustLayoutMargins
     * and showLoading do nothing while it is null.
     */
    protected View rootView;

    /**
     * Stays null when getLayoutResId returns 0 or inflation throws. In that case showContentView
     * hides the other views but leaves viewState unchanged.
     */
    protected View contentView;

    /**
     * Inflated from stub_loading on the first showLoading and set back to null in onDestroyView.
     * RetryTask is posted on this view, so nothing is posted while it is null.
     */
    protected View loadingView;

    protected View errorView;

    protected View emptyView;

    /**
     * Its text is set only when the error stub is first inflated, from the arguments of that first
     * showError call.
     */
    protected TextView errorMsgView;

    protected View networkErrorView;

    protected TextView emptyMsgView;

    /**
     * Comes from the subclass through createPresenter and is handed to ReportManager on each
     * resume.
     */
    protected PageInfo presenter;

    protected Toolbar toolbar;

    private HwTextView titleView;

    /**
     * Created lazily on the first onNetworkUnavailable and reused afterwards. Its pending post is
     * removed in onDestroyView.
     */
    private RetryTask retryTask;

    // 1 内容, 2 加载中, 3 错误, 4 无网络, 5 空页面
    protected int viewState = 1;

    /**
     * Holds strings stored with putStateString. It is saved under "key-bundle-tag" in
     * onSaveInstanceState and replaced from that key in onCreateView.
     */
    @NonNull
    private Bundle stateBundle = new Bundle();

    /**
     * Dispatches clicks by view id: the connect button opens wireless settings, the error and
     * no-network views retry, and any other id goes to onChildClick.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.btn_connect_network) {
                // 设置网络
                JumpUtil.jumpWirelessSettings(getActivity());
            } else if (vId == R.id.view_load_error
                    || vId == R.id.view_network_not_connected
                    || vId == R.id.hwid_network_not_connected) {
                // 重试
                showLoading();
                // Loading is shown first, then message 1 fires after 300 ms and either calls
                // loadData or shows the network page again if the network is still down.
                // onDestroyView removes this message.
                handler.sendEmptyMessageDelayed(1, 300);
            } else {
                // The empty view is also wired to this listener, and its id is not in the retry
                // list, so taps on the empty page reach onChildClick.
                onChildClick(v);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The key is checked first so a fresh start keeps the empty bundle created at the field.
        if (savedInstanceState != null && savedInstanceState.containsKey("key-bundle-tag")) {
            stateBundle = savedInstanceState.getBundle("key-bundle-tag");
        }

        ViewGroup baseView = (ViewGroup) inflater.inflate(R.layout.fragment_base, null);
        // The handler must exist before initViews or onLayoutRefresh, because either may call a
        // show method that clears handler messages.
        handler = new PageHandler(this);
        context = getActivity();
        rootView = baseView;
        // createPresenter runs before the content layout is inflated and before initViews, so a
        // subclass presenter cannot rely on views at this point.
        presenter = createPresenter();
        toolbar = baseView.findViewById(R.id.toolbar);
        this.container = baseView.findViewById(R.id.fragment_container);
        titleView = baseView.findViewById(R.id.txt_title);
        // A layout id of 0 means no content view, which leaves only the toolbar and the state
        // stubs.
        if (getLayoutResId() != 0) {
            try {
                contentView = LayoutInflater.from(context)
                        .inflate(getLayoutResId(), null);
                // The content is added as the last child of the base layout, after the toolbar and
                // the stubs.
                baseView.addView(contentView);
            } catch (AndroidRuntimeException ex) {
                // In case of WebView not installed
                MyCenterLog.warn("AndroidRuntimeException", "Failed to load WebView provider: No WebView installed");
            } catch (Exception ex) {
                // Inflation failures are logged and not thrown, so the fragment still shows its
                // base layout.
                MyCenterLog.error("Exception", ex.getMessage(), true);
            }

        }
        // Order matters here. pageStep must be read before any startActivity, the title is set
        // before subclass hooks run, and initViews and onLayoutRefresh run after onViewCreatedExt.
        readPageStep();
        updateTitle();
        onViewCreatedExt(baseView, savedInstanceState);
        initViews();
        onLayoutRefresh();
        return baseView;
    }

    /**
     * With hasTitleBar true and a title id of 0, the toolbar stays visible with no text set. With
     * hasTitleBar false, the toolbar is hidden, so getToolbarHeight returns 0.
     */
    private void updateTitle() {
        if (hasTitleBar()) {
            if (getTitleResId() != 0) {
                titleView.setText(getTitleResId());
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to 1 when the activity has no intent or no "bi_page_step" extra. For example, an
     * activity started by a page at step 2 reads 3 here.
     */
    private void readPageStep() {
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            pageStep = IntentUtil.getIntExtra(activity.getIntent(), "bi_page_step", 1);
        }
    }

    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * 重定义 Fragment 的 startActivity
     * @param intent intent
     */
    @Override
    public void startActivity(Intent intent) {
        // A null intent is ignored without starting anything. Launch exceptions are logged and not
        // passed to the caller.
        if (intent != null) {
            intent.putExtra("bi_page_step", pageStep + 1);
            try {
                super.startActivity(intent);
            } catch (Exception ex) {
                MyCenterLog.error("BaseFragment", "startActivity: " + ex.getMessage(), true);
            }
        }
    }

    protected int getToolbarHeight() {
        // Returns 0 when there is no title bar or the toolbar is hidden. It also returns 0 before
        // the first layout pass, since getHeight is 0 until then.
        return hasTitleBar() && toolbar.getVisibility() == View.VISIBLE ? toolbar.getHeight() : 0;
    }

    /**
     * 用于初始化view.
     */
    protected void initViews() {
    }

    /**
     * 用于设置标题
     *
     * @return int
     */
    protected int getTitleResId() {
        return 0;
    }

    /**
     * 获取页面视图
     *
     * @return View
     */
    protected View getContentView() {
        return contentView;
    }

    /**
     * 用于加载布局资源文件id
     *
     * @return 布局资源id
     */
    public abstract int getLayoutResId();

    /**
     * 空页面文字
     *
     * @return 资源id
     */
    protected int getEmptyMsgResId() {
        return 0;
    }

    /**
     * 用于设置内容显示模式
     *
     * @return ContentMode
     */
    protected ContentMode getMode() {
        return ContentMode.MODE_CENTER;
    }

    /**
     * MODE_CENTER, the default, skips adjustLayoutMargins entirely. MODE_SIX_FOUR makes the state
     * pages take computed top margins.
     */
    public enum ContentMode {
        MODE_SIX_FOUR,
        MODE_CENTER
    }

    /**
     * 刷新界面
     */
    public void onLayoutRefresh() {
    }

    /**
     * 用于创建presenter
     *
     * @return PageInfo
     */
    protected abstract PageInfo createPresenter();

    /**
     * 用于处理子视图的点击事件
     *
     * @param view component
     */
    protected void onChildClick(View view) {
    }

    /**
     * 用于扩展初始化，并能拿到当前页面的view
     *
     * @param view 视图
     */
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
    }

    public void putStateString(String key, String data) {
        stateBundle.putString(key, data);
    }

    /**
     * The default is returned only when the key is absent. A key stored with a null value returns
     * null.
     */
    public String getStateString(String key, String defValue) {
        if (stateBundle.containsKey(key)) {
            return stateBundle.getString(key);
        } else {
            return defValue;
        }
    }

    /**
     * onConfigurationChanged监听屏幕旋转
     *
     * @param newConfig Configuration
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is refreshed and the margins are recomputed because a rotation changes screen
        // height and tablet-landscape status.
        onLayoutRefresh();
        adjustLayoutMargins();
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached first, so no click on a view being torn down triggers a retry or
        // calls the fragment after its view is gone.
        if (null != errorView) {
            errorView.setOnClickListener(null);
        }

        if (null != networkErrorView) {
            networkErrorView.setOnClickListener(null);
        }
        // The connect button and hwid_network_not_connected come from the same network stub, so
        // the button's presence is the check for both.
        if (getView() != null && getView().findViewById(R.id.btn_connect_network) != null) {
            getView().findViewById(R.id.btn_connect_network).setOnClickListener(null);
            getView().findViewById(R.id.hwid_network_not_connected).setOnClickListener(null);
        }
        if (getView() != null) {
            AppUtil.recycleView(getView().findViewById(R.id.root));
        }
        // Only the retry message is removed here, so no pending reload calls loadData after the
        // view is destroyed.
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (retryTask != null && loadingView != null) {
            loadingView.removeCallbacks(retryTask);
        }
        // The lazy views are dropped so that a recreated view inflates its own stubs again instead
        // of keeping views from the old hierarchy.
        loadingView = null;
        errorView = null;
        errorMsgView = null;
        networkErrorView = null;
        emptyView = null;
        emptyMsgView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released when the fragment itself is destroyed, after the view-level listeners have been
        // cleared.
        clickListener = null;
        super.onDestroy();
    }

    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses can return false from shouldReportResume to skip the resume report.
        if (shouldReportResume()) {
            reportResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void reportResume() {
        // No report is sent when createPresenter returned null.
        if (presenter != null) {
            ReportManager.getInstance().onReportResume(presenter);
        }
    }

    protected boolean shouldReportResume() {
        return true;
    }

    /**
     * 屏幕高度 * 占比 - getToolbarHeight() - 导航栏高度
     */
    private int computeTopMargin(double rate) {
        // For example, with a screen height of 2000 px, rate 0.4, a 150 px toolbar and dp60
        // resolving to 180 px, the margin is 800 - 150 - 180 = 470 px.
        int navigationBarDim = (int) ResourceUtil.getDimension(R.dimen.dp60);
        int loadingNavigationBarDim = (int) ResourceUtil.getDimension(R.dimen.dp36);
        // The loading state subtracts the smaller dp36 dimension. Every other state subtracts
        // dp60.
        int statusBarHeight = viewState == 2 ? loadingNavigationBarDim : navigationBarDim;
        return (int) (DisplayUtil.getScreenHeight(getContext()) * rate - getToolbarHeight() - statusBarHeight);
    }

    /**
     * 设置各个异常状态页面布局的margin
     * @param layout 图片的layout视图
     * @param img 需要调整布局的视图
     */
    private void applyEmptyLayoutMargin(LinearLayout layout, View img) {
        boolean tabletLandscape = DisplayUtil.isTabletLandscape(getContext());
        //平板横屏 topMargin设置为 0.5
        double rate = tabletLandscape ? 0.5d : 0.4D;
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        DisplayUtil.setRelativeMargins(img, 0, computeTopMargin(rate), 0, 0);
    }

    /**
     * 设置各个异常状态页面布局的margin
     */
    private void adjustLayoutMargins() {
        if (getMode() == ContentMode.MODE_CENTER) {
            return;
        }
        // Both views are set in onCreateView, so margins are never adjusted before the view
        // exists.
        if (rootView == null || toolbar == null) {
            return;
        }
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        // Waiting for the next layout pass means the toolbar height is measured. The listener
        // removes itself after one run, so each call adjusts the margins only once.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MyCenterLog.info("BaseFragment", "initEmptyShow: " + viewState);
                // The chosen branch follows viewState when the layout pass happens, not when the
                // listener was added. Each layout id must be a LinearLayout, or the cast throws.
                // The content state, 1, matches no branch.
                if (viewState == 5 && emptyView != null) {
                    applyEmptyLayoutMargin((LinearLayout) emptyView.findViewById(R.id.layout_load_empty),
                            emptyView.findViewById(R.id.iv_empty_img));
                } else if (viewState == 3 && errorView != null) {
                    applyEmptyLayoutMargin((LinearLayout) errorView.findViewById(R.id.layout_load_error),
                            errorView.findViewById(R.id.iv_error));
                } else if (viewState == 4 && networkErrorView != null) {
                    applyEmptyLayoutMargin((LinearLayout) networkErrorView.findViewById(R.id.hwid_network_not_connected),
                            networkErrorView.findViewById(R.id.iv_network_not_connected));
                } else if (viewState == 2 && loadingView != null) {
                    applyEmptyLayoutMargin((LinearLayout) loadingView.findViewById(R.id.layout_loading),
                            loadingView.findViewById(R.id.progress_loading));
                }
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreateView from the same key.
        outState.putBundle("key-bundle-tag", stateBundle);
    }

    @Override
    public FragmentActivity asFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showContentView() {
        // Removing message 2 cancels any pending show-loading, so it cannot replace the state
        // shown here. Each show method does this.
        if (handler != null) {
            handler.removeMessages(2);
        }
        if (null != loadingView) {
            // loadingView gone
            loadingView.setVisibility(View.GONE);
        }
        if (null != errorView) {
            // errorView gone
            errorView.setVisibility(View.GONE);
        }
        if (null != networkErrorView) {
            // networkErrorView gone
            networkErrorView.setVisibility(View.GONE);
        }
        if (null != emptyView) {
            // emptyView gone
            emptyView.setVisibility(View.GONE);
        }
        // viewState becomes 1 only when a content view exists.
        if (null != contentView) {
            // contentView show
            viewState = 1;
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String errCode, String errorType) {
        if (handler != null) {
            handler.removeMessages(2);
        }

        // The null check keeps the stub from being inflated twice. After inflation the stub leaves
        // the hierarchy, so a second lookup would return null.
        if (null == errorView && rootView != null) {
            // lazy load errorView
            ViewStub stub = rootView.findViewById(R.id.stub_error);
            if (stub != null) {
                View errorInflate = stub.inflate();
                errorView = errorInflate.findViewById(R.id.view_load_error);
                errorView.setOnClickListener(clickListener);
                errorMsgView = errorInflate.findViewById(R.id.txt_error_msg);
                if (null != errorMsgView) {
                    // update error message
                    switch (errorType) {
                        // An errorType of "503" shows the dedicated server-busy text. Any other
                        // value formats errCode into the generic server-error text.
                        case "503":
                            errorMsgView.setText(R.string.mc_server_error_503);
                            break;
                        default:
                            errorMsgView.setText(ResourceUtil.getStringWithArg(R.string.mc_server_error_text, errCode));
                            break;
                    }
                }
            }
        }

        if (null != errorView) {
            viewState = 3;
            // error view show as parameters, others hide
            errorView.setVisibility(View.VISIBLE);
            // The message is announced only if the view is actually on screen and has text.
            if (errorView.isShown() && errorMsgView != null && !TextUtils.isEmpty(errorMsgView.getText())) {
               errorView.announceForAccessibility(errorMsgView.getText());
            }
            // The margins are adjusted after viewState is set, because the layout listener picks
            // the view to adjust by viewState.
            adjustLayoutMargins();
        }

        if (null != loadingView) {
            // loadingView gone
            loadingView.setVisibility(View.GONE);
        }
        if (null != networkErrorView) {
            // networkErrorView gone
            networkErrorView.setVisibility(View.GONE);
        }
        if (null != emptyView) {
            // emptyView gone
            emptyView.setVisibility(View.GONE);
        }
        if (null != contentView) {
            // contentView gone
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * 用于重试任务的运行
     */
    private class RetryTask implements Runnable {
        @Override
        public void run() {
            showNetworkError();
        }
    }

    /**
     * 网络不可用时延迟显示网络异常页
     */
    protected void onNetworkUnavailable() {
        // The network page is shown 100 ms later, and only while the view exists and the loading
        // view has been inflated. Otherwise nothing is scheduled.
        MyCenterLog.warn("BaseFragment", "onLoadData,network unavailable.");

        // show network error page after 100ms
        if (this.getView() != null) {
            if (retryTask == null) {
                retryTask = new RetryTask();
            }
            if (loadingView != null) {
                loadingView.postDelayed(retryTask, 100L);
            }

        }
    }

    @Override
    public void showNetworkError() {
        if (handler != null) {
            handler.removeMessages(2);
        }

        if (null == networkErrorView && rootView != null) {
            // lazy load networkErrorView
            ViewStub stub = rootView.findViewById(R.id.stub_network);
            if (stub != null) {
                View networkErrInflate = stub.inflate();
                networkErrorView = networkErrInflate.findViewById(R.id.view_network_not_connected);
                networkErrorView.setOnClickListener(clickListener);

                // The connect button opens settings, while the whole network page and
                // hwid_network_not_connected retry through the click listener.
                networkErrInflate.findViewById(R.id.btn_connect_network).setOnClickListener(clickListener);
                networkErrInflate.findViewById(R.id.hwid_network_not_connected).setOnClickListener(clickListener);
            }
        }

        if (null != networkErrorView) {
            viewState = 4;
            // networkErrorView show as parameters, others hide
            networkErrorView.setVisibility(View.VISIBLE);
            if (networkErrorView.isShown()) {
                networkErrorView.announceForAccessibility(ResourceUtil.getString(
                        R.string.mc_network_not_connected));
            }
            // Runs after viewState is set to 4, so the next layout pass positions the no-network
            // image.
            adjustLayoutMargins();
        }
        if (null != loadingView) {
            // loadingView gone
            loadingView.setVisibility(View.GONE);
        }
        if (null != errorView) {
            // errorView gone
            errorView.setVisibility(View.GONE);
        }
        if (null != emptyView) {
            // emptyView gone
            emptyView.setVisibility(View.GONE);
        }
        if (null != contentView) {
            // contentView gone
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty page and hides the others. Clicks on the empty page go to onChildClick, not
     * to a retry.
     */
    public void showEmpty() {
        if (handler != null) {
            handler.removeMessages(2);
        }

        if (null == emptyView && rootView != null) {
            // lazy load emptyView
            ViewStub stub = rootView.findViewById(R.id.stub_empty);
            if (stub != null) {
                View emptyInflate = stub.inflate();
                emptyView = emptyInflate.findViewById(R.id.view_load_empty);
                emptyMsgView = emptyInflate.findViewById(R.id.txt_empty_msg);
                // The message is set here at inflation and again on every show, so a changed
                // getEmptyMsgResId takes effect on the next call.
                if (getEmptyMsgResId() != 0) {
                    ViewUtils.setTextRes(emptyMsgView, getEmptyMsgResId());
                }
                emptyView.setOnClickListener(clickListener);
            }
        }

        if (null != emptyView) {
            viewState = 5;
            // emptyView show as parameters, others hide
            emptyView.setVisibility(View.VISIBLE);
            if (getEmptyMsgResId() != 0) {
                ViewUtils.setTextRes(emptyMsgView, getEmptyMsgResId());
            }
            // The empty page is announced only when the fragment is marked visible to the user and
            // the view is on screen.
            if (getUserVisibleHint() && emptyView.isShown()) {
                emptyView.announceForAccessibility(ResourceUtil.getString(R.string.mc_no_empty));
            }
            adjustLayoutMargins();
        }

        if (null != loadingView) {
            // loadingView gone
            loadingView.setVisibility(View.GONE);
        }
        if (null != errorView) {
            // errorView gone
            errorView.setVisibility(View.GONE);
        }
        if (null != networkErrorView) {
            // networkErrorView gone
            networkErrorView.setVisibility(View.GONE);
        }
        if (null != contentView) {
            // contentView gone
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (handler != null) {
            handler.removeMessages(2);
        }

        // Returns before hiding anything, so when there is no root view the current state stays as
        // it is.
        if (null == rootView) {
            return;
        }

        if (null == loadingView) {
            // lazy load loadingView
            ViewStub stub = rootView.findViewById(R.id.stub_loading);
            if (stub != null) {
                View loadingInflate = stub.inflate();
                loadingView = loadingInflate.findViewById(R.id.view_loading);
            }
        }

        if (null != loadingView) {
            viewState = 2;
            // loadingView show as parameters, others hide
            loadingView.setVisibility(View.VISIBLE);
            if (loadingView.isShown()) {
                loadingView.announceForAccessibility(ResourceUtil.getString(R.string.mc_loading));
            }
            adjustLayoutMargins();
        }

        if (null != errorView) {
            // errorView gone
            errorView.setVisibility(View.GONE);
        }
        if (null != networkErrorView) {
            // networkErrorView gone
            networkErrorView.setVisibility(View.GONE);
        }
        if (null != emptyView) {
            // emptyView gone
            emptyView.setVisibility(View.GONE);
        }
        if (null != contentView) {
            // contentView gone
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment weakly, so a delayed message does not keep a destroyed fragment alive.
     * The handler is built without an explicit looper, so it uses the looper of the thread that
     * creates it in onCreateView.
     */
    private static class PageHandler extends Handler {
        private final WeakReference<BasePageFragment> fragmentRef;

        PageHandler(BasePageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: 重新加载数据, 2: 显示加载中
            if (1 == msg.what) {
                BasePageFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // Connectivity is checked again when the retry fires, so a tap while still
                    // offline goes straight back to the network page.
                    if (NetworkUtils.isNetworkAvailable()) {
                        fragment.loadData();
                    } else {
                        fragment.showNetworkError();
                    }
                }
            } else if (2 == msg.what) {
                // Does nothing if the fragment has already been collected.
                BasePageFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.showLoading();
                }
            }
        }
    }

    /**
     * 显示错误页面
     */
    public void showErrorPage(String errCode, String errType) {
        // The network is checked first, so a failed request while offline shows the no-network
        // page instead of the server error.
        MyCenterLog.info("BaseFragment", "showErrorPage errCode: " + errCode + " errorType: " + errType);
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.info("BaseFragment", "showErrorPage network available.");
            showError(errCode, errType);
        } else {
            MyCenterLog.info("BaseFragment", "showErrorPage network unavailable.");
            showNetworkError();
        }
    }
}
