/*
 * Forwards each click it receives as a listener straight to onViewClicked, which subclasses
 * implement.
 */
package unnamed;

import android.view.View;

public abstract class ViewClickDelegate implements View.OnClickListener, ClickHandler {

    public abstract void onViewClicked(View view);

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
