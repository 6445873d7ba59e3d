/*
 * Encrypts and decrypts strings through an AesService that the service router looks up under
 * "AESService" on every call.
 */
package unnamed;

public class CryptoUtil {
    public static String decrypt(String cipherText) {
        return getAesService().decryptStr(cipherText);
    }

    public static String encrypt(String plainText) {
        return getAesService().encryptStr(plainText);
    }

    private static AesService getAesService() {
        return (AesService) com.huawei.mycenter.router.ServiceRouter.getService(AesService.class, "AESService");
    }
}
