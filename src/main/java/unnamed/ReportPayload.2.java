package unnamed;

/**
 * ReportPayload class
 *
 */
public class ReportPayload extends BaseMediaInfo {
    /**
     * The array is stored and returned as it is, with no copy, so the setter's caller and every
     * getter caller share it.
     */
    private byte[] payload;

    /**
     * Time and type stay 0 until they are set.
     */
    private long time;

    private int type;

    /**
     * get payload.
     *
     * @return payload
     */
    public byte[] getPayload() {
        return payload;
    }

    /**
     * get time
     *
     * @return time
     */
    public long getTime() {
        return time;
    }

    /**
     * get type.
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * set payload.
     *
     * @param payload payload
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * set time.
     *
     * @param time time
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * set type.
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }
}
