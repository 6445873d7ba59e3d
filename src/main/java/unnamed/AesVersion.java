/*
 * Maps the version numbers 1 and 2 to constants; fromValue scans every constant and throws
 * AesException for any other number.
 */
package unnamed;

/*
 * AES versions
 */
public enum AesVersion {
  /* Aes version 1 */
  ONE(1),
  /* Aes version 2 */
  TWO(2);

  private int value;

  AesVersion(int value) {
    this.value = value;
  }

  public static AesVersion fromValue(int value) throws AesException {
    for (AesVersion v : AesVersion.values()) {
      if (v.value == value) {
        return v;
      }
    }
    throw new AesException("Unsupported Aes version");
  }

  public int getValue() {
    return value;
  }
}
