/*
 * View holder that caches child views by id, so repeated lookups skip findViewById. When the row
 * is recycled, it clears image loads on those cached views.
 */
package com.huawei.mycenter.commonkit.base.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.util.glide.GlideImageLoader;

public class MultiItemViewHolder extends RecyclerView.ViewHolder {

    private final SparseArrayCompat<View> views = new SparseArrayCompat<>(10);

    public MultiItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(@IdRes int id) {
        int index = views.indexOfKey(id);
        View view;
        // On a miss, findViewById runs once and its result is cached, even null, so each id is
        // searched only once per holder.
        if (index < 0) {
            view = itemView.findViewById(id);
            views.put(id, view);
        } else {
            view = views.valueAt(index);
        }
        return (T) view;
    }

    public void clearImages() {
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View v = views.valueAt(i);
            // Only views already fetched through getView are cleared; image views never requested
            // are left alone.
            if (v != null && v instanceof ImageView) {
                GlideImageLoader.clear(v.getContext(), v);
            }
        }
    }
}
