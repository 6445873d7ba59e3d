package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;

import java.util.List;

/**
 * Protocol flows report their outcomes through listeners; only the text getters return values.
 */
public interface ProtocolFlow {
    /**
     * 流程类型
     */
    enum FlowType {

        START_FLOW, BUSINESS
    }

    /**
     * 启动流程
     *
     * @param activity 当前activity
     * @param bundle 参数
     * @param listener 监听器
     */
    void launchStartFlow(FragmentActivity activity, Bundle bundle,
            @NonNull DeviceListener listener);

    /**
     * 业务流程
     *
     * @param activity 当前activity
     * @param bundle 参数
     * @param force 是否强制
     * @param listener 监听器
     */
    void launchBusinessFlow(FragmentActivity activity, Bundle bundle,
            boolean force, @NonNull DeviceListener listener);

    /**
     * 发送协议列表
     *
     * @param jsProtocolBeans  协议列表
     * @param thirdSignRecordsListener  监听器
     */
    void sendProtocols(List<JsProtocolBean> jsProtocolBeans,
            ThirdSignRecordsListener thirdSignRecordsListener);

    /**
     * The state is reported through the listener, not returned.
     */
    void checkProtocolState(AgreementProtocol protocol, ProtocolAgreementListener listener);

    /**
     * 显示弹窗
     *
     * @param activity activity
     * @param protocol 协议
     * @param listener callback
     */
    void showProtocolDialog(FragmentActivity activity, AgreementProtocol protocol,
            DeviceListener listener);

    /**
     * Implementations must not return null, so callers use the text directly.
     */
    @NonNull
    CharSequence getProtocolText(Context context);

    /**
     * 查询签署记录
     *
     * @param jsProtocolBeans  协议列表
     * @param thirdSignRecordsListener 监听器
     */
    void queryProtocols(List<JsProtocolBean> jsProtocolBeans,
            ThirdSignRecordsListener thirdSignRecordsListener);

    //绑定协议文本
    void bindProtocolText(TextView tvProtocol);

    CharSequence getCrowTestFeedbackInfo(Context context);
}
