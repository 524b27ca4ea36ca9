/*
 * Shows one survey's title and description, passed in through the launching intent's extras, with
 * take-survey and not-now buttons and, for account launches, an optional rating prompt. Before any
 * layout is set, onCreate runs four consistency checks against SettingsStore, each throwing
 * SettingsException when an expected and an actual value differ. getResources and onPause run
 * similar checks. The rating prompt, both buttons and back navigation record a choice by resolving
 * a class through ClassResolver.resolve and invoking one of its static methods by reflection;
 * anything that call throws is unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyHomeActivity extends Activity {
	private SurveyDetails surveyDetails;
	private SurveyMessage surveyMessage;
	Button takeSurveyButton;
	private TextView titleView;
	private TextView descriptionView;
	Button notNowButton;
	private boolean rateDialogShown = false;

	private static byte key = 'f'; // XOR key for decoding

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each check reaches the application context through the base context; when there is no
		// base context the check is skipped rather than failing.
		Context applicationContext;
		Context baseContext12345 = getBaseContext();
		if (baseContext12345 != null) {
			applicationContext = baseContext12345.getApplicationContext();
		} else {
			applicationContext = null;
		}
		int upperBound = 128;
		// abort when the two counters disagree
		if (applicationContext != null) {
			// This first check keys readCount by this instance's hashCode, while the next two pass
			// 0.
			CountInformation keyValues3 = SettingsStore.readCount(applicationContext, this.hashCode());
			int i3 = keyValues3.getExpected();
			int i4 = keyValues3.getActual();
			if (i4 != i3) {
				ValidationFailure failure = new ValidationFailure(i4, i3, upperBound);
				throw new SettingsException("-1109705235");
			}
		}
		upperBound = 4;
		Context context = getBaseContext();
		Context applicationContext2;
		if (context != null) {
			applicationContext2 = context.getApplicationContext();
		} else {
			applicationContext2 = null;
		}
		if (applicationContext2 != null) {
			CountInformation keyValues3 = SettingsStore.readCount(applicationContext2, 0);
			int i3 = keyValues3.getExpected();
			int i4 = keyValues3.getActual();
			if (i4 != i3) {
				ValidationFailure failure = new ValidationFailure(i4, i3, upperBound);
				throw new SettingsException("-1109705235");
			}
		}
		Context context2 = getBaseContext();
		Context applicationContext3;
		if (context2 != null) {
			applicationContext3 = context2.getApplicationContext();
		} else {
			applicationContext3 = null;
		}
		if (applicationContext3 != null) {
			CountInformation keyValues3 = SettingsStore.readCount(applicationContext3, 0);
			int i3 = keyValues3.getExpected();
			int i4 = keyValues3.getActual();
			if (i4 != i3) {
				ValidationFailure failure = new ValidationFailure(i4, i3, upperBound);
				throw new SettingsException("-1109705235");
			}
		}
		Context context3 = getBaseContext();
		Context applicationContext4;
		if (context3 != null) {
			applicationContext4 = context3.getApplicationContext();
		} else {
			applicationContext4 = null;
		}
		if (applicationContext4 != null) {
			// The fourth check passes the count of files in the app's private files directory to
			// readList and throws the same exception when the two counts differ.
			ListInformation keyValues3 = SettingsStore.readList(applicationContext4, applicationContext4.fileList().length);
			int i3 = keyValues3.getExpected();
			int i4 = keyValues3.getActual();
			if (i4 != i3) {
				List<String> values3 = new ArrayList<String>();
				String prefix6 = "";
				if (keyValues3.getItems() != null) {
					for (Iterator<String> i5 = keyValues3.getItems().iterator(); i5.hasNext();) {
						String s = i5.next();
						prefix6 = prefix6 + s; // append
						if (i5.hasNext()) {
							prefix6 = prefix6 + ", ";
						}
					}
				} else {
					prefix6 = "";
				}
				String prefix5 = "(";
				String selectString5 = prefix5 + prefix6 + ")";
				values3.add(selectString5);
				String prefix4 = "";
				if (keyValues3.getExtraItems() != null) {
					for (Iterator<String> i6 = keyValues3.getExtraItems().iterator(); i6
							.hasNext();) {
						String i7 = i6.next();
						prefix4 = prefix4 + i7; // append
						if (i6.hasNext()) {
							prefix4 = prefix4 + ", ";
						}
					}
				}
				String prefix3 = "(";
				String surveyMessagecode2 = prefix3 + prefix4 + ")";
				values3.add(surveyMessagecode2);
				SettingsException ex = new SettingsException(
						"-1109705235");
				throw ex;
			}
		}
		// super.onCreate runs only after all four checks pass, so a mismatch throws before any
		// window or layout exists.
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView; the platform rejects window features
		// requested once content has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_surveyhome);

		// The intent must carry a fromAccount Boolean extra; a missing extras bundle or key makes
		// the unboxing throw. The showRateDialog extra is read only when fromAccount is true.
		boolean fromAccount = (Boolean) this.getIntent().getExtras()
				.get("fromAccount");
		if (fromAccount) {
			rateDialogShown = (Boolean) this.getIntent().getExtras()
					.get("showRateDialog");
			boolean defaultRateDialogEnabled = getResources().getBoolean(
					R.bool.is_default_rate_app_enabled);

			// The prompt appears only when both the resource flag and the intent extra are true.
			if (defaultRateDialogEnabled && rateDialogShown) {
				final SurveyHomeActivity activity = this;
				LayoutInflater li = LayoutInflater.from(activity);
				final View rateOkcancel = li.inflate(R.layout.rate, null);
				final AlertDialog.Builder builder = new AlertDialog.Builder(
						new ContextThemeWrapper(activity,
								android.R.style.Theme_DeviceDefault));
				builder.setView(rateOkcancel);
				final AlertDialog dialog = builder.create();
				dialog.show();
				// With cancelling disabled, back presses and outside touches leave the prompt
				// open, so it closes only through the cancel button or a rating.
				dialog.setCancelable(false);
				rateDialogShown = true;
				Button btnCancel = (Button) rateOkcancel
						.findViewById(R.id.btnCancel);
				btnCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Context context = activity.getApplicationContext();
						// calls IconCompatParcelizer(context, key, value) on the resolved class
						try {
							// Choosing cancel stores "false" under the key shouldShowAlert before
							// the prompt is cancelled.
							Object[] args = { context, "shouldShowAlert", "false" };
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							((Class<?>) ClassResolver.resolve(
									(char) (21902 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
									47 - (ViewConfiguration.getTapTimeout() >> 16),
									(byte) KeyEvent.getModifierMetaStateMask() + 6))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							// Reflective invoke wraps a failure of the target method in an
							// exception whose cause is the real error, so the cause is rethrown
							// when present; otherwise the caught throwable itself is rethrown.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						dialog.cancel();
					}

				});

				RatingBar ratingBar = (RatingBar) rateOkcancel
						.findViewById(R.id.ratingBar5);

				rateOkcancel.findViewById(R.id.textView2);

				// A RatingBar's progress drawable is a LayerDrawable whose layer 0 is the
				// background (empty stars) and layer 2 the progress (filled stars); each is tinted
				// with a colour read from resources.
				LayerDrawable stars = (LayerDrawable) ratingBar
						.getProgressDrawable();

				int color_id = R.color.appreview_filled_star;
				Drawable d2 = stars.getDrawable(2);
				String filledStarColor = getResources().getString(color_id);
				// A colour string starting with the three-character marker has the rest run
				// through decodeString. Either way the result must be a form Color.parseColor
				// accepts, or it throws IllegalArgumentException.
				if(filledStarColor.startsWith("'-)")) {
					String delimetedString = filledStarColor
							.substring(3);
					filledStarColor = this.decodeString(delimetedString);
				}
				d2.setColorFilter(
						Color.parseColor(filledStarColor),
						PorterDuff.Mode.SRC_ATOP);

				color_id = R.color.appreview_empty_star;
				Drawable d1 = stars.getDrawable(0);
				d1.setColorFilter(Color.parseColor(getResources().getString(
						color_id)), PorterDuff.Mode.SRC_ATOP);

				ratingBar
						.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

							@Override
							public void onRatingChanged(RatingBar ratingBar,
									float rating, boolean fromUser) {

								// Math.round splits the ratings: 3.4 rounds to 3 and takes the
								// first branch, while 3.5 rounds to 4 and opens RateUsDialog. Any
								// rating from 0 up to 3.49 takes the first branch.
								int rate = Math.round(rating);
								if (rate <= 3) {

									// calls MediaDescriptionCompat(activity) on the resolved class
									try {
										Object[] args = { activity };
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										((Class<?>) ClassResolver.resolve(
												(char) ((currentThreadTimeMillis < -1L ? -1
														: currentThreadTimeMillis == -1L ? 0 : 1) + 21900),
												47 - (android.os.Process.myTid() >> 22),
												View.getDefaultSize(0, 0) + 5))
												.getMethod("MediaDescriptionCompat", Activity.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw rethrow(cause);
										}
										throw rethrow(e);
									}

									dialog.dismiss();
								} else {
									// Ratings of 4 or 5 after rounding open RateUsDialog instead;
									// the prompt is dismissed in both branches.
									RateUsDialog.show(activity);

									dialog.dismiss();
								}
							}

						});

			}

		}

		surveyDetails = new SurveyDetails();
		surveyMessage = new SurveyMessage();
		takeSurveyButton = (Button) findViewById(R.id.btnTakesurvey);
		titleView = (TextView) findViewById(R.id.txtSurveyTitle);
		descriptionView = (TextView) findViewById(R.id.txtSurveydes);

		notNowButton = (Button) findViewById(R.id.btnNotNow);
		// Both extras must be present and of these types, or the cast throws ClassCastException;
		// the title and description set below come from surveyDetails.
		surveyDetails = (SurveyDetails) this.getIntent().getExtras()
				.get("surveyDetails");

		surveyMessage = (SurveyMessage) this.getIntent().getExtras()
				.get("surveyMessage");

		titleView.setText(surveyDetails.title);
		descriptionView.setText(surveyDetails.description);
		// The movement method lets a description longer than the view scroll inside it.
		descriptionView.setMovementMethod(new ScrollingMovementMethod());

		final SurveyHomeActivity activity = this;
		takeSurveyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = activity.getApplicationContext();
				// The message code is recorded as its decimal string, so surveyMessage.code must
				// be non-null when the button is tapped.
				String messageCode = String.valueOf(activity.surveyMessage.code.longValue());
				// calls IconCompatParcelizer(context, key, value) on the resolved class
				try {
					Object[] args = { context, "surveyMessageCode", messageCode };
					((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 21902),
							47 - View.resolveSize(0, 0), 5 - ExpandableListView.getPackedPositionType(0L)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				// The button is disabled before the next screen starts, so a second tap cannot
				// launch SurveyActivity twice before finish takes effect.
				takeSurveyButton.setEnabled(false);
				takeSurveyButton.setTextColor(getResources().getColor(
						R.color.titlebar_background_color1));
				takeSurveyButton
						.setBackgroundResource(R.drawable.button_bg_selected);
				Intent intent = new Intent(activity, SurveyActivity.class);
				intent.putExtra("surveyDetails", surveyDetails);
				intent.putExtra("surveyMessage", surveyMessage);
				startActivity(intent);
				// Finishing removes this screen, so back from SurveyActivity does not return
				// here.
				finish();
			}
		});
		// Not now records the same surveyMessageCode value as take-survey, then closes this screen
		// without opening SurveyActivity.
		notNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notNowButton.setTextColor(getResources().getColor(
						R.color.titlebar_background_color1));
				notNowButton
						.setBackgroundResource(R.drawable.button_bg_selected);
				Context context = activity.getApplicationContext();
				String messageCode = String.valueOf(activity.surveyMessage.code.longValue());
				// calls IconCompatParcelizer(context, key, value) on the resolved class
				try {
					Object[] args = { context, "surveyMessageCode", messageCode };
					char classKey = (char) (KeyEvent.keyCodeFromString("") + 21901);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					((Class<?>) ClassResolver.resolve(classKey,
							(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
							6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
							.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The default back handling finishes the activity first; the message code is recorded
		// afterwards, while the activity is already finishing.
		super.onBackPressed();
		Context context = this.getApplicationContext();
		String messageCode = String.valueOf(this.surveyMessage.code.longValue());
		// calls IconCompatParcelizer(context, key, value) on the resolved class
		try {
			Object[] args = { context, "surveyMessageCode", messageCode };
			char classKey = (char) (21901 - TextUtils.getTrimmedLength(""));
			long elapsedRealtime = SystemClock.elapsedRealtime();
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			((Class<?>) ClassResolver.resolve(classKey,
					(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
					4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
					.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public Context getApplicationContext() {
		return (super.getApplicationContext());
	}

	@Override
	public Context getBaseContext() {
		return (super.getBaseContext());
	}

	@Override
	public Resources getResources() {
		Context applicationContext;
		Context baseContext = getBaseContext();
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			// This check runs on every resource lookup through this activity, including the
			// getBoolean, getString and getColor calls in onCreate and the click handlers, so a
			// mismatch can surface at any of them.
			CountInformation keyValues = SettingsStore.readCount(applicationContext, 0);
			int i3 = keyValues.getExpected();
			int i4 = keyValues.getActual();
			if (i4 != i3) {
				ValidationFailure failure = new ValidationFailure(i4, i3, 4);
				throw new SettingsException("-1001654408");
			}
		}
		return super.getResources();
	}

	@Override
	protected void onPause() {
		Context applicationContext;
		Context baseContext = getBaseContext();
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			// The pause check reads a text range through a ContextHolder wrapping the application
			// context and throws before super.onPause when its two values differ.
			TextRange2 text = SettingsStore.readRange(new ContextHolder(applicationContext), 0);
			int i3 = text.getExpected();
			int i4 = text.getActual();
			if (i4 != i3) {
				List<String> items3 = new ArrayList<String>();
				items3.add(text.getText());
				SettingsException exception = new SettingsException("195156279");
				throw exception;
			}
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private String decodeString(String delimetedString) {

		// Decoding is three steps: Base64 to bytes, reverse the byte order with changeEndianness,
		// then XOR every byte with the static key before reading the result as UTF-8. The reversal
		// has to happen before the XOR because the XOR works byte by byte and leaves their order
		// unchanged.
		byte[] data = Base64.decode(delimetedString, Base64.DEFAULT);
		data = this.changeEndianness(data);

		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) (data[i] ^ key);
		}

		return new String(data, StandardCharsets.UTF_8);

	}

	private static byte[] changeEndianness(byte[] val) {
		// Returns a new reversed array and leaves the input untouched: {1, 2, 3} gives {3, 2, 1},
		// and an empty array gives an empty array.
		byte[] newBytes = new byte[val.length];
		for (int i = 0; i < val.length; i++) {
			newBytes[i] = val[val.length - i - 1];
		}
		return newBytes;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable escape without a throws clause, since T is
		// inferred as RuntimeException at each call. Writing throw rethrow(x) at the call sites
		// tells the compiler the path ends there.
		throw (T) thrown;
	}
}
