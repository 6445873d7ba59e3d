/*
 * Public entry point for agreement flows and agreement text. It is a lazily created singleton.
 * Each flow method builds a ProtocolPresenter from an argument Bundle, attaches a DeviceListener,
 * and then either signs locally or checks the last version. The text methods build clickable or
 * styled strings from string resources, and the crowd-test text depends on the site name of the
 * flow selector. A private adapter turns DeviceListener callbacks into agreed or disagreed calls
 * on a listener that is held weakly.
 */
package com.huawei.mycenter.protocol;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;
import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ProtocolAgreementListener;
import unnamed.AgreementProtocol;
import unnamed.AgreementReporter;
import unnamed.DeviceListener;
import unnamed.ChinaRomChecker;
import unnamed.ExplainSpannable;
import unnamed.LinkTextBuilder;
import unnamed.MyCenterLog;
import unnamed.ProtocolCacheManager;
import unnamed.ProtocolFlow;
import unnamed.ProtocolPresenter;
import unnamed.ProtocolUtil;
import unnamed.SpanHelper;
import unnamed.ThirdSignRecordsListener;

/**
 * 协议对外接口实现类
 *
 */
public class ProtocolHelper implements ProtocolFlow {

    /**
     * volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile ProtocolFlow sInstance;

    /**
     * Zero-length array used only as the monitor for creating the instance.
     */
    private static final byte[] LOCK = new byte[0];

    private ProtocolHelper() {
    }

    /**
     * 双重锁单例模式
     *
     * @return ProtocolFlow
     */
    public static ProtocolFlow getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ProtocolHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 启动页检测用户协议
     *
     * @param activity      {@link FragmentActivity}
     * @param argsBundle    {@link Bundle}
     * @param listener      {@link DeviceListener}
     */
    @Override
    public void launchStartFlow(FragmentActivity activity, Bundle argsBundle, @NonNull DeviceListener listener) {
        // isFirstCreate is always false here, so the start flow always goes through the version
        // check and never signs locally.
        launchBusinessFlow(activity, argsBundle, false, listener);
    }

    /**
     * 检测用户协议(Flow)
     *
     * @param activity      {@link FragmentActivity}
     * @param argsBundle    {@link Bundle}
     * @param isFirstCreate 是否首次检查且不使用缓存
     * @param listener      {@link DeviceListener}
     */
    @Override
    public void launchBusinessFlow(FragmentActivity activity, Bundle argsBundle, boolean isFirstCreate, @NonNull DeviceListener listener) {
        if (activity == null) {
            MyCenterLog.info("ProtocolHelper", "checkFLowProtocol, activity is null.");
            return;
        }

        // True only when the bundle exists, holds the key and the value is true; a missing key or
        // a null bundle gives false.
        boolean isFlowLogin = argsBundle != null && argsBundle.containsKey("isFlowLogin") && argsBundle.getBoolean("isFlowLogin");
        FlowSelectorBean flowSelectorBean = ProtocolUtil.getFlowSelector(isFlowLogin);
        // With no selector it returns without calling the listener, so the caller is never told
        // the flow ended.
        if (flowSelectorBean == null) {
            MyCenterLog.error("ProtocolHelper", "checkFlowProtocol, flowSelectorBean is null.");
            AgreementReporter.reportUserAction("ProtocolHelper", "checkFlowProtocol", "flowSelectorBean is null");
            return;
        }

        // Shortcut: when the network protocol is selected and the cache reports it signed for 1,
        // onStop is called at once and no presenter is created.
        if (AgreementProtocol.NETWORK_PROTOCOL == flowSelectorBean.getProtocolType() && ProtocolCacheManager.getInstance().isSignedFor(1)) {
            listener.onStop();
            return;
        }

        if (argsBundle == null) {
            argsBundle = new Bundle();
        }
        // A bundle from the caller is changed in place by these two entries; a new one is made
        // only when none was passed.
        argsBundle.putString("pageStyle", flowSelectorBean.getStyle());
        // The scope is START_FLOW whether the call came through launchStartFlow or directly.
        argsBundle.putSerializable("protocolScope", FlowType.START_FLOW);
        ProtocolPresenter presenter = ProtocolPresenter.create(activity, argsBundle);
        presenter.setCallback(listener);

        MyCenterLog.error("ProtocolHelper", "checkFlowProtocol, isFirstCheckNoCache:" + isFirstCreate);
        AgreementReporter.reportUserAction("ProtocolHelper", "checkFlowProtocol", "isFirstCheckNoCache:" + isFirstCreate);
        AgreementProtocol protocolType = flowSelectorBean.getProtocolType();
        // true signs the selected type locally; false checks for the latest version and updates.
        if (isFirstCreate) {
            presenter.signLocally(protocolType);
        } else {
            presenter.checkLastVersionAndUpdate(protocolType);
        }
    }

