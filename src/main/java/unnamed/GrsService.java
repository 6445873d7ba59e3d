package unnamed;

import androidx.annotation.Nullable;

/**
 * The region lookup (GRS): the server addresses of the app's services for the account's country.
 */
public interface GrsService {
    void ayncGetGrsUrl(String appName, String grsKey, GrsUrlQueryCallback callback);

    String getIssueCountryCode();

    String getMyCenterServiceConst(int serviceKey);

    void initGrs(@Nullable String country);

    boolean isEurope();

    String synGetGrsUrl(String route, String appName);

    String synGetGrsUrl(String country, String route, String appName);
}
