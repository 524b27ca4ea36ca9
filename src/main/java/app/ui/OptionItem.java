package app.ui;

/**
 * Every string starts empty rather than null; id starts at 0.
 */
public final class OptionItem {
  public String label = "";
  public String name = "";
  public String note = "";
  public String code = "";
  public long id;
    // A picked option as the item screen hands it on: its choice, count and extra text.
    public String choiceName;
    public int count;
    public String extra;
    public String itemId;
}
