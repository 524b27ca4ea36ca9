/*
 * Builds a screen where the user types a PIN that is sent, together with the stored email address
 * and several request flags, through a helper object created by reflection. onCreate runs
 * RuntimeChecks comparisons before and after building the views, and any mismatch throws
 * CheckFailedException. It then inflates the layout, creates the helper with this activity as both
 * its Context and its TaggedCallback, and sizes the header from stored screen dimensions. onClick
 * dispatches on the tapped view, and the enter path shows a progress dialog before invoking the
 * helper. onSuccess and onError each close that dialog through dismissProgressDialog. A reply with
 * error code 0 saves its tokens to preferences and opens InStoreQrActivity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * In store Payment using pin screen
 */
public class InStorePinActivity extends SlideMenuActivity implements
		View.OnClickListener, TaggedCallback {

	/**
	 * Wraps the shared preferences that supply the screen size and email address and that receive
	 * the token, session id and QR token after a successful reply.
	 */
	private PreferenceStore preferences;
	// To get the screen size
	private int screenWidth, screenHeight;

	// Creating Views for XML id's
	private RelativeLayout slideMenuLayout;
	private ImageView menuImage;
	private TextView titleText;
	private ImageView homeImage;

	private Button enterButton;

	private EditText pinEditText;

	private TextView debitText;

	private TextView descriptionText;

	private TextView resetPinText;

	/**
	 * Assigned only on the enter path when the connection lookup returns true, so it can still be
	 * null when dismissProgressDialog runs; that method checks for this.
	 */
	private Dialog progressDialog;

	// Request helper, instantiated through reflection
	private Object helper;
	// Getting the font file from assets folder
	private Typeface primaryTypeface, secondaryTypeface;
	// Getting API response as java pojo
	private ApiResponse apiResponse;

	/**
	 * The three checks run before super.onCreate, so a mismatch throws before any layout or helper
	 * exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runtime integrity checks before the screen is built
		Context baseContext = getBaseContext();
		// When there is no base context or application context, the check is skipped rather than
		// failing.
		Context appContext = baseContext != null ? baseContext
				.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult contextResult = RuntimeChecks.runContextCheck(
					appContext, hashCode());
			int expected = contextResult.getExpected();
			int actual = contextResult.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 128);
				throw new CheckFailedException("1794857140");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext()
				: null;
		if (appContext != null) {
			CheckResult seededResult = RuntimeChecks.runSeededCheck(
					appContext, 1794857140);
			int expected = seededResult.getExpected();
			int actual = seededResult.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 512);
				throw new CheckFailedException("1794857140");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext()
				: null;
		if (appContext != null) {
			// The second argument is the count of files in the app's private files directory.
			ListCheckResult listResult = RuntimeChecks.runListCheck(
					appContext, appContext.fileList().length);
			int expected = listResult.getExpected();
			if (listResult.getActual() != expected) {
				List<String> details = new ArrayList<>();
				String expectedEntries = listResult.getExpectedEntries() != null ? TextUtils
						.join(", ", listResult.getExpectedEntries()) : "";
				details.add("(" + expectedEntries + ")");
				String actualEntries = listResult.getActualEntries() != null ? TextUtils
						.join(", ", listResult.getActualEntries()) : "";
				details.add("(" + actualEntries + ")");
				throw new CheckFailedException("1794857140");
			}
		}

		// Reached only after every check above has matched or been skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instore_pin);
		preferences = new PreferenceStore(this);
		// Both sizes default to 0 when they were never stored, which makes every size derived from
		// them below 0 as well.
		screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
		screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);
		String className = getClass().getSimpleName();
		try {
			// The class returned by ClassTable.lookup is built through its (Context,
			// TaggedCallback, String) constructor, receiving this activity twice and the simple
			// class name "InStorePinActivity".
			helper = ((Class<?>) ClassTable.lookup((char) 0, 37, 5))
					.getDeclaredConstructor(Context.class,
							TaggedCallback.class, String.class)
					.newInstance(InStorePinActivity.this,
							InStorePinActivity.this, className);
		} catch (Throwable e) {
			// Reflection wraps an exception thrown inside the constructor as the cause, so the
			// cause is rethrown. A failure that has no cause, such as a missing constructor, is
			// rethrown as it is.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
		slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
		menuImage = (ImageView) findViewById(R.id.slideMenuImageView);
		titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
		homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);

		debitText = (TextView) findViewById(R.id.inStorePayDebitTV);
		descriptionText = (TextView) findViewById(R.id.inStorePinDescriptionTV);
		pinEditText = (EditText) findViewById(R.id.pinValueET);
		enterButton = (Button) findViewById(R.id.storePinEnterButton);
		resetPinText = (TextView) findViewById(R.id.inStoreResetPinTV);

		// All three views share this listener, and onClick tells them apart by identity.
		enterButton.setOnClickListener(this);
		resetPinText.setOnClickListener(this);
		homeImage.setOnClickListener(this);

		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext()
				: null;
		if (appContext != null) {
			// This check runs after the views are bound and throws with its own code, so a
			// mismatch here leaves the screen half built.
			DetailCheckResult holderResult = RuntimeChecks.runHolderCheck(
					new CheckContext(appContext), 0);
			int expected = holderResult.getExpected();
			if (holderResult.getActual() != expected) {
				new ArrayList<>().add(holderResult.getDetail());
				throw new CheckFailedException("-1882066514");
			}
		}

		// The casts truncate toward zero. For example, a height of 1920 gives 172, and a width of
		// 1080 gives a logo of 93 and margins of 39.
		int headerLayoutHeight = (int) (screenHeight * 0.0899);
		int logoImageWidth = (int) (screenWidth * 0.0864);
		int imageMargins = (int) (screenWidth * 0.0370);

		// The cast requires the header's parent to be a LinearLayout; any other parent throws
		// ClassCastException.
		LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) slideMenuLayout
				.getLayoutParams();
		slideMenuParams.height = headerLayoutHeight;
		slideMenuLayout.setLayoutParams(slideMenuParams);

		// The home icon becomes a square of logoImageWidth with equal left and right margins.
		LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) homeImage
				.getLayoutParams();
		menuParams.setMargins(imageMargins, 0, imageMargins, 0);
		menuParams.width = logoImageWidth;
		menuParams.height = logoImageWidth;
		homeImage.setLayoutParams(menuParams);

		titleText.setText(getString(R.string.in_store_screen_title));

		// The menu icon is hidden, so the home icon is the only header view this screen listens
		// to.
		menuImage.setVisibility(View.GONE);
		homeImage.setVisibility(View.VISIBLE);

		// Getting primary and secondary font
		String primaryFontPath = getResources().getString(R.string.primary_font);
		String secondaryFontPath = getResources().getString(
				R.string.secondary_font);

		// set font type for all the screens
		if (!TextUtils.isEmpty(primaryFontPath)) {
			// If a font cannot be loaded, the exception is printed and the views keep their
			// default fonts, so the screen still opens.
			try {
				primaryTypeface = Typeface.createFromAsset(getAssets(),
						primaryFontPath);
				if (getResources().getBoolean(
						R.bool.is_letter_spacing_applied)) {
					// Widens the title glyphs horizontally by 20%.
					titleText.setTextScaleX(1.2f);

				}
				titleText.setTypeface(primaryTypeface);
				enterButton.setTypeface(primaryTypeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// set the secondary font type for all textViews
		if (!TextUtils.isEmpty(secondaryFontPath)) {
			try {
				secondaryTypeface = Typeface.createFromAsset(getAssets(),
						secondaryFontPath);
				debitText.setTypeface(secondaryTypeface);
				descriptionText.setTypeface(secondaryTypeface);
				resetPinText.setTypeface(secondaryTypeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Compares the tapped view with the stored fields; a view that matches none of them does
	 * nothing.
	 */
	@Override
	public void onClick(View view) {
		if (view == homeImage) {
			try {
				((Class<?>) ClassTable.lookup((char) 0, 42, 5)).getMethod(
						"IconCompatParcelizer", Activity.class).invoke(null,
						InStorePinActivity.this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		} else if (view == enterButton) {
			// The PIN is trimmed first, so input made only of whitespace counts as empty.
			if (TextUtils.isEmpty(pinEditText.getText().toString().trim())) {
				String noPinMessage = getResources().getString(
						R.string.in_store_pin_description_text);
				try {
					((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
							.getMethod("IconCompatParcelizer", Activity.class,
									String.class, boolean.class)
							.invoke(null, InStorePinActivity.this,
									noPinMessage, true);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
			} else {
				boolean isConnected;
				try {
					// The invoked method's return value is cast to Boolean and unboxed, so a null
					// return would throw.
					isConnected = (Boolean) ((Class<?>) ClassTable.lookup(
							(char) 0, 42, 5)).getMethod(
							"MediaBrowserCompat$MediaItem", Context.class)
							.invoke(null, InStorePinActivity.this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
				if (isConnected) {
					try {
						progressDialog = (Dialog) ((Class<?>) ClassTable
								.lookup((char) 21901, 47, 5)).getMethod(
								"MediaSessionCompat$QueueItem", Context.class)
								.invoke(null, InStorePinActivity.this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw sneakyThrow(cause != null ? cause : e);
					}
					// show() is skipped when the lookup returned null or the activity is already
					// destroyed.
					if (progressDialog != null && !isDestroyed()) {
						progressDialog.show();
					}
					// Falls back to an empty string when no email address was stored, and the
					// request is still sent.
					String emailValue = preferences.sharedPreferences
							.getString("emailaddress", "");
					String pinTextValue = pinEditText.getText().toString()
							.trim();
					JSONObject jsonObject = new JSONObject();
					// If a put fails, the exception is printed and the partly filled object is
					// still sent below.
					try {
						jsonObject.put("Email", emailValue);
						jsonObject.put("PIN", pinTextValue);
						jsonObject.put("MerchantID", "TEST");

						// Sending true or false to get display card
						jsonObject
								.put("ReturnDisplayCard",
										getResources()
												.getBoolean(
														R.bool.zipline_instore_is_return_display_card));
						// Sending true or false to pseude card number
						jsonObject
								.put("ReturnPseudoCardNumber",
										getResources()
												.getBoolean(
														R.bool.zipline_fuel_is_returnpseudo_cardnumber));
						// Sending true or false to display loyalty card number
						jsonObject
								.put("ReturnLoyaltyCardNumber",
										getResources()
												.getBoolean(
														R.bool.zipline_fuel_is_returnloyalty_cardnumber));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The method is invoked on the helper instance with the request object. The
					// progress dialog stays open until onSuccess or onError dismisses it.
					try {
						((Boolean) ((Class<?>) ClassTable.lookup((char) 0, 37,
								5)).getMethod(
								"MediaBrowserCompat$CustomActionResultReceiver",
								JSONObject.class).invoke(helper, jsonObject))
								.booleanValue();
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw sneakyThrow(cause != null ? cause : e);
					}

				} else {
					// Internet error message
					String internetMessage = getResources().getString(
							R.string.no_internet_text);
					try {
						((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
								.getMethod("IconCompatParcelizer",
										Activity.class, String.class,
										boolean.class)
								.invoke(null, InStorePinActivity.this,
										internetMessage, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw sneakyThrow(cause != null ? cause : e);
					}
				}
			}
		} else if (view == resetPinText) {
			// open reset pin screen
			Intent resetPinIntent = new Intent(InStorePinActivity.this,
					ResetPinActivity.class);
			resetPinIntent.putExtra("iFrame", "fromReset");
			startActivity(resetPinIntent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * This method is used to dismiss the progress dialog if it is showing
	 */
	private void dismissProgressDialog() {
		// The holder check runs before the dismissal, so even closing the dialog can throw
		// CheckFailedException.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext
				.getApplicationContext() : null;
		if (appContext != null) {
			DetailCheckResult holderResult = RuntimeChecks.runHolderCheck(
					new CheckContext(appContext), 0);
			int expected = holderResult.getExpected();
			if (holderResult.getActual() != expected) {
				new ArrayList<>().add(holderResult.getDetail());
				throw new CheckFailedException("150482080");
			}
		}
		// Before calling the dismiss method, check whether it is null or not
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * This method is used to get the data successfully from server
	 */
	@Override
	public final <T> void onSuccess(T result, String tag) {
		// Replies with any other tag are ignored, and the progress dialog is left as it is.
		if ("GetAuthToken_tag".equals(tag)) {
			String responce = result.toString();
			// Dismiss the progress dialog
			dismissProgressDialog();
			if (!TextUtils.isEmpty(responce)) {
				try {
					JSONObject jsonObject = new JSONObject(responce);
					apiResponse = CardParser.parse(jsonObject);
					// Only error code 0 counts as success; any other code shows the server's
					// message and stays on this screen.
					if (apiResponse.error.code == 0) {
						// The three values are written in separate edits and committed
						// synchronously, so all of them are saved before InStoreQrActivity is
						// started.
						preferences.sharedPreferences.edit()
								.putString("token", apiResponse.token)
								.commit();
						preferences.sharedPreferences
								.edit()
								.putString(
										"sessionid",
										String.valueOf(apiResponse.sessionId))
								.commit();
						preferences.sharedPreferences
								.edit()
								.putString(
										"qrtoken",
										String.valueOf(apiResponse.displayCard.token))
								.commit();
						Intent barcodeIntent = new Intent(
								InStorePinActivity.this,
								InStoreQrActivity.class);
						startActivity(barcodeIntent);
					} else {
						// The server's message is passed on unchanged.
						String agentErrorMessage = apiResponse.error.message;
						try {
							((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
									.getMethod("IconCompatParcelizer",
											Activity.class, String.class,
											boolean.class)
									.invoke(null, InStorePinActivity.this,
											agentErrorMessage, true);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							throw sneakyThrow(cause != null ? cause : e);
						}
					}
				} catch (JSONException e) {
					// A malformed response is logged and the default error message is shown.
					e.printStackTrace();
					// Reached when the response text is not valid JSON; the user gets the default
					// service error text instead of raw parser output.
					String parseErrorMessage = getResources().getString(
							R.string.default_service_error_text);
					try {
						((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
								.getMethod("IconCompatParcelizer",
										Activity.class, String.class,
										boolean.class)
								.invoke(null, InStorePinActivity.this,
										parseErrorMessage, true);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						throw sneakyThrow(cause != null ? cause : t);
					}
				}
			} else {
				// Default error message
				String errorMessage = getResources().getString(
						R.string.default_service_error_text);
				try {
					((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
							.getMethod("IconCompatParcelizer", Activity.class,
									String.class, boolean.class)
							.invoke(null, InStorePinActivity.this,
									errorMessage, true);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
			}
		}
	}

	/**
	 * This method is used to the get the error response from server
	 */
	@Override
	public final void onError(Object result, String tag) {
		// Unlike the other checks, this one takes no context, so it always runs.
		ValueCheckResult stateResult = RuntimeChecks.runStateCheck(0);
		int expected = stateResult.getExpected();
		if (stateResult.getActual() != expected) {
			new ArrayList<>().add(stateResult.getDetail());
			throw new CheckFailedException("-1239116380");
		}
		dismissProgressDialog();
		// The error result's string form is passed on as the message.
		String resultMsg = result.toString();
		try {
			((Class<?>) ClassTable.lookup((char) 21901, 47, 5))
					.getMethod("IconCompatParcelizer", Activity.class,
							String.class, boolean.class)
					.invoke(null, InStorePinActivity.this, resultMsg, true);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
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

	/**
	 * Rethrows the given throwable unchanged, checked or not
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// T is erased at runtime, so the cast does nothing and the throwable propagates unwrapped,
		// even when it is a checked exception. The RuntimeException return type lets callers write
		// throw sneakyThrow(...), so the compiler treats that branch as ending.
		throw (T) thrown;
	}

}
