/*
 * Copies log files that another app returns in an intent into the app log directory, then zips
 * that directory into one archive and reports the result through a BooleanCallback. parseAppLogUri
 * checks the log tag and the directory. collectReceivedUris turns each received Uri into an
 * Observable that copies it on an io thread. zipLogs joins those Observables with Observable.zip,
 * counts the successful copies, zips when any succeeded and delivers the result on the main
 * thread. zipDisposable is the only shared state: it is passed to RxBus.unregister before each new
 * run and in destroy.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.util.ZipUtils;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppLogExtension;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IntentUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AppLogZipImpl extends BaseAppLogZip {
    /**
     * Subscription of the most recent zip pipeline; each zipLogs call overwrites it.
     */
    private Disposable zipDisposable;

    /**
     * The extra is read first as a single Uri string. When that is present, the list extra is
     * never consulted, and the result is a one-item list, or null if no target file could be made.
     * Otherwise the extra is read as a Uri list, and one copy source is added per usable entry.
     * Returns null when no entry qualifies.
     */
    private ArrayList<ObservableSource<Boolean>> collectReceivedUris(@NonNull Intent intent, String logTag, File logDirection) {
        boolean hasStringUri;
        Uri uri;
        ArrayList<ObservableSource<Boolean>> zipSource = null;
        boolean hasValue;
        String stringUri = IntentUtil.getStringExtra(intent, logTag);
        if (!TextUtils.isEmpty(stringUri)) {
            uri = Uri.parse(stringUri);
            hasStringUri = true;
        } else {
            hasStringUri = false;
            uri = null;
        }
        if (uri != null) {
            File file = createLogFile(uri, logDirection);
            if (file != null) {
                ArrayList<ObservableSource<Boolean>> observableSources = new ArrayList<>();
                addZipSource(observableSources, uri, file);
                return observableSources;
            } else {
                return null;
            }
        }
        // The cast is unchecked, so a non-Uri item fails only while iterating; the catch below
        // ends the loop but keeps the sources already added.
        ArrayList<Uri> receiveUris = (ArrayList) IntentUtil.getParcelableListExtra(intent, logTag);
        if (CollectionUtils.isNotEmpty(receiveUris)) {
            MyCenterLog.info("BaseAppLogZipImpl", "addObservableSource, receiveFileCount: " + receiveUris.size());
            try {
                for (Uri eachUri : receiveUris) {
                    if (eachUri != null) {
                        File eachFile = createLogFile(eachUri, logDirection);
                        if (eachFile != null) {
                            if (zipSource == null) {
                                zipSource = new ArrayList<>();
                            }
                            addZipSource(zipSource, eachUri, eachFile);
                        }
                    }
                }
            } catch (ClassCastException e) {
                MyCenterLog.error("BaseAppLogZipImpl", "addObservableSource, ClassCastException");
            }
            // A non-empty list counts as a value even when every entry was skipped, so no warning
            // is logged although null is returned.
            hasValue = true;
        } else {
            hasValue = hasStringUri;
        }
        if (!hasValue) {
            MyCenterLog.warn("BaseAppLogZipImpl", "addObservableSource, The " + logTag + " value of the intent returned by the third app is empty.");
        }
        return zipSource;
    }

    private File createLogFile(Uri uri, File destDir) {
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            MyCenterLog.info("BaseAppLogZipImpl", "createFile, lastPathSegment isEmpty");
            return null;
        }
        File file = new File(destDir, fileName);
        if (!isInsideDirectory(destDir, file)) {
            MyCenterLog.warn("BaseAppLogZipImpl", "createFile, file is outside the log directory");
            return null;
        }
        if (file.exists()) {
            FileUtil.deleteSingleFile(file);
        }
        return FileUtil.createChildFile(destDir, fileName);
    }

    /**
     * Canonical paths resolve .. segments. The separator is appended so that a sibling is not
     * taken as a child: with dir /data/logs, /data/logs2/a.log fails the /data/logs/ prefix. An
     * IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Each source emits one Boolean, the copy result. Because of subscribeOn, copying starts on an
     * io thread only when zip subscribes, not when the list is built.
     */
    private void addZipSource(ArrayList<ObservableSource<Boolean>> sourceList, Uri uri, File file) {
        sourceList.add(Observable.just(uri).map(eachUri -> copyUriToFile(file, eachUri)).subscribeOn(Schedulers.io()));
    }

    private Boolean copyUriToFile(File destFile, Uri uri) throws Throwable {
        return Boolean.valueOf(writeUriToFile(uri, destFile));
    }

    /**
     * Opens the Uri read-only through the application ContentResolver and streams it in 1 KB
     * chunks. An IOException, including a Uri that cannot be opened, gives false. Any other
     * exception escapes the map step and ends the pipeline in zipLogs' error branch.
     */
    private boolean writeUriToFile(Uri uri, File destFile) {
        boolean isWritten = false;
        try (ParcelFileDescriptor parcelFileDescriptor = ApplicationManager.getInstance().getApplication().getContentResolver().openFileDescriptor(uri, "r");
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                FileOutputStream fileOutputStream = new FileOutputStream(destFile)) {
            byte[] bytes = new byte[1024];
            int totalSize = 0;
            while (true) {
                int readNum = fileInputStream.read(bytes);
                if (readNum == -1) {
                    break;
                }
                totalSize += readNum;
                // Only readNum bytes are written, since the last read usually fills part of the
                // buffer.
                fileOutputStream.write(bytes, 0, readNum);
            }
            isWritten = true;
            MyCenterLog.info("BaseAppLogZipImpl", "writeFile, fileName: " + destFile.getName() + ", size: " + totalSize);
        } catch (IOException e) {
            MyCenterLog.error("BaseAppLogZipImpl", "writeFile, write log IOException.");
        }
        return isWritten;
    }

    @Override
    public void destroy() {
        super.destroy();
        RxBus.getInstance().unregister(this.zipDisposable);
    }

    /**
     * Each failure before zipping calls the callback with false right away on the calling thread,
     * and a null callback is allowed. A null detail, extension or tag all yield an empty tag. The
     * directory is created first because createLogFile puts its files inside it.
     */
    public void parseAppLogUri(CrowdTestTaskDetailInfo detail, Intent data, BooleanCallback callback) {
        String logTag = (String) Optional.ofNullable(detail).map(CrowdTestTaskDetailInfo::getAppLogExtension)
                .map(AppLogExtension::getLogTag).orElse(null);
        if (TextUtils.isEmpty(logTag)) {
            MyCenterLog.error("BaseAppLogZipImpl", "parseAppLogUri, logExtension is null or logTag isEmpty");
            if (callback != null) {
                callback.onResult(false);
                return;
            }
            return;
        }
        String path = LogPathProvider.getAppLogPath();
        File zipDirFile = new File(path);
        if (FileUtil.makeDirs(zipDirFile) < 0) {
            MyCenterLog.error("BaseAppLogZipImpl", "parseAppLogUri, createReportFile mkdirs error.");
            if (callback != null) {
                callback.onResult(false);
                return;
            }
            return;
        }
        ArrayList<ObservableSource<Boolean>> observableSources = collectReceivedUris(data, logTag, zipDirFile);
        if (CollectionUtils.isEmpty(observableSources)) {
            MyCenterLog.info("BaseAppLogZipImpl", "parseAppLogUri, observableSources is empty");
            if (callback != null) {
                callback.onResult(false);
                return;
            }
            return;
        }
        // Releases the earlier run's subscription before zipLogs overwrites the field.
        RxBus.getInstance().unregister(this.zipDisposable);
        zipLogs(zipDirFile, observableSources, callback);
    }

    private void zipLogs(File zipDirFile, List<ObservableSource<Boolean>> observableSources, BooleanCallback boolCallback) {
        // countSucceeded and createAppLogFile run on an io thread that delivered a copy result;
        // observeOn moves only the final delivery to the main thread.
        MyCenterLog.info("BaseAppLogZipImpl", "realParseLog, receive uri size: " + observableSources.size());
        // Zip emits once, after every copy source has reported. On error a log line is
        // written and the callback receives false.
        this.zipDisposable = Observable.zip(observableSources, results -> countSucceeded(results))
                .map(count -> createAppLogFile(zipDirFile, count))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zipResult -> onZipResult(boolCallback, zipResult),
                        e -> {
                            MyCenterLog.error("BaseAppLogZipImpl", "realParseLog, zip error");
                            if (boolCallback != null) {
                                boolCallback.onResult(false);
                            }
                        });
    }

    // Counts the sources that reported a successfully copied file
    private static Integer countSucceeded(Object[] arr) throws Throwable {
        // Example: results [true, false, true] give 2; non-Boolean entries count as failures, and
        // an empty array gives 0.
        int count = 0;
        if (arr.length > 0) {
            for (Object result : arr) {
                if ((result instanceof Boolean) && ((Boolean) result).booleanValue()) {
                    count++;
                }
            }
        }
        return Integer.valueOf(count);
    }

    /**
     * Zips the whole log directory into app.zip under the zip output path only when at least one
     * copy succeeded; a count of 0 returns false without zipping. The last argument is 104857600,
     * that is 100 × 1024 × 1024.
     */
    private Boolean createAppLogFile(File zipDirFile, int successCount) {
        MyCenterLog.info("BaseAppLogZipImpl", "realParseLog, create file count: " + successCount);
        boolean zipResult = false;
        if (successCount > 0) {
            String zipFilePath = LogPathProvider.getZipOutputPath();
            zipResult = ZipUtils.zipFolder(zipDirFile.getAbsolutePath(), zipFilePath, "app.zip", 104857600L);
        }
        return Boolean.valueOf(zipResult);
    }

    private void onZipResult(BooleanCallback boolCallback, Boolean zipResult) throws Throwable {
        MyCenterLog.info("BaseAppLogZipImpl", "realParseLog, zip success: " + zipResult);
        logCostTime(0L, "parse log time: ");
        if (boolCallback != null) {
            boolCallback.onResult(zipResult);
        }
    }
}
