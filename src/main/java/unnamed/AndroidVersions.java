package unnamed;

import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps version names to version codes.
 *
 **/
public final class AndroidVersions {

    /**
     * Entries holder.
     */
    private static final List<KeyValuePair<String, Integer>> VERSIONS = new ArrayList<>();

    static {
        // The first prefix match wins, so order matters. "3.0.5" must precede "3.0", or "3.0.5"
        // would map to 7 instead of 8. Note that "5.10" still matches "5.1" and gives 13. For
        // example, "x_5.0.2" gives 11.
        VERSIONS.add(new KeyValuePair<>("5.1", 13));
        VERSIONS.add(new KeyValuePair<>("5.0", 11));
        VERSIONS.add(new KeyValuePair<>("4.1", 10));
        VERSIONS.add(new KeyValuePair<>("4.0", 9));
        VERSIONS.add(new KeyValuePair<>("3.1", 8));
        VERSIONS.add(new KeyValuePair<>("3.0.5", 8));
        VERSIONS.add(new KeyValuePair<>("3.0", 7));
        VERSIONS.add(new KeyValuePair<>("2.3", 6));
        VERSIONS.add(new KeyValuePair<>("2.0", 5));
        VERSIONS.add(new KeyValuePair<>("1.6", 3));
        VERSIONS.add(new KeyValuePair<>("1.5", 2));
        VERSIONS.add(new KeyValuePair<>("1.0", 1));
    }

    /**
     * Returns the version code whose version name starts the part
     * after the first <tt>'_'</tt> of the given string, or <tt>0</tt>
     * if there is no <tt>'_'</tt> or no entry matches.
     *
     * @param string the string to parse
     * @return int the mapped version code
     */
    public static int getApiLevel(String string) {
        // The input must be non-null. Only the first '_' counts: "a_b_4.1" yields "b_4.1", which
        // matches nothing and returns 0.
        int startIndex = string.indexOf('_');
        if (startIndex != -1) {
            String substring = SafeString.substring(string, startIndex + 1);
            for (KeyValuePair<String, Integer> pair : VERSIONS) {
                if (substring.startsWith(pair.key)) {
                    return pair.value;
                }
            }
        }
        return 0;
    }

    /**
     * Helper data struct.
     *
     * @param <F> the key type
     * @param <S> the value type
     */
    private static class KeyValuePair<F, S> {
        private final F key;
        private final S value;

        private KeyValuePair(F key, S value) {
            this.key = key;
            this.value = value;
        }
    }
}
