/*
 * Repository for the open user info request that sends the request's form version through the
 * account service, with the path set to rest.php and caching turned off.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.bean.request.GetOpenUserInfoRequest;
import com.huawei.mycenter.accountkit.bean.response.GetOpenUserInfoResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

/**
 * 根据openid获取用户信息的接口请求
 *
 */
public class GetOpenUserInfoStep extends BaseRepository<GetOpenUserInfoRequest, GetOpenUserInfoResponse> {

    public GetOpenUserInfoStep() {
        super("rest.php");
    }

    @Nullable
    @Override
    protected Observable<BaseResponse> createObservable(String baseUrl, Map<String, String> headers,
        GetOpenUserInfoRequest request) {
        AccountService accountService = AccountServiceProvider.getAccountService();
        // When no account service is available, the method returns null instead of an observable,
        // as the @Nullable return allows.
        if (accountService == null) {
            return null;
        }
        return accountService.sendRequest(request.createFormRequest());
    }

    @Override
    protected boolean isCacheSupported() {
        // Responses to this request are never cached.
        return false;
    }
}
