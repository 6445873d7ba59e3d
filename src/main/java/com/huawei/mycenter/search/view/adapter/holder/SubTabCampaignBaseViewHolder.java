/*
 * Base for campaign result rows. It finds an optional divider and end-time icon, sets the
 * divider's visibility and tints the icon with null checks, and has empty setPosition and bind
 * methods that subclasses override. It also declares a single-method String callback interface.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;

import java.util.List;

import unnamed.SearchItemListener;

public abstract class SubTabCampaignBaseViewHolder extends SearchTabBaseViewHolder {

    private View divider;
    private Context context;
    private ImageView endTimeIcon;

    public SubTabCampaignBaseViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.divider = itemView.findViewById(R.id.divider);
        this.endTimeIcon = itemView.findViewById(R.id.endTimeIconIv);
    }

    /**
     * The null check lets layouts without a divider reuse this holder.
     */
    public void setDividerVisibility(int visibility) {
        if (divider != null) {
            divider.setVisibility(visibility);
        }
    }

    /**
     * Does nothing here; subclasses that need the value override it.
     */
    public void setPosition(int position) {

    }

    public void bind(SearchResultInfo searchResultInfo, List<String> keywords, int position,
        SearchItemListener callback) {

    }

    /**
     * Applies the mc_info_card_level_color tint; does nothing if the layout has no end-time icon.
     */
    public void tintEndTimeIcon() {
        if (endTimeIcon != null) {
            endTimeIcon.setColorFilter(context.getColor(R.color.mc_info_card_level_color));
        }
    }


    public interface StringCallback {
        void onResult(String msg);
    }
}
