/*
 * Implements LogReporter by filling one of four static EventRecord builders and sending the built
 * record asynchronously, with a fixed scene type for each kind of report. The builders are static,
 * so all instances share them. Any field a call does not set keeps whatever an earlier call left
 * in that builder.
 */
package unnamed;

import com.huawei.mycenter.router.annotation.RouterService;

import java.util.HashMap;
import java.util.Map;

@RouterService
public class MaintenanceReporter implements LogReporter {
    private static EventRecord.Builder sMaintainanceLog = new EventRecord.Builder();
    private static EventRecord.Builder sMaintainanceHttpLog = new EventRecord.Builder();
    private static EventRecord.Builder sMaintainanceImageLog = new EventRecord.Builder();
    private static EventRecord.Builder sMaintainanceCdn = new EventRecord.Builder();

    @Override
    public void reportLog() {
        sMaintainanceLog.setSceneType(13);
        // Request and response times come from two separate clock reads, so they can differ
        // slightly.
        sMaintainanceLog.setRequestTime(System.currentTimeMillis());
        sMaintainanceLog.setResponseTime(System.currentTimeMillis());
        sMaintainanceLog.setFragment("");
        sMaintainanceLog.setDialogShowed("");
        sMaintainanceLog.setSessionId("");
        sMaintainanceLog.setUrl("");
        sMaintainanceLog.build().reportStatusAsync();
    }

    @Override
    public void reportHttpReqLog(long requsetTime, String fragment, String dialogShowed, String sessionId, String url) {
        sMaintainanceHttpLog.setSceneType(1);
        sMaintainanceHttpLog.setRequestTime(requsetTime);
        // The caller supplies when the request started, and the response time is stamped at the
        // moment of reporting.
        sMaintainanceHttpLog.setResponseTime(System.currentTimeMillis());
        sMaintainanceHttpLog.setFragment(fragment);
        sMaintainanceHttpLog.setDialogShowed(dialogShowed);
        sMaintainanceHttpLog.setSessionId(sessionId);
        sMaintainanceHttpLog.setUrl(url);
        sMaintainanceHttpLog.build().reportStatusAsync();
    }

    @Override
    public void reportImageLoadLog(String fragment, long requsetTime, long responseTime, String sessionId, String url) {
        sMaintainanceImageLog.setSceneType(26);
        sMaintainanceImageLog.setFragment(fragment);
        sMaintainanceImageLog.setRequestTime(requsetTime);
        sMaintainanceImageLog.setResponseTime(responseTime);
        sMaintainanceImageLog.setSessionId(sessionId);
        sMaintainanceImageLog.setUrl(url);
        sMaintainanceImageLog.build().reportStatusAsync();
    }

    /**
     * Sets no times, URL or session; the download source and remote address are sent as extra
     * fields under fixed keys.
     */
    public void reportCdn(String dlFrom, String remoteAddr) {
        Map<String, String> extraField = new HashMap<>();
        extraField.put("dl-from", dlFrom);
        extraField.put("remoteAdress", remoteAddr);
        sMaintainanceCdn.setSceneType(34);
        sMaintainanceCdn.setSceneResult("cdn");
        sMaintainanceCdn.setExtraFields(extraField);
        sMaintainanceCdn.build().reportStatusAsync();
    }
}
