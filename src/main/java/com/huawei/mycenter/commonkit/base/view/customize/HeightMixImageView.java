/*
 * Takes the height it is given and sets a width that keeps the drawable's aspect ratio; without a
 * drawable it measures normally.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class HeightMixImageView extends AppCompatImageView {
    public HeightMixImageView(Context context) {
        super(context);
    }

    public HeightMixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = View.MeasureSpec.getSize(heightMeasureSpec); // 获取控件的高

        Drawable drawable = getDrawable(); // 获取图片

        if (drawable != null) {
            // Example: a 200 x 100 drawable at height 50 gives ceil(2.0 x 50) = 100.
            int width = (int) Math.ceil((double) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()
                    * height);//根据图片的宽高比例，自适应控件的宽
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
