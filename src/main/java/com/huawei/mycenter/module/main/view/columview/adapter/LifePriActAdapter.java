/*
 * Binds life-privilege activity items to list rows: each row gets a remote image with a fallback
 * drawable, a name, a description, a formatted minimum-grade label and a divider. The view holder
 * looks up the row's child views once, when the row is created. Binding reads the item by position
 * from the adapter's item list. It compares the grade stored in preferences with the item's
 * required grade to pick the label background and to tag the row under node_grade_limit.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import unnamed.PreferenceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.fastapp.fastview.sdk.R;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.ColumnListener;

public class LifePriActAdapter extends DiffListColumnAapter<LifePriActAdapter.LifePriActViewHolder, HomePageCfgResponse.ColumItemInfo> {

    public LifePriActAdapter(AdapterDataSource dataSource, ColumnListener listener) {
        super(dataSource);
    }


    @Override
    public void onBindViewHolder(@NonNull LifePriActAdapter.LifePriActViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        HomePageCfgResponse.ColumItemInfo item = getItems().get(position);
        Context context = holder.itemView.getContext();

        // One drawable serves as both the placeholder and the error image, so the row shows it
        // while loading and also when the URL fails to load.
        int defaultPic = R.drawable.special_activity_icon;
        GlideImageLoader.loadImage(context, holder.icon, item.getPagePicUrl(), defaultPic, defaultPic);

        String title = item.getCamName();
        holder.title.setText(title);
        String subtitle = item.getCamDesc();
        holder.subtitle.setText(subtitle);

        int leastGrade = item.getLeastGrade();
        // If formatting throws, the failure is logged and the grade label's text is not set during
        // this bind.
        try {
            String text = String.format(Locale.ROOT, context.getString(R.string.least_grade_format),
                    NumberFormatUtil.formatInt(leastGrade));
            holder.gradeText.setText(text);
        } catch (RuntimeException e) {
            MyCenterLog.error("LifePriActAdapter", "Occur RuntimeException at grade Lv format");
        } catch (Exception e) {
            MyCenterLog.error("LifePriActAdapter", "Occur exception at grade Lv format");
        }

        // tag 0: user grade reaches the required grade, 1: it does not
        int currentGrade = PreferenceManager.getInstance().getInt("energy_grade", 1);
        // A missing preference counts as grade 1. For example, a stored grade of 3 against a
        // leastGrade of 5 selects the red background and tag 1, while a stored 5 against 5 selects
        // red1 and tag 0.
        if (currentGrade >= leastGrade) {
            holder.gradeText.setBackgroundResource(R.drawable.ic_background_red1);
            holder.itemView.setTag(R.id.node_grade_limit, 0);
        } else {
            holder.gradeText.setBackgroundResource(R.drawable.ic_background_red);
            holder.itemView.setTag(R.id.node_grade_limit, 1);
        }

        // Rows are recycled, so both branches are needed: a holder that was last may later be
        // reused in the middle of the list. INVISIBLE keeps the divider's space, so every row
        // keeps the same height.
        int lastIndex = getItemCount() - 1;
        if (position == lastIndex) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public LifePriActAdapter.LifePriActViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_life_special_activities, parent, false);
        return new LifePriActViewHolder(view);
    }

    /**
     * Caches the row's child views, so binding does not search the view tree on every call.
     */
    static class LifePriActViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private HwTextView title;
        private HwTextView subtitle;
        private HwTextView gradeText;
        private View divider;

        LifePriActViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            gradeText = itemView.findViewById(R.id.tv_grade);
            divider = itemView.findViewById(R.id.seporate_line);
        }
    }

}
