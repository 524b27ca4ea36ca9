package app.ui;

/**
 * A screen that keeps the prompt (the card token) that the card form's settings hand back.
 */
public interface SettingsHost {
    void updatePrompt(String receipt);
}
