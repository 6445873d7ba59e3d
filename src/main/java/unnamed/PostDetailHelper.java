package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.vm.PostDetailApi;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.lang.ref.WeakReference;

/**
 * Fetches one post again for a page's lists: the fresh post goes on the bus as a like change from
 * the given source, which the lists showing it take in place of their copy. Nothing is posted once
 * the page (a fragment, or an activity such as the community profile) is gone.
 */
public class PostDetailHelper {
    private final WeakReference<Fragment> page;

    private final WeakReference<Activity> host;

    private final PostDetailApi postDetailApi = new PostDetailApi();

    public PostDetailHelper(Fragment page) {
        this.page = new WeakReference<>(page);
        this.host = new WeakReference<>(null);
    }

    public PostDetailHelper(Activity host) {
        this.page = new WeakReference<>(null);
        this.host = new WeakReference<>(host);
    }

    public void open(String postId, String source) {
        postDetailApi.send(request -> {
            request.setPostID(postId);
            request.setType(1);
        }, response -> {
            Fragment fragment = page.get();
            Activity activity = host.get();
            boolean gone = activity != null ? activity.isFinishing() : fragment == null || !fragment.isAdded();
            if (gone || !response.isSuccess() || response.getPostInfo() == null) {
                return;
            }
            PostWrapper wrapper = PostWrapperFactory.createWrapper(response.getPostInfo(), null, source, null);
            if (response.getUserGradeInfo() != null) {
                wrapper.setUserGradeInfo(response.getUserGradeInfo());
            }
            RxBus.getInstance().post(new LikeChangeEvent(source, wrapper));
        });
    }
}
