/*
 * Validator for short arrays. setValue builds the description from the field message and the
 * validated type, and getDescription returns it.
 */
package unnamed;

public class ShortArrayValue implements
        AnnotationValidator<FieldMessage, short[]> {
    private String description;

    @Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setValue(String validatedType, FieldMessage customAnnotations) {
		// Replaces any earlier description; it stays null until this has been called.
		description = ValidationMessages.notEmptyMessage(customAnnotations,
				validatedType);
	}

	@Override
	public boolean isEmpty(short[] arrayValue) {
        if (arrayValue == null) {
            return true;
        }
		return arrayValue.length > 0;
	}
}
