/*
 * Contract for receiving named attribute values, integer values, ranges, removals and an integer
 * state.
 */
package unnamed;

public interface AttributeSink {

    void setValue(String attr, Object value);

    void setIntValue(String attr, int value);

    void setRange(String attr, int len, int start);

    void setState(int state);

    void remove(String attr);
}
