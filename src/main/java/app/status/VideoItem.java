/*
 * Plain holder for one video entry, filled field by field from the JSON reply; the getters return
 * the fields unchanged.
 */
package app.status;

public class VideoItem {

  public String id;
  public String videoUrl;
  public String title;
  public String thumbUrl;
  public String link;

  public String getLink() {
    return link;
  }

  public String getVideoId() {
    return id;
  }

  public String getVideoName() {
    return title;
  }

  public String getVideo_url() {
    return videoUrl;
  }

  public String getThumb_url() {
    return thumbUrl;
  }
}
