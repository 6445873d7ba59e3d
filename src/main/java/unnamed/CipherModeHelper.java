/*
 * Maps an encryption flag to a CipherMode: true gives ENCRYPTION, false gives DECRYPTION.
 */
package unnamed;

class CipherModeHelper {

    static CipherMode toCipherMode(boolean encryption) {
        return encryption ? CipherMode.ENCRYPTION : CipherMode.DECRYPTION;
    }
}
