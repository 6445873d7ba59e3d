package unnamed;

import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

/**
 * The account server's resource API, which gives the public key that the H5 token request is
 * encrypted with.
 */
public interface GetResourceService {
    @POST
    Submit<ResponseBody> getResource(@Url String url, @Body RequestBody body);
}
