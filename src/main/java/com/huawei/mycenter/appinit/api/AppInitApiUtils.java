/*
 * Helpers for app startup that tell whether the current process is the main one and format a
 * startup timing report. The report walks the init logs in order, printing a module description
 * each time a log's extra value changes, then each log's details, and ends with the summed
 * duration.
 */
package com.huawei.mycenter.appinit.api;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Locale;

import unnamed.InitTask;
import unnamed.AppInitItem;
import unnamed.AppInitUtils;

public final class AppInitApiUtils
{
	static String getCurrentProcessName()
	{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			return Application.getProcessName();
		}
        else
		{
			// Below Android P the package name is returned instead, so isMainProcess then reports
			// true in every process.
			Log.e("MCenter_AppInitApiUtils", "getProcessName, error SDK_INT < 9.0, return default main process");
			return AppInitManager.getInstance().getApplication().getPackageName();
		}
	}

	/**
	 * 判断当前是否是主进程
	 *
	 * @return 如果是返回true
	 */
	public static boolean isMainProcess()
	{
		Context context = AppInitManager.getInstance().getApplication();
		String packageName = context.getPackageName();
		return TextUtils.equals(packageName, getCurrentProcessName());
	}

	public static String buildInitOrderReport(List<InitTask> list, List<AppInitItem> logs)
	{
		StringBuilder sb = new StringBuilder("初始化顺序为：\n");
		AppInitItem lastLog = null;
		int totalDuration = 0;
		for (AppInitItem log : logs)
		{
			if (lastLog == null || !AppInitUtils.isEqual(lastLog.extra, log.extra))
			{
				sb.append(findModuleDescription(list, log.extra)).append("\n");
			}
			sb.append(log.toDetailString()).append("\n");
			totalDuration += log.durationMs;
			lastLog = log;
		}
		sb.append("\n").append(String.format(Locale.ROOT, "所有模块的初始化耗时：%sms", totalDuration));
		return sb.toString();
	}

	private static String findModuleDescription(List<InitTask> list, String name)
	{
		for (InitTask initTask : list)
		{
			if (AppInitUtils.isEqual(initTask.name, name))
			{
				return initTask.describeWithTime();
			}
		}

		// When no task has a matching name, the header line is left empty.
		return "";
	}
}
