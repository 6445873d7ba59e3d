package unnamed;

/**
 * 返回状态code和message
 *
 */
public class StatusMessage {
    /**
     * message
     */
    private String message;

    /**
     * code
     */
    private int code;

    /**
     * Both fields are set only here and have no setters, so an instance never changes.
     */
    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * get message
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * get code
     *
     * @return code
     */
    public int getCode() {
        return code;
    }
}
