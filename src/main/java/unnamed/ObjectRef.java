/*
 * Mutable holder for one value that prints as that value, or as "null" when it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
   public T value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
