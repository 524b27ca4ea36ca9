package app.ui;

import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SubmitClickListener implements View.OnClickListener {

    private CvvEntryFragment fragment;

    SubmitClickListener(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the length is checked. Any three or more characters pass, and both branches only
        // show a toast.
        if ((fragment.cvvEditText.getText()).length() < 3) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.valid_cvv), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(fragment.getActivity(), "Success", Toast.LENGTH_LONG).show();
        }
    }
}
