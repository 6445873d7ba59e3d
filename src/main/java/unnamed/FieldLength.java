/*
 * Field annotation, kept at runtime and marked as a Constraint, that gives min and max bounds (0
 * and Integer.MAX_VALUE by default) and a message that is empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Constraint
public @interface FieldLength {

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    String message() default "";
}
