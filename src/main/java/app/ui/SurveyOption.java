package app.ui;

import java.io.Serializable;

/** One answer choice of a survey question; the scale's N/A choice carries only its value. */
public class SurveyOption implements Serializable {
    private static final long serialVersionUID = 1L;
    public long id;
    public String label;
    public String value;
    /** Set on the option the single-choice list has checked. */
    public boolean selected;
}
