/*
 * Supplies SecureRandom instances from KeyGenerator and builds URL-safe base64 random strings; if
 * generation throws, it logs the exception's class name and returns a random UUID string instead.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.UUID;

public final class SecureRandomFactory {

    /**
     * 获取安全随机数生成器
     *
     * @return SecureRandom 实例
     */
    public static SecureRandom getSecureRandom() {
        AccountPickerLog.logInfo("SecureRandomFactory", "getSecureRandom", true);
        return KeyGenerator.getSecureRandom();
    }

    /**
     * 生成安全随机字符串。
     *
     * @return 由 18 字节安全随机数编码得到的字符串，异常时返回随机 UUID
     */
    public static String generateSecureRandomString() {
        String returnString;
        try {
            SecureRandom secureRandom = KeyGenerator.getSecureRandom();
            // 18 bytes encode to exactly 24 base64 characters with no padding; the UUID fallback
            // instead has 36 characters with dashes.
            byte[] shieldBytes = new byte[18];
            secureRandom.nextBytes(shieldBytes);
            returnString = ByteEncoder.base64UrlSafe.encode(shieldBytes);
        } catch (Exception exceptionObj) {
            AccountPickerLog.logError("SecureRandomFactory", "Exception:" + exceptionObj.getClass().getSimpleName(), true);
            returnString = UUID.randomUUID().toString();
        }

        return returnString;
    }
}
