package unnamed;

import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;

/**
 * The overseas sign page's agreement state. The agree and sign state of an agreement type (its
 * AgreementProtocol code) is its sign record in the app's agreement store, ProtocolCacheManager;
 * beside it, whether the sign page is on screen.
 */
public final class ProtocolStatusManager {
    private static final ProtocolStatusManager INSTANCE = new ProtocolStatusManager();

    private volatile boolean signPageShowing;

    private ProtocolStatusManager() {
    }

    public static ProtocolStatusManager getInstance() {
        return INSTANCE;
    }

    public void setSignPageShowing(boolean showing) {
        signPageShowing = showing;
    }

    /**
     * Sets the agree flag of the user agreement and privacy statement in the type's record. An
     * unknown code or a type with no record changes nothing.
     */
    public void setAgreeStatus(int code, boolean agree) {
        AgreementProtocol protocol = ProtocolUtil.switchProtocol(code);
        SignRecord record = protocol == null ? null : ProtocolCacheManager.getInstance().getSignRecord(protocol);
        if (record == null) {
            return;
        }
        for (SignRecordItem item : new SignRecordItem[] {record.getUserAgreement(), record.getPrivacyStatement()}) {
            if (item != null) {
                item.setAgree(agree);
            }
        }
        ProtocolCacheManager.getInstance().saveSignRecord(protocol, record);
    }

    /**
     * Signing signs the type in the store, as the app's agreement page does; unsigning clears its
     * agreement.
     */
    public void setSignStatus(int code, boolean signed) {
        AgreementProtocol protocol = ProtocolUtil.switchProtocol(code);
        if (protocol == null) {
            return;
        }
        if (signed) {
            ProtocolCacheManager.getInstance().agreeProtocol(protocol);
        } else {
            setAgreeStatus(code, false);
        }
    }
}
