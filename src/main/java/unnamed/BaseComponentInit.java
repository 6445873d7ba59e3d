package unnamed;

/**
 * The home business component's init task list.
 */
public class BaseComponentInit extends TaskList {
    public BaseComponentInit(int priority) {
        this.priority = priority;
        setName("BusinessComponent:Home");
        setDependencies(null);
        add(new InitTaskInfo("unnamed.AesMigrationInit", 0, 3, "", "BusinessComponent:Home:AESInit", "BaseComponent:UtilsKit:RouterInit", "AESUtils generateEncryptSegmentKey", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.LogConfigInitializer", 0, 1, "", "BusinessComponent:Home:AppLogApiInit", "", "AppLogApi初始化", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.RestClientInit", 0, 5, "", "BusinessComponent:Home:RestClientInit", "", "RestClientGlobalInstance", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.JsModuleInitTask", 0, 10, "", "BusinessComponent:Home:HmcInit", "", "HmcModule", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.CountryCodeInit", 0, 30, "", "BusinessComponent:Home:HiAnalyticsInit", "", "HiAnalytics", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.MyCenterApplication", 0, 100, "", "BusinessComponent:Home:ActivityLifecycleCallbackInit", "", "Activity生命周期回调监听", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.WebViewSuffixInitializer", 0, 200, "", "BusinessComponent:Home:WebViewInit", "", "WebView setDataDirectorySuffix", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.AppInitTask", 0, 500, "", "BusinessComponent:Home:SafetyDetectInit", "", "风控SDK初始化", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.WebViewDebugInit", 0, 500, "", "BusinessComponent:Home:WebViewDebugInit", "", "WebView setWebContentsDebuggingEnabled", "true", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.LanguagePluginInit", 0, 600, "", "BusinessComponent:Home:LanguagePluginInit", "", "语言瘦身插件", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.GuideInitTask", 1, 800, "", "BusinessComponent:Home:CrashHandlerInit", "", "Crash Handler", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.SecurityDetectInit", 0, 1000, "", "BusinessComponent:Home:SecurityDetectInit", "", "SecurityDetectInit", "false", "BusinessComponent:Home"));
        add(new InitTaskInfo("unnamed.BundleInit", 0, 1000, "", "BusinessComponent:Home:BundleInit", "", "BundleInit", "false", "BusinessComponent:Home"));
    }
}
