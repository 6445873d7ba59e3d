/*
 * Shows a RecyclerView list of circles the user can pick from. The adapter holds the Circle list
 * and creates each holder with the adapter's context. The holder fills in the icon, name, title,
 * join label and divider. After bind, the adapter decides whether the join label is visible at
 * all. Row taps go to an OnItemClickListener set from outside, with the bound position and circle,
 * or are only logged when no listener is set.
 */
package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.RecyclerUtils;

public class ChooseCircleAdapter extends RecyclerView.Adapter<ChooseCircleAdapter.ChooseCircleViewHolder> {

    /**
     * Starts empty. setCircles can replace it with the caller's list or with null; getItemCount
     * reads null as zero rows, and appendCircles swaps null for a fresh list.
     */
    private List<Circle> mCircles = new ArrayList<>();

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The layout is chosen once per holder, when it is created, from the current font scale, so a
     * later font change only affects newly created holders.
     */
    static class ChooseCircleViewHolder extends BaseViewHolder<Circle> {

        private Context context;
        private ImageView circleImage;
        private TextView nameView;
        private TextView titleView;
        private TextView followView;
        private View dividerView;

        public ChooseCircleViewHolder(Context context, ViewGroup parent) {
            // With large font on, the huge-font layout is inflated instead; both layouts must
            // contain every id looked up below.
            super(parent, FontScaleUtils.isLargeFont(context) ? R.layout.item_community_cirecle_huge_font : R.layout.item_community_cirecle);
            this.context = context;
            circleImage = findView(R.id.img_circle);
            nameView = findView(R.id.text_name);
            titleView = findView(R.id.text_title);
            followView = findView(R.id.view_followed);
            dividerView = findView(R.id.view_divider);

            // The left and right padding come from the shared margin_l dimension, and top and
            // bottom are forced to zero.
            int margin = (int) context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.margin_l);
            RelativeLayout rlItem = findView(R.id.rl_item);
            rlItem.setPadding(margin, 0, margin, 0);
        }

        /**
         * A joined circle gets the both-follow background, 30% white text and the joined label;
         * any other gets the blue button selector, solid white text and the join label.
         */
        private void applyFollowStyle(boolean isFollow, TextView textView, Context context) {
            int bgRes = isFollow ? com.huawei.mycenter.commonkit.R.drawable.shape_follow_both_bg
                    : com.huawei.mycenter.commonkit.R.drawable.selector_blue_button;
            textView.setBackground(context.getDrawable(bgRes));

            int txColor = isFollow ? com.huawei.mycenter.commonkit.R.color.mc_white_30
                    : com.huawei.mycenter.commonkit.R.color.mc_white_still;
            textView.setTextColor(context.getColor(txColor));

            String follow = getJoinButtonText(isFollow, context);
            textView.setText(follow);
        }

        private String getJoinButtonText(boolean isFollow, Context context) {
            return isFollow ? context.getString(R.string.mc_community_joined_circle) : context.getString(R.string.mc_community_join_circle);
        }

        @Override
        public void bind(Circle circle) {
            // A missing circle or profile returns before any view is touched.
            if (circle == null || circle.getProfile() == null) {
                return;
            }
            CircleProfile circleProfile = circle.getProfile();
            int defaultImg = com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_circle;
            GlideImageLoader.loadImageWithPlaceholder(context, circleImage, circleProfile.getIconURL(), defaultImg, defaultImg);
            nameView.setText(circleProfile.getName());
            titleView.setText(circleProfile.getTitle());
            boolean isJoined = circle.getProfile().isJoined();

            applyFollowStyle(isJoined, followView, context);

            // Only the row at adapter position 0 hides its divider, so no line is drawn above the
            // first item.
            dividerView.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, Circle circle);
    }

    /**
     * Called from the row's click lambda with the position captured when that row was bound.
     */
    private void onItemClicked(int pos, Circle circle, View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(pos, circle);
        } else {
            MyCenterLog.info("CommunityCircleAdapter", "mItemClickListener is null");
        }
    }

    /**
     * A null list adds nothing and skips the refresh. Otherwise the circles are appended after the
     * current ones, and RecyclerUtils refreshes the list together with emptyView.
     */
    public void appendCircles(List<Circle> circles, View emptyView) {
        if (mCircles == null) {
            mCircles = new ArrayList<>();
        }
        if (circles != null) {
            mCircles.addAll(circles);
            RecyclerUtils.notifyDataChanged(this, emptyView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseCircleViewHolder holder, int position) {
        // A position outside the current list returns before anything is bound.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        Circle circle = mCircles.get(position);
        holder.bind(circle);

        // The label shows only for a joined circle and only when join state may be shown; bind has
        // already styled it, so this step only sets visibility. For example, a joined circle with
        // the feature off gives GONE.
        boolean isFollowVisible = circle != null && circle.getProfile() != null
                && circle.getProfile().isJoined() && CommunityFeatureUtils.shouldShowJoinState();
        holder.followView.setVisibility(isFollowVisible ? View.VISIBLE : View.GONE);

        // The lambda keeps the position from this bind, so the listener gets that index until the
        // row is bound again.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, circle, v));
    }

    @NonNull
    @Override
    public ChooseCircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseCircleViewHolder(context, parent);
    }

    /**
     * Stores the given list object itself and does not refresh; later appendCircles calls add into
     * that same list.
     */
    public void setCircles(List<Circle> circles) {
        this.mCircles = circles;
    }

    @Override
    public int getItemCount() {
        return mCircles == null ? 0 : mCircles.size();
    }

    private Context context;

    public ChooseCircleAdapter(Context context) {
        this.context = context;
    }
}
