package com.huawei.mycenter.commonkit.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/**
 * The "why don't you like it" pop-up of an item: one entry per reason. Choosing one reports it as
 * "[reason]"; closing the pop-up without a choice reports a cancel. The system pop-up sizes itself,
 * so the width the caller measured is not needed.
 */
public class DislikePopup {
    private final PopupMenu popupMenu;

    private Listener listener;

    private boolean showing;

    private boolean chosen;

    public DislikePopup(View anchor, List<String> reasons, int width, boolean isCommunity) {
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        for (String reason : reasons) {
            popupMenu.getMenu().add(reason);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            chosen = true;
            if (listener != null) {
                listener.onSelect("[" + item.getTitle() + "]");
            }
            return true;
        });
        popupMenu.setOnDismissListener(menu -> {
            showing = false;
            if (!chosen && listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the pop-up at the anchor's left edge or right edge (a row of a two-column grid).
     */
    public void show(Activity activity, boolean alignLeftEdge) {
        popupMenu.setGravity(alignLeftEdge ? Gravity.START : Gravity.END);
        chosen = false;
        popupMenu.show();
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupMenu.dismiss();
    }

    public interface Listener {
        void onCancel();

        void onSelect(String filterWords);
    }
}
