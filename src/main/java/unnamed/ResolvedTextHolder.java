/*
 * Validator for long arrays that accepts null or a non-empty array and rejects an empty one.
 * addAnnotation stores the message text that getDescription returns.
 */
package unnamed;

public class ResolvedTextHolder implements AnnotationValidator<FieldMessage, long[]> {
    private String resolvedText;

    @Override
    public String getDescription() {
        return resolvedText;
    }

    @Override
    public void addAnnotation(String fieldName, FieldMessage fieldMessage) {
        resolvedText = ValidationMessages.notEmptyMessage(fieldMessage, fieldName);
    }

    @Override
    public boolean isValid(long[] o) {
        if (o == null) {
            return true;
        }
        return o.length > 0;
    }
}
