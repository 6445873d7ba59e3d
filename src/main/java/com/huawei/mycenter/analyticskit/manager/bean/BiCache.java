/*
 * Collects analytics event records, each an insertion-ordered string map, in one list kept in the
 * order they were added.
 */
package com.huawei.mycenter.analyticskit.manager.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BiCache
{
	private List<LinkedHashMap<String, String>> eventDataMap = new ArrayList<>();

	public void add(LinkedHashMap<String, String> map)
	{
		eventDataMap.add(map);
	}

	public void addAll(List<LinkedHashMap<String, String>> list)
	{
		eventDataMap.addAll(list);
	}

	public void clear()
	{
		eventDataMap.clear();
	}

	public List<LinkedHashMap<String, String>> getEventDataMap()
	{
		// Returns the live list, not a copy, so changes made by callers and later clear() calls
		// show through.
		return eventDataMap;
	}

	public boolean isEmpty()
	{
		return eventDataMap.isEmpty();
	}

	public int size()
	{
		return eventDataMap.size();
	}
}
