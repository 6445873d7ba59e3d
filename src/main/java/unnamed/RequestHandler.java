package unnamed;

import io.reactivex.rxjava3.core.Observable;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

public interface RequestHandler {

    /**
     * Runs one request against the repository and may throw RequestException instead of returning.
     */
    RequestResult handle(RemoteRepository repo) throws RequestException;

    /**
     * The server call for one request: its path, the headers that steer caching and auth, and its
     * body. Null when no call can be built.
     */
    Observable<BaseResponse> create(String serverUrl, Map<String, String> headers, BaseRequest request);
}
