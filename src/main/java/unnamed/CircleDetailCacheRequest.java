package unnamed;

import com.huawei.mycenter.community.bean.request.CircleDetailRequest;

/**
 * The circle detail request as the answer cache knows it: the circle page's request
 * (CircleDetailViewModel) with the url its answers are stored under.
 */
public class CircleDetailCacheRequest extends CircleDetailRequest implements ResponseCacheLoader.CachedRequest {
    @Override
    public String getCacheUrl() {
        return "community/v1/circleDetail";
    }
}
