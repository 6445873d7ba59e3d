/*
 * Shows a Tangram-rendered benefit list inside a lazily initialized fragment. onContentViewCreated
 * reads the arguments, creates the presenter and the engine, and subscribes to bottom-padding
 * events. onLazyInit starts the first load with the cache allowed, and the presenter answers
 * through onQueryResult, which feeds the engine and chooses the content, empty or error view.
 * Cards that page their items request more through TangramRequest, and TangramLoadCallback appends
 * the parsed cells to the card. needsReload, set from outside, triggers a fresh load the next time
 * the fragment becomes visible, and onDestroyView tears down the engine and the bus subscription.
 */
package com.huawei.mycenter.tangram.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.mycenter.commonkit.base.view.customize.NoOverScrollRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.networkapikit.bean.response.TangramResponse;
import com.huawei.mycenter.util.WeakFragmentListener;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TangramEngines;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.BaseCallback;
import unnamed.MyCenterLog;
import unnamed.ContentHost;
import unnamed.ApiError;
import unnamed.PageInfo;
import unnamed.BottomPaddingEvent;
import unnamed.BenefitListPresenter;
import unnamed.BenefitListView;
import unnamed.TangramRequest;

public class BenefitListFragment extends LazyFragment implements BenefitListView, View.OnClickListener {

    /**
     * readArguments replaces this with the class name plus the tabName argument, so that log lines
     * from different tabs can be told apart.
     */
    private String logTag = BenefitListFragment.class.getSimpleName();

    private NoOverScrollRecyclerView recyclerView;
    private BenefitListPresenter presenter;
    private TangramEngine engine;

    private String viewId;

    private String loadParams;

    private String areaId;

    private AppBarScrollHelper scrollHelper;
    private boolean needsReload;
    /**
     * Last array handed to the engine by onQueryResult. It is reapplied on configuration changes
     * so the cards are rebuilt from the same data.
     */
    private JSONArray cachedData;
    /**
     * Subscription for BottomPaddingEvent; it is removed in onDestroyView.
     */
    private Disposable busSubscription;

    /**
     * Completes one asynchronous page load for a single card. It is static and keeps its own
     * references to the engine, the card and the loader callback, so it holds no reference to the
     * fragment.
     */
    private static class TangramLoadCallback extends BaseCallback<TangramResponse, BenefitListView, BenefitListPresenter> {
        private static final String logTag = BenefitListFragment.class.getSimpleName() + "$"
                + TangramLoadCallback.class.getSimpleName();

        private AsyncPageLoader.Callback loadCallback;
        private Card cell;
        private TangramEngine engine;

        private TangramLoadCallback(TangramEngine engine, AsyncPageLoader.Callback loadCallback, Card cell) {
            this.engine = engine;
            this.loadCallback = loadCallback;
            this.cell = cell;
        }

        @Override
        public void onSuccess(TangramResponse tangramResponse) throws UploadException {
            if (tangramResponse == null) {
                MyCenterLog.e(logTag, "tangramResponse is null");
                return;
            }
            JSONArray dataArray = tangramResponse.getItemsJsonArray();
            if (dataArray == null || cell == null || loadCallback == null || engine == null) {
                return;
            }
            // The returned items are parsed into cells and appended after the card's existing
            // cells, then the card is redrawn. For example, three item objects become three new
            // cells. Any non-zero hasMore keeps the card paging, and 0 stops it.
            List baseCells = engine.parseComponent(dataArray);
            cell.addCells(TangramEngines.toCells(baseCells));
            cell.notifyDataChange();
            loadCallback.setHasMore(tangramResponse.getHasMore() != 0);
        }

        @Override
        public void onFailed(ApiError errorInfo) {
            // Only this failure path calls onFinished; the success path reports only through
            // setHasMore.
            if (loadCallback != null) {
                loadCallback.onFinished(false);
            }
        }
    }

    /**
     * 底部间隔改变监听回调
     */
    private static class BottomPaddingCallback extends WeakFragmentListener<BenefitListFragment, BottomPaddingEvent> {

        BottomPaddingCallback(BenefitListFragment fragment) {
            super(fragment);
        }

        /**
         * Ignored events change nothing. setPadding also resets the left, top and right padding to 0.
         */
        @Override
        public void onEvent(@NonNull BenefitListFragment fragment, @NonNull BottomPaddingEvent paddingEvent) {
            if (paddingEvent.isIgnored()) {
                return;
            }

            int paddingBottom = paddingEvent.getPadding();
            if (fragment.recyclerView != null) {
                fragment.recyclerView.setPadding(0, 0, 0, paddingBottom);
            }
        }
    }

