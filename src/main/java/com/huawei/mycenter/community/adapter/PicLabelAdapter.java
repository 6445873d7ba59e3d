/*
 * Lists text labels as chips in one of two modes. In "label" mode, a tapped history label is
 * offered to the LabelChangeListener for adding; in "labelDelete" mode, chips show a delete icon
 * and are removed on tap. Each bound chip stores its text as a view tag under R.id.tags, and the
 * click handler reads the label back from that tag rather than from the adapter position. The
 * adapter keeps its own list, filled by setLabels and addLabel.
 */
package com.huawei.mycenter.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.community.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LabelChangeListener;

/**
 * 发帖话题标签及历史浏览标签的布局适配器
 *
 */
public class PicLabelAdapter extends RecyclerView.Adapter<PicLabelAdapter.LabelViewHolder> {
    /**
     * Owned list; setLabels copies into it, so later changes to the caller's list do not show
     * here.
     */
    private List<String> labels = new ArrayList<>();
    private LabelChangeListener listener;
    /**
     * Display mode compared against "label" and "labelDelete"; any other value binds chips with
     * delete icons but makes taps do nothing.
     */
    private String mode;

    public PicLabelAdapter(String mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_label, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        // Rows past the list end or with empty text hide both views and clear the tag.
        if (labels == null || labels.size() <= position || TextUtils.isEmpty(labels.get(position))) {
            holder.labelContent.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.tagsContainer.setTag(R.id.tags, null);
            return;
        }

        holder.labelContent.setVisibility(View.VISIBLE);
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.labelContent.setText(labels.get(position));
        holder.tagsContainer.setTag(R.id.tags, labels.get(position));
        // "label" mode shows history labels: no delete button and the history background. Other
        // modes show the delete button and keep the inflated background.
        if (TextUtils.equals(mode, "label")) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.tagsContainer.setBackgroundResource(R.drawable.shape_history_label);
        }
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        notifyDataSetChanged();
    }

    public void setListener(LabelChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Appends without checking for duplicates and refreshes the whole list.
     */
    public void addLabel(String message){
        if(labels != null) {
            labels.add(message);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        LinearLayout tagsContainer;
        TextView labelContent;
        ImageView deleteButton;

        LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            tagsContainer = itemView.findViewById(R.id.tags);
            labelContent = itemView.findViewById(R.id.label_content);
            deleteButton = itemView.findViewById(R.id.label_delete);
            tagsContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Analytics is reported with this page name, and only when a listener is set.
            Map<String, String> map = new HashMap<>();
            map.put("pagename", "PublishPostActivity");
            if (TextUtils.equals(mode, "label")) {
                if (v.getId() == R.id.tags) {
                    String tag = (String) v.getTag(R.id.tags);
                    if (listener != null) {
                        // The tapped label is sent as a one-element list.
                        List<String> tags = new ArrayList<>();
                        tags.add(tag);
                        listener.onLabelsAdded(tags);
                        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_HISTORY_TAG_BUTTON", map);
                    }
                }
            } else if (TextUtils.equals(mode, "labelDelete")) {
                if (v.getId() == R.id.tags) {
                    String tag = (String) v.getTag(R.id.tags);
                    // Removes the first label equal to the tag text, so with duplicate labels the
                    // earliest copy goes, whichever chip was tapped; the list is refreshed even
                    // without a listener.
                    labels.remove(tag);
                    if (listener != null) {
                        listener.onLabelRemoved(tag);
                        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_DELETE_TAG_BUTTON", map);
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }
}
