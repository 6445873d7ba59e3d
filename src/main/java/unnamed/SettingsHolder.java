package unnamed;

public class SettingsHolder extends BaseMediaInfo {
    private int count;


    /**
     * getCount
     *
     * @return count
     */
    public int getCount() {
        return count;
    }

    /**
     * setCount
     *
     * @param count count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The argument is discarded; this class stores no label.
     */
    public void setLabel(String label) {
        // do nothing
    }
}
