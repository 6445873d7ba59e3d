package com.huawei.secure.android.common.util;

/*
 * Stand-in for the vendor secure-coding SDK's safe unzip (under its one-letter name), which no registry
 * serves: unpacks a zip file into a folder, refusing entries that leave the folder, more entries or more
 * unpacked bytes than the limits allow.
 */

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class i {
    private static final int BUFFER = 8192;

    private i() {
    }

    /**
     * Unzips zipPath into outPath within the default limits: 1000 MB unpacked, 100 entries.
     */
    public static void u(String zipPath, String outPath, boolean overwrite) throws h {
        t(zipPath, outPath, 1000L * 1024 * 1024, 100, overwrite);
    }

    /**
     * Unzips zipPath into outPath.
     *
     * @param maxSize   most unpacked bytes in all
     * @param maxCount  most entries
     * @param overwrite whether an existing file is replaced
     */
    public static void t(String zipPath, String outPath, long maxSize, int maxCount, boolean overwrite) throws h {
        if (zipPath == null || outPath == null) {
            throw new IllegalArgumentException("path is null");
        }
        File outDir = new File(outPath);
        try (ZipFile zip = new ZipFile(zipPath)) {
            String root = outDir.getCanonicalPath() + File.separator;
            if (zip.size() > maxCount) {
                throw new h("too many entries: " + zip.size());
            }
            long total = 0;
            byte[] buffer = new byte[BUFFER];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new h("entry leaves the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new h("cannot create " + target);
                    }
                    continue;
                }
                if (target.exists() && !overwrite) {
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new h("cannot create " + parent);
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        total += read;
                        if (total > maxSize) {
                            throw new h("unpacked size over " + maxSize);
                        }
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            throw new h("unzip failed: " + e.getMessage());
        }
    }
}
