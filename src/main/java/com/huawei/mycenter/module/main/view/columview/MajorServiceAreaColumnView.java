/*
 * Shows a home page area of two columns, one keyed PRIVILEGE_AND_BENEFIT and one keyed
 * CROWD_AND_TASK, in a two-span grid, and reports item exposure. refreshView cancels any pending
 * load, then on an io thread buildColumns calls loadColumnCache, which merges the passed columns
 * with a JSON copy kept in SharedPrefsManager and pages each column's child cards through
 * refreshData, collectChildInfos and applyPaging into columnCache; the result reaches the adapter
 * on the main thread. The page indexes mIndex1 and mIndex2, the reset and isFirst flags and the
 * full child lists persist across loads, so repeated loads without new data step through
 * successive pages. onConfigChanged resizes the grid and trims or extends the current pages for
 * the new screen class.
 */
package com.huawei.mycenter.module.main.view.columview;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.module.main.view.columview.adapter.MajorServiceAreaAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse.ColumInfo;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse.ColumItemInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.mycenter.util.ValueUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MyCenterLog;
import unnamed.RecyclerExposureHelper;
import unnamed.SharedPrefsManager;

/**
 * 首页-服务专区列表
 */
public class MajorServiceAreaColumnView implements SpacedColumnView<List<ColumInfo>> {
    /**
     * Used as the log tag and as the name given to the exposure helper.
     */
    private static final String TAG = "MajorServiceAreaColumnView";

    private Context mContext;
    private View mRootView;
    private LinearLayout mContentLL;
    private Space mTopSpaceSP;
    private Space mBottomSpaceSP;
    private XRecyclerView mColumnRV;
    private MajorServiceAreaAdapter mAdapter;
    private Disposable mDisposable;
    private RecyclerExposureHelper<ColumInfo> mExposureHelper;
    /**
     * Exposure mode from setCurrentIndex; the exposure provider reads it back cast to a byte, so
     * only values from -128 to 127 pass through unchanged.
     */
    private int mExposureIndex;

    /**
     * Width of one grid cell, half of the content width left after margins and the gap; given to
     * the adapter at creation and after each configuration change.
     */
    private int mItemWidth;
    /**
     * Gap between the two grid columns; it is both subtracted in updateItemSize and used for the
     * spacing decoration.
     */
    private int mItemSpacing;

    // 处理好的数据记录表 key:columnId, value:ColumInfo
    private final ConcurrentHashMap<String, ColumInfo> columnCache = new ConcurrentHashMap<>();
    // 缓存数据，数据格式未处理
    private final List<ColumInfo> cachedColumns = new CopyOnWriteArrayList<>();
    // 福利网格当前展示到的数据索引
    int mIndex1;
    // 人群网格当前展示到的数据索引
    int mIndex2;
    // 存储列表数据，专区子卡区域所有数据，用于比对数据是否变化
    private final List<ColumItemInfo> privilegeItems = new CopyOnWriteArrayList<>();
    /**
     * Full, unpaged child list of the CROWD_AND_TASK column from the last refreshData;
     * adjustPageIndex draws the next card from it on tablet portrait, and checkCacheChanged
     * compares new server data against it.
     */
    private final List<ColumItemInfo> crowdItems = new CopyOnWriteArrayList<>();

    // 栏目id
    private final static String CROWD_AND_TASK = "CrowdAndTask"; // 人群和任务列表key
    /**
     * Both ids are the keys of columnCache and are matched against each ColumInfo's column id; a
     * column with any other id is ignored by refreshData.
     */
    private final static String PRIVILEGE_AND_BENEFIT = "PrivilegeAndBenefit"; // 权益和福利列表key

    // 是否为首次加载
    private boolean isFirst = true;
    // 是否需要重新分页，重置起始索引
    private boolean reset = true;
    // 服务器返回的福利列表中是否有数据
    private boolean hasPrivilegeData = false;
    // 服务器返回的人群列表中是否有数据
    private boolean hasCrowdData = false;

