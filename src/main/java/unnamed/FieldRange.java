package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a numeric field with its allowed range.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ValidationConstraint
public @interface FieldRange {
  /** Smallest allowed value. */
  int min() default 0;
  /** Largest allowed value. */
  int max();
}
