package unnamed;

/**
 * Like BooleanSupplier, but the call may throw any Throwable, checked or not.
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier {

  /**
   * Gets a result.
   *
   * @return a result
   */
  boolean getAsBoolean() throws Throwable;
}
