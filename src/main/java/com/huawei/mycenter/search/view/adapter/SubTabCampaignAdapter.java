/*
 * Lists campaign sub-tab results and picks each row's layout from the append block its extension
 * JSON holds. getItemViewType parses the JSON, and onCreateViewHolder maps the resulting type to a
 * holder. onBindViewHolder binds news rows with the extra campaign callback and all other rows
 * with the shared listener. addReviewNumber rewrites the stored JSON of one result, so the next
 * bind shows the new review count.
 */
package com.huawei.mycenter.search.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.JsonUtil;

import com.huawei.mycenter.search.view.adapter.holder.SubTabCampaignBaseViewHolder;
import com.huawei.mycenter.search.view.adapter.holder.SubTabCampaignViewHolder;
import com.huawei.mycenter.search.view.adapter.holder.SubTabInformationViewHolder;
import com.huawei.mycenter.search.view.adapter.holder.SubTabWelfareViewHolder;

import unnamed.MyCenterLog;

public class SubTabCampaignAdapter extends AbsBaseSubTabSearchAdapter<SubTabCampaignBaseViewHolder> {

    private SubTabCampaignBaseViewHolder.StringCallback campaignListener;

    public SubTabCampaignAdapter(Context context) {
        super(context);
    }

    @Override
    public void addReviewNumber(String campaignId) {
        // Empty or null ids are rejected before the scan, so the equals call below always has a
        // non-null receiver.
        if (TextUtils.isEmpty(campaignId)) {
            MyCenterLog.w("SubTabCampaignAdapter", "addReviewNumber campaginId isEmpty");
            return;
        }
        if (results == null) {
            return;
        }
        for (SearchResultInfo resultInfo : results) {
            if (resultInfo == null) {
                continue;
            }

            // Only the first matching result that has a news block is changed. Matches whose JSON
            // lacks that block are skipped, and the scan goes on.
            if (campaignId.equals(resultInfo.getId())) {
                // 找到需要修改的数据，执行修改
                ExtensionInfo extensionInfo = JsonUtil.fromJson(resultInfo.getExtensionInfo(), ExtensionInfo.class);
                if (extensionInfo == null) {
                    continue;
                }
                ExtensionInfo.HotAppendInfo hotAppendInfo = extensionInfo.getNewsAppendInfo();
                if (hotAppendInfo == null) {
                    continue;
                }
                // Raises the count by one, for example from 7 to 8. The whole object is then
                // serialized back into the result so later binds read the new value.
                hotAppendInfo.setReviewNum(hotAppendInfo.getReviewNum() + 1);
                resultInfo.setExtensionInfo(JsonUtil.toJson(extensionInfo));
                notifyDataSetChanged();
                MyCenterLog.i("SubTabCampaignAdapter", "addReviewNumber success");
                break;
            }
        }
    }

    @NonNull
    @Override
    public SubTabCampaignBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MyCenterLog.d("SubTabCampaignAdapter", "onCreateViewHolder viewType -- " + viewType);
        // Type 3 gets the news layout and type 5 the welfare layout; type 4 and type 0 both fall
        // through to the campaign layout.
        if (viewType == 3) {
            // 资讯广场
            return new SubTabInformationViewHolder(inflater.inflate(R.layout.item_search_sub_information, viewGroup, false), context);
        } else if (viewType == 5) {
            return new SubTabWelfareViewHolder(inflater.inflate(R.layout.item_search_sub_welfare, viewGroup, false), context);
        }
        return new SubTabCampaignViewHolder(inflater.inflate(R.layout.item_search_sub_campaign, viewGroup, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull SubTabCampaignBaseViewHolder holder, int position) {
        MyCenterLog.d("SubTabCampaignAdapter", "onBindViewHolder");
        if (holder instanceof SubTabInformationViewHolder) {
            SubTabInformationViewHolder viewHolder = (SubTabInformationViewHolder) holder;
            // Only news rows receive campaignListener; the other holders also get the end-time
            // icon tint.
            viewHolder.bindWithCallback(results.get(position), keywords, position, listener, campaignListener);
        } else {
            holder.bind(results.get(position), keywords, position, listener);
            holder.tintEndTimeIcon();
        }
        // The holder receives the list size, not the row position.
        holder.setPosition(results.size());
        holder.setDividerVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    public void setCampaignListener(SubTabCampaignBaseViewHolder.StringCallback campaignListener) {
        this.campaignListener = campaignListener;
    }

    @Override
    public int getItemViewType(int position) {
        // type 0 是一般数据类型
        int type = 0;
        // The JSON is parsed on every call. When several blocks are present, campaign wins over
        // welfare and welfare wins over news; for example, JSON with both a campaign and a news
        // block yields 4.
        if (results != null && results.size() > 0) {
            SearchResultInfo info = results.get(position);
            ExtensionInfo extensionInfo = JsonUtil.fromJson(info.getExtensionInfo(), ExtensionInfo.class);
            if (extensionInfo != null) {
                if (extensionInfo.getCampaignAppendInfo() != null) {
                    // 是活动条目
                    type = 4;
                } else if (extensionInfo.getWelfareAppendInfo() != null) {
                    type = 5;
                } else if (extensionInfo.getNewsAppendInfo() != null) {
                    // 资讯广场
                    type = 3;
                }
            }
        }
        return type;
    }
}
