package unnamed;

/**
 * A user's name as a post or vote shows it. An anonymous author's name comes from the server
 * already replaced by the anonymous name, so it is shown as given; a missing name shows empty.
 */
public final class NickNameFormatter {
    private NickNameFormatter() {
    }

    public static String format(String nickName, boolean anonymous) {
        return nickName == null ? "" : nickName;
    }
}
