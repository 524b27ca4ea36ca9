package app.ui;

import android.view.View;

/** Tapping the state opens the state sheet. */
final class CateringStateClickListener implements View.OnClickListener {
    CateringStateClickListener() {
    }

    @Override
    public final void onClick(View v) {
        CateringDetailsActivity.statePicker.show();
    }
}
