package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a field or method an alias name, with optional alternate names.
 */
@Documented
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    /**
     * Alias name.
     */
    String value();

    /**
     * Alternate alias names.
     */
    String[] alternate() default {};
}
