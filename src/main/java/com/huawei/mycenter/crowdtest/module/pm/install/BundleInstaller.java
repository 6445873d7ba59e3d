/*
 * Installs a bundle by splitting it into APK files and writing each one into the single session
 * SilentInstaller created, so the set is committed as one install. Only writeApks is overridden;
 * session creation, commit and result tracking stay in SilentInstaller.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.BundleAppParser;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * bundle应用安装器：包含多个 apk
 */
public class BundleInstaller extends SilentInstaller {

    public BundleInstaller(@NonNull TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    protected boolean writeApks(@NonNull Context context, @NonNull PackageInstaller.Session session, @NonNull String configPath) {
        // A null or empty list fails; returning false makes SilentInstaller abandon the session
        // and report 102.
        List<File> files = BundleAppParser.parseBundle(context, configPath);
        String errMsg;
        if (files == null || files.isEmpty()) {
            errMsg = "writePackage bundle parse error.";
        } else {
            errMsg = null;
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                String fileName = file.getName();
                // Null entries and non-.apk files are skipped; the extension check ignores case,
                // so "BASE.APK" is written.
                if (!fileName.toLowerCase(Locale.ENGLISH).endsWith(".apk")) {
                    continue;
                }
                // Stops at the first failed write; writePackage has already closed the session by
                // then.
                if (!writePackage(session, file)) {
                    errMsg = "write file:" + fileName + " error.";
                    break;
                }
            }
            if (errMsg == null) {
                return true;
            }
        }

        Log.e("PM_BundleInstaller", errMsg);
        return false;
    }
}
