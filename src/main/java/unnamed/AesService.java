package unnamed;

/**
 * Encrypts and decrypts the texts that the app keeps.
 */
public interface AesService {
    String decryptStr(String srcStr);

    String encryptStr(String srcStr);
}
