/*
 * Runs the app's start-up initializers in a fixed sequence on a process-wide singleton. init
 * stores the Application and listener, registers component listeners and the built-in item list,
 * and may replace that list with one sorted from the listener's extras. An AppInitProcessor then
 * dispatches onCreate to the items, and the result is reported back. Later Application callbacks
 * (configuration, memory, terminate) are timed and forwarded to the same processor, so they must
 * only arrive after init. The initialized flag set here also switches AppInitLogger's gated output
 * on and off.
 */
package com.huawei.mycenter.appinit.api;

import unnamed.MyCenterLog;

import android.app.Application;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppInitListener;
import unnamed.AppInitTask;
import unnamed.AppCreateInitializer;
import unnamed.AppLifecycleCallbacks;
import unnamed.AppLog;
import unnamed.AesMigrationInit;
import unnamed.ApplicationManagerInit;
import unnamed.BadgeInitTaskList;
import unnamed.BundleInit;
import unnamed.ClearExpireBadgeInit;
import unnamed.CommonKernelModule;
import unnamed.CountryCodeInit;
import unnamed.BaseComponentInit;
import unnamed.DevicePreferenceKeysInit;
import unnamed.DeviceKitComponent;
import unnamed.GuideInitTask;
import unnamed.InitTask;
import unnamed.JsModuleInitTask;
import unnamed.LanguagePluginInit;
import unnamed.LogConfigInitializer;
import unnamed.AppInitItem;
import unnamed.MyCenterApplication;
import unnamed.RestClientInit;
import unnamed.RouterDebugInit;
import unnamed.RouterInit;
import unnamed.SecurityDetectInit;
import unnamed.AppInitUtils;
import unnamed.UtilsKitComponent;
import unnamed.WebViewDebugInit;
import unnamed.WebViewSuffixInitializer;

/**
 * 任务管理类
 */
public final class AppInitManager {
    private Application application;
    private AppInitListener config;
    /**
     * Component listeners filled by registerListeners; they feed the sort in initItems, and a copy
     * is handed to onInitFinished.
     */
    private List<InitTask> listeners = new ArrayList<>();
    /**
     * Starts as the built-in list from registerAppInits and is replaced by the sorted list when
     * init extras exist; whichever list is current when initItems ends is the one the processor
     * runs.
     */
    private List<AppInitItem> appInitItems = new ArrayList<>();
    private boolean sortEnabled = true;
    /**
     * False until init runs, so AppInitLogger's gated methods print nothing before that point.
     */
    private boolean initialized;
    /**
     * Created at the end of initItems; the forwarding methods below dereference it, so calling
     * them before init throws NullPointerException.
     */
    private AppInitProcessor processor;
    private boolean mainProcess = true;
    private String processName = "";

    /**
     * Private so the only instance is the one held by InstanceHolder.
     */
    private AppInitManager() {
    }

    public static AppInitManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

     /**
     *   任务注册
     */
    private void registerAppInits() {
        // Items are appended in this order. Only ApplicationManagerInit and AesMigrationInit pass
        // a non-empty sixth argument, and it is the same string RouterInit gives as its fifth.
        // Each initializer object is built here with new, after init has stored the Application,
        // so constructors that read getApplication, as SimpleAppInit's does, see the stored value.
        appInitItems.add(new AppInitItem(new ApplicationManagerInit(), 1, 1,
                "", "McKernel:common:ApplicationManagerInit", "BaseComponent:UtilsKit:RouterInit",
                "Application Manager", "false", "McKernel:common"));
        appInitItems.add(new AppInitItem(new AesMigrationInit(), 0, 3,
                "", "BusinessComponent:Home:AESInit", "BaseComponent:UtilsKit:RouterInit",
                "AESUtils generateEncryptSegmentKey", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new RouterInit(), 0, 1,
                "", "BaseComponent:UtilsKit:RouterInit", "",
                "路由框架初始化", "false", "BaseComponent:UtilsKit"));
        appInitItems.add(new AppInitItem(new RouterDebugInit(), 0, 10,
                "", "BaseComponent:UtilsKit:RouterDebugInit", "",
                "路由框架调试初始化", "true", "BaseComponent:UtilsKit"));
        appInitItems.add(new AppInitItem(new DevicePreferenceKeysInit(), 0, 20,
                "", "BaseComponent:DeviceKit:DevicePreferenceKeysInit", "",
                "设备属性", "false", "BaseComponent:DeviceKit"));
        appInitItems.add(new AppInitItem(new AppCreateInitializer(), 0, 100,
                "", "BaseComponent:DeviceKit:DisplayInit", "",
                "显示工具类初始化", "false", "BaseComponent:DeviceKit"));
        appInitItems.add(new AppInitItem(new ClearExpireBadgeInit(), 0, 20,
                "", "McKernel:badge:BadgeInit", "",
                "Clear Expire Badge", "false", "McKernel:badge"));
        appInitItems.add(new AppInitItem(new LogConfigInitializer(), 0, 1,
                "", "BusinessComponent:Home:AppLogApiInit", "",
                "AppLogApi初始化", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new RestClientInit(), 0, 5,
                "", "BusinessComponent:Home:RestClientInit", "",
                "RestClientGlobalInstance", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new JsModuleInitTask(), 0, 10,
                "", "BusinessComponent:Home:HmcInit", "",
                "HmcModule", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new CountryCodeInit(), 0, 30,
                "", "BusinessComponent:Home:HiAnalyticsInit", "",
                "HiAnalytics", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new MyCenterApplication(), 0, 100,
                "", "BusinessComponent:Home:ActivityLifecycleCallbackInit", "",
                "Activity生命周期回调监听", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new WebViewSuffixInitializer(), 0, 200,
                "", "BusinessComponent:Home:WebViewInit", "",
                "WebView setDataDirectorySuffix", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new AppInitTask(), 0, 500,
                "", "BusinessComponent:Home:SafetyDetectInit", "",
                "风控SDK初始化", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new WebViewDebugInit(), 0, 500,
                "", "BusinessComponent:Home:WebViewDebugInit", "",
                "WebView setWebContentsDebuggingEnabled", "true", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new LanguagePluginInit(), 0, 600,
                "", "BusinessComponent:Home:LanguagePluginInit", "",
                "语言瘦身插件", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new GuideInitTask(), 1, 800,
                "", "BusinessComponent:Home:CrashHandlerInit", "",
                "Crash Handler", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new SecurityDetectInit(), 0, 1000,
                "", "BusinessComponent:Home:SecurityDetectInit", "",
                "SecurityDetectInit", "false", "BusinessComponent:Home"));
        appInitItems.add(new AppInitItem(new BundleInit(), 0, 1000,
                "", "BusinessComponent:Home:BundleInit", "",
                "BundleInit", "false", "BusinessComponent:Home"));
    }

