/*
 * Shows benefit card images from column item data in a RecyclerView, with at most four cards. Each
 * bind loads the item's picture URL through Glide with a fade, or uses a white-background
 * placeholder when the URL is empty. It then sets the accessibility description and pads the card
 * left and right by the column gutter. The item list comes from the DataProvider given to the base
 * adapter and is read through mData and getData().
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideUtil;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.MyCenterLog;

public class BenefitCardAdapter extends ColumnAdapterBase<BenefitCardAdapter.BenefitCardViewHolder,
        HomePageCfgResponse.ColumItemInfo> {
    private static final String TAG = "BenefitCardAdapter";

    /**
     * Used for the Glide load and the gutter lookup on each bind.
     */
    private Context mContext;

    public BenefitCardAdapter(Context context, DataProvider<HomePageCfgResponse.ColumItemInfo> columItemInfos) {
        super(columItemInfos);
        this.mContext = context;
    }

    /**
     * BenefitCardViewHolder.
     */
    public static class BenefitCardViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BenefitCardViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at four, so only positions 0 to 3 are ever bound. For example, six items
        // give 4, three items give 3, and null data gives 0.
        return mData != null ? Math.min(mData.size(), 4) : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitCardViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is below getItemCount(), so it is below both four and the list size.
        HomePageCfgResponse.ColumItemInfo mCloudDataBean = getData().get(position);
        // A null entry skips the image and description updates, but the padding below is still
        // applied.
        if (mCloudDataBean != null) {
            String picUrl = mCloudDataBean.getPagePicUrl();
            //图片url为空时,显示缺省的图
            if (TextUtils.isEmpty(picUrl)) {
                MyCenterLog.error(TAG, "onBindViewHolder...picUrl is null or empty.");
                // The same drawable is used here and for both drawable arguments of the Glide
                // call, so an empty, loading or failed picture looks the same.
                holder.imageView.setImageResource(R.drawable.mc_img_place_holder_white_bg);
            } else {
                GlideUtil.loadStringWithFade(mContext, holder.imageView, picUrl, R.drawable.mc_img_place_holder_white_bg,
                        R.drawable.mc_img_place_holder_white_bg);
            }
            // The description is set on every non-null bind, which replaces any text left from a
            // recycled holder.
            holder.imageView.setContentDescription(mCloudDataBean.getCamDesc());
        }

        // Padding is applied on every bind, so each card follows the gutter value current at bind
        // time.
        applyPadding(holder);
    }

    @NonNull
    @Override
    public BenefitCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.column_itemview_benefitcard, parent, false);
        return new BenefitCardViewHolder(view);

    }

    /**
     * Uses the gutter as start and end padding and zero as top and bottom padding.
     */
    private void applyPadding(BenefitCardViewHolder holder) {
        int gutter = ColumnLayoutUtil.getGutter(mContext);
        holder.itemView.setPadding(gutter, 0, gutter, 0);
    }

}
