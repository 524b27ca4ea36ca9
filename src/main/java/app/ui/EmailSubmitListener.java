/*
 * Handles the confirm button of two different e-mail dialogs, chosen by which constructor built
 * the listener. Built with the receipt activity, its input, its error text and its dialog, a click
 * validates the address through a reflective check. It then either starts an EmailSendTask and
 * dismisses the dialog, or shows an inline error. Built with a CustomMessageDialog, activity stays
 * null. A click then trims and validates the input and saves it only if it is not already in the
 * stored emails set; otherwise it shows a message or the duplicate error.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.nio.charset.StandardCharsets;
import java.util.Set;

final class EmailSubmitListener implements View.OnClickListener {

	private Dialog dialog;
	private EditText emailInput;
	private TextView errorText;
	private app.ui.ReceiptSuccessActivity activity;

	EmailSubmitListener(app.ui.ReceiptSuccessActivity activity, EditText emailInput, TextView errorText, Dialog dialog)
	{
		this.activity = activity;
		this.emailInput = emailInput;
		this.errorText = errorText;
		this.dialog = dialog;
	}

	private void onClickReceipt(View v)
	{
		try
		{
			// The receipt path does not trim, so input made only of spaces passes the empty check
			// and goes on to the validator.
			java.lang.String email = emailInput.getText().toString();
			if (TextUtils.isEmpty(email))
			{
				errorText.setVisibility(View.VISIBLE);
				errorText.setText(activity.getResources()
						.getString(R.string.email_empty_alert));
			}
			else
			{
				boolean isValid;
				try
				{
					// The reflective read(String) returns the Boolean that decides validity; a
					// null return would throw when unboxed into isValid.
					Object[] args = {email};
					char c = (char) (21901 - (ViewConfiguration.getTapTimeout() >> 16));
					float length = PointF.length(0.0F, 0.0F);
					isValid = (Boolean) ((Class<?>) ClassResolver.resolve(c,
							(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
							5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
							.getMethod("read", String.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				if (isValid)
				{
					// The task is an inner class of the activity, so it is created with
					// activity.new and reads mobilePaymentCode from that instance. The dialog is
					// dismissed right after execute while the task keeps running.
					ReceiptSuccessActivity.EmailSendTask emailTask = activity.new EmailSendTask(email);
					emailTask.execute(new Void[0]);
					dialog.dismiss();
				}
				else
				{
					errorText.setVisibility(View.VISIBLE);
					errorText.setText(activity.getResources()
							.getString(R.string.email_format_alert));
				}
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}


    private CustomMessageDialog owner;

        EmailSubmitListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    private void onClickMessage(View v) {
        // A null set means nothing has been saved yet, so in that case any valid address is saved.
        Set<String> set = CustomMessageDialog.prefs.getStringSet("emails", null);
        // Hiding the duplicate error first makes each click start clean, so only the current input
        // can show it again.
        if (owner.emailErrorText.getVisibility() == View.VISIBLE) {
            owner.emailErrorText.setVisibility(View.GONE);
        }
        String inputText = owner.emailInput.getText().toString().trim();
        if (inputText.length() > 0) {
            if (CustomMessageDialog.isValidEmail(inputText)) {
                if (set == null) {
                    owner.saveEmail(inputText);
                    owner.emailInput.setText("");
                    owner.dialog.dismiss();
                } else if (!set.contains(inputText)) {
                    owner.saveEmail(inputText);
                    owner.emailInput.setText("");
                    owner.dialog.dismiss();
                } else {
                    owner.emailErrorText.setVisibility(View.VISIBLE);
                }
            } else {
                String message = owner.getResources().getString(R.string.email_validation_text);
                // Resource strings with this prefix are stored encoded
                if (message.startsWith("'-)")) {
                    message = decode(message.substring(3)).intern();
                }
                showMessage(message, false);
            }
        } else {
            showMessage(owner.getResources().getString(R.string.add_now_provide), true);
        }
    }

    /**
     * Passes the message to a static method of a class resolved at runtime.
     */
    private void showMessage(String message, boolean flag) {
        try {
            Object[] args = new Object[]{owner, message, flag};
            ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                    .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * XOR encryption key for string obfuscation
     */
    private static byte xorKey = 0x66;

    /**
     * Decodes obfuscated strings
     */
    private String decode(String encoded) {
        // Base64-decodes the text, walks the bytes from last to first while XORing each with
        // xorKey, and reads the result as UTF-8. For decoded bytes 0x07, 0x08 the output bytes are
        // 0x08 ^ 0x66 = 0x6E, then 0x07 ^ 0x66 = 0x61.
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];

        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }


    @Override
    public final void onClick(View v) {
        // A non-null activity means the receipt constructor was used. The CustomMessageDialog
        // constructor never sets activity, so those instances take the message path.
        if (activity != null) {
            onClickReceipt(v);
        } else {
            onClickMessage(v);
        }
    }

}
