package unnamed;

/**
 * Content that another app shares into the post editor: the sending package, the circle it is
 * aimed at, the text, and whether the sender passed the certificate check.
 */
public class ShareBase {
    private final String shareType;

    private final String appPackage;

    private final String circleId;

    private final String text;

    private boolean verified;

    public ShareBase(String shareType, String appPackage, String circleId, String text) {
        this.shareType = shareType;
        this.appPackage = appPackage;
        this.circleId = circleId;
        this.text = text;
    }

    public String getShareType() {
        return shareType;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getText() {
        return text;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
