/*
 * Contract for a reference whose held value can be read and reset.
 */
package unnamed;

public interface ObjectReference<T> {
   void reset();

   T get();
}
