package com.huawei.appgallery.agdprosdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the app-gallery card SDK's FileUtil, which the first commit lacks: the card layout instances
 * by slot id (one map per process), and a small file per card instance that keeps the path of its download.
 */
public final class FileUtil {
    private static FileUtil instance;

    public final Map<String, FlexInstance> instanceMap = new ConcurrentHashMap<>();

    private FileUtil() {
    }

    public static synchronized FileUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /**
     * A recreated page finds a fresh instance for its slot, which asks for the card data again.
     */
    public void restoreInstance(Context context, String slotId) {
        if (slotId != null && !instanceMap.containsKey(slotId)) {
            FlexInstance flexInstance = new FlexInstance();
            instanceMap.put(slotId, flexInstance);
            flexInstance.retryGetCardData(slotId);
        }
    }

    public static void writeFile(String instanceKey, String path) {
        Context context = AppContextHolder.appContext;
        if (context == null || instanceKey == null) {
            AgdProLog.error("FileUtil", "writeFile: no context or key");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), instanceKey))) {
            out.write(path.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            AgdProLog.error("FileUtil", "writeFile failed");
        }
    }
}
