/*
 * Shows the partner privilege cards of the privilege tab as a ListColumnView, backed by a
 * PrivilegePreferenceAdapter sized for two cards per screen width. Data enters through setData,
 * which refreshes badge states through BadgeSql and skips rebinding when the list equals what the
 * adapter holds. It can also enter through loadCacheAsync, which parses the cached privilege JSON
 * in the background and hands the getPrivilegeListThird list to setData on the main thread. A
 * click needs a network and a signed-in user, and it updates the item's badge and jumps. Exposure
 * is tracked by a RecyclerExposureHelper attached in bindViews, using the pageBottom set through
 * setExposureState.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.ValueUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.BadgeSql;
import unnamed.PreferenceManager;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.GradeHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageKeys;
import unnamed.PrivilegeFilter;
import unnamed.PrivilegeJumpUtil;
import unnamed.PrivilegePreferenceAdapter;
import unnamed.PropertyColumnListener;
import unnamed.RecyclerExposureHelper;

/**
 * 权益中心首页权益ITEM布局
 */
public class ThirdPrivilegeColumnView extends ListColumnView<PrivilegeInfo> implements PropertyColumnListener {
    private static final String TAG = "ThirdPrivilegeColumnView";

    /**
     * Created in createAdapter and null before that, so refreshView, refreshItems and
     * updateImageSize do nothing until then.
     */
    private PrivilegePreferenceAdapter mAdapter;

    private RecyclerExposureHelper<PrivilegeInfo> exposureHelper;

    // 页面底部可见区域距离顶部的距离，用于曝光逻辑中使用，初始化为0
    private int pageBottom = 0;

