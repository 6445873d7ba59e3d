package unnamed;

/**
 *  日志上报接口
 *
 */
public interface LogReporter {

    /**
     * 上报Imageload日志
     * @param gmsResultCode gms错误码
     * @param loadSize 加载图片大小
     * @param loadTime 加载图片的时间
     * @param rsn rsn
     * @param url Url
     */
    void reportImageLoadLog(String gmsResultCode, long loadSize, long loadTime, String rsn, String url);

    /**
     * http 请求log上报
     * @param reqStartTime reqStartTime
     * @param rsn rsn
     * @param url URL
     * @param eventState EventState
     * @param resultCode ResultCode
     */
    void reportHttpReqLog(long reqStartTime, String rsn, String url, String eventState, String resultCode);

    /**
     * Takes no arguments, unlike the two reports above that carry request details.
     */
    void reportLog();
}
