/*
 * A mutable, serializable boolean box whose text form is just its value.
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable {

    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
