package com.huawei.uikit.phone.hwimageview.widget;

/*
 * Stand-in for the vendor UI kit's image view, which no registry serves: the framework ImageView under the
 * kit's name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HwImageView extends ImageView {
    public HwImageView(Context context) {
        super(context);
    }

    public HwImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
