/*
 * Static helpers for app file work: creating files and directories, deleting, reading text,
 * checking paths and unzipping. File creation goes through ensureFileExists and directory creation
 * through makeDirs, which reports its outcome as a number from -4 to 1. Text reads from files and
 * assets both end in readFromInputStream, which decodes UTF-8 and joins lines with the platform
 * separator. Most failures are logged through MyCenterLog and returned as null, false, an empty
 * string or a negative code rather than thrown.
 */
package com.huawei.mycenter.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.common.CreateFileUtil;
import com.huawei.secure.android.common.util.h;
import com.huawei.secure.android.common.util.i;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;
import unnamed.MyCenterLog;

public class FileUtil {
    private static final String TAG = "FileUtil";

    // 目录遍历合法性校验
    private static final Pattern traversalPattern = Pattern.compile("(.*([/\\\\]{1}[\\.\\.]{1,2}|[\\.\\.]{1,2}[/\\\\]{1}|\\.\\.).*|\\.)");

    /**
     * 安全字符
     */
    private static final String INVALID_CHAR_REG = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
            + "-=[];\\',./ ~!@#$%^&*()_+\"{}|:<>?";

    // 过滤非法字符
    public static String filterAllowedChars(String fileName) {
        // Keeps only characters found in INVALID_CHAR_REG, which holds the allowed set of ASCII
        // letters, digits, space and the listed punctuation; e.g. "报告-1.pdf" becomes "-1.pdf" and
        // an empty name gives "".
        StringBuffer fileNameFiltered = new StringBuffer();
        for (int i = 0; i < fileName.length(); i++) {
            char value = fileName.charAt(i);
            if (INVALID_CHAR_REG.indexOf(value) >= 0) {
                //不属于非法字符，拼接
                fileNameFiltered.append(value);
            }
        }
        return fileNameFiltered.toString();
    }

    /**
     * 判断Uri是否不是会员中心的私有目录下的文件
     *
     * @param uri 文件Uri
     * @return boolean
     */
    @SuppressLint("SdCardPath")
    public static boolean isNotPrivateDirUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        // The decoded URI path is resolved and then lowercased, so the package-path checks below
        // match whatever case the URI used. contains() is used, so a prefix in front of the path
        // does not stop a match.
        String path;
        try {
            // getCanonicalPath resolves "." and ".." segments and symbolic links before the
            // checks, so a relative detour into the private directory is still caught.
            File file = CreateFileUtil.newFile(uri.getPath());
            path = file.getCanonicalPath().toLowerCase(Locale.ROOT);
        } catch (IOException e) {
            path = null;
            MyCenterLog.info(TAG, "checkSysFileVerifying, file getCanonicalPath IOException.");
        } catch (Exception e) {
            path = null;
            MyCenterLog.info(TAG, "checkSysFileVerifying, file getCanonicalPath Exception.");
        }
        // True only when the path resolves and contains none of the three package paths; a path
        // that fails to resolve counts as private and gives false.
        if (path == null) {
            MyCenterLog.info(TAG, "checkSysFileVerifying, path is null");
        } else if (path.contains("/data/data/com.huawei.mycenter")
                || path.contains("/data/user/0/com.huawei.mycenter")
                || path.contains("/data/user_de/0/com.huawei.mycenter")) {
            MyCenterLog.info(TAG, "checkSysFileVerifying, Invalid access to the private directory.");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 创建文件
     *
     * @param parent 父目录文件对象
     * @param child  子文件名字
     * @return 如果存在则返回该文件，不存在则创建后返回，为null则表示创建失败
     */
    public static File createChildFile(File parent, String child) {
        // Rejects bad input before touching the disk; the parent directory itself is not created
        // here.
        if (parent == null || TextUtils.isEmpty(child)) {
            MyCenterLog.info(TAG, "createFile parent or child invalid.");
            return null;
        }
        // If the parent directory is missing, createNewFile throws IOException, which
        // ensureFileExists turns into null.
        return ensureFileExists(new File(parent, child));
    }

    /**
     * 创建文件
     *
     * @param pathname 文件包含路径名字
     * @return 如果存在则返回该文件，不存在则创建后返回，为null则表示创建失败
     */
    public static File createFile(String pathname) {
        if (TextUtils.isEmpty(pathname)) {
            MyCenterLog.info(TAG, "createFile pathname invalid.");
            return null;
        }
        return ensureFileExists(new File(pathname));
    }

    @Nullable
    public static File createInternalDir(String deviceId){
        // deviceId becomes a subdirectory name under the app's internal files directory.
        File file = new File(AppContextHolder.getContext().getFilesDir(),deviceId);
        if (file.exists() && file.isDirectory()) {
            return file;
        }
        // Only the negative makeDirs codes count as failure; 0 (already exists) and 1 (created)
        // both return the directory.
        if(makeDirs(file) < 0) {
            MyCenterLog.info(TAG, "createInternalDir mkdirs error.");
            return null;
        }
        return file;
    }

    public static String generateTimestampFileName(String prefix, String extension) {
        // Gives "<prefix>_<17-digit timestamp to the millisecond><extension>"; with prefix "log"
        // and extension "txt" or ".txt" the name ends ".txt", and empty arguments drop the prefix,
        // underscore or extension.
        String strDate = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(prefix)) {
            builder.append(prefix);
            builder.append("_");
        }
        builder.append(strDate);
        if (!TextUtils.isEmpty(extension)) {
            if (!extension.startsWith(".")) {
                builder.append(".");
            }
            builder.append(extension);
        }
        return builder.toString();
    }

