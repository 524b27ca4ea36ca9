package app.ui;

import java.util.List;

/**
 * What the back end asks of one form field: its type and the fields it requires.
 */
public class FieldSpec2 {
    public String type;
    public List<String> requiredFields;
    public boolean confirmationRequired;
}
