/*
 * Checks that a Map holds at least one entry. A null Map passes, which leaves nullness to a
 * separate constraint. initialize must run before getDescription, which otherwise returns null.
 */
package unnamed;

import java.util.Map;

public class MapNotEmptyValidator implements AnnotationValidator<SourceType, Map> {
    @Override
    public String getDescription() {
        return message;
    }

    @Override
    public void initialize(String propertyName, SourceType constraintAnnotation) {
        message = ValidationMessages.notEmptyMessage(constraintAnnotation, propertyName);
    }

    @Override
    public boolean isValid(Map value) {
        if (value == null) {
            return true;
        }
        int size = value.size();
        return size > 0;
    }
    private String message;
}
