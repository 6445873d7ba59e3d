/*
 * Declares three REST endpoints, each returning an RxJava Observable of BaseResponse. Two are
 * form-encoded POSTs that send a caller-built string map as form fields; the third POSTs a version
 * query entity as the request body.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.FieldMap;
import com.huawei.hms.network.restclient.anno.FormUrlEncoded;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.protocol.bean.request.QueryVersionRequestEntity;

import java.util.Map;

public interface AgreementApi {
    @FormUrlEncoded
    @POST("consentservice/user/api")
    Observable<BaseResponse> postConsentUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("agreementservice/user")
    Observable<BaseResponse> postAgreementUser(@FieldMap Map<String, String> params);

    @POST("agreementservice/common/user/getVersion")
    Observable<BaseResponse> queryVersion(@Body QueryVersionRequestEntity entity);
}
