package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.List;

import unnamed.ColumnHelper;

/**
 * The entrance row at the top of the tasks tab: one entry per child of the home configuration's
 * "taskEntrance" column, each opening its target. Hidden while it has no entries.
 */
public class TaskEntranceColumnView implements ColumnView<List<HomePageCfgResponse.ColumItemInfo>> {
    private final Context context;

    private final LinearLayout rootView;

    public TaskEntranceColumnView(Context context) {
        this.context = context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void updateChildInfos(List<HomePageCfgResponse.ColumItemInfo> items) {
        setData(items);
    }

    @Override
    public void setData(List<HomePageCfgResponse.ColumItemInfo> items) {
        rootView.removeAllViews();
        if (items == null || items.isEmpty()) {
            hide();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            HomePageCfgResponse.ColumItemInfo item = items.get(i);
            int position = i;
            TextView entry = new TextView(context);
            entry.setGravity(Gravity.CENTER);
            entry.setText(item.getName());
            entry.setOnClickListener(v -> ColumnHelper.jumpToColumn(context, item, "taskEntrance", null, position));
            rootView.addView(entry, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        show();
    }

    public void clear() {
        rootView.removeAllViews();
        hide();
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        rootView.requestLayout();
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }
}
