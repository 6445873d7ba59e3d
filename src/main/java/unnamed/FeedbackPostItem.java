package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.vm.HomePageViewModel;
import com.huawei.mycenter.module.main.view.fragment.mainpage.adapter.ClickedItemInfo;
import com.huawei.mycenter.module.main.view.fragment.mainpage.adapter.WaterFallAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.List;

/**
 * A community post card of a home tab's feed: a tap opens the post, its like button likes it (or
 * takes the like back) and its menu button asks the feed for the feedback or delete menu. The feed
 * remembers which post was opened or liked, to refresh its counts when the user comes back.
 */
public class FeedbackPostItem extends CommentItem {
    private HomePageViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    private FeedbackClickCallback feedbackListener;

    public FeedbackPostItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }

    public void setViewModel(HomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setFeedbackListener(FeedbackClickCallback feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        HomePageCfgResponse.ColumItemInfo info = getData().getColumInfo();
        TextView like = holder.getView(R.id.waterfall_post_like);
        like.setText(String.valueOf(info.getLikeCount()));
        like.setSelected(info.getLikeStatus() == 1);
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }
        super.bind(holder, position, payloads, data);
        holder.getView(R.id.post_item_menu).setOnClickListener(v -> {
            if (feedbackListener != null) {
                feedbackListener.onFeedbackClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            remember(new ClickedItemInfo(info.getRelatedId(), true, false));
            CommunityNavigator.openPostDetail(v.getContext(), String.valueOf(info.getRelatedType()),
                    info.getRelatedId());
        });
        like.setOnClickListener(v -> {
            if (viewModel == null || lifecycleOwner == null) {
                return;
            }
            remember(new ClickedItemInfo(info.getRelatedId(), false, true));
            // The status before the tap: 0 likes the post, 1 takes the like back.
            viewModel.likePost(info.getRelatedId(), info.getLikeStatus(), result -> like.post(() -> {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                        || result.getDetailResponse() == null || result.getDetailResponse().getPostInfo() == null) {
                    return;
                }
                PostProfile profile = result.getDetailResponse().getPostInfo().getProfile();
                if (profile != null) {
                    info.setLikeStatus(profile.getLikeStatus());
                    info.setLikeCount(profile.getLikesCount());
                    like.setText(String.valueOf(info.getLikeCount()));
                    like.setSelected(info.getLikeStatus() == 1);
                }
            }));
        });
    }

    private void remember(ClickedItemInfo clicked) {
        if (getAdapter() instanceof WaterFallAdapter) {
            ((WaterFallAdapter) getAdapter()).setClickedItemInfo(clicked);
        }
    }
}
