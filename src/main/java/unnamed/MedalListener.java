package unnamed;

import androidx.annotation.NonNull;

/**
 * Host of a web page that shows the medal popups and share menus asked for by the page's JS
 * (JSMedalImp).
 */
public interface MedalListener {
    void showGetMedalPopup(@NonNull String jsonObject);

    void showAutoMedalPopup(@NonNull String jsonObject);

    void shareNewMedal(@NonNull String shareInfo, int type);

    void showShareMenu(String script);
}
