package unnamed;

/**
 * A package task callback that also hears of the download progress, in percent.
 */
public interface DownloadProgressCallback extends ExecutorCallback {
    void onProgress(int progress);
}
