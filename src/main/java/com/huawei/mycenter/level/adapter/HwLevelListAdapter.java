/*
 * Groups score records by month for the grouped adapter. Each McScoreDetail becomes one header
 * showing its month and total, with its McScoreInfo items as the children. appendDetails either
 * rebuilds or extends the group list, merges a first detail whose month matches the last group,
 * and then hands the list to the base class. getLatestOpTime reads the op time of the final item
 * shown. Binding pads every row to the column's outer padding and hides the separator under each
 * group's last child.
 */
package com.huawei.mycenter.level.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonPreferences;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

public class HwLevelListAdapter extends GroupedRecyclerAdapter<HwLevelListAdapter.TitleHolder, HwLevelListAdapter.EnergyItemHolder> {
    private List<GroupData<McScoreDetail, McScoreInfo>> groups = new ArrayList<>();

    private Context context;

    public HwLevelListAdapter(Context context) {
        this.context = context;
    }

    public long getLatestOpTime() {
        // Returns the op time of the final item in the final group, or the current time when there
        // are no groups or that group has no items.
        if (groups.size() > 0) {
            List<McScoreInfo> infos = groups.get(groups.size() - 1).getInfos();
            if (infos != null && infos.size() > 0) {
                return infos.get(infos.size() - 1).getOpTime();
            }
        }
        return System.currentTimeMillis();
    }

    @Override
    public void onGroupClick(Boolean expandState, TitleHolder titleHolder, int groupIndex) {

    }

    @Override
    public void onChildClick(EnergyItemHolder energyItemHolder, int groupIndex, int childIndex) {

    }

    public List<GroupData<McScoreDetail, McScoreInfo>> getGroups(){
        return groups;
    }

