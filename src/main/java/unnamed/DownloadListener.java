package unnamed;

/**
 * Hears how one file download of McDownloadManager goes: progress as it runs, then either the path
 * of the saved file or the failure.
 */
public interface DownloadListener {
    void onDownloadProgress(int progress, long totalSize);

    void onDownloadSuccess(String filePath);

    void onDownloadFailed(Throwable throwable);
}
