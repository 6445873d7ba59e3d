package unnamed;

public class CryptoUtil {
    public static String decrypt(String str) {
        return getAesService().decryptStr(str);
    }

    public static String encrypt(String str) {
        return getAesService().encryptStr(str);
    }

    /**
     * The service is looked up on every encrypt or decrypt call, not cached here.
     */
    private static AesService getAesService() {
        return (AesService) com.huawei.mycenter.router.ServiceRouter.getService(AesService.class, "AESService");
    }
}
