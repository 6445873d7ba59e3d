package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

/**
 * The home page's account check: signs the account in silently and tells the page how it went, as
 * AccountInfoWrapper's states: signed in; failed; another account than the one signed in before;
 * no service country; a service country other than the one the app serves.
 */
public class AccountViewModel extends ViewModel {
    private final MutableLiveData<AccountInfoWrapper> loginResult = new MutableLiveData<>();

    public LiveData<AccountInfoWrapper> getLoginResult() {
        return loginResult;
    }

    /**
     * On resume a recent sign-in result serves; otherwise HMS is asked again.
     */
    public void checkLogin(boolean resume) {
        HmsServiceManager.getInstance().signIn(!resume, 10,
                (code, accountInfo) -> loginResult.postValue(new AccountInfoWrapper(stateOf(code, accountInfo))));
    }

    private static int stateOf(int code, AccountInfo accountInfo) {
        if (code != 0 || accountInfo == null) {
            return AccountInfoWrapper.LOGIN_FAILED;
        }
        String serviceCountry = accountInfo.getServiceCountryCode();
        if (TextUtils.isEmpty(serviceCountry)) {
            return AccountInfoWrapper.LOGIN_ACCOUNT_NO_COUNTRY;
        }
        // AccountIdUtils keeps the hash of the last signed-in account ("-1" after a logout); a change
        // is told once, as the new account is kept from then on
        String savedId = AccountIdUtils.getAccountId();
        if (!TextUtils.isEmpty(savedId) && !"-1".equals(savedId)
                && !savedId.equals(HashUtils.hash(accountInfo.getAccountUserId()))) {
            AccountIdUtils.saveAccountId(accountInfo.getAccountUserId());
            return AccountInfoWrapper.LOGIN_ACCOUNT_CHANGE;
        }
        String servedCountry = PreferenceManager.getInstance().getString("country_code_prefer_key", "");
        if (!TextUtils.isEmpty(servedCountry) && !servedCountry.equals(serviceCountry)) {
            return AccountInfoWrapper.LOGIN_ACCOUNT_DIFF_COUNTRY;
        }
        return AccountInfoWrapper.LOGIN_SUCCEED;
    }
}
