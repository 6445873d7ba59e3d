package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's geocoder, which no registry serves: answers a position with the
 * city of the nearest known place of the settings (see LocalPositions).
 */

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.List;

public class GeocoderService {
    GeocoderService() {
    }

    public Task<List<HWLocation>> getFromLocation(GetFromLocationRequest request) {
        if (request.getMaxResults() <= 0) {
            return Task.forResult(Collections.emptyList());
        }
        return Task.forResult(Collections.singletonList(
            LocalPositions.placeNear(request.getLatitude(), request.getLongitude())));
    }
}