    /**
     * Called from initEngine once the engine exists. Each scroll of the list is then forwarded to
     * engine.onScrolled.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (engine != null) {
                    engine.onScrolled();
                }
            }
        });
    }

    /**
     * Missing arguments leave viewId, loadParams and areaId as they were. A missing tabName still
     * changes the log tag, which then ends in "null" through string concatenation.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewId = arguments.getString("viewID");
            loadParams = arguments.getString("loadParams");
            areaId = arguments.getString("areaId");
            String tabName = arguments.getString("tabName");
            logTag = BenefitListFragment.class.getSimpleName() + "_" + tabName;
        }
    }

    /**
     * Must run after recyclerView is found, because the engine binds to it. The registered
     * CardLoadSupport makes paging cards fetch their items through TangramRequest. Each request
     * uses the fragment's areaId and loadParams at the moment it is made, together with the card's
     * own load and page fields.
     */
    private void initEngine() {
        engine = TangramEngines.create(getContext());
        engine.bindView(recyclerView);
        // 设置加载更多数据的监听器
        engine.register(CardLoadSupport.class, new CardLoadSupport(new AsyncPageLoader() {
            @Override
            public void loadCell(int page, @NonNull Card cell, @NonNull Callback callback) {
                new TangramRequest().load(true, areaId, cell.load,
                        loadParams, cell.page, new TangramLoadCallback(engine, callback, cell));
            }
        }));
        setupScrollListener();
    }

    /**
     * Sets an empty list on the engine, which clears what it shows; it does nothing before the
     * engine exists.
     */
    public void updateTitle() {
        if (engine != null) {
            engine.setData(Collections.emptyList());
        }
    }

    /**
     * Asks the engine to refresh its current content; it is a no-op without an engine.
     */
    public void readBiPageStep() {
        if (engine != null) {
            engine.refresh();
        }
    }

