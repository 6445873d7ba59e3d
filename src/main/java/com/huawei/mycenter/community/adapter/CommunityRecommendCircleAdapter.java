/*
 * Shows recommended circle cards, each with an icon, a name, a title and a button whose label
 * depends on join status. Profiles live in one list, filled by addProfiles. Each bind attaches
 * FollowClickListener instances that hold the profile and a weak reference to the adapter. A
 * button tap reports analytics, sends guests to login and checks the network. It then either marks
 * an unjoined circle as joined and tells the OnFollowStatusChangeListener, or opens the circle
 * detail route. A card tap opens the detail route directly, and resetJoinStatus lets outside code
 * set a circle back to unjoined.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DarkModeUtil;
import unnamed.SoundPlayer;
import unnamed.ViewStyleUtil;

public class CommunityRecommendCircleAdapter extends RecyclerView.Adapter<CommunityRecommendCircleAdapter.RecommendCircleViewHolder> {

    /**
     * Final and never null; addProfiles is the only method that adds or clears rows.
     */
    private final List<CircleProfile> profiles = new ArrayList<>();

    private final Context context;
    private OnFollowStatusChangeListener changeListener;

    public CommunityRecommendCircleAdapter(Context context) {
        this.context = context;
    }

    class RecommendCircleViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView descView;
        TextView followButton;
        RelativeLayout itemLayout;

        public RecommendCircleViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_rec_circle_iv);
            titleView = itemView.findViewById(R.id.item_rec_circle_title);
            descView = itemView.findViewById(R.id.item_rec_circle_desc);
            followButton = itemView.findViewById(R.id.item_rec_circle_bt);
            itemLayout = itemView.findViewById(R.id.item_rec_circle_ll);

            FontScaleUtils.setMaxLinesByFont(titleView, 2, 1);

            int big = com.huawei.mycenter.commonkit.R.dimen.emui_text_size_body3;
            int small = com.huawei.mycenter.commonkit.R.dimen.emui_text_size_caption1;

            // Body3 size is used for the title and button, caption1 size for the description, each
            // passing 2f as the scale limit to FontScaleUtils.
            FontScaleUtils.setTextSizeWithScaleLimit(titleView, ResourceUtil.getDimension(big), 2f);
            FontScaleUtils.setTextSizeWithScaleLimit(descView, ResourceUtil.getDimension(small), 2f);
            FontScaleUtils.setTextSizeWithScaleLimit(followButton, ResourceUtil.getDimension(big), 2f);

            // The follow button's visibility is set once, when the holder is created, from whether
            // join state may be shown.
            ViewStyleUtil.setVisible(followButton, CommunityFeatureUtils.shouldShowJoinState());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendCircleViewHolder holder, int position) {
        CircleProfile circleProfile = profiles.get(position);
        // A null profile returns and leaves the holder's text and click listeners as they were
        // from the last bind.
        if(circleProfile == null) return;

        GlideImageLoader.loadImage(context, holder.iconView, circleProfile.getImgUrl());

        holder.titleView.setText(circleProfile.getName());
        holder.descView.setText(circleProfile.getTitle());
        bindJoinStatus(circleProfile, holder.followButton);
        // A new listener is made for each bind so it carries this row's profile. The button and
        // the card use the same class and are told apart by view id in onClick.
        holder.followButton.setOnClickListener(new FollowClickListener(circleProfile, this));

        holder.itemLayout.setOnClickListener(new FollowClickListener(circleProfile, this));

        // The tint is applied only in dark mode, and only when the card layout has a background
        // drawable.
        if (DarkModeUtil.isDarkMode(context) && holder.itemLayout.getBackground() != null) {
            holder.itemLayout.getBackground().setTint(context.getColor(com.huawei.mycenter.commonkit.R.color.mc_medal_share_dialog_bg));
        }
    }

    private void bindJoinStatus(CircleProfile circleProfile, TextView followButton) {
        followButton.setText(getJoinStatusText(circleProfile.getJoinStatus()));
    }

    /**
     * Status 0 gives the join label and any other value gives the visit label; for example, after
     * a join tap sets status 1, the button reads visit.
     */
    private String getJoinStatusText(int joinStatus) {
        return joinStatus == 0 ?
                context.getString(R.string.mc_community_join_circle) :
                context.getString(R.string.mc_visit_Circle);
    }

    @NonNull
    @Override
    public RecommendCircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With large font on, the huge-font layout is inflated instead of the normal one.
        int layoutId = FontScaleUtils.isLargeFont(context) ? R.layout.item_recommend_circle_huge_font : R.layout.item_recommend_circle;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecommendCircleViewHolder(view);
    }

    private static class FollowClickListener implements View.OnClickListener {

        private CircleProfile circleProfile;
        /**
         * A weak reference keeps the listener from holding the adapter; onClick checks for a
         * cleared reference before using it.
         */
        private WeakReference<CommunityRecommendCircleAdapter> adapterRef;

        public FollowClickListener(CircleProfile circleProfile, CommunityRecommendCircleAdapter adapter) {
            this.circleProfile = circleProfile;
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(View v) {
            CommunityRecommendCircleAdapter adapter = adapterRef.get();
            int id = v.getId();
            if (id == R.id.item_rec_circle_bt) {

                // A null profile is reported with an empty id and an empty name.
                String circleId = circleProfile == null ? "" : circleProfile.getCircleId();
                // The click is reported before the guest and network checks, so it is recorded
                // even when the tap goes no further.
                AnalyticsReporter.reportClickEvent("CLICK_CIRCLE_FOLLOW", "CIRCLE", circleId,
                        circleProfile == null ? "" : circleProfile.getName(), "CommunityConcernFragmentcard",
                        null, null, null, null, null,
                        null, null, null);

                // A guest gets the login flow and nothing else; the join status stays unchanged.
                if (AccountService.getInstance().isGuestMode()) {
                    AccountUtils.startLoginFlow(null);
                    return;
                }

                if (adapter == null) {
                    return;
                }

                // With no network a toast is shown and the status is left unchanged.
                if (NetworkUtils.isNetworkUnavailable()) {
                    ToastUtils.showToast(adapter.context.getString(com.huawei.mycenter.commonkit.R.string.mc_no_network_error));
                    return;
                }

                // The sound plays on every tap that passed the checks, whether it joins or visits.
                SoundPlayer.getInstance().play(adapter.context, com.huawei.mycenter.commonkit.R.raw.concern);
                // Status 0 means the circle is not joined yet, so this tap sets it to 1. The shared
                // profile object is changed before the listener sees it.
                boolean joining = circleProfile.getJoinStatus() == 0;
                if (joining) {
                    circleProfile.setJoinStatus(1);
                }
                // In this branch v is the follow button itself, so its label is the one rewritten
                // after a join.
                TextView followTextView = (TextView) v;
                // joining means the circle was not joined before this tap.
                if (joining) {

                    //加入圈子
                    if (adapter.changeListener != null) {
                        // The profile already holds status 1 here. If no listener is set, the
                        // status still changes, but the button text is not rewritten until the row
                        // is bound again.
                        adapter.changeListener.changeFollowStatus(circleProfile);
                        //修改圈子关注的时候 更新按钮状态
                        adapter.bindJoinStatus(circleProfile, followTextView);
                    }
                } else {
                    //跳转到圈子详情页
                    if (TextUtils.isEmpty(circleProfile.getCircleId())) {
                        // A profile with an empty circle id does not navigate.
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("circleId", circleProfile.getCircleId());
                    bundle.putString("lastpage", "circle_of_Posts");
                    // Opens the circle detail route with circleId and lastpage, passing 400 as the
                    // last router argument, the same as a card tap.
                    InternalJump.startUriRouter(adapter.context, "/mcjump/community/circledetail", bundle, 400);
                }
            } else if (id == R.id.item_rec_circle_ll) {
                // A card tap skips analytics, the guest and network checks and the sound, and
                // opens the detail route whenever the adapter is still reachable.
                if (adapter != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("circleId", circleProfile.getCircleId());
                    bundle.putString("lastpage", "circle_of_Posts");
                    InternalJump.startUriRouter(adapter.context, "/mcjump/community/circledetail", bundle, 400);
                }
            }
        }
    }

    public void addProfiles(List<CircleProfile> profiles, boolean needClear) {

        // Null or empty input returns early even when needClear is true, so an empty result never
        // clears the rows already shown.
        if (profiles == null || profiles.size() <= 0) {
            return;
        }

        if (needClear) {
            this.profiles.clear();
        }

        this.profiles.addAll(profiles);
        // A full refresh follows every accepted batch, whether it was appended or replaced the old
        // rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public void setFollowStatusChangeListener(OnFollowStatusChangeListener listener) {
        changeListener = listener;
    }

    public interface OnFollowStatusChangeListener {
        void changeFollowStatus(CircleProfile circleProfile);
    }

    /**
     * Every profile whose id matches is set back to 0 and refreshed on its own, so its button
     * shows the join label again. A null circleId matches profiles whose id is also null.
     */
    public void resetJoinStatus(String circleId) {

        if (profiles == null || profiles.isEmpty()) {
            return;
        }

        // Null entries are skipped so getCircleId is only called on real profiles.
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i) == null) {
                continue;
            }

            if (TextUtils.equals(profiles.get(i).getCircleId(), circleId)) {
                profiles.get(i).setJoinStatus(0);
                notifyItemChanged(i);
            }
        }
    }
}
