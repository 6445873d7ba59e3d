package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field and carries a message for it.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@FieldMessageMarker
public @interface FieldNotNull {
    /**
     * Empty when not given; readable at runtime because of RUNTIME retention.
     */
    String message() default "";
}
