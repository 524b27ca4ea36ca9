package app.ui;

/**
 * Every string starts empty rather than null; id starts at 0.
 */
public final class OptionItem {
  public String label = "";
  public String name = "";
  public String note = "";
  public String code = "";
  public int id;
}
