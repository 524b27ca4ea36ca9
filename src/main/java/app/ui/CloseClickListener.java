package app.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private CvvEntryFragment fragment;
    CloseClickListener(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // dialog is assigned in onGlobalLayout, so it stays null until the first layout pass.
        if(fragment.dialog.isShowing())
            fragment.dialog.dismiss();
    }
}
