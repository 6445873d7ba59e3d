/*
 * Checks that a double array is non-empty: null passes, a zero-length array fails, and
 * getDescription returns the message that addAnnotation built.
 */
package unnamed;

public class StringDoubleArrayConverter implements AnnotationValidator<FieldMessage, double[]> {
    private String value;
    @Override
    public String getDescription() {
        return value;
    }
    @Override
    public void addAnnotation(String string, FieldMessage notEmpty) {
        value = ValidationMessages.notEmptyMessage(notEmpty, string);
    }
    @Override
    public boolean isValid(double[] object) {
        if (object == null) {
            return true;
        }
        return object.length > 0;
    }
}
