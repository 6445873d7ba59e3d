package unnamed;

/**
 * Posted on the RxBus when the location permission state is to be told to listeners; true means
 * the location permission is granted.
 */
public class LocationStateEvent {
    private final boolean permissionGranted;

    public LocationStateEvent(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }
}
