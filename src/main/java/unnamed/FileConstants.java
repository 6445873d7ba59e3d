/*
 * Shared platform file separator and UTF-8 charset; UTF8_CHARSET refers to the same object as
 * UTF8.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public final class FileConstants {

    public static final String FILE_SEPARATOR = File.separator;

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final Charset UTF8_CHARSET = UTF8;
}
