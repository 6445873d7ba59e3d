package unnamed;

import com.huawei.hms.support.api.client.Status;

/**
 * Told the outcome of a HUAWEI ID sign-out.
 */
public interface SignOutCallback {
    void onSignOutResult(Status status);
}
