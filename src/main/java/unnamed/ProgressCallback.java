/*
 * Receives progress values and per-step events with an interim result during execution.
 */
package unnamed;

/**
 * 执行进度回调接口
 *
 */
public interface ProgressCallback {
    void onProgress(int progress);
    void onEvent(int eventType, int curStep, String tempResult);
}
