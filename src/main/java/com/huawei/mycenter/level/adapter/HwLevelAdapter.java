/*
 * Shows a flat list of score records. Each row shows an icon, a description, a signed value and
 * the action time formatted in the stored registration time zone. The separator line is hidden on
 * the final row. The list comes from setScores, and the caller must refresh the view afterwards.
 */
package com.huawei.mycenter.level.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonPreferences;

public class HwLevelAdapter extends RecyclerView.Adapter<HwLevelAdapter.EnergyHistoryHolder> {
    /**
     * setScores can replace this with null, which getItemCount treats as empty.
     */
    private List<McScoreInfo> scores = new ArrayList<>();

    private Context context;

    @Override
    public int getItemCount() {
        if (scores != null) {
            return scores.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EnergyHistoryHolder holder, int i) {
        holder.bind(context, scores.get(i));
        if (context != null) {
            holder.desc.setTextColor(context.getColor(R.color.emui_black));
        }
        int count = getItemCount();
        // Recycled holders keep the previous row's visibility, so the separator is set explicitly
        // both ways: hidden on the last row, shown on every other row.
        if (i == count - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public EnergyHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The large-font layout is chosen from the adapter's context. The row is inflated without
        // a parent, so layout attributes on the row's root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                FontScaleUtils.isLargeFont(context) ? R.layout.item_energy_histroy_huge_font : R.layout.item_energy_histroy,
                null);
        return new EnergyHistoryHolder(view);
    }

    /**
     * Stores the list as given and does not notify the adapter.
     */
    public void setScores(List<McScoreInfo> scores) {
        this.scores = scores;
    }

    public HwLevelAdapter(Context context) {
        this.context = context;
    }

    static class EnergyHistoryHolder extends RecyclerView.ViewHolder {
        private TextView desc;

        private TextView value;

        private TextView time;

        private ImageView icon;

        private View line;

        private EnergyHistoryHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.itemEnergyImg);

            desc = itemView.findViewById(R.id.itemEnergyTxt);

            value = itemView.findViewById(R.id.itemEnergyValueTxt);

            time = itemView.findViewById(R.id.itemEnergyTime);

            line = itemView.findViewById(R.id.itemEnergyLine);
        }

        private void bind(Context context, McScoreInfo scoreInfo) {
            // The image is loaded only when the chosen layout leaves the icon visible. The same
            // placeholder drawable is passed for both image arguments.
            if(icon.getVisibility() == View.VISIBLE) {
                GlideUtil.loadStringWithFade(context, icon, scoreInfo.getIconURL(),
                        R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
            }

            desc.setText(scoreInfo.getDesc());

            String scoreValue;

            // changeType 1 gets a minus sign; every other value, 0 included, gets a plus.
            if (scoreInfo.getChangeType() == 1) {
                scoreValue = "-" + NumberFormatUtil.formatInt(scoreInfo.getValue());
            } else {
                scoreValue = "+" + NumberFormatUtil.formatInt(scoreInfo.getValue());
            }
            value.setText(scoreValue);

            // The action time is concatenated into a string and formatted with style 1 in the time
            // zone read from preferences, which is empty when none is stored.
            String timeZone = CommonPreferences.getInstance().getString("mc_huawei_registration_time_zone", "");
            String formatTime = DateUtil.formatDateTime(context, scoreInfo.getActionTime() + "", timeZone, 1);
            time.setText(formatTime);
        }
    }
}
