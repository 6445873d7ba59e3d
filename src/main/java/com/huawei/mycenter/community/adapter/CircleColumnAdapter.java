package com.huawei.mycenter.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import unnamed.ColumnAdapter;

/**
 * The hot-circle column's rows: each circle's icon and name.
 */
public class CircleColumnAdapter extends ColumnAdapter<Circle> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concern_hot_circle, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CircleProfile profile = items.get(position).getProfile();
        if (profile == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.circle_name)).setText(profile.getName());
        ImageView icon = holder.itemView.findViewById(R.id.iv_reward);
        GlideImageLoader.loadImage(holder.itemView.getContext(), icon, profile.getIconURL(),
                com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_32,
                com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_32);
    }
}
