/*
 * Binds privilege items into list rows showing a picture, a name, a description and the minimum
 * grade needed. Each row is marked as reachable or not by comparing that grade with the user's
 * stored energy grade. The result is kept both as the background of the level badge and as a tag
 * on the row view under gradeTagKey, so it can be read back from the view. All rows share one
 * layout and one view holder.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

import unnamed.DataProvider;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.PropertyColumnListener;

public class LifePriAdapter extends DiffBaseAdapter<LifePriAdapter.LifePriViewHolder, HomePageCfgResponse.ColumItemInfo> {
    /**
     * Tag key under which each row view stores 0 or 1 for its grade result; being public, it can
     * be used with getTag on a row view outside this class.
     */
    public static final int gradeTagKey = R.id.life_pri_grade_tag;

    public LifePriAdapter(DataProvider dataProvider, PropertyColumnListener propertyColumnListener) {
        super(dataProvider);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull LifePriViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Context context = holder.itemView.getContext();
        // The item is used without a null check, so every entry in the list must be non-null.
        HomePageCfgResponse.ColumItemInfo itemInfo = getDataList().get(position);
        GlideUtil.loadStringWithFade(context, holder.imageView, itemInfo.getPagePicUrl(),
                R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
        holder.titleView.setText(itemInfo.getCamName());
        holder.subTitleView.setText(itemInfo.getCamDesc());
        int level = itemInfo.getLeastGrade();
        // A formatting failure is only logged; the level text is then not updated, but the badge
        // is still coloured below.
        try {
            String result = String.format(Locale.ROOT, context.getString(R.string.mc_energy_level_text_text),
                    NumberFormatUtil.formatInt(level));
            holder.levelView.setText(result);
        } catch (RuntimeException exe) {
            MyCenterLog.warn("LifePriActAdapter", "Occur RuntimeException at grade Lv format");
        } catch (Exception e) {
            MyCenterLog.warn("LifePriActAdapter", "Occur exception at grade Lv format");
        }

        // tag 0: the user's energy grade reaches the required level, 1: it does not
        int energyGrade = PreferenceManager.getInstance().getInt("energy_grade", 1);
        // For example, a stored grade of 3 against a required level of 5 gives the disabled
        // background and tag 1. With no stored grade, the default of 1 meets only levels of 1 or
        // lower.
        if (energyGrade >= level) {
            holder.levelView.setBackgroundResource(R.drawable.shape_level_enable);
            holder.itemView.setTag(gradeTagKey, 0);
        } else {
            holder.levelView.setBackgroundResource(R.drawable.shape_level_disable);
            holder.itemView.setTag(gradeTagKey, 1);
        }
        int lastIndex = getItemCount() - 1;
        View divider = holder.dividerView;
        // INVISIBLE hides the last divider but keeps its space, so the last row's layout does not
        // shift.
        if (position == lastIndex) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public LifePriViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_home_life_pri, parent, false);
        return new LifePriViewHolder(itemView);
    }

    static class LifePriViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private HwTextView titleView;
        private HwTextView subTitleView;
        private HwTextView levelView;
        private View dividerView;

        LifePriViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.txt_title);
            subTitleView = itemView.findViewById(R.id.txt_subTitle);
            levelView = itemView.findViewById(R.id.txt_level);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }
}
