/*
 * Runs speed-test server lookups off the calling thread and broadcasts each outcome to every
 * registered ServerCallback. Each request enqueues a task on workExecutor. The task checks
 * initialization, asks the SDK's server manager, and posts either the result or the IOException to
 * mainExecutor, where the listener list is walked. All requests share one listener list, so a
 * callback registered for one request also receives the results of any other request made while it
 * is registered.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.text.TextUtils;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.SpeedTestUiInitializer;
import com.huawei.hms.petalspeed.speedtest.common.executor.ExecutorsUtils;
import com.huawei.hms.petalspeed.speedtest.common.executor.MainExecutor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class ServerManager {
    public static final String TAG = "SpeedTestServerManager";
    public static final int DEFAULT_SERVER_COUNT = 30;
    public static final ServerManager INSTANCE = new ServerManager();
    /**
     * Copy-on-write, so listeners can be added or removed from any thread while the main thread
     * iterates. Each loop walks a snapshot, so a listener added mid-broadcast is first called on
     * the next broadcast. Adding the same callback twice makes it receive every result twice.
     */
    public final List<ServerCallback> listeners = new CopyOnWriteArrayList<>();
    public final Executor mainExecutor = MainExecutor.getInstance();
    /**
     * Lookups are made synchronously inside tasks on this pool, so a thread calling a request
     * method only enqueues work.
     */
    public final Executor workExecutor = ExecutorsUtils.newCachedThreadPool(TAG);

    public static ServerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the listeners, with code 0, when the speed test has not been initialised; no request
     * is made then.
     */
    private boolean reportNotInitialized() {
        if (SpeedTestUiInitializer.getInstance().isInitialized()) {
            return false;
        }
        // Posted to the main executor so these callbacks arrive on the same thread as normal
        // results. The method still returns true at once, before the callbacks run.
        this.mainExecutor.execute(new Runnable() {
            public void run() {
                for (ServerCallback callback : ServerManager.this.listeners) {
                    callback.exception(new IOException("SpeedTestUiInitializer init(Context context, String apiKey) has not been called yet!"), 0);
                }
            }
        });
        return true;
    }

    /**
     * Lists servers for type without a location filter. Results go to getServer, and an
     * IOException goes to exception with code 1. Only IOException is caught, so any other
     * exception from the lookup ends the task with no callback.
     */
    private void requestServerList(final int type) {
        this.workExecutor.execute(new Runnable() {
            public void run() {
                try {
                    if (reportNotInitialized()) {
                        return;
                    }
                    final List<SpeedTestServer> server = SpeedTestUiInitializer.getInstance().getSpeedTestService().getServerManager().getServer(type, 30);
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.getServer(server);
                            }
                        }
                    });
                } catch (final IOException e) {
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.exception(e, 1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as requestServerList, but the string type and count go to the filtered lookup, and
     * an IOException is reported with code 2.
     */
    private void requestServerListByType(final String type, final int count) {
        this.workExecutor.execute(new Runnable() {
            public void run() {
                try {
                    if (reportNotInitialized()) {
                        return;
                    }
                    final List<SpeedTestServer> server = SpeedTestUiInitializer.getInstance().getSpeedTestService().getServerManager().getServer(type, count, 30);
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.getServer(server);
                            }
                        }
                    });
                } catch (final IOException e) {
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.exception(e, 2);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Looks up the single best server and hands it to each listener's getBestServer. Both a lookup
     * IOException and the not-initialized case are reported with code 0.
     */
    public void requestBestServer() {
        this.workExecutor.execute(new Runnable() {
            public void run() {
                try {
                    if (reportNotInitialized()) {
                        return;
                    }
                    final SpeedTestServer bestServer = SpeedTestUiInitializer.getInstance().getSpeedTestService().getServerManager().getBestServer();
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.getBestServer(bestServer);
                            }
                        }
                    });
                } catch (final IOException e) {
                    ServerManager.this.mainExecutor.execute(new Runnable() {
                        public void run() {
                            for (ServerCallback callback : ServerManager.this.listeners) {
                                callback.exception(e, 0);
                            }
                        }
                    });
                }
            }
        });
    }

    public void addListener(ServerCallback callback) {
        this.listeners.add(callback);
    }

    /**
     * A null or empty province requests the unfiltered list for type. Otherwise province becomes
     * the lookup's string type and the int becomes its count, so requestServers("X", 5) calls
     * requestServerListByType("X", 5).
     */
    public void requestServers(String province, int type) {
        if (TextUtils.isEmpty(province)) {
            requestServerList(type);
        } else {
            requestServerListByType(province, type);
        }
    }

    /**
     * Removing a callback that was never added does nothing. If it was added twice, only one
     * occurrence is removed.
     */
    public void removeListener(ServerCallback callback) {
        this.listeners.remove(callback);
    }
}
