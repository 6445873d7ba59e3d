/*
 * Fills the shared ProtocolRegistry once, linking each agreement type to a page class and a dialog
 * class under a string key. Single-page and double-page flows are registered separately, the
 * crowd-test type gets only a dialog, and the network type gets two page entries with no dialog.
 * The ready flag makes later calls return at once.
 */
package com.huawei.mycenter.protocol;

import com.huawei.mycenter.protocol.view.dialog.ChinaDialogView;
import com.huawei.mycenter.protocol.view.dialog.CrowdtestDialogView;
import com.huawei.mycenter.protocol.view.dialog.GuestOverseaAALDialogView;
import com.huawei.mycenter.protocol.view.dialog.MultiChinaDialogView;
import com.huawei.mycenter.protocol.view.dialog.MultiOverseaDialogView;
import com.huawei.mycenter.protocol.view.dialog.OverseaDialogView;
import com.huawei.mycenter.protocol.view.page.AALPageView;
import com.huawei.mycenter.protocol.view.page.ChinaGuestPageView;
import com.huawei.mycenter.protocol.view.page.ChinaNetworkPageView;
import com.huawei.mycenter.protocol.view.page.ChinaPageView;
import com.huawei.mycenter.protocol.view.page.EuropePageView;
import com.huawei.mycenter.protocol.view.page.GuestOverseaAALPageView;
import com.huawei.mycenter.protocol.view.page.MultiChinaPageView;
import com.huawei.mycenter.protocol.view.page.MultiOverseaAALPageView;
import com.huawei.mycenter.protocol.view.page.MultiOverseaEurPageView;

import unnamed.AgreementProtocol;
import unnamed.MyCenterLog;
import unnamed.ProtocolRegistry;

/**
 * 协议注册类
 *
 */
public class ProtocolRegistrar {

    /**
     * 页面注册
     */
    public static void installRegistry() {
        // The isReady check and markReady are separate steps with no lock of their own;
        // ProtocolBusinessHelper calls this while holding its class lock.
        ProtocolRegistry registry = ProtocolRegistry.getInstance();
        if (registry.isReady()) {
            MyCenterLog.info("ProtocolBuilder", "installRegistry, is registered.");
            return;
        }

        // 单页面单协议(中国)
        registry.registerFlowSinglePage("ChinaPageView",
                AgreementProtocol.CHINA_PROTOCOL, ChinaPageView.class, ChinaDialogView.class);

        // 单页面双协议(海外）
        registry.registerFlowSinglePage("AALPageView",
                AgreementProtocol.OVERSEAS_PROTOCOL, AALPageView.class, OverseaDialogView.class);

        // 双页面双协议(欧洲海外）
        registry.registerFlowDoublePage("EuropePageView",
                AgreementProtocol.OVERSEAS_PROTOCOL, EuropePageView.class, OverseaDialogView.class);

        // 多国单页面双协议(海外)
        registry.registerFlowSinglePage("MultiOverseaAALPageView",
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL, MultiOverseaAALPageView.class, MultiOverseaDialogView.class);
        // 多国双页面双协议(欧洲)
        registry.registerFlowDoublePage("MultiOverseaEurPageView",
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL, MultiOverseaEurPageView.class, MultiOverseaDialogView.class);


        // 面向多国创建入口,单页面单协议(中国)
        registry.registerFlowSinglePage("MultiChinaPageView",
                AgreementProtocol.MULTI_CHINA_PROTOCOL, MultiChinaPageView.class, MultiChinaDialogView.class);

        //  众测独立协议
        registry.registerDialogView(AgreementProtocol.CROWDTEST_PROTOCOL, CrowdtestDialogView.class);

        //  游客模式海外欧洲
        registry.registerFlowSinglePage("GuestOverseaAALPageView",
                AgreementProtocol.GUEST_OVERSEA_PROTOCOL, GuestOverseaAALPageView.class, GuestOverseaAALDialogView.class);
        // 中国游客协议签署的页面
        registry.registerFlowSinglePage("ChinaGuestPageView",
                AgreementProtocol.NETWORK_PROTOCOL, ChinaGuestPageView.class, null);

        // 中国登录协议签署的页面
        registry.registerFlowSinglePage("ChinaNetworkPageView",
                AgreementProtocol.NETWORK_PROTOCOL, ChinaNetworkPageView.class, null);

        // Called only after every registration, so if a registration throws, the next call runs
        // the whole install again.
        registry.markReady();
    }
}
