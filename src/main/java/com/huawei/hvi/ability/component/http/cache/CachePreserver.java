package com.huawei.hvi.ability.component.http.cache;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text into a cache file as UTF-8, creating its folder. It runs in place through
 * doSave() or on a worker as a Runnable.
 */
public class CachePreserver implements Runnable {
    private static final String TAG = "CachePreserver";

    private final String content;

    private final File file;

    private final boolean isAsync;

    /**
     * @param content the text to keep
     * @param file the cache file
     * @param isAsync whether the caller runs it on a worker, as the log shows
     */
    public CachePreserver(String content, File file, boolean isAsync) {
        this.content = content;
        this.file = file;
        this.isAsync = isAsync;
    }

    @Override
    public void run() {
        doSave();
    }

    /**
     * Writes the text; a null text or file writes nothing.
     *
     * @return true when the whole text was written
     */
    public boolean doSave() {
        if (content == null || file == null) {
            Logger.w(TAG, "nothing to save");
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger.w(TAG, "cannot create the cache folder");
            return false;
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            writer.write(content);
            writer.flush();
            Logger.i(TAG, "saved " + content.length() + " chars, async: " + isAsync);
            return true;
        } catch (IOException e) {
            Logger.e(TAG, "save failed", e);
            return false;
        } finally {
            CloseUtils.close(writer);
        }
    }
}
