/*
 * Picker callback that writes the chosen text into one value view, or restores the default text in
 * a low-contrast colour when the picker reports no choice.
 */
package app.ui;

import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TextValueUpdater implements PickerBottomSheet.OnValueSelectedListener {
    private LoginActivity2 owner;
    private TextView valueView;
    private String defaultText;

    TextValueUpdater(LoginActivity2 owner, TextView valueView, String defaultText) {
        this.owner = owner;
        this.valueView = valueView;
        this.defaultText = defaultText;
    }

    @Override
    public final void onValueSelected(int index, int id, String text) {
        Integer.valueOf(index);
        Integer.valueOf(id);
        // Only id 0 with empty text counts as no choice; id 0 with text "Mr", or any other id,
        // shows the text in the secondary colour.
        if (id == 0 && "".equals(text)) {
            int resId = R.color.low_contrast_color;
            valueView.setText(defaultText);
            valueView.setTextColor(ColorHelper.resolveColor(owner, resId));
        } else {
            valueView.setText(text);
            int resId = R.color.secondary_color;
            valueView.setTextColor(ColorHelper.resolveColor(owner, resId));
        }
    }
}
