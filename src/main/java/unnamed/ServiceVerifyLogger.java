/*
 * One shared instance; the private constructor passes the tag "ServiceVerifyKit" and the value 1
 * to the adaptor.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * 日志打印类
 */
public class ServiceVerifyLogger extends LogAdaptor {

    public static final ServiceVerifyLogger instance = new ServiceVerifyLogger();

    private ServiceVerifyLogger() {
        super("ServiceVerifyKit", 1);
    }
}
