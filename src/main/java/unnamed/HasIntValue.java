/*
 * Element type that exposes its value as a plain int.
 */
package unnamed;

public interface HasIntValue extends BaseElement {

    int getIntValue();
}
