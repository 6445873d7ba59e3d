/*
 * Implements ProtocolService by forwarding every call to protocol helpers, a registrar or
 * singleton managers, and holds no fields, so all instances behave alike.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.ProtocolBusinessHelper;
import com.huawei.mycenter.protocol.ProtocolHelper;
import com.huawei.mycenter.protocol.ProtocolRegistrar;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.router.annotation.RouterService;

/**
 * 协议相关的路由
 */
@RouterService
public class ProtocolRouterService implements ProtocolService {
    @Override
    public void checkCrowTestProtocol(FragmentActivity activity, ProtocolAgreementListener listener) {
        // Maps checkCrowTestProtocol onto ProtocolBusinessHelper.checkCrowdtestProtocol; the
        // caller learns the result only through listener.
        ProtocolBusinessHelper.checkCrowdtestProtocol(activity, listener);
    }

    @Override
    public void checkProtocolState(AgreementProtocol protocol, ProtocolAgreementListener listener) {
        // Returns nothing; ProtocolHelper's shared instance reports the outcome to listener.
        ProtocolHelper.getInstance().checkProtocolState(protocol, listener);
    }

    @Override
    public int getAboutCenterNoticeId() {
        // Returns a string resource id, not text, so callers must resolve it against a Context's
        // resources.
        return R.string.mc_about_center_notice;
    }

    @Override
    public CharSequence getCrowTestFeedbackInfo(Context context) {
        return ProtocolHelper.getInstance().getCrowTestFeedbackInfo(context);
    }

    public ConfirmClickListener getEnableValueAddedServicesDialog(ConfirmClickListener.Callback callback) {
        // Not an interface override; the returned listener comes from ConfirmDialogHelper.create
        // with the given callback.
        return ConfirmDialogHelper.create(callback);
    }

    @Override
    public FlowSelector getFlowProtocolSelector() {
        return FlowProtocolSelector.getInstance();
    }

    @Override
    @NonNull
    public ProtocolFlow getIProtocolHelper() {
        // Returns the same ProtocolHelper singleton that checkProtocolState and
        // getCrowTestFeedbackInfo use, typed as ProtocolFlow.
        return ProtocolHelper.getInstance();
    }

    public ProtocolRegistryInterface getIProtocolViewRegistry() {
        return ProtocolRegistry.getInstance();
    }

    @Override
    public ConsentManager getMarketingManager() {
        return MarketingConsentManager.getInstance();
    }

    @Override
    public ProtocolCacheManager getProtocolCacheManager() {
        return ProtocolCacheManager.getInstance();
    }

    @Override
    public void installRegistry() {
        ProtocolRegistrar.installRegistry();
    }
}
