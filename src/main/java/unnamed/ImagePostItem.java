package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;

/**
 * A image card of a home tab's feed.
 */
public class ImagePostItem extends CommentItem {
    public ImagePostItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }
}
