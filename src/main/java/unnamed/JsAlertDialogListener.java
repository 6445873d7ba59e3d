package unnamed;

/**
 * The web page host that the JS bridge asks to show an alert dialog, to keep a top range of the
 * page clear (immersive title), and tells of an error the page reported.
 */
public interface JsAlertDialogListener {
    void showAlertDialog(String message, String pos, String neg);

    void setImmersionRange(int height);

    void onH5Error(int errorCode, String message);
}
