/*
 * Runtime-retained annotation for fields, itself marked @FieldValidation, that carries a regex
 * string readable through reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@FieldValidation
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldRegex {
    String regex() default "";
}
