/*
 * Extends a subtab container with pass-through constructors and an inner item class whose override
 * gives each passed view 16dp of horizontal padding.
 */
package com.huawei.mycenter.crowdtest.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTabViewContainer;

/**
 * 为子标签设置水平padding
 */
public class SubTabClipClient extends HwSubTabViewContainer {

    public SubTabClipClient(@NonNull Context context) {
        super(context);
    }

    public SubTabClipClient(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubTabClipClient(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public class TabPaddingItem extends HwSubTabViewContainer.a {

        /**
         * The padding is the same whether or not the tab is selected. Top and bottom padding are
         * forced to 0, overwriting any earlier vertical padding.
         */
        @Override
        public void b(@NonNull View view, boolean isTabSelect) {
            int paddingHorizontal = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
    }
}
