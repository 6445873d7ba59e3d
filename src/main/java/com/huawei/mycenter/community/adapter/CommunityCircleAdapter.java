/*
 * Lists community circles with icon, name, title and a join button, plus, in selection mode, a
 * check mark on the current circle. The adapter itself is the click listener for every row and
 * join button. Binding tags both views with the row index, and onClick reads that index back to
 * find the circle and call the OnCircleClickListener. A join click needs a network connection and
 * a non-guest account; it then marks a not-yet-joined circle as joined locally, restyles the
 * button and reports analytics. setCircles replaces the list without notifying, while
 * appendCircles and updateJoinStatus refresh the view themselves.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.RecyclerUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.LoginFlowListener;

/**
 * 圈子列表适配器
 *
 */
public class CommunityCircleAdapter extends RecyclerView.Adapter<CommunityCircleAdapter.CircleViewHolder>
    implements View.OnClickListener {
    @NonNull
    @Override
    public CircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CircleViewHolder(context, parent, showSelection, this);
    }

    static class CircleViewHolder extends BaseViewHolder<Circle> {
        private Context context;

        private RelativeLayout itemLayout;

        private ImageView circleImage;

        private TextView nameText;

        private TextView titleText;

        private TextView followButton;

        private ImageView selectedIcon;

        private View divider;

        private boolean showSelection;

        /**
         * Both the row and the join button go to the same listener, which tells them apart by view
         * id.
         */
        public CircleViewHolder(Context context, ViewGroup parent, boolean showSelection,
            View.OnClickListener listener) {
            super(parent, R.layout.item_community_cirecle);
            this.context = context;
            itemLayout = (RelativeLayout) findView(R.id.rl_item);
            circleImage = (ImageView) findView(R.id.img_circle);
            nameText = (TextView) findView(R.id.text_name);
            titleText = (TextView) findView(R.id.text_title);
            followButton = (TextView) findView(R.id.view_followed);
            selectedIcon = (ImageView) findView(R.id.img_selected);
            divider = findView(R.id.view_divider);
            this.showSelection = showSelection;

            // Uses the margin_l dimension as horizontal padding on both sides.
            int padding = (int) itemView.getResources().getDimension(R.dimen.margin_l);
            itemLayout.setPadding(padding, 0, padding, 0);

            if (listener != null) {
                itemLayout.setOnClickListener(listener);
                followButton.setOnClickListener(listener);
            }
        }

        /**
         * When the circle or its profile is null, only the index tags are set, and the other views
         * keep whatever a recycled row last showed.
         */
        public void bind(int index, Circle circle, String currentCircleId) {
            if (circle != null && circle.getProfile() != null) {
                CircleProfile profile = circle.getProfile();
                GlideImageLoader.loadImage(this.context, circleImage, profile.getIconURL(),
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
                nameText.setText(profile.getName());
                titleText.setText(profile.getTitle());

                // Outside selection mode the check mark is left as the layout sets it.
                if (showSelection) {
                    if (TextUtils.equals(currentCircleId, profile.getCircleId())) {
                        selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        selectedIcon.setVisibility(View.INVISIBLE);
                    }
                }

                // The row at adapter position 0 has no divider above it.
                if (getAdapterPosition() == 0) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
            }

            // These tags are how onClick maps a clicked view back to its position in circles.
            itemLayout.setTag(R.id.rl_item, index);
            followButton.setTag(R.id.view_followed, index);
        }
    }

    private List<Circle> circles = new ArrayList<>();

    private Context context;

    private boolean showSelection;

    private String currentCircleId;

    private OnCircleClickListener listener;

    public CommunityCircleAdapter(Context context, boolean showSelection, String circleId) {
        this.context = context;
        this.showSelection = showSelection;
        this.currentCircleId = circleId;
    }

    /**
     * A false state gives the join text and a true state gives the joined text.
     */
    private String getJoinText(boolean followState, Context context) {
        return context.getString(!followState ? R.string.mc_community_join_circle : R.string.mc_community_joined_circle);
    }

    /**
     * Joined circles get the shape_follow_both_bg background with mc_white_30 text; others get the
     * blue selector with mc_white_still text.
     */
    private void updateFollowButton(boolean followState, TextView followButton, Context context) {
        int bgRes = R.drawable.shape_follow_both_bg;
        int colorRes = R.color.mc_white_30;
        if (!followState) {
            bgRes = R.drawable.selector_blue_button;
            colorRes = R.color.mc_white_still;
        }
        followButton.setBackground(context.getDrawable(bgRes));
        followButton.setTextColor(context.getColor(colorRes));
        followButton.setText(getJoinText(followState, context));
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CircleViewHolder holder, int position) {
        // Ignores positions outside the current list.
        if (position >= 0 && position < getItemCount()) {
            Circle circle = circles.get(position);
            holder.bind(position, circle, currentCircleId);
            // The follow button is styled here rather than in bind because the styling helpers
            // belong to the adapter.
            if (circle != null && circle.getProfile() != null) {
                updateFollowButton(circle.getProfile().isJoined(), holder.followButton, context);
            }
        }
    }

    /**
     * Keeps the caller's list reference and does not notify, so the caller must refresh the
     * adapter.
     */
    public void setCircles(List<Circle> circles) {
        this.circles = circles;
    }

    /**
     * Creates the list on demand and refreshes through RecyclerUtils only when there are new
     * circles to add.
     */
    public void appendCircles(List<Circle> circles, View footerView) {
        if (this.circles == null) {
            this.circles = new ArrayList<>();
        }

        if (circles != null) {
            this.circles.addAll(circles);
            RecyclerUtils.notifyDataChanged(this, footerView);
        }
    }

    /**
     * Sets the join status (1 joined, 0 not) of the listed circle with this id and rebinds its row.
     */
    public void updateJoinStatus(String circleId, int joinStatus) {
        // Every matching circle is updated, not only the first, and each changed row is rebound.
        for (int i = 0; circles != null && i < circles.size(); i++) {
            CircleProfile profile = circles.get(i).getProfile();
            if (profile != null && TextUtils.equals(circleId, profile.getCircleId())) {
                profile.setJoinStatus(joinStatus);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return circles == null ? 0 : circles.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_item) {
            if (listener != null) {
                // The index comes from the tag set in bind.
                int index = (int) v.getTag(R.id.rl_item);
                listener.onItemClick(index, circles.get(index));
            } else {
                MyCenterLog.error("CommunityCircleAdapter", "mItemClickListener is null");
            }
            return;
        }

        if (v.getId() != R.id.view_followed) {
            return;
        }

        if (listener != null) {
            // 联网检测
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showToast(context.getString(R.string.mc_no_network_error));
                return;
            }

            // 游客模式判断
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow((LoginFlowListener) null);
                return;
            }

            int index = (int) v.getTag(R.id.view_followed);
            Circle circle = circles.get(index);
            String circleId = "";
            String circleName = "";
            // The listener is called before the local update, so it still sees the circle's old
            // join state.
            if (circle != null && circle.getProfile() != null) {
                listener.onFollowClick(index, circle);
                // Only the change from not joined to joined is applied here; a click on a joined
                // circle leaves its state to the listener.
                if (!circle.getProfile().isJoined()) {
                    updateFollowButton(true, (TextView) v, context);
                    circle.getProfile().setJoinStatus(1);
                }
                circleId = circle.getProfile().getCircleId();
                circleName = circle.getProfile().getName();
            }
            // The id and name stay empty strings when the circle or its profile is missing.
            AnalyticsReporter.reportContentClick("CLICK_CIRCLE_FOLLOW", "CIRCLE", circleId, circleName,
                "CircleListFragment", null, null, null, null, null, null, null, null);
        } else {
            MyCenterLog.error("CommunityCircleAdapter", "onButtonClickListener is null");
        }
    }

    /**
     * Implemented by the screen hosting the list, to handle opening a circle and joining it.
     */
    public interface OnCircleClickListener {
        void onItemClick(int index, Circle circle);

        void onFollowClick(int index, Circle circle);
    }
}
