/*
 * A landscape variant of the property column that uses a flat, non-card layout and the
 * "UN_GRADE_STYLE" adapter. Its alignArrow override also shifts the arrow and adjusts the bubble's
 * margins.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.module.main.view.columview.adapter.PropertyAdapter;
import com.huawei.mycenter.networkapikit.bean.Property;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;

public class MyPropertyPadLandColumnView extends MyPropertyColumnView {
    public MyPropertyPadLandColumnView(Context context) {
        super(context);
    }

    @Override
    protected boolean isCardLayout() {
        return false;
    }

    /**
     * Centres the arrow as the parent does, then shifts it 16dp toward the start. The margin steps
     * run even when the arrow or icon is null. They reach bubbleView through updateArrowPosition,
     * which only runs once the bubble is set up.
     */
    @Override
    protected void alignArrow(ImageView arrow, View icon) {
        if (arrow != null && icon != null) {
            float arrowStartMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            arrow.setX(icon.getX() + (icon.getWidth() - arrow.getWidth()) / 2f - arrowStartMargin);
        }

        int refServeTypeTopMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp24);
        // When the tip text is taller than the bubble height minus 24dp, the bottom margin is
        // dropped and the text gets the auto-text settings. The top margin is zeroed in every
        // case.
        if (hcoinTipView != null && hcoinTipView.getHeight() > bubbleView.getHeight() - refServeTypeTopMargin) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) bubbleView.getLayoutParams();
            marginParams.bottomMargin = 0;
            bubbleView.setLayoutParams(marginParams);

            hcoinTipView.setAutoTextInfo(8, 1, 1);
        }

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) bubbleView.getLayoutParams();
        marginParams.topMargin = 0;
        bubbleView.setLayoutParams(marginParams);
    }

    @Override
    protected ColumnAdapterBase<PropertyAdapter.PropertyViewHolder, Property> createAdapter(DataProvider<Property> provider) {
        // The provider argument is not passed on to the adapter.
        return new PropertyAdapter("UN_GRADE_STYLE");
    }
}
