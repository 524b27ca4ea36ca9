package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A survey as the survey screens hand it on in their extras: its code, texts and questions. The
 * question fragments read the questions under the names items and choices.
 */
public class SurveyDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    public Long id;
    public String title;
    public String description;
    public List<SurveyQuestion> items;
    public List<SurveyQuestion> choices;
}
