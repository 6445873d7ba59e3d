package unnamed;

/**
 * Generic source of a T value, with a reset hook.
 */
public interface Provider2<T> {
   void reset();

   T get();
}
