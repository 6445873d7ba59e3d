/*
 * Case-insensitive whole-string patterns for accepted true and false spellings, such as yes, on, 0
 * or off.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 布尔值模式常量接口，定义用于识别表示true和false的字符串的正则表达式模式。
 */
public interface BooleanPatterns {
    Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);
}
