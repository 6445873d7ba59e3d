/*
 * Notified when an EngineJob for a key is cancelled or completes with a resource.
 */
package unnamed;

import com.bumptech.glide.load.Key;

interface EngineJobListener {
    void onEngineJobCancelled(EngineJob<?> engineJob, Key engineKey);

    void onEngineJobComplete(EngineJob<?> engineJob, Key engineKey, Resource<?> resource);
}
