package unnamed;

import android.view.View;

/**
 * A comment row's tap: hands the row's view and position to the list's handler. The adapter
 * keeps one per row view and updates its handler and position on each bind.
 */
public class CommentItemClickListener implements View.OnClickListener {
    private ColumnListener actionHandler;

    private int position;

    public CommentItemClickListener(ColumnListener actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setActionHandler(ColumnListener actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (actionHandler != null) {
            actionHandler.onItemClick(view, position);
        }
    }
}
