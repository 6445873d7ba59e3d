/*
 * Decrypts bytes with a JCA Cipher. The ciphertext is stored into the shared CipherData through
 * from or setInput, and each to call builds a new Cipher from that spec's transformation,
 * initialises it for decryption with the held key and parameters, and returns the plaintext. Input
 * has to be set before to is called. Because the bytes live in the CipherData object, any other
 * holder of the same spec sees them and can overwrite them.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Decryptor implements CryptoStep {
    private final KeyStoreProvider provider;
    private final Key key;
    private final CipherData cipherSpec;
    private final AlgorithmParameterSpec params;

    public Decryptor(KeyStoreProvider provider, Key key, CipherData cipherSpec, AlgorithmParameterSpec params) {
        this.provider = provider;
        this.key = key;
        this.params = params;
        this.cipherSpec = cipherSpec;
    }

    private byte[] decrypt() throws CryptoException {
        try {
            Cipher cipher;
            String cipherMode = cipherSpec.getAlgorithm().getTransformation();
            // The Android keystore case uses the lookup without a provider, so the platform picks
            // the implementation. Every other provider is requested by its name, and a name that
            // is not registered ends in NoSuchProviderException.
            if (provider == KeyStoreProvider.ANDROID_KEYSTORE) {
                cipher = Cipher.getInstance(cipherMode);
            } else {
                cipher = Cipher.getInstance(cipherMode, provider.getProviderName());
            }
            // A null params is passed straight to init, so the cipher then relies on its own
            // defaults or on the key.
            cipher.init(Cipher.DECRYPT_MODE, key, params);
            return cipher.doFinal(cipherSpec.getData());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchProviderException e) {
            // Every listed JCA failure, such as a wrong key, bad padding or a wrong block size,
            // becomes one CryptoException that carries only the original message text.
            throw new CryptoException("Fail to decrypt: " + e.getMessage());
        }
    }

    /**
     * Overwrites the data in the shared CipherData and returns this, so a call chain can go on to
     * to.
     */
    public Decryptor setInput(byte[] input) throws CryptoException {
        cipherSpec.setData(input);
        return this;
    }

    @Override
    public CryptoStep from(byte[] cipher) throws CryptoException {
        return this.setInput(cipher);
    }

    @Override
    public byte[] to() throws CryptoException {
        return decrypt();
    }
}
