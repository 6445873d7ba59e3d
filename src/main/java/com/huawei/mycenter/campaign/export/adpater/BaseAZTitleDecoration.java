/*
 * Base for a RecyclerView item decoration that draws section titles and reports the selected title
 * through a listener. It also holds a mutable set of title styling values resolved from resources.
 */
package com.huawei.mycenter.campaign.export.adpater;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.export.R;

public abstract class BaseAZTitleDecoration extends RecyclerView.ItemDecoration {
    /**
     * 设置标题选中回调
     */
    public abstract void setOnTitleSelectListener(OnTitleSelectListener onTitleSelectListener);

    public interface OnTitleSelectListener {
        void onTitleSelected(String title);
    }

    public static class TitleAttributes {
        /**
         * Kept so setTitlePadding can convert dp values with the current display metrics after
         * construction.
         */
        Context context;
        public int titleHeight;
        public int titlePadding;
        public int titleTextSize;
        public int titleTextColor;
        public int titleBackgroundColor;

        /**
         * Fills every field once from the context: height from a dimension resource, padding 8dp
         * and text size 15sp converted to pixels, and both colors from color resources.
         */
        public TitleAttributes(Context context) {
            this.context = context;
            titleHeight = context.getResources().getDimensionPixelSize(R.dimen.mc_city_list_title_height);
            titlePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
            titleTextColor = context.getColor(R.color.mc_home_side_bar_character_text);
            titleBackgroundColor = context.getColor(R.color.mc_emui_level_list_top_bg);
        }

        /**
         * Takes the padding in dp, not pixels, and converts it. For example, 4 on a screen with
         * density 2 stores 8. It returns this so calls can be chained.
         */
        public TitleAttributes setTitlePadding(int titlePadding) {
            this.titlePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titlePadding, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}
