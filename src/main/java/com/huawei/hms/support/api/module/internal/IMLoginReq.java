/*
 * Login request entity holding an online-check flag, a push token and a business-check flag, all
 * marked @Packed. toJsonString serializes the whole object through JsonUtil, the same way as
 * AllConversationItemReq.
 */
package com.huawei.hms.support.api.module.internal;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.utils.JsonUtil;

public class IMLoginReq
  implements IMessageEntity
{

  @Packed
  private boolean isBusinessCheck;

  @Packed
  private boolean isCheckOnline;

  @Packed
  private String pushToken;

  public IMLoginReq()
  {
  }

  /**
   * Arguments are taken in the order online check, token, business check, which differs from the
   * field order.
   */
  public IMLoginReq(boolean isCheckOnline, String pushToken, boolean isBusinessCheck)
  {
    this.isCheckOnline = isCheckOnline;
    this.pushToken = pushToken;
    this.isBusinessCheck = isBusinessCheck;
  }

  public String getPushToken()
  {
    return this.pushToken;
  }

  public boolean isBusinessCheck()
  {
    return this.isBusinessCheck;
  }

  public boolean isCheckOnline()
  {
    return this.isCheckOnline;
  }

  public void setBusinessCheck(boolean isBusinessCheck)
  {
    this.isBusinessCheck = isBusinessCheck;
  }

  public void setCheckOnline(boolean isCheckOnline)
  {
    this.isCheckOnline = isCheckOnline;
  }

  public void setPushToken(String pushToken)
  {
    this.pushToken = pushToken;
  }

  public String toJsonString()
  {
    return JsonUtil.createJsonString(this);
  }
}
