/*
 * Zips a folder or single file into resultPath/zipName, recursing through directories depth-first
 * into one shared ZipOutputStream. zipFolder creates the output directory and stream, and sets
 * basePath to the source's parent so that basePath plus each relative path rebuilds the absolute
 * path. zipPath writes the entries, and at each directory level it keeps children in name order
 * while their combined size stays within maxZipPathSize. Entry names drop the source folder's own
 * name, so its contents sit at the archive root. Errors are logged rather than thrown and show up
 * only as a false result.
 */
package com.huawei.mycenter.crowdtest.util;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.MyCenterLog;

/**
 * Zip utils.
 */
public class ZipUtils {
    /**
     * Writes basePath + mPath into the stream, named by mPath without the source folder's name.
     * Returns true only if this level was written; results of the nested calls are ignored.
     */
    private static boolean zipPath(String basePath, String mPath, ZipOutputStream zipOutputStream, long maxZipPathSize)
            throws IOException {
        InputStream inputStream = null;
        if (zipOutputStream == null) {
            return false;
        }
        try {
            File file = new File(basePath + mPath);
            // Strips the first path segment. "logs" has no separator (indexOf gives -1) and stays
            // "logs", while "logs/a/b.txt" becomes "a/b.txt".
            String entryName = mPath.substring(mPath.indexOf(File.separator) + 1);
            if (file.isFile()) {
                ZipEntry zipEntry = new ZipEntry(entryName);
                // Held in a local so the finally block can close it whether or not copying
                // succeeds.
                inputStream = new FileInputStream(file);
                zipOutputStream.putNextEntry(zipEntry);
                int len = 0;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, len);
                }
                zipOutputStream.closeEntry();
            } else {
                File[] files = file.listFiles();
                if (files == null) {
                    return false;
                }
                // keep files while their total size stays within maxZipPathSize
                List<File> finalFiles = new ArrayList<>();
                long fileSize = 0;
                // Sorting with FileNameComparator fixes which children are kept once the size
                // budget runs out.
                Arrays.sort(files, new FileNameComparator());
                for (File childFile : files) {
                    // Greedy per-level budget: a child that would overflow is skipped, but later
                    // smaller ones can still fit. With a limit of 10 and sizes 4, 8, 5, the totals
                    // go 4, 12 (8 dropped, back to 4), 9, so 4 and 5 are kept. Only each direct
                    // child's File.length() counts, and subdirectories get their own budget one
                    // level down.
                    fileSize += childFile.length();
                    if (fileSize <= maxZipPathSize) {
                        finalFiles.add(childFile);
                    } else {
                        fileSize -= childFile.length();
                    }
                }

                // An empty directory is still written, as an entry ending in the separator, so it
                // appears in the archive.
                if (files.length <= 0) {
                    String emptyDirPath = entryName + File.separator;
                    ZipEntry zipEntry = new ZipEntry(emptyDirPath);
                    zipOutputStream.putNextEntry(zipEntry);
                    zipOutputStream.closeEntry();
                    return false;
                }
                if (finalFiles.size() == 0) {
                    zipOutputStream.closeEntry();
                    return false;
                }
                for (File childFile : finalFiles) {
                    // Child results are ignored, so this level returns true once any child was
                    // attempted.
                    zipPath(basePath, mPath + File.separator + childFile.getName(), zipOutputStream, maxZipPathSize);
                }
            }
            return true;
        } catch (SecurityException se) {
            MyCenterLog.error("ZipUtils", "file security error.");
        } catch (IOException e) {
            MyCenterLog.error("ZipUtils", "zipFiles, zip failure");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                MyCenterLog.error("ZipUtils", "zipFiles, close failure");
            }
        }
        return false;
    }

    /**
     * zipFolder.
     *
     * @param sourcePath Path
     * @param resultPath Result Path
     * @param zipName Zip Name
     * @param maxZipPathSize Max Zip Path Size
     * @return true or false
     */
    public static boolean zipFolder(@NonNull String sourcePath, @NonNull String resultPath, String zipName,
            long maxZipPathSize) {
        ZipOutputStream zipOutputStream = null;
        boolean status = false;
        try {
            File sourceFile = new File(sourcePath);
            File zipPath = new File(resultPath);
            // A negative result from FileUtil.makeDirs means the output directory could not be
            // made, and no archive is started.
            if (FileUtil.makeDirs(zipPath) < 0) {
                MyCenterLog.error("ZipUtils", "zipFolder, mkdirs error.");
                return false;
            }
            zipOutputStream = new ZipOutputStream(new FileOutputStream(new File(zipPath, zipName)));
            String basePath = sourceFile.getParent() + File.separator;
            status = zipPath(basePath, sourceFile.getName(), zipOutputStream, maxZipPathSize);
        } catch (SecurityException se) {
            MyCenterLog.error("ZipUtils", "file security error.");
        } catch (IOException e) {
            MyCenterLog.error("ZipUtils", "zipFolder, zip failure");
        } finally {
            try {
                if (zipOutputStream != null) {
                    // finish writes the archive's trailing directory before close. It runs in
                    // finally, so the stream is closed even after a failure partway through.
                    zipOutputStream.finish();
                    zipOutputStream.close();
                }
            } catch (IOException e) {
                MyCenterLog.error("ZipUtils", "zipFolder, close failure");
            }
        }
        return status;
    }
}
