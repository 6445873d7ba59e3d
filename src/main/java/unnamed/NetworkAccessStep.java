package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;

/**
 * 联网通知页: the network notice. The flow goes on at once outside a China ROM, where no network
 * access consent is needed (as AutoUpgradeWorker counts it), or when the notice is already agreed;
 * otherwise the sign page shows the network notice (ChinaNetworkPageView, which records the network
 * sign state and publishes the answer under key_network_protocol) and the flow goes on when the
 * user agrees, and ends with 20004 without a page to show it on.
 */
public class NetworkAccessStep extends BaseStep {
    @Override
    public void execute() {
        if (!ChinaRomChecker.isChinaRom() || AgreementServiceHelper.isChinaRomAndAgreeNetworkAccess()) {
            next();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            MyCenterLog.warn(tag, "no page");
            fail(20004);
            return;
        }
        setPending(true);
        FragmentActivity activity = (FragmentActivity) context;
        activity.runOnUiThread(() -> {
            Subscriber.Builder builder = Bus.newSubscriber();
            builder.addKeys("key_network_protocol");
            builder.addChannel(EventTopic.PROTOCOL);
            builder.bindBasic(activity, (PrimitiveConsumers.BooleanConsumer) agreed -> {
                if (agreed) {
                    proceed();
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("pageStyle", "ChinaNetworkPageView");
            bundle.putString("flowEntry", getFlowType());
            ProtocolPresenter.create(activity, bundle).jumpToSignActivity(AgreementProtocol.NETWORK_PROTOCOL, bundle);
        });
    }
}
