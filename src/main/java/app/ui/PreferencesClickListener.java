package app.ui;

import android.content.Intent;
import android.view.View;

final class PreferencesClickListener implements View.OnClickListener {
    private StoreFormActivity storeForm;

    PreferencesClickListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    @Override
    public final void onClick(View view_in) {
        StoreFormActivity storeFormActivity = this.storeForm;
        // An explicit intent that opens preferences over the form, which stays on the back stack.
        storeFormActivity.startActivity(new Intent(storeFormActivity, PreferencesActivity.class));
    }
}
