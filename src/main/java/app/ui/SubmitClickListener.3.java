package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Handles click events for the submit button.
 */
final class SubmitClickListener implements View.OnClickListener {
    private CustomMessageDialog owner;

    SubmitClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any earlier error is hidden first, so it only shows again if this click fails
        // validation.
        if (owner.errorText.getVisibility() == View.VISIBLE) {
            owner.errorText.setVisibility(View.GONE);
        }
        // Trimming first means whitespace-only input counts as empty and shows the
        // required-message error.
        String inputText = owner.messageInput.getText().toString().trim();
        if (inputText.length() > 0) {
            owner.savedMessage = owner.messageInput.getText().toString().trim();
            SharedPreferences.Editor editor = CustomMessageDialog.prefs.edit();
            editor.putString("Custom_msg", inputText);
            // commit() writes synchronously, so the message is stored before the owner finishes.
            editor.commit();
            owner.dialog.cancel();
            CustomMessageDialog.finishWithResult(owner);
        } else {
            owner.errorText.setVisibility(View.VISIBLE);
            owner.errorText.setText(owner.getResources().getString(R.string.add_now_message_reqired));
        }
    }
}
