/*
 * Applies a validation result carried in a message to the IconView's check-in texts on the UI
 * thread. An expired status hides both check-in lines, dims the background, shows the expired text
 * and resets check-in; any other status shows the check-in and validity codes and marks the view
 * validated.
 */
package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ValidationRunnable implements Runnable {

    private ValidationHandler handler;

    private Message message;

    ValidationRunnable(ValidationHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        TextView validCodeText = (TextView) handler.iconView.findViewById(R.id.codevalidtext);
        TextView checkInCodeText = (TextView) handler.iconView.findViewById(R.id.checkincodetext);
        TextView checkInTextTwo = (TextView) handler.iconView.findViewById(R.id.checkintesttwo);
        TextView checkInTextOne = (TextView) handler.iconView.findViewById(R.id.checkintextone);
        // Only the validity text is checked for null; when it is present, the other three views
        // are used without a check.
        if (validCodeText == null) {
            return;
        }
        IconView.ValidationResult handlerMessage = (IconView.ValidationResult) message.obj;
        // Results are applied only when they belong to the request still active on the view,
        // compared by reference, so a reply to an earlier request is dropped.
        if (handlerMessage != null && handler.iconView.activeRequest != null && handler.iconView.activeRequest == handlerMessage.request) {
            // The status is compared case-insensitively with the expired string resource.
            if (handlerMessage.status.equalsIgnoreCase(handler.iconView.getResources().getString(R.string.codeexpired))) {

                checkInTextTwo.setVisibility(View.INVISIBLE);

                checkInTextOne.setVisibility(View.INVISIBLE);
                handler.iconView.backgroundView.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                checkInCodeText.setText(handler.iconView.getResources().getString(R.string.codeexpired));
                handler.iconView.resetCheckIn();
                // The code text is enabled again here, while a valid code disables it below.
                checkInCodeText.setEnabled(true);

            } else {

                checkInTextTwo.setVisibility(View.VISIBLE);

                checkInTextOne.setVisibility(View.VISIBLE);
                handler.iconView.backgroundView.setBackgroundResource(R.drawable.activity_bottom_curve);
                checkInCodeText.setText(handler.iconView.getResources().getString(R.string.checkincodetext) + " " + handlerMessage.checkInCode);
                // The valid code and the status are joined with no separator between them.
                validCodeText.setText(handler.iconView.getResources().getString(R.string.codevalidtext) + " " + handlerMessage.validCode + handlerMessage.status);
                checkInCodeText.setEnabled(false);
                handler.iconView.validated = Boolean.TRUE;
            }
        }
    }
}
