/*
 * Reports a throwable as an analytics event and, unless the caller asks for report-only, also
 * stores an encrypted copy of its stack trace. A single static EventRecord.Builder is shared
 * between the two methods. getStackTraceString fills it from the throwable, and reportCrash then
 * adds the scene, time, session and fragment before building and sending. The analytics cache is
 * flushed at the end of each reportCrash.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.networkapikit.bean.crash.db.CrashDo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Optional;

public class CrashReporter {

    /**
     * Shared static state written by both methods, so getStackTraceString must run before the
     * build() calls for the same crash.
     */
    private static EventRecord.Builder eventBuilder = new EventRecord.Builder();

    private static String getStackTraceString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Writes the throwable's own trace; the loop then appends each cause's trace after it.
        throwable.printStackTrace(pw);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        com.huawei.secure.android.common.util.d.d(pw);
        String result = sw.toString();
        // Besides returning the text, this stores it and the message in the shared builder for
        // reportCrash to send.
        eventBuilder.setUrl(result);
        eventBuilder.setSceneResult(throwable.getMessage());
        eventBuilder.setDialogShowed(HashUtils.hash(throwable.getMessage()));
        return result;
    }

    public static void reportCrash(int scene, Throwable throwable, boolean isReportOnly){
        // Optional skips destroyFloatWindow when getCrowdTestService returns null.
        Optional.ofNullable(CrowdTestRouter.getCrowdTestService()).ifPresent(ExperienceHost::destroyFloatWindow);
        String stack = getStackTraceString(throwable);
        long crashTime = System.currentTimeMillis();
        // Report-only sends a single async event tagged "004"; the other branch sends two events
        // and writes the database.
        if (isReportOnly){
            eventBuilder.setSceneType(scene);
            eventBuilder.setRequestTime(crashTime);
            eventBuilder.setSessionId("004");
            eventBuilder.setFragment(String.valueOf(100306301));
            eventBuilder.build().reportAsync();
        }else {
            eventBuilder.setSceneType(scene);
            eventBuilder.setRequestTime(crashTime);
            eventBuilder.setSessionId("001");
            eventBuilder.setFragment(String.valueOf(100306301));
            eventBuilder.build().reportAsync();

            // Order matters: the "001" event is built and sent before setReportEnabled(false), and
            // the "002" event after it uses reportSync instead of reportAsync.
            EventRecord.setReportEnabled(false);

            eventBuilder.setSessionId("002");
            eventBuilder.build().reportSync();

            // An empty stack skips the database write; otherwise the encrypted stack is stored
            // with the launch session id, crash time, message, fixed code and scene.
            if (!TextUtils.isEmpty(stack)){
                String encryptedCrashData = CipherHelper.encrypt(stack);

                CrashSql.insertCrash(new CrashDo(EventRecord.getLaunchSessionId(),crashTime,encryptedCrashData,
                        throwable.getMessage(), 100306301,scene));
            }
        }
        AnalyticsCacheManager.getInstance().flush();
    }
}
