/*
 * Builds validation error messages: the annotation's own message wins when it is non-empty,
 * otherwise a default naming the field and its limit is used.
 */
package unnamed;

import android.text.TextUtils;

public final class ValidationMessages {

    public static String defaultIfEmpty(String message, String defaultMessage) {
        // TextUtils.isEmpty treats both null and an empty string as missing.
        return TextUtils.isEmpty(message) ? defaultMessage : message;
    }

    public static String maxMessage(MaxAnnotation ann, String fieldName) {
        return defaultIfEmpty(ann.message(), fieldName + " must <= " + ann.value());
    }

    public static String minMessage(MinAnnotation ann, String fieldName) {
        return defaultIfEmpty(ann.message(), fieldName + " must >= " + ann.value());
    }

    public static String notEmptyMessage(FieldMessage ann, String fieldName) {
        return defaultIfEmpty(ann.message(), fieldName + " can't be empty");
    }


    public static String lengthMessage(FieldLength ann, String fieldName) {
        // With field "name", min 2 and max 8, and no custom message, this gives "name len must
        // between [2, 8]".
        return defaultIfEmpty(ann.message(), fieldName + " len must between [" + ann.min() + ", " + ann.max() + "]");
    }

}
