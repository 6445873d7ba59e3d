/*
 * Card view that turns off its click animation in every constructor, right after the base setup,
 * so each construction path behaves the same.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;

public class HwCardView extends HwAdvancedCardView {
    public HwCardView(Context context) {
        super(context);
        setClickAnimationEnable(false);
    }

    public HwCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickAnimationEnable(false);
    }

    public HwCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickAnimationEnable(false);
    }
}
