/*
 * Binds a list of UserFollowInfo records into RecyclerView rows, each showing an avatar, nickname,
 * certification icon, signature text and a follow button. The adapter keeps its own copy of the
 * list. setFollowerList replaces that copy, and every change to it or to a status calls
 * notifyDataSetChanged. Tapping the button either passes an already-followed user to
 * FollowersListener or starts a follow request directly through FollowModel; FollowCallback and
 * UnfollowCallback then restyle the same button views, play a sound and post a
 * UserFollowInfoWrapper on RxBus. The RecyclerView captured in onAttachedToRecyclerView is used to
 * find the last grid row, whose divider is hidden.
 */
package com.huawei.mycenter.community.adapter;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.CircleImageView;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import unnamed.SoundPlayer;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.model.FollowModel;
import com.huawei.mycenter.community.util.UserTextUtil;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfoWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import unnamed.ViewUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiError;
import unnamed.MyCenterLog;
import unnamed.BaseCallback;
import unnamed.BasePresenter;

public class CommunityFollowersAdapter extends RecyclerView.Adapter<CommunityFollowersAdapter.FollowerViewHolder>
{
    /**
     * Receives row taps and taps on an already-followed button; row taps are ignored while it is
     * null.
     */
    private FollowersListener listener;

    private Context context;

    private List<UserFollowInfo> followerList;

    /**
     * Compared with the literal "false" when each holder is created; only that exact value hides
     * the follow button layout, while null or any other value leaves it visible.
     */
    private String concernVisible;

    /**
     * Set when the adapter is attached; until then isLastRow returns false, so every divider stays
     * visible.
     */
    private RecyclerView recyclerView;

    public CommunityFollowersAdapter(Context context, String concernVisible)
    {
        this.context = context;
        this.concernVisible = concernVisible;
        // The adapter owns this list; setFollowerList copies elements into it instead of keeping
        // the caller's list.
        followerList = new ArrayList<>();
    }

