package unnamed;

import java.util.List;

/**
 * Hears the picture tags that the user picks or removes.
 */
public interface LabelChangeListener {
    void onLabelsAdded(List<String> labels);

    void onLabelRemoved(String label);
}
