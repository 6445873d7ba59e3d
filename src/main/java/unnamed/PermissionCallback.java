package unnamed;

/**
 * Told the outcome of a runtime permission request, either by the request's code or as a whole
 * (granted or denied), and whether the permission's usage note should show meanwhile. Each
 * implementer handles only the calls it cares about.
 */
public interface PermissionCallback extends PermissionRequestListener {
    @Override
    default void requestPermissionsSuccess(int requestCode) {
    }

    @Override
    default void requestPermissionFailure(int requestCode) {
    }

    @Override
    default void requestPermissionNotAsk(int requestCode) {
    }

    default void onPermissionGranted() {
    }

    default void onPermissionDenied() {
    }

    default void onShowPermissionUsageView(boolean isShowPermissionUsageView, int requestCode) {
    }

    default void showPermissionUsageView(boolean isShowPermissionUsageView, int requestCode) {
        onShowPermissionUsageView(isShowPermissionUsageView, requestCode);
    }
}
