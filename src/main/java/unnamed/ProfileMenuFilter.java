/*
 * Tells whether a key exactly matches one of a fixed set of profile menu keys; matching is
 * case-sensitive and a null key gives false.
 */
package unnamed;

import java.util.Arrays;

public class ProfileMenuFilter {

    private static final String[] menuKeys = {
            "p_settings",
            "bulletin",
            "my_about",
            "p_workspace",
            "p_medal",
            "p_register",
            "p_comments",
            "p_account_security"
    };

    public static boolean isMenuKey(String key) {
        return Arrays.asList(menuKeys).contains(key);
    }

}
