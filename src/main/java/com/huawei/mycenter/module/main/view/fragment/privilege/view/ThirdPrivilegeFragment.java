/*
 * Shows one membership grade's third-tier privileges as a grid, with a title and a "more" badge.
 * onContentViewCreated reads the grade from saved state and arguments, builds the grid with a span
 * count based on the device form, and shows a loading view. It then fills the grid from the cached
 * privilege JSON in preferences and subscribes to node events that refresh the badge. refreshView
 * replaces the items only when the third-tier list has changed, then rewrites the title by
 * comparing the user's grade with the page's grade. The item exposure timer starts when the page
 * is shown, and each item's exposure is reported when it is hidden.
 */
package com.huawei.mycenter.module.main.view.fragment.privilege.view;

import unnamed.PreferenceManager;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingItemDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.NestRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.module.main.view.columview.adapter.PrivilegeTableAdapter;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.WeakFragmentListener;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.NodeEvent;
import unnamed.PrivilegeFilter;
import unnamed.PrivilegeJumpUtil;
import unnamed.ViewUtils;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PageKeys;
import com.huawei.mycenter.common.util.ScreenUtils;

public class ThirdPrivilegeFragment extends BaseHomeFragment implements View.OnClickListener {
    /**
     * Fallback grade used when the arguments or saved state lack a grade, and used in place of a
     * user grade of -1.
     */
    private static final int DEFAULT_GRADE = 1;

    private View marginContainer;

    private View privilegeLoadingView;

    private TextView titleView;

    private PrivilegeListInfo privilegeListInfo;

    private NestRecyclerView privilegeRecyclerView;

    private PrivilegeTableAdapter tableAdapter;

    private CustomGridLayoutManager gridLayoutManager;

    private GridSpacingItemDecoration gridSpacingDecoration;

    private TextView badgeAnchorView;

    private BadgeView badgeView;

    private Disposable eventSubscription;

    /**
     * Start of the current exposure, set on show or appear; reportItemExposure measures each
     * duration from it.
     */
    private long lastExposureTime;

    /**
     * Grade this page represents; it sets the adapter column count, the title, analytics values
     * and the jump target, and it survives recreation through the instance state.
     */
    private int fragmentGrade = DEFAULT_GRADE;

    /**
     * Grade of the user read from the arguments, compared with fragmentGrade only to choose the
     * title.
     */
    private int userGrade = DEFAULT_GRADE;

