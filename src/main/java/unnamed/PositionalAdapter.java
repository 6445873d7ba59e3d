package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.CommunityFollowFragment;
import com.huawei.mycenter.community.vm.FollowUserViewModel;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Rows of a follow list ("followingFragment" or "fansFragment"): avatar, nickname, signature and a
 * follow button that follows or unfollows the row's user. Each change made goes to the host through
 * FragmentMessage with this list's type; a row tap opens the user's community page. An empty first
 * page shows the fragment's empty view.
 */
public class PositionalAdapter extends PagedListAdapter<UserFollowInfo, PositionalAdapter.UserHolder> {
    private static final DiffUtil.ItemCallback<UserFollowInfo> DIFF = new DiffUtil.ItemCallback<UserFollowInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserFollowInfo oldItem, @NonNull UserFollowInfo newItem) {
            return TextUtils.equals(userId(oldItem), userId(newItem));
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserFollowInfo oldItem, @NonNull UserFollowInfo newItem) {
            return oldItem.getFollowingStatus() == newItem.getFollowingStatus();
        }
    };

    private final Context context;

    private final CommunityFollowFragment fragment;

    private final String queryType;

    private final FollowUserViewModel followViewModel;

    private final Map<String, Integer> pendingActions = new HashMap<>();

    private FragmentMessage fragmentMessage;

    public PositionalAdapter(Context context, CommunityFollowFragment fragment, String isHomePage, String queryType) {
        super(DIFF);
        this.context = context;
        this.fragment = fragment;
        this.queryType = queryType;
        followViewModel = new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory
                .getInstance(fragment.requireActivity().getApplication())).get(FollowUserViewModel.class);
        followViewModel.getFollowUserResult().observe(fragment, this::onFollowResult);
    }

    public void setFragmentMessage(FragmentMessage fragmentMessage) {
        this.fragmentMessage = fragmentMessage;
    }

    /**
     * A user followed elsewhere: the list asks its pages again, so the user shows where the server
     * puts them.
     */
    public void addUser(UserFollowInfo bean) {
        reload();
    }

    public void removeUser(UserFollowInfo bean) {
        reload();
    }

    /**
     * The row of the user bean names shows the follow state given (1 followed).
     */
    public void updateFollowState(UserFollowInfo bean, int follow) {
        PagedList<UserFollowInfo> list = getCurrentList();
        for (int i = 0; list != null && i < list.size(); i++) {
            UserFollowInfo info = list.get(i);
            if (info != null && TextUtils.equals(userId(info), userId(bean))) {
                info.setFollowingStatus(follow);
                notifyItemChanged(i);
            }
        }
    }

    private void reload() {
        if (getCurrentList() != null) {
            getCurrentList().getDataSource().invalidate();
        }
    }

    @Override
    public void onCurrentListChanged(PagedList<UserFollowInfo> previousList, PagedList<UserFollowInfo> currentList) {
        if (currentList != null && currentList.isEmpty()) {
            fragment.showContentEmpty();
        } else {
            fragment.showContent();
        }
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(context).inflate(R.layout.item_followings_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        UserFollowInfo info = getItem(position);
        UserGradeInfo grade = info == null ? null : info.getUserGradeInfo();
        if (grade == null) {
            GlideImageLoader.loadImage(context, holder.iconImage, null, R.drawable.ic_svg_emui_avatar,
                    R.drawable.ic_svg_emui_avatar);
            holder.nameText.setText(null);
            holder.signatureText.setText(null);
            holder.concernButton.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        GlideImageLoader.loadImage(context, holder.iconImage, grade.getGradeAvatar(), R.drawable.ic_svg_emui_avatar,
                R.drawable.ic_svg_emui_avatar);
        holder.nameText.setText(grade.getGradeNickName());
        holder.signatureText.setText(grade.getGradeUserSignature());
        boolean followed = info.getFollowingStatus() == 1;
        holder.concernButton.setText(followed ? R.string.mc_community_followed : R.string.mc_community_follow);
        holder.concernButton.setOnClickListener(v -> follow(info, followed ? 1 : 0));
        holder.itemView.setOnClickListener(v -> CommunityNavigator.openUserProfile(context, "FollowListActivity", grade));
    }

    private void follow(UserFollowInfo info, int action) {
        String uid = userId(info);
        pendingActions.put(uid, action);
        followViewModel.followUser(uid, action);
    }

    private void onFollowResult(FollowUserResponse response) {
        Integer action = pendingActions.remove(response.getUid());
        if (action == null) {
            return;
        }
        if (!response.isSuccess()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong);
            return;
        }
        int follow = action == 0 ? 1 : 0;
        PagedList<UserFollowInfo> list = getCurrentList();
        for (int i = 0; list != null && i < list.size(); i++) {
            UserFollowInfo info = list.get(i);
            if (info != null && TextUtils.equals(userId(info), response.getUid())) {
                info.setFollowingStatus(follow);
                notifyItemChanged(i);
                if (fragmentMessage != null) {
                    fragmentMessage.onFollowChanged(info, follow, queryType);
                }
            }
        }
    }

    private static String userId(UserFollowInfo info) {
        return info.getUserGradeInfo() == null ? null : info.getUserGradeInfo().getGradeUserID();
    }

    /**
     * Told of each follow change made in a list: the user, 1 followed or 0 not, and the list's type.
     */
    public interface FragmentMessage {
        void onFollowChanged(UserFollowInfo bean, int follow, String fragmentType);
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        private final ImageView iconImage;

        private final TextView nameText;

        private final TextView signatureText;

        private final TextView concernButton;

        UserHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.user_icon);
            nameText = itemView.findViewById(R.id.user_name_text);
            signatureText = itemView.findViewById(R.id.personal_signature);
            concernButton = itemView.findViewById(R.id.concern_or_not);
        }
    }
}
