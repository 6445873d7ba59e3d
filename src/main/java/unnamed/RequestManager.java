package unnamed;

import io.reactivex.rxjava3.core.Observable;

import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;
import com.huawei.mycenter.networkapikit.bean.request.BenefitDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

/**
 * The benefit-detail request, and the holder of the handler that builds the server call of every
 * AbstractNetworkRequest: the request's JSON is posted, with the given headers, to its path on the
 * server that GRS names under "mycenter".
 */
public class RequestManager extends AbstractNetworkRequest<BenefitDetailRequest, BenefitDetailResponse> {
    private static final String GRS_KEY_SERVER = "mycenter";

    private static final RequestHandler HANDLER = new RestRequestHandler();

    public RequestManager() {
        super("privileges/v1/benefitDetail");
    }

    public static RequestHandler getHandler() {
        return HANDLER;
    }

    interface ServerApi {
        @POST
        Observable<BaseResponse> post(@Url String path, @HeaderMap Map<String, String> headers,
                @Body BaseRequest request);
    }

    private static final class RestRequestHandler implements RequestHandler {
        @Override
        public RequestResult handle(RemoteRepository repo) throws RequestException {
            throw new RequestException(false, "not a module request handler");
        }

        /**
         * Null when no client can be built (no agreement signed yet, or no server address).
         */
        @Override
        public Observable<BaseResponse> create(String serverUrl, Map<String, String> headers, BaseRequest request) {
            RestClient restClient = RestClientUtil.getRestClientByGrs(GRS_KEY_SERVER, true);
            return restClient == null ? null : restClient.create(ServerApi.class).post(serverUrl, headers, request);
        }
    }
}
