/*
 * Abstract base for BlockCipher implementations; it adds no state or behaviour.
 */
package unnamed;

public abstract class AbstractBaseModel implements BlockCipher {
  protected AbstractBaseModel() {
  }
}
