/*
 * Shows a titled card of circles in a horizontally scrolling, snapping list, with a link to the
 * full circle list. The card's adapter is built on the first bind and shares the item's own copy
 * of the circle list. Tapping a row opens that circle's detail page. Tapping its join button
 * either sends a join request through an activity-scoped view model or opens the circle. A
 * successful join result comes back through an observer that relabels the button and marks the
 * circle as joined in the shared list.
 */
package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.RouterUtils;
import unnamed.AccountUtils;

import unnamed.AccountService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseMultiItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import unnamed.AppContext;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.tmall.wireless.tangram.view.GallerySnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemClickSupport;
import unnamed.MyCenterLog;
import unnamed.LoginFlowListener;

/**
 * Multi-item list entry whose data is a list of circles. It keeps one adapter and one snap helper
 * across rebinds, so the same card can be bound many times.
 */
public class FixedCircleItem extends BaseMultiItem<List<Circle>, MultiItemViewHolder> {
    private Activity activity;

    private FixedCircleAdapter adapter;

    /**
     * Private copy of the caller's list. The adapter is given this same list object, so join-state
     * edits made by the adapter are seen by onCircleClick.
     */
    private List<Circle> circles;

    /**
     * Replaced on every setupRecycler call. onRecycled detaches the latest one.
     */
    private GallerySnapHelper snapHelper;

    /**
     * A null list leaves the item with an empty copy. Later changes to the caller's list do not
     * reach this item.
     */
    public FixedCircleItem(Activity context, List<Circle> circles) {
        this.activity = context;
        this.circles = new ArrayList<>();
        if (circles != null) {
            this.circles.addAll(circles);
        }
    }

