/*
 * Backs a RecyclerView whose rows mix status images with native ad slots: each entry of the shared
 * rows list is either the string "ad" or a StatusItem. Status rows load their image with Picasso
 * from StatusListActivity.imageBaseUrl plus the item's fileName. Their share, send, download and
 * open buttons each turn the row position back into an index into statuses before acting. Share,
 * send and download set the selectedItem field and, when write permission is granted and fk.S
 * returns true, start an AsyncTask. The task fetches the image through loadBitmap and openStream,
 * writes it into the public Downloads folder under the index plus fileName, then reports, shares
 * or sends it. Ad rows build a native ad loader from the unit id stored under "Gnative".
 */
package app.status;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PageMarker;
import app.ads.StatusViewHolder;

import c.e.b.b.g.a.ah2;
import c.e.b.b.g.a.bi2;
import c.e.b.b.g.a.e2;
import c.e.b.b.g.a.fk;
import c.e.b.b.g.a.mi2;
import c.e.b.b.g.a.sh2;
import c.e.b.b.g.a.ta;
import c.e.b.b.g.a.vh2;
import c.e.b.b.g.a.z4;

import com.jaltenor.badgirl.R;
import com.jaltenor.badgirl.StatusListActivity;
import com.jaltenor.badgirl.TemplateView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps per-row state in fields rather than locals. currentItem is overwritten on every status
 * bind, and selectedItem is overwritten on every share, send or download tap and is read later by
 * whichever task runs.
 */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only status items, in display order. Indexes into it come from the row-to-status
     * mapping in the click handlers, never straight from a row position. The constructor replaces
     * this initial empty list.
     */
    public List<StatusItem> statuses = new ArrayList<>();
    public Activity activity;
    public StatusItem currentItem;
    public final PageMarker listener;
    public int selectedPosition;
    public StatusItem selectedItem;
    /**
     * Has one entry per visible row: the string "ad" for an ad slot, otherwise a StatusItem. Its
     * size is the item count, so it is longer than statuses by the number of ad markers.
     */
    public List<Object> rows;
    /**
     * Assigned in onCreateViewHolder and read when binding ad rows, so ad binding relies on
     * RecyclerView having created a holder first, which it does for every holder it binds.
     */
    public AdConfig prefs;

    /**
     * Keeps both lists by reference, so changes the caller makes to rows or statuses show up at
     * the next count or bind. The click handlers assume an ad row at every position divisible by
     * seven, so rows has to follow that layout for their statuses index to be right.
     */
    public StatusAdapter(Activity activity, List<StatusItem> statuses, PageMarker listener, List<Object> rows) {
        this.activity = activity;
        this.statuses = statuses;
        this.listener = listener;
        this.rows = rows;
    }
    @Override
    public int getItemCount() {
        // Counts ad rows too. For example, 12 statuses laid out with an ad before each group of
        // six give 14 rows.
        return rows.size();
    }
    /**
     * equals is called on the row entry itself, so a null entry in rows would throw
     * NullPointerException here. Any entry other than the string "ad" is treated as a status.
     */
    @Override
    public int getItemViewType(int position) {
        // here we are organizing the data. If a gallery item is to be placed in the position, a 0, or 1 if an ad is to be placed instead.
        return (rows.get(position).equals("ad")) ? 1 : 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Re-created on every holder creation, status or ad, so the field always refers to the
        // latest one.
        prefs = new AdConfig(activity);
        // Any type other than 1 gets the status layout, in step with getItemViewType, which only
        // yields 0 or 1.
        if (viewType!=1) {
            View statusItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.status_activity, parent, false);
            // StatusViewHolder supplies the image, share, send, download and card views that the
            // bind step wires up.
            viewHolder = new StatusViewHolder(statusItemView);
        } else {
            View unifiedNativeLayoutView = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.ad_unified,
                    parent, false);
            // The inflated ad layout must contain the my_template view that AdViewHolder looks up.
            viewHolder = new AdViewHolder(unifiedNativeLayoutView);
        }
        return viewHolder;

    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Recomputed from rows, so the holder cast below only succeeds if rows still gives the
        // same type as when this holder was created.
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            final StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
            // Stored in a field, not a local, so it always holds the row bound last. The Picasso
            // call at the end of this branch reads it, and DownloadImageTask logs it.
            currentItem = (StatusItem) rows.get(position);
            // Names the image by row, so row 5 becomes 5_image and each bound image gets a
            // distinct transition name. The same holder is later passed to openStatus.
            androidx.core.view.ViewCompat.setTransitionName(statusViewHolder.imageView, String.valueOf(position) + "_image");
            // The handlers capture the bind-time position, so each acts on the row as it stood
            // when last bound.
            statusViewHolder.shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turn the row position into an index into statuses, skipping the ad rows
                    int itemPosition = position;
                    // Each group of six row positions is shifted back by the number of rows before
                    // it that do not hold a status. For example, row 9 falls in the second group
                    // and maps to statuses index 7. Any position not listed is shifted back the
                    // same way, by the number of ad rows up to it.
                    switch (itemPosition){
                        case 1:case 2:case 3:case 4:case 5:case 6:
                            itemPosition -= 1;
                            break;
                        case 8:case 9:case 10:case 11:case 12:case 13:
                            itemPosition -= 2;
                            break;
                        case 15:case 16:case 17:case 18:case 19:case 20:
                            itemPosition -= 3;
                            break;
                        case 22:case 23:case 24:case 25:case 26:case 27:
                            itemPosition -= 4;
                            break;
                        case 29:case 30:case 31:case 32:case 33:case 34:
                            itemPosition -= 5;
                            break;
                        case 36:case 37:case 38:case 39:case 40:case 41:
                            itemPosition -= 6;
                            break;
                        case 43:case 44:case 45:case 46:case 47:case 48:
                            itemPosition -= 7;
                            break;
                        case 50:case 51:case 52:case 53:case 54:case 55:
                            itemPosition -= 8;
                            break;
                        case 57:case 58:case 59:case 60:case 61:case 62:
                            itemPosition -= 9;
                            break;
                        case 64:case 65:case 66:case 67:case 68:case 69:
                            itemPosition -= 10;
                            break;
                        case 71:case 72:case 73:case 74:case 75:case 76:
                            itemPosition -= 11;
                            break;
                        case 78:case 79:case 80:case 81:case 82:case 83:
                            itemPosition -= 12;
                            break;
                        case 85:case 86:case 87:case 88:case 89:case 90:
                            itemPosition -= 13;
                            break;
                        case 92:case 93:case 94:case 95:case 96:case 97:
                            itemPosition -= 14;
                            break;
                        case 99:case 100:case 101:case 102:case 103:case 104:
                            itemPosition -= 15;
                            break;
                        case 106:case 107:case 108:case 109:case 110:case 111:
                            itemPosition -= 16;
                            break;
                        case 113:case 114:case 115:case 116:case 117:case 118:
                            itemPosition -= 17;
                            break;
                        case 120:case 121:case 122:case 123:case 124:case 125:
                            itemPosition -= 18;
                            break;
                        case 127:case 128:case 129:case 130:case 131:case 132:
                            itemPosition -= 19;
                            break;
                        case 134:case 135:case 136:case 137:case 138:case 139:
                            itemPosition -= 20;
                            break;
                        case 141:case 142:case 143:case 144:case 145:case 146:
                            itemPosition -= 21;
                            break;
                        case 148:case 149:case 150:case 151:case 152:case 153:
                            itemPosition -= 22;
                            break;
                        case 155:case 156:case 157:case 158:case 159:case 160:
                            itemPosition -= 23;
                            break;
                        case 162:case 163:case 164:case 165:case 166:case 167:
                            itemPosition -= 24;
                            break;
                        case 169:case 170:case 171:case 172:case 173:case 174:
                            itemPosition -= 25;
                            break;
                        case 176:case 177:case 178:case 179:case 180:case 181:
                            itemPosition -= 26;
                            break;
                        case 183:case 184:case 185:case 186:case 187:case 188:
                            itemPosition -= 27;
                            break;
                        case 190:case 191:case 192:case 193:case 194:case 195:
                            itemPosition -= 28;
                            break;
                        case 197:case 198:case 199:case 200:case 201:case 202:
                            itemPosition -= 29;
                            break;
                        case 204:case 205:case 206:case 207:case 208:case 209:
                            itemPosition -= 30;
                            break;
                        case 211:case 212:case 213:case 214:case 215:case 216:
                            itemPosition -= 31;
                            break;
                        default:
                            // For a row beyond the listed groups, position / 7 counts the full
                            // groups of seven before it, and +1 counts the ad opening its own
                            // group. For example, row 220 gives 220 / 7 = 31, plus 1 is 32, so
                            // statuses index 188.
                            itemPosition -= itemPosition / 7 + 1;
                            break;
                    }
                    // The mapped index has to lie within statuses, or get throws
                    // IndexOutOfBoundsException. selectedItem, set here, is what ShareImageTask
                    // fetches in the background.
                    selectedItem = statuses.get(itemPosition);
                    // The existence check looks in Downloads for the name the download tasks save
                    // under: the statuses index followed by fileName.
                    File statusFile = new File(Environment.getExternalStorageDirectory().toString()+"/"+Environment.DIRECTORY_DOWNLOADS+"/"+itemPosition+selectedItem.fileName);
                    // Sharing goes ahead only when no file of that name exists yet. An existing
                    // file leads to the dialog in the else branch instead.
                    if (!statusFile.exists()) {
                        Log.e("Directory","NO");
                        Toast.makeText(activity, "Please Wait Untile Download !!", Toast.LENGTH_SHORT).show();
                        // Only the write permission decides this branch, although both write and
                        // read are requested below.
                        int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            // The task starts only if fk.S also returns true for the activity.
                            // Otherwise the tap ends after the toast with nothing started.
                            boolean isAllPermissionsOk = fk.S(activity);
                            if (isAllPermissionsOk) {
                                try {
                                    // A null fileName skips the task, so nothing is fetched or
                                    // shared for that item.
                                    if (statuses.get(itemPosition).fileName != null) {
                                        // The mapped index is passed as a string, and
                                        // doInBackground parses it back to prefix the saved file's
                                        // name.
                                        new ShareImageTask().execute(new String[]{String.valueOf(itemPosition)});

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // Runtime permission requests exist from API 23, so on older versions
                            // this branch does nothing. The handler does not start a task after
                            // requesting, so the user has to tap again once permission is granted.
                            // 297 is the request code the activity's permission result callback
                            // receives.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                androidx.core.app.ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 297);
                            }
                        }

                    }
                    else {
                        Log.e("Directory","already");
                        // With the file already in Downloads, this button does not share it; only
                        // the dialog is shown.
                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        dialogBuilder.setMessage("This file has already been downloaded");
                        dialogBuilder.create().show();
                    }

                }
            });
            // Follows the same position mapping, existence check and permission flow as the share
            // button. It starts ShareWhatsAppTask instead and does not test fileName for null
            // first.
            statusViewHolder.whatsappView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemPosition = position;
                    // For example, row 30 sits in the group after the ad at row 28, so 5 is
                    // subtracted, giving statuses index 25, the same as 30 / 7 + 1 = 5.
                    switch (itemPosition){
                        case 1:case 2:case 3:case 4:case 5:case 6:
                            itemPosition -= 1;
                            break;
                        case 8:case 9:case 10:case 11:case 12:case 13:
                            itemPosition -= 2;
                            break;
                        case 15:case 16:case 17:case 18:case 19:case 20:
                            itemPosition -= 3;
                            break;
                        case 22:case 23:case 24:case 25:case 26:case 27:
                            itemPosition -= 4;
                            break;
                        case 29:case 30:case 31:case 32:case 33:case 34:
                            itemPosition -= 5;
                            break;
                        case 36:case 37:case 38:case 39:case 40:case 41:
                            itemPosition -= 6;
                            break;
                        case 43:case 44:case 45:case 46:case 47:case 48:
                            itemPosition -= 7;
                            break;
                        case 50:case 51:case 52:case 53:case 54:case 55:
                            itemPosition -= 8;
                            break;
                        case 57:case 58:case 59:case 60:case 61:case 62:
                            itemPosition -= 9;
                            break;
                        case 64:case 65:case 66:case 67:case 68:case 69:
                            itemPosition -= 10;
                            break;
                        case 71:case 72:case 73:case 74:case 75:case 76:
                            itemPosition -= 11;
                            break;
                        case 78:case 79:case 80:case 81:case 82:case 83:
                            itemPosition -= 12;
                            break;
                        case 85:case 86:case 87:case 88:case 89:case 90:
                            itemPosition -= 13;
                            break;
                        case 92:case 93:case 94:case 95:case 96:case 97:
                            itemPosition -= 14;
                            break;
                        case 99:case 100:case 101:case 102:case 103:case 104:
                            itemPosition -= 15;
                            break;
                        case 106:case 107:case 108:case 109:case 110:case 111:
                            itemPosition -= 16;
                            break;
                        case 113:case 114:case 115:case 116:case 117:case 118:
                            itemPosition -= 17;
                            break;
                        case 120:case 121:case 122:case 123:case 124:case 125:
                            itemPosition -= 18;
                            break;
                        case 127:case 128:case 129:case 130:case 131:case 132:
                            itemPosition -= 19;
                            break;
                        case 134:case 135:case 136:case 137:case 138:case 139:
                            itemPosition -= 20;
                            break;
                        case 141:case 142:case 143:case 144:case 145:case 146:
                            itemPosition -= 21;
                            break;
                        case 148:case 149:case 150:case 151:case 152:case 153:
                            itemPosition -= 22;
                            break;
                        case 155:case 156:case 157:case 158:case 159:case 160:
                            itemPosition -= 23;
                            break;
                        case 162:case 163:case 164:case 165:case 166:case 167:
                            itemPosition -= 24;
                            break;
                        case 169:case 170:case 171:case 172:case 173:case 174:
                            itemPosition -= 25;
                            break;
                        case 176:case 177:case 178:case 179:case 180:case 181:
                            itemPosition -= 26;
                            break;
                        case 183:case 184:case 185:case 186:case 187:case 188:
                            itemPosition -= 27;
                            break;
                        case 190:case 191:case 192:case 193:case 194:case 195:
                            itemPosition -= 28;
                            break;
                        case 197:case 198:case 199:case 200:case 201:case 202:
                            itemPosition -= 29;
                            break;
                        case 204:case 205:case 206:case 207:case 208:case 209:
                            itemPosition -= 30;
                            break;
                        case 211:case 212:case 213:case 214:case 215:case 216:
                            itemPosition -= 31;
                            break;
                        default:
                            itemPosition -= itemPosition / 7 + 1;
                            break;
                    }
                    // Must be set before the task runs, since ShareWhatsAppTask reads selectedItem
                    // rather than its parameter to build the URL.
                    selectedItem=statuses.get(itemPosition);
                    // Builds the same Downloads path and name the task saves under, so a second
                    // tap after a finished save finds the file.
                    File statusFile=new File(Environment.getExternalStorageDirectory().toString()+"/"+Environment.DIRECTORY_DOWNLOADS+"/"+itemPosition+selectedItem.fileName);
                    if (!statusFile.exists()) {
                            Toast.makeText(activity, "Please Wait Untile Download !!", Toast.LENGTH_SHORT).show();
                            int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (permission == PackageManager.PERMISSION_GRANTED) {
                                boolean isAllPermissionsOk = fk.S(activity);
                                if (isAllPermissionsOk) {
                                    try {
                                        // Starts the task with the mapped index as its only
                                        // parameter, used for the file name prefix.
                                        new ShareWhatsAppTask().execute(new String[]{String.valueOf(itemPosition)});
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    androidx.core.app.ActivityCompat.requestPermissions(activity,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 297);
                                }
                            }
                        }
                    else {
                        // An existing file blocks the send as well; the user sees only this
                        // dialog.
                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        dialogBuilder.setMessage("This file has already been downloaded");
                        dialogBuilder.create().show();
                    }
                }
            });
            // Uses the same mapping and checks, but shows no toast before starting and runs
            // DownloadImageTask, which only saves the file and reports its path.
            statusViewHolder.downloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick:---- ");
                    int itemPosition = position;
                    // For example, row 100 follows the ad at row 98; 100 / 7 = 14, plus 1 is 15,
                    // so statuses index 85 is used.
                    switch (itemPosition){
                        case 1:case 2:case 3:case 4:case 5:case 6:
                            itemPosition -= 1;
                            break;
                        case 8:case 9:case 10:case 11:case 12:case 13:
                            itemPosition -= 2;
                            break;
                        case 15:case 16:case 17:case 18:case 19:case 20:
                            itemPosition -= 3;
                            break;
                        case 22:case 23:case 24:case 25:case 26:case 27:
                            itemPosition -= 4;
                            break;
                        case 29:case 30:case 31:case 32:case 33:case 34:
                            itemPosition -= 5;
                            break;
                        case 36:case 37:case 38:case 39:case 40:case 41:
                            itemPosition -= 6;
                            break;
                        case 43:case 44:case 45:case 46:case 47:case 48:
                            itemPosition -= 7;
                            break;
                        case 50:case 51:case 52:case 53:case 54:case 55:
                            itemPosition -= 8;
                            break;
                        case 57:case 58:case 59:case 60:case 61:case 62:
                            itemPosition -= 9;
                            break;
                        case 64:case 65:case 66:case 67:case 68:case 69:
                            itemPosition -= 10;
                            break;
                        case 71:case 72:case 73:case 74:case 75:case 76:
                            itemPosition -= 11;
                            break;
                        case 78:case 79:case 80:case 81:case 82:case 83:
                            itemPosition -= 12;
                            break;
                        case 85:case 86:case 87:case 88:case 89:case 90:
                            itemPosition -= 13;
                            break;
                        case 92:case 93:case 94:case 95:case 96:case 97:
                            itemPosition -= 14;
                            break;
                        case 99:case 100:case 101:case 102:case 103:case 104:
                            itemPosition -= 15;
                            break;
                        case 106:case 107:case 108:case 109:case 110:case 111:
                            itemPosition -= 16;
                            break;
                        case 113:case 114:case 115:case 116:case 117:case 118:
                            itemPosition -= 17;
                            break;
                        case 120:case 121:case 122:case 123:case 124:case 125:
                            itemPosition -= 18;
                            break;
                        case 127:case 128:case 129:case 130:case 131:case 132:
                            itemPosition -= 19;
                            break;
                        case 134:case 135:case 136:case 137:case 138:case 139:
                            itemPosition -= 20;
                            break;
                        case 141:case 142:case 143:case 144:case 145:case 146:
                            itemPosition -= 21;
                            break;
                        case 148:case 149:case 150:case 151:case 152:case 153:
                            itemPosition -= 22;
                            break;
                        case 155:case 156:case 157:case 158:case 159:case 160:
                            itemPosition -= 23;
                            break;
                        case 162:case 163:case 164:case 165:case 166:case 167:
                            itemPosition -= 24;
                            break;
                        case 169:case 170:case 171:case 172:case 173:case 174:
                            itemPosition -= 25;
                            break;
                        case 176:case 177:case 178:case 179:case 180:case 181:
                            itemPosition -= 26;
                            break;
                        case 183:case 184:case 185:case 186:case 187:case 188:
                            itemPosition -= 27;
                            break;
                        case 190:case 191:case 192:case 193:case 194:case 195:
                            itemPosition -= 28;
                            break;
                        case 197:case 198:case 199:case 200:case 201:case 202:
                            itemPosition -= 29;
                            break;
                        case 204:case 205:case 206:case 207:case 208:case 209:
                            itemPosition -= 30;
                            break;
                        case 211:case 212:case 213:case 214:case 215:case 216:
                            itemPosition -= 31;
                            break;
                        default:
                            itemPosition -= itemPosition / 7 + 1;
                            break;
                    }
                    // Set here so DownloadImageTask fetches this item's image when it runs.
                    selectedItem=statuses.get(itemPosition);
                    // The download is skipped when this file is already present, so a finished
                    // download is never repeated for the same index and name.
                    File statusFile = new File(Environment.getExternalStorageDirectory().toString()+"/"+Environment.DIRECTORY_DOWNLOADS+"/"+itemPosition+selectedItem.fileName);
                    if (!statusFile.exists()) {
                     int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                       if (permission == PackageManager.PERMISSION_GRANTED) {
                            boolean isAllPermissionsOk = fk.S(activity);
                           if (isAllPermissionsOk) {
                               try {
                                   // Exceptions thrown while starting the task are caught and
                                   // printed, so the tap then ends with no dialog or toast.
                                   new DownloadImageTask().execute(new String[]{String.valueOf(itemPosition)});
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }
                       } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    androidx.core.app.ActivityCompat.requestPermissions(activity,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 297);
                                }
                            }
                        }
                    else {
                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        dialogBuilder.setMessage("This file has already been downloaded");
                        dialogBuilder.create().show();
                    }

                }
            });
            // Maps the row the same way but runs no file or permission checks. It hands the
            // holder, the statuses index and the whole statuses list to openStatus, which needs
            // listener to be a StatusListActivity or the cast throws ClassCastException.
            statusViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemPosition = position;
                    // For example, row 1, the first status after the ad at row 0, maps to statuses
                    // index 0.
                    switch (itemPosition){
                        case 1:case 2:case 3:case 4:case 5:case 6:
                            itemPosition -= 1;
                            break;
                        case 8:case 9:case 10:case 11:case 12:case 13:
                            itemPosition -= 2;
                            break;
                        case 15:case 16:case 17:case 18:case 19:case 20:
                            itemPosition -= 3;
                            break;
                        case 22:case 23:case 24:case 25:case 26:case 27:
                            itemPosition -= 4;
                            break;
                        case 29:case 30:case 31:case 32:case 33:case 34:
                            itemPosition -= 5;
                            break;
                        case 36:case 37:case 38:case 39:case 40:case 41:
                            itemPosition -= 6;
                            break;
                        case 43:case 44:case 45:case 46:case 47:case 48:
                            itemPosition -= 7;
                            break;
                        case 50:case 51:case 52:case 53:case 54:case 55:
                            itemPosition -= 8;
                            break;
                        case 57:case 58:case 59:case 60:case 61:case 62:
                            itemPosition -= 9;
                            break;
                        case 64:case 65:case 66:case 67:case 68:case 69:
                            itemPosition -= 10;
                            break;
                        case 71:case 72:case 73:case 74:case 75:case 76:
                            itemPosition -= 11;
                            break;
                        case 78:case 79:case 80:case 81:case 82:case 83:
                            itemPosition -= 12;
                            break;
                        case 85:case 86:case 87:case 88:case 89:case 90:
                            itemPosition -= 13;
                            break;
                        case 92:case 93:case 94:case 95:case 96:case 97:
                            itemPosition -= 14;
                            break;
                        case 99:case 100:case 101:case 102:case 103:case 104:
                            itemPosition -= 15;
                            break;
                        case 106:case 107:case 108:case 109:case 110:case 111:
                            itemPosition -= 16;
                            break;
                        case 113:case 114:case 115:case 116:case 117:case 118:
                            itemPosition -= 17;
                            break;
                        case 120:case 121:case 122:case 123:case 124:case 125:
                            itemPosition -= 18;
                            break;
                        case 127:case 128:case 129:case 130:case 131:case 132:
                            itemPosition -= 19;
                            break;
                        case 134:case 135:case 136:case 137:case 138:case 139:
                            itemPosition -= 20;
                            break;
                        case 141:case 142:case 143:case 144:case 145:case 146:
                            itemPosition -= 21;
                            break;
                        case 148:case 149:case 150:case 151:case 152:case 153:
                            itemPosition -= 22;
                            selectedPosition = itemPosition;
                            break;
                        case 155:case 156:case 157:case 158:case 159:case 160:
                            itemPosition -= 23;
                            break;
                        case 162:case 163:case 164:case 165:case 166:case 167:
                            itemPosition -= 24;
                            break;
                        case 169:case 170:case 171:case 172:case 173:case 174:
                            itemPosition -= 25;
                            break;
                        case 176:case 177:case 178:case 179:case 180:case 181:
                            itemPosition -= 26;
                            break;
                        case 183:case 184:case 185:case 186:case 187:case 188:
                            itemPosition -= 27;
                            break;
                        case 190:case 191:case 192:case 193:case 194:case 195:
                            itemPosition -= 28;
                            break;
                        case 197:case 198:case 199:case 200:case 201:case 202:
                            itemPosition -= 29;
                            break;
                        case 204:case 205:case 206:case 207:case 208:case 209:
                            itemPosition -= 30;
                            break;
                        case 211:case 212:case 213:case 214:case 215:case 216:
                            itemPosition -= 31;
                            break;
                        default:
                            itemPosition -= itemPosition / 7 + 1;
                        break;
                    }
                    ((StatusListActivity) listener).openStatus(statusViewHolder, itemPosition, statuses);
                }
            });
            // Runs on every bind, so a recycled holder has its image replaced by the one for the
            // newly bound row. Passing a null callback means load success and failure are not
            // reported here.
            com.squareup.picasso.Picasso.get().load(StatusListActivity.imageBaseUrl + currentItem.fileName).into(statusViewHolder.imageView, null);
        } else {
            // The holder was created as AdViewHolder, because this branch only runs for rows
            // marked "ad".
            TemplateView templateView = ((AdViewHolder) holder).templateView;
            // An empty string is used when no "Gnative" value has been stored.
            String adUnitId = prefs.preferences.getString("Gnative", "");
            // Throws NullPointerException with that message if the adapter was built with a null
            // activity.
            java.util.Objects.requireNonNull(activity, "context cannot be null");
            sh2 adClient = bi2.j.b;
            ta adapterCreator = new ta();
            // A new loader is built and started on every ad-row bind, so each time an ad row is
            // bound again a fresh loader runs.
            mi2 adLoaderBuilder = (mi2) new vh2(adClient, activity, adUnitId, adapterCreator).b(activity, false);
            // Gets this adapter and the row's TemplateView, so the listener is tied to the
            // template of the holder being bound.
            NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this, templateView);
            // Each setup step catches RemoteException on its own and logs through fk, so a failure
            // in one step does not stop the following ones.
            try {
                adLoaderBuilder.h2(new z4(adLoadedListener));
            } catch (RemoteException e) {
                fk.j2("Failed to add google native ad listener", e);
            }
            AdEventListener adListener = new AdEventListener(this);
            try {
                adLoaderBuilder.m6(new ah2(adListener));
            } catch (RemoteException e) {
                fk.j2("Failed to set AdListener.", e);
            }
            // Default native ad options, built with no settings changed.
            c.e.b.b.a.t.c_2 adOptions = new c.e.b.b.a.t.c_2.a_2().a();
            try {
                adLoaderBuilder.D3(new e2(adOptions));
            } catch (RemoteException e) {
                fk.j2("Failed to specify native ad options", e);
            }
            c.e.b.b.a.d_2 adLoader = null;
            try {
                adLoader = new c.e.b.b.a.d_2(activity, adLoaderBuilder.U1());
            } catch (RemoteException e) {
                fk.f2("Failed to build AdLoader.", e);
            }
            adLoader.a(new c.e.b.b.a.e_2.a_2().a());
        }
    }
    /**
     * Holds only the template view that the ad branch of onBindViewHolder gives to
     * NativeAdLoadedListener. Being an inner class, each instance keeps a reference to the
     * adapter.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView templateView;

        public AdViewHolder(View view) {
            super(view);
            templateView=view.findViewById(R.id.my_template);
        }
    }
    /**
     * Static, but takes the adapter to reach openStream. Returns null when the response is not
     * 200, when decoding fails, or when an IOException arrives from openStream, so callers check
     * for null, as all three tasks do.
     */
    public static Bitmap loadBitmap(StatusAdapter statusAdapter, String url) {
        Bitmap bm = null;
        try {
            // openStream returns null for any response other than 200, and the bitmap stays null.
            InputStream is = statusAdapter.openStream(url);
            if (is != null) {
                bm = BitmapFactory.decodeStream(is);
                is.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return bm;
    }

    /**
     * Opens a GET connection that follows redirects and returns the body stream only for HTTP 200;
     * any other status gives null. A malformed URL, a URL that does not yield an
     * HttpURLConnection, and any failure while connecting surface as an exception thrown through
     * rethrow, which this method does not declare.
     */
    public final InputStream openStream(String url) {
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            if (!(conn instanceof HttpURLConnection))
                throw new IOException("Not an HTTP connection");
            try {
                HttpURLConnection httpConn = (HttpURLConnection) conn;
                httpConn.setAllowUserInteraction(false);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                int response = httpConn.getResponseCode();
                // On 200 the caller owns the returned stream and closes it, as loadBitmap does.
                if (response == HttpURLConnection.HTTP_OK) {
                    InputStream in = httpConn.getInputStream();
                    return in;
                }
            } catch (Exception ex) {
                // Any failure from connect or the status read becomes this one IOException, which
                // the outer catch passes to rethrow.
                throw new IOException("Error connecting");
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so writing this as a throw statement lets the compiler treat
            // the path as ended.
            throw rethrow(throwable);
        }
        // Reached only when the response code is not 200.
        return null;
    }

    /**
     * Each instance runs once: the click handler creates it and passes one string parameter.
     */
    public class DownloadImageTask extends AsyncTask {
        /**
         * Set in doInBackground before the write and read in onPostExecute for the success toast.
         * After a failed write it still names the deleted file, but onPostExecute then takes the
         * failure path and does not read it.
         */
        public File savedFile = null;
        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {

            // Shown on the UI thread before the background work starts; both onPostExecute paths
            // dismiss it.
            progressDialog = ProgressDialog.show(activity, "Downloading...", "Please Wait Until Download Image !!");
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The parameter is the statuses index as a string. It becomes the file name prefix,
            // matching the name the click handlers check for.
            int position = Integer.parseInt(((String[]) params)[0]);
            Log.e("Directory", "start Save");
            Log.e("download urlll", StatusListActivity.imageBaseUrl + currentItem.fileName);
            // The image comes from the selectedItem field as it stands when this runs, not from
            // the parameter, so a tap on another row before this point changes the image fetched.
            Bitmap bitmap =loadBitmap(StatusAdapter.this, StatusListActivity.imageBaseUrl + selectedItem.fileName);
            Log.e("Directory", String.valueOf(bitmap));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // A bitmap that failed to load gives null, which onPostExecute reports as a failure.
            if (bitmap == null) return null;
            // Quality 100 is the highest JPEG setting. The bytes are JPEG whatever extension
            // fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // This is the same Downloads folder the click handlers check; mkdirs also creates any
            // missing parent folders.
            File file = new File(Environment.getExternalStorageDirectory() + "/"+Environment.DIRECTORY_DOWNLOADS);
            if (!file.exists()) {
                file.mkdirs();
            }

            String file_path = file + File.separator;
            File imageFile = new File(file_path, position+selectedItem.fileName);
            savedFile=imageFile;
                Log.e("file", String.valueOf(imageFile.getAbsoluteFile()));


            try {
                // If the file already exists, createNewFile returns false, and the
                // FileOutputStream below overwrites it.
                imageFile.createNewFile();
                FileOutputStream fo = new FileOutputStream(imageFile);
                fo.write(stream.toByteArray());
                fo.close();

            } catch (IOException e) {

                Log.e("Directory", e.toString());
                e.printStackTrace();
                // A failed write leaves no file behind and gives null, reported as a failure.
                imageFile.delete();
                return null;
            }
            // Returns a file Uri, whose non-null value marks success for onPostExecute.
            return Uri.fromFile(imageFile);

        }

        @Override
        public void onProgressUpdate(Object[] values) {
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the UI thread with the value doInBackground returned; null means the fetch
            // or the write failed.
            Uri result = (Uri) o;
            if (result == null) {
                progressDialog.dismiss();
                Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // The success toast appends the full path right after the word, with no separator.
            Toast.makeText(activity,"Download Successfully"+savedFile.getAbsolutePath(),Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();

        }
    }


    /**
     * Saves the image exactly as DownloadImageTask does, then opens a chooser to send it. It keeps
     * no savedFile field and uses the returned Uri's path instead.
     */
    public class ShareImageTask extends AsyncTask {
        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {

            progressDialog = ProgressDialog.show(activity, "Downloading...", "Please Wait Until Download Image !!");
        }

        @Override
        public Object doInBackground(Object[] params) {
            int position = Integer.parseInt(((String[]) params)[0]);
            Log.e("Directory--", "start Save");
            // Like the other tasks, this takes the URL from selectedItem rather than from its
            // parameter.
            Bitmap bitmap = loadBitmap(StatusAdapter.this, StatusListActivity.imageBaseUrl + selectedItem.fileName);
            Log.e("Directory--", String.valueOf(bitmap));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (bitmap == null) return null;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            File file = new File(Environment.getExternalStorageDirectory() + "/"+Environment.DIRECTORY_DOWNLOADS);
            if (!file.exists()) {
                file.mkdirs();
            }

            String file_path = file + File.separator;
            // Uses the same name the share click checks, so once this succeeds a later share tap
            // shows the already-downloaded dialog.
            File imageFile = new File(file_path, position+selectedItem.fileName);

                Log.e("Directory--", String.valueOf(imageFile.getAbsoluteFile()));


            try {
                imageFile.createNewFile();
                FileOutputStream fo = new FileOutputStream(imageFile);
                fo.write(stream.toByteArray());
                fo.close();

            } catch (IOException e) {

                Log.e("Directory--", e.toString());
                e.printStackTrace();
                imageFile.delete();
                return null;
            }
            return Uri.fromFile(imageFile);

        }

        @Override
        public void onProgressUpdate(Object[] values) {
        }

        @Override
        public void onPostExecute(Object o) {
            Uri result = (Uri) o;
            if (result == null) {
                progressDialog.dismiss();
                Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "Download Successfully", Toast.LENGTH_SHORT).show();
                // The authority is the package name plus .provider, so the manifest's FileProvider
                // entry must use that authority and cover the Downloads path, or getUriForFile
                // throws IllegalArgumentException.
                String fileProviderName = activity.getPackageName() + ".provider";
                Uri photoURI = FileProvider.getUriForFile(activity,  fileProviderName, new File(result.getPath()));

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // A wildcard image type, so any app that accepts images can appear in the chooser.
                i.setType("image/*");
                Log.e("Directory--", result.getPath());
                i.putExtra(Intent.EXTRA_STREAM, photoURI);
                // The text extra carries a store listing address built from this app's package
                // name.
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                // The chooser starts before the dialog is dismissed; if getUriForFile throws
                // above, the dialog stays up.
                activity.startActivity(Intent.createChooser(i, "Share Status"));
                progressDialog.dismiss();

        }
    }
    /**
     * Saves the image the same way as ShareImageTask; only the intent it sends differs.
     */
    public class ShareWhatsAppTask extends AsyncTask {
        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(activity, "Downloading...", "Please Wait Until Download Image !!");
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Parsed back from the string the send click passed; it only prefixes the file name.
            int position = Integer.parseInt(((String[]) params)[0]);
            Log.e("Directory", "start Save");
            Bitmap bitmap =loadBitmap(StatusAdapter.this, StatusListActivity.imageBaseUrl + selectedItem.fileName);
            Log.e("Directory", String.valueOf(bitmap));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // A failed fetch returns before any folder or file is touched.
            if (bitmap == null) return null;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            File file = new File(Environment.getExternalStorageDirectory() + "/"+Environment.DIRECTORY_DOWNLOADS);
            if (!file.exists()) {
                file.mkdirs();
            }

            String file_path = file + File.separator;
            // Uses the same name the send click checks, so later taps for this row show the
            // already-downloaded dialog.
            File imageFile = new File(file_path, position+selectedItem.fileName);

            Log.e("file", String.valueOf(imageFile.getAbsoluteFile()));


            try {
                imageFile.createNewFile();
                FileOutputStream fo = new FileOutputStream(imageFile);
                fo.write(stream.toByteArray());
                fo.close();

            } catch (IOException e) {

                Log.e("Directory", e.toString());
                e.printStackTrace();
                imageFile.delete();
                return null;
            }
            return Uri.fromFile(imageFile);

        }

        @Override
        public void onProgressUpdate(Object[] values) {
        }

        @Override
        public void onPostExecute(Object o) {
            Uri result = (Uri) o;
            if (result == null) {
                progressDialog.dismiss();
                Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
                return;
            }

       Toast.makeText(activity, "Download Successfully", Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.setType("image/*");
            // The file goes as a provider content Uri, as in ShareImageTask.
            i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(result.getPath())));
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // Limits the send to the one app package named here, so other share targets are left
            // out of the chooser.
            i.setPackage("com.whatsapp");
            activity.startActivity(Intent.createChooser(i, "Share to"));
            progressDialog.dismiss();

        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged.
        // Because T is inferred as RuntimeException at the call site, openStream needs no throws
        // clause. The declared return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
