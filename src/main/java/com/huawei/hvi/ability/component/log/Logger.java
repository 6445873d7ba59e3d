/*
 * Routes the app's debug, info, warn and error calls into rolling runtime, crash and health log
 * files, plus an optional third-party file, and filters them against one static level threshold.
 * An initialize overload must run first. It builds the file patterns under the workspace, cleans
 * them through LoggerPatch and creates one ILog per pattern in the shared logs map. It then sets
 * the process index, enable flag and size limits on each JDKLogger. Before that every logs lookup
 * returns null and the write methods drop messages without error. The error paths replace some
 * exception types with fixed text and pass other messages to an optional ILogCollect.
 */
package com.huawei.hvi.ability.component.log;

import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.huawei.hvi.ability.component.init.LogConfig;
import com.huawei.hvi.ability.component.init.LogSizeConfig;
import com.huawei.hvi.ability.component.log.custom.GetCrashExtInfoCallback;
import com.huawei.hvi.ability.component.log.patch.LoggerPatch;
import com.huawei.hvi.ability.util.AppContext;
import com.huawei.hvi.ability.util.StringUtils;

import java.io.FileNotFoundException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarException;
import java.util.logging.Level;

/**
 * APP统一日志类
 */
public final class Logger {
    /**
     * 源调试日志TAG
     */
    public static final String TAG = "HVI";

    /**
     * 第三方日志TAG
     */
    public static final String THIRD_TAG = "THIRD";

    /**
     * 源调试日志级别
     */
    public static final int LOG_DEBUG = 0;

    /**
     * 源信息日志级别
     */
    public static final int LOG_INFO = 1;

    /**
     * 警告日志级别
     */
    public static final int LOG_WARN = 2;

    /**
     * 错误日志级别
     */
    public static final int LOG_ERROR = 3;

    /**
     * 关闭日志
     */
    public static final int LOG_OFF = 4;

    /**
     * 性能统计日志TAG
     */
    public static final String STAN_TAG_PREFIX = "STAN";

    /**
     * 健康度日志TAG
     */
    public static final String HLTH_TAG_PREFIX = "HLTH";

    /**
     * Default cap of 2 MiB (2,097,152 bytes) per file, set on every new config; initialize may
     * replace it from the size configs or the debug constants.
     */
    private static final int MAX_FILE_SIZE = 2 * 1024 * 1024;

    /**
     * 4 MiB cap used for the runtime file when mLogLevel is LOG_DEBUG, and for the third-party
     * file when thirdLogLevel is LOG_DEBUG.
     */
    private static final int MAX_FILE_SIZE_DEBUG = 4 * 1024 * 1024;

    /**
     * Backup count given to the crash config on creation; initialize replaces it with crashLogSize
     * unless the level is LOG_DEBUG.
     */
    private static final int MAX_INDEX_CRASH = 2;

    /**
     * Backup count given to the runtime, health and third-party configs on creation.
     */
    private static final int MAX_INDEX_RUNTIME = 4;

    /**
     * Backup count used instead of the configured one for runtime and third-party files at debug
     * level.
     */
    private static final int MAX_INDEX_RUNTIME_DEBUG = 10;

    private static final String FILE_SEPARATOR = "/";

    /**
     * Evaluated once, when the class is loaded, so the default log directories depend on what
     * AppContext reports at that moment.
     */
    private static final String ROOT = AppContext.getFileDirPath();

    private static final int MAX_CURRENT_THROWABLE_SIZE = 20;

    /**
     * Replaced by the private initialize when its path argument is not blank; getWorkspacePath
     * builds the runtime, crash and health patterns from it.
     */
    private static String workspace = ROOT + FILE_SEPARATOR + "log";

    /**
     * Base directory for the third-party log only; initializeThird replaces it when the config
     * path is not blank.
     */
    private static String thirdLogWorkspace = ROOT + FILE_SEPARATOR + "log";

    /**
     * Holds the most recent throwables passed to the e(tag, text, throwable) overloads, at most
     * MAX_CURRENT_THROWABLE_SIZE of them, oldest first.
     */
    private static final Queue<Throwable> CURRENT_THROWABLE_INFO = new ConcurrentLinkedQueue<>();

    /**
     * 异常日志
     */
    private static String crashLogFile;

