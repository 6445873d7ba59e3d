/*
 * Lazily creates one shared manager with double-checked locking on a private lock array and
 * reports the fixed name "ARCallbackManager". Its nested ARCallbackInfo wraps an ARCallback. Two
 * infos count as equal when their callbacks are equal, and otherwise the base class comparison
 * decides.
 */
package unnamed;

import com.huawei.location.base.activity.callback.ARCallback;

public class ARCallbackManager<ARCallBackInfo> extends BaseManager {
    /**
     * volatile lets the unlocked first null check see an instance that another thread has fully
     * constructed inside the lock.
     */
    private static volatile ARCallbackManager instance;
    private static final byte[] lock = new byte[0];

    private ARCallbackManager() {
    }

    public static ARCallbackManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ARCallbackManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getName() {
        return "ARCallbackManager";
    }

    public static class ARCallbackInfo extends BaseCallbackInfo {
        private ARCallback arCallback;

        public ARCallback getArCallback() {
            return arCallback;
        }

        public void setArCallback(ARCallback cb) {
            this.arCallback = cb;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            // Objects of another type skip to the base comparison. A matching callback makes the
            // two infos equal at once.
            if (obj instanceof ARCallbackInfo) {
                ARCallbackInfo tmpObj = (ARCallbackInfo)obj;
                if (arCallback.equals(tmpObj.arCallback)) {
                    return true;
                }
            }
            return super.equals(obj);
        }
    }
}
