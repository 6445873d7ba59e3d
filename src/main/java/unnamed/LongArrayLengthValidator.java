package unnamed;

public class LongArrayLengthValidator implements AnnotationValidator<FieldLength, long[]> {
    /**
     * The min length of the array
     */
    private int minLength;

    /**
     * The max length of the array
     */
    private int maxLength;

    /**
     * Description for this validator when a exception fails
     */
    private String description;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(final String model, final FieldLength annotation) throws ModelException {
        RangeValidator.validate(annotation);
        minLength = annotation.min();
        maxLength = annotation.max();
        description = ValidationMessages.lengthMessage(annotation, model);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate(final long[] value) {
        // A null array passes; only present arrays are length-checked.
        if (value == null) {
            return true;
        }

        int size = value.length;
        // Both bounds are inclusive: with min 2 and max 4, lengths 2, 3 and 4 pass.
        if (size < minLength || size > maxLength) {
            return false;
        }
        return true;
    }
}
