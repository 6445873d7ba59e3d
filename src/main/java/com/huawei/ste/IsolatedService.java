/*
 * Runs as an Android bound service whose binder answers one question: whether any line of the
 * current process's /proc/self/mounts contains one of the strings in suspiciousPaths. The
 * anonymous Stub reads the instance field through the static getSuspiciousPaths accessor, so the
 * answer depends on the service instance that built the binder. onBind returns that same binder to
 * every client.
 */
package com.huawei.ste;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsolatedService extends Service {
    private static final String TAG = "IsolatedService";
    /**
     * Each entry is matched by substring against whole mount lines, so it counts wherever it
     * appears in a line, as source or as mount point.
     */
    private String[] suspiciousPaths = {"/sbin/.magisk/", "/sbin/.core"};
    private final IIsolatedService.Stub binder = new IIsolatedService.Stub() {
        // Scans the mount table of this process for known root-hiding paths.
        @Override
        public boolean hasSuspiciousMount() {
            File file = new File("/proc/self/mounts");
            BufferedReader bufferedReader = null;
            // Kept as a separate variable so the finally block can still close the stream even if
            // the reader was never created.
            FileInputStream fileInputStream = null;
            boolean found = false;
            try {
                fileInputStream = new FileInputStream(file);
                bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                // The loop ends at the first matching line, because found short-circuits the
                // condition.
                for (String readLine = bufferedReader.readLine(); readLine != null && !found; readLine = bufferedReader.readLine()) {
                    for (String suspiciousPath : IsolatedService.getSuspiciousPaths(IsolatedService.this)) {
                        if (readLine.contains(suspiciousPath)) {
                            IsolatedService.getTag();
                            found = true;
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                // A read failure is swallowed; the method then returns whatever found held, which
                // is false unless a match came before the error.
                IsolatedService.getTag();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        IsolatedService.getTag();
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        IsolatedService.getTag();
                    }
                }
            }
            return found;
        }
    };

    public static String getTag() {
        return TAG;
    }

    public static String[] getSuspiciousPaths(IsolatedService service) {
        return service.suspiciousPaths;
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
