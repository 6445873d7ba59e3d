package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.request.PostListRequest;
import com.huawei.mycenter.community.bean.response.PostListResponse;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a circle's posts (post type 1 newest, 0 hottest), paged by the id of the last post
 * shown. It also holds what the list shows above the posts: the circle's banner and its topics.
 */
public class PostListViewModel extends ViewModel {
    private final MutableLiveData<PostListResponse> response = new MutableLiveData<>();

    private final List<PostWrapper> posts = new ArrayList<>();

    private final List<BannerPicInfo> bannerList = new ArrayList<>();

    private final List<RecommendTopicItemInfo> topics = new ArrayList<>();

    private final PostListApi postListApi = new PostListApi();

    private String circleId;

    private String subPageName;

    private int postType;

    private String cursor = "";

    /**
     * Whether the request answered last asked for the first page.
     */
    private boolean firstPage = true;

    private BannerPicInfo bannerInfo;

    public void loadNextPage() {
        firstPage = TextUtils.isEmpty(cursor);
        final String pageCursor = cursor;
        postListApi.sendWithStrategy(0, request -> {
            request.setCircleId(circleId);
            request.setQueryRange(postType);
            request.setCursor(pageCursor);
        }, response::postValue);
    }

    public void refresh() {
        cursor = "";
        loadNextPage();
    }

    public void cancelRequests() {
        postListApi.cancelQuery();
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * A post no longer on top leaves the posts held, so that a later page may bring it in its place.
     */
    public void removeTopPost(String postId) {
        posts.removeIf(wrapper -> TextUtils.equals(postId, wrapper.getPostID()));
    }

    public void setTopics(List<Topic> list) {
        topics.clear();
        if (list == null) {
            return;
        }
        for (Topic topic : list) {
            if (topic != null && topic.getProfile() != null) {
                topics.add(new RecommendTopicItemInfo(String.valueOf(topics.size()), topic.getProfile().getTopicID(),
                        topic.getProfile().getTitle(), topic.getIsHot(), topic.getIsNew()));
            }
        }
    }

    public List<RecommendTopicItemInfo> getTopicList() {
        return topics;
    }

    public MutableLiveData<PostListResponse> getResponseLiveData() {
        return response;
    }

    public List<PostWrapper> getPosts() {
        return posts;
    }

    public List<BannerPicInfo> getBannerList() {
        return bannerList;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor == null ? "" : cursor;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setSubPageName(String subPageName) {
        this.subPageName = subPageName;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public BannerPicInfo getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(BannerPicInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public BannerPicInfo getBannerItem() {
        return bannerInfo;
    }

    /**
     * A circle's posts in the community's own beans, which carry the list's banners.
     */
    public static class PostListApi extends AbstractNetworkRequest<PostListRequest, PostListResponse> {
        public PostListApi() {
            super("community/v1/postList");
        }
    }
}
