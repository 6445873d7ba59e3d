/*
 * Holds a description string built by ValidationMessages from the given message and value, and
 * getDescription returns it as is.
 */
package unnamed;

/**
 * 命名值持有者
 */
public class NamedValueHolder implements AnnotationValidator<FieldMessage, Object[]> {
    private String value;

    @Override
    public String getDescription() {
        return this.value;
    }

    @Override
    public void setValue(String value, FieldMessage fieldMessage) {
        this.value = ValidationMessages.getMessage(fieldMessage, value);
    }

    @Override
    public boolean isEmpty(Object[] values) {
        if (values == null) {
            return true;
        }
        return values.length > 0;
    }
}
