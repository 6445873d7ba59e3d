package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * Stand-in for the flexible-layout SDK's DataField, which the first commit lacks: marks a field of a card's
 * data that is filled from the card's JSON under the field's name (com.huawei.flexiblelayout.data.a).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataField {
}
