package unnamed;

/**
 * A package task callback that also hears of the download progress, in percent.
 */
public interface DownloadListener2 extends ExecutorCallback {
    void onProgress(int progress);
}
