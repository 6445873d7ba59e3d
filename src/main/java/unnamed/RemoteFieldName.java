package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name a field has in the server's JSON, and whether it is written out at all.
 * Read by {@link com.huawei.mycenter.util.JsonUtil}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface RemoteFieldName {
    String name() default "";

    boolean serialize() default true;
}
