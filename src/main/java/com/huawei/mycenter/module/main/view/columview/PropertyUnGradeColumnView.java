/*
 * Flat property column with the same data and tap handling as its parent, but using the
 * "UN_GRADE_STYLE" adapter and a horizontal divider between items.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.module.main.view.columview.adapter.PropertyAdapter;
import com.huawei.mycenter.networkapikit.bean.Property;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;

public class PropertyUnGradeColumnView extends MyPropertyColumnView {
    public PropertyUnGradeColumnView(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View root) {
        // The parent's bind runs first, so the items and bubble exist before the divider
        // decoration is added.
        super.bindViews(root);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.shape_horizontal_divider));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected boolean isCardLayout() {
        return false;
    }

    @Override
    protected ColumnAdapterBase<PropertyAdapter.PropertyViewHolder, Property> createAdapter(DataProvider<Property> provider) {
        return new PropertyAdapter("UN_GRADE_STYLE");
    }
}