    /**
     * When isSetData is false, all groups are replaced; when true, details are appended. A first
     * detail with the same non-null month as the last group is merged into it and removed from
     * details, which changes the caller's list. With a last group "202305" and incoming "202305",
     * "202304", only "202304" becomes a new group.
     */
    public void appendDetails(List<McScoreDetail> details,boolean isSetData) {
        if (!isSetData) {
            groups.clear();
        }
        McScoreDetail oldScoreDetail = null;
        if (groups.size() > 0) {
            oldScoreDetail = groups.get(groups.size() - 1).getDetail();
        }

        McScoreDetail newScoreDetail = null;
        if (details.size() > 0) {
            newScoreDetail = details.get(0);
        }

        if (oldScoreDetail != null && newScoreDetail != null && oldScoreDetail.getMonth() != null && oldScoreDetail.getMonth().equals(newScoreDetail.getMonth())) {
            // Items are added through the last group's detail list, the same getter that group's
            // infos came from when it was built. That detail's total value stays as it was.
            List<McScoreInfo> infos = groups.get(groups.size() - 1).getDetail().getMcScoreInfos();
            infos.addAll(newScoreDetail.getMcScoreInfos());
            details.remove(0);
        }

        for (McScoreDetail scoreDetail : details) {
            GroupData<McScoreDetail, McScoreInfo> group = new GroupData<>(scoreDetail, scoreDetail.getMcScoreInfos());
            groups.add(group);
        }
        // groups is passed as the base list, so the base class and this class share the same
        // list.
        setGroups(groups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hwlevel_list_title, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The super call binds through the two-argument onBindViewHolder. The outer column padding
        // is then applied to the start and end of every row, headers and children alike.
        super.onBindViewHolder(holder,position,payloads);
        int outerPadding = ColumnLayoutUtil.getOuterPadding(context);
        DisplayUtil.setPaddingStartEnd(holder.itemView,outerPadding,outerPadding);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupIndex) {
        String month = groups.get(groupIndex).getDetail().getMonth();
        // A null or empty month hides the header text, but the total below is still bound.
        if (TextUtils.isEmpty(month)) {
            MyCenterLog.log("HwLevelListAdapter", "onGroupItemBindViewHolder month is empty");
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.desc.setVisibility(View.INVISIBLE);
        } else {
            // Pads the month to 14 characters, so "202305" becomes "20230501000000", then formats
            // it in UTC with style 2. A month shorter than 4 characters makes substring throw.
            month += "0100000000";
            month = month.substring(0, 14);
            String formatTime = DateUtil.formatDateTime(context, month, "UTC", 2);
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.desc.setText(formatTime);
            titleHolder.desc.setVisibility(View.VISIBLE);
        }

        int totalValue = groups.get(groupIndex).getDetail().getTotalValue();
        // Negative totals show the bare number; zero and positive totals go through the
        // mc_device_bind_growth string resource.
        String value = totalValue < 0 ? NumberFormatUtil.formatInt(totalValue)
                : ResourceUtil.getStringWithArg(R.string.mc_device_bind_growth, NumberFormatUtil.formatInt(totalValue));
        ((TitleHolder) holder).value.setText(value);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupIndex, int childIndex) {
        // A null group or info list leaves the holder as it was.
        if (groups.get(groupIndex) == null || groups.get(groupIndex).getInfos() == null) {
            return;
        }
        EnergyItemHolder itemHolder = ((EnergyItemHolder) holder);
        itemHolder.bind(groups.get(groupIndex).getInfos().get(childIndex), context);
        int count = groups.get(groupIndex).getInfos().size() - 1;
        // Hidden under each group's last child and shown otherwise, since recycled holders keep
        // their old visibility.
        if (childIndex == count) {
            itemHolder.line.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        // Inflated from the adapter's context without a parent; the large-font layout is also
        // chosen from that context.
        View view = LayoutInflater.from(context).inflate(
                FontScaleUtils.isLargeFont(context) ? R.layout.item_energy_histroy_huge_font : R.layout.item_energy_histroy,
                null);
        return new EnergyItemHolder(view);
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        TextView desc;

        TextView value;

        public TitleHolder(View view) {
            super(view);

            desc = view.findViewById(R.id.title_desc);
            // With large font, the value is written into the title_value2 view instead of
            // title_value.
            value = view.findViewById(FontScaleUtils.isLargeFont(view.getContext())
                    ? R.id.title_value2 : R.id.title_value);
        }
    }

    static class EnergyItemHolder extends RecyclerView.ViewHolder {
        private TextView desc;

        private TextView value;

        private TextView time;

        private ImageView icon;

        private View line;

        private EnergyItemHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.itemEnergyImg);

            desc = itemView.findViewById(R.id.itemEnergyTxt);

            value = itemView.findViewById(R.id.itemEnergyValueTxt);

            time = itemView.findViewById(R.id.itemEnergyTime);

            line = itemView.findViewById(R.id.itemEnergyLine);
        }

        private void bind(McScoreInfo scoreInfo, Context context) {
            // Loaded only when the layout shows the icon, with the same placeholder drawable for
            // both image arguments.
            if (icon.getVisibility() == View.VISIBLE) {
                GlideUtil.loadStringWithFade(context, icon, scoreInfo.getIconURL(),
                        R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
            }

            String scoreValue;

            // changeType 1 shows a minus sign; all other values use the growth string resource
            // rather than a plain plus.
            if (scoreInfo.getChangeType() == 1) {
                scoreValue = "-" + NumberFormatUtil.formatInt(scoreInfo.getValue());
            } else {
                scoreValue = ResourceUtil.getStringWithArg(R.string.mc_device_bind_growth,
                        NumberFormatUtil.formatInt(scoreInfo.getValue()));
            }

            value.setText(scoreValue);

            desc.setText(scoreInfo.getDesc());

            // Formatted with style 1 in the stored registration time zone, which is empty when
            // none is stored.
            String timeZone = CommonPreferences.getInstance().getString("mc_huawei_registration_time_zone", "");
            String formatTime = DateUtil.formatDateTime(context,
                    scoreInfo.getActionTime() + "", timeZone, 1);
            time.setText(formatTime);
        }
    }
}
