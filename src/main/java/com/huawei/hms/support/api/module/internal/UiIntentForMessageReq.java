/*
 * Request entity asking for a UI intent for a message. It is filled only through its setters,
 * since the class has no explicit constructor. getJSONObject writes type and detailAction through
 * a map and nests userInfo as its own JSON object.
 */
package com.huawei.hms.support.api.module.internal;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.support.api.module.entity.UserInfo;
import com.huawei.hms.support.log.HMSLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UiIntentForMessageReq
  implements IMessageEntity
{
  private static final String TAG = "UiIntentForMessageReq";

  @Packed
  private String detailAction;

  /**
   * Defaults to 0, the same value as Constants.UiIntentType.UI_SINGLE_CHAT. UI_GROUP_GROUP is 1.
   */
  @Packed
  private int type;

  @Packed
  private UserInfo userInfo;

  public String getDetailAction()
  {
    return this.detailAction;
  }

  public JSONObject getJSONObject()
  {
    Map map = new HashMap();
    map.put("type", Integer.valueOf(this.type));
    map.put("detailAction", this.detailAction);
    JSONObject jsonObject = new JSONObject(map);
    // The "userInfo" key is left out entirely when no UserInfo was set, rather than written as an
    // empty value.
    if (this.userInfo != null) {
      JSONObject userInfoObject = this.userInfo.toJSONObject();
      try {
        jsonObject.put("userInfo", userInfoObject);
      } catch (JSONException e) {
        // On failure only the log is written, and the object is returned with type and
        // detailAction but no userInfo.
        HMSLog.e("UiIntentForMessageReq", "UiIntentForMessageReq to JSONObject is failed. ");
      }
    }
    return jsonObject;
  }

  public String getJsonString()
  {
    return getJSONObject().toString();
  }

  public int getType()
  {
    return this.type;
  }

  public UserInfo getUserInfo()
  {
    return this.userInfo;
  }

  public void setDetailAction(String detailAction)
  {
    this.detailAction = detailAction;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public void setUserInfo(UserInfo userInfo)
  {
    this.userInfo = userInfo;
  }
}
