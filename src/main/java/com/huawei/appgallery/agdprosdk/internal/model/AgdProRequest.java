/*
 * Describes one request as a set of string and int fields: Builder collects values in mutable
 * public fields, build copies them into AgdProRequest's final fields, and toJsonObject turns the
 * request into a JSONObject. toJsonObject adds the channelId it reads from AppContextHolder and
 * parses bgContext as a nested object. The first result is kept in cachedJson, and every later
 * call returns it.
 */
package com.huawei.appgallery.agdprosdk.internal.model;

import android.text.TextUtils;

import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.AgdProLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AgdProRequest
{
  public static final int REPORT_DISABLE = 0;

  public static final int REPORT_ENABLE = 1;

  public final String bgContext;

  public final String cardId;

  /**
   * Set by the first toJsonObject call and never cleared, so later changes to
   * AppContextHolder.channelId do not reach the returned JSON.
   */
  public JSONObject cachedJson;

  public final String contextIntent;

  public final String downloadParams;

  public final String installType;

  public final String referrer;

  /**
   * Holds REPORT_ENABLE unless the builder set a different value.
   */
  public final int reportLog;

  public final String userProfile;

  public final int ver;

  private AgdProRequest(Builder builder)
  {
    this.cardId = builder.cardId;
    this.referrer = builder.referrer;
    this.bgContext = builder.bgContext;
    this.reportLog = builder.reportLog;
    this.userProfile = builder.userProfile;
    this.downloadParams = builder.downloadParams;
    this.installType = builder.installType;
    this.ver = builder.ver;
    this.contextIntent = builder.contextIntent;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public String getBgContext()
  {
    return bgContext;
  }

  public String getCardId()
  {
    return cardId;
  }

  public String getContextIntent()
  {
    return contextIntent;
  }

  public String getDownloadParams()
  {
    return downloadParams;
  }

  public String getInstallType()
  {
    return installType;
  }

  public String getReferrer()
  {
    return referrer;
  }

  public int getReportLog()
  {
    return reportLog;
  }

  public String getUserProfile()
  {
    return userProfile;
  }

  public int getVer()
  {
    return ver;
  }

  public JSONObject toJsonObject()
  {
    // A cached object is returned as is, even if it was only partly filled because of an
    // exception.
    if (cachedJson != null)
    {
      return cachedJson;
    }
    // downloadParams is held by the request but is not written into this object.
    JSONObject adInfo = new JSONObject();
    try
    {
      adInfo.put("cardId", cardId);
      adInfo.put("referrer", referrer);
      adInfo.put("userProfile", userProfile);
      adInfo.put("ver", ver);
      adInfo.put("reportLog", reportLog);
      adInfo.put("installType", installType);
      adInfo.put("channelId", AppContextHolder.channelId);
      adInfo.put("contextIntent", contextIntent);
      // A null or empty bgContext leaves the key out. Any other value must be JSON object text, or
      // new JSONObject throws.
      if (!TextUtils.isEmpty(bgContext))
      {
        adInfo.put("bgContext", new JSONObject(bgContext));
      }
    }
    catch (JSONException exc)
    {
      // On an exception the keys put before it stay in place, for example every key except
      // bgContext when only bgContext fails to parse.
      AgdProLog.error("AgdProRequest", "toJsonString: JSONException");
    }

    // The object is cached whether or not an exception occurred.
    cachedJson = adInfo;
    return adInfo;
  }

  public static final class Builder
  {
    public String bgContext;

    public String cardId;

    public String contextIntent;

    public String downloadParams;

    public String installType;

    public String referrer;

    /**
     * A builder that never calls reportLog gives a request with REPORT_ENABLE.
     */
    public int reportLog = REPORT_ENABLE;

    public String userProfile;

    public int ver = 0;

    public Builder bgContext(String bgContext)
    {
      this.bgContext = bgContext;
      return this;
    }

    /**
     * Takes the builder's current values, so changing the builder afterwards does not change a
     * request that was already built.
     */
    public AgdProRequest build()
    {
      return new AgdProRequest(this);
    }

    public Builder cardId(String cardId)
    {
      this.cardId = cardId;
      return this;
    }

    public Builder contextIntent(String contextIntent)
    {
      this.contextIntent = contextIntent;
      return this;
    }

    public Builder downloadParams(String downloadParams)
    {
      this.downloadParams = downloadParams;
      return this;
    }

    public Builder installType(String installType)
    {
      this.installType = installType;
      return this;
    }

    public Builder referrer(String referrer)
    {
      this.referrer = referrer;
      return this;
    }

    public Builder reportLog(int reportLog)
    {
      this.reportLog = reportLog;
      return this;
    }

    public Builder userProfile(String userProfile)
    {
      this.userProfile = userProfile;
      return this;
    }

    public Builder ver(int ver)
    {
      this.ver = ver;
      return this;
    }
  }
}
