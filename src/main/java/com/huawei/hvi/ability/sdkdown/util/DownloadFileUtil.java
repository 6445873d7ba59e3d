/*
 * Reads a text file from the SDK storage directory in SdkContext and returns its contents as one
 * trimmed string, or an empty string on any read failure.
 */
package com.huawei.hvi.ability.sdkdown.util;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.CloseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件读取工具类
 *
 */
public class DownloadFileUtil {
    private static final String TAG = "APLG_DownloadFileUtil";

    /**
     * 从本地文件获取String信息
     *
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String getJsonFromFile(String fileName) {
        StringBuilder jsonstr = new StringBuilder();
        BufferedReader bufferedReader = null;
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // The path is the SdkContext directory plus the file name, so SdkContext.init must
            // have run for it to point inside app storage.
            String path = SdkContext.getFilePath() + "/" + fileName;
            File file = new File(path);
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // readLine drops line terminators, so lines are joined with no separator: the lines `
            // {"v":1` and `}` give `{"v":1}` after the final trim.
            while ((line = bufferedReader.readLine()) != null) {
                jsonstr.append(line);
            }
        } catch (IOException e) {
            Logger.e(TAG, "file read exception", e);
            // Discarding partial content means a missing file, an unreadable file or one that
            // fails midway yields an empty string rather than truncated JSON.
            jsonstr.delete(0, jsonstr.length());
        } finally {
            // Each stream is closed separately, outermost first, because any of them may still be
            // null if construction failed partway.
            CloseUtils.close(bufferedReader);
            CloseUtils.close(inputStreamReader);
            CloseUtils.close(fileInputStream);
        }
        return jsonstr.toString().trim();
    }

}
