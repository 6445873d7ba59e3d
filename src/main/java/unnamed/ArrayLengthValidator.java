/*
 * Checks that a double array's length lies within the min and max taken from a FieldLength
 * annotation; addAnnotation must run before isValid, which otherwise compares against bounds of 0.
 */
package unnamed;

/**
 * 长度校验类型
 */
public class ArrayLengthValidator implements AnnotationValidator<FieldLength, double[]> {

    private int minLength;

    private int maxLength;

    private String description;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void addAnnotation(String fieldName, FieldLength annotation) throws ModelException {
        RangeValidator.validate(annotation);
        minLength = annotation.min();
        maxLength = annotation.max();
        description = ValidationMessages.lengthMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(double[] value) {
        // A null array passes whatever the bounds are.
        if (value == null) {
            return true;
        }
        int length = value.length;
        return length >= minLength && length <= maxLength;
    }
}
