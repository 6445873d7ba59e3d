/*
 * Stores CacheEntry objects on disk under the app cache directory, using Glide's DiskLruCache with
 * one value file per key. put serializes an entry through the serializer into the editor's file
 * and commits it, and get reads the snapshot file fully and deserializes it. If the directory
 * cannot be made or the cache cannot be opened, lruCache stays null. After that, clear, put,
 * remove and get all log and return false or null. clear deletes every entry and reopens the cache
 * on the same directory.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DiskCache implements NameLookup {
    /**
     * Size limit in megabytes, converted to bytes on each open; cacheSize 10 gives 10 * 1024 *
     * 1024 = 10485760 bytes.
     */
    private final long maxSize;
    /**
     * Null when opening failed; every public method checks this before use.
     */
    private DiskLruCache lruCache;
    private File cacheFile;
    private CacheSerializer serializer;
    private static final String TAG = "DiskCache";

    public DiskCache(Context context, String cacheName, int cacheSize) {
        maxSize = cacheSize;
        try {
            cacheFile = createCacheFile(context, cacheName);
            int fileCreateResult = FileUtil.makeDirs(cacheFile);
            // A negative result from makeDirs aborts construction, leaving both lruCache and
            // serializer null.
            if (fileCreateResult < 0) {
                MyCenterLog.error(TAG, "DiskCache, mkdirs error.");
                return;
            }
            // The value count of 1 means each key owns exactly one file, which put and get address
            // as index 0.
            lruCache = DiskLruCache.open(cacheFile, 99999999, 1, maxSize * 1024L * 1024L);
            serializer = new DefaultByteEncoder();
        } catch (IOException e) {
            MyCenterLog.error(TAG, "open failed");
        }
    }

    private File createCacheFile(Context context, String cacheName) {
        String path = context.getCacheDir().getPath();
        return new File(path + File.separator + cacheName);
    }

    /**
     * Drains the stream in 100-byte chunks; a 250-byte file is copied as 100, 100, then 50 bytes.
     * The loop stops as soon as read returns 0 or less.
     */
    private byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int tempByte = -1;
        byte[] byteBuff = new byte[100];
        while ((tempByte = inputStream.read(byteBuff, 0, byteBuff.length)) > 0) {
            byteArrayOutputStream.write(byteBuff, 0, tempByte);
        }
        byte[] data = byteArrayOutputStream.toByteArray();
        IoUtils.closeQuietly(TAG, byteArrayOutputStream);
        return data;
    }

    public boolean clear() {
        if (lruCache != null) {
            try {
                // delete() closes the cache and removes its files, so it must be reopened before
                // further use. true is returned only if both steps succeed.
                lruCache.delete();
                lruCache = DiskLruCache.open(cacheFile, 99999999, 1, maxSize * 1024L * 1024L);
                return true;
            } catch (IOException ioException) {
                MyCenterLog.error(TAG, "clear failed");
            }
        } else {
            MyCenterLog.error(TAG, "mLruCache is null, clear failed");
        }
        return false;
    }

    public boolean put(String key, CacheEntry value) {
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.error(TAG, "key or mLruCache is null, save failed");
            return false;
        }

        DiskLruCache.Editor editor = null;
        FileOutputStream fos = null;
        try {
            // edit returns null when the key is already being edited, and put then fails without
            // writing.
            editor = lruCache.edit(key);
            if (editor == null) {
                MyCenterLog.error(TAG, "put failed, editor is null");
                return false;
            }

            // The value is written straight to the editor's file, and only becomes visible to get
            // after commit.
            File file = editor.getFile(0);
            fos = new FileOutputStream(file);
            byte[] byteBuff = serializer.serialize(value);
            fos.write(byteBuff, 0, byteBuff.length);
            fos.flush();

            // Commits only if the file exists after writing. Otherwise the edit is aborted and the
            // journal flushed, and put reports failure.
            if (file.exists()) {
                editor.commit();
            } else {
                editor.abort();
                lruCache.flush();
                return false;
            }
            MyCenterLog.info(TAG, "save diskCache success.");
            return true;
        } catch (FileNotFoundException e) {
            MyCenterLog.error(TAG, "put failed, FileNotFoundException");
        } catch (IOException e) {
            MyCenterLog.error(TAG, "put failed, IOException");
        } finally {
            IoUtils.closeQuietly(TAG, fos);
        }

        return false;
    }

    public boolean remove(String key) {
        // Returns true whenever remove does not throw, even if no entry existed for the key.
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.error(TAG, "key or mLruCache is null, remove failed");
            return false;
        }
        try {
            lruCache.remove(key);
            return true;
        } catch (IOException e) {
            MyCenterLog.error(TAG, "remove failed" + ", key: " + key);
        }
        return false;
    }

    @Override
    public CacheEntry get(String key) {
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.error(TAG, "key or mLruCache is null, get failed");
            return null;
        }
        FileInputStream inputStream = null;
        CacheEntry cacheEntry;
        try {
            // A null snapshot means no stored entry for this key; this is reported as a miss, just
            // like a read failure.
            DiskLruCache.Value snapshot = lruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            File file = snapshot.getFile(0);
            inputStream = new FileInputStream(file);
            // The whole file is read before deserializing, so the serializer always receives the
            // complete byte array.
            byte[] dataBytes = readStream(inputStream);
            cacheEntry = serializer.deserialize(dataBytes);
            return cacheEntry;
        } catch (IOException e) {
            MyCenterLog.errorDetail(TAG, "IOException, key:" + key + ", IOException:", e.getMessage());
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "get failed, key:" + key + ", IllegalStateException:" + e.getMessage());
        } catch (SecurityException e) {
            MyCenterLog.error(TAG, "get failed, key:" + key + ", SecurityException:" + e.getMessage());
        } finally {
            IoUtils.closeQuietly(TAG, inputStream);
        }
        return null;
    }
}
