/*
 * Base fragment that wraps a subclass's content layout in a shared frame with a toolbar, and swaps
 * that content for loading, error, network-error and empty views that are inflated only when first
 * needed. onCreateView builds the frame, inflates the layout from getLayoutId into
 * fragmentContainer, then runs the subclass hooks. The show methods then make one state view
 * visible, hide the rest and record the choice in pageState. A WeakHandler carries the delayed
 * retry and delayed loading messages. In a non-centered view mode, a one-shot layout listener
 * moves the visible state view down. Page exposure is reported on resume, and launched activities
 * get the next BI page step.
 */
package com.huawei.mycenter.commonkit.base.view.fragment;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ScreenUtils;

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

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

import unnamed.MyCenterLog;
import unnamed.ReportManager;
import unnamed.ViewStyleUtil;
import unnamed.PageInfo;
import unnamed.PageView;

public abstract class BaseFragment extends Fragment implements PageView {
    /**
     * toolbar视图容器
     */
    protected Toolbar toolbar;

    /**
     * 上下文变量
     */
    protected Context context;

    /**
     * 空布局视图
     */
    protected View emptyView;

    /**
     * 错误视图
     */
    protected View errorView;

    /**
     * 网络错误视图
     */
    protected View networkErrorView;

    /**
     * 加载中视图
     */
    protected View loadingView;

    /**
     * 内容视图
     */
    protected View contentView;

    /**
     * 页面透出统计
     */
    protected PageInfo pageTracker;

    /**
     * 根视图
     */
    protected View rootView;

    /**
     * BI页面层级，启动新页面时加1传递
     */
    protected int biPageStep = 1;

    /**
     * 当前页面状态：1 内容，2 加载中，3 错误，4 网络未连接，5 空数据
     */
    protected int pageState = 1;

    /**
     * Any mode other than MODE_CENTER makes initEmptyShow move the visible state view's icon down
     * by a share of the screen height.
     */
    public enum ViewMode {MODE_SIX_FOUR, MODE_CENTER}
    /**
     * 内容视图加入到framelayout布局
     */
    protected FrameLayout fragmentContainer;
    /**
     * 标题文案
     */
    private HwTextView titleView;
    /**
     * Set only when showErrorView first inflates the error stub; null before that.
     */
    protected TextView errorMessageView;
    /**
     * Shared click handler for the state views. The connect button opens wireless settings.
     * Tapping the error or network-error view shows loading, and message 1 then reloads or shows
     * the network error 300 ms later. Any other view, such as the empty view, goes to
     * onRetryClick.
     */
    protected View.OnClickListener retryClickListener = v -> {
        int viewId = v.getId();
        if (viewId == R.id.btn_connect_network) {
            JumpUtil.jumpWirelessSettings(getActivity());
        } else if (viewId == R.id.view_load_error || viewId == R.id.view_network_not_connected
                || viewId == R.id.hwid_network_not_connected) {
            showLoading();
            this.messageHandler.sendEmptyMessageDelayed(1, 300);
        } else {
            onRetryClick(v);
        }
    };
    /**
     * Created in onCreateView, so it is null before the view exists; showLoadingDelayed depends on
     * it.
     */
    private Handler messageHandler;

    /**
     * Return false to stop the page exposure report in onResume.
     */
    protected boolean shouldReportOnResume() {
        return true;
    }

    /**
     * 布局模式，非居中模式时按屏幕高度比例调整状态视图的位置
     *
     * @return mode
     */
    protected ViewMode getViewMode() {
        return ViewMode.MODE_CENTER;
    }


    protected abstract PageInfo createPageTracker();

