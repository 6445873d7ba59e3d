/*
 * Runnable that posts form data to a config URL and reports the parsed result to a
 * CheckConfigListener. run builds the headers first, then a form body from configMap, executes the
 * call synchronously on the calling thread, and turns the outcome into exactly one success or
 * failure callback when a listener is set. The response is held in a field so that the finally
 * block can close it.
 */
package com.huawei.hvi.ability.sdkdown.api;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.wisevideo.sdkdown.bean.CheckConfigInfo;
import com.huawei.hvi.ability.sdkdown.http.OKHttpManager;
import com.huawei.hvi.ability.sdkdown.interfaces.CheckConfigListener;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.CloseUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

public class CheckConfigInfoThread
  implements Runnable
{
  private static final String TAG = "APLG_CheckConfigInfoThread";
  private CheckConfigListener checkConfigListener;
  private Map<String, String> configMap;
  private Headers headers;
  private Map<String, String> mCheckRulesMap;
  private Response response;
  private String url;
  private String uuid;

  public CheckConfigInfoThread(String uuid, String url, CheckConfigListener checkConfigListener, Map<String, String> configMap, Map<String, String> mCheckRulesMap)
  {
    this.uuid = uuid;
    this.url = url;
    this.checkConfigListener = checkConfigListener;
    this.configMap = configMap;
    this.mCheckRulesMap = mCheckRulesMap;
  }

  /**
   * The two branches are alternatives: a non-empty rules map supplies every header except
   * Device-ID, while the fallback sends only Device-ID and a fixed App-ID.
   */
  private void buildHeader()
  {
    Headers.Builder headerBuilder;
    if (!ArrayUtils.isEmpty(this.mCheckRulesMap))
    {
      headerBuilder = new Headers.Builder();
      Iterator iterator = this.mCheckRulesMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        headerBuilder.add((String)entry.getKey(), (String)entry.getValue());
      }
      // Device-ID is appended after the rule entries, so a rule with the same name is kept
      // alongside it rather than replaced.
      headerBuilder.add("Device-ID", this.uuid);
    }
    else
    {
      headerBuilder = new Headers.Builder();
      headerBuilder.add("Device-ID", this.uuid);
      headerBuilder.add("App-ID", "himovie");
    }
    this.headers = headerBuilder.build();
  }

  @Override
  public void run()
  {
    OkHttpClient storeHttpClient = OKHttpManager.getStoreHttpClient();
    buildHeader();
    FormBody.Builder formBuilder = new FormBody.Builder();
    // When configMap is empty, an empty form body is still posted.
    if (!ArrayUtils.isEmpty(this.configMap))
    {
      Iterator iterator = this.configMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        formBuilder.add((String)entry.getKey(), (String)entry.getValue());
      }
    }
    FormBody formBody = formBuilder.build();
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(this.url);
    requestBuilder.post(formBody);
    requestBuilder.headers(this.headers);
    Request request = requestBuilder.build();
    try {
      // execute blocks until the server answers, so this runnable should not run on a thread that
      // must stay responsive.
      this.response = storeHttpClient.newCall(request).execute();
      int statusCode = this.response.code();
      Logger.i("APLG_CheckConfigInfoThread", "responseStatusCode: " + statusCode);
      if (this.response.isSuccessful())
      {
        // Without a listener, the body is neither read nor parsed, and the response is only
        // closed.
        if (this.checkConfigListener == null) {
          return;
        }
        String responseBody = this.response.body().string();
        List configList = JSON.parseArray(responseBody, CheckConfigInfo.class);
        // An empty parsed list is reported as success with a null map, not as a failure.
        if (ArrayUtils.isEmpty(configList)) {
          Logger.w("APLG_CheckConfigInfoThread", "config info is null");
          this.checkConfigListener.success(null);
        } else {
          HashMap configInfoMap = new HashMap();
          // Items are grouped by fileId: "player_desc" goes under that key, and every other id
          // goes under "player_sdk". If two items share a key, the later one replaces the earlier.
          for (int index = 0; index < configList.size(); index++)
            if ("player_desc".equals(((CheckConfigInfo)configList.get(index)).getFileId()))
              configInfoMap.put("player_desc", configList.get(index));
            else
              configInfoMap.put("player_sdk", configList.get(index));
          this.checkConfigListener.success(configInfoMap);
        }
        return;
      }
      Logger.e("APLG_CheckConfigInfoThread", "response is error");
      String message = this.response.message();
      if (this.checkConfigListener != null) {
        // ErrorCode.PREFIX "1" is prepended to the HTTP status, so a 404 is reported as "1404".
        this.checkConfigListener.failure("1" + String.valueOf(statusCode), message);
      }
    }
    catch (IOException e)
    {
      if (this.checkConfigListener == null) {
        return;
      }
      // Transport errors and JSON parse errors both report 9999, matching ErrorCode.UNKNOWN_ERROR,
      // and differ only in the message text.
      this.checkConfigListener.failure(String.valueOf(9999), "http client IOException");
      Logger.e("APLG_CheckConfigInfoThread", "IOException " + e);
    }
    catch (JSONException e)
    {
      if (this.checkConfigListener == null) {
        return;
      }
      this.checkConfigListener.failure(String.valueOf(9999), "JSONException");
      Logger.e("APLG_CheckConfigInfoThread", "JSONException " + e);
    }
    finally
    {
      // This runs on every exit path, including the early returns when no listener is set.
      CloseUtils.close(this.response);
    }
  }
}
