package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * Clears the badges whose time has run out from the local database at start.
 */
public class ClearExpireBadgeInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        BadgeSql.clearExpireBadge();
    }
}
