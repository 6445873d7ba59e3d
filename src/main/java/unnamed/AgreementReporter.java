/*
 * Turns agreement-dialog clicks and key user actions into analytics and trace records.
 * reportAgreementClick maps the dialog sign type and the protocol to fixed display labels, packs
 * them with page and click data into one ordered parameter map and sends a CLICK_USER_AGREEMENT
 * event; reportUserAction joins page and action ids into one trace identifier.
 */
package unnamed;

import java.util.LinkedHashMap;

public class AgreementReporter {
    /**
     * 上报协议弹框点击
     *
     * @param protocol protocol
     * @param type 协议弹框类型
     * @param clickName 点击的元素
     * @param pageId 协议弹框所在页面的 page id
     * @param pageName 协议弹框所在界面的界面名称
     */
    public static void reportAgreementClick(AgreementProtocol protocol, SignProtocolDialog.SignType type,
                                            String clickName, String pageId, String pageName) {
        // 签署类型
        String typeName = null;
        // Sign types without a case here leave typeName null, so agreementType is sent as null; a
        // null type throws NullPointerException at the switch.
        switch (type) {
            case FIRST_SIGNING:
                typeName = "首次签署";
                break;
            case CHANGE_USER:
                typeName = "变更用户协议";
                break;
            case CHANGE_PRIVACY:
                typeName = "变更隐私协议";
                break;
            case CHANGE_USER_PRIVACY:
                typeName = "变更用户协议和隐私协议";
                break;
            default:
                break;
        }
        // 协议名称
        String protocolName = null;
        // Protocols are compared by reference, and any value not listed here leaves protocolName
        // null.
        if (protocol == AgreementProtocol.OVERSEAS_PROTOCOL) {
            protocolName = "海外协议";
        } else if (protocol == AgreementProtocol.CROWDTEST_PROTOCOL) {
            protocolName = "体验官协议";
        } else if (protocol == AgreementProtocol.CHINA_PROTOCOL) {
            protocolName = "国内协议";
        } else if (protocol == AgreementProtocol.MULTI_CHINA_PROTOCOL) {
            protocolName = "出端协议（国内）";
        } else if (protocol == AgreementProtocol.MULTI_OVERSEA_PROTOCOL) {
            protocolName = "出端协议（海外）";
        } else if (protocol == AgreementProtocol.GUEST_OVERSEA_PROTOCOL) {
            protocolName = "游客协议（海外）";
        }

        // LinkedHashMap keeps insertion order, so the parameters are reported in the order they
        // are put here.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageId", pageId);
        map.put("pageName", pageName);
        map.put("agreementName", protocolName);
        map.put("agreementType", typeName);
        map.put("clickName", clickName);
        MyCenterAnalytics.reportEventWithParams(pageName, "CLICK_USER_AGREEMENT", map);
    }

    /**
     * 关键用户操作上报
     *
     * @param pageID   pageID
     * @param actionID actionID
     * @param jsonStr  jsonStr
     */
    public static void reportUserAction(String pageID, String actionID, String jsonStr) {
        // For example pageID "p1" and actionID "a2" give the identifier "p1,a2"; a null id becomes
        // the text "null".
        String identifier = pageID + "," + actionID;
        MyCenterLog.trace(identifier, jsonStr);
    }
}
