/*
 * Tells the user that a survey is unavailable. Before calling the superclass onCreate, onCreate
 * runs an instance check, a call-site check and a file check against the application context, and
 * each throws TamperException on a mismatch. It then hides the window title, shows the survey
 * title from the launching intent with a fixed error message, and gives the close button a
 * SurveyCloseListener. The remaining overrides only delegate to the superclass.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity displays the Error Message if the Survey is not available
 */
public class SurveyErrorActivity extends Activity {

	private TextView errorText, titleText;
	/**
	 * Package-private so that SurveyCloseListener can restyle this button before finishing the
	 * activity.
	 */
	Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult result = IntegrityCheck.checkInstance(appContext, hashCode());
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 128);
				throw new TamperException("-1791661892");
			}
		}

		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// The number passed to the call-site check is the same one used as the exception
			// message in this method.
			CheckResult result = IntegrityCheck.checkCallSite(appContext, -1791661892);
			int expected = result.getExpected();
			int actual = result.getActual();
			if (actual != expected) {
				new TamperReport(actual, expected, 512);
				throw new TamperException("-1791661892");
			}
		}

		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// The file count and the "(a, b)" joining of listed and found names below follow the
			// same steps as in SupportLineActivity.
			FileCheckResult fileResult = IntegrityCheck.checkFiles(appContext, appContext.fileList().length);
			int expected = fileResult.getExpected();
			if (fileResult.getActual() != expected) {
				List<String> details = new ArrayList<>();
				List<String> listedFiles = fileResult.getListedFiles();
				String found = "";
				String listed = "";
				if (listedFiles != null) {
					Iterator<String> iterator = fileResult.getListedFiles().iterator();
					while (iterator.hasNext()) {
						listed = listed + iterator.next();
						if (iterator.hasNext()) {
							listed = listed + ", ";
						}
					}
				}
				details.add("(" + listed + ")");
				if (fileResult.getFoundFiles() != null) {
					Iterator<String> iterator = fileResult.getFoundFiles().iterator();
					while (iterator.hasNext()) {
						found = found + iterator.next();
						if (iterator.hasNext()) {
							found = found + ", ";
						}
					}
				}
				details.add("(" + found + ")");
				throw new TamperException("-1791661892");
			}
		}

		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, which is why this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_survey_error);
		titleText = (TextView) findViewById(R.id.tvSurveyTitle);

		errorText = (TextView) findViewById(R.id.tvSurveyError);

		closeButton = (Button) findViewById(R.id.btnClose);

		// Without extras, the title and error views keep their layout text; a missing
		// "surveyTitle" key sets a null title.
		if (getIntent().getExtras() != null) {
			String surveyTitle = (String) getIntent().getExtras().get(
					"surveyTitle");
			titleText.setText(surveyTitle);

			errorText.setText("This survey is no longer available.");
		}

		closeButton.setOnClickListener(new SurveyCloseListener(this));
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
