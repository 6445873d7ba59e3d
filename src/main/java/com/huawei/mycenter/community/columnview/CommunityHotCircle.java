/*
 * Builds the hot-circle card: a titled header over a horizontal, snapping RecyclerView fed by
 * HotCircleAdapter. setData stores the list, pushes it to the adapter and shows the card, or hides
 * the card when the list is null or empty. Tapping a circle opens its detail route and the more
 * link opens the circle list; each is followed by an analytics event. At construction,
 * LikeIconConfig.isEnabled() is passed to ViewStyleUtil.setVisible for both the header and the
 * list.
 */
package com.huawei.mycenter.community.columnview;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.community.adapter.HotCircleAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;

import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemClickSupport;
import unnamed.LikeIconConfig;
import unnamed.MyCenterLog;
import com.tmall.wireless.tangram.view.GallerySnapHelper;
import unnamed.ViewStyleUtil;

public class CommunityHotCircle implements ColumnView<List<Circle>> {
    private final Context context;
    private HotCircleAdapter adapter;
    private SubHeader subHeader;
    private View view;
    /**
     * Kept alongside the adapter's copy so that openCircleDetail can bounds-check and read the
     * tapped circle. It stays null until setData.
     */
    private List<Circle> circles;

    public CommunityHotCircle(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        // Assigned before bindViews, because setTitle reaches the header through getView().
        view = root;
        bindViews(root);
    }

    private int getLayoutId() {
        return R.layout.community_circle_card;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // The snap helper's first argument is 2 under an RTL layout and 1 otherwise.
        GallerySnapHelper helper = new GallerySnapHelper(LanguageUtil.isRtlLayout() ? 2 : 1, 0);
        helper.attachToRecyclerView(recyclerView);
    }

    private void bindViews(View root) {
        // Runs before the subHeader field is assigned, so setTitle finds the header by id itself.
        setTitle(getTitle());
        // Created while circles is still null; the list arrives later through setCircles in
        // setData.
        adapter = createAdapter();
        subHeader = root.findViewById(R.id.circle_view_sub_header);
        // Applied here and again on every configuration change.
        updateSubHeader();
        int paddingStart = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.padding_l);
        int spaceBetweenItems = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.padding_m);
        RecyclerView recyclerView = root.findViewById(R.id.recycleView);

        // The first decoration value is paddingStart, as CommunityCardCircle also passes
        // here.
        recyclerView.addItemDecoration(
                new HItemDecoration(paddingStart, 0, paddingStart, 0, spaceBetweenItems));
        setupRecyclerView(recyclerView);
        subHeader.setMoreClickListener((view) -> onMoreClick(view));
        ItemClickSupport.getOrCreate(recyclerView).setItemClickListener(
                (rv, position, itemView) -> onItemClick(rv, position, itemView));

        boolean isLikeIconEnabled = LikeIconConfig.isEnabled();
        ViewStyleUtil.setVisible(subHeader, isLikeIconEnabled);
        ViewStyleUtil.setVisible(recyclerView, isLikeIconEnabled);
    }

    private void onMoreClick(View view) {
        openCircleList();
    }

    private void onItemClick(RecyclerView rv, int position, View view) {
        // Range checks happen in openCircleDetail against circles, not against the adapter.
        if (adapter == null) {
            return;
        }
        openCircleDetail(position);
    }

    protected void openCircleDetail(int position) {
        // Out-of-range positions, null circles and circles without a profile are all ignored, with
        // no route and no report.
        if (circles == null || position < 0 || position >= circles.size()) {
            return;
        }
        if (circles.get(position) == null) {
            return;
        }
        CircleProfile profile = circles.get(position).getProfile();
        if (profile == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("circleId", profile.getCircleId());
        // The source page and analytics label name the concern fragment's join-circle section, not
        // the recommend-fragment values used by CommunityCircle.
        bundle.putString("lastpage", "CommunityConcernFragment_joinCircle");
        InternalJump.startUriRouter(getContext(), "/mcjump/community/circledetail", bundle, 400);
        AnalyticsReporter.reportEvent("CLICK_HOT_CIRCLE", "CIRCLE", profile.getCircleId(), profile.getName(),
                "CommunityConcernFragmentJoinCircle", "HOT_CIRCLE", null, null, null, null, null, null, position);
    }

    protected HotCircleAdapter createAdapter() {
        // The adapter receives the FragmentActivity when the context is one. Otherwise the
        // mismatch is logged and the adapter is built without it.
        if (context instanceof FragmentActivity) {
            return new HotCircleAdapter(circles, (FragmentActivity) context);
        } else {
            MyCenterLog.error("CommunityHotCircle", "mContext is not FragmentActivity");
            return new HotCircleAdapter(circles);
        }
    }

    protected int getScreenWidth() {
        // Feeds the header padding in updateSubHeader, so that padding follows the current screen
        // width.
        return DisplayUtil.getScreenWidth(context);
    }

    protected void openCircleList() {
        InternalJump.startUriRouter(context, "/mcjump/community/circlelist", null, 400);
        AnalyticsReporter.reportEvent("CLICK_HOT_CIRCLE_MORE", "CIRCLE", null, null, "CommunityConcernFragment",
                "HOT_CIRCLE", null, null, null, null, null, null, null);
    }

    protected Context getContext() {
        return context;
    }

    protected String getTitle() {
        return ResourceUtil.getString(R.string.mc_community_hot_circle);
    }

    protected void setTitle(String title) {
        View root = getView();
        if (root == null) {
            return;
        }
        SubHeader subHeader = root.findViewById(R.id.circle_view_sub_header);
        subHeader.setLeftText(title);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setData(List<Circle> items) {
        // Stored before the empty check, so openCircleDetail always reads the latest list, even a
        // null or empty one.
        this.circles = items;
        if (items == null || items.isEmpty()) {
            hide();
        } else {
            show();
            adapter.setCircles(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateSubHeader();
    }

    private void updateSubHeader() {
        if (subHeader != null) {
            // End padding is the screen width minus 12dp, which changes with rotation or a window
            // resize; start and bottom get -1, as in bindViews of CommunityCardCircle.
            int paddingEnd = getScreenWidth() - ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp12);
            int paddingTop = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp4);
            subHeader.setBackgroundPadding(-1, paddingTop, paddingEnd, -1);
        }

    }

    @Override
    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        view.setVisibility(View.GONE);
    }

    /**
     * The adapter is created once in bindViews and never replaced.
     */
    public HotCircleAdapter getAdapter() {
        return adapter;
    }
}
