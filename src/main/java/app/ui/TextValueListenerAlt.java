/*
 * Copies the selected picker text into the owner's displayText, ignoring the index and id.
 */
package app.ui;

final class TextValueListenerAlt implements PickerBottomSheet.OnValueSelectedListener {
    private LoginActivity2 owner;

    TextValueListenerAlt(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueSelected(int index, int id, String text) {
        owner.displayText.setText(text);
    }
}
