/*
 * Bundles a name string with an EditText and a TextView, without behavior.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

public final class FormFields {
    String name;
    EditText inputField;
    TextView errorLabel;
}
