package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;

/**
 * A card of a home tab's feed: one column entry with its title, picture and comment count. The
 * page id names the feed the card is in.
 */
public class CommentItem extends BaseAdapterItem<Comment> {
    private String pageId;

    public CommentItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_waterfall_post;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        HomePageCfgResponse.ColumItemInfo info = getData().getColumInfo();
        TextView title = holder.getView(R.id.waterfall_post_title);
        title.setText(TextUtils.isEmpty(info.getMainTitle()) ? info.getName() : info.getMainTitle());
        ImageView image = holder.getView(R.id.waterfall_post_image);
        if (TextUtils.isEmpty(info.getPicUrl())) {
            image.setVisibility(android.view.View.GONE);
        } else {
            image.setVisibility(android.view.View.VISIBLE);
            GlideImageLoader.loadImage(holder.itemView.getContext(), image, info.getPicUrl());
        }
        TextView comments = holder.getView(R.id.waterfall_post_comment_count);
        if (getData().getCommentCount() != null) {
            comments.setText(getData().getCommentCount().getLatestTotal());
        } else {
            comments.setText("");
        }
    }
}
