/*
 * Formats prices with two decimals, and saves, reads and removes the account ID under one
 * preference key. Real IDs are hashed before they are written.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public class AccountIdUtils {
    public static String formatAmount(Double price) {
        // Locale.ROOT keeps the decimal separator a dot on every device, so 3.456 gives "3.46".
        return String.format(Locale.ROOT, "%.2f", price);
    }

    /**
     * Empty and "-1" values are stored unchanged, so getAccountId returns either one of those
     * values or a hash, never a plain real ID.
     */
    public static void saveAccountId(String accountId) {
        // 有效的账号ID以哈希形式保存
        if (TextUtils.isEmpty(accountId) || "-1".equals(accountId)) {
            CommonPreferences.getInstance().putStringSync("ACCOUNT_ID", accountId);
        } else {
            CommonPreferences.getInstance().putStringSync("ACCOUNT_ID",
                    HashUtils.hash(accountId));
        }
    }

    public static String getAccountId() {
        return CommonPreferences.getInstance().getString("ACCOUNT_ID", "");
    }

    public static void clearAccountId() {
        CommonPreferences.getInstance().remove("ACCOUNT_ID");
    }
}
