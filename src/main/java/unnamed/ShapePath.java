/*
 * Immutable description of one shape path, holding a name, index, animatable shape and hidden
 * flag. toContent turns it into a ShapeContent bound to the given drawable and layer, while the
 * getters expose the name, shape and hidden flag.
 */
package unnamed;

public class ShapePath implements ContentModel {
    private final String name;
    private final int index;
    private final AnimatableShapeValue shape;
    private final boolean hidden;

    public ShapePath(String name, int index, AnimatableShapeValue shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return new ShapeContent(lottieDrawable, baseLayer, this);
    }

    public String getName() {
        return name;
    }

    public AnimatableShapeValue getShape() {
        return shape;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // The index appears only here, since no getter returns it.
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
