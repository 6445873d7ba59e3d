package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * InterceptorChain 类实现 NetworkInterceptor.Chain 接口。
 * 请求拦截的包装类。当interceptor处理完请求时，会执行本类的proceed方法
 *
 */
public class InterceptorChain implements NetworkInterceptor.Chain {
    private Initializable config;
    private LocationHttpRequest request;
    private List<NetworkInterceptor> interceptors;
    private int index;
    private Connection connection;

    /**
     * 构造函数
     *
     * @param conf        配置项
     * @param r           网络请求
     * @param interps     拦截器列表
     * @param pos         位置信息
     * @param conn        链接内容
     */
    public InterceptorChain(Initializable conf, LocationHttpRequest r, List<NetworkInterceptor> interps,
        int pos, Connection conn) {
        config = conf;
        request = r;
        interceptors = interps;
        index = pos;
        connection = conn;
    }

    /**
     * 执行请求。
     *
     * @param r 网络请求
     * @return 网络响应
     * @throws IOException 异常
     */
    @Override
    public LocationHttpResponse proceed(LocationHttpRequest r)
            throws IOException, RequestException, HttpParseException {
        // An index at or past the list end means an interceptor called proceed with none left to
        // run, so the chain is broken.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        // Each step gets a new chain one position further on, so this chain's index never changes.
        InterceptorChain chain = new InterceptorChain(config, r, interceptors,
                index + 1, connection);
        LocationHttpResponse response = interceptors.get(index).intercept(chain);
        // A null response from an interceptor becomes a request error with code 10307.
        if (response == null) {
            throw new RequestException(ErrorInfo.of(10307));
        }
        return response;
    }

    /**
     * get the connection object
     * @return connection
     */
    public Connection getConnection() {
        return connection;
    }

    /**
     * get the LocationHttpRequest object
     * @return LocationHttpRequest
     */
    @Override
    public LocationHttpRequest request() {
        return request;
    }
}
