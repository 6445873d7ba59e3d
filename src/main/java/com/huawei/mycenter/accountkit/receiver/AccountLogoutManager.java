/*
 * Keeps a static list of logout observers and calls each one in registration order when
 * notifyObservers runs. Registration skips an observer already in the list by equals, so each one
 * is called once per notification.
 */
package com.huawei.mycenter.accountkit.receiver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.MyCenterLog;

public class AccountLogoutManager
{
	public interface LogoutObserver
	{
		void onLogout();
	}

	private static List<LogoutObserver> observers = new ArrayList<>();

	public static void notifyObservers()
	{
		MyCenterLog.debug("AccountLogoutManager", "observers size:" + observers.size());
		for (Iterator<LogoutObserver> iterator = observers.iterator();iterator.hasNext();)
		{
			LogoutObserver logoutObserver = iterator.next();
			// null entries are dropped while notifying
			if (logoutObserver != null)
			{
				logoutObserver.onLogout();
			}
			else
			{
				// Removing through the iterator keeps the loop's own iteration valid while the
				// list shrinks.
				iterator.remove();
			}
		}
	}

	public static void registerObserver(@NonNull LogoutObserver observer)
	{
		if (observers.contains(observer))
		{
			MyCenterLog.info("AccountLogoutManager", "observer has registered.");
			return;
		}
		observers.add(observer);
	}

	public static void unregisterObserver(@NonNull LogoutObserver observer)
	{
		// Removes the first equal entry; an observer that was never registered is ignored.
		observers.remove(observer);
	}
}
