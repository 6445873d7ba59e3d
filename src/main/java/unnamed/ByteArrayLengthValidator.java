/*
 * Validates byte arrays against a FieldLength annotation. addAnnotation checks the annotation's
 * range, stores its min and max and builds the description message. isValid then accepts null, or
 * any length within min to max inclusive.
 */
package unnamed;

public class ByteArrayLengthValidator implements AnnotationValidator<FieldLength, byte[]> {

    private String name;
    private int minLength;
    private int maxLength;

    @Override
    public String getDescription() {
        return name;
    }


    @Override
    public void addAnnotation(String fieldName, FieldLength annotation) throws ModelException {
        RangeValidator.validate(annotation);
        this.minLength = annotation.min();
        this.maxLength = annotation.max();
        this.name = ValidationMessages.lengthMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(byte[] value) {
        return value == null || (value.length >= minLength && value.length <= maxLength);
    }
}
