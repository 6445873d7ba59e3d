package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's fused location client, which no registry serves: the position is
 * the one that the settings give (see LocalPositions). A request gives that position to the callback on
 * the looper, as many times as the request allows (once when it sets no limit); without a position in
 * the settings the request fails.
 */

import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.Collections;

public class FusedLocationProviderClient {
    public static final int NO_POSITION = 10000;

    private static final long INTERVAL_MS = 1000L;

    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        HWLocation position = LocalPositions.devicePosition();
        if (position == null) {
            return Task.forException(new ApiException(new Status(NO_POSITION, "no position in the settings")));
        }
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        int updates = Math.max(1, request.getNumUpdates());
        for (int k = 0; k < updates; k++) {
            handler.postDelayed(() -> callback.onLocationResult(
                new LocationResult(Collections.singletonList(position))), k * INTERVAL_MS);
        }
        return Task.forResult(null);
    }

    /** Stops background updates; this client gives none, so there is nothing to stop. */
    public Task<Void> disableBackgroundLocation() {
        return Task.forResult(null);
    }
}
