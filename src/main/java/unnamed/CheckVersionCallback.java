/*
 * Turns a version-check result for one agreement into presenter calls. No new version, or a new
 * version with no resolvable sign type, ends in notifyNoUpdate; a new version with a sign type
 * shows the sign view; errors are forwarded with the agreement. Every path does nothing when the
 * presenter is null.
 */
package unnamed;

import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;

class CheckVersionCallback implements VersionCheckListener {
    private ProtocolPresenter callback;
    private AgreementProtocol info;

    CheckVersionCallback(ProtocolPresenter callback, AgreementProtocol info) {
        this.callback = callback;
        this.info = info;
    }

    private void notifyNotUpdated() {
        MyCenterLog.info("CheckLastVersionCallbackMonitor", "onNotUpdate...");
        ProtocolPresenter callback = this.callback;
        if (callback != null) {
            callback.notifyNoUpdate();
        }
    }

    private void notifyUpdateAvailable() {
        if (this.callback != null) {
            // The cached sign record for this agreement lets the presenter pick the sign dialog
            // type; a null type means nothing needs signing.
            SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(this.info);
            SignProtocolDialog.SignType signType = this.callback.resolveSignType(signRecord);
            if (signType != null) {
                this.callback.showSignView(this.info, signType);
            } else {
                this.callback.notifyNoUpdate();
            }
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        ProtocolPresenter callback = this.callback;
        if (callback != null) {
            callback.notifyError(this.info, errorCode, errorMessage);
        }
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        if (hasNewVersion) {
            notifyUpdateAvailable();
        } else {
            notifyNotUpdated();
        }
    }
}
