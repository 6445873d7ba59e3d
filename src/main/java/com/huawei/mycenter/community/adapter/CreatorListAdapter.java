/*
 * Shows a list of creator users, each row with avatar, name, follower count and a follow button,
 * and supplies the items and fixed event, page id and page name that exposure reporting reads. The
 * constructor subscribes to a FollowUserViewModel tied to the hosting FragmentActivity. A tap on
 * an unfollowed button goes through follow() to that view model. The observed result either marks
 * the matching row as followed and posts a UserConcernEvent on RxBus, or shows an error toast.
 * Taps on the avatar or on an already followed button are routed to the row's own click handler,
 * which hands position and user to the ItemClickListener.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.community.util.ExposureHelper;
import com.huawei.mycenter.community.vm.FollowUserViewModel;
import com.huawei.mycenter.community.util.ReportUtils;
import com.huawei.mycenter.community.view.FollowUserTextView;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.UserConcernEvent;
import unnamed.UserViewBinder;

public class CreatorListAdapter extends RecyclerView.Adapter<CreatorListAdapter.CreatorViewHolder> implements ExposureHelper.ExposureSource {
    private final Context context;

    /**
     * Backing list for all rows. getItems returns this same instance, so exposure code reading it
     * sees later appends and clears.
     */
    private List<UserInfo> userList = new ArrayList<>();

    private ItemClickListener itemClickListener;

    /**
     * Stays null when the context is not a FragmentActivity. In that case follow() returns after
     * its network and guest checks without sending anything, and no follow results are ever
     * observed.
     */
    private FollowUserViewModel followViewModel;

    /**
     * Subscribes to follow results at construction, so results only arrive if the context passed
     * here is the FragmentActivity that owns the list.
     */
    public CreatorListAdapter(Context context) {
        this.context = context;
        observeFollowResult();
    }

    /**
     * A null or empty users list is ignored entirely, so calling with clear=true and no users
     * leaves the old rows on screen. With clear=true the list is replaced and fully refreshed.
     * Otherwise users are appended and only the new range is announced: 10 existing rows plus 5
     * new gives notifyItemRangeInserted(10, 5).
     */
    public void setUsers(boolean clear, List<UserInfo> users) {
        // 没有数据不需要处理
        if (CollectionUtils.isEmpty(users)) {
            return;
        }
        if (userList == null) {
            userList = new ArrayList<>();
        }
        if (clear) {
            userList.clear();
            userList.addAll(users);
            notifyDataSetChanged();
            return;
        }
        int start = userList.size();
        userList.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    @Override
    public void onBindViewHolder(@NonNull CreatorViewHolder holder, int adapterPosition) {
        // Guards against positions outside the list before indexing userList.
        if (adapterPosition < 0 || adapterPosition >= getItemCount()) {
            return;
        }
        UserInfo userInfo = userList.get(adapterPosition);
        holder.bind(userInfo);
        // Listeners are set again on every bind because they capture this bind's position and
        // user, and a recycled holder may now show a different row.
        holder.itemView.setOnClickListener(v -> onItemClick(adapterPosition, userInfo, v));
        holder.followUserView.setOnClickListener(v -> onFollowButtonClick(holder, adapterPosition, userInfo, v));
        holder.avatarImage.setOnClickListener(v -> onHeadClick(holder, adapterPosition, v));
    }

    @NonNull
    @Override
    public CreatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreatorViewHolder(context, parent);
    }

    /**
     * Marks only the first row whose user ID equals uid as followed (status 1) and redraws just
     * that row. An empty uid, a null row or no match changes nothing.
     */
    public void updateFollowStatus(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        for (int i = 0; i < userList.size(); i++) {
            UserInfo userInfo = userList.get(i);
            if (userInfo == null || !uid.equals(userInfo.getUserID())) {
                continue;
            }
            userInfo.setFollowingStatus(1);
            notifyItemChanged(i);
            break;
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public List<UserInfo> getItems() {
        return userList;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows if userList is null instead of throwing.
        return userList == null ? 0 : userList.size();
    }

    @Override
    public String getExposureEvent() {
        return "SOCIAL_INTERESTED_PAGE_EXPOSURE";
    }

    @Override
    public String getPageId() {
        return "0386";
    }

    @Override
    public String getPageName() {
        return "creator_list_page";
    }

    private void onItemClick(int position, UserInfo userInfo, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, userInfo);
        } else {
            MyCenterLog.f("CreatorListAdapter", "mItemClickListener is null");
        }
    }

    /**
     * Followed state is read from the button view, so it reflects what was last bound rather than
     * the current UserInfo. A followed button behaves like a row tap and reports a look event;
     * otherwise follow() starts the request. The network check comes first, so offline taps do
     * neither.
     */
    private void onFollowButtonClick(@NonNull CreatorViewHolder holder, int position, UserInfo userInfo, View view) {
        // 无网络点击无效果
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
            return;
        }
        // 已经关注点击item
        if (holder.followUserView.isFollowed()) {
            // callOnClick runs the row listener set in onBindViewHolder, which reaches onItemClick
            // and the external ItemClickListener.
            holder.itemView.callOnClick();
            ReportUtils.report("CLICK_INTERESTED_PAGE_LOOK", userList.get(position), position, "creator_list_page");
        } else {
            follow(position, userInfo);
        }
    }

    /**
     * Same routing as a followed button: the avatar tap becomes a row tap, then a head-click event
     * is reported with the row's user and position.
     */
    private void onHeadClick(@NonNull CreatorViewHolder holder, int position, View view) {
        holder.itemView.callOnClick();
        ReportUtils.report("CLICK_INTERESTED_PAGE_CLICK_HEAD", userList.get(position), position, "creator_list_page");
    }

    /**
     * ViewModelProvider returns one instance per activity and class, so this adapter shares the
     * FollowUserViewModel with anything else in the same activity. The observer lives as long as
     * the activity's lifecycle.
     */
    private void observeFollowResult() {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        followViewModel = new ViewModelProvider(activity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(FollowUserViewModel.class);

        followViewModel.getFollowUserResult()
            .observe(activity, this::onFollowResult);
    }

    /**
     * On success, the row is updated locally and a UserConcernEvent carrying this adapter's tag
     * and the user ID is posted on RxBus for other subscribers. On failure, three specific result
     * codes get their own toast, the first one shown as a long toast. Any other code gets a
     * generic message, and the code and message are logged.
     */
    private void onFollowResult(FollowUserResponse response) {
        if (response.isSuccess()) {
            String userId = response.getUid();
            updateFollowStatus(userId);
            RxBus.getInstance().post(new UserConcernEvent("CreatorListAdapter", userId));
        } else {
            String errorCode = response.getResultCode();
            int errMsg;
            switch (errorCode) {
                case "18027":
                    ToastUtils.showLongToastById(R.string.mc_over_following_num);
                    break;
                case "18057":
                    errMsg = R.string.mc_community_follow_error_blacklist;
                    ToastUtils.showToast(errMsg);
                    break;
                case "18060":
                    errMsg = R.string.mc_community_follow_error_in_your_blacklist;
                    ToastUtils.showToast(errMsg);
                    break;
                default:
                    errMsg = com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong;
                    ToastUtils.showToast(errMsg);
                    break;
            }
            String errMessage = response.getResultMessage();
            MyCenterLog.f("CreatorListAdapter", "FollowUserCallBack, errorMessage :" + errMessage + "errorCode :"
                + errorCode);
        }
    }

    /**
     * Leaves the row unchanged. The button only switches to followed once onFollowResult reports
     * success and calls updateFollowStatus. Guests are sent into the login flow instead of sending
     * a request. The click is reported only after the request is issued.
     */
    private void follow(int position, UserInfo userInfo) {
        // 无网络点击无效果
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
            return;
        }
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }

        if (followViewModel == null || userInfo == null) {
            return;
        }

        followViewModel.followUser(userInfo.getUserID(), 0);
        ReportUtils.report("CLICK_INTERESTED_PAGE_FOLLOW", userList.get(position), position, "creator_list_page");
    }

    public interface ItemClickListener {
        /**
         * item 点击事件
         *
         * @param adapterPosition 点击item
         * @param userInfo 用户信息
         */
        void onItemClick(int adapterPosition, UserInfo userInfo);
    }

    /**
     * Uses the large-font layout when font scaling is large. It pads the item on both sides by the
     * column layout's outer padding so rows line up with the page columns.
     */
    static class CreatorViewHolder extends BaseViewHolder<Circle> {
        private final ImageView avatarImage;

        private final ImageView certifyImage;

        private final TextView userNameView;

        private final TextView followNumView;

        private final FollowUserTextView followUserView;

        private final View dividerView;

        private final Context context;

        public CreatorViewHolder(Context context, ViewGroup parent) {
            super(parent, FontScaleUtils.isLargeFont(context) ? R.layout.item_community_creator_huge_font : R.layout.item_community_creator);
            this.context = context;
            avatarImage = findView(R.id.img_avatar);
            certifyImage = findView(R.id.img_certify);
            userNameView = findView(R.id.tv_user_name);

            followNumView = findView(R.id.tv_follow_num);
            followUserView = findView(R.id.view_follow_user);
            dividerView = findView(R.id.view_divider);
            int horizontalPadding = ColumnLayoutUtil.getOuterPadding(context);
            ConstraintLayout creatorItem = findView(R.id.item_creator);
            (creatorItem).setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }

        /**
         * A null user returns early, so the holder keeps whatever it showed before. The divider is
         * hidden on the first row, so it only separates a row from the one above it.
         */
        public void bind(UserInfo userInfo) {
            if (userInfo == null) {
                return;
            }
            UserViewBinder.bindUserInfo(context, userInfo, avatarImage, certifyImage, userNameView);
            ReportUtils.setFollowCount(followNumView, userInfo, FontScaleUtils.isLargeFont(context));

            followUserView.setFollowStatus(userInfo.getFollowingStatus());
            dividerView.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }

    }
}
