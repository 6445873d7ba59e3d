/*
 * Shared constants for the IM API: its name, a minimum version number and an app level.
 * StatusCodeEnum pairs each status with a reason text and derives its numeric code from the
 * constant's position.
 */
package com.huawei.hms.support.api.util;

public class Constants
{
  public static final String API_NAME = "HuaweiIm.API";
  public static final int HMS_APK_VERSION_MIN = 50200300;
  public static final int IM_APP_LEVEL_COMMON = 1;
  public static final int SNS_SDK_VERSION_CODE = 50200300;

  public static enum StatusCodeEnum
  {
    // OK reports its plain ordinal instead of an offset from ERROR_BASE
    OK("")
    {
      @Override
      public int getCode() {
        return ordinal();
      }
    },
    HWID_UNLOGIN("hwid is not login. "),
    INVALID_PARAM("invalid param. "),
    FAILED_MODULE_NOT_REGISTER("module not register to server"),
    INVALID_CONNECTION_CALLBACK("not set connection callback"),
    INVALID_MESSAGE_CALLBACK("not set message callback"),
    SQL_EXCEPTION("SQL execute exception. ");

    public static final int ERROR_BASE = 907134000;

    private int code;

    private String reason = "";

    private StatusCodeEnum(String reason)
    {
      this.reason = reason;
    }

    /**
     * The code comes from ordinal, so reordering or inserting constants changes every code after
     * that point. For example, INVALID_PARAM has ordinal 2 and gets 907134000 + 2 = 907134002.
     */
    public int getCode()
    {
      return 907134000 + ordinal();
    }

    /**
     * Reason texts are fixed at declaration. OK has an empty reason.
     */
    public String getReason() {
      return this.reason;
    }
  }

  public static class UiIntentType
  {
    public static final int UI_GROUP_GROUP = 1;
    public static final int UI_SINGLE_CHAT = 0;
  }
}
