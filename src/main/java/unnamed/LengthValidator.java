/*
 * Checks that a string's length lies within the inclusive range taken from a FieldRange
 * annotation; init must run before isValid, and each failing isValid records the reason that
 * getDescription then returns.
 */
package unnamed;

public class LengthValidator implements AnnotationValidator<FieldRange, String> {

    private int minLength;
    /**
     * Holds the message from the most recent failed check; it stays null until a check fails and
     * is not cleared by a later passing check.
     */
    private String errorMessage;
    private String fieldName;
    private int maxLength;

    @Override
    public String getDescription() {
        return errorMessage;
    }

    /**
     * 初始化注解指定的String长度范围
     *
     * @param key   字段名
     * @param range 长度范围注解
     */
    @Override
    public void init(String key, FieldRange range) throws ModelException {
        this.minLength = range.min();
        this.maxLength = range.max();
        fieldName = key;
    }

    /**
     * 规定待检查实例的字符串的长度范围
     *
     * @param s 待检查的字符串
     * @return 校验结果，true 校验成功，false校验失败
     */
    @Override
    public boolean isValid(String s) {
        if (s == null) {
            errorMessage = fieldName + " is null";
            return false;
        }
        // Bounds are inclusive: with min 2 and max 5, "ab" and "abcde" pass, "a" fails here and
        // "abcdef" fails below.
        if (s.length() < minLength) {
            errorMessage = fieldName + " length must >= " + minLength;
            return false;
        }
        if (s.length() > maxLength) {
            errorMessage = fieldName + " length must <= " + maxLength;
            return false;
        }
        return true;
    }
}
