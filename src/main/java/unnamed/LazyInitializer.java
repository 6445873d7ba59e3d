/*
 * Runs a subclass's onInit until it completes once without throwing. The work happens on the first
 * call to initialize or initIfNeeded, and both go through the same double-checked lock on this
 * instance. The name is used only in the optional timing log.
 */
package unnamed;

import android.os.SystemClock;

import com.huawei.mycenter.router.core.RouterLog;

/**
 * LazyInitializer
 *
 */
public abstract class LazyInitializer {
    private final String name;

    /**
     * volatile lets the unlocked fast-path check see a true that was written inside the lock.
     */
    private volatile boolean initialized = false;

    /**
     * constructor
     *
     * @param name 用于启动计时时打印的类型名称
     */
    public LazyInitializer(String name) {
        this.name = name;
    }

    /**
     * 初始化接口
     *
     * @throws Throwable throwable
     */
    protected abstract void onInit() throws Throwable;

    /**
     * 外部调用进行初始化的接口
     */
    public void initialize() {
        ensureInit();
    }

    /**
     * 返回初始化状态
     *
     * @return 是否已完成初始化
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 按需初始化
     */
    public void initIfNeeded() {
        ensureInit();
    }

    private void ensureInit() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {
                return;
            }
            long startTime = 0;
            boolean isTimingEnabled = RouterLog.isTimingEnabled();
            if (isTimingEnabled) {
                startTime = SystemClock.uptimeMillis();
            }
            try {
                onInit();
                // Set only after onInit returns normally. A thrown Throwable is logged and
                // swallowed, which leaves the flag false, so the next call tries again. The timing
                // is logged either way.
                initialized = true;
            } catch (Throwable e) {
                RouterLog.logException(e);
            }
            if (isTimingEnabled) {
                RouterLog.logTiming("%s init cost %s ms", name, SystemClock.uptimeMillis() - startTime);
            }
        }
    }
}
