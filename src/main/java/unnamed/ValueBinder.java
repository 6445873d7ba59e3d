/*
 * Validates boolean arrays: null counts as valid, an empty array fails and any non-empty array
 * passes. addAnnotation builds the not-empty message from the FieldMessage and the field name, and
 * getDescription returns it, or null if addAnnotation has not been called.
 */
package unnamed;

public class ValueBinder implements AnnotationValidator<FieldMessage, boolean[]> {
    private String tips;

    @Override
    public String getDescription() {
        return tips;
    }

    @Override
    public void addAnnotation(String fieldName, FieldMessage fieldMsg) {
        tips = ValidationMessages.notEmptyMessage(fieldMsg, fieldName);
    }

    @Override
    public boolean isValid(boolean[] value) {
        if (value == null) {
            return true;
        }
        return value.length > 0;
    }
}
