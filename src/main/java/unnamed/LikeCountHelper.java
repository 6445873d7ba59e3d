package unnamed;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.vm.PostDetailApi;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.request.PostDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;

/**
 * Asks the server for a post's detail (type 1, as after a like) and hands its like count and state
 * on as a PostDetailEvent, which the lists that show the post listen for.
 */
public class LikeCountHelper {
    private final PostDetailApi postDetailApi = new PostDetailApi();

    public void queryLikeCount(String postId, String from) {
        postDetailApi.send((PostDetailRequest request) -> {
            request.setPostID(postId);
            request.setType(1);
        }, (PostDetailResponse response) -> {
            if (!"0".equals(response.getStatusCode()) || response.getPostInfo() == null) {
                MyCenterLog.w("LikeCountHelper", "queryLikeCount failed: " + response.getStatusCode());
                return;
            }
            PostWrapper post = new PostWrapper();
            post.setPostInfo(response.getPostInfo());
            post.setUserGradeInfo(response.getUserGradeInfo());
            RxBus.getInstance().post(new PostDetailEvent(from, post));
        });
    }
}
