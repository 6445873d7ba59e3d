/*
 * Adapter for the hot campaign and hot welfare tabs, built on HotBaseAdapter. Each row shows the
 * list picture, the title and an expiry line. It adds a comment count when comments are allowed
 * and an ended tag once the expiry time has passed. The row's accessibility description is built
 * in a StringBuilder from the same texts. The type passed to the constructor picks the click event
 * that onItemClick reports, and a type of 5 also disables clicks on expired rows.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;
import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;

public class HotCampaignTabAdapter extends HotBaseAdapter<HotCampaignTabAdapter.CampaignViewHolder> {
    /**
     * 0 reports hot-campaign clicks and any other value reports hot-welfare clicks; 5 also makes
     * expired rows unclickable.
     */
    private int type;

    public HotCampaignTabAdapter(Context context, List<CampaignInfo> campaigns, int type) {
        super(campaigns, context);
        this.type = type;
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_campaign_tab, parent, false);
        return new CampaignViewHolder(itemView);
    }

    /**
     * Linear search that returns the first non-null entry whose content id equals the campaign id.
     * An empty id or no match gives null, and the comment area is then hidden.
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
     * Called from CampaignClickListener after the jump request. The listener has already checked
     * that the position is in range.
     */
    void onItemClick(int position) {
        CampaignInfo campaign = campaigns.get(position);
        if (campaign == null) {
            return;
        }
        String eventName = campaign.getName();
        String eventValue = campaign.getCampaignType();
        // The event name depends on type: 0 gives the hot campaign event, and for example 5 gives
        // the hot welfare event.
        AnalyticsReporter.reportClickEvent(type == 0
                        ? "MYCENTER_CLICK_HOME_CLICK_HOT_CAMPAIGN"
                        : "MYCENTER_CLICK_HOME_CLICK_HOT_WELFARE", eventName, eventValue,
                campaign.getCampaignID(), position);
        // Type 1 campaigns also get their own campaign click report.
        if ("1".equals(eventValue)) {
            AnalyticsReporter.reportCampaignClick(campaign.getCampaignID(), eventName, null, position);
        }
    }

    @Override
    public void appendCampaigns(List<CampaignInfo> newCampaigns) {
        // A null batch is ignored. If no list exists yet, the new list becomes the backing list,
        // and later appends and clears change that same list.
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
    public void onBindViewHolder(@NonNull HotCampaignTabAdapter.CampaignViewHolder holder, int position) {
        // An empty list-page URL sets the placeholder directly instead of going through the image
        // loader.
        if (TextUtils.isEmpty(campaigns.get(position).getPicForListPageURL())) {
            holder.picture.setImageResource(2131232238);
        } else {
            GlideImageLoader.loadImage(context, holder.picture,
                    campaigns.get(position).getPicForListPageURL(), 2131232238,
                    2131232238);
        }

        if (DarkModeUtil.isDarkMode(context)) {
            holder.arrowIcon.setColorFilter(context.getColor(2131100981));
        }

        holder.titleText.setText(campaigns.get(position).getName());
        String timeEnd = campaigns.get(position).getExpireTime();
        StringBuilder builder = new StringBuilder();
        builder.append(campaigns.get(position).getName()).append(" ");
        // Formats the raw expire time with DateUtil and inserts it into a string resource. The
        // resulting text is also added to the description.
        holder.expireText.setText(String.format(Locale.ROOT, context.getString(2131427413),
                DateUtil.formatDateTime(context, timeEnd, null, 0)));
        builder.append(holder.expireText.getText()).append(" ");
        CommentCount count = findCommentCount(campaigns.get(position).getCampaignID());
        // The count is shown only when a matching entry exists and its commentAllowed is "1". The
        // latest total is parsed as an int and formatted by CountFormatUtils, and the formatted
        // text, not the raw number, goes into the description.
        if ((count != null) && ("1".equals(count.getCommentAllowed()))) {
            holder.commentLayout.setVisibility(View.VISIBLE);
            holder.commentCountText.setText(CountFormatUtils.formatCount(Integer.parseInt(count.getLatestTotal()),
                    context));
            builder.append(ResourceUtil.getString(2131428543)).append(" ").append(
                    holder.commentCountText.getText());
        } else {
            holder.commentLayout.setVisibility(View.GONE);
        }
        // If parsing timeEnd throws, both values stay 0. The type 5 check below then compares 0 <
        // 0 and keeps the row clickable.
        long timeInNum = 0;
        long currentTimeInNum = 0;
        try {
            timeInNum = Long.parseLong(timeEnd);
            currentTimeInNum = Long.parseLong(DateUtil.getCurrentTimestamp());
            // A past expiry shows the ended tag, for example an end of 1000 against a current time
            // of 2000. An unparsable value goes to the catch block, which hides the tag.
            if (!TextUtils.isEmpty(timeEnd) && (timeInNum
                    < currentTimeInNum)) {
                holder.endedTag.setVisibility(View.VISIBLE);
            } else {
                holder.endedTag.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            MyCenterLog.error("HotCampaignTabAdapter", "timeEnd or currentUtcTime NumberFormatException");
            holder.endedTag.setVisibility(View.GONE);
        }
        // 是否可点击
        boolean enableClick = true;
        // Only type 5 disables clicks on expired rows; other types stay clickable after expiry and
        // show only the ended tag.
        if (type == 5 && timeInNum < currentTimeInNum) {
            enableClick = false;
        }
        // Each bind creates a new listener that captures the current position and click flag.
        holder.root.setOnClickListener(new CampaignClickListener(this, position, enableClick));
        // The description holds the name, the expiry text and, when shown, the comment label and
        // count, separated by spaces.
        holder.itemView.setContentDescription(builder);
    }

    @Override
    public void clearCampaigns() {
        super.clearCampaigns();
    }

    /**
     * Only comment counts are merged; this adapter does not use the review statistics argument.
     * Each incoming count replaces an equal entry (List.remove uses equals) and is appended at the
     * end. The list is redrawn whenever a counts list was given.
     */
    @Override
    public void updateStatistics(List<CommentCount> commentCounts,
                                 List<CampaignReviewStatisticInfo> campaignReviewStatisticInfos) {
        if (commentCounts != null) {
            for (CommentCount count : commentCounts) {
                this.commentCounts.remove(count);
                this.commentCounts.add(count);
            }
        }
        if (commentCounts != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one item_hot_campaign_tab row, looked up once when the holder is created.
     */
    static class CampaignViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        ImageView picture;
        TextView titleText;
        TextView expireText;
        TextView commentCountText;
        TextView endedTag;
        LinearLayout commentLayout;
        ImageView arrowIcon;

        private CampaignViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.campaign_tab_layout);
            picture = itemView.findViewById(R.id.campaign_card_picture);
            titleText = itemView.findViewById(R.id.campaign_card_text_title);
            expireText = itemView.findViewById(R.id.campaign_card_text_expire);
            commentCountText = itemView.findViewById(R.id.campaign_card_text_comment_count);
            endedTag = itemView.findViewById(R.id.ended_tag);
            commentLayout = itemView.findViewById(R.id.layout_comment);
            arrowIcon = itemView.findViewById(R.id.arrow_icon);
        }
    }
}
