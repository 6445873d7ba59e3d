package unnamed;

import com.huawei.hms.framework.network.restclient.Submit;
import com.huawei.hms.framework.network.restclient.annotate.Body;
import com.huawei.hms.framework.network.restclient.annotate.GET;
import com.huawei.hms.framework.network.restclient.annotate.HeaderMap;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;

import java.util.Map;

/**
 * NetworkApi
 */
public interface NetworkApi {

    /**
     * get the request result
     *
     * @param url get url
     * @return Submit
     */
    @GET
    Submit<ResponseBody> get(@Url String url);

    /**
     * post the request result
     *
     * @param url     url
     * @param request request
     * @return Submit
     */
    @POST
    Submit<ResponseBody> post(@Url String url, @Body RequestBody request);

    /**
     * post the request result with headers
     *
     * @param url     url
     * @param request request
     * @param headers headers
     * @return Submit
     */
    @POST
    Submit<ResponseBody> postWithHeaders(@Url String url, @Body RequestBody request,
                                         @HeaderMap Map<String, String> headers);
}
