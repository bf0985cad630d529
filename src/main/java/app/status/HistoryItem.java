package app.status;

/**
 * One history entry: a name and an icon address.
 */
public class HistoryItem {

  public String name;
  /**
   * A full address, not a path under a base URL.
   */
  public String iconUrl;
}