    /**
     * 查询三方签署协议接口
     *
     * @param thirdPartyList    第三方列表
     * @param recordsListener   ThirdSignRecordsListener
     */
    @Override
    public void queryProtocols(List<JsProtocolBean> thirdPartyList, ThirdSignRecordsListener recordsListener) {
        // Built with no context or bundle, unlike the flow methods; sendProtocols differs from
        // this method only in the presenter call it makes.
        ProtocolPresenter presenter = ProtocolPresenter.create(null);
        presenter.checkThirdPartySigns(thirdPartyList, recordsListener);
    }

    /**
     * 发送协议接口
     *
     * @param thirdPartyList    第三方列表
     * @param recordsListener   ThirdSignRecordsListener
     */
    @Override
    public void sendProtocols(List<JsProtocolBean> thirdPartyList, ThirdSignRecordsListener recordsListener) {
        ProtocolPresenter presenter = ProtocolPresenter.create(null);
        presenter.signThirdParty(thirdPartyList, recordsListener);
    }

    /**
     * 协议检查（业务功能）
     *
     * @param pType 协议类型
     * @param listener 协议监听器
     */
    @Override
    public void checkProtocolState(AgreementProtocol pType, ProtocolAgreementListener listener) {
        // Null input is logged and dropped without any callback.
        if (pType == null || listener == null) {
            MyCenterLog.error("ProtocolHelper", "checkProtocolState, pType or listener is null");
            return;
        }

        Bundle argsBundle = new Bundle();
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // Uses the application context and an empty bundle, so no protocolScope is set, unlike
        // showProtocolDialog.
        ProtocolPresenter presenter = ProtocolPresenter.create(context, argsBundle);
        // Wrapped weakly, so the presenter's reference to the adapter does not keep the caller's
        // listener reachable.
        presenter.setCallback(new WeakProtocolListener(listener));
        presenter.checkLastVersionAndUpdate(pType);
    }

    /**
     * 协议检查 弹窗
     *
     * @param activity  上下文界面
     * @param pType     协议类型
     * @param listener  协议回调
     */
    @Override
    public void showProtocolDialog(FragmentActivity activity, AgreementProtocol pType, DeviceListener listener) {
        Bundle argsBundle = new Bundle();
        // Marks the presenter as a business-scope check, as opposed to the START_FLOW scope of
        // launchBusinessFlow.
        argsBundle.putSerializable("protocolScope", FlowType.BUSINESS);
        ProtocolPresenter presenter = ProtocolPresenter.create(activity, argsBundle);
        presenter.setCallback(listener);
        presenter.checkLastVersionAndUpdate(pType);
    }

    /**
     * 获取协议签署说明文本
     *
     * @param context 上下文
     * @return CharSequence
     */
    @NonNull
    @Override
    public CharSequence getProtocolText(Context context) {
        // A null context gives an empty string, which keeps the @NonNull return.
        if (context == null) {
            MyCenterLog.error("ProtocolHelper", "getHarmonyMedalProductInfo, context is null.");
            return "";
        }

        String descriptionBold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold);

