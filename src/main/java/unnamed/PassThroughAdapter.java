/*
 * Singleton implementing interface a whose methods all hand back a string unchanged; five return
 * their only argument.
 */
package unnamed;

import com.huawei.appgallery.thirdromadapter.a;

public class PassThroughAdapter implements a {
    private static PassThroughAdapter INSTANCE = new PassThroughAdapter();

    private PassThroughAdapter() {
    }

    public static PassThroughAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public String a(String string) {
        return string;
    }

    @Override
    public String b(String string) {
        return string;
    }

    @Override
    public String c(String string) {
        return string;
    }

    @Override
    public String d(String string) {
        return string;
    }

    /**
     * Returns the second argument and ignores the first.
     */
    @Override
    public String f(String string1, String string2) {
        return string2;
    }

    @Override
    public String e(String key) {
        return key;
    }
}