    @NonNull
    @Override
    public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followers_list, null);
        return new FollowerViewHolder(view);
    }

    /**
     * 加载头像
     *
     * @param context     页面
     * @param headView    需要加载的view
     * @param headIconUrl 头像地址
     */
    static void loadAvatar(Context context, ImageView headView, String headIconUrl)
    {
        // With a null view or context nothing is loaded; the method only logs which of the two was
        // missing.
        if (headView == null || context == null)
        {
            MyCenterLog.error("CommunityFollowersAdapter", "ImageView headView is " + (headView == null ? "null" : "not null")
                    + "mActivity is " + (context == null ? "null" : "not null"));
            return;
        }
        int defaultIcon = R.drawable.ic_svg_emui_avatar;
        // The default avatar is set before any loading, so a recycled view never keeps the
        // previous user's picture while the new one loads or when the URL is empty.
        headView.setImageResource(defaultIcon);
        if (TextUtils.isEmpty(headIconUrl))
        {
            MyCenterLog.error("CommunityFollowersAdapter", "avatar url is null or length is 0");
            return;
        }
        // The default icon serves as both the placeholder and the error image.
        GlideImageLoader.loadWithPlaceholder(context, headView, headIconUrl, defaultIcon, defaultIcon);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerViewHolder holder, int position)
    {
        // The click listener is replaced on every bind and looks up the item at the position this
        // row was bound to.
        holder.bindFollower(followerList.get(position));
        holder.setItemClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(followerList.get(position));
            }
        });
        applyItemMargin(holder.itemView);
        boolean isLastRow = isLastRow(position);
        // INVISIBLE rather than GONE, so the last row keeps the divider's space and the same
        // height as the other rows.
        holder.divider.setVisibility(isLastRow ? View.INVISIBLE : View.VISIBLE);
    }

    private void applyItemMargin(View itemView) {
        // The outer padding from ColumnLayoutUtil becomes the left and right margin, except when
        // getScreenSizeType returns 2 or 3, where the margin is zero.
        int marginPx = ColumnLayoutUtil.getOuterPadding(context);
        int columnType = ScreenUtils.getScreenSizeType(context);
        if (columnType == 3 || columnType == 2) marginPx = 0;
        ViewUtils.setHorizontalMargin(itemView, marginPx, marginPx);
    }

    /**
     * Tells whether position falls in the final row, using the grid's span count or 1 for any
     * other layout manager. Example: 7 items in 2 columns give rows = 7/2 + 1 = 4; position 6 is
     * in row 6/2 + 1 = 4 and is last, and position 5 is in row 3 and is not.
     */
    private boolean isLastRow(int position) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int spanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int itemCount = getItemCount();
        // Ceiling division, so a partly filled last row still counts as a row.
        int rows = itemCount % spanCount == 0 ? itemCount / spanCount : itemCount / spanCount + 1;
        int currentRow = (position / spanCount) + 1;
        return rows == currentRow;
    }

    @Override
    public int getItemCount()
    {
        return followerList.size();
    }

    public void setListener(FollowersListener listener)
    {
        this.listener = listener;
    }

    /**
     * Sets the record's following status to 1 and redraws all rows; bindFollower shows the
     * followed style only if the follower status is also 1.
     */
    public void markFollowing(UserFollowInfo userFollowInfo)
    {
        userFollowInfo.setFollowingStatus(1);
        notifyDataSetChanged();
    }

    /**
     * Sends an update with state 1 for the user's grade ID, and UnfollowCallback restyles the
     * given button and layout when it succeeds. The record must have grade info, because its ID is
     * read without a check.
     */
    public void unfollow(UserFollowInfo userFollowInfo, TextView concernButton, LinearLayout concernLayout)
    {
        FollowModel followModel = new FollowModel(new UnfollowCallback<>(concernButton, concernLayout, userFollowInfo));
        followModel.updateFollowState(userFollowInfo.getUserGradeInfo().getGradeUserID(), 1);
    }

    /**
     * Clears the adapter's list and copies in the given elements before redrawing; the argument
     * must not be null.
     */
    public void setFollowerList(List<UserFollowInfo> followerList)
    {
        this.followerList.clear();
        this.followerList.addAll(followerList);
        notifyDataSetChanged();
    }

    /**
     * Sets the following status to 0, so the next bind shows the follow caption.
     */
    public void markNotFollowing(UserFollowInfo userFollowInfo)
    {
        userFollowInfo.setFollowingStatus(0);
        notifyDataSetChanged();
    }

    /**
     * Same request as unfollow but with state 0; the result is handled by FollowCallback.
     */
    public void follow(UserFollowInfo userFollowInfo, TextView concernButton, LinearLayout concernLayout)
    {
        FollowModel followModel = new FollowModel(new FollowCallback<>(concernButton, concernLayout, userFollowInfo));
        followModel.updateFollowState(userFollowInfo.getUserGradeInfo().getGradeUserID(), 0);
    }

    /**
     * Scans the list in order and returns the first entry whose grade user ID equals userId, or
     * null if none does. userId must not be null, and every entry scanned must have grade info.
     */
    public UserFollowInfo findFollowerById(String userId)
    {
        for (UserFollowInfo follower : followerList)
            if (userId.equals(follower.getUserGradeInfo().getGradeUserID())) return follower;
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that isLastRow can read the layout manager's span count.
        this.recyclerView = recyclerView;
    }

    /**
     * Holds one row's views and the record last bound to it. The button listener is set once, at
     * creation, and reads followInfo, so after rebinding it acts on the current record.
     */
    class FollowerViewHolder extends RecyclerView.ViewHolder
    {
        private UserFollowInfo followInfo;

        private TextView nameText;

        private CircleImageView iconImage;

        private ImageView certifyImage;

        private TextView signatureText;

        private TextView concernButton;

        private LinearLayout concernLayout;

        private UserGradeInfo gradeInfo;

        private View divider;

        private FollowerViewHolder(@NonNull View itemView)
        {
            super(itemView);
            nameText = itemView.findViewById(R.id.user_name_text);
            iconImage = itemView.findViewById(R.id.user_icon);
            ImageView medalImg = itemView.findViewById(R.id.iv_medal);
            certifyImage = (ImageView)itemView.findViewById(R.id.certify_img);
            signatureText = itemView.findViewById(R.id.personal_signature);
            concernLayout = itemView.findViewById(R.id.concern_or_not_layout);

            // Applied once per holder; bindFollower never makes the layout visible again.
            if (TextUtils.equals(concernVisible, "false"))
            {
                concernLayout.setVisibility(View.GONE);
            }

            concernButton = itemView.findViewById(R.id.concern_or_not);
            concernButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The button's current caption decides the action. The followed caption means
                    // the user is already followed, so the listener handles the tap; any other
                    // caption starts a follow request here.
                    if (concernButton.getText().equals(ResourceUtil.getString(R.string.mc_community_concerned_button)))
                    {
                        listener.onFollowClick(followInfo, concernButton, concernLayout);
                        // The analytics extras name the page and the click type for the unfollow
                        // event.
                        HashMap<String, String> extKV = new HashMap<>();
                        extKV.put("pageName","CommunityFollowersFragment");
                        extKV.put("clickType", "COMMUNITY_HOME");
                        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_UNFOLLOW_OTHERS", extKV);
                    }
                    else
                    {
                        // Follows directly, without going through the listener, then reports the
                        // click with the page name and all other optional fields set to null.
                        follow(followInfo, concernButton, concernLayout);
                        AnalyticsReporter.reportClick("CLICK_COMMUNITY_PERSONAL_FOLLOW",
                                "COMMUNITY_HOME",
                                null, null, "CommunityFollowersFragment",
                                null, null, null, null,
                                null, null, null, null);
                    }
                }
            });
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Fills the row from the record's grade info; when that info is missing, only the name,
         * avatar and signature are reset.
         */
        private void bindFollower(UserFollowInfo userFollowInfo)
        {
            followInfo = userFollowInfo;
            gradeInfo = userFollowInfo.getUserGradeInfo();
            if(gradeInfo != null)
            {
                nameText.setText(gradeInfo.getGradeNickName());

                //头像
                CommunityFollowersAdapter.loadAvatar(context, iconImage, gradeInfo.getGradeAvatar());

                // 认证图标
                if (TextUtils.isEmpty(gradeInfo.getCertifyImgURL()))
                {
                    certifyImage.setVisibility(View.GONE);
                }
                else
                {
                    certifyImage.setVisibility(View.VISIBLE);
                }
                // Loading runs even when the URL is empty and the icon has been hidden.
                GlideImageLoader.load(context, certifyImage, gradeInfo.getCertifyImgURL());

                // 签名和认证信息
                String signatureAndCreditInfo = UserTextUtil.buildSignatureText(gradeInfo, null);
                // The text is built from grade info alone because the second argument is null; an
                // empty result hides the text view.
                if (TextUtils.isEmpty(signatureAndCreditInfo))
                {
                    signatureText.setVisibility(View.GONE);
                }
                else
                {
                    signatureText.setVisibility(View.VISIBLE);
                    signatureText.setText(signatureAndCreditInfo);
                }

                // Only a mutual relation, where following and follower status are both 1, shows
                // the followed caption in the dimmed color; statuses 1 and 0, for example, still
                // show the follow caption. The click handler compares against this caption.
                if ((userFollowInfo.getFollowingStatus() == 1) && (userFollowInfo.getFollowerStatus() == 1))
                {
                    concernLayout.setBackgroundResource(R.drawable.shape_follow_both_bg);
                    concernButton.setText(R.string.mc_community_concerned_button);
                    concernButton.setTextColor(ResourceUtil.getColor(R.color.mc_white_30));
                }
                else
                {
                    concernLayout.setBackgroundResource(R.drawable.shape_following_bg);
                    concernButton.setText(R.string.mc_community_concern_button_new);
                    concernButton.setTextColor(ResourceUtil.getColor(R.color.mc_whiteff));
                }
            }
            else
            {
                MyCenterLog.error("CommunityFollowersAdapter", "userGradeInfo is null");
                nameText.setText("");
                iconImage.setImageResource(R.drawable.ic_svg_emui_avatar);
                signatureText.setVisibility(View.GONE);
            }
        }

        public void setItemClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    public interface FollowersListener
    {
        void onFollowClick(UserFollowInfo follower, TextView concernButton, LinearLayout concernLayout);

        void onItemClick(UserFollowInfo userFollowInfo);
    }

    /**
     * Static, so it holds no reference to the adapter; it touches only the views and record it was
     * given and takes the sound's context from AppContext.
     */
    private static class FollowCallback<V extends BaseActivity, P extends BasePresenter> extends BaseCallback<FollowUserResponse, V, P>
    {
        private TextView concernButton;
        private UserFollowInfo userFollowInfo;
        private LinearLayout concernLayout;
        private FollowCallback(TextView concernButton, LinearLayout concernLayout, UserFollowInfo userFollowInfo)
        {
            this.concernButton = concernButton;
            this.concernLayout = concernLayout;
            this.userFollowInfo = userFollowInfo;
        }

        @Override
        public void onSuccess(FollowUserResponse followUserResponse)
        {
            MyCenterLog.info("CommunityFollowersAdapter", "ConcernFollowers success");
            SoundPlayer.getInstance().play(AppContext.getInstance().getContext(), R.raw.concern);
            // Restyles the button to the followed look directly; the record's status fields are
            // left unchanged, and the record is posted with tag "2".
            concernLayout.setBackgroundResource(R.drawable.shape_follow_both_bg);
            concernButton.setText(R.string.mc_community_concerned_button);
            concernButton.setTextColor(ResourceUtil.getColor(R.color.mc_white_30));
            RxBus.getInstance().post(new UserFollowInfoWrapper(userFollowInfo, "2"));
        }

        @Override
        public void onFailed(ApiError error)
        {
            String errorCode = error.getErrorCode();
            int errorTips;
            // Three specific error codes each select their own message resource; any other code
            // falls back to mc_toast_action_wrong.
            switch (errorCode)
            {
                case "18027":
                    errorTips = R.string.mc_over_following_num;
                    break;
                case "18057":
                    errorTips = R.string.mc_community_follow_error_blacklist;
                    break;
                case "18060":
                    errorTips = R.string.mc_community_follow_error_in_your_blacklist;
                    break;
                default:
                    errorTips = R.string.mc_toast_action_wrong;
                    break;
            }

            // Only mc_over_following_num is shown as a long toast; every other message uses the
            // normal length.
            if (errorTips == R.string.mc_over_following_num)
            {
                ToastUtils.showLong(R.string.mc_over_following_num);
            }
            else ToastUtils.show(errorTips);
            MyCenterLog.error("CommunityFollowersAdapter", "ConcernFollowers fail, failed msg: "
                    + error.getMessage() + "  errorCode = " + error.getErrorCode());
        }
    }

    /**
     * Mirror of FollowCallback: on success it restores the follow style and posts the record with
     * tag "1".
     */
    private static class UnfollowCallback<V extends BaseActivity, P extends BasePresenter> extends BaseCallback<FollowUserResponse, V, P>
    {
        private TextView concernButton;
        private UserFollowInfo userFollowInfo;
        private LinearLayout concernLayout;
        private UnfollowCallback(TextView concernButton, LinearLayout concernLayout, UserFollowInfo userFollowInfo)
        {
            this.concernButton = concernButton;
            this.concernLayout = concernLayout;
            this.userFollowInfo = userFollowInfo;
        }

        @Override
        public void onSuccess(FollowUserResponse followUserResponse)
        {
            MyCenterLog.info("CommunityFollowersAdapter", "CancelConcernFollowers success");
            SoundPlayer.getInstance().play(AppContext.getInstance().getContext(), R.raw.concern);
            concernLayout.setBackgroundResource(R.drawable.shape_following_bg);
            concernButton.setText(R.string.mc_community_concern_button_new);
            concernButton.setTextColor(ResourceUtil.getColor(R.color.mc_whiteff));
            RxBus.getInstance().post(new UserFollowInfoWrapper(userFollowInfo, "1"));
        }

        @Override
        public void onFailed(ApiError error)
        {
            // Failure is only logged; no toast is shown and the button keeps the look it had.
            MyCenterLog.error("CommunityFollowersAdapter", "CancelConcernFollowers fail, failed msg: "
                    + error.getMessage() + "  errorCode = " + error.getErrorCode());
        }
    }
}
