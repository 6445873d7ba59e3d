/*
 * Formats log lines as "[process][thread]message" and writes them to Android Log, acting as the
 * LogSink that AppInitManager installs during init. The tag-taking debug and error methods and the
 * fixed-tag "AppInit" ones all print only while AppInitManager reports initialized. logErrorAlways
 * skips that check. The process label is worked out again on every call from AppInitApiUtils.
 */
package com.huawei.mycenter.appinit.api;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import unnamed.LogSink;

/**
 * 通过为日志模块提供的日志接口封装的日志打印接口的实现类
 */
public class AppInitLogger implements LogSink {

    /**
     * 获取进程标识
     * @return process label
     */
    private String getProcessLabel(){
        // For a secondary process the label is the part of the name from the colon on, so
        // "com.example.app:push" becomes ":push". A name with no colon, or an empty or null one,
        // is returned unchanged, and String.format prints a null as "null".
        String label;
        if(this.isMainProcess()){
            label = "主进程";
        }else{
            label = AppInitApiUtils.getCurrentProcessName();
            if(!TextUtils.isEmpty(label) && label.contains(":")){
                label = label.substring(label.indexOf(":"));
            }
        }
        return label;
    }

   @Override
    public boolean isEnabled() {
        return AppInitManager.getInstance().getInitialized();
    }

    @Override
    public void error(String message) {
        this.logError("AppInit", message);
    }

    @Override
    public void debug(String message) {
        this.logDebug("AppInit", message);
    }

    /**
     * 输出带进程和线程提示的调试日志，仅在开关打开时输出
     * @param tag log tag
     * @param message log message
     */
    public void logDebug(String tag, String message){
        if(AppInitManager.getInstance().getInitialized()){
            Log.d(tag, String.format(Locale.ROOT, "[%s][%s]%s", this.getProcessLabel(), Thread.currentThread().getName(), message));
        }
    }

        /**
     * 输出带进程和线程提示的错误日志，仅在开关打开时输出
     * @param tag log tag
     * @param message log message
     */
    public void logError(String tag, String message){
        if(AppInitManager.getInstance().getInitialized()){
            Log.e(tag, String.format(Locale.ROOT, "[%s][%s]%s", this.getProcessLabel(), Thread.currentThread().getName(), message));
        }
    }

    /**
     * check process is main process or not
     * @return true or false
     */
    public boolean isMainProcess(){
        return AppInitApiUtils.isMainProcess();
    }

    /**
     * 输出错误日志，不受开关影响。仅仅封装对应的格式
     * @param tag
     * @param message
     */
    public void logErrorAlways(String tag, String message) {
        Log.e(tag, String.format(Locale.ROOT, "[%s][%s]%s", this.getProcessLabel(), Thread.currentThread().getName(), message));
    }
}
