package unnamed;

import android.content.Context;

import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;

import java.util.List;

/**
 * Signs and checks the app's agreements through their models and third-party agreements through
 * the third-party model.
 */
public final class SignManager {
    private static final SignManager INSTANCE = new SignManager();

    private final ProtocolListener protocolModel = new ProtocolModel();

    private final ProtocolListener accountProtocolModel = new AccountProtocolChecker();

    private final ThirdProtocolModel thirdProtocolModel = new ThirdProtocolModel();

    private SignManager() {
    }

    public static SignManager getInstance() {
        return INSTANCE;
    }

    /**
     * The account agreement is checked and signed through the account service, every other one
     * through the agreement server.
     */
    private ProtocolListener getModel(AgreementProtocol protocolType) {
        return protocolType == AgreementProtocol.ACCOUNT_PROTOCOL ? accountProtocolModel : protocolModel;
    }

    public void signToServer(AgreementProtocol protocolType) {
        getModel(protocolType).signToServer(protocolType);
    }

    public void checkProtocol(Context context, AgreementProtocol protocolType, VersionCheckListener callback) {
        getModel(protocolType).checkServiceLastVersion(context, protocolType, callback);
    }

    public void queryThirdPartySigns(List<JsProtocolBean> protocols, ThirdSignRecordsListener listener) {
        thirdProtocolModel.checkThirdProtocol(protocols, listener);
    }

    public void signThirdParty(List<JsProtocolBean> protocols, ThirdSignRecordsListener listener) {
        thirdProtocolModel.signThirdProtocol(protocols, listener);
    }
}
