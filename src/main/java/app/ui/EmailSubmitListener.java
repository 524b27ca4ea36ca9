package app.ui;

import android.app.Dialog;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class EmailSubmitListener implements View.OnClickListener
{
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

	@Override
	public final void onClick(View v)
	{
		try
		{
			// Empty input shows the empty alert. Non-empty input goes to the format check, and
			// only a valid address is sent.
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
					// EmailSendTask is an inner class, so it needs the activity as its enclosing
					// instance.
					ReceiptSuccessActivity.EmailSendTask emailTask = activity.new EmailSendTask(email);
					emailTask.execute(new Void[0]);
					// The input dialog closes right after the task starts. The task then shows the
					// activity's own dialog while sending.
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
}
