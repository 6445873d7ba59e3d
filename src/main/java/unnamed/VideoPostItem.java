package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;

/**
 * A video card of a home tab's feed.
 */
public class VideoPostItem extends CommentItem {
    public VideoPostItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }
}
