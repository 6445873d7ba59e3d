/*
 * Adapter for the hot information tab, built on HotBaseAdapter. Rows show a picture and a title,
 * plus an optional comment count, review count and release time. loadConfig reads a switch from
 * SwitchConfig for each of these, and the two counts also need matching statistics. Comment counts
 * and review statistics arrive through updateStatistics and are looked up by campaign id on bind.
 * After a row's jump, onItemClick reports analytics, calls the OnCampaignSelectedListener and
 * raises the local review number, which shows on the next bind.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.SwitchConfig;

public class HotInformationTabAdapter extends HotBaseAdapter<HotInformationTabAdapter.InformationViewHolder> {
    /**
     * Optional. Without it, onItemClick skips both the callback and the local review increment.
     */
    private OnCampaignSelectedListener listener;
    /**
     * Review statistics per campaign id; updateStatistics merges them and incrementReviewNum edits
     * them in place.
     */
    private List<CampaignReviewStatisticInfo> reviewStats = new ArrayList<>();

    /**
     * Switch values read by loadConfig. A value of 1 turns on the comment count, review count and
     * release time respectively, and any other value hides them.
     */
    private int commentType;

    private int reviewType;

    private int activeType;

    public HotInformationTabAdapter(Context context, List<CampaignInfo> campaigns) {
        super(campaigns, context);
        // The switches are read once here; picking up later changes needs an explicit loadConfig
        // call and a redraw.
        loadConfig();
    }

    @NonNull
    @Override
    public InformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131624041, parent, false);
        return new InformationViewHolder(itemView);
    }

    /**
     * Returns the first non-null comment entry whose content id matches, or null for an empty id
     * or no match.
     */
    private CommentCount findCommentCount(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return null;
        }
        for (CommentCount count : commentCounts) {
            if ((count == null) || !contentId.equals(count.getContentId())) {
                continue;
            }
            return count;
        }
        return null;
    }

    /**
     * Returns the first non-null statistic whose campaign id matches, or null for an empty id or
     * no match.
     */
    private CampaignReviewStatisticInfo findReviewStatistic(String campaignId) {
        if (TextUtils.isEmpty(campaignId)) {
            return null;
        }
        for (CampaignReviewStatisticInfo stats : reviewStats) {
            if ((stats == null) || !campaignId.equals(stats.getCampaignID())) {
                continue;
            }
            return stats;
        }
        return null;
    }

    /**
     * Adds one to the first matching statistic, so 41 becomes 42; with no entry for the id nothing
     * changes. It does not notify the RecyclerView, so the new number appears on the next bind.
     */
    private void incrementReviewNum(String campaignId) {
        if (TextUtils.isEmpty(campaignId)) {
            return;
        }
        int length = reviewStats.size();
        for (int i = 0; i < length; i++) {
            if ((reviewStats.get(i) == null) || !campaignId.equals(reviewStats.get(i).getCampaignID())) {
                continue;
            }
            int num = reviewStats.get(i).getReviewNum() + 1;
            reviewStats.get(i).setReviewNum(num);
            break;
        }
    }

    /**
     * Reached from CampaignClickListener after the jump to the target app has been requested.
     */
    void onItemClick(int position) {
        CampaignInfo campaign = campaigns.get(position);
        if (campaign == null) {
            return;
        }

        //上报点击事件
        String eventName = campaign.getName();
        String eventValue = campaign.getCampaignType();
        AnalyticsReporter.reportClickEvent("MYCENTER_CLICK_HOME_CLICK_HOT_INFORMATION", eventName, eventValue,
                campaign.getCampaignID(), position);
        if ("1".equals(eventValue)) {
            AnalyticsReporter.reportCampaignClick(campaign.getCampaignID(), eventName, null, position);
        }
        // The local review count is raised only when a listener is set, together with the
        // callback.
        if (listener != null) {
            listener.onCampaignSelected(campaigns.get(position).getCampaignID());
            incrementReviewNum(campaigns.get(position).getCampaignID());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotInformationTabAdapter.InformationViewHolder holder, int position) {
        // The URL is passed to the loader even when empty, with the same placeholder for loading
        // and error.
        GlideImageLoader.loadImage(context,
                holder.picture,
                campaigns.get(position).getPicForListPageURL(),
                2131232235,
                2131232235);
        holder.titleText.setText(campaigns.get(position).getName());
        StringBuilder builder = new StringBuilder();
        builder.append(campaigns.get(position).getName()).append(" ");
        // The comment count needs the switch on, a matching entry and commentAllowed equal to "1";
        // otherwise the area is hidden.
        if (commentType == 1) {
            CommentCount count = findCommentCount(campaigns.get(position).getCampaignID());

            if ((count != null) && ("1".equals(count.getCommentAllowed()))) {
                holder.commentLayout.setVisibility(View.VISIBLE);
                int commentCountNumber = Integer.parseInt(count.getLatestTotal());
                holder.commentCountText.setText(CountFormatUtils.formatCount(commentCountNumber, context));
                builder.append(ResourceUtil.getString(2131428543)).append(" ").append(
                        holder.commentCountText.getText()).append(" ");
            } else {
                holder.commentLayout.setVisibility(View.GONE);
            }
        } else {
            holder.commentLayout.setVisibility(View.GONE);
        }

        if (reviewType == 1) {
            CampaignReviewStatisticInfo stats = findReviewStatistic(campaigns.get(position).getCampaignID());

            // The review count also needs the campaign's own showReviewStatistic flag to equal 1.
            if ((stats != null) && 1 == campaigns.get(position).getShowReviewStatistic()) {
                holder.reviewLayout.setVisibility(View.VISIBLE);
                holder.reviewCountText.setText(CountFormatUtils.formatCount(stats.getReviewNum(), context));
                builder.append(ResourceUtil.getString(2131427906)).append(" ").append(
                        holder.reviewCountText.getText()).append(" ");
            } else {
                holder.reviewLayout.setVisibility(View.GONE);
            }
        } else {
            holder.reviewLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new CampaignClickListener(this, position, true));

        // The last row hides its divider with INVISIBLE, so the divider keeps its space in the
        // layout.
        if (position == (getItemCount() - 1)) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // When the release time switch is on, the text is always visible, even if empty because
        // the campaign has no active time. It is the last part of the description.
        if (activeType == 1) {
            holder.activeTimeText.setVisibility(View.VISIBLE);
            String activeTime = campaigns.get(position).getActiveTime();
            if (!TextUtils.isEmpty(activeTime)) {
                holder.activeTimeText.setText(DateUtil.getDateOrTimeString(context, activeTime));
            } else {
                holder.activeTimeText.setText("");
            }
            builder.append(holder.activeTimeText.getText());
        } else {
            holder.activeTimeText.setVisibility(View.GONE);
        }

        // New params are set on every bind: full width, wrap-content height, and 2 dp left and
        // right margins converted to pixels by DisplayUtil.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DisplayUtil.dpToPx(context, 2.0f), 0,
                DisplayUtil.dpToPx(context, 2.0f), 0);

        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setContentDescription(builder);
    }

    public void setListener(OnCampaignSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendCampaigns(List<CampaignInfo> newCampaigns) {
        // A null batch is ignored. If no list exists yet, the new list becomes the backing list
        // and is changed by later appends and clears.
        if (newCampaigns == null) {
            return;
        }
        if (campaigns == null) {
            campaigns = newCampaigns;
        } else {
            campaigns.addAll(newCampaigns);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearCampaigns() {
        super.clearCampaigns();
    }

    @Override
    public void updateStatistics(List<CommentCount> commentCounts,
                                 List<CampaignReviewStatisticInfo> campaignReviewStatisticInfos) {
        // Each incoming count or statistic replaces an equal entry (by equals) and is appended at
        // the end. A redraw happens when either list was given, even if it is empty.
        if (commentCounts != null) {
            for (CommentCount count : commentCounts) {
                this.commentCounts.remove(count);
                this.commentCounts.add(count);
            }
        }
        if (campaignReviewStatisticInfos != null) {
            for (CampaignReviewStatisticInfo stats : campaignReviewStatisticInfos) {
                this.reviewStats.remove(stats);
                this.reviewStats.add(stats);
            }
        }
        if (commentCounts != null || campaignReviewStatisticInfos != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Public so the switches can be read again; rows already bound show the new values only after
     * a redraw.
     */
    public void loadConfig() {
        commentType = SwitchConfig.getCommentControl();
        reviewType = SwitchConfig.getReviewControl();
        activeType = SwitchConfig.getReleaseTimeControl();
    }

    /**
     * Receives the campaign id of the clicked row, after analytics have been reported.
     */
    public interface OnCampaignSelectedListener {
        void onCampaignSelected(String campaignId);
    }

    /**
     * View references for one information row, looked up once when the holder is created.
     */
    static class InformationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout commentLayout;
        LinearLayout reviewLayout;
        ImageView picture;
        TextView titleText;
        TextView commentCountText;
        TextView reviewCountText;
        View divider;
        TextView activeTimeText;

        private InformationViewHolder(View itemView) {
            super(itemView);
            commentLayout = itemView.findViewById(R.id.layout_comment);
            reviewLayout = itemView.findViewById(R.id.layout_review);
            picture = itemView.findViewById(R.id.information_picture);
            titleText = itemView.findViewById(R.id.information_text_title);
            commentCountText = itemView.findViewById(R.id.information_text_comment_count);
            reviewCountText = itemView.findViewById(R.id.information_text_review_count);
            divider = itemView.findViewById(R.id.divider_line);
            activeTimeText = itemView.findViewById(R.id.active_time_text);
        }
    }
}
