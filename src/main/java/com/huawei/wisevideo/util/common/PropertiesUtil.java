/*
 * Reads and writes single string entries in a properties file named setting.properties inside the
 * app's internal files directory. Both methods build the same path and load the whole file into a
 * Properties object. They log and swallow any exception, so callers never see one. setProperties
 * then rewrites the file with the updated set.
 */
package com.huawei.wisevideo.util.common;

import android.content.Context;

import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.wisevideo.util.log.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertiesUtil {

    /**
     * Returns null when the context is null, the key is absent, or loading fails.
     */
    public static String getProperties(Context context,String key) {
        Properties properties = new Properties();
        FileInputStream fis = null;
        String value = null;
        if (context != null) {
            try {
                String filePath = context.getFilesDir().getCanonicalPath() + "/setting.properties";
                fis = new FileInputStream(FileUtil.createFile(filePath));
                properties.load(fis);
                value = properties.getProperty(key);
            } catch (IOException e) {
                Logger.e(TAG, "getProperties e:" + e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "getProperties:" + e.getMessage());
            } finally {
                CloseUtils.close(fis);
            }
        }
        return value;
    }
    public static void setProperties(Context context,String key,String value){
        Properties properties = new Properties();
        FileInputStream fis = null;
        FileOutputStream fos = null;
        if (context != null) {
            try {
                String filePath = context.getFilesDir().getCanonicalPath()+ "/setting.properties";
                fis = new FileInputStream(FileUtil.createFile(filePath));
                properties.load(fis);
                // Opening this stream truncates the file, so the existing entries must already be
                // loaded above; opening it first would drop every other key.
                fos = new FileOutputStream(filePath);
                properties.setProperty(key,value);

                // With a null comment, store writes only its timestamp header before the entries.
                properties.store(fos,null);
            } catch (IOException e) {
                Logger.e(TAG, "setProperties e:" + e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "setProperties:" + e.getMessage());
            } finally {
                CloseUtils.close(fis);
                CloseUtils.close(fos);
            }
        }
    }
    private static final String TAG = "PropertiesUtil";
}