    public void initEmptyShow() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return com.huawei.mycenter.R.layout.fragment_benefit_list;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            MyCenterLog.e(logTag, "context is null");
            return;
        }

        // When the root view has no layout params, it gets match-parent linear params so that it
        // fills its container.
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        rootView.setLayoutParams(params);
        readArguments();
        // recyclerView must be found before initEngine binds the engine to it and before
        // AppBarScrollHelper wraps it.
        recyclerView = view.findViewById(2131363788);
        recyclerView.setScrollTopEnable(false);
        presenter = new BenefitListPresenter();
        presenter.attachView(this);
        initEngine();
        scrollHelper = new AppBarScrollHelper(recyclerView);
        // Only hosts implementing ContentHost adjust the list's bottom padding here.
        if (getActivity() instanceof ContentHost) {
            ((ContentHost) getActivity()).setContentPaddingBottom(recyclerView);
        }
        // Padding events are delivered on the main thread, so the callback's setPadding runs on
        // the UI thread.
        busSubscription = RxBus.getInstance().registerOn(BottomPaddingEvent.class,
                new BottomPaddingCallback(this), AndroidSchedulers.mainThread());
    }

    @Override
    public void loadData() {
        // The default load does not allow cached data.
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while offline, so the error or empty page stays on screen.
        if (!NetworkUtils.isConnected()) {
            return;
        }

        // These ids are the buttons that showErrorView and showEmpty wire to this listener; either
        // one starts a fresh load without the cache.
        if (view.getId() == 2131364157 || view.getId() == 2131364156) {
            loadData(false);
        }
    }

    public void setAppBarLayout(ExpandAppBarLayout layout) {
        if (layout != null && scrollHelper != null) {
            scrollHelper.bindAppBarLayout(layout);
        }
    }

    @Override
    public void onQueryResult(JSONArray jsonArr) {
        MyCenterLog.d(logTag, "onQueryResult(), jsonArr is null ? " + (jsonArr == null) + ", mEngine is null ? " + (engine == null));
        // With null data or no engine, an offline device gets the network error view, and
        // otherwise a generic error view with a fixed code.
        if (jsonArr == null || engine == null) {
            MyCenterLog.d(logTag, "onQueryResult() jsonArr is null");
            if (!NetworkUtils.isNetworkAvailable()) {
                showNetworkError();
            } else {
                showErrorView("60902", "0");
            }
            return;
        }
        // Content is shown and cached before the emptiness check, so even an empty result replaces
        // the engine's old data.
        showContent();
        engine.setData(jsonArr);
        cachedData = jsonArr;
        // 当列表为空时展示空页面
        boolean flag = true;
        // The page counts as empty when no card object has a non-empty items array. For example,
        // [{"items":[]},{"type":"x"}] shows the empty view, while [{"items":[{}]}] does not. An
        // array of length 0 skips the check and shows no empty view.
        if (jsonArr.length() > 0) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObject = jsonArr.optJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                JSONArray array = jsonObject.optJSONArray("items");
                if (array != null && array.length() > 0) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                showEmpty();
            }
        }
    }

    /**
     * The reload flag is cleared before the request. The loading view appears only when the
     * engine's getGroups() result is null or empty, or the list is hidden, so a reload over visible
     * content keeps the list on screen.
     */
    public void loadData(boolean isCacheAvailable) {
        if (presenter != null && engine != null) {
            needsReload = false;
            if (engine.getGroups() == null || engine.getGroups().size() == 0 || recyclerView.getVisibility() != View.VISIBLE) {
                showLoading();
            }
            MyCenterLog.d(logTag, "onLoadData:: hasCache is " + isCacheAvailable);
            presenter.loadData(isCacheAvailable, viewId, loadParams, areaId);
        }
    }

    @Override
    public void showErrorView(String errCode, String errRsp) {
        // The error layout is inflated from its stub only once, and later calls reuse errorView.
        // So the retry hint and the retry listener are set only on the first error, and the hint
        // keeps that first message.
        if (errorView == null && rootView != null) {
            ViewStub errorStub = rootView.findViewById(2131363700);
            if (errorStub != null) {
                errorStub.setLayoutResource(2131624516);
                View errView = errorStub.inflate();
                errorView = errView.findViewById(2131362993);

                // 错误页面重试按钮
                errView.findViewById(2131364157).setOnClickListener(this);
                TextView retryHint = errView.findViewById(2131364031);
                if (retryHint != null) {
                    // The response value "503" gets a fixed message; any other value gets a
                    // message formatted with the error code.
                    switch (errRsp) {
                        case "503":
                            retryHint.setText(2131428798);
                            break;
                        default:
                            retryHint.setText(ResourceUtil.format(2131428799, errCode));
                    }
                }
            }
        }
        super.showErrorView(errCode, errRsp);
    }

    @Override
    public void showLoading() {
        // Without a root view nothing is shown, and the base class is not called.
        if (rootView == null) {
            return;
        }
        // The loading layout is inflated once from its stub, and an inner view's padding is zeroed
        // afterwards. The local variable shadows the field until the inner view is stored.
        if (loadingView == null) {
            ViewStub loadingStub = rootView.findViewById(2131363701);
            if (loadingStub != null) {
                loadingStub.setLayoutResource(2131624338);
                View loadingView = loadingStub.inflate();
                this.loadingView = loadingView.findViewById(2131364158);
                loadingView.findViewById(2131362794).setPadding(0, 0, 0, 0);
            }
        }
        super.showLoading();
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // The first load after lazy initialization allows cached data.
        loadData(true);
    }

    @Override
    public void showEmpty() {
        // The empty layout is inflated once, and its button sends clicks to onClick to reload.
        if (emptyView == null && rootView != null) {
            ViewStub stubEmpty = rootView.findViewById(2131363699);
            if (stubEmpty != null) {
                stubEmpty.setLayoutResource(2131624515);
                View viewEmpty = stubEmpty.inflate();
                emptyView = viewEmpty.findViewById(2131362992);
                viewEmpty.findViewById(2131364156).setOnClickListener(this);
            }
        }
        super.showEmpty();
    }

    /**
     * Only records the request; the reload happens in onVisibilityChanged the next time the
     * fragment becomes visible.
     */
    public void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    public void setAreaId(String areaId) {
        // readArguments runs first, so the given value overwrites the areaId from the arguments
        // rather than the reverse. The new id is used by the next load, not by data already shown.
        readArguments();
        MyCenterLog.i(logTag, "setAreaId:: change area id is " + areaId);
        this.areaId = areaId;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // loadData clears the flag when it starts a request, so a later visibility change does not
        // reload again unless the flag is set anew.
        if (isVisible && needsReload) {
            MyCenterLog.d(logTag, "onFragmentVisibleChange");
            loadData(false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets the engine with the last query result so that the cards are laid out again for
        // the new configuration.
        if (engine != null && cachedData != null) {
            engine.setData(cachedData);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys the engine and removes the bus subscription, so padding events no longer reach
        // this fragment's old list.
        super.onDestroyView();
        if (engine != null) {
            engine.destroy();
        }
        if (busSubscription != null) {
            RxBus.getInstance().unregister(busSubscription);
        }
    }
}
