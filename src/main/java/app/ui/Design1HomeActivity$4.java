package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Dialog button that closes the dialog, then submits with the trimmed answer typed in it as the
 * fourth task argument.
 */
final class Design1HomeActivity$4 implements View.OnClickListener
{
	private Design1HomeActivity activity;
	private Dialog dialog;

	Design1HomeActivity$4(Design1HomeActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		this.dialog.dismiss();
		this.activity.new SubmitTask(Design1HomeActivity.getValue(this.activity), this.activity.imageUrl, Design1HomeActivity.getSearchResult(this.activity), ((EditText) this.dialog.findViewById(R.id.dialog_password_hint_answer)).getText().toString().trim(), (byte) 0).execute(new Void[0]);
	}
}
