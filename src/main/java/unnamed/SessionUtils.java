package unnamed;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.util.ThreadUtil;

/**
 * The signed-in session: after a sign-in, the H5 pages' access token is set up again for the
 * account, in the background, as the guide's sign-in step does.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static void refresh() {
        ThreadUtil.runOrScheduleBackground(() -> ((H5TokenManager) ServiceRouter.getService(
                H5TokenManager.class, "H5AccessTokenService")).initH5AccessToken());
    }
}
