/*
 * Binds a list of the user's campaigns into RecyclerView rows, each showing a title, an image, a
 * time line and a status badge. The constructor keeps the fragment and the list by reference, and
 * every other method reads or changes that same list. selectItem removes a row, fixes up the rows
 * after it, and tells the fragment to show its empty state once nothing is left. onBindViewHolder
 * shows either the sign-in start time or the expiry time, depending on the attend config, then
 * picks the badge text and colour from the campaign's status. setCardBackground paints that badge
 * and mirrors its rounded corner for right-to-left layouts.
 */
package com.huawei.mycenter.campaign.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.campaign.export.adpater.CampaignAdapter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignAttendConfigInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

import unnamed.BasePageFragment;

/**
 * 我的活动
 */
public class MyCampaignAdapter extends CampaignAdapter<MyCampaignAdapter.MyCampaignViewHolder> {
    /**
     * Fragment whose showEmpty is called when selectItem removes the last campaign.
     */
    private BasePageFragment listener;
    /**
     * The caller's list itself, not a copy, so removals in selectItem also shrink the caller's
     * list.
     */
    private List<CampaignInfo> campaigns;

    /**
     * constructor.
     *
     * @param listener notified when the list becomes empty.
     * @param campaigns campaign list.
     */
    public MyCampaignAdapter(BasePageFragment listener, List<CampaignInfo> campaigns) {
        this.listener = listener;
        this.campaigns = campaigns;
    }

    /**
     * When exTime is null the text is not set, so expireView keeps whatever text it already had.
     */
    private void showExpireTime(MyCampaignViewHolder viewHolder, String exTime, Context context) {
        if (exTime != null) {
            String formatTime = DateUtil.formatDateTime(context,
                    exTime, null, 0);
            String expireTime = String.format(Locale.ROOT,
                    context.getString(R.string.mc_rcmd_activity_dead_time), formatTime);
            viewHolder.expireView.setText(expireTime);
        }
    }

