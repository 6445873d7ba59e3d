/*
 * OkHttp interceptor, configured through its Builder with a retry limit, that repeats a request
 * after an exception or an unsuccessful response. doRequest turns each attempt's exception into a
 * null response and records it in failure and clientCode. intercept reads failure after its loop,
 * and callers can read clientCode through getClientCode.
 */
package com.huawei.wisevideo.util.common;

import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resends the same request until the response reports success. When the last attempt throws, its
 * exception is thrown to the caller.
 */
public class OkHttpRetryInterceptor implements Interceptor {
    private static final String TAG = "OkHttpRetryInterceptor";
    private static final int IO_EXCEPTION_ERROR = 100;
    private static final int OTHER_EXCEPTION_ERROR = 101;
    /**
     * Retry limit checked against the retry counter in intercept. It allows executionCount + 1
     * retries after the first attempt.
     */
    public int executionCount;
    /**
     * Set by doRequest when an attempt throws, and not cleared by a later successful attempt.
     */
    public int clientCode = 0;
    /**
     * Latest exception from doRequest, kept so intercept can throw it when no attempt produced a
     * response.
     */
    private IOException failure;

    OkHttpRetryInterceptor(Builder builder) {
        this.executionCount = builder.executionCount;
    }

    /**
     * Loops while the last attempt threw or was unsuccessful, and stops once retryNum exceeds
     * executionCount. For executionCount 2, retries run at retryNum 0, 1 and 2, four attempts in
     * all; 0 gives two attempts and a negative value gives one. A failed response is closed before
     * the next try so its connection is released. The final unsuccessful response is returned to
     * the caller as it is.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = doRequest(chain, request);
        int retryNum = 0;
        while (response == null || !response.isSuccessful()) {
            if (retryNum > executionCount) {
                break;
            }
            Logger.e(TAG, "intercept Request is not successful retryNum:" + retryNum);
            retryNum++;
            if (response != null) {
                response.close();
            }
            response = doRequest(chain, request);
        }
        Logger.d(TAG, "response:" + response);
        // failure is set here, because a null response only comes from doRequest's catch blocks.
        if (response == null) {
            throw failure;
        }
        return response;

    }

    /**
     * Turns every exception into a null response. One that is not an IOException is wrapped so
     * intercept can rethrow it under its declared IOException.
     */
    private Response doRequest(Interceptor.Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            clientCode = IO_EXCEPTION_ERROR;
            failure = e;
            Logger.e(TAG, "IOException:" + e.getMessage());
        } catch (Exception e) {
            clientCode = OTHER_EXCEPTION_ERROR;
            failure = new IOException(e);
            Logger.e(TAG, "Exception:" + e.getMessage());
        }
        return response;
    }

    public int getClientCode() {
        return clientCode;
    }


    public static final class Builder {
        private int executionCount;

        public Builder() {
        }

        public Builder executionCount(int executionCount) {
            this.executionCount = executionCount;
            return this;
        }

        public OkHttpRetryInterceptor build() {
            return new OkHttpRetryInterceptor(this);
        }
    }
}
