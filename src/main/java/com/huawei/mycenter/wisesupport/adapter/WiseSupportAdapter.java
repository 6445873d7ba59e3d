/*
 * Shows a RecyclerView list of support entries, each row showing the entry's appeal name. setItems
 * rebuilds the backing list, keeping only entries whose enable flag equals 1, then asks
 * AdapterRefresher to redraw using the given view. getItem returns null for a bad position and
 * bind skips null items, so a bad position leaves a row unchanged rather than throwing. Clicks are
 * passed to the listener from setOnItemClickListener as the position the row was bound at.
 */
package com.huawei.mycenter.wisesupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.wisesupport.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterRefresher;

public class WiseSupportAdapter extends RecyclerView.Adapter<WiseSupportAdapter.WiseSupportViewHolder> {
    /**
     * Kept apart from the caller's list: setItems copies matching entries into it, so the caller
     * can change its own list without changing the rows until setItems runs again.
     */
    private List<WiseSupportInfo> mSupportInfos = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public WiseSupportAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return mSupportInfos != null ? mSupportInfos.size() : 0;
    }

    public WiseSupportInfo getItem(int position) {
        // Returns null for any out-of-range position, e.g. -1 or getItemCount(), instead of
        // throwing.
        if (mSupportInfos == null || position < 0 || position >= mSupportInfos.size()) {
            return null;
        }
        return mSupportInfos.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull WiseSupportViewHolder wiseSupportViewHolder, final int position) {
        wiseSupportViewHolder.bind(getItem(position));
        // A click handler is attached only while a listener is set, so rows bound before
        // setOnItemClickListener runs get one only when they are bound again.
        if (onItemClickListener != null) {
            wiseSupportViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public WiseSupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WiseSupportViewHolder(parent);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * set WiseSupport info
     *
     * @param wiseSupportInfoList the list of support info
     * @param view the view to refresh
     */
    public void setItems(List<WiseSupportInfo> wiseSupportInfoList, View view) {
        // Clearing first makes each call replace the rows instead of adding to them.
        mSupportInfos.clear();
        for (WiseSupportInfo itemEntity : wiseSupportInfoList) {
            // Entries with enable 0, 2 or any other value but 1 are dropped, so getItemCount
            // counts only enabled entries.
            if (itemEntity.getEnable() != 1) {
                continue;
            }
            mSupportInfos.add(itemEntity);
        }
        // Runs only after the list is fully rebuilt, so the refresh sees the final set of rows.
        AdapterRefresher.refresh(this, view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class WiseSupportViewHolder extends BaseViewHolder<WiseSupportInfo> {
        private HwTextView nameView;

        private WiseSupportViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_wise_support);
            nameView = findView(R.id.text_support_name);
        }

        @Override
        public void bind(WiseSupportInfo itemEntity) {
            // A null item from getItem leaves the text as it was.
            if (itemEntity != null) {
                nameView.setText(itemEntity.getAppealName());
            }
        }
    }
}
