package com.huawei.uikit.hwsearchview.widget;

/*
 * Stand-in for the vendor UI kit's search view, which no registry serves: the AndroidX SearchView, whose
 * inner views keep their ids (search_src_text and the others).
 */

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SearchView;

public class HwSearchView extends SearchView {
    public HwSearchView(Context context) {
        super(context);
    }

    public HwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
