/*
 * Lists topics in one of two modes: Topic rows appended through addTopics, or TopicProfile rows
 * whose titles are highlighted with the shared search keyword. The showingProfiles flag picks
 * which list getItemCount and onBindViewHolder read, and addTopics turns it off. In both modes a
 * tap reports the topic id and title through TopicClickListener. Holders pick line count and text
 * size from the font scale.
 */
package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {
    private List<Topic> topics;

    private List<TopicProfile> topicProfiles;

    private TopicClickListener clickListener;

    /**
     * Picks the profile list over the topic list for counting and binding. addTopics sets it to
     * false.
     */
    private boolean showingProfiles;
    private final Context context;

    public TopicListAdapter(Context context) {
        this.context = context;
        this.topics = new ArrayList<>();
        this.topicProfiles = new ArrayList<>();
    }

    /**
     * Static, so one keyword is shared by every adapter instance and read by each holder in
     * highlightTitle.
     */
    private static String searchKeyword;
    private void onProfileClick(TopicProfile topicProfile, View view) {
        if (clickListener != null) {
            clickListener.onTopicClicked(topicProfile.getTopicID(), topicProfile.getTitle());
        }
    }

    /**
     * Topics that are null or have no profile are ignored, so their taps report nothing.
     */
    private void onTopicClick(int position, View view) {
        if (clickListener != null) {
            Topic topic = topics.get(position);
            if (topic == null || topic.getProfile() == null) {
                return;
            }
            clickListener.onTopicClicked(topic.getProfile().getTopicID(), topic.getProfile().getTitle());
        }
    }

    /**
     * Empties both lists and refreshes everything, whichever mode is showing.
     */
    public void clear() {
        topics.clear();
        topicProfiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the profile id of the last loaded topic. Returns null when no topics are loaded or
     * the last topic has no profile.
     */
    public String getLastTopicId() {
        if (this.topics.size() < 1) {
            return null;
        }
        TopicProfile profile = topics.get(topics.size() - 1).getProfile();
        return profile != null ? profile.getTopicID() : null;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, int position) {
        View.OnClickListener clickListener;
        // In profile mode, a position past the profile list returns before any listener is set.
        if (showingProfiles) {
            if (position >= topicProfiles.size()) {
                return;
            }
            final TopicProfile topicProfile = topicProfiles.get(position);
            holder.highlightTitle(topicProfile.getTitle());
            clickListener = (v) -> onProfileClick(topicProfile, v);
        } else {
            holder.bind(topics.get(position));
            clickListener = (v) -> onTopicClick(position, v);
        }
        holder.setItemClickListener(clickListener);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
        return new TopicViewHolder(view, context);
    }

    public void setOnTopicClickListener(TopicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends rather than replaces and switches to topic mode. A full refresh follows because the
     * mode and item count may both change.
     */
    public void addTopics(List<Topic> topics) {
        showingProfiles = false;
        this.topics.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showingProfiles ? topicProfiles.size() : topics.size();
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        private Topic topic;

        private TopicProfile profile;

        private HwTextView titleView;

        private final TextView hotView;

        private View dividerView;

        private Context context;
        private TopicViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            titleView = itemView.findViewById(R.id.topicText);
            hotView = itemView.findViewById(R.id.tv_hot);
            dividerView = itemView.findViewById(R.id.view_divider);
            // Large font allows two title lines and scales both the title and the hot label text
            // by 1.75 from their base sizes. Otherwise the title is kept to one line.
            if (FontScaleUtils.isLargeFont(context)) {
                titleView.setMaxLines(2);
                FontScaleUtils.setScaledTextSize(titleView,
                        (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.emui_text_size_body1), 1.75f);
                FontScaleUtils.setScaledTextSize(hotView,
                        (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.emui_text_size_caption1), 1.75f);
            } else {
                titleView.setMaxLines(1);
            }
        }

        /**
         * The hot label is shown only when the profile's extensions JSON has isHot equal to "1";
         * any other value hides it.
         */
        private void bind(Topic topic) {
            this.topic = topic;
            this.profile = topic.getProfile();

            if (profile != null) {
                titleView.setText(profile.getTitle());
                Map<String, String> map = JsonUtil.fromJson(profile.getExtensions(), HashMap.class);
                if (map != null) {
                    String isHot = map.get("isHot");
                    hotView.setVisibility("1".equals(isHot) ? View.VISIBLE : View.GONE);
                }
            }

            // The first row has no divider, so dividers only separate rows.
            dividerView.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }

        private void highlightTitle(String title) {
            SpannableString span = TextHighlight.highlight(context, title, searchKeyword);
            titleView.setText(span);
            dividerView.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }

        public void setItemClickListener(View.OnClickListener clickListener) {
            itemView.setOnClickListener(clickListener);
        }
    }

    public interface TopicClickListener {
        void onTopicClicked(String topicId, String title);
    }
}
