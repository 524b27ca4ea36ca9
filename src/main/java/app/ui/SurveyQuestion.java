package app.ui;

import java.io.Serializable;
import java.util.List;

/** One survey question, as QuestionParser reads it and the question fragments show it. */
public class SurveyQuestion implements Serializable {
    private static final long serialVersionUID = 1L;
    public Long id;
    public int questionNumber;
    public String title;
    public String text;
    public String questionType;
    public Boolean required;
    public boolean isRequired;
    public Boolean notApplicableAllowed;
    public List<SurveyOption> options;
}
