/*
 * Binds column items into rows of a RecyclerView, each with an icon, a title and a divider. The
 * divider under the last row is hidden. When the adapter is attached, it adds an item decoration
 * that gives only the last row a bottom offset. Each bind loads the item's picture URL through
 * Glide, or sets a small placeholder when the URL is empty. It then fills the title from the item
 * name and the image description from the item description.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideUtil;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.MyCenterLog;
import unnamed.PropertyColumnListener;

public class BenefitsAdapter extends ColumnAdapterBase<BenefitsAdapter.BenefitsViewHolder,
        HomePageCfgResponse.ColumItemInfo> {
    private static final String TAG = "BenefitsAdapter";

    /**
     * Used as the Glide context on each bind.
     */
    private Context mContext;

    public BenefitsAdapter(Context context, DataProvider columItemInfos, PropertyColumnListener listener) {
        super(columItemInfos);
        this.mContext = context;
    }

    /**
     * BenefitsViewHolder
     */
    static class BenefitsViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ImageView imageView;

        View dividerView;

        BenefitsViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_image);
            titleView = view.findViewById(R.id.txt_title);
            dividerView = view.findViewById(R.id.view_divider);
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Read once at attach time and captured by the decoration below; the float dimension is
        // truncated to an int.
        final int padding = (int) recyclerView.getContext().getResources().getDimension(R.dimen.dp0);
        // A new decoration is added on each attach call, and none is removed in this adapter.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // RecyclerView resets outRect to zero before asking each decoration, so only the
                // view whose position equals the last index gets an offset. For example, that is
                // position 4 in a five-item list.
                int index = parent.getChildAdapterPosition(view);
                if (index == getItemCount() - 1) {
                    outRect.bottom = padding;
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomePageCfgResponse.ColumItemInfo mCloudDataBean = getData().get(position);
        MyCenterLog.info(TAG, "commentCountInfo " + getData(), false);
        // Holders are recycled, so the divider is set explicitly both ways. For example, with
        // three items, position 2 hides it and positions 0 and 1 show it. INVISIBLE keeps the
        // divider's space in the layout.
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // A null entry still gets the divider handling above, but its image, title and description
        // are left as they were.
        if (mCloudDataBean != null) {
            String picUrl = mCloudDataBean.getPagePicUrl();
            //图片url为空时,显示缺省的图
            if (TextUtils.isEmpty(picUrl)) {
                MyCenterLog.error(TAG, "onBindViewHolder...picUrl is null or empty.");
                // The same placeholder is used for an empty URL and for both drawable arguments of
                // the Glide call.
                holder.imageView.setImageResource(R.drawable.mc_img_place_holder_32);
            } else {
                GlideUtil.loadStringWithFade(mContext, holder.imageView, picUrl, R.drawable.mc_img_place_holder_32,
                        R.drawable.mc_img_place_holder_32);
            }
            holder.titleView.setText(mCloudDataBean.getCamName());
            holder.imageView.setContentDescription(mCloudDataBean.getCamDesc());
        }

    }

    @NonNull
    @Override
    public BenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.colunm_itemview_benefit, parent, false);
        return new BenefitsViewHolder(view);
    }
}
