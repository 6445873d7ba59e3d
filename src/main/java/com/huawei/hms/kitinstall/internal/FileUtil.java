/*
 * Copies local kit files, given by path, into the content URIs they are mapped to, using the
 * context's ContentResolver. Entries are handled one at a time, and the first bad entry or failed
 * copy makes the whole call return false. Calls are synchronized on the class, so only one copy
 * runs at a time.
 */
package com.huawei.hms.kitinstall.internal;

import android.content.Context;
import android.net.Uri;

import com.huawei.hms.framework.common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

class FileUtil {
    /**
     * copyKits
     *
     * @param context context
     * @param kits kit file paths mapped to their target uris
     * @return whether all kits were copied
     */
    static synchronized boolean copyKits(Context context, HashMap<String, Uri> kits) {
        // A null map or context returns false before anything is written.
        if (kits == null || context == null) {
            return false;
        }
        for (Map.Entry<String, Uri> kit : kits.entrySet()) {
            File file = new File(kit.getKey());
            Uri uri = kit.getValue();
            // A missing source file or a null target stops the loop. Files copied by earlier
            // entries stay written, because nothing here undoes them.
            if (!file.exists() || uri == null) {
                Logger.w("kit_install_sdk", "copyKits not exist:" + kit.getKey());
                return false;
            }
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(file);
                out = context.getContentResolver().openOutputStream(uri);
                // Data moves in 1 KB chunks. For example, a 2500-byte file is written as 1024,
                // 1024 and then 452 bytes.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // write this buffer to the output stream
                    out.write(buffer, 0, read);
                }

                out.flush();
            } catch (IOException e) {
                Logger.w("kit_install_sdk", "copyKits FileNotFoundException:" + e.getMessage());
                return false;
            } catch (Exception e) {
                Logger.w("kit_install_sdk", "copyKits error:" + e.getMessage());
                return false;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Logger.w("kit_install_sdk", "copyKits IOException:" + e.getMessage());
                    }
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Logger.w("kit_install_sdk", "copyKits IOException:" + e.getMessage());
                    }
                }
            }
        }
        // This is reached only after every entry has been copied. An empty map also returns true.
        return true;
    }
}
