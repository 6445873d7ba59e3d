package unnamed;

import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Bus subscriber for account sign-in results: hands each one to onLoginResult.
 */
public abstract class AccountConsumer implements Consumer<AccountInfoWrapper> {
    @Override
    public void accept(AccountInfoWrapper wrapper) {
        onLoginResult(wrapper);
    }

    protected abstract void onLoginResult(AccountInfoWrapper wrapper);
}
