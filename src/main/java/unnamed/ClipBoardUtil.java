/*
 * Copies text to the system clipboard through one shared instance that holds the platform
 * ClipboardManager, looked up from the application context. The holder class creates the instance
 * the first time getInstance is called. copyText looks the manager up again if it is still null,
 * and returns false instead of throwing on any failure.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.huawei.mycenter.common.util.ApplicationManager;

/**
 * ClipBoard util, copy a text to clipboard
 */
public class ClipBoardUtil {
    // tag
    private static final String LOG_TAG = "ClipBoardUtil";

    // clipboard manager object
    private ClipboardManager clipboardManager;

    private ClipBoardUtil() {
        initClipboardManager();
    }

    public static ClipBoardUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void initClipboardManager() {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        clipboardManager = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
    }

    /**
     * copy text into clipboard
     *
     * @param content need be copied
     * @return whenther copy successed
     */
    public boolean copyText(String content) {
        MyCenterLog.debug(LOG_TAG, "copy start");
        try {
            // If the lookup at construction returned null, it is retried here. If the manager is
            // still null, setPrimaryClip throws a NullPointerException, which the catch below
            // turns into false.
            if (clipboardManager == null) {
                initClipboardManager();
            }
            // The first argument is the clip's label; only content becomes the copied text.
            ClipData clipData = ClipData.newPlainText("MemberCenter", content);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            MyCenterLog.logError(LOG_TAG, "copy text throw exception",false);
            return false;
        }
        return true;
    }

    /**
     * Class initialization runs the private constructor once, when getInstance first touches this
     * holder.
     */
    private static class SingletonHolder {
        private static final ClipBoardUtil INSTANCE = new ClipBoardUtil();
    }
}
