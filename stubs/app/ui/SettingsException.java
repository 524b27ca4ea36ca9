package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class SettingsException extends IntegrityException {
    public SettingsException(String code) {
        super(code);
    }
}
