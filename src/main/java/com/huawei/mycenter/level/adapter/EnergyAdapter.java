/*
 * Shows a user's energy history as a RecyclerView list. setHistory wraps each GrowthHistoryInfo in
 * an EnergyItem that carries its own showTime flag, either replacing or appending to the list, and
 * then rebinds everything. onCreateViewHolder picks a large-font layout when needed.
 * onBindViewHolder fills the texts, optionally rounds the corners of edge rows, and hides dividers
 * on the last row. The row width is 1, or 2 when corners are on and the device is a tablet in
 * landscape.
 */
package com.huawei.mycenter.level.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil;

public class EnergyAdapter extends RecyclerView.Adapter<EnergyAdapter.EnergyHistoryViewHolder> {
    /**
     * Kept in the order records were added, so the last element holds the newest appended record
     * and getLastOpTime reads it.
     */
    private List<EnergyItem> items = new ArrayList<>(10);

    private LayoutInflater inflater;

    /**
     * Starts false and changes only through setShowCorners; while false, no background or padding
     * is applied and each item is treated as its own row.
     */
    private boolean showCorners;

    private int horizontalPadding;

    private int verticalPadding;

    private Context context;

    public EnergyAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Both paddings are resolved once here; applyItemBackground adds the vertical one only on
        // the rounded top or bottom edges of a group.
        this.horizontalPadding = (int)ResourceUtil.getDimension(R.dimen.dp12);
        this.verticalPadding = (int)ResourceUtil.getDimension(R.dimen.dp4);
        this.showCorners = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String getLastOpTime() {
        // Returns the op time of the last item, or the string "0" when the list is empty.
        return items.size() > 0 ? items.get(items.size() - 1).info.getOpTime() : "0";
    }

    @Override
    public void onBindViewHolder(@NonNull EnergyHistoryViewHolder holder, int position) {
        EnergyItem item = items.get(position);
        holder.bind(item, 1, context);
        // The same itemsPerRow value drives both the corner logic and the divider logic, so the
        // two stay consistent on a two-column tablet layout.
        int itemsPerRow = 1;
        if (showCorners) {
            if (DisplayUtil.isTabletLandscape(context)) {
                itemsPerRow = 2;
            }
            applyItemBackground(holder, position, itemsPerRow);
        }
        updateDividerVisibility(holder, position, itemsPerRow);
    }

    // Rounds the corners of the first and last rows of the list
    private void applyItemBackground(EnergyHistoryViewHolder holder, int position, int itemsPerRow) {
        int backgroundResId;
        // The checks work per column: an item takes top and bottom corners when no item sits a row
        // below it. With 3 items and 2 per row, position 0 gets the top corner, position 1 gets
        // both corners because 1+2 > 2, and position 2 gets the bottom corner. With 5 items,
        // positions 3 and 4 get bottom corners and position 2 is plain.
        if (getItemCount() - 1 < itemsPerRow
                || (position < itemsPerRow && position + itemsPerRow > getItemCount() - 1)) {
            backgroundResId = R.drawable.bg_energy_item_top_bottom_corner;
            holder.contentView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else if (position / itemsPerRow == 0) {
            backgroundResId = R.drawable.bg_energy_item_top_corner;
            holder.contentView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
        } else if (position + itemsPerRow > getItemCount() - 1) {
            backgroundResId = R.drawable.bg_energy_item_bottom_corner;
            holder.contentView.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        } else {
            backgroundResId = R.drawable.bg_energy_item;
            holder.contentView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
        holder.contentView.setBackgroundResource(backgroundResId);
    }

    @NonNull
    @Override
    public EnergyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The font check happens only when a holder is created, so a font-scale change applies
        // only to holders inflated afterwards.
        int layout = FontScaleUtils.isLargeFont(context) ? R.layout.item_energy_histroy_huge_font : R.layout.item_energy_histroy;
        View view = inflater.inflate(layout, parent, false);
        return new EnergyHistoryViewHolder(view);
    }

    static class EnergyHistoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        private TextView titleView;

        private TextView valueView;

        private TextView timeView;

        private View dividerView;

        View contentView;

        private EnergyHistoryViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.itemEnergyImg);
            this.titleView = itemView.findViewById(R.id.itemEnergyTxt);
            this.valueView = itemView.findViewById(R.id.itemEnergyValueTxt);
            this.timeView = itemView.findViewById(R.id.itemEnergyTime);
            this.dividerView = itemView.findViewById(R.id.itemEnergyLine);
            this.contentView = itemView.findViewById(R.id.rl_item);
        }

        private void bind(EnergyItem item, int dateFormat, Context context) {
            GrowthHistoryInfo itemInfo = item.info;
            // The icon loads only when the inflated layout shows the icon view, so a layout that
            // hides it skips the image request.
            if (iconView.getVisibility() == View.VISIBLE) {
                GlideUtil.loadStringWithFade(context, iconView, itemInfo.getIconPic(), R.drawable.mc_img_place_holder_24,
                    R.drawable.mc_img_place_holder_24);
            }
            titleView.setText(itemInfo.getDesc());
            // A changeType of 1 gives a minus sign and any other value gives a plus. For example,
            // value 30 with type 1 shows "-" followed by the formatted 30.
            String value = (itemInfo.getChangeType() == 1 ?
                "-" : "+") + NumberFormatUtil.formatInt(itemInfo.getValue());
            valueView.setText(value);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            String date = DateUtil.formatDateTime(context, itemInfo.getOpTime(), null, dateFormat);
            String text = context.getResources().getString(R.string.mc_energy_receive_time, date);
            timeView.setText(text);
            // Visibility is set in both branches because recycled holders may carry the state of
            // an earlier item.
            if (item.showTime) {
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }
        }
    }

    public void updateDividerVisibility(EnergyHistoryViewHolder holder, int position, int itemsPerRow) {
        int lastItemIndex = getItemCount() - 1;
        int nextItemIndex = position + itemsPerRow;
        // The divider is hidden when no item exists one row down. With 5 items and 2 per row,
        // positions 3 and 4 hide it; with 1 per row, only the last item does.
        holder.dividerView.setVisibility(nextItemIndex > lastItemIndex ? View.GONE : View.VISIBLE);
    }

    public void setHistory(List<GrowthHistoryInfo> list, boolean append, boolean showTime) {
        // When append is false the old items are dropped first. The full notify is needed because
        // appending changes which rows are last, and with it their corners and dividers.
        if (!append) {
            items.clear();
        }
        for (GrowthHistoryInfo info : list) {
            EnergyItem item = new EnergyItem();
            item.info = info;
            item.showTime = showTime;
            items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * This does not notify the adapter, so it takes effect on later binds; set it before data
     * arrives.
     */
    public void setShowCorners(boolean showCorners) {
        this.showCorners = showCorners;
    }

    /**
     * Pairs a record with its per-item showTime flag, which defaults to true and is overwritten in
     * setHistory.
     */
    private static class EnergyItem {
        private GrowthHistoryInfo info;

        private boolean showTime;

        private EnergyItem() {
            this.showTime = true;
        }
    }
}
