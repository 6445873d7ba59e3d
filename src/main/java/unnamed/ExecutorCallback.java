package unnamed;

import androidx.annotation.NonNull;

/**
 * Result of one step of a crowd-test package task (download, install, uninstall, query):
 * status 0 is success, any other value an error code with its message.
 */
public interface ExecutorCallback {
    void onResult(int status, @NonNull String msg);
}
