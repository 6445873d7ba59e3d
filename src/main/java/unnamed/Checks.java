/*
 * Static argument guards that throw ErrorCodeException when a value is missing, so a caller
 * validates an input in one call.
 */
package unnamed;

import android.text.TextUtils;

public class Checks {
    public static final int ERR_INVALID_PARAM = 10100;

    /**
     * Null and empty strings both fail, and the thrown message is the shared invalid-parameter
     * text with ":for String" appended.
     */
    public static void checkNotEmpty(String paramName, String param) {
        if (TextUtils.isEmpty(param)) {
            throw new ErrorCodeException(ERR_INVALID_PARAM,
                    ErrorMessages.getMessage(ERR_INVALID_PARAM) + ":for String");
        }
    }

    /**
     * The caller picks both the error code and the message, and only null fails.
     */
    public static void checkNotNull(String paramName, Object param, int errCode, String errMsg) {
        if (param == null) {
            throw new ErrorCodeException(errCode, errMsg);
        }
    }

    /**
     * The message names the class that was passed, not the parameter.
     */
    public static void checkNotNullWithClass(String paramName, Object param, Class clazz) {
        if (param == null) {
            throw new ErrorCodeException(ERR_INVALID_PARAM,
                    ErrorMessages.getMessage(ERR_INVALID_PARAM) + ":for object name is "
                            + clazz);
        }
    }
}
