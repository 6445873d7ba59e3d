/*
 * Analytics report types, each holding an integer code read through getCode; the codes are 0, 1
 * and 3.
 */
package unnamed;

public enum HiAnalyticsType {
    /**
     * 运营。
     */
    HIANALYTICS_OPERATION(0),

    /**
     * 运维。
     */
    HIANALYTICS_MAINTENANCE(1),

    HIANALYTICS_DIFF(3);

    private final int code;

    HiAnalyticsType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
