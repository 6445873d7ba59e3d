/*
 * Lists campaigns as rows with a name, a description, an icon and a divider. Tapping a row reports
 * analytics and jumps through IntentHelper to the campaign's target. Extra jump-out reports are
 * sent when that target belongs to another package. The position field is a page step fixed at
 * construction and passed to every jump; it is not a row index. setCampaigns replaces the list and
 * rebinds every row.
 */
package com.huawei.mycenter.campaign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import unnamed.IntentHelper;
import unnamed.MyCenterAnalytics;

/**
 * Campaign recycleview展示数据适配器.
 */
public class SingleCampaignAdapter extends RecyclerView.Adapter<SingleCampaignAdapter.SingleCampaignViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private List<CampaignInfo> campaigns;

    /**
     * Page step sent with every row's jump; not related to the bind position position1.
     */
    private int position;

    /**
     * 构造函数.
     *
     * @param campaigns campaigns
     * @param context   context
     */
    public SingleCampaignAdapter(Context context, List<CampaignInfo> campaigns, int position) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.campaigns = campaigns;
        this.position = position;
    }

    /**
     * 获取item数.
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        if (campaigns == null) {
            return 0;
        }
        return campaigns.size();
    }

    /**
     * Returns the held list itself, so changes to it alter what is displayed.
     */
    public List<CampaignInfo> getCampaigns() {
        return campaigns;
    }

    /**
     * onBindViewHolder.
     *
     * @param holder    SingleCampaignViewHolder
     * @param position1 position
     */
    @Override
    public void onBindViewHolder(SingleCampaignViewHolder holder, int position1) {
        CampaignInfo campaign = campaigns.get(position1);
        // A null element binds nothing and sets no click listener.
        if (campaign == null) {
            return;
        }
        holder.nameView.setText(campaigns.get(position1).getName());
        holder.descView.setText(campaigns.get(position1).getDesc());

        String iconUrl = campaign.getIconURL();
        // A null or empty URL loads the placeholder resource directly, so a recycled row does not
        // keep a previous icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtil.loadStringWithFade(context, holder.iconView, iconUrl,
                    R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
        } else {
            GlideUtil.loadResId(context, holder.iconView, R.drawable.mc_img_place_holder_24,
                    R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
        }

        // appInfo and campaign are captured at bind time; the click listener is rebuilt on each
        // bind.
        AppInfo appInfo = campaign.getAppInfo();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the rapid-click window are ignored before anything is
                // reported or started.
                if (ViewClickUtil.isRapidClick()) {
                    return;
                }
                MyCenterAnalytics.reportCampaignItemClick("SingleCampaignListActivity", campaign.getCampaignID(), campaign.getName());
                IntentHelper.Builder builder = new IntentHelper.Builder();
                builder.setKey("0201");
                builder.setGroup("wellfare_list_page");
                builder.setTag("SingleCampaignListActivity");
                builder.setContext(context);
                builder.setPageStep(position);
                builder.setAppInfo(appInfo);
                builder.setModuleId(campaign.getCampaignID());
                builder.setIntentType(3);
                // The jump result and appInfo are passed on together for reporting.
                IntentHelper.reportJumpResult(builder.build().jump(), appInfo, "SingleCampaignListAdapter");
                // The two extra reports are sent only when appInfo exists and its package differs
                // from the one compared here.
                if (appInfo != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
                    MyCenterAnalytics.reportJumpOutThirdApp(campaign.getCampaignID(), campaign.getName(), appInfo.getPackageName(), "Campaign", false);
                    MyCenterAnalytics.reportCampaignJumpOutMyCenter(campaign.getCampaignID(), campaign.getName(), appInfo.getPackageName(), "Campaign");
                }
            }
        });
        // Example: with three items, position1 2 is the last row, so its divider becomes INVISIBLE
        // and still keeps its space. Rows 0 and 1 show theirs.
        holder.dividerView.setVisibility(position1 == this.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 设置布局.
     *
     * @param parent   parent
     * @param viewType viewType
     * @return SingleCampaignViewHolder
     */
    @Override
    public SingleCampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_myaction_single, parent, false);
        return new SingleCampaignViewHolder(itemView);
    }

    public void setCampaigns(List<CampaignInfo> campaigns) {
        this.campaigns = campaigns;
        // The whole list is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * SingleCampaignViewHolder class.
     */
    class SingleCampaignViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once in the constructor, so binds do not repeat findViewById.
         */
        HwTextView nameView;

        HwTextView descView;

        ImageView iconView;

        View dividerView;

        /**
         * 构造函数.
         *
         * @param itemView itemView
         */
        SingleCampaignViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.descView = itemView.findViewById(R.id.tv_desc);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.dividerView = itemView.findViewById(R.id.view_divider);
        }

    }
}
