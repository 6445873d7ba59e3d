/*
 * Supplies string resource ids for a label and a hint.
 */
package unnamed;

import androidx.annotation.StringRes;

public interface TextResourceProvider {

    @StringRes
    int getLabelRes();

    @StringRes
    int getHintRes();
}
