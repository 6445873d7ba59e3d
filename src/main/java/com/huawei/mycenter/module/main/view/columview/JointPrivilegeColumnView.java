/*
 * Shows a list column of joint privilege cards and reports exposure and click events to analytics.
 * Exposure is tracked as an inclusive range of adapter positions plus a start time. Each time
 * scrolling goes idle, reportVisibleExposure reports only the positions that entered view since
 * the stored range, with the elapsed time, and then stores the new range. checkOnScreen restarts
 * the clock when the column comes into view; when it leaves view, it clears the range so every
 * visible item is reported. setItems refreshes the user grade, starts the clock on first data and
 * skips unchanged lists, while configuration changes resize the cards and repaint them with a
 * payload.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ScreenUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.module.main.view.fragment.privilege.adater.JoinPrivilegeAdapter;
import com.huawei.mycenter.module.main.vm.PrivilegeViewModel;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.mycenter.util.MainThreadUtils;
import com.huawei.mycenter.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ColumnListener;
import unnamed.GradeHelper;
import unnamed.LoginFlowListener;
import unnamed.PageKeys;
import unnamed.PrivilegeNavigator;

/**
 * 大卡_合作特权栏目View
 *
 */
public class JointPrivilegeColumnView extends ListColumnView implements ColumnListener {

    private static final String TAG = "AlliancePrivilegeColumnView";

    private JoinPrivilegeAdapter adapter;
    /**
     * Whether the column was last seen below the status bar. It starts true, so checkOnScreen does
     * nothing until the column first moves out of view.
     */
    private boolean isVisibleOnScreen = true;
    /**
     * Inclusive adapter range from the last exposure pass. When both ends are -1, nothing is
     * recorded and the next pass reports the whole visible range.
     */
    private int firstExposedPos = -1;
    private int lastExposedPos = -1;
    /**
     * Start of the current exposure window in epoch millis. Each report sends now minus this value
     * as its duration, then the value moves to now.
     */
    private long lastExposureTime = 0L;

    public JointPrivilegeColumnView(Context context) {
        super(context, ResourceUtil.getString(2131428726));
        // With no item animator, the payload refreshes used below change items in place without
        // change animations.
        this.recyclerView.setItemAnimator(null);
        UiUtils.applyLayout(this.contentView, 0, ResourceUtil.getDimenPx(2131165579));
        this.setCompact(true);
    }

    /**
     * Feature: 上报"PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_EXPOSURE"
     *
     */
    private void reportExposure(int pos1, int pos2, long diffMilli) {
        if (this.adapter == null) {
            return;
        }
        // A -1 (NO_POSITION) from the layout manager is clamped to the first item.
        if (pos1 < 0) {
            pos1 = 0;
        }
        int itemSize = this.adapter.getItems().size();
        // Both ends are inclusive and capped by the item count. For example, pos1 2 and pos2 5
        // with four items reports positions 2 and 3, each as its own event with the same duration.
        while (pos1 <= pos2 && pos1 < itemSize) {
            PrivilegeInfo privilege = (PrivilegeInfo) this.adapter.getItems().get(pos1);
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("duration", String.valueOf(diffMilli));
            params.put("appOrder", String.valueOf(pos1));
            // A null entry still sends an event, but carrying only duration and order.
            if (privilege != null) {
                params.put("privilegeid", privilege.getId());
                params.put("privilegeName", privilege.getTitle());
                // The subtitle depends on the grade stored in the adapter, which setItems
                // refreshes.
                params.put("privilegeSubTitle", privilege.getSubTitleStr(String.valueOf(this.adapter.getGrade())));
            }
            AnalyticsReporter.onEvent("PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_EXPOSURE", params);
            pos1++;
        }
    }

