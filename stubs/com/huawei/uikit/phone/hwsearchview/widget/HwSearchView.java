package com.huawei.uikit.phone.hwsearchview.widget;

/*
 * Stand-in for the vendor UI kit's phone search view, which no registry serves: the phone variant of
 * com.huawei.uikit.hwsearchview.widget.HwSearchView; p() opens it with the field expanded.
 */

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class HwSearchView extends com.huawei.uikit.hwsearchview.widget.HwSearchView {
    public HwSearchView(Context context) {
        super(context);
    }

    public HwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the search field expanded, not as an icon. */
    public void p() {
        setIconifiedByDefault(false);
        setIconified(false);
    }

    /** The search view's text field. */
    public static class HwPhoneSearchAutoComplete extends SearchView.SearchAutoComplete {
        public HwPhoneSearchAutoComplete(Context context) {
            super(context);
        }

        public HwPhoneSearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
