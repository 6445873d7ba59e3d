/*
 * Builds a two-item list dialog: the first item opens a gallery image picker for a result, and the
 * second cancels the dialog. show() records the AlertDialog it creates so that dismissDialog() can
 * cancel it later. Before show() has run, dismissDialog() does nothing because dialog is still
 * null.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.mcwebview.R;

public class AddPicDialog extends AlertDialog.Builder {

  private final Activity activity;
  private AlertDialog dialog;

  public AddPicDialog(Activity activity) {
    super(activity);
    this.activity = activity;

    // Order matters: index 0 is the gallery entry and index 1 is cancel, and these match the which
    // values handled in PickerClickListener.
    final CharSequence[] opAry = new CharSequence[] {
            activity.getResources().getString(R.string.hwid_string_choose_from_gallery),
            activity.getResources().getString(R.string.cs_cancel) };
    ArrayAdapter<CharSequence> aa = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, android.R.id.text1, opAry);
    setAdapter(aa, new PickerClickListener());
  }

  public void dismissDialog() {
    if (null != dialog && dialog.isShowing()) {
      dialog.cancel();
    }
  }

  public void openGallery() {
    Intent innerIntent = new Intent("android.intent.action.PICK");
    // If setDataAndType throws, the exception is only logged and the pick intent is still
    // launched, just without image data and type.
    try {
      innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    } catch (RuntimeException e) {
      MyCenterLog.warn("AddPicDialog", "setDataAndType() throw RuntimeException");
    }
    boolean galleryJump = JumpUtil.jumpInternalForResult(activity, innerIntent, 1004);
    MyCenterLog.error("AddPicDialog", "启动gallery:" + galleryJump, false);
  }

  @Override
  public AlertDialog show() {
    // The returned dialog is kept because the builder has no other handle with which to cancel it.
    dialog = super.show();
    return dialog;
  }
  private class PickerClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      switch (which) {
        case 0:
          openGallery();
          break;
        case 1:
          dismissDialog();
          break;
      }
    }
  }
}
