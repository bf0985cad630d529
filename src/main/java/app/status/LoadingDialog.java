/*
 * Progress dialog with a white window background whose content is replaced in onCreate by a custom
 * layout. dismiss and show only pass through to ProgressDialog.
 */
package app.status;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.jaltenor.badgirl.R;

public class LoadingDialog extends ProgressDialog {

  public LoadingDialog(final Context context) {
    super(context);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
  }


  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_progress_dialog);
  }

  @Override
  public void show() {
    super.show();
  }
}
