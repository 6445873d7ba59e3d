/*
 * Adds a mutable int count and float ratio to PathHolder; both stay 0 until set.
 */
package unnamed;

public class ProgressState extends PathHolder {
    private int count;

    private float ratio;

    public int getCount() {
        return count;
    }

    public float getRatio() {
        return ratio;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