    /**
     * All setup happens in initView; with a null context every view field stays null and getView
     * returns null.
     */
    public MajorServiceAreaColumnView(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        if (context == null) {
            MyCenterLog.error(TAG, "MajorServiceAreaColumnView, context is null");
            return;
        }
        // Inflated with no parent and attachToRoot false, so the caller attaches the root it gets
        // from getView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.column_view_major_service_area, null, false);
        mContext = context;

        // 初始化内容布局
        mContentLL = mRootView.findViewById(R.id.column_view_major_service_area_ll_content);

        // 初始化上下space
        mTopSpaceSP = mRootView.findViewById(R.id.column_view_major_service_area_sp_top);
        mBottomSpaceSP = mRootView.findViewById(R.id.column_view_major_service_area_sp_bottom);

        // 初始化列表
        mColumnRV = mRootView.findViewById(R.id.column_view_major_service_area_rv);
        // Runs after both Space views are looked up, because the visibility setters skip a null
        // Space; BOTTOM_SPACE shows the bottom space and hides the top one.
        setSpaceType(SpaceMode.BOTTOM_SPACE);

        // Must precede the decoration and the adapter, which read mItemSpacing and mItemWidth
        // computed here.
        updateItemSize();
        MainPageColumnViewUtil.setMainPageColumnMargin(context, mContentLL);
        // Two spans, matching the halving of the content width in updateItemSize.
        mColumnRV.setLayoutManager(new GridLayoutManager(context, 2));

        // 添加间距
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(0, mItemSpacing, 0, 0);
        mColumnRV.addItemDecoration(spacingDecoration);

        // 设置adapter
        mAdapter = new MajorServiceAreaAdapter(context, mItemWidth);
        mColumnRV.setAdapter(mAdapter);
        // 初始化数据
        initData();
        // 初始化曝光
        initExposure(mColumnRV);
    }

    /**
     * 更新子卡区域的宽度
     */
    private void updateItemSize() {
        int leftRightMargin = MainPageColumnViewUtil.getMainPageColumnMargin(mContext);
        // 子卡网格间距
        mItemSpacing = MainPageColumnViewUtil.getMainPageColumnPadding(mContext);
        // Example: content width 1080, gap 24 and margin 48 give 1080 - 24 - 96 = 960, so each
        // cell is 480; integer division drops an odd leftover pixel.
        int contentWidth = ScreenUtils.getContentWidth(mContext) - mItemSpacing - leftRightMargin * 2;
        // 两列平分内容区域的宽度
        mItemWidth = contentWidth / 2;
    }

    /**
     * 设置曝光参数及页面可见状态
     *
     * @param exposureMode exposureMode
     * @param isHomePage isHomePage
     */
    public void setCurrentIndex(int exposureMode, boolean isHomePage) {
        mExposureIndex = exposureMode;
        if (mExposureHelper != null) {
            mExposureHelper.setPageVisibility(isHomePage);
        }
    }

