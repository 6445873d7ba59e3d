package com.huawei.mycenter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.server.model.right.Right;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's rights list (view/activity/DeviceRightsActivity): each right's name, and what is left of it (the
 * count for counted rights, else its end date, or "long-term" past ten years).
 */
public class RightsAdapter extends RecyclerView.Adapter<RightsAdapter.RightHolder> {
    private final Context context;

    private final List<Right> items = new ArrayList<>();

    public RightsAdapter(Context context) {
        this.context = context;
    }

    public List<Right> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setData(List<Right> rights) {
        items.addAll(rights);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RightHolder(LayoutInflater.from(context).inflate(R.layout.item_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RightHolder holder, int position) {
        Right right = items.get(position);
        holder.name.setText(right.getServiceName());
        if (right.hasAvailCount()) {
            holder.desc.setText(context.getString(R.string.mc_right_avail_count, right.getAvailCount(),
                right.getSumCount()));
        } else if (right.isLongTimeAvailable()) {
            holder.desc.setText(R.string.mc_right_long_term);
        } else {
            holder.desc.setText(context.getString(R.string.mc_right_valid_until, right.getEndDate()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RightHolder extends RecyclerView.ViewHolder {
        final TextView name;

        final TextView desc;

        RightHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.right_name);
            desc = itemView.findViewById(R.id.right_desc);
        }
    }
}
