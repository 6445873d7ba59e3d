package unnamed;

import com.huawei.mycenter.R;

/**
 * Hands out the app's resource ids for the privacy statement page and the license dialog.
 */
public final class ResourceIdProviderFactory {
    private static final ResourceIdProvider PROVIDER = new ResourceIdProvider() {
        @Override
        public int getActivityPrivacyStatementLayoutId() {
            return com.huawei.mycenter.app.R.layout.activity_privacy_statement;
        }

        @Override
        public int getWvPrivacyStatementId() {
            return com.huawei.mycenter.app.R.id.wv_privacy_statement;
        }

        @Override
        public int getLiceseDialogAgreeId() {
            return R.string.licese_dialog_continue_use;
        }
    };

    private ResourceIdProviderFactory() {
    }

    public static ResourceIdProvider getProvider() {
        return PROVIDER;
    }
}
