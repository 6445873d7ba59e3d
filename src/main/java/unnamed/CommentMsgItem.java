package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.List;

/**
 * List item for a comment message: who commented, when, the comment, and the post it was left on.
 * A message that carries the original comment is a reply to the user's comment.
 */
public class CommentMsgItem extends BaseAdapterItem<InteractMsgInfo> {
    private Context context;

    public CommentMsgItem(Context context, MultiItemAdapter<?> adapter, InteractMsgInfo item) {
        super(adapter, item);
        this.context = context;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List payloads, Object item) {
        super.bind(holder, position, payloads, item);
        if (!(item instanceof InteractMsgInfo)) {
            return;
        }
        context = holder.itemView.getContext();
        InteractMsgInfo message = (InteractMsgInfo) item;
        bindSender(holder, context, message);
        MsgExtensionInfo extension = JsonUtil.parseObjectAs(message.getMsgExtensionInfo(), MsgExtensionInfo.class);
        bindComment(extension, (TextView) holder.getView(R.id.msg_like_content),
            (TextView) holder.getView(R.id.msg_like_post_content), (ImageView) holder.getView(R.id.iv_msg_like_post));
    }

    /** The message row's sender: nickname, avatar (the default one until the sender's loads) and time. */
    static void bindSender(MultiItemViewHolder holder, Context context, InteractMsgInfo message) {
        ((TextView) holder.getView(R.id.msg_like_nickname)).setText(message.getMsgNickName());
        ImageView avatarIv = (ImageView) holder.getView(R.id.msg_like_avatar);
        avatarIv.setImageResource(R.drawable.ic_svg_emui_avatar);
        if (!TextUtils.isEmpty(message.getMsgAvatar())) {
            GlideUtil.loadCircle(context, avatarIv, message.getMsgAvatar(), R.drawable.ic_svg_emui_avatar,
                R.drawable.ic_svg_emui_avatar);
        }
        TextView timeTv = (TextView) holder.getView(R.id.msg_like_Time);
        if (TextUtils.isEmpty(message.getMsgTime())) {
            timeTv.setVisibility(View.GONE);
        } else {
            timeTv.setText(DateShowUtil.formatDisplayTime(message.getMsgTime(), false));
            timeTv.setVisibility(View.VISIBLE);
        }
    }

    private void bindComment(MsgExtensionInfo extension, TextView actionTv, TextView commentTv, ImageView postImgIv) {
        MsgExtensionInfo.CommentInfo comment = extension == null ? null : extension.getMsgExtensionCommentInfo();
        if (comment == null) {
            actionTv.setVisibility(View.GONE);
            commentTv.setVisibility(View.GONE);
            postImgIv.setVisibility(View.GONE);
            return;
        }
        boolean isReply = extension.getMsgExtensionOriCommentInfo() != null;
        actionTv.setText(isReply ? R.string.mc_msg_reply_your_comment : R.string.mc_msg_comment_your_post);
        commentTv.setText(comment.getMsgExtensionCommentCon());
        actionTv.setVisibility(View.VISIBLE);
        commentTv.setVisibility(View.VISIBLE);
        MsgExtensionInfo.PostInfo post = extension.getMsgExtensionPostInfo();
        if (isReply || post == null) {
            postImgIv.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(post.getMsgExtensionImgURL())) {
            postImgIv.setImageResource(R.drawable.img_post_default);
        } else {
            GlideUtil.loadStringWithFade(context, postImgIv, post.getMsgExtensionImgURL(), R.drawable.img_post_default,
                R.drawable.img_post_default);
        }
        postImgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_like;
    }
}