    /**
     * 运行日志
     */
    private static String runtime;

    /**
     * 健康度日志
     */
    private static String health;

    /**
     * Prefix written before every tag as "logTag:tag"; it stays null until initialTag runs.
     */
    private static String logTag;

    /**
     * Keyed by the full file-name pattern string, so a lookup only succeeds with the exact string
     * that initConfig stored.
     */
    private static Map<String, ILog> logs = new HashMap<>();

    /**
     * Threshold for all writes: debug needs 0, info at most 1, warn at most 2, error at most 3.
     * The default LOG_OFF (4) fails every check.
     */
    private static int mLogLevel = LOG_OFF;

    /**
     * Only compared with LOG_DEBUG in initialize, to choose the third-party file sizes.
     */
    private static int thirdLogLevel = LOG_OFF;

    /**
     * Default sizes, replaced from the LogConfig by initializeThird (third) and initLogSizeConfig
     * (runtime, crash).
     */
    private static LogSizeConfig thirdLogSize = LogSizeConfig.build();

    private static LogSizeConfig runtimeLogSize = LogSizeConfig.build();

    private static LogSizeConfig crashLogSize = LogSizeConfig.build();

    /**
     * Once set by the first full initialize it is never cleared, so later initialize calls log a
     * warning and return.
     */
    private static boolean hasLoggerInit = false;

    /**
     * Passed to every logger when it is created. Only initialize(LogConfig) sets it, so the other
     * overloads use whatever value it already holds, null at first.
     */
    private static FileHandlerCallback callback;

    private static ILogCollect iLogCollect;

    private static ILog otherLogUtils;

    private Logger() {
    }

    /**
     * 添加注册CrashListener监听的方法
     *
     * @param crashListener crash监听器接口
     */
    public static void addCrashListener(ICrashListener crashListener) {
        CrashHandler.getInstance().addListener(crashListener);
    }

    /**
     * Keeps the queue bounded: with 20 entries queued, a 21st call removes the head and then adds,
     * so the size stays at 20. Null is ignored.
     */
    private static void addCurrentThrowableInfo(Throwable throwableInfo) {
        if (throwableInfo == null) {
            return;
        }
        if (CURRENT_THROWABLE_INFO.size() >= MAX_CURRENT_THROWABLE_SIZE) {
            CURRENT_THROWABLE_INFO.remove();
        }
        CURRENT_THROWABLE_INFO.add(throwableInfo);
    }

    /**
     * 健康度监控
     *
     * @param tag 异常事件
     * @param message 异常描述
     */
    public static void analyzeHealthReport(String tag, Object message) {
        analyzeReport(HLTH_TAG_PREFIX, tag, message);
    }

    private static void analyzeReport(String prefixTag, String tag, Object message) {
        // The health and runtime loggers are always created together, so checking only health is
        // enough for both writes below.
        if ((mLogLevel <= LOG_INFO) && (logs.get(health) != null)) {
            // The timestamp in milliseconds, for example "[12345]", goes before the full message
            // in the health file. The runtime file gets only "See[12345]", so the two lines can be
            // matched.
            String timestampTag = String.format(Locale.ENGLISH, "[%d]", System.currentTimeMillis());
            logs.get(health).info(prefixTag + ":" + tag, timestampTag + message);
            // The third argument is the async write flag, passed here as false.
            logs.get(runtime).info(prefixTag + ":" + tag, "See" + timestampTag, false);
        }
    }

    /**
     * 关键性能点数据统计
     *
     * @param tag 性能点名称
     * @param message 性能点内容
     */
    public static void analyzeStageReport(String tag, Object message) {
        analyzeReport(STAN_TAG_PREFIX, tag, message);
    }

