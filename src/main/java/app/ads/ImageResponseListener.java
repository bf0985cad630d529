/*
 * Parses a JSON reply for the image display. It stores the offset on the display and image_url in
 * a shared static field, and when status is "1" adds one ImageItem per data entry to the display's
 * list. A missing offset, image_url or status key ends the parse before the list changes.
 */
package app.ads;

import android.view.View;

import com.android.volley.Response;

import com.jaltenor.badgirl.ImageView.ImageDisplay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageResponseListener implements Response.Listener<String> {

  public final ImageDisplay display;

  public ImageResponseListener(final ImageDisplay display) {
    this.display = display;
  }

  // Volley response callback
  @Override
  public void onResponse(String response) {
    try {
      JSONObject jObj = new JSONObject(response.replace("ï»¿", ""));
      display.offset = jObj.getString("offset");
      ImageDisplay.imageUrl = jObj.getString("image_url");

      if (jObj.getString("status").equals("1")) {
        try {
          JSONArray arr = jObj.getJSONArray("data");
          for (int i = 0; i < arr.length(); i++) {
            JSONObject itm = arr.getJSONObject(i);
            ImageItem item = new ImageItem();
            itm.getString("photo");

            display.imageList.add(item);
          }
        } catch (JSONException e1) {
          e1.printStackTrace();
        }
        display.progressBar.setVisibility(View.VISIBLE);
        display.progressBar.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
