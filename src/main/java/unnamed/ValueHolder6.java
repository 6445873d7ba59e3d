/*
 * Adds a getValue accessor that returns a plain Object to HasName.
 */
package unnamed;

public interface ValueHolder6 extends HasName {
    public Object getValue();

}
