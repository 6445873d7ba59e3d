/*
 * Runtime-retained type annotation naming a required target class and an optional alias that is
 * empty when omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String alias() default "";

    Class<?> uri();
}
