/*
 * Sends an event through a pooled accessor and passes the outcome through request interceptors,
 * response interceptors, flow control and gateway checks before the subclass's doCompleted or
 * doError sees it. send rejects null events and interfaces under flow control, then sendRequest
 * records the event id and starts the accessor with a fresh InnerHttpCallback. While isCancel is
 * true, that callback drops results; send resets it for each new request. onContinue and onRetry
 * let an interceptor resume with a response or resend the same event, and cancel aborts the last
 * sent request by its id.
 */
package com.huawei.hvi.ability.component.http.accessor;

import com.huawei.hvi.ability.component.http.accessor.intercept.IGetRespInterceptorMap;
import com.huawei.hvi.ability.component.http.accessor.intercept.RequestInterceptHelper;
import com.huawei.hvi.ability.component.http.accessor.intercept.RequestProcessor;
import com.huawei.hvi.ability.component.http.accessor.intercept.ResponseInterceptHelper;
import com.huawei.hvi.ability.component.http.flowcontrol.FlowControlManager;
import com.huawei.hvi.ability.component.http.flowcontrol.GwControlManager;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.MathUtils;

/**
 * 基础网络访问。
 *
 * @param <Event> 请求参数。
 * @param <Response> 响应参数。
 */
public abstract class BaseInnerRequest<Event extends InnerEvent, Response extends InnerResponse> implements
        RequestProcessor<Event, Response> {
    /**
     * Event id of the latest send or retry, overwritten each time; cancel uses it to find the
     * request to abort.
     */
    protected String mLastRequestId;
    /**
     * Volatile so a value written on one thread is visible to the callback reading it on another.
     */
    protected volatile boolean isCancel = false;


    /**
     * Non-static inner class so it can read the outer request's isCancel and call its abstract
     * hooks.
     */
    public class InnerHttpCallback extends HttpCallback<Event, Response> {

        @Override
        public void doCompleted(Event event, Response response) {
            Logger.i(getLogTag(), "doCompleted with response");
            if (isCancel) {
                Logger.i(getLogTag(), " doCompleted is cancel");
                return;
            }
            // A true return from doIntercept means the interceptor took over the response, so the
            // subclass is not notified; false falls through to normal delivery.
            if (RequestInterceptHelper.getInstance().isIntercept(response)) {
                boolean doIntercept = RequestInterceptHelper.getInstance()
                        .doIntercept(BaseInnerRequest.this, event, response);
                Logger.i(getLogTag(), "doCompleted,but the response need intercept,"
                        + "and doIntercept return :" + doIntercept);
                if (doIntercept) {
                    return;
                }
            }
            // Response interceptors apply only when the response exposes an interceptor map; they
            // run but never stop delivery.
            if (response instanceof IGetRespInterceptorMap) {
                if (ResponseInterceptHelper.getInstance().isIntercept(
                        (IGetRespInterceptorMap) response)) {
                    ResponseInterceptHelper.getInstance()
                            .doIntercept((IGetRespInterceptorMap) response);
                }
            }
            // A missing or non-numeric result code parses to 0, and that value is what the
            // flow-control and gateway checks see.
            if (FlowControlManager.getInstance().isNeedFlowControl(event,
                    MathUtils.parseInt(response.getResponseResultCode(), 0))) {
                FlowControlManager.getInstance().doOnFlowControl(event.getInterfaceName());
            }
            if (GwControlManager.getInstance().isNeedCloseGwSwitch(event,
                    MathUtils.parseInt(response.getResponseResultCode(), 0))) {
                GwControlManager.getInstance().closeGwSwitch();
            }
            // The subclass is notified last, after every side check has run.
            BaseInnerRequest.this.doCompleted(event, response);
        }

        @Override
        protected void doError(Event event, int errorCode) {
            Logger.w(getLogTag(), "doError,errorCode is :" + errorCode);
            if (isCancel) {
                Logger.i(getLogTag(), " doError is cancel");
                return;
            }
            // Unlike the success path, the subclass hears about the error first, and no request
            // interceptor can swallow it; interceptors and flow control then react to the same
            // code.
            BaseInnerRequest.this.doError(event, errorCode);
            if (ResponseInterceptHelper.getInstance().isIntercept(errorCode)) {
                ResponseInterceptHelper.getInstance().doIntercept(errorCode);
            }
            if (FlowControlManager.getInstance().isNeedFlowControl(event, errorCode)) {
                FlowControlManager.getInstance().doOnFlowControl(event.getInterfaceName());
            }
            if (GwControlManager.getInstance().isNeedCloseGwSwitch(event, errorCode)) {
                GwControlManager.getInstance().closeGwSwitch();
            }
        }
    }

    protected abstract void doError(Event event, int errorCode);

    protected abstract String getLogTag();

    protected void send(Event event) {
        if (null == event) {
            Logger.w(getLogTag(), "event is null.");
            return;
        }
        // Cleared here so a cancellation of an earlier request does not suppress this one's
        // callbacks.
        isCancel = false;
        // An interface already under flow control fails at once through doError with code -5, and
        // no network request is made.
        if (FlowControlManager.getInstance().iFlowControlInterface(event)) {
            Logger.i(getLogTag(), "flow control interfaceName:" + event.getInterfaceName());
            doError(event, -5);
            return;
        }
        sendRequest(event);
    }

    protected abstract void doCompleted(Event event, Response response);

    protected abstract PooledAccessor preparePooledAccessor(InnerHttpCallback callback, Event event);

    private void sendRequest(Event event) {
        mLastRequestId = event.getEventID();
        // A new callback per request, so each accessor reports through its own handler.
        preparePooledAccessor(new InnerHttpCallback(), event).startup();
    }

    @Override
    public void onContinue(Event event, Response response) {
        Logger.i(getLogTag(), "onContinue");
        doCompleted(event, response);
    }

    @Override
    public void onRetry(Event event) {
        Logger.i(getLogTag(), "onRetry");
        // Resends the same event directly, skipping send's null check, flow-control test and
        // isCancel reset.
        sendRequest(event);
    }

    public void cancel() {
        // Nothing has been sent yet, so there is no request to abort.
        if (mLastRequestId != null) {
            Logger.i(getLogTag(), "cancel the request");
            PooledAccessor.abort(mLastRequestId);
        }
    }
}
