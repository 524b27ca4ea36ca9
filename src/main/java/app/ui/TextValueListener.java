/*
 * Picker callback that puts the selected text into the owner's displayText view, whatever index or
 * id came with it.
 */
package app.ui;

final class TextValueListener implements PickerBottomSheet.OnValueSelectedListener {
    private LoginActivity2 owner;

    TextValueListener(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueSelected(int index, int id, String text) {
        Integer.valueOf(index);
        Integer.valueOf(id);
        owner.displayText.setText(text);
    }
}
