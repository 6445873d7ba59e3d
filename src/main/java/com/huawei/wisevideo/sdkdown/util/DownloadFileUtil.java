/*
 * Reads a text file from the SDK directory into one string, joining its lines without separators
 * and trimming the result.
 */
package com.huawei.wisevideo.sdkdown.util;

import com.huawei.wisevideo.util.common.CursorCloser;
import com.huawei.wisevideo.util.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DownloadFileUtil {

    private static final String TAG = "DownloadFileUtil";

    public static String getJsonFromFile(String fileName) {
        StringBuilder builder = new StringBuilder();
        // The name is resolved under SdkContext.getFilePath(), not under any directory chosen by
        // the caller.
        File file = new File(SdkContext.getFilePath() + "/" + fileName);
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // readLine drops line breaks, so a JSON file spread over several lines is rejoined;
            // for example, the lines {"a": and 1} become {"a":1}.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException exception) {
            Logger.e(TAG, "file read exception", exception);
            // On any read error, including a missing file, partial content is discarded, so the
            // caller gets an empty string instead of truncated JSON.
            builder.delete(0, builder.length());
        } finally {
            // Closing runs in reverse order of opening, whether or not reading failed.
            CursorCloser.close(bufferedReader);
            CursorCloser.close(inputStreamReader);
            CursorCloser.close(inputStream);
        }
        return builder.toString().trim();
    }
}
