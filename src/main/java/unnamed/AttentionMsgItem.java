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
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.List;

/**
 * List item for a follow message: who followed the user, and when. It shows no post, so the
 * message row's post views stay hidden.
 */
public class AttentionMsgItem extends BaseAdapterItem<InteractMsgInfo> {
    private Context context;

    public AttentionMsgItem(Context context, MultiItemAdapter<?> adapter, InteractMsgInfo item) {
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
        holder.getView(R.id.msg_like_content).setVisibility(View.GONE);
        holder.getView(R.id.msg_like_post_content).setVisibility(View.GONE);
        holder.getView(R.id.iv_msg_like_post).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_like;
    }
}
