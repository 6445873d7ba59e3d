package unnamed;

/**
 * not empty int[] field validator.
 *
 * <p>A null value is accepted; otherwise the length must be greater than zero
 *
 * @see SourceType
 */
public class NotEmptyIntArrayValidator implements AnnotationValidator<SourceType, int[]> {
    private String message;

    @Override
    public String getDescription() {
        // Null until initialize has run.
        return message;
    }

    @Override
    public void initialize(String fieldName, SourceType annotation) {
        message = ValidationMessages.notEmptyMessage(annotation, fieldName);
    }

    @Override
    public boolean isValid(int[] values) {
        // Null passes; only a zero-length array such as new int[0] fails.
        if (values == null) {
            return true;
        }
        return values.length > 0;
    }
}
