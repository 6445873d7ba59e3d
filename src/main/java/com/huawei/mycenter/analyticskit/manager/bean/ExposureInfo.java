/*
 * Mutable record of one exposure event: the event, page and related-item identifiers plus the
 * related type, app order and exposure type. The int fields start at -1 and the strings at null,
 * so a getter returning -1 or null means that field was never set. The fields are package-private,
 * so code in the same package can write them without the setters.
 */
package com.huawei.mycenter.analyticskit.manager.bean;

public class ExposureInfo
{
	String eventId;

	String pageId;

	String pageName;

	int relatedType = -1;

	String relatedId;

	String relatedName;

	int appOrder = -1;

	int exposureType = -1;

	public int getAppOrder()
	{
		return appOrder;
	}

	public String getEventId()
	{
		return eventId;
	}

	public int getExposureType()
	{
		return exposureType;
	}

	public String getPageId()
	{
		return pageId;
	}

	public String getPageName()
	{
		return pageName;
	}

	public String getRelatedId()
	{
		return relatedId;
	}

	public String getRelatedName()
	{
		return relatedName;
	}

	public int getRelatedType()
	{
		return relatedType;
	}

	public void setAppOrder(int appOrder)
	{
		this.appOrder = appOrder;
	}

	public void setEventId(String eventId)
	{
		this.eventId = eventId;
	}

	public void setExposureType(int exposureType)
	{
		this.exposureType = exposureType;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public void setPageName(String pageName)
	{
		this.pageName = pageName;
	}

	public void setRelatedId(String relatedId)
	{
		this.relatedId = relatedId;
	}

	public void setRelatedName(String relatedName)
	{
		this.relatedName = relatedName;
	}

	public void setRelatedType(int relatedType)
	{
		this.relatedType = relatedType;
	}
}
