package unnamed;

/**
 * A header provider that adds the appid, User-Agent and SDK version headers
 *
 */
public class CommonHeaderProvider extends HeaderProvider {
    @Override
    public void addCommonHeaders(HttpRequest.Builder headersHolder) {
        putHeader(headersHolder, "appid", SdkConfig.getInstance().getAppId());
        // The old User-Agent is removed first, so an earlier value is not kept beside this one.
        headersHolder.removeHeader("User-Agent");
        putHeader(headersHolder, "User-Agent", getUserAgent());
    }

    @Override
    public void addSdkVersionHeader(HttpRequest.Builder headersHolder) {
        headersHolder.addHeader("clientLiteSDKVersion", String.valueOf(212000300));
    }
}
