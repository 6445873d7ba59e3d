/*
 * Holds a request's settings and outcome as strings; code, state and status start as "fail",
 * timeout as "5000", flag as "0" and the rest empty until set.
 */
package unnamed;

public class RequestConfig {

    /**
     * Kept as text; callers must parse it before using it as a number.
     */
    private String timeout = "5000";

    private String state = "fail";

    private String code = "fail";

    private String message = "";

    private String status = "fail";

    private String detail = "";

    private String extra = "";

    private String flag = "0";

    public String getExtra() {
        return extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }

    public String getFlag() {
        return flag;
    }

    public String getState() {
        return state;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void updateState(Integer state) {
        if (state != null) {
            // Maps 1 to "0" and any other number, such as 2 or 0, to "1"; null leaves the previous
            // value, "fail" by default.
            this.state = state == 1 ? "0" : "1";
        }
    }
}
