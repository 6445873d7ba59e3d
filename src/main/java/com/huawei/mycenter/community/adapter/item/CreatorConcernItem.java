/*
 * Builds one standalone card that recommends a creator: avatar, name, post and fan counts, a
 * follow button and a list of the creator's posts. The constructor inflates the views once and
 * wires the clicks; bind then loads one UserInfo, and the position it is given is used only in
 * analytics reports. The click handlers read userInfo and position at click time, so they follow
 * the latest bind. Following goes out through OnFollowListener, and markFollowed switches the
 * button to followed once the caller confirms a matching user ID.
 */
package com.huawei.mycenter.community.adapter.item;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.adapter.CreatorPostAdapter;
import com.huawei.mycenter.community.util.ReportUtils;
import com.huawei.mycenter.community.view.FollowUserTextView;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Locale;

import unnamed.CommunityNavigator;
import unnamed.UserViewBinder;
import unnamed.MyCenterLog;
import unnamed.ViewStyleUtil;

public class CreatorConcernItem {
    private final Context context;
    private View rootView;
    private LinearLayout titleContainer;
    private ImageView avatarView;
    private ImageView certifyView;
    private TextView nameView;
    private TextView followNumView;
    private TextView fansNumView;
    private FollowUserTextView followButton;
    private XRecyclerView postList;
    private CreatorPostAdapter postAdapter;
    private UserInfo userInfo;
    private int position;
    private OnFollowListener followListener;
    /**
     * Stored by setWideMargin; the padding it chooses is applied there at once.
     */
    private boolean wideMargin;

