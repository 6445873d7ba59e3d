/*
 * Builds the request stream for a repository by handing the server URL, header map and request to
 * whichever handler the request manager currently holds.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import androidx.annotation.Nullable;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

public abstract class AbstractNetworkRequest<Request extends BaseRequest, Response extends BaseResponse> extends BaseRepository<Request, Response> {
    public AbstractNetworkRequest(String jsonPath) {
        super(jsonPath);
    }

    @Override
    @Nullable
    protected Observable<BaseResponse> createObservable(String serverUrl, Map<String, String> initHeaderMap, Request request) {
        RequestHandler handler = RequestManager.getHandler();
        // With no handler installed the method returns null, which is why it is marked nullable;
        // callers must check the result before subscribing.
        if (handler == null) {
            return null;
        } else {
            return handler.create(serverUrl, initHeaderMap, request);
        }
    }
}
