package unnamed;

import android.content.Context;

/**
 * An agreement's model: checks its latest version on the server and signs it there. A model that
 * signs elsewhere, or does not follow type changes, keeps the empty defaults.
 */
public interface ProtocolListener {
    void checkServiceLastVersion(Context context, AgreementProtocol protocolType, VersionCheckListener callback);

    default void signToServer(AgreementProtocol protocolType) {
    }

    default void onProtocolTypeChanged(AgreementProtocol protocolType) {
    }
}
