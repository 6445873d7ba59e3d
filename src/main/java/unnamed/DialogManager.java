/*
 * Keeps at most one sign-protocol dialog per agreement protocol in a static concurrent map. One
 * caller can register a dialog, and another can later dismiss it by protocol.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class DialogManager {
    protected static final ConcurrentHashMap<AgreementProtocol, SignProtocolDialog> dialogs = new ConcurrentHashMap<>(2);

    public static void addDialog(AgreementProtocol agreementProtocol,
            SignProtocolDialog signProtocolDialog) {

        if (agreementProtocol == null || signProtocolDialog == null) {
            return;
        }

        // Replaces any dialog already mapped to this protocol without dismissing the old one.
        dialogs.put(agreementProtocol, signProtocolDialog);
    }

    public static void removeDialog(AgreementProtocol agreementProtocol) {
        if (agreementProtocol == null) {
            return;
        }

        // Unknown protocols are ignored, so removing twice is harmless.
        if (!dialogs.containsKey(agreementProtocol)) {
            return;
        }

        SignProtocolDialog signProtocolDialog = dialogs.get(agreementProtocol);

        if (signProtocolDialog != null) {

            // 隐藏Dialog
            signProtocolDialog.dismiss();

        }

        dialogs.remove(agreementProtocol);

    }
}
