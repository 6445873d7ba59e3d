/*
 * Binds to a remote service through one shared ConnectionManager and blocks the calling worker
 * thread until the connection task finishes, then exposes the resulting ModuleRegistry.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

public class ServiceConnector {
    private static final ConnectionManager manager = new ConnectionManager();

    /**
     * synchronized keeps connects serial; the main-thread check stops the blocking wait from
     * freezing the UI.
     */
    public static synchronized ModuleRegistry connect(RemoteRepository persister) throws BindServiceException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Can not be called on the UI thread");
        }

        try {
            return TaskUtils.await(manager.connect(persister));
        } catch (ExecutionException e) {
            // A BindServiceException from the task is rethrown as is; any other cause becomes
            // UnableBindService.
            if (e.getCause() instanceof BindServiceException) {
                throw (BindServiceException) e.getCause();
            } else {
                throw new BindServiceException(BindServiceException.ErrorCode.UnableBindService, "Unknown error");
            }
        } catch (InterruptedException e) {
            throw new BindServiceException(BindServiceException.ErrorCode.UnableBindService);
        }
    }

    public static ModuleRegistry getService() {
        return manager.getModuleRegistry();
    }
}
