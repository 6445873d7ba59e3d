/*
 * Deletes stale log files in the background. clean hands the given workspace patterns to a thread
 * pool. Each pattern must end with {0}.%g.log, and the text before that marker becomes a file-name
 * prefix. Every plain file in the pattern's parent folder whose name does not start with that
 * prefix followed by "0." is deleted. Invalid patterns, missing folders and empty folders are
 * logged and skipped.
 */
package com.huawei.hvi.ability.component.log.patch;

import android.util.Log;

import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.FileUtils;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.io.File;

/**
 * 日志的补丁
 *
 */
public final class LoggerPatch {
    private static final String TAG = "LoggerPatch";

    private static final String WORKSPACE_SUFFIX = "{0}.%g.log";

    private static final String WORK_NAME_PREFIX_IDX = "0.";

    /**
     * 启动清理操作，删除指定日志目录中除0号日志文件外的其他文件
     *
     * @param workspaces 执行清理的目录
     */
    public static void clean(final String... workspaces) {
        // Runs on a pool thread, so deletion finishes after clean returns, and callers cannot
        // expect the files to be gone right away.
        ThreadPoolUtil.submit(new Runnable() {
            @Override
            public void run() {
                cleanWorkspaces(workspaces);
            }
        });
    }

    /**
     * Example: with prefix app, app0.1.log is kept, while app1.0.log and unrelated files such as
     * notes.txt are deleted. Directories are never touched.
     */
    private static void cleanFile(File subFile, String workNamePrefix) {
        String workNamePrefixIdx = workNamePrefix + WORK_NAME_PREFIX_IDX;
        if (subFile != null && !subFile.isDirectory() && !subFile.getName().startsWith(workNamePrefixIdx)) {
            Log.d(TAG, "clean " + subFile.getName());
            FileUtils.deleteFile(subFile);
        }
    }

    private static void cleanWorkspace(String workspace) {
        if (StringUtils.isEmpty(workspace)) {
            return;
        }
        // The whole workspace path must end with the literal marker text, not with an expanded
        // file name.
        if (!workspace.endsWith(WORKSPACE_SUFFIX)) {
            Log.d(TAG, "workspace suffix error: " + workspace);
            return;
        }
        File file = new File(workspace);
        String workNamePrefix = parseWorkNamePrefix(file.getName());
        if (StringUtils.isEmpty(workNamePrefix)) {
            Log.d(TAG, "workNamePrefix is empty");
            return;
        }
        File workPath = file.getParentFile();
        if (!FileUtils.isFolderExists(workPath.getPath())) {
            Log.d(TAG, "workPath is not exists");
            return;
        }
        File[] subFiles = workPath.listFiles();
        if (ArrayUtils.isEmpty(subFiles)) {
            Log.d(TAG, "workPath subFiles is empty");
            return;
        }
        for (File subFile : subFiles) {
            cleanFile(subFile, workNamePrefix);
        }
    }

    private static void cleanWorkspaces(final String... workspaces) {
        if (!ArrayUtils.isEmpty(workspaces)) {
            for (String workspace : workspaces) {
                Log.d(TAG, "clean workspace: " + workspace);
                cleanWorkspace(workspace);
                Log.d(TAG, "clean finish");
            }
        }
    }

    /**
     * Returns the text before the first occurrence of the marker, e.g. app for app{0}.%g.log. A
     * name that starts with the marker gives index 0 and returns null, so that workspace is not
     * cleaned.
     */
    private static String parseWorkNamePrefix(String workspaceName) {
        if (StringUtils.isNotEmpty(workspaceName)) {
            int suffixIndex = workspaceName.indexOf(WORKSPACE_SUFFIX);
            if (suffixIndex > 0 && suffixIndex < workspaceName.length()) {
                return workspaceName.substring(0, suffixIndex);
            }
        }

        return null;
    }
}
