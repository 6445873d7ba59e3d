/*
 * Mutable holder for a connection's host, port, timeout and retry count, filled through setters
 * and read through getters; the fields start as null and zero, and no setter checks its value or
 * range.
 */
package unnamed;

public class ConnectionConfig {

    private String host;
    private int port;
    private int timeout;
    private int retryCount;

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        return host;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
