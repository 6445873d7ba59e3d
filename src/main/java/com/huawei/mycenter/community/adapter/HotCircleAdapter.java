/*
 * Shows hot circles as rows with an icon, a name, a post count and a button that reads join or
 * visit, depending on the circle's join status. The activity constructor takes a
 * HomeSearchViewModel scoped to that activity and registers a CircleProfileObserver on its
 * join-result LiveData. On a join click, the holder gives that observer the clicked button and
 * circle id before it asks the view model to join. resetJoinStatus lets callers mark a circle as
 * not joined again and redraw its row. With the one-argument constructor, context, view model and
 * observer stay null, so join and visit clicks do nothing past the network and guest checks.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.RouterUtils;
import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.AppContext;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.LoginFlowListener;

public class HotCircleAdapter extends RecyclerView.Adapter<HotCircleAdapter.CircleViewHolder> {
    /**
     * The caller's list is held as given, and join status is changed in place on its profiles.
     */
    private List<Circle> circles;

    private Context context;

    private CircleProfileObserver circleObserver;

    private HomeSearchViewModel viewModel;

    public HotCircleAdapter(List<Circle> circles) {
        this.circles = circles;
    }

    public HotCircleAdapter(List<Circle> circles, FragmentActivity activity) {
        this.circles = circles;
        // ViewModelProvider keyed on the activity returns the same HomeSearchViewModel to every
        // caller that uses this activity.
        ViewModelProvider provider = new ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()));
        viewModel = provider.get(HomeSearchViewModel.class);
        circleObserver = new CircleProfileObserver(activity);
        // The observer lives only as long as the activity's lifecycle, so it is removed
        // automatically when the activity is destroyed.
        viewModel.getCircleJoinResult().observe(activity, circleObserver);
        this.context = activity;
    }

    @Override
    @NonNull
    public HotCircleAdapter.CircleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null parent means the root view's layout_ attributes from the XML are
        // not applied.
        View convertView = layoutInflater.inflate(getLayoutId(),null,false);
        return new CircleViewHolder(convertView, context);
    }

    @Override
    public void onBindViewHolder(@NonNull HotCircleAdapter.CircleViewHolder viewHolder, int i) {
        // If the index is past the list, or the circle or its profile is null, nothing is bound
        // and the recycled holder keeps whatever it showed before.
        if (circles != null && circles.size() > i && circles.get(i) != null
                && circles.get(i).getProfile() != null) {
            viewHolder.bindProfile(circles.get(i).getProfile());
        }

    }

    public void setCircles(List<Circle> circles) {
        // No notify call is made here, so the caller must refresh the adapter after swapping the
        // list.
        this.circles = circles;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.item_concern_hot_circle;
    }

    /**
     * Every circle whose id matches is set back to not joined and its row is redrawn. A null or
     * empty list does nothing.
     */
    public void resetJoinStatus(final String circleIdStr){
        if (circles == null || circles.isEmpty()) {
            return;
        }
        for (int x = 0; x < circles.size(); x++) {
            if (circles.get(x) != null && circles.get(x).getProfile() != null &&
                    TextUtils.equals(circles.get(x).getProfile().getCircleId(), circleIdStr)) {
                // Status 0 makes bindProfile show the join label again.
                circles.get(x).getProfile().setJoinStatus(0);
                notifyItemChanged(x);
            }
        }
    }

    @Override
    public int getItemCount() {
        return circles == null ? 0 : circles.size();
    }

    class CircleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView rewardIcon;
        TextView circleName;
        TextView postCount;
        TextView joinButton;
        Context context;

        public CircleViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            rewardIcon = (ImageView)itemView.findViewById(R.id.iv_reward);
            circleName = (TextView)itemView.findViewById(R.id.circle_name);
            postCount = (TextView)itemView.findViewById(R.id.circle_post_mum);
            joinButton = (TextView)itemView.findViewById(R.id.join_circle);
            joinButton.setOnClickListener(this);
        }

        /**
         * The circle id is stored as the button's tag because onClick reads the id from the
         * clicked view, not from the list.
         */
        private void bindProfile(CircleProfile profile) {
            GlideImageLoader.loadImage(context, rewardIcon, profile.getIconURL(),
                    R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
            circleName.setText(profile.getName());
            String postCountString = ResourceUtil.getString(R.string.mc_community_search_post,
                    CountFormatUtils.formatCount(profile.getContentsCount(), context));
            postCount.setText(postCountString);

            // Only status 0 shows join, and any other value shows visit. onClick later tells the
            // two cases apart by this label text.
            joinButton.setText(profile.getJoinStatus() == 0 ?
                    R.string.mc_community_join_circle : R.string.mc_visit_Circle);
            joinButton.setTag(profile.getCircleId());
        }

        @Override
        public void onClick(View v) {
            // With no network, the click is ignored without any message.
            if (!NetworkUtils.isNetworkConnected()) {
                return;
            }
            if (v.getId() == R.id.join_circle) {
                // Guests are sent to login, and no join or navigation happens.
                if (AccountService.getInstance().isGuestMode()) {
                    AccountUtils.startLoginFlow((LoginFlowListener) null);
                    return;
                }
                final String circleIdStr =  String.valueOf(v.getTag());
                final String circleNameStr;
                if (circleName == null) {
                    circleNameStr = "";
                } else {
                    circleNameStr = String.valueOf(circleName.getText());
                }
                if (viewModel != null && joinButton != null) {
                    // One observer serves every row, so each click points it at this row's button
                    // and id before the request is made.
                    circleObserver.setJoinView(joinButton);
                    circleObserver.setCircleId(circleIdStr);
                    // Button still shows "join": join the circle, otherwise open the circle detail page.
                    if (TextUtils.equals(joinButton.getText(), context.getResources().getText(R.string.mc_community_join_circle))) {
                        viewModel.joinCircle(circleIdStr, circleIdStr);
                        AnalyticsReporter.reportClickEvent("CLICK_CIRCLE_FOLLOW", "CIRCLE", circleIdStr,
                                circleNameStr, "CommunityConcernFragmenticon", null,
                                null, null, null, null, null,null,null);
                    } else if (!TextUtils.isEmpty(circleIdStr)) {
                        // This opens circle detail with the id and the source page, using request
                        // code 400.
                        Bundle bundle = new Bundle();
                        bundle.putString("circleId",circleIdStr);
                        bundle.putString("lastpage", "CommunityConcernFragment_joinCircle");
                        RouterUtils.navigate(context,"/mcjump/community/circledetail",bundle, 400);
                        // Reports the browse click with the page id and name plus the circle's id
                        // and name.
                        HashMap<String, String> circleMap = new HashMap<>();
                        circleMap.put("pageId", "0187");
                        circleMap.put("pageName", "community_concern_page");
                        circleMap.put("circleId", circleIdStr);
                        circleMap.put("circleName",circleNameStr);
                        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_CIRCLE_BROWSE", circleMap);
                    }
                }
            }
        }
    }
}
