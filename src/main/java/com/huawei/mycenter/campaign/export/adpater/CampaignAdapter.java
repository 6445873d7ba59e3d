/*
 * Abstract RecyclerView adapter over campaign entries that lets callers mark one position as
 * selected and read the CampaignInfo at a position.
 */
package com.huawei.mycenter.campaign.export.adpater;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;

public abstract class CampaignAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    public abstract void selectItem(int position);

    public abstract CampaignInfo getCampaign(int position);
}
