/*
 * Adapts VotePicOptionAdapter for a staggered vote layout. It inflates its own item layout and
 * sets a 1.78 ratio on option images that are RadioImageViews. It also reports images as not
 * clickable and hides the selection icon after the base class binds each option. onItemBound and
 * isImageClickable override hooks of the base class.
 */
package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.customize.RadioImageView;
import com.huawei.mycenter.community.R;

public class StaggeredVotePicOptionAdapter extends VotePicOptionAdapter {
    public StaggeredVotePicOptionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBound(@NonNull PicViewHolder holder) {
        ImageView image = holder.image;
        if (image instanceof RadioImageView) {
            ((RadioImageView) image).setRatio("1.78");
        }
    }

    @Override
    protected boolean isImageClickable() {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // Hiding runs after the base binding, so it overrides any visibility the base set on the
        // selection icon.
        super.onBindViewHolder(holder, position);
        ImageView selectedView = holder.voteView.findViewById(R.id.iv_select_vote);
        if (selectedView != null) {
            selectedView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_pic_staggered, parent, false);
        return new PicViewHolder(itemView);
    }
}