    /**
     *  注册组件listener
     */
    private void registerListeners() {
        // sortEnabled is set to true here, before initItems passes it to the sort.
        sortEnabled = true;
        listeners.add(new UtilsKitComponent(1));
        listeners.add(new BaseComponentInit(2));
        listeners.add(new CommonKernelModule(4));
        listeners.add(new BadgeInitTaskList(5));
        listeners.add(new DeviceKitComponent(6));
    }

    private void initItems() {
        // Extras decide the path. If they are null or empty, the built-in list is kept in
        // registration order and each item is left as constructed. Otherwise sortItems builds a
        // new list from the listeners and extras, and the built-in list, which that call is not
        // given, is dropped.
        Map<String, String> tempMap = this.config.getInitExtras();
        if (tempMap != null && !tempMap.isEmpty()) {
            // 初始化顺序排序
            appInitItems = AppInitUtils.sortItems(sortEnabled,
            listeners, tempMap, new StringBuilder());

            // Each sorted item's owner is created by reflection from its className, which needs an
            // accessible no-arg constructor and a class implementing AppLifecycleCallbacks. A
            // missing class, a failing constructor or a wrong type is logged, that item keeps
            // whatever owner it already had, and the loop moves on.
            for (AppInitItem appInitItem : appInitItems) {
                try {
                    appInitItem.owner = (AppLifecycleCallbacks) Class.forName(appInitItem.className).newInstance();
                } catch (Exception e) {
                    AppLog.error("exception of runnable in process of init " +
                            "Class.forName(appInitItem.appInitClassName).newInstance()");
                }
            }
        }
        // Built in both branches, so the processor exists even when no extras were supplied.
        processor = new AppInitProcessor(appInitItems);
    }

    private void dispatchOnCreate() {
        processor.dispatchOnCreate();
    }

    private void performCreate(){
        // onInitFinished receives fresh ArrayList copies, so the callback cannot add or remove
        // entries in the manager's own lists, though the item and listener objects inside are
        // shared.
        AppInitUtils.runTimed("总的 onCreate ", () -> dispatchOnCreate());
        this.config.onInitFinished(new ArrayList<>(listeners), new ArrayList<>(appInitItems));
    }
        
    public Application getApplication(){
        return application;
    }

    /**
     * 初始化核心代码
     *
     * @param application App 壳工程 Application 传递
     * @param config      初始化配置项
     */
    public void init(@NonNull Application application, @NonNull AppInitListener config) {
        // Order matters. The application and config are set before anything reads them.
        // onInitStart learns the process before shouldSkipInit is asked. The flag and the logger
        // are in place before items are built and run, so their logging follows the flag.
        this.application = application;
        this.config = config;
        this.mainProcess = AppInitApiUtils.isMainProcess();
        this.processName = AppInitApiUtils.getCurrentProcessName();

        this.config.onInitStart(this.mainProcess, this.processName);
        this.initialized = !this.config.shouldSkipInit();

        // init core logger
        AppLog.logger = new AppInitLogger();

        // Listeners must be registered before initItems, which passes them to the sort.
        registerListeners();
        registerAppInits();

        // 排序并实例化初始化项
        AppInitUtils.runTimed("initSort ", ()->this.initItems());

        // 事件回调
        performCreate();
    }

    /**
     * Reflects !config.shouldSkipInit() and gates all AppInitLogger output except logErrorAlways.
     */
    public boolean getInitialized() {
        return this.initialized;
    }

    /**
     * Each forwarder wraps its processor call in runTimed under its own label; the anonymous
     * Runnable captures the effectively final parameter.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        AppInitUtils.runTimed("总的 onConfigurationChanged ", new Runnable() {
            @Override
            public void run() {
                processor.onConfigurationChanged(newConfig);
            }
        });
    }

    public void onLowMemory() {
        AppInitUtils.runTimed("总的 onLowMemory ", new Runnable() {
            @Override
            public void run() {
                processor.onLowMemory();
            }
        });
    }

    public void onTerminate() {
        AppInitUtils.runTimed("总的 onTerminate ", new Runnable() {
            @Override
            public void run() {
                processor.onTerminate();
            }
        });
    }

    public void onTrimMemory(int level) {
        AppInitUtils.runTimed("总的 onTrimMemory ", new Runnable() {
            @Override
            public void run() {
                processor.onTrimMemory(level);
            }
        });
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, when getInstance first touches this class, with
     * no explicit locking.
     */
    private static class InstanceHolder {
        private static final AppInitManager INSTANCE = new AppInitManager();
    }
}
