/*
 * Checks that a char array's length lies within the inclusive min and max of a FieldLength config.
 * init must run first to load those bounds and the message that getDescription returns.
 */
package unnamed;

public class LengthRangeMatcher implements AnnotationValidator<FieldLength, char[]> {
    private int minLength;
    private int maxLength;
    private String pattern;

    @Override
    public String getDescription() {
        return pattern;
    }

    @Override
    public void init(String fieldName, FieldLength config) throws ModelException {
        RangeValidator.validate(config);

        minLength = config.min();
        maxLength = config.max();

        pattern = ValidationMessages.lengthMessage(config, fieldName);
    }

    @Override
    public boolean isValid(char[] value) {
        return matches(value);
    }

    public boolean matches(char[] value) {
        // A null array passes; only non-null arrays are length-checked.
        if (value == null) {
            return true;
        }

        int cnt = value.length;
        // Bounds are inclusive: with min 2 and max 5, lengths 2 to 5 pass while 1 and 6 fail.
        if (cnt < minLength || cnt > maxLength)
            return false;
        return true;
    }

}
