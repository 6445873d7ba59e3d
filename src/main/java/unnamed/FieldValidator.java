/*
 * Validates one reflected field of an object against the constraint annotations on that field. The
 * constructor scans the field's annotations once. Each annotation meta-annotated with Constraint
 * becomes a ConstraintMetaData under a className.fieldName path, except Valid, which sets up a
 * NestedValidator for the field's declared type instead. validate reads the field's current value
 * from the given object, runs every collected constraint on it, and then runs the nested validator
 * if there is one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldValidator {
    private final List<ConstraintMetaData> validators = new ArrayList<>();
    private final String className;
    private final Field field;
    private NestedValidator nestedValidator;

    public FieldValidator(String className, Field field) throws ModelException {
        this.className = className;
        this.field = field;

        // Made accessible up front, so that field.get in validate can read private fields.
        field.setAccessible(true);

        Annotation[] annotations = field.getDeclaredAnnotations();
        for (Annotation annotation : annotations) {
            Constraint metaConstraint = annotation.annotationType().getAnnotation(Constraint.class);
            if (metaConstraint != null) {
                if (annotation.annotationType() == Valid.class) {
                    nestedValidator = new NestedValidator(className, field.getType());
                } else {
                    // Receives the field's declared type, not the runtime type of its value.
                    validators.add(new ConstraintMetaData(getFieldPath(), annotation, field.getType()));
                }
            }
        }
    }

    private String getFieldPath() {
        return className + "." + field.getName();
    }

    public boolean hasValidators() {
        // Lets callers skip fields that carry no constraint and no Valid marker.
        return validators.size() > 0 || nestedValidator != null;
    }

    public <T> void validate(T obj) throws ModelException {
        try {
            Object tempObj = field.get(obj);
            for (ConstraintMetaData constraintMetaData : validators) {
                constraintMetaData.validate(tempObj);
            }
            if (nestedValidator != null) {
                nestedValidator.validate(tempObj);
            }
        } catch (IllegalAccessException e) {
            // A reflection access failure is rethrown as a ModelException with the original
            // message appended.
            throw new ModelException("field validate failed:" + e.getMessage());
        }
    }
}
