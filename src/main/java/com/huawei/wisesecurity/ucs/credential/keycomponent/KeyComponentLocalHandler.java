/*
 * Loads one half of a split RSA key from a locally stored component file, and provides helpers to
 * write that file and to build its storage path. initRsaKeyFromLocal finds the file through a path
 * kept in shared preferences under the file's name. It reads two comma-separated JWS entries and
 * takes the one picked by ENCRYPT_INDEX or SIGN_INDEX. It records that entry's version as
 * "Local-C1-Version", which getComponentVersion later reads back. Every failure is reported as a
 * UcsException: code 1009 for reading and 1011 for writing.
 */
package com.huawei.wisesecurity.ucs.credential.keycomponent;

import android.content.Context;
import android.os.Build;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs.common.utils.IOUtils;
import com.huawei.wisesecurity.ucs.common.utils.SpUtil;
import com.huawei.wisesecurity.ucs.credential.entity.RSASplitKey;
import com.huawei.wisesecurity.ucs.credential.softtee.UcsSoftTEELib;
import com.huawei.wisesecurity.ucs_credential.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class KeyComponentLocalHandler {
    /**
     * Index of the first comma-separated entry in the component file; SIGN_INDEX selects the
     * second.
     */
    public static final int ENCRYPT_INDEX = 0;

    public static final int SIGN_INDEX = 1;

    /**
     * The file must split into exactly this many entries; any other count is rejected with code
     * 1009.
     */
    private static final int JWS_ARRAY_SIZE = 2;

    private static final String TAG = "KeyComponentLocalHandler";

    public static int getSoVersion(Context context) throws UcsException {
        return UcsSoftTEELib.ucsGetSoVersion(context);
    }

    /**
     * Returns -1 until initRsaKeyFromLocal has stored a version at least once.
     */
    public static int getComponentVersion(Context context) {
        return SpUtil.getInt("Local-C1-Version", -1, context);
    }

    /**
     * Each call creates a new instance, but LocalCDNFileC1 holds no fields, so instances behave
     * the same.
     */
    public static LocalCDNFile getC1File() {
        return new LocalCDNFileC1();
    }

    /**
     * FileOutputStream opened without append, so any existing content is replaced;
     * try-with-resources closes the stream before an IOException is turned into code 1011.
     */
    public static void saveToFile(String data, String filepath) throws UcsException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(filepath))) {
            fileOutputStream.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUcs.e(TAG, "Write file data failed : " + e.getMessage());
            throw new UcsException(1011L,
                    "Write file data failed : " + e.getMessage());
        }
    }

    /**
     * Reads the locally stored component file, which holds two comma-separated JWS entries,
     * and builds the split key from the entry at the given index.
     *
     * @param context context
     * @param file local CDN file whose stored path is looked up
     * @param index ENCRYPT_INDEX or SIGN_INDEX
     * @return split RSA key
     * @throws UcsException if the file is missing, malformed or cannot be read
     */
    public static RSASplitKey initRsaKeyFromLocal(Context context, LocalCDNFile file, int index) throws UcsException {
        // A missing preference (null default) and a stored path whose file no longer exists both
        // end in the same 1009 error.
        String filepath = SpUtil.getString(file.getFileName(), null, context);
        if (filepath == null || !new File(filepath).exists()) {
            throw new UcsException(1009L,
                    "Init component from local failed, file error");
        }
        LogUcs.i(TAG, "Start init data =  component through local file");
        try (FileInputStream inputStream = new FileInputStream(filepath)) {
            String data = IOUtils.toString(inputStream, "UTF-8");
            // String.split drops trailing empty strings, so "a,b," still yields two entries, while
            // "a,,b" yields three and is rejected.
            String[] jwsArray = data.split("\\,");
            if (jwsArray.length != JWS_ARRAY_SIZE) {
                throw new UcsException(1009L,
                        "Init component from local failed, jwsArr size error");
            }
            // index must be 0 or 1 to address the two-entry array.
            KeyComponentJws jws = new KeyComponentJws(jwsArray[index]);
            g.c(context, jws);
            // The version is stored from the selected entry only, so it reflects whichever index
            // was loaded most recently.
            SpUtil.putInt("Local-C1-Version", jws.getPayload().getVersion(), context);
            RSASplitKey rsaSplitKey =
                    new RSASplitKey(jws.getPayload().getHashfactor(),
                            jws.getPayload().getD1(), jws.getPayload().getN());
            return rsaSplitKey;
        } catch (IOException e) {
            String msg = "Init data failed, msg = " + e.getMessage();
            LogUcs.e(TAG, msg);
            throw new UcsException(1009L, msg);
        }
    }

    public static String genFilePath(Context context, String fileName) {
        String path;
        // From API 24 the path lies in device-protected storage, which is readable before the user
        // unlocks the device; older releases use the ordinary app files directory.
        if (Build.VERSION.SDK_INT >= 24) {
            path = context.createDeviceProtectedStorageContext().getFilesDir() + "/" + fileName;
        } else {
            path = context.getApplicationContext().getFilesDir() + "/" + fileName;
        }
        return path;
    }
}
