package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {

	/**
	 * Static, so its value carries across instances of the activity and is read on the task's
	 * background thread.
	 */
	static boolean isSaving;
	boolean dialogShowing;
	boolean saveInProgress;
	boolean canSave;
	Dialog dialog;
	boolean dialogIsDecor;
	private LoadingDialog loadingDialog;
	private ProgressDialog progressDialog;
	private TextView cardholderNameView;
	private TextView cardNumberView;
	private TextView expirationYearView;
	private TextView countryView;
	private TextView postalCodeView;
	private TextView expirationMonthView;
	private TextView stateProvinceView;

	public static final class FieldError implements Serializable {

		public String field;
		public int start;
		public int end;
		public String message;
		public String code;

		/**
		 * Leaves every field null or zero, to be filled in afterwards.
		 */
		public FieldError() {
			super();
		}

		public FieldError(String field, int start, int end, String message,
				String code) {
			super();
			this.field = field;
			this.start = start;
			this.end = end;
			this.message = message;
			this.code = code;
		}

	}	
	
	final class SaveCardTask extends AsyncTask<Void, Void, Object> {

		private AddCardActivity activity;
		private JSONObject response;
		private CardRecord card;
		private PaymentSettings settings;
		private String action;
		private Address2 address;

		@Override
		protected final Object doInBackground(Void... params) {
			return performRequest();
		}

		// The payment gateway is read reflectively from a class resolved at runtime.
		private Object performRequest() {
			// Stays null when the task is cancelled or the action is empty or neither "save" nor
			// "update"; onPostExecute then does nothing at all.
			Object returnValue = null;
			try {
				if (!this.isCancelled()) {
					if (action != null && action.length() > 0) {
						// Actions match case-insensitively. A new card has no id or token yet, so
						// the save calls pass empty strings where update passes card.cardId and
						// card.cardToken.
						if (action.equalsIgnoreCase("save")) {
							// For save, the two flags are (TRUE, TRUE) when saving and allowed,
							// (FALSE, TRUE) when saving but not allowed, and (FALSE, FALSE) when
							// not saving.
							if (isSaving) {
								if (activity.canSave) {
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
											46 - TextUtils.lastIndexOf("", '0', 0),
											5 - View.MeasureSpec.getMode(0)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(
													activity,
													action,
													"",
													"",
													settings,
													address,
													Boolean.TRUE,
													Boolean.TRUE, "");
								} else {
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
											47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
											5 - KeyEvent.getDeadChar(0, 0)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action, "",
													"", settings, address,
													Boolean.FALSE, Boolean.TRUE, "");
								}
							} else {
								char c = (char) (TextUtils.indexOf("", "", 0, 0) + 21901);
								int i = 47 - Color.green(0);
								long uptimeMillis = android.os.SystemClock.uptimeMillis();
								this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c, i,
										6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
										.getField("setHideOnContentScrollEnabled").get(null))
										.addCardAPI(activity, action, "", "",
												settings, address, Boolean.FALSE,
												Boolean.FALSE, "");
							}
						} else if (action.equalsIgnoreCase("update")) {
							// For update, both saving branches pass (TRUE, TRUE) whatever canSave
							// is; only the not-saving branch passes (FALSE, FALSE).
							if (isSaving) {
								if (activity.canSave) {
									char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21901);
									float minVolume = AudioTrack.getMinVolume();
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c,
											47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											(ViewConfiguration.getScrollBarSize() >> 8) + 5))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action,
													card.cardId, card.cardToken,
													settings, address,
													Boolean.TRUE, Boolean.TRUE, "");
								} else {
									this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(
											(char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)),
											(ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
											5 - (ViewConfiguration.getTouchSlop() >> 8)))
											.getField("setHideOnContentScrollEnabled").get(null))
											.addCardAPI(activity, action,
													card.cardId, card.cardToken,
													settings, address,
													Boolean.TRUE, Boolean.TRUE, "");
								}
							} else {
								char c = (char) (21901 - KeyEvent.keyCodeFromString(""));
								long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
								float maxVolume = AudioTrack.getMaxVolume();
								this.response = ((PaymentGateway) ((Class<?>) ReflectionLoader.loadClass(c,
										(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
										6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
										.getField("setHideOnContentScrollEnabled").get(null))
										.addCardAPI(activity, action,
												card.cardId, card.cardToken,
												settings, address, Boolean.FALSE,
												Boolean.FALSE, "");
							}
						}
					}
				}
				// Every outcome, success or failure, comes back as the result object, and
				// onPostExecute tells them apart by type.
				returnValue = this.response;
			} catch (ValidationException e) {
				e.printStackTrace();
				returnValue = e;
			} catch (MultiErrorException multiError) {
				multiError.printStackTrace();
				returnValue = multiError;
			} catch (Exception e) {
				returnValue = e;
			}
			return returnValue;
		}

		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				// Dialogs are dismissed before the field errors are shown.
				if (result instanceof MultiErrorException) {
					if (activity.dialogShowing && activity.dialogIsDecor) {
						activity.dialog.dismiss();
					} else if (activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}

					String msg = "";

					// Only the first error for each field is shown. Each field with an error shows
					// its own message, so several fields can report at once.
					Map<String, List<String>> map = ((MultiErrorException) result).fieldErrors;
					for (String fieldName : map.keySet()) {
						List<String> errors = map.get(fieldName);
						if (errors.size() > 0) {
							// Keys may be paths; only the last segment picks the view, so
							// "billing/address/postalCode" becomes "postalCode".
							String[] split = fieldName.split("/");
							if (split.length > 0) {
								fieldName = split[split.length - 1];
							}
							String string = errors.get(0);

							if (string.equalsIgnoreCase("too_low"))
								msg = " is too low.";
							else if (string.equalsIgnoreCase("too_high"))
								msg = " is too high";
							else if (string.equalsIgnoreCase("null_field"))
								msg = " cannot be empty";
							else if (string.equalsIgnoreCase("too_short"))
								msg = " is too short";
							else if (string.equalsIgnoreCase("too_long"))
								msg = " is too long";
							else if (string.equalsIgnoreCase("invalid_date") || 
									string.equalsIgnoreCase("invalid_zip_format") || 
									string.equalsIgnoreCase("invalid_zip_state_combo")) {
								msg = " is invalid";
							}
							// Name, number and expiry fields show the readable text built above,
							// while security code, country, postal code and state show the raw
							// error code.
							switch (fieldName) {
							case "cardSecurityCode": // ---------------------Card
													// Security Code---------------------
								TextView tView = findCardSecurityCodeView(activity);
								showFieldError(string, tView);
								break;
							case "cardholderName": // ---------------------Card
													// Holder Code---------------------
								showFieldError(msg, activity.cardholderNameView);
								break;
							case "cardNumber": // ---------------------Card
												// Number---------------------
								showFieldError(msg, activity.cardNumberView);
								break;
							case "expirationYear": // ---------------------Expiry
													// YEar---------------------
								showFieldError(msg, activity.expirationYearView);
								break;
							case "expirationMonth": // ---------------------Expiry
													// Month---------------------
								showFieldError(msg, activity.expirationMonthView);
								break;
							case "country": // ---------------------Country---------------------
								showFieldError(string, activity.countryView);
								break;
							case "postalCode": // ---------------------Postal
												// Code---------------------
								showFieldError(string, activity.postalCodeView);
								break;
							case "stateProvince": // ---------------------State
													// Province---------------------
								showFieldError(string, activity.stateProvinceView);
								break;
							// Field names without a view here are shown as one message of the name
							// and the code, e.g. "cardType invalid".
							default:
								// Shows the message through a method resolved at runtime.
								try {
									Method method = ((Class<?>) ReflectionLoader.loadClass(
											(char) (KeyEvent.keyCodeFromString("") + 21901),
											47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
											5 - View.getDefaultSize(0, 0)))
											.getMethod("IconCompatParcelizer", 
													Activity.class, String.class, boolean.class);
									method.invoke(null, activity, 
											fieldName + " " + string, true);
								} catch (Throwable e) {
									// Invoking through reflection wraps errors thrown by the
									// target, so the cause is rethrown to surface the real
									// exception; the outer catch turns it into an unchecked one.
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								break;
							}
						}
					}
				} else if (result instanceof ValidationException) {
					// The message is shown before any dialog is dismissed, so if showing it
					// throws, the dialogs stay open.
					try {
						char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 21902);
						int i = 47 - (android.os.Process.myTid() >> 22);
						long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
						Method method = ((Class<?>) ReflectionLoader.loadClass(c, i,
								6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
								.getMethod("IconCompatParcelizer", 
								Activity.class,
								String.class,
								boolean.class);
						method.invoke(null, activity,
								((ValidationException) result).getMessage(), 
								true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (activity.dialogShowing && activity.dialogIsDecor) {
						activity.dialog.dismiss();
					} else if (activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					} else if (result instanceof Exception && activity.progressDialog != null) {
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}
				} else if (result instanceof NumberFormatException) {
					// This branch shows the message but dismisses no dialog.
					try {
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						char c = (char) (21900
								- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
						int i = 47 - KeyEvent.normalizeMetaState(0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Method method = ((Class<?>) ReflectionLoader.loadClass(c, i,
								6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
								.getMethod("IconCompatParcelizer", 
										Activity.class,
										String.class,
										boolean.class);
						method.invoke(null, activity, 
								((NumberFormatException)result).getMessage(), 
								true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else {
					// Any other non-null result, including an exception caught in performRequest
					// that is not one of the types above, takes this success path.
					if (result != null) {
						activity.loadingDialog.dismiss();
						if (activity.dialogShowing && activity.dialogIsDecor) {
							activity.dialog.dismiss();
						} else if (activity.progressDialog != null) {
							activity.progressDialog.dismiss();
							activity.progressDialog = null;
						}
						// The alert appears only when a save was requested and allowed, and no
						// save was already marked in progress.
						if (isSaving && !activity.saveInProgress && activity.canSave) {
							ConfirmDialog.show(activity, "", 
									activity.getResources().getString(R.string.alert_aurorecharge_enable_for_default), 
									"OK", ConfirmDialog.Type.ALERT, new OkDialogDismissListenerAlt());
						}
						// The flags are cleared before the refresh starts, so the next task starts
						// from a clean state; isSaving is static and is shared by every instance
						// of this activity.
						isSaving = false;
						activity.saveInProgress = false;
						activity.new RefreshTask().execute();
					}
				}
			} catch (Throwable undeclared) {
				// onPostExecute declares no checked exceptions, so anything rethrown above leaves
				// here as an unchecked throwable.
				throw rethrowUnchecked(undeclared);
			}
		}
	}

}
