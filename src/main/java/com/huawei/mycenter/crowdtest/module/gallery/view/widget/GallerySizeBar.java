/*
 * Shows five brush sizes, marks the chosen one, and reports its index with a stroke width to a
 * listener. As in the color bar, the five tappable buttons and the five inner views that show the
 * selection are separate. sizeIds, sizeValues and sizeViews line up by position, so tapping the
 * button with id sizeIds[i] marks sizeViews.get(i) and sends sizeValues[i]. updateSelected moves
 * the mark without calling the listener.
 */
package com.huawei.mycenter.crowdtest.module.gallery.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class GallerySizeBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GraffitiSizebar";

    private static final int[] sizeIds = {R.id.brush_size1, R.id.brush_size2, R.id.brush_size3, R.id.brush_size4, R.id.brush_size5};
    /**
     * Widths grow with the index, from 6.75 at index 0 to 20.0 at index 4; the units are whatever
     * the listener applies them in.
     */
    private static final float[] sizeValues = {6.75F, 10.0F,
            13.25F, 16.75F, 20.0F};

    private LinearLayout sizeButton1;
    private LinearLayout sizeButton2;
    private LinearLayout sizeButton3;
    private LinearLayout sizeButton4;
    private LinearLayout sizeButton5;

    /**
     * Inner views filled in sizeIds order; these, not the buttons, get the selected state in
     * updateSelected and onClick.
     */
    private List<View> sizeViews = new ArrayList<>();

    private SizeListener clickListener;

    public interface SizeListener {
        void onSizeSelected(int index, float size);
    }

    public GallerySizeBar(Context context) {
        this(context, null);
    }

    public GallerySizeBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GallerySizeBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_sizebar, this, true);

        sizeButton1 = findViewById(R.id.brush_size1);
        sizeButton2 = findViewById(R.id.brush_size2);
        sizeButton3 = findViewById(R.id.brush_size3);
        sizeButton4 = findViewById(R.id.brush_size4);
        sizeButton5 = findViewById(R.id.brush_size5);

        sizeViews.add(findViewById(R.id.brush_view_size1));
        sizeViews.add(findViewById(R.id.brush_view_size2));
        sizeViews.add(findViewById(R.id.brush_view_size3));
        sizeViews.add(findViewById(R.id.brush_view_size4));
        sizeViews.add(findViewById(R.id.brush_view_size5));

        sizeButton1.setOnClickListener(this);
        sizeButton2.setOnClickListener(this);
        sizeButton3.setOnClickListener(this);
        sizeButton4.setOnClickListener(this);
        sizeButton5.setOnClickListener(this);

        // The middle button starts selected, matching GalleryMenuBar's default index 2. This sets
        // the button's own state, while later taps and updateSelected change the inner views.
        sizeButton3.setSelected(true);
    }

    public void updateSelected(int index) {
        // An index outside 0 to 4 is logged and changes nothing.
        if (index < 0 || index >= sizeViews.size()) {
            MyCenterLog.info(TAG, "updateSelected index is invalid");
            return;
        }
        for (View view : sizeViews) {
            view.setSelected(false);
        }
        sizeViews.get(index).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }
        int id = v.getId();
        for (View view : sizeViews) {
            view.setSelected(false);
        }

        // Example: tapping brush_size2 matches index 1, marks brush_view_size2 and calls
        // onSizeSelected(1, 10.0F).
        for (int i = 0; i < sizeIds.length; i++) {
            if (id == sizeIds[i]) {
                sizeViews.get(i).setSelected(true);
                clickListener.onSizeSelected(i, sizeValues[i]);
            }
        }
    }

    public void setViewClickListener(SizeListener listener) {
        this.clickListener = listener;
    }

}
