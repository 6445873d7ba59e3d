/*
 * Keeps three lookup tables from style names to view classes, for single pages, double pages and
 * dialogs, in a lazily created singleton. It also holds a ready flag that callers set with
 * markReady and read with isReady. A flow registers a page class and a dialog class under the same
 * page style. A style can be in the single-page or the double-page table but not both: the first
 * registration wins, and a later conflicting call is logged and ignored. Dialogs can also be
 * registered under a protocol's enum name. Lookups return null when nothing matches.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseDoublePageView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseView;

/**
 * 协议注册表。
 */
public class ProtocolRegistry implements ProtocolRegistryInterface {
    /**
     * 唯一实例。
     */
    private static volatile ProtocolRegistry instance;

    /**
     * 用于加锁。
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * 注册状态。
     */
    private boolean ready = false;

    /**
     * pageStyle及其页面视图的映射。
     */
    private PageClassMap<Class<? extends BasePageView>> pageClasses;

    /**
     * doublePageStyle及其页面视图的映射。
     */
    private PageClassMap<Class<? extends BaseDoublePageView>> doublePageClasses;

    /**
     * 样式名及其对话框视图的映射。
     */
    private PageClassMap<Class<? extends BaseDialogView>> dialogClasses;

    private ProtocolRegistry() {
        pageClasses = new PageClassMap<>();
        doublePageClasses = new PageClassMap<>();
        dialogClasses = new PageClassMap<>();
    }

    /**
     * 获取协议类型对应的样式名。
     */
    private String getStyleName(AgreementProtocol agreementProtocol) {
        // The key for a protocol is its enum constant name; for example, CHINA_PROTOCOL becomes
        // "CHINA_PROTOCOL". registerDialogView writes this key, and getDialogViewClass tries it
        // first.
        return agreementProtocol.name();
    }

    /**
     * 获取 ProtocolRegistry 的唯一实例。
     *
     * @return ProtocolRegistry
     */
    public static ProtocolRegistry getInstance() {
        // Same double-checked locking as the other singletons. The volatile field plus the inner
        // null check give one shared instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ProtocolRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 宣告注册完毕。
     */
    public void markReady() {
        // One-way: nothing in this class sets the flag back to false.
        ready = true;
    }

    /**
     * 获取协议样式对应的对话框视图的Class。
     */
    public Class<? extends BaseDialogView> getDialogViewClass(AgreementProtocol agreementProtocol) {
        // Tries the protocol's enum name first, which matches only dialogs added through
        // registerDialogView. Otherwise it falls back to the style of the selector from
        // ProtocolUtil.getFlowSelector(false), which matches dialogs stored by the registerFlow
        // methods. Example: after registerFlowSinglePage("ChinaPageView", ...), with the selector
        // style "ChinaPageView", a lookup for any protocol lacking its own dialog returns that
        // flow's dialog.
        String dialogStyle = getStyleName(agreementProtocol);
        MyCenterLog.error("ProtocolRegistry", "getDialogViewClass dialogStyle: " + dialogStyle);
        if (dialogClasses.contains(dialogStyle)) {
            return dialogClasses.get(dialogStyle);
        } else {
            FlowSelectorBean selector = ProtocolUtil.getFlowSelector(false);
            // If the selector or its style is null, or nothing is registered under that style, the
            // method ends with null.
            if (selector != null && selector.getStyle() != null && dialogClasses.contains(selector.getStyle())) {
                return dialogClasses.get(selector.getStyle());
            }
        }
        return null;
    }

    /**
     * 根据页面样式来获取对应页面的Class。
     *
     * @param pageStyle 页面样式。
     * @return 页面的Class。
     */
    public Class<? extends BaseView> getPageViewClass(String pageStyle) {
        // Single pages are checked first. The two registerFlow methods keep a style out of both
        // tables, so at most one of them can match.
        if (pageClasses.contains(pageStyle)) {
            return pageClasses.get(pageStyle);
        } else if (doublePageClasses.contains(pageStyle)) {
            return doublePageClasses.get(pageStyle);
        }
        return null;
    }

    /**
     * 判断注册状态。
     *
     * @return 是否已经准备好被使用。
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * 注册一个对话框。
     *
     * @param agreementProtocol 协议类型。
     * @param dialogClass       对话框的视图。
     */
    public void registerDialogView(AgreementProtocol agreementProtocol,
        Class<? extends BaseDialogView> dialogClass) {
        // Stored in the same dialogClasses table as flow dialogs, but keyed by enum name instead
        // of a page style.
        dialogClasses.register(getStyleName(agreementProtocol), agreementProtocol, dialogClass);
    }

    /**
     * 注册一个双页面流程。
     *
     * @param pageStyle         页面样式。
     * @param agreementProtocol 协议类型。
     * @param doublePageView    双页面视图。
     * @param dialogView        对话框视图。
     */
    public void registerFlowDoublePage(String pageStyle, AgreementProtocol agreementProtocol,
        Class<? extends BaseDoublePageView> doublePageView,
        Class<? extends BaseDialogView> dialogView) {
        // Rejects a style already used by a single page. The early return also skips storing the
        // dialog class passed in this call.
        if (pageClasses.contains(pageStyle)) {
            MyCenterLog.error("ProtocolRegistry",
                "registryFlowDoublePage, Registry Error! Cannot register to different page style. Style:"
                + pageStyle);
            return;
        }
        // Page and dialog share the pageStyle key, which is how getDialogViewClass's
        // selector-style fallback finds a flow's dialog.
        doublePageClasses.register(pageStyle, agreementProtocol, doublePageView);
        dialogClasses.register(pageStyle, agreementProtocol, dialogView);
    }

    /**
     * 注册一个单页面流程。
     *
     * @param pageStyle         页面样式。
     * @param agreementProtocol 协议类型。
     * @param pageView          页面视图。
     * @param dialogView        对话框视图。
     */
    public void registerFlowSinglePage(String pageStyle, AgreementProtocol agreementProtocol,
        Class<? extends BasePageView> pageView, Class<? extends BaseDialogView> dialogView) {
        // Mirror of the double-page check. A style already used by a double page is logged and
        // neither class from this call is stored.
        if (doublePageClasses.contains(pageStyle)) {
            MyCenterLog.error("ProtocolRegistry",
                "registryFlowSinglePage, Registry Error! Cannot register to different page style. Style:"
                + pageStyle);
            return;
        }
        pageClasses.register(pageStyle, agreementProtocol, pageView);
        dialogClasses.register(pageStyle, agreementProtocol, dialogView);
    }
}
