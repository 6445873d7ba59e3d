package com.huawei.uikit.phone.hwadvancedcardview.widget;

/*
 * Stand-in for the vendor UI kit's card view, which no registry serves: the AndroidX CardView under the
 * kit's name.
 */

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

public class HwAdvancedCardView extends CardView {
    public HwAdvancedCardView(Context context) {
        super(context);
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
