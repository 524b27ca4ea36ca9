package app.ui;

import java.util.List;
import java.util.Map;

/** A failed call's field errors: each field's name with its messages (Response and ErrorResponseTypeAdapter read it). */
public class ErrorResponse2 {
    public Map<String, List<String>> errors;
}
