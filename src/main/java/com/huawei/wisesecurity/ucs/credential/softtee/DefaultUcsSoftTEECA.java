/*
 * Process-wide singleton that owns one TeeClient and one CaSession and routes each soft TEE call
 * through them. Every public method takes the static CA_LOCK, so create, destroy and the command
 * calls never interleave on the shared session. create must succeed before any command method,
 * since those dereference caSession directly and a null session throws NullPointerException. Each
 * command builds a strategy, sends it through caSession.invokeCmd and then reads the result with
 * handleResponse while still holding the lock.
 */
package com.huawei.wisesecurity.ucs.credential.softtee;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs.credential.entity.RSASplitKey;
import com.huawei.wisesecurity.ucs_credential.DecryptWithRsaStrategy;
import com.huawei.wisesecurity.ucs_credential.GenReqJwsStrategy;
import com.huawei.wisesecurity.ucs_credential.GetSoVersionStrategy;
import com.huawei.wisesecurity.ucs_credential.TeeClient;

import java.nio.charset.StandardCharsets;

/**
 * SoftTEE CA API
 *
 */
public class DefaultUcsSoftTEECA implements UcsSoftTEECA {
    private static final String TAG = "SoftTEECA";

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static DefaultUcsSoftTEECA instance = new DefaultUcsSoftTEECA();

    /**
     * Guards the client and session for every entry point.
     */
    private static final Object CA_LOCK = new Object();

    private TeeClient teeClient;
    private CaSession caSession;

    private DefaultUcsSoftTEECA() {
    }

    public static DefaultUcsSoftTEECA getInstance() {
        return instance;
    }

    /**
     * create the soft tee client and open the session
     */
    @Override
    public void create(Context context) throws UcsException {
        synchronized (CA_LOCK) {
            // Once the session is open, repeated calls return here without rebuilding anything.
            if (isSoftTEEAvailable()) {
                return;
            }

            long start = System.nanoTime();
            // A client left over from an earlier failed create, or one whose session is no longer
            // open, is destroyed before a new one is made.
            if (teeClient != null) {
                teeClient.destroy();
                teeClient = null;
            }
            teeClient = new TeeClient(context);
            // If this throws, teeClient keeps the new client while caSession keeps its previous
            // value; the next create destroys that client before trying again.
            caSession = new CaSession(teeClient, context);
            long end = System.nanoTime();
            LogUcs.i(TAG, "softTEE bind service success, cost {0} ms", end - start);
        }
    }

    @Override
    public byte[] decryptWithSoftTEERsa(byte[] cipher, RSASplitKey rsaSplitKey) throws UcsException {
        synchronized (CA_LOCK) {
            SoftTEEInvokeStrategy<byte[]> strategy = new DecryptWithRsaStrategy(cipher, rsaSplitKey);
            caSession.invokeCmd(strategy);
            // handleResponse comes after invokeCmd and inside the lock, so no other command can
            // run on the shared session between sending and reading; a failed invoke throws before
            // this line is reached.
            return strategy.handleResponse();
        }
    }

    /**
     * close the soft tee session and close the teeClient
     *
     */
    @Override
    public void destroy() throws UcsException {
        synchronized (CA_LOCK) {
            if (caSession != null) {
                // If closing throws, neither field is cleared and the client is not destroyed, so
                // the exception leaves the CA in its previous state.
                caSession.closeSession();
                caSession = null;
            }
            if (teeClient != null) {
                teeClient.destroy();
                teeClient = null;
            }
            LogUcs.i(TAG, "softTEE unbind service");
        }
    }

    @Override
    public byte[] genReqJws(String rpUid, String secIdInfo, int keyType, int needAge,
                            RSASplitKey rsaSplitKey) throws UcsException {
        // A null rpUid is sent as an empty byte array; secIdInfo has no such guard and must be
        // non-null.
        String appUid = rpUid == null ? "" : rpUid;
        // needAge is sent as its decimal text, e.g. 18 becomes "18", which is the two UTF-8 bytes
        // 0x31 0x38.
        String reqAgeS = String.valueOf(needAge);

        SoftTEEInvokeStrategy<byte[]> strategy =
                new GenReqJwsStrategy(appUid.getBytes(StandardCharsets.UTF_8),
                secIdInfo.getBytes(StandardCharsets.UTF_8), keyType,
                reqAgeS.getBytes(StandardCharsets.UTF_8), rsaSplitKey);
        // Only the invoke and the response handling are guarded; the strategy is built before the
        // lock is taken.
        synchronized (CA_LOCK) {
            caSession.invokeCmd(strategy);
            return strategy.handleResponse();
        }
    }

    /**
     * get the soft tee version
     */
    @Override
    public int getSoVersion() throws UcsException {
        SoftTEEInvokeStrategy<Integer> strategy = new GetSoVersionStrategy();
        synchronized (CA_LOCK) {
            caSession.invokeCmd(strategy);
            return strategy.handleResponse();
        }
    }

    public boolean isSoftTEEAvailable() {
        synchronized (CA_LOCK) {
            // Available means a client exists, a session exists and that session reports itself
            // open; create uses this to skip rebuilding.
            return teeClient != null && caSession != null && caSession.isOpened();
        }
    }
}
