package unnamed;

import java.util.List;

/**
 * Keyframes hold K values; the built animation exposes values of type A.
 */
public interface AnimatableSource<K, A> {
  List<Keyframe<K>> getKeyframes();
  boolean isStatic();
  BaseKeyframeAnimation<K, A> getAnimation();
}
