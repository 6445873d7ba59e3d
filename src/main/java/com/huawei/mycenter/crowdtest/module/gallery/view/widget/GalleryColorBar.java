/*
 * Shows a row of five color swatches, keeps one of them marked selected, and reports the chosen
 * index and color resource id to a listener. brushIds, brushColors and brushViews are parallel:
 * position i in each belongs to the same swatch, in the order red, yellow, orange, green, blue. A
 * tap on the button whose id is brushIds[i] marks brushViews.get(i) and sends brushColors[i].
 * updateSelected moves the mark without firing the listener, so a caller can restore a choice made
 * earlier.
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

public class GalleryColorBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "GraffitiColorbar";

    private static final int[] brushIds = {R.id.color_brush_red, R.id.color_brush_yellow, R.id.color_brush_orange, R.id.color_brush_green, R.id.color_brush_blue};
    /**
     * Holds color resource ids, not resolved color values; the listener receives these ids as its
     * color argument.
     */
    private static final int[] brushColors = {R.color.mc_crowdtest_brush_red, R.color.mc_crowdtest_brush_yellow, R.color.mc_crowdtest_brush_orange, R.color.mc_crowdtest_brush_green, R.color.mc_crowdtest_brush_blue};

    /**
     * These are the tappable containers; the selected state goes on the separate inner views kept
     * in brushViews.
     */
    private LinearLayout redButton;
    private LinearLayout orangeButton;
    private LinearLayout yellowButton;
    private LinearLayout greenButton;
    private LinearLayout blueButton;

    /**
     * Filled in initView in the same order as brushIds, and the index lookups in onClick and
     * updateSelected depend on that order.
     */
    private List<View> brushViews = new ArrayList<>();

    private ColorListener clickListener;

    public interface ColorListener {
        void onColorSelected(int index, int color);
    }

    public GalleryColorBar(Context context) {
        this(context, null);
    }

    public GalleryColorBar(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryColorBar(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_crowdtest_colorbar, this, true);

        redButton = findViewById(R.id.color_brush_red);
        yellowButton = findViewById(R.id.color_brush_yellow);
        orangeButton = findViewById(R.id.color_brush_orange);
        greenButton = findViewById(R.id.color_brush_green);
        blueButton = findViewById(R.id.color_brush_blue);

        brushViews.add(findViewById(R.id.brush_red));
        brushViews.add(findViewById(R.id.brush_yellow));
        brushViews.add(findViewById(R.id.brush_orange));
        brushViews.add(findViewById(R.id.brush_green));
        brushViews.add(findViewById(R.id.brush_blue));

        redButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        orangeButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    public void updateSelected(int index) {
        // An index outside 0 to 4 is logged and leaves the current mark unchanged.
        if (index < 0 || index >= brushViews.size()) {
            MyCenterLog.info(TAG, "updateSelected index is invalid");
            return;
        }
        for (View brushView : brushViews) {
            brushView.setSelected(false);
        }
        brushViews.get(index).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            MyCenterLog.warn(TAG, "onClick, mViewClickListener is null");
            return;
        }
        int id = v.getId();
        // Every swatch is cleared before the id match, so after a tap on one of the five buttons
        // exactly one is marked.
        for (View brushView : brushViews) {
            brushView.setSelected(false);
        }

        // Example: tapping the orange button matches brushIds[2], marks the third inner view and
        // calls onColorSelected(2, R.color.mc_crowdtest_brush_orange).
        for (int i = 0; i < brushIds.length; i++) {
            if (id == brushIds[i]) {
                brushViews.get(i).setSelected(true);
                clickListener.onColorSelected(i, brushColors[i]);
            }
        }
    }

    public void setViewClickListener(ColorListener listener) {
        this.clickListener = listener;
    }

}
