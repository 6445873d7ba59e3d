/*
 * Provides one shared ATCallBackManager, created lazily with double-checked locking in
 * getInstance, which reports "ATCallBackManager" as its BaseManager name. Its nested CallbackInfo
 * holds one ATCallback. Two CallbackInfo objects compare equal when their callbacks are equal;
 * otherwise equality falls back to BaseCallbackInfo.
 */
package unnamed;

import com.huawei.location.base.activity.callback.ATCallback;

/**
 * ATCallBackManager
 *
 */
public class ATCallBackManager<ATCallBackInfo> extends BaseManager {

    private static final byte[] lock = new byte[0];
    /**
     * volatile makes the instance written inside the lock visible to threads that pass the
     * unlocked null check, so none of them sees a half-built object.
     */
    private static volatile ATCallBackManager instance;

    private ATCallBackManager() {

    }

    public static ATCallBackManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ATCallBackManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getName() {
        return "ATCallBackManager";
    }

    public static class CallbackInfo extends BaseCallbackInfo {
        private ATCallback callback;

        public ATCallback getCallback() {
            return callback;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj instanceof CallbackInfo) {
                CallbackInfo info = (CallbackInfo) obj;
                if (callback.equals(info.callback)) {
                    return true;
                }
            }
            return super.equals(obj);
        }

        public void setCallback(ATCallback callback) {
            this.callback = callback;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
