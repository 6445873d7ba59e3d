/*
 * Lists recommended topics, capped at three, and reports which one the user picks. Each row stores
 * its position as a view tag when bound. One shared click listener reads that tag to find the
 * topic, passes its id and title to the registered listener, and logs an analytics click.
 */
package com.huawei.mycenter.community.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class RecommendTopicListAdapter extends RecyclerView.Adapter<RecommendTopicListAdapter.TopicViewHolder> {

    private List<Topic> topics = new ArrayList<>();

    private OnTopicClickListener listener;

    /**
     * Shared by all rows. Taps are ignored when no listener is set, and also when the tag is not
     * an Integer or the topic or its profile is missing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag = "RecommendTopicListAdapter";
            if (listener == null) {
                return;
            }
            if (v == null) {
                return;
            }
            if (topics == null) {
                return;
            }
            Object object = v.getTag();
            if (!(object instanceof Integer)) {
                MyCenterLog.error(tag, "tag is not int type");
                return;
            }
            int position = (int) object;
            // The tag holds the position from the last bind, so it indexes the list as it was at
            // that bind.
            Topic topic = topics.get(position);
            if (topic == null) {
                return;
            }
            TopicProfile profile = topic.getProfile();
            if (profile == null) {
                return;
            }
            String topicTitle = profile.getTitle();
            String topicId = profile.getTopicID();
            listener.onTopicSelected(topicId, topicTitle);
            AnalyticsReporter.reportClick("CLICK_TOPIC_LIST_ITEM", "TOPIC",
                    topicId, topicTitle, "PublishPostActivity", "RECOMMEND_TOPIC", null, null,
                    null, null, null, null, Integer.valueOf(position));
        }
    };

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        private HwTextView topicText;
        private final TextView hotTag;

        private TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.recommend_topicText);
            hotTag = itemView.findViewById(R.id.tv_hot);
        }

        private void bindTopic(Topic topic) {
            TopicProfile profile = topic.getProfile();
            if (profile != null) {
                topicText.setText(profile.getTitle());
            }
            // The hot label is visible only when isHot equals 1.
            hotTag.setVisibility(topic.getIsHot() == 1 ? View.VISIBLE : View.GONE);
        }

        /**
         * Stores the row's position for the shared click listener to read.
         */
        public void bindItem(View.OnClickListener clickListener, int pos) {
            itemView.setTag(pos);
            itemView.setOnClickListener(clickListener);
        }
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item_topic_list, null);
        TopicViewHolder mTopicViewHolder = new TopicViewHolder(view);
        return mTopicViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.bindTopic(topics.get(position));
        holder.bindItem(itemClickListener, position);
    }

    // Shows at most the first three topics.
    public void setTopics(List<Topic> topics) {
        if (this.topics != null) {
            this.topics.clear();
            // Copies elements into the adapter's own list. For example, a list of 5 topics keeps
            // indices 0 to 2, and a list of 2 keeps both.
            if (topics.size() > 2) {
                this.topics.addAll(topics.subList(0, 3));
            } else {
                this.topics.addAll(topics);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws every row.
     */
    public void clearTopics() {
        if (topics != null) {
            topics.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the selected topic's id first and its title second.
     */
    public interface OnTopicClickListener {
        void onTopicSelected(String topicId, String topicName);
    }
}
