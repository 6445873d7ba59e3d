/*
 * A RecyclerView adapter that shows campaigns as rows with a name, a description, an icon and a
 * divider, and reports analytics events when a row is tapped. The list comes from the constructor
 * or from setCampaigns, and getItemCount sizes the list from it. onCreateViewHolder inflates a row
 * whose holder looks up its views once, and onBindViewHolder fills those views and attaches a
 * click listener. A tap does nothing while offline. Otherwise it reports a click, then a jump
 * event built with sourceType and entry type 3, and app-level events when the campaign carries app
 * info for another package.
 */
package com.huawei.mycenter.campaign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.commonkit.util.EventReporter;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class SingleCampaignListAdapter extends RecyclerView.Adapter<SingleCampaignListAdapter.SingleCampaignViewHolder> {
    /**
     * May be null, which getItemCount treats as zero rows; the adapter keeps the caller's list
     * reference rather than a copy.
     */
    private List<CampaignInfo> campaigns;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Passed unchanged into every jump event built on click.
     */
    private int sourceType;

    public SingleCampaignListAdapter(Context context, List<CampaignInfo> campaigns, int sourceType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.campaigns = campaigns;
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public SingleCampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_myaction_single, parent, false);
        return new SingleCampaignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleCampaignViewHolder holder, int position) {
        // A null entry returns early, so the recycled holder keeps the text, icon and listener
        // from its previous binding.
        final CampaignInfo campaign = campaigns.get(position);
        if (campaign == null) {
            return;
        }

        holder.nameText.setText(campaigns.get(position).getName());
        holder.descText.setText(campaigns.get(position).getDesc());
        String iconUrl = campaign.getIconURL();
        // A null or empty URL loads the placeholder drawable, so the icon view is always given a
        // new image.
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideImageLoader.load(context, holder.iconImage, iconUrl, R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
        } else {
            GlideImageLoader.load(context, holder.iconImage, R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
        }

        // Read once at bind time; the listener reads this captured value and campaign, not the
        // list, when tapped.
        final AppInfo appInfo = campaign.getAppInfo();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps return before any reporting.
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }

                AnalyticsReporter.reportCampaignClick("SingleCampaignListActivity",
                        campaign.getCampaignID(), campaign.getName());
                // 埋点需求
                EventReporter.AppJumpBuilder builder = new EventReporter.AppJumpBuilder();
                builder.setEventId("0201");
                builder.setPageName("wellfare_list_page");
                builder.setActivityName("SingleCampaignListActivity");
                builder.setContext(context);
                builder.setSourceType(sourceType);
                builder.setAppInfo(appInfo);
                builder.setCampaignId(campaign.getCampaignID());
                builder.setEntryType(3);
                EventReporter.report(builder.build().getJumpInfo(), appInfo, "SingleCampaignListAdapter");

                // App events are skipped when app info is missing or its package equals
                // "com.huawei.mycenter".
                if (appInfo != null &&
                        !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
                    AnalyticsReporter.reportCampaignApp(campaign.getCampaignID(),
                            campaign.getName(), appInfo.getPackageName(), "Campaign", false);
                    AnalyticsReporter.reportCampaignAppInfo(campaign.getCampaignID(),
                            campaign.getName(), appInfo.getPackageName(), "Campaign");
                }

            }
        });

        // Hides the divider only on the final row: with 5 items, position 4 gets INVISIBLE, which
        // keeps its layout space.
        int lastPosition = getItemCount() - 1;
        holder.dividerView.setVisibility(position == lastPosition ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Replaces the list reference and rebinds every row; a null list shows zero rows.
     */
    public void setCampaigns(List<CampaignInfo> cs) {
        campaigns = cs;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's current list itself, so changes to it affect what is shown.
     */
    public List<CampaignInfo> getCampaigns() {
        return campaigns;
    }

    @Override
    public int getItemCount() {
        return campaigns == null ? 0 : campaigns.size();
    }

    class SingleCampaignViewHolder extends RecyclerView.ViewHolder {
        HwTextView nameText;
        HwTextView descText;
        ImageView iconImage;
        View dividerView;

        SingleCampaignViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            descText = itemView.findViewById(R.id.tv_desc);
            iconImage = itemView.findViewById(R.id.iv_icon);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }
}
