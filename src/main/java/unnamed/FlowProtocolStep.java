package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 启动协议申请: the start-up agreement check of the protocol component (ProtocolFlow.launchStartFlow),
 * which shows the agreement page when the user still has to sign. The flow goes on once the
 * agreement is signed or needs no signing, and ends with 20004 on an error or without a page to
 * show it on.
 */
public class FlowProtocolStep extends BaseStep {
    @Override
    public void execute() {
        ProtocolService protocolService = ComponentManager.getProtocolService();
        if (protocolService == null || !(context instanceof FragmentActivity)) {
            MyCenterLog.warn(tag, "no protocol service or page");
            fail(20004);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlowLogin", "FLOW_LOGIN".equals(getFlowType()));
        bundle.putString("flowEntry", getFlowType());
        setPending(true);
        protocolService.getIProtocolHelper().launchStartFlow((FragmentActivity) context, bundle, new StepListener(this));
    }

    /**
     * Ends the step from the protocol component's answer.
     */
    static class StepListener implements DeviceListener {
        private final BaseStep step;

        StepListener(BaseStep step) {
            this.step = step;
        }

        @Override
        public void onStart(AgreementProtocol agreementProtocol) {
        }

        @Override
        public void onStop() {
            step.proceed();
        }

        @Override
        public void onDone(AgreementProtocol agreementProtocol) {
            step.proceed();
        }

        @Override
        public void onError(AgreementProtocol agreementProtocol, String errorCode, String errorDescription) {
            MyCenterLog.warn(step.tag, "protocol error " + errorCode);
            step.fail(20004);
        }
    }
}
