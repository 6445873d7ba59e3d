/*
 * Mutable, serializable int holder whose toString returns the value.
 */
package unnamed;

import java.io.Serializable;

public final class IntRef implements Serializable {

    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
