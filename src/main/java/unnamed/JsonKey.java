package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a field, given as value or name. Read by {@link com.huawei.mycenter.util.JsonUtil}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonKey {
    String value() default "";

    String name() default "";

    /**
     * Other keys the field is read from.
     */
    String[] alternate() default {};
}
