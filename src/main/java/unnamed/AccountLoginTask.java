package unnamed;

import android.content.Context;

/**
 * Description: AccountLoginTask
 */
public class AccountLoginTask extends AbstractLoginTask<com.huawei.hwidauth.c.b> {
    /**
     * 构造函数
     *
     * @param authClient 账号授权接口
     * @param context    调用方context
     * @param packageName packageName
     * @param callback 回调接口
     */
    public AccountLoginTask(com.huawei.hwidauth.c.b authClient, Context context,
        String packageName, AbstractLoginTask.Callback callback) {
        // The package name is stored in accountName. All four fields are inherited from
        // AbstractLoginTask.
        this.authClient = authClient;
        this.context = context;
        this.accountName = packageName;
        this.callback = callback;
    }
}
