package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * 提供访问海外信息的统一接口
 *
 */
public class OverseasHelper {

    /**
     * 获取国家码
     *
     * @return 国家码，服务不可用时为空字符串
     */
    @NonNull
    public static String getCountryCode() {
        CountryInfo service = (CountryInfo) ServiceRouter.getService(CountryInfo.class, "overseasService");
        // The router can return null when no overseas service is available, so callers get an
        // empty code.
        if (service != null) {
            return service.getCountryCode();
        }
        return "";
    }

    /**
     * 判断是否为中国区
     * @return true为中国区，服务不可用时为false
     */
    public static boolean isChina() {
        CountryInfo service = (CountryInfo) ServiceRouter.getService(CountryInfo.class, "overseasService");
        // Without the service, the region counts as not China.
        if (service != null) {
            return service.isChina();
        }
        return false;
    }

    /**
     * Whether the account's data may be deleted from the about page (its more menu): outside China.
     */
    public static boolean isUnregisterEnabled() {
        return !isChina();
    }
}
