/*
 * Pairs one field name and constraint annotation with a validator instance, which
 * ValidatorRegistry picks by annotation type and source type. The constructor looks up the
 * validator class and instantiates it reflectively. validate then runs that validator against a
 * value. Reflection failures and failed checks both surface as ValidationException.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Data model to store the information of field-annotation-validator relation.
 *
 */
public class ConstraintMetaData {
    private final String fieldName;
    private final Annotation constraintAnnotation;
    private final AnnotationValidator validator;

    public ConstraintMetaData(
            String fieldName, Annotation constraintAnnotation, Class<?> sourceType)
            throws ValidationException {
        try {
            this.fieldName = fieldName;
            this.constraintAnnotation = constraintAnnotation;
            // The registry is keyed on the annotation's own type, not the field's declared type,
            // plus the source type passed in.
            Class<?> validatorClass =
                    ValidatorRegistry.findValidator(constraintAnnotation.annotationType(), sourceType);
            // Class.newInstance needs an accessible no-argument constructor; its access and
            // instantiation errors are wrapped below with the field name in the message.
            this.validator = (AnnotationValidator) validatorClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new ValidationException(
                    "create constraint meta data for field:" + fieldName + " failed, " + e.getMessage());
        }
    }

    // validate the target with the validator; skipped when there is no validator
    public <T> void validate(T target) throws ValidationException {

        if (validator == null) {
            return;
        }
        // The validator is re-initialized on every call, so its description always reflects this
        // field and annotation even if the instance were shared.
        validator.initialize(fieldName, constraintAnnotation);
        if (!validator.isValid(target)) {
            throw new ValidationException(validator.getDescription());
        }
    }
}
