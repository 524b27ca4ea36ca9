package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One survey question, as QuestionParser reads it and the question fragments show it: its code,
 * text (title), type, whether it must be answered, and whether N/A may be chosen (the scale page
 * also keeps here whether N/A stands as the answer while the user rates).
 */
public class SurveyQuestion implements Serializable {
    private static final long serialVersionUID = 1L;
    public Long id;
    public String title;
    public String questionType;
    public Boolean required;
    public Boolean notApplicable;
    public List<SurveyOption> options;
}
