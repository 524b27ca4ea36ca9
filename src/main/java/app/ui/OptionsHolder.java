package app.ui;

/**
 * Text fields start as empty strings, not null, and the flags start false.
 */
public class OptionsHolder {
  public String title = "";
  public String subtitle = "";
  public String hint = "";
  public boolean visible;
  public boolean enabled;
  public boolean required;
  public String summary = "";
  public String footer = "";
}
