package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;

/**
 * A article card of a home tab's feed.
 */
public class ArticlePostItem extends CommentItem {
    public ArticlePostItem(MultiItemAdapter<?> adapter, Comment data) {
        super(adapter, data);
    }
}
