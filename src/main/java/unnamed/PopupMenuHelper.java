package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * A pop-up menu from a menu resource, anchored at a view; a tap reports the item and its position
 * in the menu.
 */
public class PopupMenuHelper {
    private final PopupMenu popupMenu;

    private boolean showing;

    public PopupMenuHelper(View anchor, int menuRes) {
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.inflate(menuRes);
        popupMenu.setOnDismissListener(menu -> showing = false);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(item -> {
            Menu menu = popupMenu.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    listener.onMenuItemClick(item, i);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * @param screenWidth the width the menu may use; the system pop-up keeps itself inside it
     */
    public void show(int screenWidth) {
        popupMenu.show();
        showing = true;
    }

    /**
     * Shows the menu on the anchor's left or right edge (a row of a two-column grid). gapHeight,
     * the room the caller measured under the row's text, is not needed: the system pop-up places
     * itself inside the screen.
     */
    public void showAt(Activity activity, int gapHeight, boolean isLeft) {
        popupMenu.setGravity(isLeft ? Gravity.START : Gravity.END);
        show(0);
    }

    public void setItemEnabled(int itemId, boolean enabled) {
        popupMenu.getMenu().findItem(itemId).setEnabled(enabled);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupMenu.dismiss();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item, int position);
    }
}
