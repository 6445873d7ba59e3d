package unnamed;

import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Posted on the bus when the user likes or unlikes a post: the page that it happened on and the post
 * with its new like state, so that other lists showing the post can refresh it.
 */
public class LikeChangeEvent {
    private final String source;

    private final PostWrapper postWrapper;

    public LikeChangeEvent(String source, PostWrapper postWrapper) {
        this.source = source;
        this.postWrapper = postWrapper;
    }

    public String getSource() {
        return source;
    }

    public PostWrapper getPostWrapper() {
        return postWrapper;
    }
}
