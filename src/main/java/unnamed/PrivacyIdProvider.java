package unnamed;

import com.huawei.mycenter.app.R;

/**
 * The app's resource ids for the local privacy statement page.
 */
public class PrivacyIdProvider {
    private static final PrivacyIdProvider INSTANCE = new PrivacyIdProvider();

    public static PrivacyIdProvider getInstance() {
        return INSTANCE;
    }

    public int getActivityPrivacyStatementLayoutId() {
        return R.layout.activity_privacy_statement;
    }

    public int getWvPrivacyStatementId() {
        return R.id.wv_privacy_statement;
    }
}
