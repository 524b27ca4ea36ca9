/*
 * Applies a choice from an option list to a custom fields form field. It closes the dialog, shows
 * the chosen text in the secondary colour, and records the position in the builder index named by
 * the field key. For the State key, when favourite stores depend on the state, it also either
 * clears the state-based store list or starts loading the stores for the chosen state.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class FormOptionClickListener implements AdapterView.OnItemClickListener {
    private CustomFieldsBuilder builder;
    private String fieldName;
    private List options;
    private TextView fieldView;

    FormOptionClickListener(CustomFieldsBuilder customFieldsBuilder, List list, TextView textView, String str) {
        this.builder = customFieldsBuilder;
        this.options = list;
        this.fieldView = textView;
        this.fieldName = str;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.builder.dialog.dismiss();
        // The options list must hold strings; the cast fails on any other element type.
        String str = (String) this.options.get(i);
        this.fieldView.setText(str);
        this.fieldView.setTextColor(this.builder.getResources().getColor(R.color.secondary_color));
        // Each key test is separate and ignores case; a key that matches none of them only updates
        // the shown text.
        if (this.fieldName.equalsIgnoreCase("Salutation")) {
            this.builder.salutationIndex = i;
        }
        if (this.fieldName.equalsIgnoreCase("isBirthMonth")) {
            this.builder.birthMonthIndex = i;
        }
        if (this.fieldName.equalsIgnoreCase("State")) {
            this.builder.stateIndex = i;
            if (this.builder.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                // An empty state choice drops stateOptions and resets the field. Any other name
                // starts a StoreLoader, and its running task is kept in stateLoadTask.
                if (str == null || str.equals("")) {
                    this.builder.stateOptions = null;
                    this.builder.resetStateField();
                } else {
                    this.builder.stateLoadTask = this.builder.new StoreLoader(str).execute(new Void[0]);
                }
            }
        }
        if (this.fieldName.equalsIgnoreCase("Country")) {
            this.builder.countryIndex = i;
        }
        if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
            this.builder.favoriteStoreIndex = i;
        }
        if (this.fieldName.equalsIgnoreCase("hintQuestion")) {
            this.builder.hintQuestionIndex = i;
        }
        if (this.fieldName.equalsIgnoreCase("customQuestions")) {
            this.builder.customQuestionsIndex = i;
        }
    }
}
