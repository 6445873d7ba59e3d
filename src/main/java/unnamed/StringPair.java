package unnamed;

import androidx.annotation.NonNull;

/**
 * 非空字符串对<br>
 */
public class StringPair {
    /**
     * 第一个字符串
     */
    public final String first;
    /**
     * 第二个字符串
     */
    public final String second;

    /**
     * 构造函数
     *
     * @param first  第一个字符串
     * @param second 第二个字符串
     */
    public StringPair(@NonNull String first, @NonNull String second) {
        // @NonNull is a lint hint only, so null values are stored without any check.
        this.first = first;
        this.second = second;
    }
}
