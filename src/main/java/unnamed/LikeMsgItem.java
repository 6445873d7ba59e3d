/*
 * Binds one like-notification row in a multi-item list: the liker's nickname, avatar and time,
 * what was liked, and a certification level icon. bind reads the row's views from the holder and
 * fills them in turn, handing the action-specific part to bindActionContent and the icon to
 * bindLevelIcon. Each bind resets the context field from the row view, and the margin,
 * image-loading and theme calls all share that field, so they depend on bind having set it first.
 * Most branches set view visibility explicitly because rows are reused for other messages.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.common.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.msg.CertifyInfo;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.List;

public class LikeMsgItem extends BaseAdapterItem<InteractMsgInfo> {
    /**
     * Set by the constructor, then replaced by the item view's context on each bind.
     */
    private Context context;
    /**
     * applyCardMargin recomputes this at every bind, and only that method reads it.
     */
    private int cardMargin;

    public LikeMsgItem(Context context, MultiItemAdapter<?> adapter, InteractMsgInfo item) {
        super(adapter, item);
        this.context = context;
    }

    @Override
    public void bind(
            final MultiItemViewHolder holder,
            int position,
            List payloads,
            Object item) {
        super.bind(holder, position, payloads, item);
        // An item that is not an InteractMsgInfo leaves the row as the superclass bound it.
        if (!(item instanceof InteractMsgInfo)) {
            return;
        }
        // This must run before applyCardMargin and the Glide calls below, which all read this
        // field.
        context = holder.itemView.getContext();
        HwCardView cardView = (HwCardView) holder.getView(R.id.hcv_item);
        ImageView avatarIv = (ImageView) holder.getView(R.id.msg_like_avatar);
        TextView nicknameTv = (TextView) holder.getView(R.id.msg_like_nickname);
        TextView timeTv = (TextView) holder.getView(R.id.msg_like_Time);
        TextView contentTv = (TextView) holder.getView(R.id.msg_like_content);
        TextView postContenTv = (TextView) holder.getView(R.id.msg_like_post_content);
        ImageView postImgIv = (ImageView) holder.getView(R.id.iv_msg_like_post);

        applyCardMargin(cardView);
        InteractMsgInfo interactMsg = (InteractMsgInfo) item;
        nicknameTv.setText(interactMsg.getMsgNickName());

        // Without a view or a context the avatar is only logged and left unchanged; the nickname
        // set above still shows.
        if (avatarIv == null || context == null) {
            String errorInfo =
                    "ImageView mAvatar is "
                            + ((avatarIv == null) ? "null" : "not null")
                            + "context is "
                            + ((context != null) ? "not null" : "null");
            MyCenterLog.error("LikeItem", errorInfo);
        } else {
            int errorDrawableId = R.drawable.ic_svg_emui_avatar;
            // The default avatar is set before loading, so a reused row does not keep the previous
            // user's picture while the new image loads or when the URL is empty. The same drawable
            // is passed twice to loadCircle as its fallback images.
            avatarIv.setImageResource(errorDrawableId);
            String url = interactMsg.getMsgAvatar();
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.loadCircle(context, avatarIv, url, errorDrawableId, errorDrawableId);
                MyCenterLog.info("LikeItem", "GlideUtil.loadImage is success");
            } else {
                MyCenterLog.error("LikeItem", "avatar url is null or length is 0");
            }
        }
        String displayTime = interactMsg.getMsgTime();
        // DateShowUtil formats the raw time, with false as its second argument. An empty time, or
        // a missing context, hides the view with GONE so the row closes up.
        if (!TextUtils.isEmpty(displayTime) && context != null) {
            displayTime = DateShowUtil.formatDisplayTime(displayTime, false);
            timeTv.setText(displayTime);
            timeTv.setVisibility(View.VISIBLE);
        } else {
            timeTv.setVisibility(View.GONE);
        }
        FontScaleUtils.setScaledTextSize(
                timeTv, ResourceUtil.getDimensionPixelSize(R.dimen.sp10), 1.75f);
        FontScaleUtils.setMaxLinesByFont(nicknameTv, 2, 1);
        // The extension JSON carries the post or comment details. bindActionContent handles a null
        // result by hiding the three content views.
        MsgExtensionInfo extensionInfo =
                JsonUtil.parseObjectAs(interactMsg.getMsgExtensionInfo(), MsgExtensionInfo.class);
        bindActionContent(
                interactMsg.getMsgActionType(), extensionInfo, contentTv, postContenTv, postImgIv);
        bindLevelIcon(holder, interactMsg);
    }

    private void bindActionContent(
            int actionType,
            MsgExtensionInfo extensionInfo,
            TextView contentTv,
            TextView postContentTv,
            ImageView postImgIv) {
        if (contentTv == null || postContentTv == null || postImgIv == null) {
            MyCenterLog.error("LikeItem", "itemView is null");
            return;
        }
        // Action 2 is a like on a post: the text, the thumbnail text and the image are shown.
        // Action 3 is a like on a comment: the comment text is shown and the image is hidden. Any
        // other value changes nothing, so the three views keep the text and visibility from the
        // row's previous binding.
        switch (actionType) {
            case 2:
                if (extensionInfo == null || extensionInfo.getMsgExtensionPostInfo() == null) {
                    contentTv.setVisibility(View.GONE);
                    postContentTv.setVisibility(View.GONE);
                    postImgIv.setVisibility(View.GONE);
                    break;
                }
                MsgExtensionInfo.PostInfo postInfo = extensionInfo.getMsgExtensionPostInfo();
                contentTv.setText(R.string.mc_msg_liked_your_post);
                postContentTv.setText(postInfo.getMsgExtensionContentThumb());
                // With no image URL the view falls back to img_post_default, which is also the
                // fallback drawable passed to the Glide load.
                if (TextUtils.isEmpty(postInfo.getMsgExtensionImgURL())) {
                    postImgIv.setImageResource(R.drawable.img_post_default);
                } else {
                    GlideUtil.loadStringWithFade(
                            context,
                            postImgIv,
                            postInfo.getMsgExtensionImgURL(),
                            R.drawable.img_post_default,
                            R.drawable.img_post_default);
                }
                contentTv.setVisibility(View.VISIBLE);
                postContentTv.setVisibility(View.VISIBLE);
                postImgIv.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (extensionInfo == null || extensionInfo.getMsgExtensionCommentInfo() == null) {
                    contentTv.setVisibility(View.GONE);
                    postContentTv.setVisibility(View.GONE);
                    postImgIv.setVisibility(View.GONE);
                    break;
                }
                MsgExtensionInfo.CommentInfo commentInfo =
                        extensionInfo.getMsgExtensionCommentInfo();
                contentTv.setText(R.string.mc_msg_liked_your_comment);
                postContentTv.setText(commentInfo.getMsgExtensionCommentCon());
                contentTv.setVisibility(View.VISIBLE);
                postContentTv.setVisibility(View.VISIBLE);
                postImgIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_like;
    }

    /**
     * Hides the level icon, as the layout starts it, when grade or certify info is missing, so a
     * reused row does not keep an earlier liker's icon.
     */
    private void bindLevelIcon(final MultiItemViewHolder holder, InteractMsgInfo item) {
        ImageView levelIv = (ImageView) holder.getView(R.id.level_img);
        UserGradeInfo userGradeInfo = item.getMsgUserGradeInfo();
        if (userGradeInfo == null) {
            levelIv.setVisibility(View.GONE);
            return;
        }
        CertifyInfo certifyInfo = userGradeInfo.getGradeCertifyInfo();
        if (certifyInfo == null) {
            levelIv.setVisibility(View.GONE);
            return;
        }
        boolean darkCertified = userGradeInfo.isCertified();
        String imageDark = certifyInfo.getMsgDarkCertifyImgURL();
        String imageLight = certifyInfo.getMsgCertifyImgURL();
        // isCertified decides the result. When true, the icon is shown and EmuiUtil.isLightTheme
        // chooses between the dark and light URLs. When false, the icon is set INVISIBLE rather
        // than GONE, so its space stays in the layout, unlike the missing-data cases above.
        if (darkCertified) {
            levelIv.setVisibility(View.VISIBLE);
            if (EmuiUtil.isLightTheme(context)) {
                GlideUtil.loadString(context, levelIv, imageDark);
            } else {
                GlideUtil.loadString(context, levelIv, imageLight);
            }
        } else {
            levelIv.setVisibility(View.INVISIBLE);
        }
    }

    private void applyCardMargin(View cardView) {
        this.cardMargin = ColumnLayoutUtil.getOuterPadding(context);
        int screenSizeType = ScreenUtils.getScreenSizeType(context);
        // Screen size types 2 and 3 drop the margin to 0. Other types get the column layout's
        // outer padding, applied equally at start and end.
        if (screenSizeType == 3 || screenSizeType == 2) {
            this.cardMargin = 0;
        }
        DisplayUtil.setMarginStartEnd(cardView, cardMargin, cardMargin);
    }
}
