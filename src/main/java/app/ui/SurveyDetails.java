package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A survey as the back end sends it (read by DelayedVisibilityTask.parseSurvey) and as the survey
 * screens hand it on in their extras: its code, texts, dates and questions.
 */
public class SurveyDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code;
    public String title;
    public String description;
    public String startDatetime;
    public String expirationDatetime;
    public List<SurveyQuestion> questions;
}
