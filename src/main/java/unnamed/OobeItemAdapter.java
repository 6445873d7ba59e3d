/*
 * Adapts a list of OOBEStaticInfo to rows that all use ItemViewHolder, with a view type and a
 * titleOnly mode fixed when the adapter is built. Each holder sizes its text once in its
 * constructor. bind then fills the title, an optional subtitle and an icon, taking the icon from a
 * remote URL, a resource id or a fallback colour.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.adapter.RecyclerArrayAdapter;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * OOBE 关联应用列表 适配器
 */
public class OobeItemAdapter extends RecyclerArrayAdapter<OOBEStaticInfo> {
    private final boolean titleOnly;
    /**
     * onCreateItemViewHolder uses this stored type and ignores the viewType argument it receives.
     */
    private final int viewType;

    /**
     * Defaults to full rows, with titleOnly false.
     */
    public OobeItemAdapter(Context context, int viewType) {
        this(context, viewType, false);
    }

    public OobeItemAdapter(Context context, int type, boolean titleOnly) {
        super(context);
        viewType = type;
        this.titleOnly = titleOnly;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, this.viewType, titleOnly);
    }

    private static class ItemViewHolder extends BaseViewHolder<OOBEStaticInfo> {
        private final HwTextView titleView;
        private final HwTextView typeView;
        private final ImageView iconView;
        private final boolean titleOnly;

        /**
         * Text sizes are set once here. titleOnly rows size only the title, from
         * emui_text_size_body1, while full rows use sp14 for the title and sp10 for the type line.
         */
        ItemViewHolder(ViewGroup parent, int viewType, boolean titleOnly) {
            super(parent, viewType);
            titleView = (HwTextView) findView(R.id.txt_item_name);
            typeView = (HwTextView) findView(R.id.txt_item_type);
            iconView = (ImageView) findView(R.id.iv_item_icon);

            this.titleOnly = titleOnly;
            if (titleOnly) {
                FontScaleUtils.setScaledTextSize(titleView, ResourceUtil.getDimensionPixelSize(
                        R.dimen.emui_text_size_body1), 2.0f);
            } else {
                FontScaleUtils.setScaledTextSize(titleView, ResourceUtil.getDimensionPixelSize(R.dimen.sp14), 2.0f);
                FontScaleUtils.setScaledTextSize(typeView, ResourceUtil.getDimensionPixelSize(R.dimen.sp10), 2.0f);
            }

        }

        /**
         * Prefers the HM background icon URL and falls back to the plain background icon URL when
         * it is null or empty.
         */
        private String getIconUrl(OOBEStaticInfo item) {
            String hmgUrl = item.getHmBgIconUrl();
            if (TextUtils.isEmpty(hmgUrl)) {
                return item.getBgIconUrl();
            }
            return hmgUrl;
        }

        @Override
        public void bind(OOBEStaticInfo item) {
            // titleOnly rows show getTitle and leave typeView untouched. Full rows show the main
            // title and hide the type line when the subtitle is empty.
            if (titleOnly) {
                titleView.setText(item.getTitle());
            } else {
                titleView.setText(item.getMainTitle());
                if (TextUtils.isEmpty(item.getSubTitle())) {
                    typeView.setVisibility(View.GONE);
                } else {
                    typeView.setVisibility(View.VISIBLE);
                    typeView.setText(item.getSubTitle());
                }
            }

            // A non-empty URL is loaded with the default colour as both placeholder arguments.
            // Without a URL, a positive resource id is used, and otherwise the default colour
            // resource.
            String url = getIconUrl(item);
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.loadStringWithFade(getContext(), iconView, url, R.color.mc_color_default_pic_bg,
                        R.color.mc_color_default_pic_bg);
            } else {
                int id = item.getBgIconId();
                if (id > 0) {
                    iconView.setImageResource(id);
                } else {
                    iconView.setImageResource(R.color.mc_color_default_pic_bg);
                }
            }
        }
    }
}
