package com.huawei.mycenter.community.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.VotePicOptionAdapter;
import com.huawei.mycenter.community.vm.VoteViewModel;
import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.VoteProfile;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;

/**
 * A picture vote on a community page: it lists the vote's options with their pictures in the
 * page's rv_vote_pic list, marks the options the user chose, and sends a tap on an option as a
 * vote (or, on the chosen option, as a cancel) through the page's VoteViewModel. Its static checks
 * tell whether a tap on a community page may go on.
 */
public class CommunityUtils {
    private static final int COLUMNS = 2;

    private final Context context;

    private final Map<Integer, Boolean> checkedStates;

    private final int type;

    private final String source;

    private boolean inDetailPage;

    private VoteViewModel viewModel;

    private View rootView;

    private PostWrapper postWrapper;

    private VotePicOptionAdapter adapter;

    /**
     * @param checkedStates the chosen options by position, shared with the list
     * @param type 1 for a picture vote
     */
    public CommunityUtils(Context context, Map<Integer, Boolean> checkedStates, int type, String source) {
        this.context = context;
        this.checkedStates = checkedStates;
        this.type = type;
        this.source = source;
    }

    /**
     * @return true when the tap must stop here: right after another tap, or without a network
     */
    public static boolean shouldIntercept(String tag, Context context) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(tag, "click ignored: too fast");
            return true;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            int offset = (int) (context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                    + context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            ToastUtils.showToastWithOffset(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, offset);
            return true;
        }
        return false;
    }

    public static boolean isClickBlocked(String tag, Context context) {
        return shouldIntercept(tag, context);
    }

    /**
     * In the detail page every option shows; elsewhere the list shows a few.
     */
    public void setInDetailPage(boolean inDetailPage) {
        this.inDetailPage = inDetailPage;
    }

    public void setViewModel(VoteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setPostWrapper(PostWrapper postWrapper) {
        this.postWrapper = postWrapper;
    }

    /**
     * Shows the bound post's vote; results show once the user voted or the vote stopped.
     *
     * @param animate whether the result bars grow into place
     */
    public void refreshVoteView(boolean animate) {
        VoteProfile profile = getVoteProfile();
        if (rootView == null || profile == null) {
            MyCenterLog.warn(source, "refreshVoteView, no vote to show");
            return;
        }
        RecyclerView list = rootView.findViewById(R.id.rv_vote_pic);
        if (adapter == null || list.getAdapter() != adapter) {
            adapter = new VotePicOptionAdapter(context);
            adapter.setVoteClickListener(this::onVoteClick);
            list.setLayoutManager(new GridLayoutManager(context, COLUMNS));
            list.setAdapter(adapter);
        }
        List<OptionProfile> options = profile.getOptionProfileList();
        checkedStates.clear();
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                if ("1".equals(options.get(i).getSelectCurrentOption())) {
                    checkedStates.put(i, true);
                }
            }
        }
        boolean voted = profile.getHasVoted() != null && profile.getHasVoted() == 1;
        boolean stopped = profile.getStatus() != null && profile.getStatus() == 3;
        adapter.setCheckedStates(checkedStates);
        adapter.setOptions(options);
        adapter.setPostData(postWrapper, null);
        adapter.setShowResult(voted || stopped);
        adapter.setShowAll(inDetailPage);
        adapter.setAnimateOnBind(animate);
        adapter.notifyDataSetChanged();
    }

    private VoteProfile getVoteProfile() {
        PostContent content = postWrapper != null ? postWrapper.getPostContent() : null;
        return content != null && content.getVoteInfo() != null ? content.getVoteInfo().getVoteProfile() : null;
    }

    private void onVoteClick(int position, Map<Integer, Boolean> states) {
        VoteProfile profile = getVoteProfile();
        if (type != 1 || viewModel == null || profile == null || profile.getOptionProfileList() == null
                || position >= profile.getOptionProfileList().size()) {
            return;
        }
        boolean check = !Boolean.TRUE.equals(states.get(position));
        adapter.notifyCheckChanged(position, check);
        String postId = postWrapper.getPostID();
        if (check) {
            viewModel.submitVote(postId, postId, profile.getVoteID(),
                    Collections.singletonList(profile.getOptionProfileList().get(position)));
        } else {
            viewModel.cancelVote(postId, postId, profile.getVoteID());
        }
    }
}
