package unnamed;

import com.huawei.mycenter.common.util.RxBus;

/**
 * Tells the screens subscribed to AccountChangedEvent that the signed-in account has changed.
 */
public final class AccountChangeNotifier {
    private AccountChangeNotifier() {
    }

    public static void notifyChanged() {
        RxBus.getInstance().post(new AccountChangedEvent());
    }
}
