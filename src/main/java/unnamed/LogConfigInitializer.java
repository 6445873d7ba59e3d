/*
 * Builds a LeveledLog configuration and applies it with the application provided by SimpleAppInit;
 * isEnabled returns true unconditionally.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * 描述：App日志初始化器
 */
public class LogConfigInitializer extends SimpleAppInit {
    @Override
    public void execute() {
        LeveledLog.LogConfig config = new LeveledLog.LogConfig();
        // The two compared literals differ, so only the else branch runs and the category is 1.
        // The file path, the 5,242,880 value and the 30 MB, three-file system log setup are not
        // reached.
        if (TextUtils.equals("product", "beta")) {
            String path = application.getFilesDir() + "/mycenter/log/app";

            config.setCategory(0);

            config.setMessage(path);
            config.setTaskId(5 * 1024 * 1024);

            ReplyCacheManager.SystemLogConfigBuilder builder = new ReplyCacheManager.SystemLogConfigBuilder();
            builder.setLogDir("/mycenter/log/crowdtest/system");
            builder.setFileName("system_log");
            builder.setMaxSize(30L * 1024 * 1024);
            builder.setFileCount(3);
            ReplyCacheManager.getInstance().configure(builder);
        } else {
            config.setCategory(1);
        }
        LeveledLog.applyConfig(application, config);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
