/*
 * Shows report reasons as a RecyclerView list of tappable text items and tracks which ones are
 * selected. It works as single choice when the maximum is 1 and as capped multiple choice above 1.
 * setReasons rebuilds the items and resets the selection, and onBindViewHolder stores the holder
 * as the text view's tag so the shared click handler can find the row. onClick flips selection
 * state, refreshes the affected rows and reports the result to the listener. Each ReasonItem's
 * selected flag and the selectedItems list must always change together.
 */
package com.huawei.mycenter.bundle.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.bundle.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.TextStyleUtil;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReasonViewHolder> implements View.OnClickListener {
    private static final String TAG = "ReportReasonAdapter";
    private LayoutInflater inflater;
    /**
     * Rows in display order; each item's selected flag decides which background it gets.
     */
    private List<ReasonItem> items = new ArrayList<>();
    /**
     * Selected items in the order they were picked, compared by reference; in single mode it holds
     * at most one item.
     */
    private ArrayList<ReasonItem> selectedItems = new ArrayList<>();
    /**
     * A value of 1 means single choice; any value above 1 caps multiple choice.
     */
    private int maxSelectCount = 1;
    private ReasonSelectListener listener;

    public ReportReasonAdapter(Context context) {
        MyCenterLog.info(TAG, "RecentSearchAdapter");
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        MyCenterLog.info(TAG, "onBindViewHolder");
        ReasonItem item = items.get(position);
        // Storing the holder as the tag lets onClick read the current adapter position rather than
        // the position captured at bind time.
        holder.textView.setTag(holder);
        holder.textView.setText(item.text);
        holder.textView.setBackgroundResource(
                item.selected ? R.drawable.shape_report_reason_selcted_bg : R.drawable.shape_follow_both_bg);
        holder.textView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.info(TAG, "onCreateViewHolder");
        return new ReasonViewHolder(inflater.inflate(R.layout.item_report_reason, parent, false));
    }

    /**
     * 更新列表数据
     *
     * @param reasons 被举报类型
     */
    public void setReasons(List<String> reasons) {
        // The selection resets because the old items are dropped and every rebuilt item starts
        // unselected.
        selectedItems = new ArrayList<>();
        items.clear();
        if (reasons != null && !reasons.isEmpty()) {
            for (String text : reasons) {
                items.add(new ReasonItem(text, false));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setReasonListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 最大选项数量
     *
     * @param maxCount 最大选项
     */
    public void setMaxSelectCount(int maxCount) {
        // Zero or negative values are ignored, and the previous maximum stays.
        if (maxCount > 0) {
            maxSelectCount = maxCount;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        // With accessibility enabled, a click on a view that lacks accessibility focus is ignored.
        if (TextStyleUtil.isAccessibilityEnabled(v.getContext())
            && !v.isAccessibilityFocused()) {
            return;
        }
        Object tag = v.getTag();
        if (!(tag instanceof ReasonViewHolder)) {
            MyCenterLog.error(TAG, "onClick...tag illegal");
            return;
        }
        int position = ((ReasonViewHolder) tag).getAdapterPosition();
        // getAdapterPosition returns -1 (NO_POSITION) while a row is in flux, so this range check
        // drops such clicks.
        if (position >= 0 && position < items.size()) {
            ReasonItem item = items.get(position);
            // 单选模式逻辑
            if (maxSelectCount == 1) {
                if (!selectedItems.isEmpty()) {
                    // Tapping the already selected item again deselects it, which leaves nothing
                    // selected.
                    if (selectedItems.get(0) == item) {
                        item.selected = false;
                        selectedItems.clear();
                    } else {
                        ReasonItem selectedItem = selectedItems.get(0);
                        // Finds the previously selected row so its background can be cleared and
                        // redrawn. If that item is no longer in items, only the list entry is
                        // replaced.
                        int selectedIndex = items.indexOf(selectedItem);
                        if (selectedIndex >= 0 && selectedIndex < items.size()) {
                            selectedItem.selected = false;
                            notifyItemChanged(selectedIndex);
                        }
                        item.selected = true;
                        selectedItems.clear();
                        selectedItems.add(item);
                    }
                } else {
                    item.selected = true;
                    selectedItems.add(item);
                }
            } else {
                // 多选模式逻辑
                if (item.selected) {
                    item.selected = false;
                    selectedItems.remove(item);
                } else {
                    // At the cap, a new pick is refused and only logged. For example, with a
                    // maximum of 3 and three items selected, the fourth tapped item stays
                    // unselected, yet the listener still fires with the same three.
                    if (selectedItems.size() >= maxSelectCount) {
                        MyCenterLog.error(TAG, "Exceeded the quantity available." + maxSelectCount);
                    } else {
                        item.selected = true;
                        selectedItems.add(item);
                    }
                }
            }
            notifyItemChanged(position);
            if (listener != null) {
                // Multi mode reports the whole selected list. Single mode reports the tapped
                // item's text, even when the tap has just deselected it.
                if (maxSelectCount > 1) {
                    List<String> allSelectedItems = new ArrayList<>();
                    for (ReasonItem selectedItem : selectedItems) {
                        if (selectedItem.selected) {
                            allSelectedItems.add(selectedItem.text);
                        }
                    }
                    listener.onMultiSelected(allSelectedItems);
                } else {
                    listener.onSingleSelected(item.text);
                }
            }
        }
    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ReasonViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.tv_reason);
            FontScaleUtils.setTextSizeWithScaleLimit(textView, ResourceUtil.getDimen(R.dimen.emui_text_size_body3), 1.75f);
        }
    }

    static class ReasonItem {
        String text;
        boolean selected;

        private ReasonItem(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }
    }

    public interface ReasonSelectListener {
        /**
         * 单选模式
         *
         * @param selectedReason 单个选项
         */
        void onSingleSelected(String selectedReason);

        /**
         * 多选模式
         *
         * @param selectedReasons 选项集合
         */
        void onMultiSelected(List<String> selectedReasons);
    }
}