    /**
     * Feature: 上报"PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_CLICK"
     *
     */
    private void reportClick(@NonNull PrivilegeInfo privilege, int position, String subTitle, String redPointTxt) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("appOrder", String.valueOf(position));
        params.put("privilegeid", privilege.getId());
        params.put("privilegeName", privilege.getTitle());
        params.put("privilegeSubTitle", subTitle);
        params.put("redPoint", redPointTxt);
        AnalyticsReporter.onEvent("PRIVILEGE_TAB_COOP_PRIVILEGE_ITEM_CLICK", params);
    }

    // 上报新进入可见区域的条目曝光
    private void reportVisibleExposure() {
        // Positions come from LinearLayoutManager; with any other manager nothing is reported and
        // the stored range and time stay as they were.
        if (!(this.recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager =
            (LinearLayoutManager) this.recyclerView.getLayoutManager();
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        long now = System.currentTimeMillis();
        // Only one direction is checked per pass, and the shared boundary position is reported
        // again. For a stored range 0..3, scrolling to 2..5 reports 3..5; going back from 2..5 to
        // 0..2 reports 0..2.
        if (this.firstExposedPos != -1 && this.lastExposedPos != -1) {
            if (firstVisiblePos < this.firstExposedPos) {
                this.reportExposure(firstVisiblePos, this.firstExposedPos, now - this.lastExposureTime);
            } else if (lastVisiblePos > this.lastExposedPos) {
                this.reportExposure(this.lastExposedPos, lastVisiblePos, now - this.lastExposureTime);
            }
        } else {
            // With no stored range, the full visible range is reported, as happens after
            // checkOnScreen clears it.
            this.reportExposure(firstVisiblePos, lastVisiblePos, now - this.lastExposureTime);
        }
        // The range and time are stored even when nothing new was reported, so the next duration
        // counts from this pass.
        this.lastExposureTime = now;
        this.firstExposedPos = firstVisiblePos;
        this.lastExposedPos = lastVisiblePos;
    }

    private void updateItemSize() {
        if (this.adapter != null) {
            // Width comes from the column count and twice the content width. Height is 9/16 of the
            // width, so a width of 600 gives a height of 337 after truncation.
            int width = PrivilegeViewModel.calculateItemWidth(PrivilegeViewModel.getColumnCount(),
                ScreenUtils.getContentWidth(this.getContext()) * 2);
            this.adapter.setCardSize(width, (int)((float)width * 0.5625f));
        }
    }

    @Override
    protected ListColumAdapter createAdapter(AdapterDataSource adapterDataSource) {
        // Card size starts at 0×0 and is set right after by updateItemSize. The grade is read here
        // and refreshed on each setItems.
        this.adapter = new JoinPrivilegeAdapter(adapterDataSource, 0, 0, this, GradeHelper.getGrade());
        this.updateItemSize();
        return this.adapter;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        this.updateItemSize();
        if (this.recyclerView != null) {
            // The repaint is posted to the RecyclerView's queue so it runs after the current
            // configuration pass. It notifies every item with the update_size payload rather than
            // as a plain change.
            this.recyclerView.post(() -> {
                if (this.adapter != null && this.adapter.getItemCount() > 0) {
                    this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount(), "update_size");
                }
            });
        }
    }

    @Override
    protected void onViewInit(View view) {
        super.onViewInit(view);
        if (this.contentView != null) {
            this.contentView.setBackgroundColor(0);
        }
        this.setColumnPadding(0);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so exposure is counted only once
                // scrolling stops, not on every scroll frame.
                if (newState != 0) {
                    return;
                }
                JointPrivilegeColumnView.this.reportVisibleExposure();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        PrivilegeInfo info = (PrivilegeInfo) this.getItemAt(position);
        // Guests are sent to login with an empty result callback. No navigation or click event
        // follows, even after a successful login.
        if (AccountUtils.isGuestMode()) {
            AccountService.getInstance().startLoginFlow((LoginFlowListener) resultInfo -> {
            });
            return;
        }
        if (info == null) {
            return;
        }
        // After navigating, the clicked item is rebound with the benefitsPageList key as its
        // payload.
        PrivilegeNavigator.navigateToDetail(this.context, info);
        this.getAdapter().notifyItemChanged(position, PageKeys.benefitsPageList);
        Object subTitle = view.getTag(R.id.privilege_subtitle);
        Object redPointTxt = view.getTag(R.id.privilege_red_point_txt);
        // Subtitle and red-point text are read from tags on the item view; if either tag is
        // missing, the click is not reported.
        if (subTitle != null && redPointTxt != null) {
            this.reportClick(info, position, subTitle.toString(), redPointTxt.toString());
        }
    }

    @Override
    public void setData(Object object) {
        this.setItems((List) object);
    }

    @Override
    public void setItems(List list) {
        if (this.adapter != null) {
            // The grade is refreshed before the comparison, so a grade change on an identical list
            // stores the grade but does not rebind items.
            this.adapter.setGrade(GradeHelper.getGrade());
        }
        List oldDataSet = this.getAdapter().getItems();
        // When the old list is empty, the exposure window starts as data first arrives.
        if (oldDataSet == null || oldDataSet.isEmpty()) {
            this.lastExposureTime = System.currentTimeMillis();
        }
        // An unchanged list returns here, before super.setItems is called.
        if (oldDataSet != null && ListUtils.isSameList(oldDataSet, list)) {
            MyCenterLog.debug(TAG, "refreshView, dataset unchange.");
            return;
        }
        super.setItems(list);
    }

    public void checkOnScreen(int stateBarHeight) {
        // Runs on the main thread. The column counts as on screen while its top edge is below
        // stateBarHeight.
        MainThreadUtils.post(() -> {
            int[] location = new int[]{0, 0};
            this.getView().getLocationOnScreen(location);
            boolean currentState = location[1] > stateBarHeight;
            // Acts only when the state changes. Entering view restarts the duration clock. Leaving
            // view clears the range, so reportVisibleExposure reports every still-visible item
            // with its time on screen.
            if (currentState != this.isVisibleOnScreen) {
                this.isVisibleOnScreen = currentState;
                if (this.isVisibleOnScreen) {
                    this.lastExposureTime = System.currentTimeMillis();
                } else {
                    this.firstExposedPos = -1;
                    this.lastExposedPos = -1;
                    this.reportVisibleExposure();
                }
            }
        });
    }

    @Override
    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected boolean isExpandable() {
        return true;
    }

    /**
     * 刷新角标
     *
     */
    public void notifyBadgeChanged() {
        // Sends the update_badge payload to every item; with an empty list it does nothing.
        if (this.adapter != null && this.adapter.getItemCount() > 0) {
            this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount(), "update_badge");
        }
    }
}
