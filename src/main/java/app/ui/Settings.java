package app.ui;

import java.util.List;

/** The settings record that SettingsTypeAdapter reads and writes. */
public class Settings {
    public String primaryText;
    public String secondaryText;
    public Resource resource;
    public List<Object> entries;
    public List<Object> options;
    public List<Object> extraOptions;
    public List<Object> rules;
}
