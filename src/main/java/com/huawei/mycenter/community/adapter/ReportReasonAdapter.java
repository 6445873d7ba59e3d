/*
 * Lists report reasons as toggleable chips and reports the choices to an optional listener.
 * setReasons rebuilds the items, all unselected, and clears the selection. onClick finds the item
 * through the holder stored as the view's tag. It then runs single-choice rules when
 * maxSelectCount is 1, or capped multi-choice rules when it is higher. Each item's selected flag
 * and the selectedReasons list are updated together, so binding reads only the flag while the
 * listener is built from the list.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.MyCenterLog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityUtil;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReasonViewHolder> implements View.OnClickListener {
    /**
     * Holds every reason with its selected flag; onBindViewHolder and onClick index into it by
     * adapter position.
     */
    private List<ReasonItem> reasons = new ArrayList<>();
    /**
     * Holds the selected items in the order they were picked, by reference; the single-choice path
     * assumes it has at most one entry.
     */
    private ArrayList<ReasonItem> selectedReasons = new ArrayList<>();
    /**
     * Defaults to 1, which is single-choice mode; any value above 1 switches onClick to
     * multi-choice with that cap.
     */
    private int maxSelectCount = 1;
    private LayoutInflater inflater;

    private OnReasonSelectListener listener;

    public ReportReasonAdapter(Context context) {
        MyCenterLog.info("ReportReasonAdapter", "RecentSearchAdapter");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        MyCenterLog.info("ReportReasonAdapter", "onBindViewHolder");
        ReasonItem reasonItem = reasons.get(position);
        // The holder is stored as the tag so that the shared click listener can recover the item's
        // current adapter position.
        holder.reasonView.setTag(holder);
        holder.reasonView.setText(reasonItem.text);
        holder.reasonView.setBackgroundResource(reasonItem.selected ? R.drawable.shape_report_reason_selcted_bg : R.drawable.shape_follow_both_bg);
        holder.reasonView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.info("ReportReasonAdapter", "onCreateViewHolder");
        return new ReasonViewHolder(inflater.inflate(R.layout.item_report_reason, parent, false));
    }

    public void setReasons(List<String> reasons) {
        // A new list replaces the old selection, so stale references to removed items are dropped.
        selectedReasons = new ArrayList<>();
        this.reasons.clear();
        if (reasons != null && !reasons.isEmpty()) {
            for (String word : reasons) {
                this.reasons.add(new ReasonItem(word, false));
            }
        }
        notifyDataSetChanged();
    }

    public void setOnReasonSelectListener(@NonNull OnReasonSelectListener listener) {
        this.listener = listener;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        // Zero and negative values are ignored, which keeps the previous cap, so the adapter never
        // ends up allowing no selection.
        if (maxSelectCount <= 0) {
            return;
        }
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public void onClick(View v) {
        // When accessibility is on, a click is handled only if the chip currently has
        // accessibility focus.
        if (AccessibilityUtil.isAccessibilityEnabled(v.getContext()) && !v.isAccessibilityFocused()) {
            return;
        }
        Object tag = v.getTag();
        if (!(tag instanceof ReasonViewHolder)) {
            MyCenterLog.warn("ReportReasonAdapter", "onClick...tag illegal");
            return;
        }
        // getAdapterPosition can be -1 while the list is being updated; the range check below
        // drops such clicks.
        int position = ((ReasonViewHolder) tag).getAdapterPosition();
        if (position >= 0 && position < reasons.size()) {
            ReasonItem reasonItem = reasons.get(position);
            if (maxSelectCount == 1) {
                // Single choice: selecting another item replaces the previous selection
                if (!selectedReasons.isEmpty()) {
                    // Items are compared by reference, so two reasons with the same text are still
                    // different items. Tapping the selected one again clears it.
                    if (selectedReasons.get(0) == reasonItem) {
                        reasonItem.selected = false;
                        selectedReasons.clear();
                    } else {
                        ReasonItem lastReason = selectedReasons.get(0);
                        // The old chip is redrawn only if it is still in the list, but the
                        // selection moves to the new item in either case.
                        int index = reasons.indexOf(lastReason);
                        if (index >= 0 && index < reasons.size()) {
                            lastReason.selected = false;
                            notifyItemChanged(index);
                        }
                        reasonItem.selected = true;
                        selectedReasons.clear();
                        selectedReasons.add(reasonItem);
                    }
                } else {
                    reasonItem.selected = true;
                    selectedReasons.add(reasonItem);
                }
            } else {
                if (reasonItem.selected) {
                    reasonItem.selected = false;
                    selectedReasons.remove(reasonItem);
                } else {
                    // At the cap a new pick is refused and only logged. For example, with a cap of
                    // 3 and three items chosen, a fourth tap changes nothing, yet the listener
                    // still gets the current three.
                    if (selectedReasons.size() >= maxSelectCount) {
                        MyCenterLog.warn("ReportReasonAdapter", "Exceeded the quantity available." + maxSelectCount);
                    } else {
                        reasonItem.selected = true;
                        selectedReasons.add(reasonItem);
                    }
                }
            }
            // The tapped chip is redrawn in every branch, even when the cap refused the pick and
            // nothing changed.
            notifyItemChanged(position);
            if (listener != null) {
                // Multi-choice mode sends the texts of every selected item. Single-choice mode
                // sends the tapped text even when the tap cleared the selection.
                if (maxSelectCount > 1) {
                    List<String> selectedText = new ArrayList<>();
                    for (ReasonItem item : selectedReasons) {
                        if (item.selected) {
                            selectedText.add(item.text);
                        }
                    }
                    listener.onReasonsSelected(selectedText);
                } else {
                    listener.onReasonSelected(reasonItem.text);
                }
            }
        }
    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonView;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonView = itemView.findViewById(R.id.tv_reason);
            // The text size is set from a body dimension, and font scaling is limited to a factor
            // of 1.75.
            FontScaleUtils.setTextSizeWithScaleLimit(reasonView, ResourceUtil.getDimension(R.dimen.emui_text_size_body3), 1.75f);
        }
    }

    static class ReasonItem {
        String text;
        boolean selected;

        /**
         * The constructor is private, so items are created only inside this adapter.
         */
        private ReasonItem(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }
    }

    public interface OnReasonSelectListener {
        void onReasonSelected(String text);

        void onReasonsSelected(List<String> texts);
    }
}
