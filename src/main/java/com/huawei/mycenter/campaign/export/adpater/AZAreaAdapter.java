/*
 * Defines what a filterable RecyclerView adapter of AreaInfo entries must offer: callers set the
 * list, query letter counts and a position per letter for A–Z jumps, and register a listener told
 * which area was picked.
 */
package com.huawei.mycenter.campaign.export.adpater;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.AreaInfo;

import java.util.List;

public abstract class AZAreaAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements Filterable {
    public abstract void setAreaList(List<AreaInfo> areaList);

    public abstract int getLetterCount();

    public abstract int getPositionForLetter(String letter);

    public abstract void setOnAreaSelectListener(OnAreaSelectListener onAreaSelectListener);

    /**
     * Implementations call this with the area the user chose.
     */
    public interface OnAreaSelectListener {
        void onAreaSelected(AreaInfo region);
    }
}
