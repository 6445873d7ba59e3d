package com.huawei.hvi.ability.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.huawei.hvi.ability.component.log.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.util.Locale;

/**
 * fileUtil
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * append string to file
     *
     * @param file file
     * @param string string
     */
    public static void appendToFile(File file, String string) {
        BufferedWriter bufferedWriter = null;
        try {
            // Opens in append mode with UTF-8. An IOException is only logged, so callers cannot
            // tell whether the text was written.
            bufferedWriter =
                    new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            bufferedWriter.write(string);
        } catch (IOException e) {
            Logger.e(TAG, e);
        } finally {
            // Closing is what flushes the buffered text, and it runs even after a failed write.
            CloseUtils.close(bufferedWriter);
        }
    }

    /**
     * copy file
     *
     * @param fromFilePath fromFilePath
     * @param destFilePath destFilePath
     * @return boolean
     */
    public static boolean copyFile(String fromFilePath, String destFilePath) {
        // When either path is empty no copy is attempted, yet the result still comes from
        // isFileExists(destFilePath).
        if (!TextUtils.isEmpty(fromFilePath) && !TextUtils.isEmpty(destFilePath)) {
            FileChannel source = null;
            FileChannel dest = null;

            File from = new File(fromFilePath);
            File to = new File(destFilePath);
            Logger.d(TAG, "copyFile:" + fromFilePath + " to " + destFilePath);
            if (from.exists()) {
                try {
                    source = new FileInputStream(from).getChannel();
                    // Opening without append truncates an existing destination.
                    dest = new FileOutputStream(to).getChannel();
                    dest.transferFrom(source, 0, source.size());
                } catch (FileNotFoundException e) {
                    Logger.e(TAG, e);
                } catch (IOException e) {
                    Logger.e(TAG, e);
                } finally {
                    CloseUtils.close(source);
                    CloseUtils.close(dest);
                }
            } else {
                Logger.w(TAG, "copyFile from File isnot exists!");
                return false;
            }
        }
        // Success means the destination is a non-empty regular file, so copying an empty source
        // reports false.
        return isFileExists(destFilePath);
    }

    /**
     * delete an {@link File}
     *
     * @param file file
     * @return True for successful deletion
     */
    public static boolean deleteFile(File file) {
        // A null or already missing file counts as deleted and returns true, unlike the String
        // overload, which returns false.
        boolean deleted = false;
        if (file != null && file.exists()) {
            if (file.isFile()) {
                // Delete an ordinary file
                deleted = file.delete();
                if (!deleted) {
                    Logger.w(TAG, "delete file failed, file path=" + getCanonicalPath(file));
                }
            } else {
                // Deleting directories will not only delete directories, but also subdirectories and files.
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        // Child results are ignored. If any child survives, the final delete of
                        // the directory fails and false is returned.
                        deleteFile(f);
                    }
                }
                // Delete blank files or empty directories by default
                deleted = file.delete();
            }
        } else {
            deleted = true;
        }
        return deleted;
    }

    /**
     * delete file
     *
     * @param filePath filePath
     * @return boolean
     */
    public static boolean deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File currentFile = new File(filePath);
            if (currentFile.exists()) {
                // No recursion here: a non-empty directory cannot be deleted and yields false.
                boolean deleted = currentFile.delete();
                if (!deleted) {
                    Logger.w(TAG, "delete file failed, file path=" + filePath);
                }
                return deleted;
            }
        }
        return false;
    }

    /**
     * Delete a file under the DataFileDir directory，Storage file directory ：
     * Context.getFilesDir().getAbsolutePath()+"/"+path
     *
     * @param fileName filename
     * @return Context.deleteFile(filename)
     */
    public static boolean deleteFileInDataFileDir(String fileName) {
        // Context.deleteFile takes a bare name under getFilesDir(). A name containing a path
        // separator is rejected with IllegalArgumentException.
        return AppContext.getContext().deleteFile(fileName);
    }

    /**
     * get the extension of a file from the given path
     *
     * @param path path
     * @return String
     */
    public static String extension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // dot holds the index of the last '/', so only a '.' in the final path segment counts.
        // E.g. "a/b.mp4" gives "mp4", "a.b/c" gives "" and a trailing dot as in "a/b." gives "".
        int dot = path.lastIndexOf("/");
        int point = path.lastIndexOf(".");
        return point > dot && point < path.length() - 1 ? StringUtils.cutString(path, point + 1, path.length())
                : "";
    }

    /**
     * The way to get the absolute path. In addition to the path name, it also contains some special symbols
     * and redundant symbols, such as.. The absolute path name obtained by filecanonicalpath () is not so
     * "redundant", so it's more convenient to use
     *
     * @param file file
     * @return Absolute path name
     */
    public static String getCanonicalPath(File file) {
        // Returns null for null input, and falls back to the absolute path when canonical
        // resolution fails.
        if (null == file) {
            return null;
        }

        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            Logger.w(TAG, "CanonicalPath is not avaliable.");
            return file.getAbsolutePath();
        }
    }

    /**
     * Read json file from asset catalog
     *
     * @param context context
     * @param assetName assetName
     * @return String
     */
    public static String getJsonFromFile(Context context, String assetName) {
        BufferedReader br = null;
        InputStreamReader isr = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            isr = new InputStreamReader(assetManager.open(assetName), "UTF-8");
            br = new BufferedReader(isr);
            String line;
            // readLine strips line breaks, so the lines are joined without separators.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            Logger.e(TAG, "assets read exception", e);
            // A read failure discards partial content, so the method returns an empty string
            // rather than truncated text.
            sb.delete(0, sb.length());
        } finally {
            CloseUtils.close(br);
            CloseUtils.close(isr);
        }
        return sb.toString().trim();
    }

    /**
     * 判断目录是否存在，含非空判断
     *
     * @param dir dir
     * @return boolean
     */
    public static boolean isDirectoryExists(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        try {
            File file = new File(dir);
            return (file.exists() && file.isDirectory());
        } catch (SecurityException e) {
            Logger.e(TAG, "isDirectoryExists", e);
            return false;
        } catch (Exception e) {
            Logger.e(TAG, "isDirectoryExists:", e);
            return false;
        }
    }

    /**
     * file exist
     *
     * @param filePath filePath
     * @return boolean
     */
    public static boolean isFileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        try {
            File file = new File(filePath);
            // A zero-length file counts as missing here.
            return file.exists() && file.isFile() && (file.length() > 0L);
        } catch (Exception e) {
            Logger.e(TAG, "isFileExists:", e);
            return false;
        }
    }

    /**
     * folder is null?
     *
     * @param dir dir
     * @return boolean
     */
    public static boolean isFolderEmpty(String dir) {
        // A missing directory, or an exception while listing, is reported as empty.
        if (!isDirectoryExists(dir)) {
            return true;
        }
        try {
            File file = new File(dir);
            return ArrayUtils.isEmpty(file.list());
        } catch (SecurityException e) {
            Logger.e(TAG, "isFolderEmpty", e);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "isFolderEmpty:", e);
            return true;
        }
    }

    /**
     * folder exist
     *
     * @param dir dir
     * @return boolean
     */
    @Deprecated
    public static boolean isFolderExists(String dir) {
        // True only for an existing directory with at least one entry. An empty directory gives
        // false.
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        try {
            File file = new File(dir);
            if (!(file.exists() && file.isDirectory())) {
                return false;
            }
            String[] str = file.list();
            return (str != null && str.length > 0);
        } catch (SecurityException e) {
            Logger.e(TAG, "isFolderExists", e);
            return false;
        } catch (Exception e) {
            Logger.e(TAG, "isFolderExists:", e);
            return false;
        }
    }

    /**
     * Ensure that the path exists, and create if it does not exist
     *
     * @param file file needs to create
     */
    public static void makeSureFullDirExist(File file) {
        // A failed mkdirs is only logged, so the directory may still be absent afterwards. A null
        // file throws NullPointerException.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Logger.i(TAG, "Create dir failed: " + getCanonicalPath(file));
            }
        }
    }

    /**
     * Get the MIME type of the file according to the file path suffix
     *
     * @param path String path
     * @return MIME type
     */
    public static String mimeType(String path) {
        String extension = extension(path);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        String mimeType = myMime.getMimeTypeFromExtension(extension);
        if (null == mimeType) {
            // "*.*" is returned when the extension is empty or unknown to MimeTypeMap.
            return "*.*";
        } else {
            return mimeType;
        }
    }

    /**
     * valid character into text
     *
     * @param text text
     * @param delimiter delimiter
     * @return String
     */
    public static String mirrorDirection(String text, String delimiter) {
        String result = text;
        int textDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (textDirection == View.LAYOUT_DIRECTION_RTL) {
            String mirror = "\u200f";
            // delimiter is a regular expression, so characters such as '.' or '|' must be escaped.
            // In RTL locales a right-to-left mark is inserted before each match; otherwise text is
            // returned unchanged.
            result = text.replaceAll(delimiter, mirror + delimiter);
        }
        return result;
    }

    /**
     * rename file
     *
     * @param newFilePath newFilePath
     * @param oldFilePath oldFilePath
     * @return boolean
     */
    public static boolean renameFile(String newFilePath, String oldFilePath) {
        // The new path comes first and the old path second.
        if (TextUtils.isEmpty(newFilePath) || TextUtils.isEmpty(oldFilePath)) {
            return false;
        }

        File oldFile = new File(oldFilePath);
        Logger.d(TAG, "renameFile:" + oldFilePath + " to " + newFilePath);
        // renameTo reports failure by returning false rather than throwing, e.g. when the move
        // crosses filesystems.
        return oldFile.renameTo(new File(newFilePath));
    }
}
