/*
 * Base parser that records the status code and headers passed to doHeader, then runs the
 * subclass's stream parser from doParse. The public doParse stores the HttpContext and checks for
 * cancellation before the body is read. Header helpers read the stored map, so they return null or
 * -1 until doHeader has been called.
 */
package com.huawei.hvi.ability.component.http.transport.parser;

import com.huawei.hvi.ability.component.http.transport.HttpContext;
import com.huawei.hvi.ability.component.http.transport.IHttpResponseParser;
import com.huawei.hvi.ability.util.MathUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 基本的HTTP响应内容解析器对象
 *
 *
 * @param <T>
 *            业务数据类型
 */
public abstract class HttpResponseParser<T> implements IHttpResponseParser<T> {

    /**
     * HTTP上下文
     */
    private HttpContext httpContext;

    /**
     * 收到的HTTP Header头
     */
    private Map<String, List<String>> responseHeaders;

    /**
     * HTTP返回的状态码：例如200/404
     * 说明<br/>
     * <li>1xx：信息，请求收到，继续处理</li>
     * <li>2xx：成功，行为被成功地接受、理解和采纳</li>
     * <li>3xx：重定向，为了完成请求，必须进一步执行的动作</li>
     * <li>4xx：客户端错误，请求包含语法错误或者请求无法实现</li>
     * <li>5xx：服务器错误，服务器不能实现一种明显无效的请求</li>
     */
    private int statusCode;

    /**
     * 检查是否需要取消请求
     */
    protected void abortCheckup() {
        // Before the first doParse call there is no context, so the check does nothing.
        if (null == httpContext) {
            return;
        }
        this.httpContext.abortCheckup();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doHeader(final int code, final Map<String, List<String>> responseHeader) {
        this.statusCode = code;
        this.responseHeaders = responseHeader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T doParse(final HttpContext httpContext, final InputStream responseStream, final String charsetName)
            throws IOException {
        this.httpContext = httpContext;

        // Cancellation is checked once, after the context is stored and before any byte of the
        // stream is read.
        abortCheckup();
        return this.doParse(responseStream, charsetName);
    }

    /**
     * 对输出流进行解析（由子类重写此方法，自定义返回内容的解析）
     *
     * @param responseStream
     *            HTTP输出流
     * @param charsetName
     *            HTTP内容的编码字符集名称
     * @return 解析后的T业务对象
     * @throws IOException
     *             解析流IO异常
     */
    protected abstract T doParse(InputStream responseStream, String charsetName) throws IOException;

    public long getContentLength() {
        // The result is -1 when the header is missing or the map is absent. MathUtils.parseLong is
        // given -1 as its fallback for text it cannot parse. For example, a header value of "2048"
        // gives 2048.
        long result = -1;
        String contentLength = getHeaderValue("Content-Length");
        if (contentLength != null) {
            result = MathUtils.parseLong(contentLength, -1L);
        }
        return result;
    }

    public String getHeaderValue(final String name) {
        String retValue = null;
        // Lookup uses the map's get with the exact name given, and only the first of several
        // values is returned.
        List<String> valueList = responseHeaders == null ? null : responseHeaders.get(name);
        if (valueList != null && !valueList.isEmpty()) {
            retValue = valueList.get(0);
        }
        return retValue;
    }

    public HttpContext getHttpContext() {
        return httpContext;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return this.responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * 默认实现Object的toString
     *
     * @return HttpStatus码
     */
    @Override
    public String toString() {
        // Before doHeader runs this gives "0"; after a 404 response it gives "404".
        return String.valueOf(statusCode);
    }
}
