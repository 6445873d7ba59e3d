package com.huawei.mycenter.community.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.dialog.CommunityCommentDialog;
import com.huawei.mycenter.community.vm.PublishCommentApi;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.response.PublishCommentResponse;

import unnamed.AccountUtils;
import unnamed.CommentEvent;
import unnamed.MyCenterLog;
import unnamed.PostDataUtils;
import unnamed.ScrollToCommentListener;

/**
 * The comment bar under a post: the comment count, which scrolls to the comments, and the input,
 * which opens the comment dialog and publishes what is sent there. A published comment is
 * announced on the bus as a "commentBar" event with its id.
 */
public class CommentBarController implements View.OnClickListener, CommunityCommentDialog.CommentCallback {
    private static final String TAG = "CommentBarController";

    private static final String CODE_BIND_PHONE = "1037";

    private final Activity activity;

    private final ScrollToCommentListener listener;

    private final View rootView;

    private final EditText commentInput;

    private final TextView commentCount;

    private final PublishCommentApi publishApi = new PublishCommentApi();

    private PostWrapper postWrapper;

    private String commentContent;

    public CommentBarController(Activity activity, ScrollToCommentListener listener) {
        this.activity = activity;
        this.listener = listener;
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_item_commenting, null, false);
        commentInput = rootView.findViewById(R.id.edit_comment);
        commentInput.setFocusable(false);
        commentInput.setOnClickListener(this);
        commentCount = rootView.findViewById(R.id.tv_comment);
        commentCount.setOnClickListener(this);
    }

    public View getView() {
        return rootView;
    }

    public void bindPost(PostWrapper post) {
        postWrapper = post;
        commentCount.setText(String.valueOf(PostDataUtils.getCommentsCount(post)));
    }

    /**
     * @param content a draft to put back in the input, as a recreated page restores it
     */
    public void bindWithContent(PostWrapper post, String content) {
        bindPost(post);
        onDismissed(content);
    }

    public void setCommentSelection(int position) {
        commentInput.setSelection(Math.max(0, Math.min(position, commentInput.length())));
    }

    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comment) {
            listener.scrollToCommentBar();
        } else if (v.getId() == R.id.edit_comment && activity instanceof FragmentActivity) {
            CommunityCommentDialog dialog = new CommunityCommentDialog(null, this);
            dialog.setCurrentText(commentContent);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onDismissed(String content) {
        commentContent = content;
        commentInput.setText(content);
    }

    @Override
    public void onSubmit(String content) {
        if (AccountUtils.isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        String postId = PostDataUtils.getPostId(postWrapper);
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        publishApi.send(req -> {
            req.setCommunityContentID(postId);
            req.setContent(content);
            req.setRiskToken("");
        }, res -> activity.runOnUiThread(() -> onPublished(res)));
    }

    private void onPublished(PublishCommentResponse response) {
        if (response.isSuccess()) {
            onDismissed(null);
            ToastUtils.showShortToastById(com.huawei.mycenter.commonkit.R.string.mc_my_community_published_success);
            RxBus.getInstance().post(new CommentEvent("commentBar", response.getCommentResponsecommentID()));
        } else if (CODE_BIND_PHONE.equals(response.getResultCode())) {
            listener.showBindPhoneDialog();
        } else {
            MyCenterLog.error(TAG, "publish comment failed: " + response.getResultCode());
            ToastUtils.showShortToastById(com.huawei.mycenter.commonkit.R.string.mc_my_community_published_fail);
        }
    }
}
