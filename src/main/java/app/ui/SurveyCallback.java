package app.ui;

/** What a survey question page tells the screen hosting it: whether Continue may be pressed. */
public interface SurveyCallback {
    void updateContinueButton(boolean enabled);

    void onStateChanged(boolean enabled);
}