        String descriptionBold2 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);

        String privateStatementHw = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);

        // The three strings are put into the template, and the spans below are added at the spots
        // where these same strings appear in the result.
        String descriptionString = ResourceUtil.getStringWithArgs(R.string.mc_agreement_sign_description_guest2, descriptionBold, descriptionBold2, privateStatementHw);

        ExplainSpannable explainSpan = new ExplainSpannable(descriptionString);
        // The two description fragments get styling spans, and only the privacy statement text
        // becomes clickable.
        SpanHelper.addSpan(explainSpan, descriptionString, descriptionBold);

        SpanHelper.addSpan(explainSpan, descriptionString, descriptionBold2);

        //拦截法律声明Url
        Bundle bundle = new Bundle();
        // Passed to the clickable span so that the statement page it opens carries this
        // interception flag.
        bundle.putBoolean("intent_bundle_title_should_intercept_loading", true);
        SpanHelper.addClickableSpan(explainSpan, new JumpUtil.JumpStatementClickableSpan(context, descriptionString, bundle), descriptionString, privateStatementHw);
        return explainSpan;
    }

    /**
     * 设置关于页面（法律声明）信息
     *
     * @param textView TextView
     */
    @Override
    public void bindProtocolText(TextView textView) {
        if (textView == null) {
            MyCenterLog.error("ProtocolHelper", "setAboutPageProductInfo, TextView is null.");
            return;
        }
        String licenseCenterNote = ResourceUtil.getString(R.string.mc_license_center_note_hw);

        String privateStatementHw = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);

        String noticeStr = ResourceUtil.getStringWithArgs(R.string.mc_overseas_about_notice, licenseCenterNote, privateStatementHw);

        // A China ROM picks CHINA_PROTOCOL and any other ROM picks MULTI_CHINA_PROTOCOL; userName
        // and privacyName of that type give the link targets.
        String userUrl = (ChinaRomChecker.isChinaRom() ? AgreementProtocol.CHINA_PROTOCOL : AgreementProtocol.MULTI_CHINA_PROTOCOL).userName();

        String privacyUrl = (ChinaRomChecker.isChinaRom() ? AgreementProtocol.CHINA_PROTOCOL : AgreementProtocol.MULTI_CHINA_PROTOCOL).privacyName();

        LinkTextBuilder.Builder builder = LinkTextBuilder.create(noticeStr);
        // Each link is attached to the place where its label appears in noticeStr, which must
        // contain both labels.
        builder.addClickableLink(textView.getContext(), licenseCenterNote, userUrl);
        builder.addClickableLink(textView.getContext(), privateStatementHw, privacyUrl);
        builder.applyTo(textView);
    }

    @Override
    public CharSequence getCrowTestFeedbackInfo(Context context) {
        if (context == null) {
            MyCenterLog.error("ProtocolHelper", "getCrowTestFeedbackInfo, context is null.");
            return "";
        }
        // Always uses the non-flow-login selector, like launchBusinessFlow when isFlowLogin is
        // false.
        FlowSelectorBean selectorBean = ProtocolUtil.getFlowSelector(false);
        if (selectorBean == null) {
            MyCenterLog.error("ProtocolHelper", "getCrowTestFeedbackInfo, selectorBean is null.");
            return "";
        }
        String siteName = selectorBean.getSiteName();
        if (TextUtils.isEmpty(siteName)) {
            MyCenterLog.error("ProtocolHelper", "getCrowTestFeedbackInfo, siteName is empty.");
            return "";
        }

        String second;
        String third;
        // Only AP, RU and EU give text; every other site name, such as CN, is logged and gives an
        // empty string.
        switch (siteName) {
            case "AP":
            case "RU":
                // For AP and RU the ending text is put straight into the general template, so
                // there is a single level of nesting.
                third = ResourceUtil.getString(com.huawei.mycenter.protocol.R.string.mc_crowdtest_singapore_end);
                return ResourceUtil.getStringWithArg(com.huawei.mycenter.protocol.R.string.mc_crowdtest_other_first, third);
            case "EU":
                String europe = ResourceUtil.getString(com.huawei.mycenter.protocol.R.string.mc_crowdtest_europe);
                // For EU the Europe label fills all three slots of the feedback tip; that tip is
                // put into the general template, and the result into the Europe template, giving
                // three levels of nesting.
                second = ResourceUtil.getStringWithArgs(com.huawei.mycenter.protocol.R.string.mc_crowdtest_europe_feedback_tip, europe, europe, europe);
                third = ResourceUtil.getStringWithArg(com.huawei.mycenter.protocol.R.string.mc_crowdtest_other_first, second);
                return ResourceUtil.getStringWithArg(com.huawei.mycenter.protocol.R.string.mc_crowdtest_europe_first, third);
            default:
                MyCenterLog.error("ProtocolHelper", "getCrowTestFeedbackInfo, siteName is not oversea.");
                return "";
        }
    }

    /**
     * Adapts DeviceListener to ProtocolAgreementListener and holds the listener weakly; calls are dropped
     * once it is collected.
     */
    private static class WeakProtocolListener implements DeviceListener {

        private final WeakReference<ProtocolAgreementListener> listenerRef;

        private WeakProtocolListener(ProtocolAgreementListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onStart(AgreementProtocol pType) {
            ProtocolAgreementListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDisAgreed();
            }
        }

        @Override
        public void onStop() {
            ProtocolAgreementListener listener = listenerRef.get();
            if (listener != null) {
                listener.onAgreed();
            }
        }

        @Override
        public void onDone(AgreementProtocol pType) {
            onStop();
        }

        @Override
        public void onError(AgreementProtocol pType, String errCode, String msg) {
            onStart(pType);
        }
    }
}
