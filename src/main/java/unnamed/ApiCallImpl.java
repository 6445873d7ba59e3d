/*
 * Runs each API request as a task on the supplied executor. It fails at once with a
 * RequestException when the network state reports no connection. Otherwise it builds the HTTP
 * request from the request's builder, executes it synchronously through the Retrofit service, and
 * wraps the response body and response in an ApiResult.
 */
package unnamed;

import com.huawei.hmf.tasks.Task;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ApiCallImpl implements RequestExecutor {
    private RetrofitService retrofit;
    private Executor executor;

    ApiCallImpl(RetrofitService retrofit, Executor executor) {
        this.retrofit = retrofit;
        this.executor = executor;
    }

    @Override
    public Task<ApiResult> execute(ApiRequest request) {
        return TaskUtils.callOnExecutor(executor, new Callable<ApiResult>() {
            @Override
            public ApiResult call() throws Exception {
                if (!NetworkContext.getInstance().getConfig().getNetworkState().isConnected()) {
                    throw new RequestException(false, "There's no network");
                }
                HttpRequest httpRequest = request.getRequestBuilder().build();
                try {
                    HttpResponse httpResponse = retrofit.newCall(httpRequest).execute();
                    return new ApiResult(true, httpResponse.body(), httpResponse);
                } catch (IOException e) {
                    // I/O failures are wrapped with a true flag, unlike the no-network case above.
                    throw new RequestException(true, e);
                }
            }
        });
    }
}
