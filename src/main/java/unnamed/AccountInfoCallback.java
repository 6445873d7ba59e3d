package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.servicekit.bean.AccountInfo;

/**
 * 获取账号信息的回调函数.
 */
public interface AccountInfoCallback {
    /**
     * 取账号信息的回调函数.
     *
     * @param retCode     这次接口调用的返回码.
     * @param accountInfo 所获取的账号信息, 可能为空.
     */
    void onAccountInfo(int retCode, @Nullable AccountInfo accountInfo);
}
