/*
 * Field annotation, kept at runtime so reflection can read it, holding an optional message that
 * defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@MessageMarker
public @interface FieldMessage {
  String message() default "";
}
