package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;

/**
 * A text card of a home tab's feed.
 */
public class TextPostItem extends CommentItem {
    public TextPostItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }
}
