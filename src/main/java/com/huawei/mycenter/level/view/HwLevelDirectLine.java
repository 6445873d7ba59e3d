/*
 * Shows a row of up to five level icons joined by line segments, with the current level's icon
 * drawn large with a triangle marker. bindViews inflates the layout and collects the slot views
 * into lists in slot order, so list index i belongs to slot i + 1. updateLevels then colors the
 * lines, tints the triangles in dark theme, loads each image with Glide and hides the slots beyond
 * the number of icons shown.
 */
package com.huawei.mycenter.level.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HwLevelDirectLine extends LinearLayout {
    private final Context context;
    private final List<ImageView> smallImages = new ArrayList<>();
    private final List<ImageView> bigImages = new ArrayList<>();
    /**
     * Four entries, for slots 2 to 5, so entry i belongs to slot i + 2.
     */
    private final List<View> startSpaces = new ArrayList<>();
    private final List<RelativeLayout> relativeLayouts = new ArrayList<>();
    private final List<View> view2Lines = new ArrayList<>();
    /**
     * Like startSpaces, holds only slots 2 to 5.
     */
    private final List<View> view1Lines = new ArrayList<>();
    private final List<ImageView> triangles = new ArrayList<>();

    public HwLevelDirectLine(Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    public HwLevelDirectLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    /**
     * Appends in call order; the order of the calls in bindViews sets the list indices.
     */
    private void addViewById(int id, List<? extends View> list) {
        list.add(findViewById(id));
    }

    /**
     * Only sets a black filter for dark theme; in light theme any existing filter is left as it
     * is.
     */
    private void applyColorFilter(boolean isDarkTheme) {
        if (isDarkTheme) {
            for (ImageView trangle : triangles) {
                trangle.setColorFilter(Color.BLACK);
            }
        }
    }

    /**
     * Trims images to its first five entries in place and caps level at 5.
     */
    private int limitCount(int level, List<String> images) {
        int maxLevel = 5;
        if (images.size() > maxLevel) {
            images.subList(maxLevel, images.size()).clear();
        }

        return level > maxLevel ? maxLevel : level;
    }

    private void bindViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_hw_level_direct_line, this, true);
        addViewById(R.id.iv_small1, smallImages);
        addViewById(R.id.iv_small2, smallImages);
        addViewById(R.id.iv_small3, smallImages);
        addViewById(R.id.iv_small4, smallImages);
        addViewById(R.id.iv_small5, smallImages);

        addViewById(R.id.iv_big1, bigImages);
        addViewById(R.id.iv_big2, bigImages);
        addViewById(R.id.iv_big3, bigImages);
        addViewById(R.id.iv_big4, bigImages);
        addViewById(R.id.iv_big5, bigImages);

        addViewById(R.id.start_space2, startSpaces);
        addViewById(R.id.start_space3, startSpaces);
        addViewById(R.id.start_space4, startSpaces);
        addViewById(R.id.start_space5, startSpaces);

        addViewById(R.id.rl1, relativeLayouts);
        addViewById(R.id.rl2, relativeLayouts);
        addViewById(R.id.rl3, relativeLayouts);
        addViewById(R.id.rl4, relativeLayouts);
        addViewById(R.id.rl5, relativeLayouts);

        addViewById(R.id.rl1_view2, view2Lines);
        addViewById(R.id.rl2_view2, view2Lines);
        addViewById(R.id.rl3_view2, view2Lines);
        addViewById(R.id.rl4_view2, view2Lines);
        addViewById(R.id.rl5_view2, view2Lines);

        addViewById(R.id.rl2_view1, view1Lines);
        addViewById(R.id.rl3_view1, view1Lines);
        addViewById(R.id.rl4_view1, view1Lines);
        addViewById(R.id.rl5_view1, view1Lines);

        addViewById(R.id.hw_level_direct_line_trangle1, triangles);
        addViewById(R.id.hw_level_direct_line_trangle2, triangles);
        addViewById(R.id.hw_level_direct_line_trangle3, triangles);
        addViewById(R.id.hw_level_direct_line_trangle4, triangles);
        addViewById(R.id.hw_level_direct_line_trangle5, triangles);
    }

    private void setLineColor(int lineColor) {
        for (View line : view1Lines) {
            line.setBackgroundColor(lineColor);
        }

        for (View line : view2Lines) {
            line.setBackgroundColor(lineColor);
        }

        for (View line : startSpaces) {
            line.setBackgroundColor(lineColor);
        }
    }

    /**
     * updateLevels
     * @param context context
     * @param level level
     * @param images images
     * @param lineColor line color int
     * @param isDarkTheme whether the triangles get a black color filter
     */
    public void updateLevels(Context context, int level, List<String> images, int lineColor, boolean isDarkTheme) {
        // Rejects more than five levels or images before any change, so the view keeps its
        // previous state.
        if (level > 5 || images.size() > 5) {
            return;
        }
        setLineColor(lineColor);
        applyColorFilter(isDarkTheme);
        boolean isEmpty = true;
        // Level is 1-based: level 3 marks index 2 as the current icon.
        int count = limitCount(level, images);
        int showCount = 0;
        for (int i = 0; i < images.size(); i++) {
            // An empty URL hides the slot's small icon, big icon and triangle, but leaves the slot
            // itself in place.
            if (TextUtils.isEmpty(images.get(i))) {
                smallImages.get(i).setVisibility(GONE);
                bigImages.get(i).setVisibility(GONE);
                triangles.get(i).setVisibility(GONE);
            } else {
                // The current level's slot loads into the big icon; its small icon's visibility is
                // not changed here.
                if (i == count - 1) {
                    GlideUtil.loadStringWithFade(context, bigImages.get(i), images.get(i), R.drawable.mc_img_place_holder_32,
                            R.drawable.mc_img_place_holder_32);
                    bigImages.get(i).setVisibility(VISIBLE);
                    triangles.get(i).setVisibility(VISIBLE);
                } else {
                    GlideUtil.loadStringWithFade(context, smallImages.get(i), images.get(i), R.drawable.mc_img_place_holder_32,
                            R.drawable.mc_img_place_holder_32);
                    smallImages.get(i).setVisibility(VISIBLE);
                    bigImages.get(i).setVisibility(GONE);
                    triangles.get(i).setVisibility(GONE);
                }
                // showCount counts non-empty images, not positions, and drives the hiding below.
                showCount++;
                isEmpty = false;
            }
        }
        // With no images at all the whole row is hidden and none of the line adjustments run.
        if (isEmpty) {
            setVisibility(GONE);
            return;
        }

        // Hides the trailing line of the last shown slot when two to four icons show; with five
        // view2Lines the upper bound is 5.
        int view2MaxIndex = Math.min(6, view2Lines.size());
        if (showCount > 1 && showCount < view2MaxIndex) {
            view2Lines.get(showCount - 1).setVisibility(GONE);
        }

        // Hides every slot from showCount onward; with three icons, slots 4 and 5 are gone.
        int rlMaxIndex = Math.min(5, relativeLayouts.size());
        for (int i = showCount; i < rlMaxIndex; i++) {
            relativeLayouts.get(i).setVisibility(GONE);
        }

        int startSpaceMaxIndex = Math.min(5, startSpaces.size() + 1);
        // Hides the leading spaces of the hidden slots; with three icons i runs from 3 to 4 and
        // hides start_space4 and start_space5.
        for (int i = Math.max(showCount, 1); i < startSpaceMaxIndex; i++) {
            startSpaces.get(i - 1).setVisibility(GONE);
        }
    }
}
