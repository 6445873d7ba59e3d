/*
 * Binds OOBEStaticInfo items into RecyclerView rows, all inflated from the single layout given to
 * the constructor. Each row holder finds a title, a subtitle and an icon view. In title-only mode
 * it shows just getTitle; otherwise it shows getMainTitle plus a subtitle that is hidden when
 * empty. The icon is loaded from a URL through GlideImageLoader when one is present, and otherwise
 * from a positive resource id.
 */
package com.huawei.mycenter.oobe.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.adapter.RecyclerArrayAdapter;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 权益详情说明适配器
 */
public class PrivilegeContentAdapter extends RecyclerArrayAdapter<OOBEStaticInfo> {
    /**
     * One layout serves every row, because onCreateItemViewHolder ignores viewType.
     */
    private int layoutRes;
    private boolean titleOnly;

    /**
     * Passes false for titleOnly, so rows show the main title and the subtitle.
     */
    public PrivilegeContentAdapter(Context context, @LayoutRes int textLayout) {
        this(context, textLayout, false);
    }

    public PrivilegeContentAdapter(Context context, @LayoutRes int imageLayout,
                                   boolean titleOnly) {
        super(context);
        layoutRes = imageLayout;
        this.titleOnly = titleOnly;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PrivilegeContentAdapter.ContentViewHolder(
                parent, layoutRes, titleOnly);
    }


    private static class ContentViewHolder extends BaseViewHolder<OOBEStaticInfo> {
        private boolean showTitleOnly;

        /**
         * Java runs these initializers after super(viewGroup, layoutRes) returns and before
         * showTitleOnly is assigned.
         */
        private HwTextView titleView = (HwTextView) findView(R.id.txt_item_name);

        private HwTextView subTitleView = (HwTextView) findView(R.id.txt_item_type);

        private ImageView iconView = (ImageView) findView(R.id.iv_item_icon);

        ContentViewHolder(ViewGroup viewGroup, @LayoutRes int layoutRes, boolean b) {
            super(viewGroup, layoutRes);
            showTitleOnly = b;
        }

        @Override
        public void bind(OOBEStaticInfo data) {
            // In title-only mode the subtitle view's visibility is never changed.
            if (showTitleOnly) {
                titleView.setText(data.getTitle());
            } else {
                titleView.setText(data.getMainTitle());
                // A null or empty subtitle hides its view; otherwise the view is made visible
                // again, which matters when a recycled row had it hidden.
                if (TextUtils.isEmpty(data.getSubTitle())) {
                    subTitleView.setVisibility(View.GONE);
                } else {
                    subTitleView.setVisibility(View.VISIBLE);
                    subTitleView.setText(data.getSubTitle());
                }
            }

            String bgIconUrl = data.getBgIconUrl();
            // A non-empty URL takes precedence over the resource id; if neither is usable, the
            // icon view keeps its current image.
            if (!TextUtils.isEmpty(bgIconUrl)) {
                GlideImageLoader.load(getContext(), iconView, bgIconUrl);
            } else {
                int bgIconId = data.getBgIconId();
                // Ids of zero or below count as no icon.
                if (bgIconId > 0) {
                    iconView.setImageResource(bgIconId);
                }
            }
        }
    }
}
