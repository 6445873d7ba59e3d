/*
 * Shows a community post that carries a picture vote and relays the user's vote through a view
 * model whose result redraws the post. The constructor builds a CommunityUtils helper, gets an
 * activity-scoped VoteViewModel and observes its vote results. The option adapter reports checks
 * through onCheckChanged, which records whether the last change was a vote or a withdrawal. On
 * success, a result copies the returned vote profile into the held post and rebinds; on failure it
 * shows a vote or cancel error chosen by that flag. bindPost must run first, since it stores the
 * wrapper that results update.
 */
package com.huawei.mycenter.community.columnview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.VotePicOptionAdapter;
import com.huawei.mycenter.networkapikit.bean.response.CommunityVoteResponse;
import com.huawei.mycenter.community.util.CommunityUtils;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;

import java.util.HashMap;
import java.util.Optional;

import unnamed.MyCenterLog;
import com.huawei.mycenter.community.vm.VoteViewModel;

public class VotePicPostDetailView extends PostDetailView implements VotePicOptionAdapter.OnCheckChangedListener {
    /**
     * Set only by onCheckChanged. True means the last option change was a check, so a result is
     * handled as a vote; false means it is handled as a cancellation.
     */
    private boolean voteFlag;

    private PostWrapper votePostWrapper;

    private VoteViewModel voteViewModel;

    private CommunityUtils voteHelper;

    /**
     * Set on a successful vote result and consumed by the next bindPost, so only the rebind right
     * after a vote passes true to refreshVoteView.
     */
    private boolean pendingRefresh;

    public VotePicPostDetailView(Context context) {
        super(context);
        this.context = context;

        LinearLayout llItem = rootView.findViewById(R.id.ll_item);
        final int pagePadding = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
        llItem.setPadding(pagePadding, 0, pagePadding, 0);
        // The map starts empty and is handed to the helper; this class never reads it afterwards.
        HashMap<Integer, Boolean> checked = new HashMap<>();
        voteHelper = new CommunityUtils(getContext(), checked, 1, "SinglePicTxtPostDetailView");
        voteHelper.setInDetailPage(true);

        // Must run before setViewModel, or the helper would get a null model. The model still
        // stays null when the context is not a FragmentActivity.
        observeViewModel(context);
        voteHelper.setViewModel(voteViewModel);
    }

    private void showCancelError(CommunityVoteResponse response) {
        String tag = "SinglePicTxtPostDetailView";
        MyCenterLog.error(tag, "cancelError,code:" + response.getResultCode() + ",msg:" + response.getResultMessage());
        ToastUtils.showToast(R.string.mc_vote_cancel_failed);
    }

    private void handleVoteResult(CommunityVoteResponse response) {
        if (response == null) {
            String tag = "SinglePicTxtPostDetailView";
            MyCenterLog.info(tag, "handleVoteResult,response is null");
            return;
        }

        if (response.isSuccess()) {
            VoteInfo voteInfo = response.getVoteInfo();
            // Walks wrapper, content and vote info, yielding null if any link is missing, so the
            // profile copy is skipped instead of throwing.
            VoteInfo oVoteInfo = Optional.ofNullable(votePostWrapper)
                    .map(PostWrapper::getPostContent)
                    .map(PostContent::getVoteInfo)
                    .orElse(null);

            if (oVoteInfo != null && voteInfo != null) {
                oVoteInfo.setVoteProfile(voteInfo.getVoteProfile());
            }

            // If votePostWrapper is still null, bindPost returns at once and the flag waits for
            // the next bind that gets a wrapper.
            pendingRefresh = voteFlag;
            bindPost(votePostWrapper);
        } else {
            if (voteFlag) {
                showVoteError(response);
            } else {
                showCancelError(response);
            }
        }
    }

    private void observeViewModel(Context context) {
        FragmentActivity fca = null;
        if (context instanceof FragmentActivity) {
            fca = (FragmentActivity) context;
        }

        if (fca == null) {
            return;
        }

        Activity activity = (Activity) context;
        // With the activity as owner, the provider returns the same VoteViewModel for every view
        // in that activity, so results posted there reach each of their observers.
        ViewModelProvider vmp = new ViewModelProvider(fca, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));

        voteViewModel = vmp.get(VoteViewModel.class);
        // The activity is the lifecycle owner, so results are delivered only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        voteViewModel.getVoteLiveData().observe(fca, this::onVoteResult);
    }

    private void onVoteResult(CommunityVoteResponse response) {
        handleVoteResult(response);
    }

    private void showVoteError(CommunityVoteResponse response) {
        String resultCode = response.getResultCode();
        String tag = "SinglePicTxtPostDetailView";
        MyCenterLog.error(tag, "voteError,code:" + resultCode + ",msg:" + response.getResultMessage());
        int msgId = R.string.mc_vote_eorror;
        // Result codes 18038, 18043 and 18044 each select their own message; any other code,
        // including null, keeps the generic one.
        if ("18038".equals(resultCode)) {
            msgId = R.string.mc_vote_eorror_status;
        } else if ("18043".equals(resultCode)) {
            msgId = R.string.mc_vote_eorror_hasvote;
        } else if ("18044".equals(resultCode)) {
            msgId = R.string.mc_vote_eorror_time;
        }
        ToastUtils.showToast(msgId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_detail_vote_pic;
    }

    @Override
    protected boolean shouldHideContent() {
        // Returns true unconditionally, overriding whatever the parent would decide for this post
        // type.
        return true;
    }

    @Override
    public void bindPost(PostWrapper postWrapper) {
        if (postWrapper == null) {
            return;
        }
        super.bindPost(postWrapper);
        votePostWrapper = postWrapper;

        // The helper receives the root view and the post again on every bind, so it always works
        // on the latest wrapper.
        voteHelper.setRootView(rootView);
        voteHelper.setPostWrapper(postWrapper);

        if (pendingRefresh) {
            voteHelper.refreshVoteView(true);
            pendingRefresh = false;
        } else {
            voteHelper.refreshVoteView(false);
        }

        RecyclerView recycler = rootView.findViewById(R.id.rv_vote_pic);
        // The adapter is looked up after refreshVoteView, and the listener and page source are set
        // only when it is a VotePicOptionAdapter. Without one, checks never reach onCheckChanged
        // and voteFlag stays false.
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter instanceof VotePicOptionAdapter) {
            VotePicOptionAdapter voteOptionAdapter = (VotePicOptionAdapter) adapter;
            voteOptionAdapter.setCheckChangedListener(this);
            voteOptionAdapter.setPageSource("PostDetailActivity");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the stored wrapper so the views are rebuilt for the new configuration.
        // pendingRefresh is normally false at this point, so refreshVoteView gets false.
        bindPost(votePostWrapper);
    }

    @Override
    public void onCheckChanged(int position, boolean isCheck) {
        voteFlag = isCheck;
    }
}
