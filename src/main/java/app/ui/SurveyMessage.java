package app.ui;

import java.io.Serializable;

/**
 * An inbox message. A survey message carries the survey's code and the code that the survey
 * screens record under "surveyMessageCode".
 */
public class SurveyMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    public Long id;
    public Long code;
    public String surveyCode;
    public String type;
    public String body;
    public boolean hasLinks;
    public boolean isRead;
    /** Marks the row that is open in the message list. */
    public boolean selected;
}
