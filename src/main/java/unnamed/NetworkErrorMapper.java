/*
 * Turns any throwable into a ServerApiException. HTTP failures keep their status code and message,
 * parse, connect and TLS handshake failures get fixed local codes 1001 to 1003, and everything
 * else falls back to 1000.
 */
package unnamed;

import android.net.ParseException;

import androidx.annotation.NonNull;

import com.huawei.hms.network.restclient.adapter.rxjava3.HttpException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Maps a network throwable to a ServerApiException with an error code and message.
 */
public class NetworkErrorMapper {
    public static ServerApiException mapThrowable(@NonNull Throwable throwable) {
        String code = String.valueOf(1000);
        // The default message names the exception class, e.g. "unknown_error(IOException)".
        String msg = "unknown_error(" + throwable.getClass().getSimpleName()+")";
        if (throwable instanceof HttpException) {
            code = String.valueOf(((HttpException) throwable).getCode());
            msg = ((HttpException) throwable).getMessage();
        }
        else if (throwable instanceof JsonException || throwable instanceof ParseException) {
            code = String.valueOf(1001);
            msg = "parse_error";
        }
        else if (throwable instanceof ConnectException) {
            code = String.valueOf(1002);
            msg = "network_connect_error";
        }
        else if (throwable instanceof SSLHandshakeException) {
            code = String.valueOf(1003);
            msg = "ssl_Handshake_error";
        }
        // The throwable's own message is always appended, even when it is null, giving e.g.
        // "parse_error ;null".
        msg = msg + " ;"+throwable.getMessage();
        return new ServerApiException(code, msg);
    }

}
