/*
 * Checks that an int array's length lies within the min and max of a FieldLength annotation. The
 * bounds and the message are read once in init. A null array counts as valid.
 */
package unnamed;

/**
 * 长度数组校验
 */
public class LengthArrayValidator implements AnnotationValidator<FieldLength, int[]> {

    private String errorMessage;
    private int minLength;
    private int maxLength;

    @Override
    public void init(String fieldName, FieldLength ann) throws ModelException {
        // The annotation's range is checked before its bounds are stored.
        RangeValidator.validate(ann);
        minLength = ann.min();
        maxLength = ann.max();
        errorMessage = ValidationMessages.lengthMessage(ann, fieldName);
    }

    @Override
    public boolean isValid(int[] value) {
        if (value == null) {
            return true;
        }
        int length = value.length;
        // Both bounds are inclusive: with min 2 and max 4, a length of 1 or 5 fails while 2 and 4
        // pass.
        return length < minLength || length > maxLength ? false : true;
    }

    @Override
    public String getDescription() {
        return errorMessage;
    }

}
