package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * 联网通知页: the network notice. The flow goes on at once outside a China ROM, where no network
 * access consent is needed (as AutoUpgradeWorker counts it), or when the notice is already agreed;
 * otherwise the protocol component shows it (the network protocol) and the flow goes on when the
 * user agrees, and ends with 20004 on an error or without a page to show it on.
 */
public class NetworkAccessStep extends BaseStep {
    @Override
    public void execute() {
        if (!ChinaRomChecker.isChinaRom() || AgreementServiceHelper.isChinaRomAndAgreeNetworkAccess()) {
            next();
            return;
        }
        ProtocolService protocolService = ComponentManager.getProtocolService();
        if (protocolService == null || !(context instanceof FragmentActivity)) {
            Logger3.warn(tag, "no protocol service or page");
            fail(20004);
            return;
        }
        setPending(true);
        protocolService.getIProtocolHelper().showProtocolDialog((FragmentActivity) context,
                AgreementProtocol.NETWORK_PROTOCOL, new FlowProtocolStep.StepListener(this));
    }
}
