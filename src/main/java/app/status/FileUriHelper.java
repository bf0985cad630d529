package app.status;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Gives the FileProvider content Uri of a file, for sharing it with other apps.
 */
public class FileUriHelper {

  public static Uri getUriForFile(Context context, String authority, File file) {
    return FileProvider.getUriForFile(context, authority, file);
  }
}
