/*
 * Shows the users this account follows as RecyclerView rows with an avatar, nickname,
 * certification icon, signature and a button that always shows the followed caption. The adapter
 * holds its own list. setFollowingList or addFollowing fills it and removeFollowing shrinks it,
 * each followed by notifyDataSetChanged. A button tap goes to FollowingsListener; unfollowUser
 * sends the request, and on success RemoveFollowingCallback removes the row, plays a sound and
 * posts the record on RxBus with tag "3". Dividers are hidden on the last grid row, which is found
 * through the RecyclerView captured on attach.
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
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import unnamed.SoundPlayer;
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

public class CommunityFollowingsAdapter extends RecyclerView.Adapter<CommunityFollowingsAdapter.FollowingViewHolder>
{
    private FollowingsListener listener;

    private Context context;

    /**
     * Owned by the adapter; setFollowingList copies elements into it.
     */
    private List<UserFollowInfo> followingList;

    /**
     * Only the exact string "false" hides the button layout, once per holder; null or any other
     * value leaves it visible.
     */
    private String concernVisible;

    /**
     * Null until attached, and isLastRow returns false while it is null.
     */
    private RecyclerView recyclerView;

    public CommunityFollowingsAdapter(Context context, String concernVisible)
    {
        this.context = context;
        this.concernVisible = concernVisible;
        followingList = new ArrayList<>();
    }

    @NonNull
    @Override
    public FollowingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followings_list, null);
        return new FollowingViewHolder(view);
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
            MyCenterLog.error("CommunityFollowingsAdapter", "ImageView headView is " + (headView == null ? "null" : "not null")
                    + "mActivity is " + (context == null ? "null" : "not null"));
            return;
        }
        int defaultIcon = R.drawable.ic_svg_emui_avatar;
        // Setting the default first keeps a recycled view from showing the previous user's picture
        // during loading or when the URL is empty.
        headView.setImageResource(defaultIcon);
        if (TextUtils.isEmpty(headIconUrl))
        {
            MyCenterLog.error("CommunityFollowingsAdapter", "avatar url is null or length is 0");
            return;
        }
        // The default icon is both the placeholder and the error image.
        GlideImageLoader.loadWithPlaceholder(context, headView, headIconUrl, defaultIcon, defaultIcon);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingViewHolder holder, int position)
    {
        holder.bindFollowing(followingList.get(position));
        // Replaced on every bind; the tap looks up the item at the position this row was bound to.
        holder.setItemClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(followingList.get(position));
            }
        });
        applyItemMargin(holder.itemView);
        boolean isLastRow = isLastRow(position);
        // INVISIBLE keeps the divider's space, so the last row has the same height as the others.
        holder.divider.setVisibility(isLastRow ? View.INVISIBLE : View.VISIBLE);
    }
    
    private void applyItemMargin(View itemView) {
        int marginPx = ColumnLayoutUtil.getOuterPadding(context);
        int columnType = ScreenUtils.getScreenSizeType(context);
        // Zero margin when getScreenSizeType returns 2 or 3; otherwise the ColumnLayoutUtil outer
        // padding is applied on both sides.
        if (columnType == 3 || columnType == 2) marginPx = 0;
        ViewUtils.setHorizontalMargin(itemView, marginPx, marginPx);
    }

    /**
     * Example with 6 items in 3 columns: rows = 6/3 = 2; position 3 is in row 3/3 + 1 = 2 and is
     * last, while position 2 is in row 1. Any layout manager other than a grid counts as one
     * column.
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
        // Ceiling division, so a partly filled last row still counts.
        int rows = itemCount % spanCount == 0 ? itemCount / spanCount : itemCount / spanCount + 1;
        int currentRow = (position / spanCount) + 1;
        return rows == currentRow;
    }

    @Override
    public int getItemCount()
    {
        return followingList.size();
    }

    public void setListener(FollowingsListener listener)
    {
        this.listener = listener;
    }

    /**
     * Appends at the end and redraws every row; duplicates are not checked.
     */
    public void addFollowing(UserFollowInfo userFollowInfo)
    {
        followingList.add(userFollowInfo);
        notifyDataSetChanged();
    }

    public void setFollowingList(List<UserFollowInfo> followingList)
    {
        this.followingList.clear();
        this.followingList.addAll(followingList);
        notifyDataSetChanged();
    }

    /**
     * Sends state 1 for the user's grade ID; the row disappears only after the request succeeds.
     * The record must have grade info, because its ID is read without a check.
     */
    public void unfollowUser(UserFollowInfo userFollowInfo)
    {
        FollowModel followModel = new FollowModel(
                new CommunityFollowingsAdapter.RemoveFollowingCallback<>(userFollowInfo));
        followModel.updateFollowState(userFollowInfo.getUserGradeInfo().getGradeUserID(), 1);
    }

    /**
     * List.remove(Object) drops the first element equal to the argument; if none matches, the list
     * is unchanged but every row is still redrawn.
     */
    public void removeFollowing(UserFollowInfo userFollowInfo)
    {
        followingList.remove(userFollowInfo);
        notifyDataSetChanged();
    }

    /**
     * Returns the first entry whose grade user ID equals userId, or null if none does; userId must
     * not be null.
     */
    public UserFollowInfo findFollowingById(String userId)
    {
        for (UserFollowInfo following : followingList)
            if (userId.equals(following.getUserGradeInfo().getGradeUserID())) return following;
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The button listener is attached once and reads followInfo, which each bind updates, so a
     * recycled holder acts on its current record.
     */
    class FollowingViewHolder extends RecyclerView.ViewHolder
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

        private FollowingViewHolder(@NonNull View itemView)
        {
            super(itemView);
            nameText = itemView.findViewById(R.id.user_name_text);
            iconImage = itemView.findViewById(R.id.user_icon);
            ImageView medalImg = itemView.findViewById(R.id.iv_medal);
            certifyImage = (ImageView)itemView.findViewById(R.id.certify_img);
            signatureText = itemView.findViewById(R.id.personal_signature);
            concernLayout = itemView.findViewById(R.id.concern_or_not_layout);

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
                    // Every tap goes straight to the listener; there is no caption check here,
                    // because bindFollowing always shows the followed caption.
                    listener.onUnfollowClick(followInfo, concernButton);
                    HashMap<String, String> extKV = new HashMap<>();
                    extKV.put("pageName","CommunityFollowingsFragment");
                    extKV.put("clickType", "COMMUNITY_HOME");
                    AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_UNFOLLOW_OTHERS", extKV);
                }
            });
            divider = itemView.findViewById(R.id.divider);
        }

        private void bindFollowing(UserFollowInfo userFollowInfo)
        {
            followInfo = userFollowInfo;
            gradeInfo = userFollowInfo.getUserGradeInfo();
            if(gradeInfo != null)
            {
                nameText.setText(gradeInfo.getGradeNickName());

                //头像
                CommunityFollowingsAdapter.loadAvatar(context, iconImage, gradeInfo.getGradeAvatar());

                // 认证图标
                if (TextUtils.isEmpty(gradeInfo.getCertifyImgURL()))
                {
                    certifyImage.setVisibility(View.GONE);
                }
                else
                {
                    certifyImage.setVisibility(View.VISIBLE);
                }
                // Loading runs even when the URL is empty and the icon is hidden.
                GlideImageLoader.load(context, certifyImage, gradeInfo.getCertifyImgURL());

                // 签名和认证信息
                String signatureAndCreditInfo = UserTextUtil.buildSignatureText(gradeInfo, null);
                // An empty signature-and-certification text hides the view.
                if (TextUtils.isEmpty(signatureAndCreditInfo))
                {
                    signatureText.setVisibility(View.GONE);
                }
                else
                {
                    signatureText.setVisibility(View.VISIBLE);
                    signatureText.setText(signatureAndCreditInfo);
                }

                // Each row in this list gets the followed caption and dimmed color, whatever the
                // record's status fields hold.
                concernLayout.setBackgroundResource(R.drawable.shape_follow_both_bg);
                concernButton.setText(R.string.mc_community_concerned_button);
                concernButton.setTextColor(ResourceUtil.getColor(R.color.mc_white_30));
            }
            else
            {
                MyCenterLog.error("CommunityFollowingsAdapter", "userGradeInfo is null");
                nameText.setText("");
                iconImage.setImageResource(R.drawable.ic_svg_emui_avatar);
                signatureText.setVisibility(View.GONE);
            }
        }

        public void setItemClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    public interface FollowingsListener
    {
        void onUnfollowClick(UserFollowInfo following, TextView concernButtonTextView);

        void onItemClick(UserFollowInfo userFollowInfo);
    }

    /**
     * A non-static inner class, so on success it can call removeFollowing on this adapter and use
     * the adapter's context for the sound.
     */
    private class RemoveFollowingCallback<V extends BaseActivity, P extends BasePresenter>
            extends BaseCallback<FollowUserResponse, V, P>
    {
        private UserFollowInfo userFollowInfo;
        private RemoveFollowingCallback(UserFollowInfo userFollowInfo)
        {
            this.userFollowInfo = userFollowInfo;
        }

        @Override
        public void onSuccess(FollowUserResponse followUserResponse)
        {
            // The row is removed here rather than when the button is tapped, so a failed request
            // leaves the row in place.
            removeFollowing(userFollowInfo);
            MyCenterLog.info("CommunityFollowingsAdapter", "ConcernOrNotFollowers success");
            SoundPlayer.getInstance().play(context, R.raw.concern);
            RxBus.getInstance().post(new UserFollowInfoWrapper(userFollowInfo, "3"));
        }

        @Override
        public void onFailed(ApiError error)
        {
            // Failure is only logged; the row stays and no message is shown.
            MyCenterLog.error("CommunityFollowingsAdapter", "ConcernOrNotFollowers fail, failed msg: "
                    + error.getMessage() + "  errorCode = " + error.getErrorCode());
        }
    }
}
