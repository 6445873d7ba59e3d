package com.huawei.uikit.hwsearchview.widget;

/*
 * Stand-in for the vendor UI kit's search view, which no registry serves: the AndroidX SearchView, whose
 * inner views keep their ids (search_src_text and the others); its search icon is the kit's
 * hwsearchview_search_src_icon.
 */

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SearchView;

public class HwSearchView extends SearchView {
    public HwSearchView(Context context) {
        super(context);
        markSearchIcon();
    }

    public HwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markSearchIcon();
    }

    public HwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markSearchIcon();
    }

    private void markSearchIcon() {
        findViewById(androidx.appcompat.R.id.search_mag_icon)
            .setId(com.huawei.uikit.hwsearchview.R.id.hwsearchview_search_src_icon);
    }
}