    /**
     * Sets the title only for a non-zero resource id. Pages without a title bar hide the toolbar,
     * which also makes getToolbarHeight return 0.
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
     * Reads the step that the launching page put in the host activity's intent, defaulting to 1;
     * startActivity passes this value plus one onward.
     */
    private void readBiPageStep() {
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            biPageStep = IntentUtil.getIntExtra(activity.getIntent(), "bi_page_step", 1);
        }
    }

    /**
     * 消息1：重试加载数据；消息2：显示加载中视图
     */
    private static class WeakHandler extends Handler {

        /**
         * Weak so that a pending retry or loading message does not keep a destroyed fragment
         * alive; messages that arrive after it is collected are dropped.
         */
        private WeakReference<BaseFragment> fragmentRef;

        WeakHandler(BaseFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            int messageType = msg.what;

            // Retry loads again only when the network is up, otherwise it falls back to the
            // network error view.
            if (1 == messageType) {
                BaseFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    boolean result = NetworkUtils.isNetworkAvailable();
                    if (result) {
                        fragment.loadData();
                    } else {
                        fragment.showNetworkError();
                    }
                }
            } else if (2 == messageType) {
                BaseFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.showLoading();
                }
            }
        }
    }

    /**
     * Acts only in a non-centered view mode with a root and a toolbar. It waits for the next
     * global layout so the toolbar has its real height, positions the state view that matches
     * pageState, then unregisters itself so it fires once per call.
     */
    private void initEmptyShow() {
        if (getViewMode() == ViewMode.MODE_CENTER) {
            return;
        }
        if (rootView == null || toolbar == null) {
            return;
        }

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MyCenterLog.debug("BaseFragment", "initEmptyShow: " + pageState);
                if (pageState == 5 && emptyView != null) {
                    layoutEmptyView(emptyView.findViewById(R.id.layout_load_empty),
                            emptyView.findViewById(R.id.iv_empty_img));
                } else if (pageState == 3 && errorView != null) {
                    layoutEmptyView(errorView.findViewById(R.id.layout_load_error),
                            errorView.findViewById(R.id.iv_error));
                } else if (pageState == 4 && networkErrorView != null) {
                    layoutEmptyView(networkErrorView.findViewById(R.id.hwid_network_not_connected),
                            networkErrorView.findViewById(R.id.iv_network_not_connected));
                } else if (pageState == 2 && loadingView != null) {
                    layoutEmptyView(loadingView.findViewById(R.id.layout_loading),
                            loadingView.findViewById(R.id.progress_loading));
                }
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Top offset for a state icon: screen height times ratio, minus the toolbar height and a
     * padding of dp60, or dp36 while loading. For example, a 2000 px portrait screen (ratio 0.4)
     * with a 150 px toolbar and dp60 at 180 px gives 800 - 150 - 180 = 470 px.
     */
    private int calcEmptyOffset(double ratio) {
        int paddingTop = (int) ResourceUtil.getDimension(R.dimen.dp60);
        int loadingTop = (int) ResourceUtil.getDimension(R.dimen.dp36);
        if (pageState == 2) {
            paddingTop = loadingTop;
        }

        return (int) (DisplayUtil.getScreenHeight(getContext()) * ratio - getToolbarHeight() - paddingTop);
    }

    /**
     * Zero when there is no title bar or the toolbar is not visible, so the offset then subtracts
     * only the padding.
     */
    protected int getToolbarHeight() {
        if (hasTitleBar() && toolbar.getVisibility() == View.VISIBLE) {
            return toolbar.getHeight();
        }
        return 0;
    }

    /**
     * Centers the state layout horizontally and sets only the icon's top margin: half the screen
     * height in landscape, 40 percent in portrait.
     */
    private void layoutEmptyView(LinearLayout layout, View iv) {
        boolean landscape = ScreenUtils.isLandscape(getContext());
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewStyleUtil.setMargins(iv, 0, calcEmptyOffset(landscape ? 0.5 : 4.0 / 10), 0, 0);
    }

    /**
     * Hook called after the content layout is inflated, with the container that holds it.
     */
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {

    }

    /**
     * After a rotation or resize, subclasses refresh their layout and the visible state view is
     * positioned again for the new screen height and orientation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
        initEmptyShow();
    }

    /**
     * Hook that runs after onContentViewCreated and before refreshLayout.
     */
    public void onInitView() {
    }

    /**
     * 状态码  errCode 错误码，errType 错误类型
     *
     * @param errCode
     * @param errType
     */
    public void showErrorPage(String errCode, String errType) {
        // Picks the view by connectivity: the server error view when the network is up, otherwise
        // the network error view, which does not use the codes.
        MyCenterLog.debug("BaseFragment", "showErrorPage errCode: " + errCode + " errorType: " + errType);
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
        if (isNetworkAvailable) {
            MyCenterLog.debug("BaseFragment", "showErrorPage network available.");
            showErrorView(errCode, errType);
        } else {
            MyCenterLog.debug("BaseFragment", "showErrorPage network unavailable.");
            showNetworkError();
        }
    }

    /**
     * Called at the end of onCreateView and again on every configuration change.
     */
    public void refreshLayout() {

    }

    /**
     * Receives taps on state views that the shared listener does not handle itself, such as the
     * empty view.
     */
    protected void onRetryClick(View view) {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The frame is inflated without a parent; the fragment manager attaches the returned root.
        ViewGroup vgRoot = (ViewGroup) inflater.inflate(R.layout.fragment_base, null);
        // A no-argument Handler binds to the looper of the thread creating the view, so its
        // messages run on that thread.
        messageHandler = new WeakHandler(this);

        this.context = getActivity();
        this.rootView = vgRoot;
        pageTracker = createPageTracker();

        // init base view
        toolbar = vgRoot.findViewById(R.id.toolbar);
        LinearLayout toolbarContainer = vgRoot.findViewById(R.id.layout_menu);
        fragmentContainer = vgRoot.findViewById(R.id.fragment_container);
        titleView = vgRoot.findViewById(R.id.txt_title);

        // With a parent given, inflate attaches the layout and returns that parent, so contentView
        // is fragmentContainer itself and hiding it hides all page content. A failed inflation is
        // only logged and leaves contentView null.
        if (getLayoutId() != 0) {
            try {
                contentView = LayoutInflater.from(this.context)
                        .inflate(getLayoutId(), fragmentContainer);
            } catch (AndroidRuntimeException e) {
                MyCenterLog.error("AndroidRuntimeException", "Failed to load WebView provider: No WebView installed");
            } catch (Exception e) {
                MyCenterLog.error("Exception", e.getMessage());
            }
        }

        readBiPageStep();
        updateTitle();

        // Subclass hooks run in this order: onContentViewCreated, onInitView, then refreshLayout.
        onContentViewCreated(fragmentContainer, savedInstanceState);
        onInitView();
        refreshLayout();
        return vgRoot;
    }

    /**
     * 正在加载视图
     */
    @Override
    public void showLoading() {
        // Cancels a pending delayed loading. Every show method starts this way, so a delayed
        // message cannot override a state shown after it.
        if (messageHandler != null) {
            messageHandler.removeMessages(2);
        }
        if (null == rootView) {
            return;
        }
        // The stub is inflated once. After that it is no longer in the hierarchy, and the cached
        // field is used until onDestroyView clears it.
        if (null == loadingView) {
            ViewStub loadingViewStub = rootView.findViewById(R.id.stub_loading);
            if (loadingViewStub != null) {
                loadingView = loadingViewStub.inflate();
                // The field keeps the inner view_loading view, not the root the stub inflated.
                loadingView = loadingView.findViewById(R.id.view_loading);
            }
        }

        if (loadingView != null) {
            pageState = 2;
            loadingView.setVisibility(View.VISIBLE);
            // isShown checks every ancestor, so nothing is announced while the fragment itself is
            // hidden.
            if (loadingView.isShown()) {
                loadingView.announceForAccessibility(ResourceUtil.getString(R.string.mc_loading));
            }
            initEmptyShow();
        }

        // The other state views and the content are hidden, so only the loading view remains.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * 网络错误视图
     */
    @Override
    public void showNetworkError() {
        if (messageHandler != null) {
            messageHandler.removeMessages(2);
        }
        // Inflated on first use; the inner view, the connect button and the other network view all
        // get retryClickListener.
        if (null == networkErrorView && rootView != null) {
            ViewStub errorViewStub = rootView.findViewById(R.id.stub_network);
            if (errorViewStub != null) {
                View view = errorViewStub.inflate();
                networkErrorView = view.findViewById(R.id.view_network_not_connected);
                networkErrorView.setOnClickListener(retryClickListener);
                view.findViewById(R.id.btn_connect_network).setOnClickListener(retryClickListener);
                view.findViewById(R.id.hwid_network_not_connected).setOnClickListener(retryClickListener);
            }
        }

        if (null != networkErrorView) {
            pageState = 4;
            networkErrorView.setVisibility(View.VISIBLE);
            if (networkErrorView.isShown()) {
                networkErrorView.announceForAccessibility(ResourceUtil.getString(R.string.mc_network_not_connected));
            }
            initEmptyShow();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * 错误页面
     *
     * @param errCode
     * @param errorType
     */
    @Override
    public void showErrorView(String errCode, String errorType) {
        if (messageHandler != null) {
            messageHandler.removeMessages(2);
        }
        if (null == errorView && rootView != null) {
            ViewStub errorViewStub = rootView.findViewById(R.id.stub_error);
            if (null != errorViewStub) {
                View view = errorViewStub.inflate();
                errorView = view.findViewById(R.id.view_load_error);
                errorView.setOnClickListener(retryClickListener);
                errorMessageView = view.findViewById(R.id.txt_error_msg);
                if (errorMessageView != null) {
                    // errorType must not be null, because a switch on a null String throws
                    // NullPointerException. "503" gets its own text; "0" and any other type show
                    // the generic text formatted with errCode. The text is set only at first
                    // inflation, so later calls keep it.
                    switch (errorType) {
                        case "503": {
                            errorMessageView.setText(R.string.mc_server_error_503);
                            break;
                        }
                        case "0":
                        default:
                            errorMessageView.setText(ResourceUtil.format(R.string.mc_server_error_text, errCode));
                            break;
                    }
                }
            }
        }

        if (null != errorView) {
            pageState = 3;
            errorView.setVisibility(View.VISIBLE);
            // The error text is announced only when the view is shown and the text is not empty.
            if (null != errorView && errorView.isShown() && null != errorMessageView
                    && !TextUtils.isEmpty(errorMessageView.getText())) {
                errorView.announceForAccessibility(errorMessageView.getText());
            }
            initEmptyShow();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * 空视图 无数据
     */
    @Override
    public void showEmpty() {
        if (messageHandler != null) {
            messageHandler.removeMessages(2);
        }
        if (null == emptyView && rootView != null) {
            ViewStub emptyViewStub = rootView.findViewById(R.id.stub_empty);
            if (emptyViewStub != null) {
                emptyView = emptyViewStub.inflate();
                emptyView = emptyView.findViewById(R.id.view_load_empty);
                emptyView.setOnClickListener(retryClickListener);
            }
        }
        if (null != emptyView) {
            pageState = 5;
            emptyView.setVisibility(View.VISIBLE);
            // The empty view is announced only when the fragment is marked visible to the user and
            // the view is shown.
            if (getUserVisibleHint() && emptyView.isShown()) {
                emptyView.announceForAccessibility(ResourceUtil.getString(R.string.mc_no_empty));
            }
            initEmptyShow();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * 正常表示页面
     */
    @Override
    public void showContent() {
        if (messageHandler != null) {
            messageHandler.removeMessages(2);
        }
        if (null != loadingView) {
            loadingView.setVisibility(View.GONE);
        }
        if (null != errorView) {
            errorView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // pageState becomes 1 only if content was inflated; otherwise it keeps its previous value
        // while the state views are hidden.
        if (null != contentView) {
            pageState = 1;
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the retry listener from the state views before the views go away.
        if (errorView != null) {
            errorView.setOnClickListener(null);
        }
        if (networkErrorView != null) {
            networkErrorView.setOnClickListener(null);
        }
        if (null != getView()) {
            // 清空引用，防止内存泄漏
            if (null != getView().findViewById(R.id.btn_connect_network)) {
                getView().findViewById(R.id.btn_connect_network).setOnClickListener(null);
                getView().findViewById(R.id.hwid_network_not_connected).setOnClickListener(null);
            }
            // Hands the view with id root inside the fragment's view to AppUtil.recycleView.
            AppUtil.recycleView(getView().findViewById(R.id.root));
        }
        // 移除未处理的消息
        if (null != messageHandler) {
            // Drops pending retry and loading messages so that none runs against a destroyed view.
            messageHandler.removeCallbacksAndMessages(null);
        }
        // Clearing the cached state views lets the next onCreateView inflate fresh stubs from its
        // new root.
        loadingView = null;
        errorView = null;
        networkErrorView = null;
        emptyView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reporting is on by default; subclasses that report on visibility changes turn it off.
        if (shouldReportOnResume()) {
            reportPageShow();
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The toolbar is shown by default; return false to hide it.
     */
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is ignored and nothing starts. For example, a page opened with step 2
        // launches the next page with step 3.
        if (null != intent) {
            intent.putExtra("bi_page_step", biPageStep + 1);
            super.startActivity(intent);
        }
    }

    /**
     * Skipped when createPageTracker returned null.
     */
    protected void reportPageShow() {
        if (null != pageTracker) {
            ReportManager.getInstance().onReportResume(pageTracker);
        }
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 内容布局id
     */
    public abstract int getLayoutId();

    /**
     * 获取Title Resource Id  默认为0 没有标题，如需显示需进行重写并进行R.string文件编写
     *
     * @return title res id
     */
    protected int getTitleResId() {
        // Zero leaves the toolbar title as the layout sets it.
        return 0;
    }

    /**
     * 延迟显示加载中视图
     *
     * @param delayMillis 延迟毫秒数
     */
    protected final void showLoadingDelayed(int delayMillis) {
        // Needs onCreateView to have run, since messageHandler is created there. Posts message 2,
        // which shows loading after delayMillis unless a show method runs first, so a fast load
        // can show content without the loading view appearing.
        messageHandler.sendEmptyMessageDelayed(2, delayMillis);
    }
}
