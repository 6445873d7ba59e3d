/*
 * Feeds a RecyclerView with check-in campaigns. setDataList copies the given entries into the
 * adapter's own list and triggers a full rebind. onBindViewHolder then fills each row with the
 * campaign name, a formatted sign-up end time and a check-in progress label. Row taps go to the
 * registered OnItemClickListener as the row's current adapter position.
 */
package com.huawei.mycenter.checkin.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.networkapikit.bean.CheckCampaignInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; setDataList refills this same instance in place rather than keeping
     * the caller's list object.
     */
    private List<CheckCampaignInfo> campaignList = new ArrayList<>(4);
    private Context context;
    private OnItemClickListener itemClickListener;

    private static class CampaignViewHolder extends RecyclerView.ViewHolder {
        HwTextView titleText;
        HwTextView endTimeText;
        HwTextView scanButtonText;

        CampaignViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.scan_campaign_title);
            endTimeText = itemView.findViewById(R.id.scan_campaign_end_time);
            scanButtonText = itemView.findViewById(R.id.scan_campaign_scan);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public CheckListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return campaignList == null ? 0 : campaignList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_scan_campaign, parent, false);
        return new CampaignViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int pos) {
        // Name and end time are only written when non-empty, so otherwise those views keep
        // whatever text they already hold.
        CheckCampaignInfo campaignInfo = campaignList.get(pos);
        if (viewHolder instanceof CampaignViewHolder) {
            CampaignViewHolder holder = (CampaignViewHolder) viewHolder;
            if (!TextUtils.isEmpty(campaignInfo.getName())) {
                holder.titleText.setText(campaignInfo.getName());
            }

            if (!TextUtils.isEmpty(campaignInfo.getSignEndTime())) {
                // The end time line is set only when the formatter returns a non-empty string; it
                // is wrapped in the localized end-time template.
                String endTimeFriendly = DateUtil.formatDateTime(context, campaignInfo.getSignEndTime(), null, 0);
                if (!TextUtils.isEmpty(endTimeFriendly)) {
                    holder.endTimeText.setText(context.getString(
                        com.huawei.mycenter.commonkit.R.string.mc_check_in_end_time, endTimeFriendly));
                }
            }
            showCheckInProgress(holder.scanButtonText, campaignInfo.getCheckInNum(), campaignInfo.getTotalAttendNum(),
                com.huawei.mycenter.commonkit.R.string.mc_check_in_continue);
            // The listener must be set before binding; rows bound earlier get no click handler
            // until they are bound again.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than capturing pos, so the index
                        // follows later inserts or moves; it can be RecyclerView.NO_POSITION (-1)
                        // while the row is being removed.
                        itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                    }
                });
            }
        }
    }

    public void setDataList(List<CheckCampaignInfo> dataList) {
        MyCenterLog.info("CheckListAdapter", "setDataList dataList.size = " + dataList.size());

        if (campaignList == null) {
            MyCenterLog.info("CheckListAdapter", "setDataList, mDataList is null and reset value");
            campaignList = new ArrayList<>(4);
        }

        // Clear then addAll keeps the same list instance, and notifyDataSetChanged rebinds every
        // visible row because no finer change information is computed.
        campaignList.clear();
        campaignList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds the button text as checked/total, a line separator, then the hint, and enlarges only
     * the checked count to 18dp. For checkInNum 12 and totalAttendNum 50 the text starts "12/50",
     * and the size span covers indices 0 to 2, the "12".
     */
    private void showCheckInProgress(HwTextView hwTextView, int checkInNum,
                                     int totalAttendNum, int checkInHintId) {
        hwTextView.setText(checkInNum + "/" + totalAttendNum + System.lineSeparator()
            + context.getResources().getString(checkInHintId));
        SpannableStringBuilder scanBtnStyleStr = new SpannableStringBuilder();
        scanBtnStyleStr.append(hwTextView.getText().toString());
        String checkInNumStr = String.valueOf(checkInNum);
        scanBtnStyleStr.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(context, 18)),
            0, checkInNumStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hwTextView.setText(scanBtnStyleStr);
    }
}
