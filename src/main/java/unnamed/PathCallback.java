/*
 * Receives path steps: a move to a point, then quadratic curves through an anchor.
 */
package unnamed;

public interface PathCallback {
    void moveTo(float x, float y);

    void quadTo(float anchorX, float anchorY, float endX, float endY);
}
