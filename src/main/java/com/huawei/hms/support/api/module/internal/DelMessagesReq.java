/*
 * Request entity naming the messages to delete by a numeric type and a list of ids. Unlike its
 * siblings, it builds its JSON by hand in getJSONObject, and getJsonString reuses that.
 */
package com.huawei.hms.support.api.module.internal;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.support.log.HMSLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DelMessagesReq
  implements IMessageEntity
{
  private static final String TAG = "DelMessagesReq";

  @Packed
  private ArrayList<Long> ids;

  @Packed
  private int type;

  public DelMessagesReq()
  {
  }

  public DelMessagesReq(int type, ArrayList<Long> ids) {
    this.type = type;
    this.ids = ids;
  }

  public ArrayList<Long> getIds()
  {
    return this.ids;
  }

  public JSONObject getJSONObject()
  {
    // "type" goes in through the map constructor, so only the ids array needs the put that can
    // throw.
    Map map = new HashMap();
    map.put("type", Integer.valueOf(this.type));
    JSONObject jsonObject = new JSONObject(map);
    JSONArray idArray = new JSONArray(this.ids);
    try {
      // If this put fails, the error is logged and the object is still returned, holding "type"
      // but no "ids" key.
      jsonObject.put("ids", idArray);
    } catch (JSONException e) {
      HMSLog.e("DelMessagesReq", "DelMessagesReq to JSONObject is failed. ");
    }
    return jsonObject;
  }

  public String getJsonString()
  {
    // A new JSONObject is built on every call, so later setIds or setType calls show up in the
    // next string.
    return getJSONObject().toString();
  }

  public int getType()
  {
    return this.type;
  }

  public void setIds(ArrayList<Long> ids)
  {
    this.ids = ids;
  }

  public void setType(int type)
  {
    this.type = type;
  }
}
