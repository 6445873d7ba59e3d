package unnamed;

/**
 * The message that goes with each result code of the beta app update flow, for its caller.
 */
public final class ResultCodeMessages {
    private ResultCodeMessages() {
    }

    public static String getMessage(int resultCode) {
        switch (resultCode) {
            case -1:
                return "success";
            case 10000:
                return "update flow already running";
            case 10001:
                return "missing from or taskid parameter";
            case 10003:
                return "no account signed in";
            case 10004:
                return "no activity to show the page";
            case 10005:
                return "sign-in declined";
            case 10006:
                return "cancelled by the user";
            default:
                return "flow ended with code " + resultCode;
        }
    }
}
