package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the dynamic-feature SDK's local installer, which no registry serves. Installing a module
 * checks its file's SHA-256 against the request, copies it to the app's files/features folder and records
 * the module as installed (in the preferences file "feature_install"); it runs on its own thread.
 */

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.android.feature.install.InstallRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FeatureLocalInstallManager {
    private static final String PREFS = "feature_install";

    private static final String KEY = "modules";

    private final Context context;

    /** A service makes its manager before it has a context, so the context is taken when first used. */
    public FeatureLocalInstallManager(Context context) {
        this.context = context;
    }

    private Context context() {
        Context application = context.getApplicationContext();
        return application == null ? context : application;
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Names of the installed modules. */
    public Set<String> getInstallModules() {
        return new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
    }

    public void startInstallBackup(InstallRequest request, IFeatureLocalInstall listener) {
        new Thread(() -> {
            listener.onInstallFeatureBegin();
            for (FeatureLocalInstallRequest module : request.getModules()) {
                listener.onInstallProgressUpdate(module.getModuleName(), install(module));
            }
            listener.onInstallFeatureEnd();
        }, "FeatureLocalInstall").start();
    }

    private int install(FeatureLocalInstallRequest module) {
        File source = new File(String.valueOf(module.getFilePath()));
        try {
            if (!source.isFile()) {
                return -1;
            }
            if (!sha256(source).equalsIgnoreCase(String.valueOf(module.getSha256()))) {
                return -2;
            }
            File dir = new File(context().getFilesDir(), "features");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return -1;
            }
            copy(source, new File(dir, module.getModuleName() + ".apk"));
        } catch (IOException | NoSuchAlgorithmException e) {
            return -1;
        }
        synchronized (FeatureLocalInstallManager.class) {
            Set<String> modules = getInstallModules();
            modules.add(module.getModuleName());
            prefs().edit().putStringSet(KEY, modules).apply();
        }
        return 0;
    }

    private static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
