/*
 * Creates protocol dialog and page views for a context and a protocol type, logging and returning
 * null when a required input is missing.
 */
package unnamed;

import android.content.Context;

import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseView;

/**
 * 创建协议视图
 *
 */
public class ProtocolViewFactory {

    private static final String TAG = "ProtocolParser";

    /**
     * 通过协议创建视图
     *
     * @param context 上下文参数
     * @param pType 协议类型
     *
     * @return 视图
     */
    public static BaseDialogView createDialogView(Context context, AgreementProtocol pType) {
        // Both inputs are required here, and either being null yields null.
        if (context == null || pType == null) {
            MyCenterLog.error(TAG, "getDialogView, context is null or pType is null");
            return null;
        }
        // The registry lookup only gates creation: a type with no registered dialog class gives
        // null, otherwise ViewFactory builds from the type and the result is cast to
        // BaseDialogView.
        Class<?> clz = ProtocolRegistry.getInstance().getDialogViewClass(pType);
        if (clz == null) {
            MyCenterLog.error(TAG, "getDialogView, clz is null");
            return null;
        } else {
            return (BaseDialogView) new ViewFactory<>().create(context, pType);
        }
    }

    /**
     * 通过协议获取页面
     *
     * @param context 上下文参数
     * @param pType   协议类型
     * @return 视图
     */
    public static BaseView createPageView(Context context, String pType) {
        if (context == null) {
            MyCenterLog.error(TAG, "getPageView, context is null");
            return null;
        }
        // Page views skip any registry check and accept a null type; the cast throws
        // ClassCastException if ViewFactory returns some other kind of object.
        return (BaseView) new ViewFactory<>().create(context, pType);
    }
}
