/*
 * Parses a video list reply and installs a new adapter on the activity's RecyclerView. Status,
 * video_url, thumb_url and offset are read first, with the URLs kept in static fields and the
 * offset on the activity; only status "1" goes on to refill videoList from the data array. Ad type
 * "0" then yields a list with an "ad" marker before every third video, shown by
 * VideoWithAdsAdapter; any other type wraps VideoListAdapter in a NativeAdAdapter. A missing
 * status, video_url, thumb_url or offset key ends the parse before any list changes.
 */
package app.status;

import android.util.Log;

import com.jaltenor.badgirl.VideoListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoResponseListener implements com.android.volley.Response.Listener<String> {

  public final VideoListActivity activity;

  public VideoResponseListener(final VideoListActivity activity) {
    this.activity = activity;
  }

  // Volley response callback
  @Override
  public void onResponse(String response) {
    try {
      Log.e("video response", response);

      JSONObject jObj = new JSONObject(response.replace("ï»¿", ""));

      Log.d("Tag", jObj.getString("status"));
      VideoListActivity.videoUrl = jObj.getString("video_url");
      Log.e("TAGvideoUrl", "onResponse: " + VideoListActivity.videoUrl);

      VideoListActivity.thumbUrl = jObj.getString("thumb_url");

      activity.offset = jObj.getString("offset");

      if (jObj.getString("status").equals("1")) {
        // The list is cleared before filling, so this response replaces earlier items rather than
        // appending to them.
        VideoListActivity.videoList.clear();

        try {

          JSONArray arr = jObj.getJSONArray("data");


          Log.d("arraylength", String.valueOf(arr.length()));
          for (int i = 0; i < arr.length(); i++) {

            JSONObject itm = arr.getJSONObject(i);

            VideoItem movie = new VideoItem();
            movie.id = itm.getString("id");
            movie.videoUrl = itm.getString("video");
            movie.title = itm.getString("name");
            movie.thumbUrl = itm.getString("thumb");
            // Only link is trimmed; the other fields are stored exactly as received.
            movie.link = itm.getString("link").trim();

            VideoListActivity.videoList.add(movie);
            Log.e("size", String.valueOf(VideoListActivity.videoList.size()));
          }
        } catch (JSONException e1) {
          // A bad entry ends the loop but keeps the entries already added, and the adapter is
          // still rebuilt below.
          e1.printStackTrace();
        }

        if (activity.adConfig.getAdType().equals("0")) {
          // itemList is cleared too, so it always mirrors the current videoList with markers
          // counted from index 0.
          VideoListActivity.itemList.clear();
          for (int i = 0; i < VideoListActivity.videoList.size(); i++) {
            // Example with five videos: indexes 0 and 3 get a marker first, giving ad, v0, v1, v2,
            // ad, v3, v4, seven entries.
            if (i % 3 != 0) {
              VideoListActivity.itemList.add(VideoListActivity.videoList.get(i));
            } else {
              VideoListActivity.itemList.add(("ad"));
              VideoListActivity.itemList.add(VideoListActivity.videoList.get(i));
            }
          }
          activity.adsAdapter = new VideoWithAdsAdapter(activity, VideoListActivity.videoList, "latest", VideoListActivity.itemList);
          activity.recyclerView.setAdapter(activity.adsAdapter);
        } else {
          // Example: two videos give an interval of 2; seven videos give 3.
          if (VideoListActivity.videoList.size() < 3) {
            activity.adInterval = VideoListActivity.videoList.size();
            Log.e("ADINTERVAL", "Below 6");
          } else {
            activity.adInterval = 3;
            Log.e("ADINTERVAL", "above 6");
          }
          activity.videoAdapter = new VideoListAdapter(activity, VideoListActivity.videoList, "latest");
          NativeAdAdapter adapter = NativeAdAdapter.Builder.with(activity, activity.adConfig.getNativeAdId(), activity.videoAdapter, activity.adInterval).build();

          activity.recyclerView.setAdapter(adapter);

        }


      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
