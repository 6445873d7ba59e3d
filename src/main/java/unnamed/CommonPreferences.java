package unnamed;

import android.content.Context;

/**
 * sharedPreferences存储类。
 */
public class CommonPreferences extends PreferenceWrapper {
    /**
     * 唯一实例。
     */
    private static volatile CommonPreferences instance;

    /**
     * 用于加锁。
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * The preferences are opened once, here, and getInstance guarantees a single instance.
     */
    private CommonPreferences() {
        initPreferences();
    }

    /**
     * 获取 CommonPreferences 实例。
     *
     * @return CommonPreferences
     */
    public static CommonPreferences getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CommonPreferences();
                }
            }
        }
        return instance;
    }

    private void initPreferences() {
        // This needs AppContext to hold a context before the first getInstance call.
        preferences = AppContext.getContext().getSharedPreferences("common_regular_sp", Context.MODE_PRIVATE);
    }
}