    /**
     * Returns fixed text for the listed exception types, and null for any other message or null,
     * which means the message is logged as given.
     */
    private static String checkSensitiveException(Object message) {
        String exceptionReplace = null;
        if (message instanceof FileNotFoundException) {
            exceptionReplace = "File is not legal ";
        } else if (message instanceof ConcurrentModificationException) {
            exceptionReplace = "Illegal operation";
        } else if (message instanceof SQLException) {
            exceptionReplace = "Sql exception";
        } else if (message instanceof JsonParseException) {
            exceptionReplace = "Json convert exception";
        } else if (message instanceof MissingResourceException) {
            exceptionReplace = "Resource is missing.";
        } else if (message instanceof JarException) {
            exceptionReplace = "Error occurred while reading or writing a JAR file.";
        } else if (message instanceof OutOfMemoryError) {
            exceptionReplace = "No more memory could be made available.";
        } else if (message instanceof StackOverflowError) {
            exceptionReplace = "Stack overflow occurs because an application recurses too deeply.";
        } else if (message != null
            && "java.security.acl.NotOwnerException".equals(message.getClass().getName())) {
            exceptionReplace = "Modification principal is not the owner of the object.";
        } else if (message instanceof BindException) {
            exceptionReplace = "Exception occurred while binding a socket to a local address and port.";
        } else if (message instanceof SocketTimeoutException) {
            exceptionReplace = "Socket timeout exception";
        }
        return exceptionReplace;
    }

