/*
 * Loads one page of statuses from the backend and lays them out in a two-column grid whose ad rows
 * span both columns. onCreate sets up the grid, shows the loading dialog and queues the request.
 * The response is parsed into statuses and the mixed rows list, then a StatusAdapter sharing both
 * lists is attached. openStatus builds the full-screen viewer, where the pager, the thumbnail
 * strip and the items' selected flags all start on the tapped status.
 */
package com.jaltenor.badgirl;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.IndicatorAdapter;
import app.ads.PageMarker;
import app.ads.StatusViewHolder;
import app.ads.pager.IndicatorPagerAdapter;
import app.status.LoadingDialog;
import app.status.StatusAdapter;
import app.status.StatusItem;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The status images: a grid with an ad row before every six statuses, and a full-screen viewer
 * with a thumbnail strip.
 */
public class StatusListActivity extends AppCompatActivity implements PageMarker {

  /**
   * These are static so the pager adapter can prefix file names with them. Both get the feed's
   * image_url once a response with status "1" is parsed.
   */
  public static String baseUrl;
  public static String imageBaseUrl;

  public List<StatusItem> statuses = new ArrayList<>();
  /**
   * Grid rows in display order: the String "ad" for an ad row, otherwise a StatusItem that is also
   * held in statuses.
   */
  public List<Object> rows = new ArrayList<>();
  public RecyclerView recyclerView;
  public LoadingDialog loadingDialog;
  public Dialog viewer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_status_list);
    recyclerView = findViewById(R.id.recyclerView);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    // The span lookup reads rows by adapter position, so rows must stay in step with what the
    // adapter shows.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // an ad row takes the whole width
        return rows.get(position).equals("ad") ? 2 : 1;
      }
    });
    recyclerView.setLayoutManager(layoutManager);

    loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, VideoListActivity.serverUrl + "images?offset=0",
        new Response.Listener<String>() {
          @Override
          public void onResponse(String response) {
            showStatuses(response);
            // The dialog is dismissed in both the success and the error callback.
            loadingDialog.dismiss();
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            loadingDialog.dismiss();
          }
        }));
  }

  public void showStatuses(String response) {
    try {
      JSONObject jObj = new JSONObject(response);
      // Any status other than "1" returns before an adapter is set, so the grid stays empty.
      if (!jObj.getString("status").equals("1")) {
        return;
      }
      baseUrl = jObj.getString("image_url");
      imageBaseUrl = baseUrl;
      JSONArray arr = jObj.getJSONArray("data");
      for (int i = 0; i < arr.length(); i++) {
        StatusItem item = new StatusItem();
        item.image = arr.getJSONObject(i).getString("photo");
        item.fileName = item.image;
        // an ad row before every six statuses: rows 0, 7, 14 and so on
        if (i % 6 == 0) {
          rows.add("ad");
        }
        rows.add(item);
        statuses.add(item);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Also reached after a JSONException, so the grid shows whatever items were parsed before the
    // failure.
    recyclerView.setAdapter(new StatusAdapter(this, statuses, this, rows));
  }

  /**
   * Shows the statuses full screen from the given one, with the thumbnail strip under them.
   */
  public void openStatus(StatusViewHolder holder, int position, List<StatusItem> statusList) {
    viewer = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    viewer.setContentView(R.layout.status_viewer);
    ViewPager viewPager = viewer.findViewById(R.id.viewPager);
    RecyclerView indicatorRecyclerView = viewer.findViewById(R.id.indicatorRecyclerView);
    IndicatorPagerAdapter pagerAdapter = new IndicatorPagerAdapter(this, statusList, indicatorRecyclerView, viewPager);
    // statusList is reused each time the viewer opens, so every flag is cleared first and only the
    // tapped item ends up selected.
    for (StatusItem item : statusList) {
      item.selected = false;
    }
    statusList.get(position).selected = true;
    // Keeps the pager adapter's selected index in step with the item flag set just above.
    pagerAdapter.selectedPosition = position;
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(position);
    indicatorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    indicatorRecyclerView.setAdapter(new IndicatorAdapter(statusList, this, pagerAdapter));
    // Scrolls the strip so the tapped thumbnail is in view when the viewer opens.
    indicatorRecyclerView.scrollToPosition(position);
    viewer.show();
  }
}
