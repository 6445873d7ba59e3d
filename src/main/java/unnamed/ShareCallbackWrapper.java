/*
 * Implements ShareCallbacks.Callback by keeping the given ShareHost in the package-visible
 * delegate field.
 */
package unnamed;

class ShareCallbackWrapper implements ShareCallbacks.Callback {

    final ShareHost delegate;

    ShareCallbackWrapper(ShareHost shareHost) {
        this.delegate = shareHost;
    }
}
