package unnamed;

import com.huawei.mycenter.common.util.ApplicationManager;

import java.io.File;

/**
 * Where the feedback's logs are gathered and packed, all in this app's own storage. Logs copied from
 * the tested app go to the app log folder; app.zip, the system and the crash logs sit together in the
 * zip folder, which is packed into the one log zip that the feedback uploads.
 */
public final class LogPathProvider {
    private LogPathProvider() {
    }

    private static String root() {
        return ApplicationManager.getInstance().getApplication().getFilesDir() + File.separator + "crowdtest_log"
            + File.separator;
    }

    private static String oldRoot() {
        return ApplicationManager.getInstance().getApplication().getCacheDir() + File.separator + "crowdtest_log"
            + File.separator;
    }

    /**
     * The tested app's log files, copied here before they are zipped into app.zip.
     */
    public static String getAppLogDir() {
        return root() + "app" + File.separator;
    }

    public static String getAppLogPath() {
        return getAppLogDir();
    }

    /**
     * The folder that is packed into the feedback's log zip: app.zip and the system and crash logs.
     */
    public static String getLogZipDir() {
        return root() + "zip";
    }

    public static String getZipOutputPath() {
        return getLogZipDir();
    }

    public static String getExternalStorageDir() {
        return getLogZipDir();
    }

    public static String getOtherAppLogZipDir() {
        return getLogZipDir();
    }

    public static String getSelfLogZipDir() {
        return getLogZipDir();
    }

    /**
     * Ends with a separator: callers append the log type, as in "anr".
     */
    public static String getSystemLogDir() {
        return getLogZipDir() + File.separator + "system" + File.separator;
    }

    public static String getSystemLogPath() {
        return getSystemLogDir() + "anr";
    }

    public static String getCrashLogDir() {
        return getLogZipDir() + File.separator + "crash" + File.separator;
    }

    public static String getCacheLogDir() {
        return ApplicationManager.getInstance().getApplication().getCacheDir() + File.separator + "log";
    }

    /**
     * The packed logs that the feedback uploads.
     */
    public static String getLogZipPath() {
        return root() + "log.zip";
    }

    public static String getStaleAppLogDir() {
        return oldRoot() + "app" + File.separator;
    }

    public static String getStaleSystemLogDir() {
        return oldRoot() + "system" + File.separator;
    }

    public static String getStaleCrashLogDir() {
        return oldRoot() + "crash" + File.separator;
    }
}
