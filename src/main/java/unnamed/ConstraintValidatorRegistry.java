/*
 * Maps each constraint annotation type to a ConverterRegistry that holds the validator classes
 * able to check it, and reports which validator class fits a given annotation and element type.
 * The static initializer fills the ConcurrentHashMap, and nothing shown writes to it afterwards.
 * findValidator first finds the annotation's registry, then asks that registry for the class
 * matching the element type, and turns a missing match into a ValidationException.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConstraintValidatorRegistry {
    private static final Map<Class<? extends Annotation>, ConverterLookup<?>> VALIDATORS = new ConcurrentHashMap<>();

    static {
        VALIDATORS.put(FieldNotNull.class,
                new ConverterRegistry<>(
                        NotNullValidator.class));
        // SourceType lists the most classes. Each class checks one kind of value; for example,
        // MapNotEmptyValidator takes Map values.
        VALIDATORS.put(SourceType.class,
                new ConverterRegistry<>(
                        NotBlankValidator.class, NotEmptyValidator.class, MapNotEmptyValidator.class,
                        ValueBinder.class, NotEmptyArrayValidator.class, NotEmptyCollectionValidator.class,
                        StringDoubleArrayConverter.class,
                        NotEmptyStringValidator.class, NotEmptyIntArrayValidator.class,
                        ResolvedTextHolder.class, ShortArrayValue.class, NamedValueHolder.class));
        VALIDATORS.put(InArrayAnnotation.class,
                new ConverterRegistry<>(InArrayValidator.class, IntArrayValidator.class, InArrayValidator2.class, ShortIntArrayValidator.class));
        VALIDATORS.put(FieldLength.class,
                new ConverterRegistry<>(MinLengthValidator.class, MaxLengthValidator.class,
                        LengthValidator.class, LengthValidator2.class, ByteArrayLengthValidator.class,
                        LengthRangeMatcher.class, ArrayLengthValidator.class, ArrayLengthValidator3.class,
                        LengthArrayValidator.class, LongArrayLengthValidator.class, ArrayRangeValidator.class,
                        ArrayRangeValidator2.class));
        VALIDATORS.put(NotNullAnnotation.class,
                new ConverterRegistry<>(NotNullAnnotationValidator.class));
        VALIDATORS.put(MinAnnotation.class,
                new ConverterRegistry<>(RangeChecker.class, RangeChecker2.class));
        VALIDATORS.put(MaxAnnotation.class,
                new ConverterRegistry<>(MaxValueValidator.class, MaxValueValidator2.class));
        VALIDATORS.put(RangeRule.class,
                new ConverterRegistry<>(IntRangeValidator.class));
        VALIDATORS.put(NotEmptyAnnotation.class,
                new ConverterRegistry<>(RangeValidator.class));
        VALIDATORS.put(FieldRange.class,
                new ConverterRegistry<>(FieldRangeValidator.class));
        VALIDATORS.put(FieldDescription.class,
                new ConverterRegistry<>(FieldDescValidator.class));
        VALIDATORS.put(FieldRegex.class,
                new ConverterRegistry<>(FieldRegexValidator.class));
    }

    public static <A extends Annotation> Class<? extends AnnotationValidator<A, ?>> findValidator(final Class<A> annotationClass,
                                                                                                  Class<?> elementClass) throws ValidationException {
        // The unchecked cast relies on each registry having been built for its own key annotation.
        // annotationClass must be one of the keys registered above: for any other annotation, get
        // returns null and the next line throws NullPointerException rather than
        // ValidationException.
        final ConverterLookup<A> lookup = (ConverterLookup<A>) VALIDATORS.get(annotationClass);
        final Class<? extends AnnotationValidator<A, ?>> target = lookup.getConverter(elementClass);
        // The message names both simple class names, for example "unsupported target class:Foo for
        // constraint:FieldRegex", so the pair that had no validator can be traced.
        if (target == null) {
            throw new ValidationException("unsupported target class:" + elementClass.getSimpleName() + " for constraint:" + annotationClass.getSimpleName());
        }
        return target;
    }
}