    /**
     * Gets a grade suffix once arguments are read, e.g. grade 3 gives "ThirdPrivilegeFragment_3".
     */
    private String logTag = "ThirdPrivilegeFragment";

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_privilege;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        marginContainer = view.findViewById(R.id.privilege_content_container);
        privilegeLoadingView = view.findViewById(R.id.third_privilege_loading_view);
        titleView = view.findViewById(R.id.title_text);
        privilegeRecyclerView = view.findViewById(R.id.third_privilege_list_recycler_view);
        badgeAnchorView = view.findViewById(R.id.title_more);
        view.findViewById(R.id.third_privilege_more_button_container).setOnClickListener(this);
        badgeView = new BadgeView(context);
        badgeView.setTargetView(badgeAnchorView);
        // The saved grade is read first, but initBundleData runs after it and overwrites it
        // whenever arguments exist, so the saved value only stands when there are no arguments.
        if (savedInstanceState != null) {
            fragmentGrade = savedInstanceState.getInt("fragmentGrade", DEFAULT_GRADE);
        }
        updateContainerMargins();
        initBundleData();
        // The adapter starts without items. refreshView() fills it from the cache or a later
        // refresh.
        tableAdapter = new PrivilegeTableAdapter(getContext(), null);
        gridLayoutManager = new CustomGridLayoutManager(getContext(),
                calculateSpanCount(), RecyclerView.VERTICAL, false);
        gridSpacingDecoration = new GridSpacingItemDecoration();
        // Must run after gridSpacingDecoration is assigned; before that, its null check skips
        // setting the span count.
        updateSpanDecoration();
        gridSpacingDecoration.setEdgeSpacing(ResourceUtil.getDimensionPixelSize(2131165729));
        privilegeRecyclerView.addItemDecoration(gridSpacingDecoration);
        privilegeRecyclerView.setLayoutManager(gridLayoutManager);
        privilegeRecyclerView.setAdapter(tableAdapter);
        tableAdapter.notifyDataSetChanged();
        // The loading view stays visible until refreshView gets data, either from the cache just
        // below or from a later external call.
        showLoadingView();
        loadCache();
        // Events arrive on the Android main thread, so refreshBadge can update views; the
        // subscription is released in onDestroy.
        eventSubscription = RxBus.getInstance().registerOn(NodeEvent.class,
                new BenefitsNodeListener(this), AndroidSchedulers.mainThread());
    }

    private void updateContainerMargins() {
        if (marginContainer == null) {
            return;
        }
        // Only FrameLayout parameters are adjusted; under any other parent the margins stay as
        // inflated.
        if (marginContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) marginContainer.getLayoutParams();
            layoutParams.setMarginStart(calculateMarginPx());
            layoutParams.setMarginEnd(calculateMarginPx());
            marginContainer.setLayoutParams(layoutParams);
        }
    }

    private void updateSpanDecoration() {
        if (gridSpacingDecoration != null) {
            gridSpacingDecoration.setSpanCount(calculateSpanCount());
        }
    }

    private void clearBadgeNodes() {
        if (badgeView != null) {
            // Passes the benefits node key with an empty list to the badge view on the "more"
            // title.
            badgeView.showBadgeExcept(PageKeys.BENEFITS_NODE, new ArrayList<>());
        }
    }

    private void refreshBadge() {
        if (tableAdapter != null
                && tableAdapter.getItemCount() > 0) {
            // Sends the "update_badge" payload, which RecyclerView hands to onBindViewHolder as a
            // partial-update payload for every item instead of a full rebind.
            tableAdapter.notifyItemRangeChanged(0, tableAdapter.getItemCount(), "update_badge");
        }
        clearBadgeNodes();
    }

    private void initBundleData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentGrade = arguments.getInt("fragmentGrade", DEFAULT_GRADE);
            userGrade = arguments.getInt("userGrade", DEFAULT_GRADE);
            // A user grade of -1 is treated like a missing one and becomes DEFAULT_GRADE.
            if (userGrade == -1) {
                userGrade = DEFAULT_GRADE;
            }
            logTag = "ThirdPrivilegeFragment_" + fragmentGrade;
            MyCenterLog.info(logTag, "initBundleData...");
        }
    }

    /**
     * Only userGrade is re-read here. The title keeps its old text until the next displayTitle().
     */
    public void refreshGrade() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            MyCenterLog.info(logTag, "refreshGrade, getArguments is null.");
            return;
        }
        userGrade = arguments.getInt("userGrade", DEFAULT_GRADE);
        if (userGrade == -1) {
            userGrade = DEFAULT_GRADE;
        }
    }

    public void setLastExposureTime(long lastExposureTime) {
        this.lastExposureTime = lastExposureTime;
    }

    private void showLoadingView() {
        ViewUtils.setVisibleOrGone(privilegeLoadingView, true);
    }

    private void loadCache() {
        String privileges = PreferenceManager.getInstance().getString("key_privileges", null);
        // With no cache, only a log line is written. If the JSON parses to null, nothing happens
        // either, and in both cases the loading view stays up.
        if (!TextUtils.isEmpty(privileges)) {
            PrivilegeResponse tempResponse = JsonUtil.fromJson(privileges, PrivilegeResponse.class);
            if (tempResponse != null) {
                // Converts the full cached list; refreshView then works on its third-tier part.
                PrivilegeListInfo tempPrivilegeListInfo = PrivilegeFilter
                        .toPrivilegeListInfo(tempResponse.getPrivilegeList());
                MyCenterLog.info(logTag, "loadCache...");
                refreshView(tempPrivilegeListInfo);
            }
        } else {
            MyCenterLog.info(logTag, "loadCache, has not cache");
        }
    }

    public void refreshView(PrivilegeListInfo data) {
        // Calls made before onContentViewCreated creates the adapter are ignored, as are calls
        // with null data.
        if (data == null || tableAdapter == null) {
            MyCenterLog.warn(logTag,
                    "refreshView, data == null || privilegeTableAdapter == null");
            return;
        }
        MyCenterLog.info(logTag, "refreshView...");
        tableAdapter.setColumnCount(fragmentGrade);
        // The comparison runs before privilegeListInfo is overwritten. On the first call the old
        // side is null, so the new list is compared against null.
        boolean isChanged = ListUtils.isDifferent(
                privilegeListInfo == null ? null : privilegeListInfo.getPrivilegeListThird(),
                data.getPrivilegeListThird());
        privilegeListInfo = data;
        // The loading view is hidden even when the new third-tier list turns out empty.
        ViewUtils.setVisibleOrGone(privilegeLoadingView, false);
        // An empty third-tier list leaves the adapter's previous items and the old title in place,
        // though the badge is still cleared.
        if (!privilegeListInfo.getPrivilegeListThird().isEmpty()) {
            if (isChanged) {
                MyCenterLog.debug(logTag, "refreshView, update");
                tableAdapter.setItems(privilegeListInfo.getPrivilegeListThird());
                // The visible limit equals the list size, so every item can show.
                tableAdapter.setMaxVisibleCount(privilegeListInfo.getPrivilegeListThird().size());
            } else {
                MyCenterLog.debug(logTag, "refreshView() newData == oldData, return");
            }
            displayTitle();
        }
        clearBadgeNodes();
    }

    private void displayTitle() {
        if (privilegeListInfo == null) {
            MyCenterLog.debug(logTag, "displayTitle() mData is null");
            return;
        }
        int count = 0;
        String title;
        MyCenterLog.debug(logTag, "displayTitle() current lv is " + fragmentGrade);
        // Counts over the whole privilege list, not just the third tier: each non-null item for
        // which isFullGrade(fragmentGrade) holds adds one.
        for (PrivilegeInfo privilege : privilegeListInfo.getPrivilegeListAll()) {
            if (privilege == null) {
                continue;
            }
            if (privilege.isFullGrade(fragmentGrade)) {
                count++;
            }
        }
        // Equal grades use the first plural string with the count, a higher user grade uses a
        // fixed string, and a lower one uses the second plural string. For example, user grade 2
        // on a grade-3 page with 5 matching items takes the last branch with 5.
        if (userGrade == fragmentGrade) {
            title = ResourceUtil.getQuantityString(2131820584, count);
        } else if (userGrade > fragmentGrade) {
            title = ResourceUtil.getString(2131428687);
        } else {
            title = ResourceUtil.getQuantityString(2131820585, count);
        }
        titleView.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isAppear) {
        super.onVisibilityChanged(isAppear);
        // Appearing restarts the timer, and disappearing reports the items seen since then.
        if (isAppear) {
            lastExposureTime = System.currentTimeMillis();
        } else {
            reportItemExposure();
        }
    }

    public void reportItemExposure() {
        // Relies on tableAdapter having been created in onContentViewCreated.
        for (int i = 0; i < tableAdapter.getItemCount(); i++) {
            PrivilegeInfo item = tableAdapter.getItem(i);
            // Computed per item, so all durations share the same start. For example, shown at 1000
            // ms and hidden at 6000 ms gives about 5000 for each item.
            long duration = System.currentTimeMillis() - lastExposureTime;
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("duration", String.valueOf(duration));
            // Zero-based adapter position of the item.
            params.put("appOrder", String.valueOf(i));
            // A null item is still reported, with only duration and appOrder.
            if (item != null) {
                params.put("privilegeid", item.getId());
                params.put("privilegeName", item.getTitle());
                params.put("privilegeSubTitle", item.getSubTitleStr(
                        String.valueOf(fragmentGrade)));
                params.put("belongVipRank", String.valueOf(fragmentGrade));
            }
            AnalyticsReporter.reportEvent("PRIVILEGE_TAB_USER_PRIVILEGE_ITEM_EXPOSURE", params);
        }
    }

    @Override
    public void onFragmentShown() {
        lastExposureTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        MyCenterLog.debug(logTag, "onClick more");
        // Only the "more" container is registered with this listener; the id check ignores any
        // other view.
        if (v.getId() == R.id.third_privilege_more_button_container) {
            PrivilegeJumpUtil.jumpMemberPrivilege(context, fragmentGrade);
            reportMoreClick();
        }
    }

    private void reportMoreClick() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // "1" if the badge on the title is showing when the click is reported, otherwise "0".
        params.put("redPoint", badgeView.isShow() ? "1" : "0");
        params.put("belongVipRank", String.valueOf(fragmentGrade));
        AnalyticsReporter.reportEvent("PRIVILEGE_TAB_USER_PRIVILEGE_MORE_CLICK", params);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Size class or fold state may have changed, so the span count, decoration spans and
        // margins are recomputed. The loading view is shown again only while no data has arrived.
        gridLayoutManager.setSpanCount(calculateSpanCount());
        updateSpanDecoration();
        ViewUtils.setVisibleOrGone(privilegeLoadingView, privilegeListInfo == null);
        updateContainerMargins();
    }

    /**
     * Tablets get 8 columns, and an expanded foldable gets 8 when its width size type is 2 or 3.
     * Everything else gets 4, e.g. an expanded foldable of type 1.
     */
    private int calculateSpanCount() {
        if (DisplayUtil.isTablet(context)) {
            return 8;
        } else if (DisplayUtil.isFoldScreenExpanded(context)) {
            int windowWidth = DisplayUtil.getScreenWidth(context);
            int currentColumnSystem = ScreenUtils.getScreenSizeTypeByWidth(context, windowWidth);
            if (currentColumnSystem == 3) {
                return 8;
            } else if (currentColumnSystem == 2) {
                return 8;
            }
        }
        return 4;
    }

    /**
     * Defaults to a dimension resource. On an expanded foldable with size type 3, the width left
     * after the HwColumnSystem value is split evenly, e.g. a 2200 px width and a 1600 px gap give
     * a 300 px margin on each side.
     */
    private int calculateMarginPx() {
        int marginPx = ResourceUtil.getDimensionPixelSize(2131165606);
        if (DisplayUtil.isFoldScreenExpanded(context)) {
            if (ScreenUtils.getScreenSizeType(context) == 3) {
                HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
                hwColumnSystem.b(0);
                int gap = (int) hwColumnSystem.a(8);
                return (DisplayUtil.getScreenWidth(context) - gap) / 2;
            }
        }
        return marginPx;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the node-event subscription made in onContentViewCreated, so refreshBadge is no
        // longer called after destruction.
        RxBus.getInstance().unregister(eventSubscription);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        // Only fragmentGrade is saved; userGrade and the data are read again from the arguments
        // and the cache.
        outState.putInt("fragmentGrade", fragmentGrade);
        super.onSaveInstanceState(outState);
    }

    /**
     * Static nested listener that receives the fragment as the target argument of each event
     * instead of holding an implicit outer reference.
     */
    private static class BenefitsNodeListener extends WeakFragmentListener<ThirdPrivilegeFragment, NodeEvent> {
        BenefitsNodeListener(ThirdPrivilegeFragment target) {
            super(target);
        }

        @Override
        public void onEvent(@NonNull ThirdPrivilegeFragment target, @NonNull NodeEvent event) {
            // Reacts to the benefits node or to the "allEvent" broadcast; any other node id is
            // ignored.
            if ("allEvent".equals(event.getNodeId()) || PageKeys.BENEFITS_NODE.equals(event.getNodeId())) {
                MyCenterLog.info(target.logTag, "accept BENEFITS_NODE");
                target.refreshBadge();
            }
        }
    }
}
