/*
 * Shows task categories as a stacked card list in a RecyclerView, with an icon, name, divider and
 * badge on each row and rounded corners only on the outer rows. Tapping a row marks that
 * TaskTypeInfo selected, clears the others, rebinds every row and reports the position to
 * OnCategorySelectListener. setTaskTypeInfoList swaps in a new list, resets selectedPosition and
 * drops an entry from the inherited exposure listener. The selected highlight is drawn only in
 * single-select mode.
 */
package unnamed;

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

import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskTypeInfo;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.ValueUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class TaskCategoryAdapter extends ItemExposureAdapter<TaskCategoryAdapter.CategoryViewHolder, TaskTypeInfo> {

    private OnCategorySelectListener listener;
    private Context context;
    private List<TaskTypeInfo> taskTypes;
    /**
     * -1 means nothing is selected; it is set on tap, reset when the list changes, and read only
     * to ignore repeated taps in single-select mode.
     */
    private int selectedPosition;
    /**
     * When false, rows never draw the selected state and a repeated tap on the same row still
     * notifies the listener.
     */
    private boolean singleSelect;
    private int cornerPadding;

    public TaskCategoryAdapter(Context context, boolean singleSelect, OnCategorySelectListener listener) {
        this.taskTypes = new ArrayList<>();
        this.selectedPosition = -1;
        this.context = context;
        this.singleSelect = singleSelect;
        this.listener = listener;

        // Pixel padding derived from dp4 and applied on the rounded top and bottom edges of the
        // outer cards.
        cornerPadding = (int) context.getResources().getDimension(R.dimen.dp4);
    }

    @Override
    public int getItemCount() {
        return taskTypes == null ? 0 : taskTypes.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Every decoration the host added is removed, so rows are separated only by their own
        // divider views and card backgrounds.
        super.onAttachedToRecyclerView(recyclerView);
        // Remove from the end so that shifting indices don't skip decorations
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    @Nullable
    public TaskTypeInfo getData(int position) {
        // Unlike getItemCount there is no bounds check here, so an out-of-range position throws
        // from List.get.
        return taskTypes != null ? taskTypes.get(position) : super.getData(position);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder viewHolder, final int position) {
        if (taskTypes == null) {
            return;
        }
        final TaskTypeInfo info = taskTypes.get(position);
        if (info != null) {
            // In multi-select mode the highlight is always cleared, even though selectItem still
            // flags the data as selected.
            if (!singleSelect) {
                viewHolder.itemLayout.setSelected(false);
            } else {
                viewHolder.itemLayout.setSelected(info.isSelected());
            }
            String iconUrl = info.getIcon();
            GlideUtil.loadStringWithFade(context,
                    viewHolder.icon,
                    iconUrl,
                    R.drawable.mc_img_place_holder_24,
                    R.drawable.mc_img_place_holder_24);
            viewHolder.nameView.setText(info.getName());
            // The listener captures the position at bind time; it stays current because each
            // change here calls notifyDataSetChanged, which rebinds every row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(position);
                }
            });
            // INVISIBLE rather than GONE keeps the space of the last row's divider, so its height
            // matches the other rows.
            if (position == getItemCount() - 1) {
                viewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            viewHolder.badge.refreshBadge();
        }
        // This runs even for a null entry, so such a row still gets the right card shape.
        applyItemBackground(viewHolder, position);
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.task_category_item, viewGroup, false));
    }

    public void setTaskTypeInfoList(List<TaskTypeInfo> taskTypeInfoList) {
        MyCenterLog.info("TaskCategoryAdapter", "setTaskTypeInfoList...");

        // If ValueUtils finds no difference, the reload is skipped and selection and exposure
        // state survive; otherwise the caller's list is held by reference.
        if (!ValueUtils.isDifferent(taskTypes, taskTypeInfoList)) {
            return;
        }
        taskTypes = taskTypeInfoList;
        selectedPosition = -1;

        if (exposureListener != null) {
            exposureListener.removeAt(0);
        }
        notifyDataSetChanged();
    }

    private void applyItemBackground(final CategoryViewHolder viewHolder, int position) {
        int resId;
        // Example with three rows: row 0 gets the top-corner background and top padding, row 2 the
        // bottom-corner background and bottom padding, and row 1 the plain background; a single
        // row gets both corners and both paddings.
        if (taskTypes.size() == 1) {
            resId = R.drawable.bg_task_item_top_bottom_corner;
            viewHolder.card.setPadding(0, cornerPadding, 0, cornerPadding);
        } else if (position == 0) {
            resId = R.drawable.bg_task_item_top_corner;
            viewHolder.card.setPadding(0, cornerPadding, 0, 0);
        } else if (position == taskTypes.size() - 1) {
            resId = R.drawable.bg_task_item_bottom_corner;
            viewHolder.card.setPadding(0, 0, 0, cornerPadding);
        } else {
            resId = R.drawable.bg_task_item;
        }
        viewHolder.card.setBackgroundResource(resId);
    }

    private void selectItem(int position) {
        if (singleSelect && this.selectedPosition == position) {  // 已经选中，无需再选
            return;
        }

        this.selectedPosition = position;

        // Every entry is rewritten so that only the tapped one is flagged selected, whichever mode
        // is set.
        for (int i = 0; i < taskTypes.size(); i++) {
            TaskTypeInfo info = taskTypes.get(i);
            if (i == position) {
                info.setSelected(true);
            } else {
                info.setSelected(false);
            }
        }
        notifyDataSetChanged();
        // The listener is called without a null check, so the constructor must be given a non-null
        // listener.
        listener.onCategorySelected(position);
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(int position);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        HwTextView nameView;
        View divider;
        View itemLayout;
        BadgeView badge;
        RelativeLayout card;

        CategoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.name_tv);
            divider = itemView.findViewById(R.id.view_divider);
            itemLayout = itemView.findViewById(R.id.rl_task_item);
            // The badge is created in code and attached to the red_point view, centred on it.
            View badgeAnchorView = itemView.findViewById(R.id.red_point);
            badge = new BadgeView(itemView.getContext());
            badge.setTargetView(badgeAnchorView);
            badge.setBadgeGravity(Gravity.CENTER);
            card = itemView.findViewById(R.id.rl_card);

            ImageView arrowView = itemView.findViewById(R.id.img_arrow);
            // The trailing arrow icon is tinted with the fourth-level theme colour.
            ViewUtils.setImageTint(arrowView, ResourceUtil.getColor(R.color.emui_color_fourth));

            // With large fonts the name may wrap to two lines and the item height follows its content
            boolean isLargeFont = FontScaleUtils.isLargeFont(itemView.getContext());
            nameView.setMaxLines(isLargeFont ? 2 : 1);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = isLargeFont ? ViewGroup.LayoutParams.WRAP_CONTENT : ResourceUtil.getDimensionPixelSize(R.dimen.dp72);
            itemView.setLayoutParams(layoutParams);
        }
    }
}