    /**
     * 异常类型的日志
     *
     * @param tag 异常事件
     * @param e 异常Throwable
     */
    public static void crash(String tag, Throwable e) {
        // Crash entries pass at any level up to LOG_ERROR and go to the separate crash file.
        if ((mLogLevel > LOG_ERROR) || (logs.get(crashLogFile) == null)) {
            return;
        }
        String ret = checkSensitiveException(e);
        // A replaced exception is written as text only, with no stack trace, and is not sent to
        // iLogCollect.
        if (ret != null) {
            logs.get(crashLogFile).error(logTag + ":" + tag, ret);
            return;
        }
        logs.get(crashLogFile).error(logTag + ":" + tag, e);
        if (iLogCollect != null) {
            iLogCollect.logCollect(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * 异常类型的日志
     *
     * @param tag 异常事件
     * @param e 异常Throwable
     * @param async 写入标志
     */
    public static void crash(String tag, Throwable e, boolean async) {
        if ((mLogLevel > LOG_ERROR) || (logs.get(crashLogFile) == null)) {
            return;
        }
        String ret = checkSensitiveException(e);
        if (ret != null) {
            logs.get(crashLogFile).error(logTag + ":" + tag, ret, async);
            return;
        }
        logs.get(crashLogFile).error(logTag + ":" + tag, e, async);
        if (iLogCollect != null) {
            iLogCollect.logCollect(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * 写进日志，使用DEBUG级别
     *
     * @param tag 事件
     * @param message 事件内容
     */
    public static void d(String tag, Object message) {
        // When an alternative logger is set, it takes the raw tag and message with no level check
        // and no logTag prefix. The async overloads never consult it.
        if (otherLogUtils != null) {
            otherLogUtils.debug(tag, message);
            return;
        }
        if ((mLogLevel <= LOG_DEBUG) && (logs.get(runtime) != null)) {
            logs.get(runtime).debug(logTag + ":" + tag, message);
        }
    }

    /**
     * 写进日志，使用DEBUG级别
     *
     * @param tag 事件
     * @param message 事件内容
     * @param async 写入标志
     */
    public static void d(String tag, Object message, boolean async) {
        if ((mLogLevel <= LOG_DEBUG) && (logs.get(runtime) != null)) {
            logs.get(runtime).debug(logTag + ":" + tag, message, async);
        }
    }

    /**
     * 写进日志，使用ERROR级别
     *
     * @param tag 事件
     * @param message 事件内容
     */
    public static void e(String tag, Object message) {
        if (otherLogUtils != null) {
            otherLogUtils.error(tag, message);
            return;
        }
        // This check uses the runtime logger, not the crash logger.
        if ((mLogLevel > LOG_ERROR) || (logs.get(runtime) == null)) {
            return;
        }
        String ret = checkSensitiveException(message);
        if (ret != null) {
            logs.get(runtime).error(logTag + ":" + tag, ret);
            return;
        }
        logs.get(runtime).error(logTag + ":" + tag, message);
        if (iLogCollect != null) {
            // String.valueOf turns a null message into "null" before it is collected.
            iLogCollect.logCollect(tag, String.valueOf(message));
        }
    }

    /**
     * 写进日志，使用ERROR级别
     *
     * @param tag 事件
     * @param message 事件内容
     * @param async 写入标志
     */
    public static void e(String tag, Object message, boolean async) {
        if ((mLogLevel > LOG_ERROR) || (logs.get(runtime) == null)) {
            return;
        }
        String ret = checkSensitiveException(message);
        if (ret != null) {
            logs.get(runtime).error(logTag + ":" + tag, ret, async);
            return;
        }
        logs.get(runtime).error(logTag + ":" + tag, message, async);
        if (iLogCollect != null) {
            iLogCollect.logCollect(tag, String.valueOf(message));
        }
    }

    /**
     * error日志
     *
     * @param tag 异常事件
     * @param text 异常描述
     * @param e 异常Throwable
     */
    public static void e(String tag, String text, Throwable e) {
        if ((mLogLevel > LOG_ERROR) || (logs.get(runtime) == null)) {
            return;
        }
        // The throwable is recorded before the sensitive-type check, so replaced exceptions are
        // queued too.
        addCurrentThrowableInfo(e);
        String ret = checkSensitiveException(e);
        if (ret != null) {
            // The caller's text is kept and the replacement is appended after " : ".
            logs.get(runtime).error(logTag + ":" + tag, text + " : " + ret);
            return;
        }
        logs.get(runtime).error(logTag + ":" + tag, text, e);
        if (iLogCollect != null) {
            iLogCollect.logCollect(tag, text);
        }
    }

    /**
     * error日志
     *
     * @param tag 异常事件
     * @param text 异常描述
     * @param e 异常Throwable
     * @param async 写入标志
     */
    public static void e(String tag, String text, Throwable e, boolean async) {
        if ((mLogLevel > LOG_ERROR) || (logs.get(runtime) == null)) {
            return;
        }
        addCurrentThrowableInfo(e);
        String ret = checkSensitiveException(e);
        if (ret != null) {
            // This async branch writes only the replacement text, without the caller's text.
            logs.get(runtime).error(logTag + ":" + tag, ret, async);
            return;
        }
        logs.get(runtime).error(logTag + ":" + tag, text, e, async);
        if (iLogCollect != null) {
            iLogCollect.logCollect(tag, text);
        }
    }

    /**
     * 异常码日志
     *
     * @param tag 异常事件
     * @param errorCode 异常码
     * @param message 异常描述
     */
    public static void errorCode(String tag, int errorCode, Object message) {
        // The code is folded into the tag: errorCode 404 with tag "Net" becomes
        // "ErrorCode[404]Net", which is used for both the runtime entry and the health entry.
        tag = "ErrorCode[" + errorCode + "]" + tag;
        // This goes through e(), so it can go to otherLogUtils and to iLogCollect. The health
        // write below still runs, so iLogCollect may get the same message twice.
        e(tag, message);
        if ((mLogLevel <= LOG_ERROR) && (logs.get(health) != null)) {
            String ret = checkSensitiveException(message);
            if (ret != null) {
                logs.get(health).error(logTag + ":" + tag, ret);
                return;
            }
            logs.get(health).error(logTag + ":" + tag, message);
            if (iLogCollect != null) {
                iLogCollect.logCollect(tag, String.valueOf(message));
            }
        }
    }

    /**
     * Returns the live shared queue, so callers see later additions, and anything they remove is
     * lost for everyone.
     */
    @NonNull
    public static Queue<Throwable> getCurrentThrowableInfo() {
        return CURRENT_THROWABLE_INFO;
    }

    /**
     * 获取日志根路径
     *
     * @return 日志根路径
     */
    public static String getRootLogWorkspace() {
        return workspace;
    }

    /**
     * Joins the pieces with "/" and skips empty or null ones. A piece that already starts with "/"
     * gets no extra separator. For example, base "/files/log" with "run_log" and
     * "runtime_{0}.%g.log" gives "/files/log/run_log/runtime_{0}.%g.log".
     */
    private static String getWorkspacePath(boolean isThird, String... append) {
        String base = isThird ? thirdLogWorkspace : workspace;
        StringBuilder path = new StringBuilder(base);
        int appendLength = (append == null) ? 0 : append.length;
        for (int i = 0; i < appendLength; i++) {
            if (TextUtils.isEmpty(append[i])) {
                continue;
            }
            if (!append[i].startsWith(FILE_SEPARATOR)) {
                path.append(FILE_SEPARATOR);
            }
            path.append(append[i]);
        }
        return path.toString();
    }

    /**
     * 写进日志，使用INFO级别
     *
     * @param tag 事件
     * @param message 事件内容
     */
    public static void i(String tag, Object message) {
        if (otherLogUtils != null) {
            otherLogUtils.info(tag, message);
            return;
        }
        if ((mLogLevel <= LOG_INFO) && (logs.get(runtime) != null)) {
            logs.get(runtime).info(logTag + ":" + tag, message);
        }
    }

    /**
     * 写进日志，使用INFO级别
     *
     * @param tag 事件
     * @param message 事件内容
     * @param async 写入标志
     */
    public static void i(String tag, Object message, boolean async) {
        if ((mLogLevel <= LOG_INFO) && (logs.get(runtime) != null)) {
            logs.get(runtime).info(logTag + ":" + tag, message, async);
        }
    }

    /**
     * The crashLogFile, runtime and health patterns must already be set, because each becomes both
     * the config pattern and the map key. Only the runtime logger switches to BlockingQueueLogger
     * when async is true.
     */
    private static void initConfig(boolean async) {
        JDKLogger.Config crash = new JDKLogger.Config();
        crash.setFullFileNamePattern(crashLogFile);
        crash.setLevel(Level.ALL);
        crash.setMaxFileSize(MAX_FILE_SIZE);
        crash.setMaxBackupIndex(MAX_INDEX_CRASH);
        logs.put(crash.getFullFileNamePattern(), new JDKLogger(crash, callback));
        JDKLogger.Config runtimeLog = new JDKLogger.Config();
        runtimeLog.setFullFileNamePattern(runtime);
        runtimeLog.setLevel(Level.ALL);
        runtimeLog.setMaxFileSize(MAX_FILE_SIZE);
        runtimeLog.setMaxBackupIndex(MAX_INDEX_RUNTIME);
        if (async) {
            logs.put(runtimeLog.getFullFileNamePattern(), new BlockingQueueLogger(runtimeLog, callback));
        } else {
            logs.put(runtimeLog.getFullFileNamePattern(), new JDKLogger(runtimeLog, callback));
        }
        JDKLogger.Config healthLog = new JDKLogger.Config();
        healthLog.setFullFileNamePattern(health);
        healthLog.setLevel(Level.ALL);
        healthLog.setMaxFileSize(MAX_FILE_SIZE);
        healthLog.setMaxBackupIndex(MAX_INDEX_RUNTIME);
        logs.put(healthLog.getFullFileNamePattern(), new JDKLogger(healthLog, callback));
    }

    /**
     * Third-party sizes are not touched here; initializeThird reads them separately.
     */
    private static void initLogSizeConfig(LogConfig config) {
        runtimeLogSize = config.getRuntimeLogSize();
        crashLogSize = config.getCrashLogSize();
    }

    private static void initialTag(String tag) {
        // A blank or null tag falls back to TAG.
        logTag = StringUtils.isEmpty(tag) ? TAG : tag;
    }

    private static synchronized void initialize(int processIndex, String fileKey, boolean enable) {
        initialize(processIndex, fileKey, enable, null);
    }

    private static synchronized void initialize(int processIndex, String fileKey, boolean enable, ILog ilog) {
        // A passed ILog (the third-party one) is configured directly; otherwise the logger is
        // looked up by its pattern key. A logger that is not a JDKLogger is left as it was
        // created.
        ILog loggerTemp = (ilog == null) ? logs.get(fileKey) : ilog;
        if (loggerTemp instanceof JDKLogger) {
            JDKLogger logger = (JDKLogger) loggerTemp;
            // If the enable flag already matches, the method returns early, and the process index
            // and size changes are not applied either.
            if (logger.getConfig().isEnable() == enable) {
                return;
            }
            logger.getConfig().setProcessIndex(processIndex);
            logger.getConfig().setEnable(enable);
            if (ilog != null) {
                // The third-party logger takes the debug sizes when thirdLogLevel is LOG_DEBUG,
                // and thirdLogSize otherwise.
                if (thirdLogLevel == LOG_DEBUG) {
                    logger.getConfig().setMaxBackupIndex(MAX_INDEX_RUNTIME_DEBUG);
                    logger.getConfig().setMaxFileSize(MAX_FILE_SIZE_DEBUG);
                } else {
                    logger.getConfig().setMaxBackupIndex(thirdLogSize.getMaxBackupIndex());
                    logger.getConfig().setMaxFileSize(thirdLogSize.getMaxFileSize());
                }
            }
            if (StringUtils.isEqual(runtime, fileKey)) {
                if (mLogLevel == LOG_DEBUG) {
                    logger.getConfig().setMaxBackupIndex(MAX_INDEX_RUNTIME_DEBUG);
                    logger.getConfig().setMaxFileSize(MAX_FILE_SIZE_DEBUG);
                } else {
                    logger.getConfig().setMaxBackupIndex(runtimeLogSize.getMaxBackupIndex());
                    logger.getConfig().setMaxFileSize(runtimeLogSize.getMaxFileSize());
                }
            }
            // At debug level the crash file keeps its creation sizes: 2 MiB and MAX_INDEX_CRASH
            // backups.
            if (StringUtils.isEqual(crashLogFile, fileKey) && (mLogLevel != LOG_DEBUG)) {
                logger.getConfig().setMaxBackupIndex(crashLogSize.getMaxBackupIndex());
                logger.getConfig().setMaxFileSize(crashLogSize.getMaxFileSize());
            }
            // Runs after all config changes, so the handler is rebuilt with the final index, flag
            // and sizes.
            logger.resetHandler();
        }
    }

    /**
     * 日志的初始化
     *
     * @param logLevel 日志等级
     * @param processIndex 进程标识
     * @param enable 是否可使能
     */
    public static synchronized void initialize(int processIndex, boolean enable, int logLevel) {
        // Uses the default tag; the other public overloads accept a caller tag.
        initialTag(TAG);
        initialize(processIndex, enable, logLevel, null, false);
    }

    /**
     * 日志的初始化
     *
     * @param logLevel 日志等级
     * @param processIndex 进程标识
     * @param enable 是否可使能
     * @param logPath 日志路径
     * @param tag 日志标识
     */
    public static synchronized void initialize(int processIndex, boolean enable, int logLevel,
                                               String logPath, String tag) {
        initialTag(tag);
        initialize(processIndex, enable, logLevel, logPath, false);
    }

    /**
     * 日志的初始化
     *
     * @param logLevel 日志等级
     * @param processIndex 进程标识
     * @param enable 是否可使能
     * @param logPath 日志路径
     * @param tag 日志标识
     * @param async 是否使用阻塞队列
     */
    public static synchronized void initialize(int processIndex, boolean enable, int logLevel,
                                               String logPath, String tag, boolean async) {
        initialTag(tag);
        initialize(processIndex, enable, logLevel, logPath, async);
    }

    private static synchronized void initialize(int processIndex, boolean enable, int logLevel,
                                                String workspace, boolean async) {
        // On the first call the logs map is still empty, so this line is dropped unless
        // otherLogUtils is set.
        i(TAG, "Logger initialize");
        if (hasLoggerInit) {
            w(TAG, "Logger has initialized!!!");
            return;
        }
        // Set before the paths are built, so only the first caller ever configures the files.
        hasLoggerInit = true;
        mLogLevel = logLevel;
        if (StringUtils.isNotBlank(workspace)) {
            // Qualified with the class name because the parameter of the same name hides the
            // static field.
            Logger.workspace = workspace;
        }
        health = getWorkspacePath(false, "health_log", "health_{0}.%g" + ".log");
        runtime = getWorkspacePath(false, "run_log", "runtime_{0}.%g" + ".log");
        crashLogFile = getWorkspacePath(false, "crash_log", "crash_{0}.%g" + ".log");
        // Runs on the three patterns before the loggers for them are created.
        LoggerPatch.clean(health, runtime, crashLogFile);
        initConfig(async);
        // Must follow initConfig, because each call looks up the logger that initConfig put under
        // the same key.
        initialize(processIndex, crashLogFile, enable);
        initialize(processIndex, runtime, enable);
        initialize(processIndex, health, enable);
    }

    /**
     * 日志的初始化
     *
     * @param logConfig 日志配置项
     */
    public static synchronized void initialize(LogConfig logConfig) {
        // The callback and the sizes must be set before the chained initialize creates and sizes
        // the loggers. If the logger is already initialized, they still change, but the existing
        // loggers keep their old settings.
        callback = logConfig.getCallback();
        initLogSizeConfig(logConfig);
        initialize(logConfig.getProcessIndex(), logConfig.isEnable(), logConfig.getLogLevel(), logConfig.getlogPath(),
            logConfig.getLogTag(), logConfig.isWriteLogWithBlockingQueue());
    }

    /**
     * 异常信息处理的初始化
     *
     * @param crashPath 异常信息路径
     * @param getCrashExtInfoCallback 获取崩溃拓展信息的回调
     * @param crashListener crash监听器
     */
    public static synchronized void initializeCrashHandler(String crashPath,
                                                           GetCrashExtInfoCallback getCrashExtInfoCallback,
                                                           ICrashListener crashListener) {
        CrashHandler.getInstance().init(AppContext.getContext(), crashPath, getCrashExtInfoCallback, crashListener);
    }

    /**
     * 第三方日志的初始化
     *
     * @param logConfig 日志配置项
     * @return 第三方日志
     */
    public static synchronized ILog initializeThird(LogConfig logConfig) {
        // Set first, because the initialize call below reads thirdLogSize and thirdLogLevel.
        thirdLogSize = logConfig.getThirdLogSize();
        thirdLogLevel = logConfig.getLogLevel();
        if (StringUtils.isNotBlank(logConfig.getlogPath())) {
            thirdLogWorkspace = logConfig.getlogPath();
        }
        // With tag "abc" the pattern is the third workspace plus "/abc_log/abc_{0}.%g.log".
        String path = getWorkspacePath(true, (logConfig.getLogTag() + "_log"),
            (logConfig.getLogTag() + "_{0}.%g" + ".log"));
        LoggerPatch.clean(path);
        JDKLogger.Config runtimeLog = new JDKLogger.Config();
        runtimeLog.setFullFileNamePattern(path);
        runtimeLog.setLevel(Level.ALL);
        runtimeLog.setMaxFileSize(MAX_FILE_SIZE);
        runtimeLog.setMaxBackupIndex(MAX_INDEX_RUNTIME);
        // This logger is not stored in logs; the caller keeps the returned instance. It uses the
        // callback from the last initialize(LogConfig), not one from this config.
        ILog thirdLog = new JDKLogger(runtimeLog, callback);
        initialize(logConfig.getProcessIndex(), path, logConfig.isEnable(), thirdLog);
        return thirdLog;
    }

    public static boolean isDebuggable() {
        // True only at level 0; with the default LOG_OFF it returns false.
        return mLogLevel <= LOG_DEBUG;
    }

    /**
     * 移除注册在CrashListener的监听
     *
     * @param crashListener crash监听器接口
     */
    public static void removeCrashListener(ICrashListener crashListener) {
        CrashHandler.getInstance().removeListener(crashListener);
    }

    /**
     * 设置替代的日志实现
     *
     * @param context 其他日志工具
     */
    public static void setOtherLogUtils(ILog context) {
        // Passing null makes the two-argument d, i, w and e calls write to the runtime file again.
        otherLogUtils = context;
    }

    /**
     * 设置日志收集接口
     *
     * @param logCollect 日志收集接口
     */
    public static void setiLogCollect(ILogCollect logCollect) {
        iLogCollect = logCollect;
    }

    /**
     * 写进日志，使用WARN级别
     *
     * @param tag 事件
     * @param message 事件内容
     */
    public static void w(String tag, Object message) {
        if (otherLogUtils != null) {
            otherLogUtils.warn(tag, message);
            return;
        }
        // Warn entries pass at LOG_DEBUG, LOG_INFO or LOG_WARN.
        if ((mLogLevel <= LOG_WARN) && (logs.get(runtime) != null)) {
            logs.get(runtime).warn(logTag + ":" + tag, message);
        }
    }

    /**
     * 写进日志，使用WARN级别
     *
     * @param tag 事件
     * @param message 事件内容
     * @param async 写入标志
     */
    public static void w(String tag, Object message, boolean async) {
        // Unlike the two-argument form, this overload ignores otherLogUtils and only checks the
        // level and the runtime logger.
        if ((mLogLevel <= LOG_WARN) && (logs.get(runtime) != null)) {
            logs.get(runtime).warn(logTag + ":" + tag, message, async);
        }
    }
}
