/*
 * Describes a Lottie shape group as a name, a hidden flag and a list of child shape models, all
 * fixed at construction. toContent turns the model into a ShapeGroup bound to the given drawable
 * and layer, and the getters expose the stored values unchanged.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroupModel implements ContentModel {
    private final List<ContentModel> shapes;
    private final String name;
    private final boolean hidden;

    public ShapeGroupModel(String name, List<ContentModel> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public Animatable2 toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeGroup(drawable, layer, this);
    }

    public List<ContentModel> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // The list is turned into an array so that Arrays.toString prints each child through its
        // own toString inside brackets.
        return "ShapeGroup{"
                + "name='"
                + name
                + "' Shapes: "
                + Arrays.toString(shapes.toArray())
                + '}';
    }
}