    /**
     * 保证文件存在
     *
     * @param file 文件
     * @return 文件
     */
    public static File ensureFileExists(@NonNull File file) {
        try {
            // An existing path is returned as is, even when it is a directory.
            if (file.exists()) {
                return file;
            }
            // createNewFile returns false when the path already exists, so a file created between
            // the exists check and this call also gives null.
            if (!file.createNewFile()) {
                MyCenterLog.info(TAG, "createNewFile createFile error.");
                return null;
            }
            return file;
        } catch (IOException e) {
            MyCenterLog.info(TAG, "createNewFile IOException.");
            return null;
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     */
    public static boolean deleteRecursively(File root) {
        if (root != null) {
            // Children are deleted first, depth-first, because File.delete fails on a non-empty
            // directory; child results are ignored, but any child left behind makes the root's
            // delete return false.
            if (root.isDirectory()) {
                File[] children = root.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
                return root.delete();
            } else if (root.exists()) {
                return root.delete();
            }
        }
        // Null or missing paths give false.
        return false;
    }

    /**
     * 删除文件
     *
     * @param file 待删除文件
     * @return 是否删除
     */
    public static boolean deleteSingleFile(File file) {
        // Short-circuits, so a null or missing file gives false without attempting a delete.
        return file != null && file.exists() && file.delete();
    }

    /**
     * 删除文件
     *
     * @param fp 待删除文件路径
     * @return 是否删除，及路径为空返回true
     */
    public static boolean deleteFileByPath(String fp) {
        // An empty path is treated as nothing to delete and gives true, while a missing file gives
        // false.
        if (TextUtils.isEmpty(fp)) {
            MyCenterLog.info(TAG, "deleteFile fp is empty");
            return true;
        } else {
            return deleteSingleFile(new File(fp));
        }
    }

    /**
     * 获取路径中的文件名称
     */
    public static String getFileNameFromPath(String path) {
        // Returns the last name segment, e.g. "/a/b/c.txt" gives "c.txt".
        return new File(path).getName();
    }

    /**
     * 获取文件存储根路径
     *
     * @return 目录路径
     */
    public static String getFileSaveRootDir() {
        String path;
        // Below Android 10 (API Q) the path is "<external storage
        // root>/com.huawei.mycenter/MemberCenter"; from Q on it comes from MediaStoreUtil.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    "com.huawei.mycenter" + File.separator +
                    "MemberCenter";
        } else {
            path = MediaStoreUtil.getPublicFilePath(null);
        }
        MyCenterLog.verbose(TAG, "getFileSaveRootDir, path:" + path);
        return path;
    }

    /**
     * 获取文件后缀名
     *
     * @param fn 文件名称
     * @return 后缀名
     */
    public static String getFileExtension(String fn) {
        String suffix = "";
        if (TextUtils.isEmpty(fn)) {
            return suffix;
        }
        try {
            // Keeps the dot: "a.tar.gz" gives ".gz"; with no dot lastIndexOf returns -1, substring
            // throws, and the catch returns "".
            suffix = fn.substring(fn.lastIndexOf("."));
        } catch (StringIndexOutOfBoundsException e) {
            suffix = "";
        }
        return suffix;
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 目标文件绝对路径
     * @return 是否存在
     */
    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 判断文件是文本格式
     *
     * @param file 文件
     * @return 是否为文本文件
     */
    private static boolean isTextFile(File file) {
        // Suffix checks are case-sensitive, so "NOTE.TXT" is not treated as text.
        return file.getName().endsWith(".txt")
                || file.getName().endsWith(".text")
                || file.getName().endsWith(".json")
                || file.getName().endsWith(".xml")
                || file.getName().endsWith(".bin");
    }

    /**
     * 是否非空目录
     *
     * @param dirPath 目录路径
     * @return boolean
     */
    public static boolean isNonEmptyDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File tarFile = new File(dirPath);
        if (tarFile.exists() && tarFile.isDirectory()) {
            File[] files = tarFile.listFiles();
            // A null result from listFiles, as on a read error, counts as empty.
            return files != null && files.length > 0;
        }
        return false;
    }

    /**
     * 判断目录路径遍历合法性
     *
     * @param path 目录路径
     * @return 是否安全
     */
    public static boolean isSafePath(String path) {
        // False for "a/../b", "./x" or "/home/.cache", true for "dir/a.b"; path must not be null.
        return !traversalPattern.matcher(path).matches();
    }

    /**
     * 创建目录
     *
     * @param file 待创建目录对象
     */
    public static int makeDirs(File file) {
        // Codes: -1 null, 0 path already exists (as a file or a directory), 1 created, -2 mkdirs
        // returned false, -3 SecurityException, -4 any other exception.
        if (file == null) {
            MyCenterLog.info(TAG, "mkdirs, -1:file is null");
            return -1;
        }
        if (file.exists()) {
            MyCenterLog.debug(TAG, "mkdirs, 0:already exists");
            return 0;
        }
        boolean result;
        try {
            result = file.mkdirs();
        } catch (SecurityException e) {
            MyCenterLog.info(TAG, "mkdirs, -3:SecurityException");
            return -3;
        } catch (Exception e) {
            MyCenterLog.info(TAG, "mkdirs, -4:Exception");
            return -4;
        }
        if (result) {
            MyCenterLog.debug(TAG, "mkdirs, 1:success");
            return 1;
        }
        MyCenterLog.info(TAG, "mkdirs, -2:fail");
        return -2;
    }

    /**
     * The same as {@link #readFileContent(File)}.
     */
    public static String readFileContent2(File file) {
        return readFileContent(file);
    }

    /**
     * 从文件中读取内容
     * 备注：file文件必须先进行合法性校验
     *
     * @param file 文件
     * @return 文件内容
     */
    public static String readFileContent(File file) {
        String content = null;
        // Directories and names without one of the isTextFile suffixes give null without opening
        // the file.
        if (file.isDirectory() || !isTextFile(file)) {
            return content;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // readFromInputStream catches its own IOExceptions, so only opening failures reach the
            // catches below and leave content null.
            content = readFromInputStream(fileInputStream);
        } catch (FileNotFoundException ie) {
            MyCenterLog.error(TAG, "FileUtil#readFileContent(File),The File doesn't not exist.", false);
        } catch (SecurityException ie) {
            MyCenterLog.error(TAG, "FileUtil#readFileContent(InputStream),SecurityException ", false);
        } finally {
            // The stream is closed here whether or not reading succeeded.
            IoUtils.closeQuietly(TAG, fileInputStream);
        }
        return content;
    }

    /**
     * 从assets路径读取文件内容
     *
     * @param path assets文件路径
     * @return 文件内容
     */
    public static String readFromAssets(String path) {
        String content = null;
        if (path == null) {
            return content;
        }
        InputStream inputStream = null;
        try {
            // The path is relative to the assets root; a missing asset gives null.
            inputStream = AppContextHolder.getContext().getAssets().open(path);
            content = readFromInputStream(inputStream);
        } catch (FileNotFoundException e) {
            MyCenterLog.error(TAG, "FileUtil#readFromAssert(File),The File doesn't not exist.", false);
        } catch (IOException e) {
            MyCenterLog.error(TAG, "FileUtil#readFromAssert(InputStream),IOException ", false);
        } finally {
            IoUtils.closeQuietly(TAG, inputStream);
        }
        return content;
    }

    /**
     * 从输入流读取文本内容
     *
     * @param inputStream 输入流
     * @return 文件内容
     */
    public static String readFromInputStream(InputStream inputStream) {
        StringBuilder result = new StringBuilder("");
        // Closing the reader at the end of this block also closes the stream it wraps.
        try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8")) {
            BufferedReader reader = new BufferedReader(inputStreamReader);
            try {
                // The first line goes in without a separator and each later line is preceded by
                // System.lineSeparator(), so line endings are normalised and a trailing newline is
                // dropped; e.g. "a\r\nb\n" becomes "a" + separator + "b".
                String line = reader.readLine();
                if (line != null) {
                    result.append(line);
                    line = reader.readLine();
                }
                while (line != null) {
                    result.append(System.lineSeparator());
                    result.append(line);
                    line = reader.readLine();
                }
            } catch (IOException e) {
                // A read error here keeps the lines read so far.
                MyCenterLog.info(TAG, "readFromInputStream IOException");
            } finally {
                IoUtils.closeQuietly(TAG, reader, inputStreamReader);
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding or close failures discard any partial text and return "".
            result = new StringBuilder("");
            MyCenterLog.info(TAG, "readFromInputStream UnsupportedEncodingException");
        } catch (IOException e) {
            MyCenterLog.info(TAG, "readFromInputStream IOException");
            result = new StringBuilder("");
        }
        return result.toString();
    }

    /**
     * 格式化文件大小
     *
     * @param context 需要context
     * @param size    必传个，文件的大小
     * @return Formatter.formatFileSize()
     */
    public static String formatFileSize(Context context, long size) {
        // Formats the byte count as a locale-aware string with units.
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 解压缩文件
     *
     * @param sourceFile 资源文件（支持zip和非zip文件）
     * @param outPath    压缩包输出路径
     * @return boolean
     */
    public static boolean unzipFile(@NonNull String sourceFile, @NonNull String outPath) {
        File inputFile = new File(sourceFile);
        // 资源文件必须存在
        if (!inputFile.exists() || !inputFile.isFile()) {
            MyCenterLog.info(TAG, "unzip path invalid.");
            return false;
        }

        // 资源文件不为zip类型时，复制成zip类型完成压缩包解压
        boolean isSourceFile = true;
        String target = sourceFile;
        // The ".zip" check ignores case, so "A.ZIP" is used directly without a copy.
        if (!sourceFile.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
            isSourceFile = false;
            // 资源文件名必须带后缀
            int idx = sourceFile.lastIndexOf(".");
            // Rejects names with no dot, a dot only in a directory part, and names whose only dot
            // is the first character.
            if (idx <= 0 || idx < sourceFile.lastIndexOf(File.separatorChar)) {
                MyCenterLog.info(TAG, "unzip source file name invalid.");
                return false;
            }
            // E.g. "/d/res.bin" is copied to "/d/res.zip"; FileOutputStream overwrites any file
            // already at that name.
            target = sourceFile.substring(0, idx) + ".zip";
            // 资源文件转zip关键代码
            try (FileChannel inputFileChannel = new FileInputStream(sourceFile).getChannel();
                 FileChannel outFileChannel = new FileOutputStream(target).getChannel()) {
                // Copies the whole source, from position 0 through its size, into the new file.
                outFileChannel.transferFrom(inputFileChannel, 0, inputFileChannel.size());
            } catch (IOException e) {
                MyCenterLog.info(TAG, "create zip file error.");
                return false;
            }
            inputFile = new File(target);
            if (!inputFile.exists() || !inputFile.isFile()) {
                MyCenterLog.info(TAG, "unzip zip file not exists.");
                return false;
            }
        }
        // i.t reports failure by throwing h or IllegalArgumentException, both caught below, so
        // reaching the return means the extraction call completed.
        try {
            // 解压缩
            i.t(target, outPath, (1000 * 1024 * 1024), 100, true);
            // 删除原资源文件转的zip类型
            if (!isSourceFile) {
                // The temporary .zip copy is deleted only on this success path; if the delete
                // fails, that is logged but true is still returned.
                if (!inputFile.delete()) {
                    MyCenterLog.info(TAG, "unzip zipFile delete error.");
                }
            }
            return true;
        } catch (h | IllegalArgumentException e) {
            MyCenterLog.info(TAG, "unzip SecurityCommonException | IllegalArgumentException." + e.getMessage());
        }
        return false;
    }
}
