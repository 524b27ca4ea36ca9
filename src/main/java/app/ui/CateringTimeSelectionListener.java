package app.ui;

/** A time picked in the form's time sheet, handed on to the field that the form shows. */
final class CateringTimeSelectionListener implements PickerBottomSheet.OnValueSelectedListener {
    private CateringDetailsActivity activity;

    CateringTimeSelectionListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(int id, int position, String value) {
        new CateringTimePickerListener().onValueSelected(id, position, value);
        CateringDetailsActivity.clearFieldError(this.activity, CateringDetailsActivity.pickupTimeInput);
    }
}
