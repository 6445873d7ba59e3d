/*
 * Vertical card list of living-rights items whose titled column frame and adapter hookup come from
 * ListColumnView. The list does not scroll by itself and runs no item animations. Clicks on items
 * either open the item or show a grade-not-qualified toast, depending on a tag set by the adapter.
 * The "more" action goes to a ColumnListener that a caller hands over through onResult.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.LifePriAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.ColumnHelper;
import unnamed.ColumnListener;
import unnamed.MyCenterAnalytics;
import unnamed.PropertyColumnListener;
import unnamed.ResultListener;

public class LifePriActColumnView extends ListColumnView<HomePageCfgResponse.ColumItemInfo> implements PropertyColumnListener, ResultListener {
    private ColumnListener listener;

    public LifePriActColumnView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_energy_living_rights));
        // With no animator, adapter updates apply at once without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new NonScrollLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    /**
     * Turning off vertical scrolling leaves scroll gestures to the enclosing page instead of the
     * list.
     */
    static class NonScrollLinearLayoutManager extends CustomLinearLayoutManager {
        public NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Nothing happens, not even the analytics event, until a listener has been set through
     * onResult.
     */
    @Override
    protected void onMoreClick(View view) {
        if (listener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity", "MYCENTER_CLICK_MAIN_LIVING_RIGHT_MORE");
            listener.onMoreClick();
        }
    }

    /**
     * The adapter's grade tag decides the action: 0 opens the item, any other Integer shows the
     * not-qualified toast, and a null view or a missing or non-Integer tag does nothing.
     */
    @Override
    public void onItemClicked(View view, int position) {
        if (view != null) {
            Object tag = view.getTag(LifePriAdapter.gradeTagKey);
            if (tag instanceof Integer) {
                if ((int) tag == 0) {
                    ColumnHelper.jumpToColumn(getContext(), getItem(position), "lifePriAct", null, position);
                } else {
                    ToastUtils.showLongToast(getContext().getString(R.string.mc_energy_rights_grade_not_qualify));
                }
            }
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        this.listener = listener;
    }

    @Override
    protected ColumnAdapterBase createAdapter(DataProvider<HomePageCfgResponse.ColumItemInfo> dataProvider) {
        // The adapter gets this view as its click listener, so item clicks come back to
        // onItemClicked.
        return new LifePriAdapter(dataProvider, this);
    }
}
