/*
 * Wraps one soft TEE session on a TeeClient: the constructor opens it at once, invokeCmd runs a
 * command described by a SoftTEEInvokeStrategy, and closeSession ends it. isTeeSessionOpened is
 * set only after a successful open and cleared only after a successful close, and isOpened reports
 * it to callers. When a command returns DISCONNECTED_ERROR_CODE, the session object is replaced
 * and reopened, and the command is sent once more before the result is checked.
 */
package com.huawei.wisesecurity.ucs.credential.softtee;

import android.content.Context;

import com.huawei.ste.STEOperation;
import com.huawei.ste.STESession;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs_credential.ParamTypes;
import com.huawei.wisesecurity.ucs_credential.ReturnCodes;
import com.huawei.wisesecurity.ucs_credential.TeeClient;

/**
 * this class is abstraction of soft tee client session for the soft tee
 * client, it provide several methods to deal with the soft tee session
 *
 */
class CaSession {
    private static final String TAG = "CaSession";

    /**
     * Return code that triggers the single reopen-and-retry in tryToReopenSession; any other
     * failure code is reported as it is.
     */
    private static int DISCONNECTED_ERROR_CODE = -16777210;

    // soft tee client session object
    private STESession softTEESession = new STESession();
    private TeeClient teeClient;
    private Context context;

    private boolean isTeeSessionOpened = false;

    public CaSession(TeeClient client, Context context) throws UcsException {
        if (client == null) {
            throw new UcsException(1050L, "tee client is null");
        }
        this.teeClient = client;
        this.context = context;
        // Opening here means a constructed CaSession is already open; a failed open throws
        // UcsException 1051 out of the constructor.
        open();
    }

    /**
     * open the session
     *
     */
    private void open() throws UcsException {

        if (teeClient == null) {
            throw new UcsException(1050L, "tee client is null");
        }
        int ret;
        STEOperation operation = new STEOperation();
        // set 0 to operation as params
        operation.setParamTypes(ParamTypes.pack(0, 0, 0, 0));
        long start = System.nanoTime();
        ret = teeClient.openSession(softTEESession, operation);
        long end = System.nanoTime();
        if (!ReturnCodes.isSuccess(ret)) {
            String errStr = "open session failed, ret = " + ret;
            LogUcs.e(TAG, errStr);
            throw new UcsException(1051L, errStr);
        }
        LogUcs.i(TAG, "softTEE open session success, cost {0} ms", end - start);
        // Set only after the success check, so a failed open leaves the flag unchanged.
        isTeeSessionOpened = true;
    }

    /**
     * try to reopen session
     *
     * @param strategy the invoke strategy
     */
    private int tryToReopenSession(int ret, SoftTEEInvokeStrategy<?> strategy) throws UcsException {
        // There is only one retry: the retried command's code is returned as it is, so a second
        // disconnect reaches invokeCmd's failure check. prepareParam is called again to build a
        // new operation for the fresh session, and open may throw 1051 here, which propagates out
        // of invokeCmd.
        if (ret == DISCONNECTED_ERROR_CODE) {
            LogUcs.i(TAG, "try to reopenSession.");
            softTEESession = new STESession();
            open();
            ret = teeClient.invokeCommand(softTEESession, strategy.getCmdId(), strategy.prepareParam());
        }
        return ret;
    }

    /**
     * close the session
     *
     */
    public void closeSession() throws UcsException {
        if (teeClient == null) {
            throw new UcsException(1050L, "tee client is null");
        }
        int ret;
        // Closing an unopened or already closed session does nothing, though the null client check
        // above still runs first.
        if (!isTeeSessionOpened) {
            return;
        }
        ret = teeClient.closeSession(softTEESession);
        if (!ReturnCodes.isSuccess(ret)) {
            String errStr = "close session failed, ret = " + ret;
            LogUcs.e(TAG, errStr);
            throw new UcsException(1052L, errStr);
        }
        // Cleared only on success, so after a failed close isOpened stays true and a later
        // closeSession tries again.
        isTeeSessionOpened = false;
    }

    /**
     * invoke tee command
     *
     * @param strategy strategy object, will generate param to tee and handle the response
     */
    public void invokeCmd(SoftTEEInvokeStrategy<?> strategy) throws UcsException {
        if (teeClient == null) {
            throw new UcsException(1050L, "tee client is null");
        }

        int ret;
        ret = teeClient.invokeCommand(softTEESession, strategy.getCmdId(), strategy.prepareParam());

        // Replaces ret only when it equals DISCONNECTED_ERROR_CODE; otherwise the first result
        // passes through.
        ret = tryToReopenSession(ret, strategy);

        if (!ReturnCodes.isSuccess(ret)) {
            String errStr = strategy.getCmdId() + " invoke command failed, ret = " + ret;
            LogUcs.e(TAG, errStr);
            // The native return code itself becomes the exception code, unlike the fixed 1050 to
            // 1052 codes used for session errors.
            throw new UcsException(ret, errStr);
        }
    }

    public boolean isOpened() {
        return isTeeSessionOpened;
    }
}
