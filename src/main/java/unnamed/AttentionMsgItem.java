package unnamed;

import android.content.Context;
import android.view.View;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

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
        CommentMsgItem.bindSender(holder, context, message);
        holder.getView(R.id.msg_like_content).setVisibility(View.GONE);
        holder.getView(R.id.msg_like_post_content).setVisibility(View.GONE);
        holder.getView(R.id.iv_msg_like_post).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_like;
    }
}