    public ThirdPrivilegeColumnView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_privilege_sub_title_join));
        // With no item animator, payload updates for badges and sizes redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        // A dp12 dimension is applied to the top spacer view before it is made visible.
        DisplayUtil.setViewSize(topSpaceView, 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp12));
        setTopSpaceVisible(true);
    }

    @Override
    protected void bindViews(View titleView) {
        super.bindViews(titleView);
        if (topSpaceView != null) {
            topSpaceView.setBackgroundColor(Color.TRANSPARENT);
        }
        attachScrollIndicator(Color.TRANSPARENT);
        updateSpacing();
        // Exposure is attached on every bindViews call, but the helper itself is created only
        // once.
        initExposure();
    }

    @Override
    protected boolean isMoreEnabled() {
        return false;
    }

    @Override
    protected boolean needsRecyclerPadding() {
        return true;
    }

    @Override
    public void setData(List<PrivilegeInfo> list) {
        MyCenterLog.info(TAG, "refreshView data...");
        // BadgeSql is queried with the incoming list before the change check, so this runs even
        // when the data turns out unchanged.
        saveCache(list);
        if (null != mAdapter) {
            // The grade is pushed to the adapter before the check. A grade change alone therefore
            // reaches the adapter but does not trigger a rebind when the list is equal.
            mAdapter.setMcGrade(GradeHelper.getGrade());
        }
        List<PrivilegeInfo> pl = getAdapter().getDataList();
        if (pl != null) {
            // When the adapter has no list yet, the check is skipped and the data is always bound;
            // otherwise an equal list returns early.
            boolean changed = ValueUtils.isDifferent(pl, list);
            if (!changed) {
                MyCenterLog.info(TAG, "refreshView, no data change.");
                return;
            }
        }
        super.setData(list);
    }

    private void saveCache(List<PrivilegeInfo> list) {
        BadgeSql.getListBadgeStatus(PageKeys.benefitsPageList, list);
    }

    /** 初始化权益配置信息
     */
    public void loadCacheAsync() {
        // Reading the preference and parsing the JSON happen off the main thread; only the final
        // bind is posted back.
        ThreadUtil.runOrScheduleBackground(this::loadCache);
    }

    private void loadCache() {
        // load cache
        String cache = PreferenceManager.getInstance().getString("key_privileges", "");
        // A missing or empty cache string ends the load with nothing bound.
        if (TextUtils.isEmpty(cache)) {
            MyCenterLog.info(TAG, "loadCache, has not cache");
            return;
        }
        PrivilegeResponse res = JsonUtil.parseObjectAs(cache, PrivilegeResponse.class);
        // If parsing yields null, the cache is ignored and nothing is bound.
        if (res != null) {
            PrivilegeListInfo privilege = PrivilegeFilter.toPrivilegeListInfo(res.getPrivilegeList());
            MyCenterLog.info(TAG,"loadCache...");
            // setData touches views, so it must run on the main thread.
            ThreadUtil.runOnMainThread(() -> applyPrivilegeList(privilege));
        }
    }

    /**
     * Only the third-party list goes to setData, so the badge lookup and the change check still
     * apply to cached data.
     */
    private void applyPrivilegeList(PrivilegeListInfo privilege) {
        setData(privilege.getPrivilegeListThird());
    }

    @Override
    public void onItemClicked(View itemView, int index) {
        // Connectivity is checked before guest mode here, so an offline guest sees the toast and
        // no login flow starts; BulletinColumnView uses the opposite order.
        if (NetworkUtils.isNoNetwork()) {
            ToastUtils.showShortToastByIdFlag(R.string.mc_no_network_error, true);
            return;
        }
        PrivilegeInfo item = getItem(index);
        if (AccountUtils.isGuestMode()) {
            AccountService.getInstance().startLoginFlow(null);
            return;
        }
        if (item == null) {
            return;
        }

        // The badge status is set to 1 in memory and stored through BadgeSql. Only this row is
        // then redrawn with the benefitsPageList payload instead of a full rebind.
        if (item.hasBadge()) {
            item.setBadgeStatus(1);
            BadgeSql.updateBadgeStatus(PageKeys.benefitsPageList, item.getId(), null);
            getAdapter().notifyItemChanged(index, PageKeys.benefitsPageList);
        }

        PrivilegeJumpUtil.jumpPrivilegeByInfo(context, item);
        // The report values come from tags on the item view. If either tag is missing, the click
        // still jumps but is not reported.
        Object cardName = itemView.getTag(R.id.item_privilege_preference_card);
        Object showRedPoint = itemView.getTag(R.id.item_privilege_preference_rl);
        if (cardName != null && showRedPoint != null) {
            reportItemClick(item, index, cardName.toString(), showRedPoint.toString());
        }
    }

    private void reportItemClick(PrivilegeInfo item, int index, String cardName, String showRedPoint) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put("appOrder", String.valueOf(index));
        args.put("privilegeid", item.getId());
        args.put("privilegeName", item.getTitle());
        args.put("privilegeSubTitle", cardName);
        args.put("redPoint", showRedPoint);
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_CLICK", args);
    }

    @Override
    protected ColumnAdapterBase<PrivilegePreferenceAdapter.PrivilegeViewHolder, PrivilegeInfo> createAdapter(
            DataProvider<PrivilegeInfo> provider) {
        mAdapter = new PrivilegePreferenceAdapter(provider, 0, 0, this, GradeHelper.getGrade());
        // updateImageSize runs right after creation because it does nothing until mAdapter is set.
        updateImageSize();
        return mAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // After the base class handles the change, card size and header spacing are recomputed.
        // The row refresh is then posted to the main thread so rows rebind with the new size.
        super.onConfigurationChanged(newConfig);
        updateImageSize();
        updateSpacing();
        ThreadUtil.runOnMainThread(this::updateItemSizes);
    }

    private void updateItemSizes() {
        // An empty adapter skips the notify.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), "update_size");
        }
    }

    /**
     * 刷新权益相关的ITEM列表数据
     */
    public void refreshItemsAsync(int position) {
        // Can be called from any thread; the refresh itself runs on the main thread.
        ThreadUtil.runOnMainThread(() -> refreshItems(position));
    }

    private void refreshItems(int position) {
        // A negative position means all rows: badge states are reloaded for the current list and
        // every row is redrawn with the badge payload. A non-negative position inside the list
        // redraws that one row, and a position at or past the end is ignored.
        if (position < 0) {
            if (mAdapter != null) {
                List<PrivilegeInfo> privileges = mAdapter.getDataList();
                saveCache(privileges);
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), PageKeys.benefitsPageList);
            }
        } else {
            if (mAdapter != null) {
                if (position < mAdapter.getItemCount()) {
                    mAdapter.notifyItemChanged(position, PageKeys.benefitsPageList);
                }
            }
        }
    }

    private void updateSpacing() {
        if (subHeader != null) {
            int spaceA = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            int spaceB = ColumnLayoutUtil.getOuterPadding(context);
            // In right-to-left layouts the two horizontal paddings are swapped, so the dp4 side
            // and the outer padding side stay mirrored.
            if (LanguageUtil.isRtlLayout()) {
                subHeader.setBackgroundHorizontalPadding(spaceB, spaceA);
            } else {
                subHeader.setBackgroundHorizontalPadding(spaceA, spaceB);
            }
        }
    }

    private void updateImageSize() {
        if (mAdapter != null) {
            int screenWidth = DisplayUtil.getScreenWidth(getContext());
            int padding = ColumnLayoutUtil.getGutter(getContext()) * 2;
            // Two cards share the width left after two gutters. For example, with screen width
            // 1080 and gutter 24, padding is 48, each card is 516 wide and (int)(516 × 0.5625) =
            // 290 tall.
            int itemWidth = (screenWidth - padding) / 2;
            // card height is 9/16 of its width
            int itemHeight = (int) (itemWidth * 0.5625F);
            mAdapter.setCardSize(itemWidth, itemHeight);
        }
    }

    /**
     * Unlike setData, this rebinds with no change check and no badge lookup. It does nothing
     * until the adapter has been created.
     */
    public void refreshView() {
        if (mAdapter != null) {
            MyCenterLog.info(TAG,"refreshView...");
            mAdapter.setMcGrade(GradeHelper.getGrade());
            // A new ArrayList copy is passed, so the base setData receives a different list object
            // from the one the adapter already holds.
            super.setData(new ArrayList<>(getAdapter().getDataList()));
        }
    }

    /**
     * Stores the bottom for getPageBottom even when the view is missing. Visibility reaches the
     * helper only when getView() is non-null and the helper exists.
     */
    public void setExposureState(int bottom, boolean visible) {
        if (pageBottom != bottom) {
            pageBottom = bottom;
        }
        if (getView() == null) {
            MyCenterLog.error(TAG, "exposureEventThirdPrivilege, mView is null.");
            return;
        }
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(visible);
        }
    }

    private void initExposure() {
        if (this.exposureHelper == null) {
            this.exposureHelper = new RecyclerExposureHelper<>(TAG);
        }
        if (null == recyclerView) {
            MyCenterLog.error(TAG, "onItemsExtracted, exposureHelper or recyclerView is null.");
            return;
        }
        // The provider supplies exposure mode 17, the adapter's list, the band from the top bar
        // height to pageBottom, the tab exposure key and fixed page parameters.
        this.exposureHelper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<PrivilegeInfo>() {
            @Override
            protected byte getExposureMode() {
                return 17;
            }

            @Override
            protected List<PrivilegeInfo> getListData() {
                if (mAdapter == null) {
                    return null;
                }
                return mAdapter.getDataList();
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            protected int getPageBottom() {
                return pageBottom;
            }

            @NonNull
            @Override
            protected String getExposureKey() {
                return "PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> map) {
                map.put("from", "MainActivity");
                map.put("pageid", "0403");
                map.put("pagename", "privilege_tab_page");
            }

            @Override
            protected void onItemExposed(@NonNull PrivilegeInfo data, int index) {
                // Without an adapter the subtitle sent is the literal string null; otherwise it is
                // the item's subtitle for the adapter's current grade number as a string.
                if (mAdapter == null) {
                    appendWords(data.getId(), data.getTitle(), "null", index);
                } else {
                    appendWords(data.getId(), data.getTitle(),
                            data.getSubTitleStr(String.valueOf(mAdapter.getMcGradeInt())), index);
                }
            }
        });
    }
}
