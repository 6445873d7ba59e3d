package unnamed;

/**
 * One entry of a list whose exposure is reported: the data the entry shows.
 */
public class ExposureItem {
    private final Object data;

    public ExposureItem(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
