package unnamed;

import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Bus event: a post changed (or went) on one page, so other lists showing it refresh or drop it.
 * The action names the page that sent it.
 */
public class PostDetailEvent {
    private final String action;

    private final PostWrapper post;

    public PostDetailEvent(String action, PostWrapper post) {
        this.action = action;
        this.post = post;
    }

    public String getAction() {
        return action;
    }

    public PostWrapper getPost() {
        return post;
    }
}
