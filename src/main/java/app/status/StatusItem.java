package app.status;

/**
 * One status image: its thumbnail path under StatusListActivity.baseUrl, its file name under
 * StatusListActivity.imageBaseUrl, and whether the viewer's thumbnail strip has it selected.
 */
public class StatusItem {

  /**
   * openStatus clears it on every item, then sets it on the opened one.
   */
  public boolean selected;
  public String image;
  public String fileName;
}