    /**
     * get the number of the campaigns.return 0 if the campaigns are null
     *
     * @return the number of campaigns
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        if (campaigns == null) {
            return 0;
        }
        return campaigns.size();
    }

    @Override
    public CampaignInfo getCampaign(int pos) {
        // No bounds check; an out-of-range pos throws from List.get.
        return campaigns.get(pos);
    }

    @Override
    public void selectItem(int position) {
        // Example: with five items, removing position 2 leaves four, and 2 != 4, so positions 2 to
        // 3 are rebound to pick up their new indexes. Removing position 4 leaves size 4, so there
        // is no range update.
        this.notifyItemRemoved(position);
        this.campaigns.remove(position);
        // The empty check runs after the removal, so it sees the shrunken count.
        if (this.getItemCount() == 0) {
            listener.showEmpty();
        }
        if (position != campaigns.size()) {
            this.notifyItemRangeChanged(position, campaigns.size() - position);
        }
    }

    /**
     * onBindViewHolder.
     *
     * @param position position
     * @param viewHolder viewHolder
     */
    @Override
    public void onBindViewHolder(MyCampaignViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        CampaignInfo campaignInfo = campaigns.get(position);
        CampaignAttendConfigInfo attendConfigInfo = campaignInfo.getAttendConfigInfo();
        // The sign-in branch is taken only when an attend config exists and its ticket flag equals
        // 1.
        boolean showTime = attendConfigInfo != null
                && attendConfigInfo.getTicketFlag() == 1;
        // Reset to visible on every bind, because a recycled holder may have been hidden by an
        // earlier row that had no start time.
        viewHolder.expireLayout.setVisibility(View.VISIBLE);
        // 可签到
        if (showTime) {
            String startTime = attendConfigInfo.getSignStartTime();
            if (startTime != null) {
                String formatTime = DateUtil.formatDateTime(context,
                        startTime, null, 1);
                String sceneTime = String.format(Locale.ROOT,
                        context.getString(R.string.mc_my_campaign_scene_time), formatTime);
                viewHolder.expireView.setText(sceneTime);
            } else {
                // A ticketed campaign without a start time hides the whole time line rather than
                // falling back to the expiry time.
                viewHolder.expireLayout.setVisibility(View.GONE);
            }
        } else {
            // 不可签到，展示过期时间
            showExpireTime(viewHolder, campaignInfo.getExpireTime(), context);
        }
        // A campaign counts as ended when its status is 3 or its enable status is 1. Ended
        // campaigns get the shadow overlay and the ended badge, whether or not they are ticketed.
        int campaignS = campaignInfo.getStatus();
        int enableS = campaignInfo.getEnableStatus();
        //判断是否结束(始终展示灰色图标)
        if (campaignS == 3
                || enableS == 1) {
            viewHolder.shadowView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText(context.getString(R.string.mc_campaign_end));
            setCardBackground(viewHolder.statusView, R.color.mc_campaign_card_checked);
        } else {
            viewHolder.shadowView.setVisibility(View.GONE);
            //是否是报名签到系列
            if (!showTime) {
                // Non-ticketed campaigns that have not ended show no badge.
                viewHolder.statusView.setVisibility(View.GONE);
            } else {
                viewHolder.statusView.setVisibility(View.VISIBLE);
                int userAttendStatus = campaignInfo.getUserAttendStatus();
                // Only an attend status of 2 gets the checked text and colour; any other value,
                // including unknown ones, shows as unchecked.
                if (userAttendStatus != 2) {
                    viewHolder.statusView.setText(
                            context.getString(R.string.mc_my_campaign_unchecked));
                    setCardBackground(viewHolder.statusView, R.color.mc_campaign_card_unchecked);
                } else {
                    viewHolder.statusView.setText(context.getString(R.string.mc_my_campaign_checked));
                    setCardBackground(viewHolder.statusView, R.color.mc_campaign_card_checked);
                }
            }
        }
        viewHolder.titleView.setText(campaignInfo.getName());
        String picUrl = campaignInfo.getPicForListPageURL();
        // The same placeholder drawable is passed for both fallback arguments.
        GlideUtil.loadStringWithFade(context, viewHolder.iconView, picUrl,
                R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
    }

    /**
     * Changes the view's existing background in place when there is one. The cast requires that
     * background to be a GradientDrawable or null.
     */
    private void setCardBackground(View view, @ColorRes int colorId) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        if (bg == null) {
            bg = new GradientDrawable();
        }
        bg.setColor(ResourceUtil.getColor(colorId));
        int radius = ResourceUtil.getDimensionPixelSize(R.dimen.radius_l);
        float[] cornerRadii;
        // Radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left.
        // Right-to-left rounds only the bottom-right corner, and left-to-right rounds only the
        // bottom-left.
        if (LanguageUtil.isRtlLayout()) {
            cornerRadii = new float[]{0, 0, 0, 0, radius, radius, 0, 0};
        } else {
            cornerRadii = new float[]{0, 0, 0, 0, 0, 0, radius, radius};
        }
        bg.setCornerRadii(cornerRadii);
        view.setBackground(bg);
    }

    /**
     * onCreateViewHolder.
     *
     * @param parent viewGroup
     * @param viewType viewType.
     * @return MyCampaignViewHolder.
     */
    @Override
    public MyCampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_campaign, parent, false);
        return new MyCampaignViewHolder(itemView);
    }

    /**
     * inner class of MyCampaignViewHolder.
     */
    class MyCampaignViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once in the constructor, so binds do not repeat findViewById.
         */
        ImageView iconView;

        HwTextView titleView;

        LinearLayout expireLayout;

        HwTextView expireView;

        View shadowView;

        HwTextView statusView;

        /**
         * 获取视图
         *
         * @param itemView itemView
         */
        MyCampaignViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.iv_goods);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.expireLayout = itemView.findViewById(R.id.ll_expireTime);
            this.expireView = itemView.findViewById(R.id.txt_expireTime);
            this.shadowView = itemView.findViewById(R.id.view_shadow);
            this.statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