    private void initExposure(RecyclerView view) {
        // The helper is created even when the RecyclerView is null, so setCurrentIndex can still
        // forward page visibility.
        if (mExposureHelper == null) {
            mExposureHelper = new RecyclerExposureHelper<>(TAG);
        }

        if (view == null) {
            MyCenterLog.error(TAG, "onItemsExtracted, exposureHelper or recyclerView is null.");
            return;
        }

        mExposureHelper.attachRecyclerView(view, new RecyclerExposureHelper.ExposureProvider<ColumInfo>() {
            @Override
            protected List<ColumInfo> getListData() {
                // Items are read from the adapter at the moment of exposure, so they reflect the
                // latest updateColumns call.
                return mAdapter == null ? null : mAdapter.getItems();
            }

            @Override
            protected byte getExposureMode() {
                return (byte) mExposureIndex;
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            @NonNull
            protected String getExposureKey() {
                return "HOME_SERVE_AREA_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
                // 上报曝光
                params.put("from", "MainActivity");
                // The pageid and pagename values mark the event as coming from the home page.
                params.put("pageid", "0101"); // 首页
                params.put("pagename", "home_page"); // 首页
            }

            @Override
            protected void onItemExposed(@NonNull ColumInfo item, int index) {
                String columName = "";
                if (PRIVILEGE_AND_BENEFIT.equals(item.getColumnId())) {
                    columName = ResourceUtil.getString(R.string.mc_home_privilege_benefits);
                } else if (CROWD_AND_TASK.equals(item.getColumnId())) {
                    columName = ResourceUtil.getString(R.string.mc_home_experience_and_taste_fresh);
                }
                List<ColumItemInfo> childInfos = item.getChildInfos();
                if (CollectionUtils.isEmpty(childInfos)) {
                    appendWords(columName, index, item.getName());
                } else if (index < childInfos.size()) {
                    // 子卡数据不为空
                    ColumItemInfo childInfo = childInfos.get(index);
                    if (TextUtils.isEmpty(childInfo.getColunmIconUrl()) && childInfo.getAppInfo() == null) {
                        // 主行数据存在，子卡数据不存在，上报父卡数据
                        appendWords(columName, index, item.getName());
                    } else {
                        // 上报子卡数据
                        appendWords(columName, index, childInfo.getCamName(), childInfo.getRelatedId());
                    }
                }
            }
        });
    }

    /**
     * 初始adapter数据，使rv初始化就显示卡片
     */
    private void initData() {
        if (mAdapter == null) {
            MyCenterLog.error(TAG, "initData, mAdapter is null");
            return;
        }
        // An empty list leads loadColumnCache to either the stored columns or the two placeholder
        // columns.
        refreshView(Collections.emptyList());
    }

    /**
     * 分页逻辑，每组最多展示itemNum个数据
     *
     * @param itemNum             一组最多展示几个
     * @param isPrivilegeAndBenefit 是否是PRIVILEGE_AND_BENEFIT
     * @param columInfo           客户端 columInfo
     * @param data                服务器返回的数据
     */
    private void applyPaging(int itemNum, boolean isPrivilegeAndBenefit, ColumInfo columInfo,
                             List<ColumItemInfo> data) {
        // Callers only page when the child list is longer than itemNum, so a page is never the
        // whole list.
        List<ColumItemInfo> colunmItemInfoList = new ArrayList<>(itemNum);

        // 需要重置时从0开始
        if (reset) {
            // Every column paged in a reset pass starts from 0, and refreshData clears reset after
            // the pass. Both indexes are set to the end of that first page.
            for (int i = 0; i < itemNum; i++) {
                if (i < data.size()) {
                    colunmItemInfoList.add(data.get(i));
                }
            }

            mIndex1 = itemNum - 1;
            mIndex2 = itemNum - 1;
        } else {
            // Outside a reset pass each column continues from its own index: mIndex1 for
            // PRIVILEGE_AND_BENEFIT, mIndex2 for CROWD_AND_TASK.
            if (isPrivilegeAndBenefit) {
                mIndex1 = fillPage(mIndex1, itemNum, data, colunmItemInfoList);
            } else {
                mIndex2 = fillPage(mIndex2, itemNum, data, colunmItemInfoList);
            }
        }
        // Replaces the column's child list with just this page; the full list has already been
        // copied into privilegeItems or crowdItems by collectChildInfos.
        columInfo.setChildInfos(colunmItemInfoList);
    }

    /**
     * 向页面填充数据
     *
     * @param index              上一组最后一个数据的索引
     * @param itemNum            表示一组至多展示几个
     * @param data               数据
     * @param colunmItemInfoList 返回的数据
     * @return 本组最后一个数据的索引
     */
    private int fillPage(int index, final int itemNum, List<ColumItemInfo> data,
                         List<ColumItemInfo> colunmItemInfoList) {
        // Takes the itemNum items after index; when fewer remain, it takes the tail and wraps to
        // the start of data to complete the page. The returned index is the position of the page's
        // last item.
        int newIndex = 0;
        // 尾部不够一组时，从头部取数据补齐
        if (data.size() - (index + 1) >= itemNum) {
            for (int i = index + 1; i <= (index + itemNum); i++) {
                if (i < data.size()) {
                    colunmItemInfoList.add(data.get(i));
                }
            }
            // Example: index 0 with 7 items and itemNum 4 takes items 1 to 4 and returns 4.
            newIndex = index + itemNum;
        } else {
            // 填充尾部
            for (int i = index + 1; i < data.size(); i++) {
                colunmItemInfoList.add(data.get(i));
            }
            // 计算一组的新增
            int addCount = itemNum - colunmItemInfoList.size();
            for (int j = 0; j < addCount; j++) {
                // Guards a list shorter than addCount; an index past the end, such as 5 with only
                // 3 items and itemNum 2, adds no tail and takes items 0 and 1.
                if (j < data.size()) {
                    colunmItemInfoList.add(data.get(j));
                }
            }
            newIndex = addCount - 1;
        }

        return newIndex;
    }

    /**
     * 刷新行索引
     */
    private void refreshPageIndexes() {
        // Called on a configuration change to fit each cached column's current page to the new
        // screen class without reloading; a column missing from columnCache keeps its index.
        ColumInfo privilegeColumn = columnCache.get(PRIVILEGE_AND_BENEFIT);
        if (privilegeColumn != null) {
            List<ColumItemInfo> childInfos = privilegeColumn.getChildInfos();
            mIndex1 = adjustPageIndex(mIndex1, privilegeItems, childInfos);
        }
        ColumInfo crowdColumn = columnCache.get(CROWD_AND_TASK);
        if (crowdColumn != null) {
            List<ColumItemInfo> childInfos = crowdColumn.getChildInfos();
            mIndex2 = adjustPageIndex(mIndex2, crowdItems, childInfos);
        }
    }

    /**
     * 同步调整次序索引(mIndex1、mIndex2)
     *
     * @param index   原mIndex1/mIndex2
     * @param tempList privilegeItems/crowdItems
     * @param childInfos childInfos
     * @return 新的mIndex1/mIndex2
     */
    private int adjustPageIndex(int index, List<ColumItemInfo> tempList, List<ColumItemInfo> childInfos) {
        // Edits childInfos in place, the same list held by the cached ColumInfo, and returns the
        // index of the page's last item in tempList.
        if (ScreenUtils.isMediumScreen(mContext)) {
            // A 5-card page shrinks to 4 by dropping its last card, so the index steps back one.
            // Example: page 3 to 7 with index 7 becomes 3 to 6 with index 6.
            if (childInfos.size() == 5) {
                childInfos.remove(childInfos.size() - 1);
                index = index - 1;
            }
        } else if (ScreenUtils.isTabletPortrait(mContext)) {
            // A 4-card page grows to 5 with the card after index, wrapping to card 0 when index is
            // the last position; an index beyond the list end leaves the page unchanged.
            if (childInfos.size() == 4 && tempList.size() > 4) {
                if (index == tempList.size() - 1) {
                    childInfos.add(tempList.get(0));
                    index = 0;
                } else if (index < tempList.size() - 1) {
                    childInfos.add(tempList.get(index + 1));
                    index = index + 1;
                }
            }
        } else if (ScreenUtils.isCompactScreen(mContext)) {
            // 只保留前两个展示
            if (childInfos.size() > 2) {
                // Copies the page first because the original list is cleared before the first two
                // cards are added back.
                List<ColumItemInfo> compactColumnInfoList = new CopyOnWriteArrayList<>();
                compactColumnInfoList.addAll(childInfos);
                childInfos.clear();

                List compactColumns = compactColumnInfoList.subList(0, 2);
                if (CollectionUtils.isNotEmpty(compactColumns)) {
                    childInfos.addAll(compactColumns);
                }
                index = 1;
            }
        }
        return index;
    }

    /**
     * 转换接口返回的数据，生成两个不同id的ColumInfo
     * @param columnInfoList 服务器返回的原始数据
     * @return ConcurrentHashMap<String, ColumInfo> 处理好的数据
     */
    @NonNull
    @WorkerThread
    private ConcurrentHashMap<String, ColumInfo> loadColumnCache(List<ColumInfo> columnInfoList) {
        // Runs on the io thread through buildColumns. Both caches are cleared first, so each load
        // rebuilds columnCache from scratch.
        columnCache.clear();
        cachedColumns.clear();

        // 获取历史数据
        String cachedColumnJson = SharedPrefsManager.getInstance()
                .getString("cache_major_service_area", "");
        if (!TextUtils.isEmpty(cachedColumnJson)) {
            List<ColumInfo> cacheList = JsonUtil.parseList(cachedColumnJson, ColumInfo.class);
            // An unparsable or empty stored string leaves cachedColumns empty, which the code
            // below treats as having no stored data.
            if (CollectionUtils.isNotEmpty(cacheList)) {
                cachedColumns.addAll(cacheList);
                if (CollectionUtils.isNotEmpty(columnInfoList)) {
                    // Must run before refreshData, because it compares against privilegeItems and
                    // crowdItems from the previous load, and refreshData clears them.
                    checkCacheChanged(columnInfoList);
                }
            }
        }

        // 处理数据
        if (CollectionUtils.isEmpty(cachedColumns)) {
            // With no stored data, paging always restarts at the first page.
            reset = true;
            if (CollectionUtils.isEmpty(columnInfoList)) {
                // 无历史数据且无接口返回数据，构造两条空数据
                if (columnCache.size() == 0) {
                    // Placeholder columns give the adapter one card per column even when no data
                    // exists at all.
                    columnCache.put(PRIVILEGE_AND_BENEFIT, MainPageColumnViewUtil.buildColumnInfo(PRIVILEGE_AND_BENEFIT));
                    columnCache.put(CROWD_AND_TASK, MainPageColumnViewUtil.buildColumnInfo(CROWD_AND_TASK));
                }
            } else {
                // 无历史数据有接口数据
                refreshData(columnInfoList);
                // 缓存接口返回的数据
                cacheColumns(columnInfoList);
            }
        } else {
            if (CollectionUtils.isEmpty(columnInfoList)) {
                // 有历史数据且无接口数据，取缓存数据加载出来
                reset = false;
                columnInfoList = cachedColumns;
            } else {
                // 缓存接口返回的新数据
                cacheColumns(columnInfoList);
            }
            refreshData(columnInfoList);
        }

        return columnCache;
    }

    /**
     * Replaces the in-memory list and writes the same columns as JSON under the key read by
     * loadColumnCache; the write is asynchronous.
     */
    private void cacheColumns(List<ColumInfo> columnInfoList) {
        cachedColumns.clear();
        cachedColumns.addAll(columnInfoList);
        SharedPrefsManager.getInstance()
            .putStringAsync("cache_major_service_area", JsonUtil.toJsonString(columnInfoList));
    }

    /**
     * 比对接口数据与已有子卡数据，决定是否需要重置分页
     *
     * @param columnInfoList 接口返回的数据
     */
    private void checkCacheChanged(List<ColumInfo> columnInfoList) {
        // Only reached when stored data and server data both exist. The first such call always
        // restarts paging.
        if (isFirst) {
            isFirst = false;
            reset = true;
        } else if (CollectionUtils.isNotEmpty(columnInfoList)) {
            for (int index = 0; index < columnInfoList.size(); index++) {
                ColumInfo columInfo = columnInfoList.get(index);
                // 找到首个比对结果为需要重置的栏目即结束
                if (columInfo != null && (columInfo.getColumnId().equals(PRIVILEGE_AND_BENEFIT)
                        && (reset = ValueUtils.isDifferent(columInfo.getChildInfos(), privilegeItems))
                        || columInfo.getColumnId().equals(CROWD_AND_TASK)
                        && (reset = ValueUtils.isDifferent(columInfo.getChildInfos(), crowdItems)))) {
                    return;
                }
            }
        }
    }

    /**
     * 刷新底层数据
     *
     * @param columnInfoList columnInfoList
     */
    private void refreshData(List<ColumInfo> columnInfoList) {
        // A null list returns before the full lists, flags or reset are touched.
        if (columnInfoList == null) {
            MyCenterLog.info(TAG, "refreshData, data is null");
            return;
        }

        // The full lists are rebuilt from this pass, so checkCacheChanged must compare against
        // them before this runs.
        privilegeItems.clear();
        crowdItems.clear();

        // 重置数据标记
        hasPrivilegeData = false;
        hasCrowdData = false;

        MyCenterLog.info(TAG, "refreshData, data count = " + columnInfoList.size());

        // 设置子卡数据
        for (int index = 0; index < columnInfoList.size(); index++) {
            ColumInfo columInfo = columnInfoList.get(index);
            if (PRIVILEGE_AND_BENEFIT.equals(columInfo.getColumnId())) {
                MyCenterLog.info(TAG, "refreshData, match PRIVILEGE_AND_BENEFIT data");
                collectChildInfos(columInfo, true);
            }
            if (CROWD_AND_TASK.equals(columInfo.getColumnId())) {
                MyCenterLog.info(TAG, "refreshData, match CROWD_AND_TASK data");
                collectChildInfos(columInfo, false);
            }
        }
        // 某类数据缺失时，补一条空数据
        if (!hasPrivilegeData) {
            MyCenterLog.info(TAG, "refreshData, add PRIVILEGE_AND_BENEFIT to list_0");
            columnCache.put(PRIVILEGE_AND_BENEFIT, MainPageColumnViewUtil.buildColumnInfo(PRIVILEGE_AND_BENEFIT));
        }
        if (!hasCrowdData) {
            MyCenterLog.info(TAG, "refreshData, add CROWD_AND_TASK to list_1");
            columnCache.put(CROWD_AND_TASK, MainPageColumnViewUtil.buildColumnInfo(CROWD_AND_TASK));
        }
        // Cleared after the pass so that the next pass continues paging from the indexes instead
        // of restarting.
        reset = false;
    }

    /**
     * 收集子卡数据
     *
     * @param columInfo  columnInfo
     * @param isPrivilege isPrivilege
     */
    private void collectChildInfos(ColumInfo columInfo, boolean isPrivilege) {
        List<ColumItemInfo> childInfos = columInfo.getChildInfos();
        // A column with no child cards is neither stored nor flagged, which lets refreshData
        // insert a placeholder for it.
        if (CollectionUtils.isNotEmpty(childInfos)) {
            if (isPrivilege) {
                hasPrivilegeData = true;
                privilegeItems.addAll(childInfos);
            } else {
                hasCrowdData = true;
                crowdItems.addAll(childInfos);
            }

            // Page size depends on the screen class: 4 on a tablet layout, 5 on tablet portrait,
            // otherwise 2. A list at or under the limit is shown whole and its index is left
            // untouched.
            if (ScreenUtils.isTabletLayout(mContext)) {
                // 一次最多展示4个
                if (childInfos.size() > 4) {
                    applyPaging(4, isPrivilege, columInfo, childInfos);
                }
            } else if (ScreenUtils.isTabletPortrait(mContext)) {
                // 一次最多展示5个
                if (childInfos.size() > 5) {
                    applyPaging(5, isPrivilege, columInfo, childInfos);
                }
            } else {
                // 一次最多展示2个
                if (childInfos.size() > 2) {
                    applyPaging(2, isPrivilege, columInfo, childInfos);
                }
            }
            String key = isPrivilege ? PRIVILEGE_AND_BENEFIT : CROWD_AND_TASK;
            // Stores the column object itself, whose child list may now be a single page.
            columnCache.put(key, columInfo);
        }
    }

    /**
     * 释放旧请求
     */
    private void disposeRequest() {
        // Cancelling the pending load keeps an older result from reaching the adapter after a
        // newer request.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    /**
     * 从服务器数据构造两个专区栏目
     *
     * @param data data
     * @return List<ColumInfo> List<ColumInfo>
     * @throws Throwable Throwable
     */
    private List<ColumInfo> buildColumns(List<ColumInfo> data) throws Throwable {
        // Declared to throw so exceptions from loading reach the error handler in refreshView
        // instead of the caller.
        ConcurrentHashMap<String, ColumInfo> columnInfoMap = loadColumnCache(data);

        if (CollectionUtils.isMapEmpty(columnInfoMap)) {
            return Collections.emptyList();
        }

        List<ColumInfo> columInfoList = new ArrayList<>();
        // The adapter always receives the privilege column first and the crowd column second.
        columInfoList.add(columnInfoMap.get(PRIVILEGE_AND_BENEFIT));
        columInfoList.add(columnInfoMap.get(CROWD_AND_TASK));
        return columInfoList;
    }

    @Override
    public void refreshView(List<ColumInfo> columInfoList) {
        MyCenterLog.info(TAG, "refreshView");
        if (mAdapter == null) {
            MyCenterLog.error(TAG, "refreshView, mAdapter is null");
            return;
        }

        // 释放旧请求
        disposeRequest();
        // 新请求
        mDisposable = Observable.just(columInfoList)
            // 在子线程中转换成专区要求的格式
            .map(data -> buildColumns(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(columnInfoList1 -> updateAdapter(columnInfoList1), throwable -> {
                // On failure only a log is written and the adapter keeps its previous columns.
                MyCenterLog.error(TAG, "refreshView, parse data error");
            });
    }

    private void updateAdapter(List<ColumInfo> columInfoList) throws Throwable {
        MyCenterLog.info(TAG, "refreshView update adapter, size = " + (columInfoList == null ? 0 : columInfoList.size()));
        // 加载专区数据
        mAdapter.updateColumns(columInfoList);
    }

    public void setSpaceType(SpaceMode spaceMode) {
        // Null or GONE hides both spaces, TOP_SPACE shows only the top one, BOTTOM_SPACE only the
        // bottom one; any other mode leaves both as they are.
        if (spaceMode == null || spaceMode == SpaceMode.GONE) {
            setBottomSpaceVisible(false);
        } else if (spaceMode == SpaceMode.TOP_SPACE) {
            setTopSpaceVisible(true);
            setBottomSpaceVisible(false);
            return;
        } else if (spaceMode == SpaceMode.BOTTOM_SPACE) {
            setBottomSpaceVisible(true);
        } else {
            return;
        }
        setTopSpaceVisible(false);
    }

    private void setBottomSpaceVisible(boolean bool) {
        if (mBottomSpaceSP != null) {
            mBottomSpaceSP.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    private void setTopSpaceVisible(boolean bool) {
        if (mTopSpaceSP != null) {
            mTopSpaceSP.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onConfigChanged(Configuration config) {
        MyCenterLog.info(TAG, "onConfigChanged...");
        // Recomputes cell width and gap for the new screen size before they are passed to the
        // adapter and the decoration.
        updateItemSize();
        mAdapter.setWidth(mItemWidth);
        MainPageColumnViewUtil.setMainPageColumnMargin(mContext, mContentLL);
        mColumnRV.setLayoutManager(new GridLayoutManager(mContext, 2));

        // 移除旧的间距装饰，防止重复添加
        for (int index = mColumnRV.getItemDecorationCount() - 1; index >= 0; index--) {
            mColumnRV.removeItemDecorationAt(index);
        }

        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(0, mItemSpacing, 0, 0);
        mColumnRV.addItemDecoration(spacingDecoration);
        // Pages are trimmed or extended before the adapter handles the configuration change, so it
        // sees the adjusted child lists.
        refreshPageIndexes();
        mAdapter.onConfigChanged(config);
    }

    @Override
    public View getView() {
        return mRootView;
    }

    /**
     * 隐藏视图
     */
    @Override
    public void hide() {
        // A null root means construction got a null context, so there is nothing to hide.
        if (mRootView != null) {
            MyCenterLog.info(TAG, "hide...");
            mRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomSpace(boolean shown) {
        setBottomSpaceVisible(shown);
    }

    public void setSpacesVisible(boolean visible) {
        // Unlike setSpaceType, this shows or hides both spaces together.
        setBottomSpaceVisible(visible);
        setTopSpaceVisible(visible);
    }

    /**
     * 显示视图
     */
    @Override
    public void show() {
        if (mRootView != null) {
            MyCenterLog.info(TAG, "show...");
            mRootView.setVisibility(View.VISIBLE);
        }
    }
}