    public CreatorConcernItem(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The rootView check lets the views be built only once, so a second call cannot replace
        // views that already have listeners.
        if (rootView == null) {
            // Inflated with no parent, so the card is not attached here; callers take it from
            // getRootView.
            rootView = LayoutInflater.from(context).inflate(R.layout.item_community_concern_creator, null);
            titleContainer = rootView.findViewById(R.id.ll_title_creators_recommended);
            avatarView = rootView.findViewById(R.id.img_avatar);
            certifyView = rootView.findViewById(R.id.img_certify);
            nameView = rootView.findViewById(R.id.tv_user_name);
            followNumView = rootView.findViewById(R.id.tv_follow_num);
            fansNumView = rootView.findViewById(R.id.tv_fans_num);
            followButton = rootView.findViewById(R.id.view_follow_user);

            postList = rootView.findViewById(R.id.rv_post);
            postAdapter = new CreatorPostAdapter(context, null);
            int dp_5 = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp5);
            RecyclerView.LayoutManager layoutManager;
            RecyclerView.ItemDecoration decoration;
            // Compact screens list the posts in one column; wider screens use a 3-column grid,
            // each with its own dp5 spacing decoration.
            if (ScreenUtils.isCompactScreen(context)) {
                layoutManager = new LinearLayoutManager(context);
                decoration = new GridSpacingDecoration(0, 0, 0, dp_5);
            } else {
                layoutManager = new GridLayoutManager(context, 3);
                decoration = new GridSpacingDecoration(0, dp_5, 0, 0);
            }
            postList.setLayoutManager(layoutManager);
            postList.addItemDecoration(decoration);
            postList.setAdapter(postAdapter);

            // Side margins of the inner layout follow the column layout's outer padding for the
            // current screen.
            int padding = ColumnLayoutUtil.getOuterPadding(context);
            ViewStyleUtil.setMargins((RelativeLayout) rootView.findViewById(R.id.relative_layout), padding, 0, padding, 0);
            bindClickListeners();
        }
    }

    private void onLookClicked(View view) {
        // Rapid repeat taps are dropped before the network is checked.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
            return;
        }
        // The same button opens the profile of a creator already followed and starts a follow
        // otherwise; the profile path reports both the head-click event and this look event.
        if (followButton.isFollowed()) {
            // 已关注，则跳转到用户主页
            onHeadClicked(position, userInfo);
            ReportUtils.report("CLICK_CONCERN_INTERESTED_LOOK", userInfo, position,
                    "CommunityConcernFragment");
        } else {
            onFollowClicked(position, userInfo);
        }
    }

    private void onAvatarClicked(View view) {
        onHeadClicked(position, userInfo);
    }

    private void onNameClicked(View view) {
        onHeadClicked(position, userInfo);
    }

    private void onHeadClicked(int position, UserInfo userInfo) {
        CommunityNavigator.openUserPage(context, "CreatorConcernItem", userInfo);
        ReportUtils.report("CLICK_CONCERN_INTERESTED_CLICK_HEAD", userInfo, position,
                "CommunityConcernFragment");
    }

    private void onFollowClicked(int position, UserInfo userInfo) {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
            return;
        }
        // Guests are sent to the login flow and no follow request is made.
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        // Nothing happens before bind has set userInfo or without a listener; 0 is always passed
        // as the second argument.
        if (followListener != null && userInfo != null) {
            followListener.onFollow(userInfo.getUserID(), 0);
            ReportUtils.report("CLICK_CONCERN_INTERESTED_FOLLOW", userInfo, position,
                    "CommunityConcernFragment");
        }
    }

    public View getRootView() {
        return rootView;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setTitleVisible(boolean visible) {
        ViewStyleUtil.setVisible(titleContainer, visible);
    }

    /**
     * Only a non-empty ID equal to the bound user's ID sets the status to 1, updates the button
     * and shows the followed toast; other IDs are ignored.
     */
    public void markFollowed(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            if (userInfo != null && TextUtils.equals(userId, userInfo.getUserID())) {
                userInfo.setFollowingStatus(1);
                followButton.setFollowStatus(userInfo.getFollowingStatus());
                ToastUtils.showToast(ResourceUtil.getString(
                        com.huawei.mycenter.community.R.string.mc_community_followed));
            }
        }
    }

    public void bind(UserInfo item, int position) {
        // A null item returns early, so the card keeps the previous user's data and position.
        if (item == null) {
            return;
        }
        userInfo = item;
        this.position = position;
        // 头像等
        UserViewBinder.bindUserInfo(context, item, avatarView, certifyView, nameView);
        // 关注按钮
        followButton.setFollowStatus(item.getFollowingStatus());

        // 信息
        int postCount = item.getPostsCount();
        String postTip = ResourceUtil.getString(
                com.huawei.mycenter.community.R.string.mc_community_search_post);
        // Post count shows only from 3 up: 2 posts hide the view, 3 posts show the formatted tip.
        showCount(followNumView, postTip, postCount, 3);

        int followerCount = item.getFollowersCount();
        // The plural form is chosen by the follower count, and the view shows only from 100 fans
        // up.
        String fansTip = ResourceUtil.getQuantityString(R.plurals.mc_community_fans_count, followerCount);
        showCount(fansNumView, fansTip, followerCount, 100);

        // 数据
        postAdapter.setUserPosts(item, postList);
    }

    /**
     * Locale.ROOT keeps the number formatting the same in every device language.
     */
    private void showCount(TextView view, String tip, int count, int least) {
        if (count >= least) {
            view.setText(String.format(Locale.ROOT, tip, count));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void setFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Public, but initViews already calls it once; calling it again only sets the same listeners.
     */
    public void bindClickListeners() {
        followButton.setOnClickListener(this::onLookClicked);
        avatarView.setOnClickListener(this::onAvatarClicked);
        nameView.setOnClickListener(this::onNameClicked);
    }

    public void setWideMargin(boolean wideMargin) {
        this.wideMargin = wideMargin;
        // Padding can only be applied to inflated views; the flag is still stored before this
        // check.
        if (rootView == null) {
            MyCenterLog.debug("CreatorConcernItem", "view is null");
            return;
        }
        if (wideMargin) {
            // 外圈
            int margin = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp16);
            // Wide mode pads both sides by dp16 and keeps the top and bottom padding; otherwise
            // the sides go to zero.
            rootView.setPadding(margin, rootView.getPaddingTop(), margin, rootView.getPaddingBottom());
        } else {
            rootView.setPadding(0, rootView.getPaddingTop(), 0, rootView.getPaddingBottom());
        }
    }

    public interface OnFollowListener {

        void onFollow(String userId, int which);
    }
}
