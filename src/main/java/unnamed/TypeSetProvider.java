/*
 * A ValueWriter that also reports a set of reflective Types.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeSetProvider extends ValueWriter {

    Set<Type> getTypes();
}
