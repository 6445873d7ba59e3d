/*
 * Every character that is neither a letter nor a digit, in any script, becomes one underscore, so
 * "a-b c1" gives "a_b_c1".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 *  将名称中的非字母、非数字字符替换为下划线。
 *
 */
public final class NameSanitizer {
    private static final Regex INVALID_CHARS_PATTERN = new Regex("[^\\p{L}\\p{Digit}]");

    public static final String sanitizeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return INVALID_CHARS_PATTERN.replace(name, "_");
    }
}
