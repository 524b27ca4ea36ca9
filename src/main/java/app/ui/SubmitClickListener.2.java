package app.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private StoreFormActivity storeForm;

    SubmitClickListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onClick(View view_in) {
        // Proceeds when there is no state type, when it is not 8, or when the form is valid.
        if (StoreFormActivity.getStateType(this.storeForm) == null || StoreFormActivity.getStateType(this.storeForm).intValue() != 8 || StoreFormActivity.isFormValid(this.storeForm)) {
            // A load already in progress makes the click a no-op, so tasks never stack.
            if (StoreFormActivity.isLoading(this.storeForm)) {
                return;
            }
            // States are loaded once, only while no adapter exists yet.
            if (StoreFormActivity.getStateAdapter(this.storeForm) == null) {
                StoreFormActivity.loadStates(this.storeForm);
            }
            // The task is kept so the form can refer to the running load.
            this.storeForm.loadTask = this.storeForm.new StoreLoadTask().execute(new Void[0]);
        }
    }
}
