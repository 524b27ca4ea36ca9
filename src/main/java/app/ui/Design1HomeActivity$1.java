/*
 * Handles the submit button of Design1HomeActivity. It reads the activity's text fields into the
 * activity's stored values, then branches on countFilledFields. More than one filled field, or
 * fewer than one, invokes a static IconCompatParcelizer method on a class returned by
 * ClassResolver.resolve, with a message. Exactly one filled field starts a SubmitTask, but only
 * while the activity holds no task.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class Design1HomeActivity$1 implements View.OnClickListener
{
	private Design1HomeActivity activity;

	Design1HomeActivity$1(Design1HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		try
		{
			Design1HomeActivity.setValue(this.activity, this.activity.fieldA.getText().toString().trim());
			this.activity.valueA = Design1HomeActivity.getFieldA(this.activity).getText().toString().trim();
			// A non-empty fieldC wins over fieldB; if both are empty, valueB keeps whatever it
			// held before.
			if (Design1HomeActivity.getFieldC(this.activity).getText().toString().trim().length() > 0)
				this.activity.valueB = Design1HomeActivity.getFieldC(this.activity).getText().toString().trim();
			else if (this.activity.fieldB.getText().toString().trim().length() > 0)
				this.activity.valueB = this.activity.fieldB.getText().toString().trim();
			// Only three ranges matter below: above 1, exactly 1, and anything below 1, which
			// takes the final else branch.
			int i = Design1HomeActivity.countFilledFields(this.activity);
			if (i > 1)
			{
				// The alert helper is resolved at runtime and called reflectively
				try
				{
					// The order activity, message, true matches the parameter types passed to
					// getMethod; the null invoke target works because the method is called as
					// static.
					Object[] args = new Object[3];
					args[2] = true;
					args[1] = "Unable to submit your information. Please do not fill in more than one field on this page.";
					args[0] = this.activity;
					char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 21901);
					long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					((Class<?>) ClassResolver.resolve(classKey,
							(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 47,
							-16777211 - Color.rgb(0, 0, 0)))
							.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
							.invoke(null, args);
					return;
				}
				catch (Throwable e)
				{
					// Unwrapping the cause lets the called method's own exception reach the caller
					// instead of the reflection wrapper; any other throwable with no cause is
					// rethrown as is.
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			if (i == 1)
			{
				// While a task is stored, a click with one filled field does nothing, which keeps
				// repeated clicks from starting a second submission.
				if (Design1HomeActivity.getTask(this.activity) == null)
				{
					Design1HomeActivity.setTask(this.activity, this.activity.new SubmitTask(Design1HomeActivity.getValue(this.activity), this.activity.imageUrl, Design1HomeActivity.getSearchResult(this.activity), null, (byte) 0).execute(new Void[0]));
					return;
				}
			}
			else
			{
				try
				{
					Object[] args = new Object[3];
					args[2] = true;
					args[1] = "Unable to submit your information. Please fill in a maximum of one field on this page.";
					args[0] = this.activity;
					char classKey = (char) (KeyEvent.keyCodeFromString("") + 21901);
					int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					((Class<?>) ClassResolver.resolve(classKey, offset,
							(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
							.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
							.invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
		}
		catch (Throwable thrown)
		{
			// onClick cannot declare checked exceptions, so every throwable, checked or not,
			// leaves unchanged through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
