package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.request.PostListRequest;
import com.huawei.mycenter.community.bean.response.PostListResponse;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of one topic (post list query range 3 with the topic id), paged by the id of the
 * last post shown. It holds the posts listed so far; a first page, or any page after a cached
 * answer, replaces them.
 */
public class TopicPostListViewModel extends ViewModel {
    private final MutableLiveData<PostListResponse> postListLiveData = new MutableLiveData<>();

    private final MutableLiveData<PostWrapper> postItemLiveData = new MutableLiveData<>();

    private final List<PostWrapper> posts = new ArrayList<>();

    private final PostListViewModel.PostListApi postListApi = new PostListViewModel.PostListApi();

    private boolean firstPage = true;

    public void init() {
        posts.clear();
    }

    public void loadPostList(String topicId, String cursor) {
        firstPage = TextUtils.isEmpty(cursor);
        postListApi.send(request -> {
            request.setQueryRange(PostListRequest.QUERY_RANGE_TOPIC);
            request.setPostTopicID(topicId);
            request.setCursor(cursor);
        }, postListLiveData::postValue);
    }

    public List<PostWrapper> mergePostList(List<PostWrapper> page, boolean lastWasCache) {
        if (firstPage || lastWasCache) {
            posts.clear();
        }
        posts.addAll(page);
        return new ArrayList<>(posts);
    }

    public void deletePost(int index, String postId) {
        posts.removeIf(wrapper -> TextUtils.equals(postId, wrapper.getPostID()));
    }

    public void onLikeChanged(PostWrapper changed) {
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(posts.get(i).getPostID(), changed.getPostID())) {
                posts.set(i, changed);
                postItemLiveData.postValue(changed);
            }
        }
    }

    public MutableLiveData<PostListResponse> getPostListLiveData() {
        return postListLiveData;
    }

    public MutableLiveData<PostWrapper> getPostItemLiveData() {
        return postItemLiveData;
    }
}