    /**
     * Runs on every bind, so each step must tolerate a RecyclerView that was already set up by an
     * earlier bind.
     */
    private void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(this.activity,
                RecyclerView.HORIZONTAL, false));

        recyclerView.setAdapter(adapter);
        // Adds a decoration only when none is present. Without this check, each rebind would stack
        // another decoration and widen the spacing again.
        if (recyclerView.getItemDecorationCount() <= 0) {
            RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
            if (itemDecoration != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
        // Clears any fling listener left behind by the previous bind's snap helper before a new
        // helper is attached to the same view.
        recyclerView.setOnFlingListener(null);
        // The first argument depends on whether the layout runs right to left.
        snapHelper = new GallerySnapHelper(LanguageUtil.isRtlLayout() ? 2 : 1, 0);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Builds the adapter on the first bind and reuses it afterwards. It shares this item's circle
     * list, so join-state changes made through the adapter are also seen by onCircleClick.
     */
    private void bindCard(View itemView) {
        itemView.setBackgroundResource(R.drawable.shape_dialog_custom);

        if (adapter == null) {
            adapter = createAdapter();
        }
        LinearLayout circleViewContainer = itemView.findViewById(R.id.circle_view_container);
        // Sets left and right padding to 12dp and top padding to 20dp, and keeps the existing
        // bottom padding.
        int margin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        circleViewContainer.setPadding(margin, ResourceUtil.getDimensionPixelSize(R.dimen.dp20), margin,
                circleViewContainer.getPaddingBottom());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) circleViewContainer.getLayoutParams();
        params.topMargin = 0;

        TextView txtTitle = itemView.findViewById(R.id.txt_title);
        // The size is already a pixel value read from a dimension, so the pixel unit is used to
        // avoid scaling it a second time.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimensionPixelSize(R.dimen.sp14));
        txtTitle.setTextColor(ResourceUtil.getColor(R.color.mc_fixed_circle_button));
        txtTitle.setText(R.string.mc_community_hot_circle);

        RecyclerView recyclerView = itemView.findViewById(R.id.recycleView);
        setupRecycler(recyclerView);
        itemView.findViewById(R.id.ll_right).setOnClickListener(v -> openCircleList());

        ItemClickSupport.getOrCreate(recyclerView)
                .setItemClickListener((v, position, e) -> {
                    // The adapter is created on the first bind; clicks are dropped only while none
                    // has been created.
                    if (adapter == null) {
                        return;
                    }
                    onCircleClick(position);
                });
    }

    @Override
    public int getLayoutId(){
        return R.layout.community_circle_card;
    }

    /**
     * Gives the card side margins of margin_l and a 12dp bottom margin, then binds its contents.
     */
    @Override
    public void onBindViewHolder(MultiItemViewHolder viewHolder, int position, List<Object> allData, Object itemData) {
        super.onBindViewHolder(viewHolder, position, allData, itemData);
        int margin = ResourceUtil.getDimensionPixelSize(R.dimen.margin_l);
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // A view with no layout params gets full-width, wrap-height margin params.
        if (layoutParams == null) {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Params that are already set are assumed to be margin params. The cast fails for any
            // other type.
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        marginLayoutParams.bottomMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        viewHolder.itemView.setLayoutParams(marginLayoutParams);
        bindCard(viewHolder.itemView);
    }

    /**
     * Calls made before the first bind, or while the list is empty, are ignored because no adapter
     * exists or it has no rows.
     */
    public void updateCircleState(boolean isJoin, String circleId) {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.updateCircleState(isJoin, circleId);
        }
    }

    /**
     * Only a FragmentActivity can scope the view model. With any other activity, the adapter has
     * no view model, and its join buttons do nothing when tapped.
     */
    protected FixedCircleItem.FixedCircleAdapter createAdapter(){
        if (this.activity instanceof FragmentActivity) {
            return new FixedCircleItem.FixedCircleAdapter(this.circles, (FragmentActivity) this.activity);
        }
        MyCenterLog.error("FixedCircleItem", "mContext is not FragmentActivity");
        return new FixedCircleItem.FixedCircleAdapter(this.circles);
    }

    /**
     * Opens the full circle list and reports the "more" click.
     */
    protected void openCircleList() {
        RouterUtils.navigate(this.activity, "/mcjump/community/circlelist", null, 400);
        AnalyticsReporter.reportClick("CLICK_HOT_CIRCLE_MORE", "CIRCLE", null,
                null, "CommunityRecommendFragment", "HOT_CIRCLE", null, null, null, null, null, null, null);
    }

    /**
     * Detaches the snap helper from its RecyclerView when the item is recycled.
     */
    public void onRecycled() {
        MyCenterLog.info("FixedCircleItem", "onRecycled...");
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
    }

    /**
     * One observer serves the whole adapter. The click handler sets the button and circle id just
     * before each join request, so a result applies to the most recently tapped row.
     */
    static class CircleJoinObserver implements Observer<CircleJoinResponse> {
        TextView titleView;

        String circleId;

        FixedCircleItem.FixedCircleAdapter mCompoundAdapter;

        @Override
        public void onChanged(CircleJoinResponse response) {
            // Acts only on status code "0". On that code it relabels the button as "visit" and
            // sets the circle's join state to joined in the shared list.
            if (TextUtils.equals("0", response.getStatusCode())) {
                if (titleView != null) {
                    titleView.setText(R.string.mc_visit_Circle);
                    mCompoundAdapter.updateCircleState(true, circleId);
                }
            }
        }

        /**
         * The context argument is not stored.
         */
        CircleJoinObserver(Context context, FixedCircleItem.FixedCircleAdapter adapter) {
            this.mCompoundAdapter = adapter;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }
    }

    /**
     * Binds circle rows from a list owned by FixedCircleItem. The two-argument constructor also
     * wires up join requests and their results.
     */
    public static class FixedCircleAdapter extends RecyclerView.Adapter<FixedCircleAdapter.CircleViewHolder> {
        private Context context;

        private List<Circle> circles;

        /**
         * Stays null when the single-argument constructor is used.
         */
        private HomeSearchViewModel viewModel;

        private FixedCircleItem.CircleJoinObserver joinObserver;

        /**
         * Every entry whose profile id matches circleId has its join status set to 1 for joined or
         * 0 for left. Each matching row is then rebound, which updates its button label.
         */
        public void updateCircleState(boolean isJoin, String circleId) {
            MyCenterLog.info("FixedCircleItem", "updateCircleState...isFollowed: " + isJoin);
            if (circles == null || circles.isEmpty()) {
                MyCenterLog.error("FixedCircleItem", "updateCircleState...mCircles == null");
                return;
            }
            if (getItemCount() != circles.size()) {
                MyCenterLog.error("FixedCircleItem", "updateCircleState...illegal datas");
                return;
            }
            // The loop does not stop at the first match, so duplicate circle ids are all updated.
            for (int i = 0; i < circles.size(); i++) {
                if (circles.get(i) != null && circles.get(i).getProfile() != null
                        && TextUtils.equals(circles.get(i).getProfile().getCircleId(), circleId)) {
                    CircleProfile profile = circles.get(i).getProfile();
                    if (isJoin) {
                        profile.setJoinStatus(1);
                    } else {
                        profile.setJoinStatus(0);
                    }
                    notifyItemChanged(i);
                }
            }
        }

        @Override
        public int getItemCount() {
            return circles == null ? 0 : circles.size();
        }

        public FixedCircleAdapter(List<Circle> data) {
            this.circles = data;
        }

        public FixedCircleAdapter(List<Circle> data, FragmentActivity context) {
            this.context = context;
            this.circles = data;
            // The view model is scoped to the activity, so any other component that uses the same
            // activity scope gets this same instance.
            viewModel = new ViewModelProvider(context,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
                    .get(HomeSearchViewModel.class);
            joinObserver = new FixedCircleItem.CircleJoinObserver(context, this);
            // The observer is registered against the activity's lifecycle, so results arrive only
            // while that activity is active.
            viewModel.getCircleJoinResult().observe(context, joinObserver);
        }

        @NonNull
        @Override
        public FixedCircleItem.FixedCircleAdapter.CircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concern_fix_circle, parent, false);
            return new FixedCircleItem.FixedCircleAdapter.CircleViewHolder(view, context);
        }

        @Override
        public void onBindViewHolder(@NonNull FixedCircleItem.FixedCircleAdapter.CircleViewHolder holder, int position) {
            // Rows with a missing entry or profile are not bound and keep whatever content the
            // recycled view last showed.
            if (circles == null || circles.size() <= position
                    || circles.get(position) == null || circles.get(position).getProfile() == null) {
                return;
            }
            holder.bindProfile(circles.get(position).getProfile());
        }

        class CircleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView joinButton;
            TextView nameText;
            TextView postCountText;
            ImageView rewardIcon;
            Context context;

            public CircleViewHolder(@NonNull View itemView, Context context) {
                super(itemView);
                this.context = context;
                rewardIcon = itemView.findViewById(R.id.iv_reward);
                nameText = itemView.findViewById(R.id.circle_name);
                postCountText = itemView.findViewById(R.id.circle_post_mum);
                joinButton = itemView.findViewById(R.id.join_circle);
                joinButton.setOnClickListener(this);
            }

            /**
             * A join status of 0 shows the "join" label, and any other value shows "visit". The
             * circle id is stored as the button's tag for onClick to read.
             */
            private void bindProfile(CircleProfile profile) {
                GlideImageLoader.loadImage(context, rewardIcon, profile.getIconURL(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
                nameText.setText(profile.getName());
                String postCount = ResourceUtil.getString(R.string.mc_community_search_post,
                        CountFormatUtils.formatCount(profile.getContentsCount(), context));
                postCountText.setText(postCount);
                joinButton.setText(profile.getJoinStatus() == 0 ? R.string.mc_community_join_circle : R.string.mc_visit_Circle);
                joinButton.setTag(profile.getCircleId());
            }

            @Override
            public void onClick(View v) {
                // Taps made while offline are ignored without any feedback.
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                if (v.getId() == R.id.join_circle) {
                    // A guest user is sent to the login flow instead of joining or visiting.
                    if (AccountService.getInstance().isGuestMode()) {
                        AccountUtils.startLoginFlow((LoginFlowListener) null);
                    } else {
                        String circleId = String.valueOf(v.getTag());
                        String circleName = String.valueOf(null == nameText ? "" : nameText.getText());
                        // A view model exists only when the two-argument constructor ran, and that
                        // constructor also set the context. So this check also covers the context
                        // used below.
                        if (viewModel != null && joinButton != null) {
                            joinObserver.setTitleView(joinButton);
                            joinObserver.setCircleId(circleId);
                            // The button's current label decides the action. "Join" sends a join
                            // request, and any other label opens the circle.
                            if (TextUtils.equals(joinButton.getText(), context.getResources().getText(R.string.mc_community_join_circle))) {
                                viewModel.joinCircle(circleId, circleId);

                                AnalyticsReporter.reportClick("CLICK_CIRCLE_FOLLOW", "CIRCLE",
                                        circleId, circleName, "CommunityRecommendFragment", null, null, null,
                                        null, null, null, null, null);

                            } else {
                                // An empty id skips both the navigation and the report.
                                if (!TextUtils.isEmpty(circleId)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("circleId", circleId);
                                    bundle.putString("lastpage", "CommunityConcernFragment_joinCircle");
                                    RouterUtils.navigate(context, "/mcjump/community/circledetail", bundle, 400);

                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("pageId", "0186");
                                    params.put("pageName", "community_recommend_page");
                                    params.put("circleId", circleId);
                                    params.put("circleName", circleName);

                                    AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_CIRCLE_BROWSE", params);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores positions outside the list and entries that have no profile. Otherwise it opens the
     * circle's detail page and reports the click with its position.
     */
    protected void onCircleClick(int position){
        if(circles != null && 0 <= position && position < circles.size() && circles.get(position) != null){
            CircleProfile circleInfo = circles.get(position).getProfile();
            if (circleInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("circleId", circleInfo.getCircleId());
                bundle.putString("lastpage", "CommunityRecommendFragment_hotCircle");
                RouterUtils.navigate(activity, "/mcjump/community/circledetail", bundle, 400);

                AnalyticsReporter.reportClick("CLICK_HOT_CIRCLE", "CIRCLE",
                        CircleInfoUtil.getCircleId(circleInfo), CircleInfoUtil.getCircleName(circleInfo),
                        "CommunityRecommendFragmentHotCircle", "HOT_CIRCLE", null, null,
                        null, null, null, null, Integer.valueOf(position));
            }
        }
    }

    /**
     * Subclasses may return null, and in that case setupRecycler adds no decoration.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new HItemDecoration(activity);
    }
}
