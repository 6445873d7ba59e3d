/*
 * Holds shared string keys and numeric limits as compile-time constants, grouped into permission
 * identifiers, request field names and target component keys; the class carries only values and
 * has no state or behavior.
 */
package com.huawei.wearengine.common;

public class Constants {
    public static final String KEY_PERMISSION_TYPES = "permissionTypes";

    public static final String PERMISSIONS = "permissions";

    public static final String WEAR_ENGINE_PERMISSION_IDENTITY_STORE = "WearEngine_Permission_Identify_Store";

    public static final String WEAR_ENGINE_PERMISSION_IDENTITY = "WearEnginePermissionIdentity";

    /**
     * Evaluates to 30000; the L suffix makes the multiplication long arithmetic, matching the
     * field's type.
     */
    public static final long WAIT_TIME = 30L * 1000;

    public static final int ARRAY_MAX_SIZE = 65535;

    public static final int PERMISSION_MAX_NUM = 5;

    public static final String REQUEST_AUTH = "request_auth";

    public static final String REQUEST_TYPE = "request_type";

    public static final String REQUEST_HEADER = "request_header";

    public static final String REQUEST_BODY = "request_body";

    public static final String PACKAGE_NAME = "package_name";

    public static final String THIRD_PARTY_PACKAGE_NAME = "third_party_package_name";

    public static final String TARGET_JSON = "target_json";

    public static final String START_REQUEST_JSON = "start_request_json";

    public static final String TARGET_PACKAGE_NAME_KEY = "target_package_name";

    public static final String TARGET_ACTIVITY_NAME_KEY = "target_activity_name";

    /**
     * The private constructor keeps the class from being instantiated, since it only exposes
     * static values.
     */
    private Constants() {
    }
}
