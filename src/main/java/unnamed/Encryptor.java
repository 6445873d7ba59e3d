/*
 * Encrypts a byte buffer with a JCE Cipher as a ByteSerializable: input goes in through from or
 * setInput, and ciphertext comes out of to. The key, parameter spec, provider and CipherData
 * holder are fixed at construction. The holder supplies the transformation and keeps both plain
 * and cipher bytes, so input must be set before to is called.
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

public class Encryptor implements ByteSerializable {
    private final KeyStoreProvider provider;
    private final Key key;
    private final AlgorithmParameterSpec params;
    private final CipherData payload;

    public Encryptor(KeyStoreProvider provider, Key key, CipherData payload, AlgorithmParameterSpec spec) {
        this.provider = provider;
        this.key = key;
        this.params = spec;
        this.payload = payload;
    }

    /**
     * Builds a new Cipher on each call, so every call to to re-encrypts the current plain bytes
     * and overwrites the previous cipher bytes.
     */
    private void encrypt() throws CryptoException {
        try {
            String str = this.payload.getAlgorithm().getTransformation();
            Cipher cipher;
            // The Android key store is reached through the default providers
            if (this.provider == KeyStoreProvider.ANDROID_KEYSTORE) {
                cipher = Cipher.getInstance(str);
            } else {
                // Any other provider is requested by name, and a name that is not registered
                // raises NoSuchProviderException.
                cipher = Cipher.getInstance(str, this.provider.getProviderName());
            }
            cipher.init(Cipher.ENCRYPT_MODE, this.key, this.params);
            this.payload.setCipherBytes(cipher.doFinal(this.payload.getPlainBytes()));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        } catch (InvalidKeyException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        } catch (BadPaddingException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        } catch (NoSuchProviderException e) {
            throw new CryptoException("Fail to encrypt: " + e.getMessage());
        }
    }

    /**
     * Returns this so input and output can be chained, as in setInput(bytes).to().
     */
    public Encryptor setInput(byte[] bytes) throws CryptoException {
        payload.setPlainBytes(ByteArrayUtil.copy(bytes));
        return this;
    }

    @Override
    public ByteSerializable from(byte[] paramArrayOfByte) throws CryptoException {
        return setInput(paramArrayOfByte);
    }

    @Override
    public byte[] to() throws CryptoException {
        encrypt();
        return this.payload.getCipherBytes();
    }
}
