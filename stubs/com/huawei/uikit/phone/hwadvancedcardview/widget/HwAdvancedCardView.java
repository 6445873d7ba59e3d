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

    private boolean clickAnimationEnabled = true;

    /**
     * Whether the card shrinks slightly while pressed.
     */
    public void setClickAnimationEnable(boolean enable) {
        clickAnimationEnabled = enable;
        if (!enable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (clickAnimationEnabled) {
            float scale = pressed ? 0.95f : 1f;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    private boolean shadowEnabled;

    private int shadowSize;

    /**
     * Whether the card casts its shadow (the card's elevation).
     */
    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        applyShadow();
    }

    /**
     * The shadow's size level, from 0 up; each level doubles the elevation, starting at 2dp.
     */
    public void setShadowSize(int size) {
        shadowSize = size;
        applyShadow();
    }

    /**
     * The kit's shadow styles have no CardView counterpart: the card keeps its one shadow.
     */
    public void setShadowStyle(int style) {
    }

    private void applyShadow() {
        setCardElevation(shadowEnabled ? (2 << shadowSize) * getResources().getDisplayMetrics().density : 0f);
    }
}
