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
 * List item for a community mailbox message: sender, time and the post or upvoted comment it is
 * about (its thumb text and cover image). It uses the message row layout of the like list, which
 * holds the same views.
 */
public class MailBoxMsgItem extends BaseAdapterItem<InteractMsgInfo> {
    private Context context;

    public MailBoxMsgItem(Context context, MultiItemAdapter<?> adapter, InteractMsgInfo item) {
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
        InteractMsgInfo msg = (InteractMsgInfo) item;
        CommentMsgItem.bindSender(holder, context, msg);
        holder.getView(R.id.msg_like_content).setVisibility(View.GONE);
        bindContent(holder, msg.getMsgActionType(),
            JsonUtil.fromJson(msg.getMsgExtensionInfo(), MsgExtensionInfo.class));
    }

    /**
     * Action types 8, 10, 11 and 12 concern a post, type 9 an upvoted comment, as the mailbox list
     * reads them on a tap.
     */
    private void bindContent(MultiItemViewHolder holder, int actionType, MsgExtensionInfo extensionInfo) {
        TextView thumbTv = (TextView) holder.getView(R.id.msg_like_post_content);
        ImageView coverIv = (ImageView) holder.getView(R.id.iv_msg_like_post);
        String thumb = null;
        String imgUrl = null;
        if (extensionInfo != null && actionType == 9 && extensionInfo.getMsgExtensionUpCommentInfo() != null) {
            thumb = extensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoContentThumb();
            imgUrl = extensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoImgURL();
        } else if (extensionInfo != null && actionType != 9 && extensionInfo.getMsgExtensionPostInfo() != null) {
            thumb = extensionInfo.getMsgExtensionPostInfo().getMsgExtensionContentThumb();
            imgUrl = extensionInfo.getMsgExtensionPostInfo().getMsgExtensionImgURL();
        }
        thumbTv.setText(thumb);
        thumbTv.setVisibility(TextUtils.isEmpty(thumb) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(imgUrl)) {
            coverIv.setVisibility(View.GONE);
        } else {
            coverIv.setVisibility(View.VISIBLE);
            GlideUtil.loadStringWithFade(context, coverIv, imgUrl, R.drawable.img_post_default,
                R.drawable.img_post_default);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_like;
    }
}
