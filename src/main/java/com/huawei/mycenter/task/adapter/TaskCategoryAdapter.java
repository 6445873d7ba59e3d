/*
 * Binds a list of task categories to rows that show an icon, a name, a divider and a badge. The
 * rows are styled so that together they look like one card with rounded corners. Tapping a row
 * goes through selectItem, which rewrites the selected flag on every item, redraws all rows and
 * then reports the position to the listener. Replacing the list through setTaskTypeInfoList is
 * skipped when ListUtils.isChanged reports no change. Otherwise the new list is stored and all
 * rows are redrawn.
 */
package com.huawei.mycenter.task.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemExposureAdapter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.networkapikit.bean.task.TaskTypeInfo;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class TaskCategoryAdapter  extends ItemExposureAdapter<TaskCategoryAdapter.TaskCategoryViewHolder, TaskTypeInfo> {
    private Context context;

    /**
     * When false, no row container is ever drawn as selected, and tapping the already selected row
     * still notifies the listener again.
     */
    private boolean singleSelect;

    /**
     * Holds the reference passed to setTaskTypeInfoList rather than a copy, so it can be null;
     * getItemCount and getData check for that.
     */
    private List<TaskTypeInfo> taskTypeInfos = new ArrayList<>();

    /**
     * -1 means nothing is selected yet. Only selectItem changes it, and it is not reset when the
     * list is replaced.
     */
    private int selectedPosition = -1;

    private OnCategoryClickListener clickListener;

    private int cornerPadding;

    public TaskCategoryAdapter(Context context, boolean singleSelect, OnCategoryClickListener listener) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.clickListener = listener;
        // The dp4 dimension is converted to pixels and truncated to an int; it pads the rounded
        // top and bottom edges.
        cornerPadding = (int) context.getResources().getDimension(R.dimen.dp4);
    }

    /**
     * Picks the corner shape from the position. For three items, row 0 gets top corners, row 1 the
     * plain background and row 2 bottom corners. The plain branch does not change the padding.
     */
    private void setItemBackground(TaskCategoryViewHolder holder, int position) {
        int res;
        // The size is checked first so that a single row, which is both first and last, gets both
        // corners and padding on both sides.
        if (taskTypeInfos.size() == 1) {
            res = R.drawable.bg_task_item_top_bottom_corner;
            holder.card.setPadding(0, cornerPadding, 0, cornerPadding);
        } else if (position == 0) {
            res = R.drawable.bg_task_item_top_corner;
            holder.card.setPadding(0, cornerPadding, 0, 0);
        } else if (position == taskTypeInfos.size() - 1) {
            res = R.drawable.bg_task_item_bottom_corner;
            holder.card.setPadding(0, 0, 0, cornerPadding);
        } else {
            res = R.drawable.bg_task_item;
        }
        holder.card.setBackgroundResource(res);
    }

    /**
     * In single-select mode, tapping the current position returns early, so the listener is not
     * called. Otherwise exactly one item ends up with the selected flag, every row is rebound, and
     * then the listener is called, so the listener given to the constructor must be non-null.
     */
    private void selectItem(int newSelect) {
        if (singleSelect && selectedPosition == newSelect) {
            return;
        }

        selectedPosition = newSelect;
        for (int i = 0; i < taskTypeInfos.size(); i++) {
            TaskTypeInfo taskTypeInfo = taskTypeInfos.get(i);
            if (i == newSelect) {
                taskTypeInfo.setSelected(true);
            } else {
                taskTypeInfo.setSelected(false);
            }
        }
        notifyDataSetChanged();
        clickListener.onClick(newSelect);
    }

    @Override
    public TaskCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskCategoryViewHolder holder, int position) {
        // A null list gives zero rows through getItemCount, so this guard only covers a bind that
        // arrives anyway.
        if (taskTypeInfos == null) {
            return;
        }
        final TaskTypeInfo taskTypeInfo = taskTypeInfos.get(position);
        if (taskTypeInfo != null) {
            // In multi-select mode the stored selected flag is ignored for display.
            if (!singleSelect) {
                holder.itemContainer.setSelected(false);
            } else {
                holder.itemContainer.setSelected(taskTypeInfo.isSelected());
            }

            GlideImageLoader.loadImage(context, holder.icon, taskTypeInfo.getIcon(), R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
            holder.name.setText(taskTypeInfo.getName());

            // The listener captures the position of this bind; since selectItem redraws every row,
            // each row gets a fresh listener after every selection.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(position);
                }
            });

            // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
            // height as the others.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.badge.refresh();
        }
        // The background and padding are applied even when the item is null, so a row always gets
        // its corner shape.
        setItemBackground(holder, position);
        super.onBindViewHolder(holder, position);
    }

    public void setTaskTypeInfoList(List<TaskTypeInfo> taskTypeInfoList) {
        MyCenterLog.d("TaskCategoryAdapter", "setTaskTypeInfoList...");
        if (!ListUtils.isChanged(taskTypeInfos, taskTypeInfoList)) {
            return;
        }
        taskTypeInfos = taskTypeInfoList;
        // exposureListener comes from the base adapter; entry 0 is removed before the rows are
        // redrawn.
        if (exposureListener != null) {
            exposureListener.removeAt(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return taskTypeInfos == null ? 0 : taskTypeInfos.size();
    }

    @Override
    @Nullable
    public TaskTypeInfo getData(int position) {
        // Falls back to the base adapter's data only when no list has been set.
        return taskTypeInfos != null ? taskTypeInfos.get(position) : super.getData(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removes every item decoration so the card backgrounds are not offset or overdrawn. Index
        // 0 is removed repeatedly because the remaining decorations shift down.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    public interface OnCategoryClickListener {
        void onClick(int position);
    }

    /**
     * The badge is not inflated from the layout: a BadgeView is created, bound to the red_point
     * view and centred there, then refreshed on every bind.
     */
    static class TaskCategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        HwTextView name;

        View divider;

        View itemContainer;

        BadgeView badge;

        RelativeLayout card;

        TaskCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_iv);
            name = itemView.findViewById(R.id.name_tv);
            divider = itemView.findViewById(R.id.view_divider);
            itemContainer = itemView.findViewById(R.id.rl_task_item);
            View dot = itemView.findViewById(R.id.red_point);
            badge = new BadgeView(itemView.getContext());
            badge.bindTarget(dot);
            badge.setBadgeGravity(Gravity.CENTER);
            card = itemView.findViewById(R.id.rl_card);
        }
    }
}
