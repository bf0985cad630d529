package app.status;

/**
 * Plain holder for one feed entry, filled from the JSON fields.
 */
public class VideoItem {

  public String id;
  public String videoUrl;
  public String title;
  public String thumbUrl;
  public String link;
}
