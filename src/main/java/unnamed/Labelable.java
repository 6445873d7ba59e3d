/*
 * Activity provider that can also be given a text label through setLabel.
 */
package unnamed;

public interface Labelable extends ActivityProvider {
    void setLabel(String label);
}
