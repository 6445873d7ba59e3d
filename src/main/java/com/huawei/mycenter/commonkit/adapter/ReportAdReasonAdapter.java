/*
 * Shows a list of reason strings as selectable text items and reports which texts are chosen. Each
 * click goes through onClick, which finds the holder through the view's tag. It then updates the
 * clicked ReasonItem's selected flag and the select list within the maxSelectable limit, and
 * rebinds the affected rows so their backgrounds change. Finally the listener receives the
 * selected texts in the order they were picked. A limit of 1 works like a radio group, where a new
 * pick replaces the old one; larger limits work like checkboxes that refuse picks past the limit.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class ReportAdReasonAdapter extends RecyclerView.Adapter<ReportAdReasonAdapter.ReasonViewHolder>
        implements View.OnClickListener {
    private static final String TAG = "ReportReasonAdapter";

    /**
     * Rows in display order; each item carries its own selected flag.
     */
    private List<ReasonItem> reasons = new ArrayList<>();
    /**
     * Selected items in the order they were picked, kept alongside each item's selected flag.
     */
    private ArrayList<ReasonItem> select = new ArrayList<>();
    private LayoutInflater inflater;
    private OnReasonsSelectedListener listener;
    /**
     * The default of one makes selection single-choice.
     */
    private int maxSelectable = 1;

    public ReportAdReasonAdapter(Context context) {
        MyCenterLog.info(TAG, "RecentSearchAdapter");
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        MyCenterLog.info(TAG, "onBindViewHolder");
        final ReasonItem item = reasons.get(position);
        // The holder is stored as the tag so onClick can look up the tapped row's current adapter
        // position.
        holder.textView.setTag(holder);
        holder.textView.setText(item.text);
        // The background is set from the item's selected flag on every bind.
        holder.textView.setBackgroundResource(item.selected ?
                R.drawable.shape_report_reason_selcted_bg : R.drawable.shape_follow_both_bg);
        holder.textView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.info(TAG, "onCreateViewHolder");
        final View itemView = inflater.inflate(R.layout.item_report_reason, parent, false);
        return new ReasonViewHolder(itemView);
    }

    public void setReasons(List<String> texts) {
        // New reasons drop the earlier selection.
        select = new ArrayList<>();
        // Old items are dropped and every new item starts unselected; null leaves the list empty.
        reasons.clear();
        if (texts != null) {
            for (String text : texts) {
                ReasonItem item = new ReasonItem();
                item.text = text;
                reasons.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnReasonsSelectedListener(OnReasonsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Values above one switch onClick to multiple choice. With 0 or less, select.size() >=
     * maxSelectable always holds, so no item can be picked.
     */
    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof ReasonViewHolder)) {
            MyCenterLog.warn(TAG, "onClick...tag illegal");
            return;
        }

        int position = ((ReasonViewHolder) tag).getAdapterPosition();
        // A holder not bound to a position reports -1, so the click is ignored.
        if (position < 0 || position >= reasons.size()) {
            return;
        }
        ReasonItem itemClicked = reasons.get(position);
        // Single choice: tapping the selected item clears it, and tapping another item moves the
        // selection there.
        if (1 == maxSelectable) {
            if (select.isEmpty()) {
                itemClicked.selected = true;
                select.add(itemClicked);
            } else {
                if (select.get(0) == itemClicked) {
                    itemClicked.selected = false;
                    select.clear();
                } else {
                    final ReasonItem itemPreviousSelected = select.get(0);
                    // The previously selected row is refreshed only if it is still in the list.
                    int pos = reasons.indexOf(itemPreviousSelected);
                    if (pos >= 0 && pos < reasons.size()) {
                        itemPreviousSelected.selected = false;
                        notifyItemChanged(pos);
                    }
                    itemClicked.selected = true;
                    select.clear();
                    select.add(itemClicked);
                }
            }
        } else if (itemClicked.selected) {
            itemClicked.selected = false;
            select.remove(itemClicked);
        } else {
            // At the limit, for example with a limit of 3 and three items picked, a fourth tap
            // only logs and changes nothing.
            if (select.size() >= maxSelectable) {
                MyCenterLog.warn(TAG, "Exceeded the quantity available." + maxSelectable);
            } else {
                itemClicked.selected = true;
                select.add(itemClicked);
            }
        }

        // The clicked row is always rebound, even when the limit blocked the pick.
        notifyItemChanged(position);
        if (listener != null) {
            List<String> selected = new ArrayList<>();
            for (ReasonItem item : select) {
                // Only items still flagged as selected are reported.
                if (item.selected) {
                    selected.add(item.text);
                }
            }
            listener.onReasonsSelected(selected);
        }
    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_reason);
            // Text size follows font scaling through FontScaleUtils, starting from the body3
            // dimension.
            FontScaleUtils.setScaledTextSize(textView, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3),
                    1.75f);
        }
    }

    static class ReasonItem {
        String text;
        boolean selected;
    }

    /**
     * Called with a fresh list after every click on a valid row, even when the selection did not
     * change.
     */
    public interface OnReasonsSelectedListener {
        void onReasonsSelected(List<String> reasons);
    }
}
