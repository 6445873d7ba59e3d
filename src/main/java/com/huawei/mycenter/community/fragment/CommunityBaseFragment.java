/*
 * Base class for community fragments: it maps the lazy-loading parent's hooks onto overridable
 * defaults for layout, page tracker, title bar, data loading and view setup. Once a subclass
 * passes its RecyclerView and adapter to addScrollerListener, exposure is tracked with one shared
 * ExposureHandler. Each showing schedules a delayed exposure pass, and hiding resets the handler.
 * The current video is paused on pause or when a non-Wi-Fi state arrives. The Wi-Fi receiver is
 * registered in onStart only when autoRegisterWifiReceiver returns true, and unregistered in
 * onStop.
 */
package com.huawei.mycenter.community.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.community.util.ExposureHandler;
import com.huawei.mycenter.community.view.PostActionView;
import com.huawei.mycenter.util.DelayHelper;

import unnamed.AppBarStateListener;
import unnamed.AutoCommentScrollListener;
import unnamed.DisplayUtil;
import unnamed.PageInfo;
import unnamed.PagedCursor;
import unnamed.VideoItem;
import unnamed.WifiReceiverPresenter;

/**
 * 社区 子模块 基类。
 *
 */
public class CommunityBaseFragment extends LazyFragment implements PostActionView.OnPostDeletedListener, PagedCursor {
    /**
     * Delay handed to DelayHelper before the exposure pass runs after each showing.
     */
    private static final int DELAY_ADAPTER = 3000;
    private static final String TAG = "CommunityBaseFragment";
    protected AutoCommentScrollListener autoCommentScrollListener;
    protected AppBarStateListener appBarStateListener;

    /**
     * Read by onWifiStateReceiver, so the non-Wi-Fi toast appears only between onResume and
     * onPause.
     */
    private boolean isResume = false; // Fragment是否可见。
    /**
     * Null until setCurrentVideoItem is called; paused in onPause and on a non-Wi-Fi notification.
     */
    private VideoItem mVideoItem;
    /**
     * The same instance is given to every PostActionView scroll listener, so scroll-time and
     * show-time exposure share one handler.
     */
    private ExposureHandler mExposureHandler = new ExposureHandler();
    private WifiReceiverPresenter wifiReceiverPresenter;
    /**
     * Set only by addScrollerListener; until then onPostDeleted does nothing.
     */
    private RecyclerView mRecyclerView;
    private MultiItemAdapter mAdapter;
    /**
     * False until the first onFragmentShown, so only that first call passes true.
     */
    private boolean shownOnce;

    /**
     * 设置视频判断是否为非wifi对象
     *
     * @param videoItem 当前播放视频
     */
    @Override
    public void setCurrentVideoItem(VideoItem videoItem) {
        this.mVideoItem = videoItem;
    }

    /**
     * 注册WIFI广播
     */
    private void observeWifiSwitch() {
        // A new presenter is built on each onStart that opts in, and onStop unregisters the latest
        // one.
        wifiReceiverPresenter = new WifiReceiverPresenter(context, this);
        wifiReceiverPresenter.register();
    }

    /**
     * 默认情况不需要自动监听
     */
    protected boolean autoRegisterWifiReceiver() {
        return false;
    }

    /**
     * 曝光当前可见的条目
     */
    private void refreshExposure(long id) {
        mExposureHandler.exposeVisibleItems(mRecyclerView, mAdapter);
    }

    @Override
    public void onFragmentHidden() {
        // Resets the shared handler while hidden; the next showing schedules a fresh exposure
        // pass.
        if (mExposureHandler != null) {
            mExposureHandler.reset();
        }
    }

    @Override
    public void onFragmentShown() {
        // Example: the first showing calls onFragmentVisible(true), and every later showing passes
        // false.
        onFragmentVisible(!shownOnce);
        shownOnce = true;
    }

    /**
     * Subclasses may override this to treat the first showing differently; the base only schedules
     * exposure.
     */
    public void onFragmentVisible(boolean firstVisible) {
        if (mExposureHandler != null) {
            // Each call posts its own delayed task, so quick repeated showings each run an
            // exposure pass after DELAY_ADAPTER.
            new DelayHelper().postDelayed(
                DELAY_ADAPTER, id -> refreshExposure(id));
        }
    }

    public int getLayout() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return getLayout();
    }

    protected PageInfo getBiInfo() {
        return null;
    }

    @Override
    protected PageInfo createPageTracker() {
        return getBiInfo();
    }

    public void onRefreshData() {
    }

    @Override
    public void loadData() {
        onRefreshData();
    }

    protected void initView(@NonNull View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        initView(view, savedInstanceState);
    }

    public void initData() {
    }

    @Override
    public void onLazyInit() {
        initData();
    }

    protected boolean displayActionBar() {
        return true;
    }

    @Override
    protected boolean hasTitleBar() {
        return displayActionBar();
    }

    public void setLayoutPadding() {
    }

    /**
     * Layout refreshes from the parent land in setLayoutPadding; CommunityFollowFragment uses this
     * to rebuild its grid.
     */
    @Override
    public void refreshLayout() {
        setLayoutPadding();
    }

    public void showContentEmpty() {
        showEmpty();
    }

    public void showLoadError(String errorCode, String errorMessage) {
        showErrorView(errorCode, errorMessage);
    }

    @Override
    public void onPostDeleted(int postIndexInAdapter, String postId) {
        // The index must still match the adapter's current list, since the item is removed by
        // position.
        if (mAdapter != null) {
            mAdapter.removeItem(postIndexInAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (mVideoItem != null) {
            mVideoItem.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * 设置添加滑动监听
     */
    protected void addScrollerListener(RecyclerView recyclerView, MultiItemAdapter adapter) {
        // Both arguments must be non-null, or nothing is stored and no listener is attached.
        if (recyclerView != null && adapter != null) {
            this.mRecyclerView = recyclerView;
            this.mAdapter = adapter;
            mExposureHandler.setCommunityRecommend(isCommunityRecommendFragment());
            // Each call adds another listener, so calling twice on one RecyclerView attaches two.
            recyclerView.addOnScrollListener(
                    new PostActionView(adapter, this, mExposureHandler));
        }
    }

    /**
     * 是否是社区里的推荐页面
     *
     * @return true:是
     */
    protected boolean isCommunityRecommendFragment() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (autoRegisterWifiReceiver()) {
            observeWifiSwitch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterWifiReceiver();
    }

    private void unregisterWifiReceiver() {
        if (wifiReceiverPresenter != null) {
            wifiReceiverPresenter.unregister();
        }
    }

    @Override
    public void onWifiStateReceiver(boolean isWifi) {
        // Only a report of no Wi-Fi acts; a Wi-Fi report changes nothing.
        if (!isWifi) {
            if (mVideoItem != null) {
                mVideoItem.pause();
            }
            if (isResume) {
                ToastUtils.show(context.getString(R.string.mc_non_wifi));
            }
        }
    }

    public void showNetworkNotConnected() {
        showNetworkError();
        setNotConnectedPaddingBottom();
    }

    private void setNotConnectedPaddingBottom() {
        // The padding_l and dp50 dimensions are added in pixels before the sum is truncated to
        // int.
        int paddingBottom = (int) (context.getResources().getDimension(R.dimen.padding_l)
            + context.getResources().getDimension(R.dimen.dp50));
        // The navigation bar height is added only when the bar exists and the SDK is at least
        // JELLY_BEAN_MR1.
        if (DisplayUtil.hasNavigationBar(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            paddingBottom = paddingBottom + DisplayUtil.getNavigationBarHeight(context);
        }
        if (networkErrorView != null) {
            networkErrorView.setPadding(0, 0, 0, paddingBottom);
        }
    }

    public void setAppBarStateListener(AppBarStateListener appBarStateListener) {
        this.appBarStateListener = appBarStateListener;
    }
}
