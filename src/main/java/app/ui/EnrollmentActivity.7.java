package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects enrollment details and runs two tasks in sequence. EnrollTask submits the enrollment,
 * and only a response holding a transaction starts SubscribeTask, which subscribes with that
 * transaction's payment token.
 */
public class EnrollmentActivity extends BaseActivity {
    /**
     * Intent extra key under which SubscribeTask hands the parsed subscription to
     * SubscriptionDetailsActivity.
     */
    public static String EXTRA_SUBSCRIBED_DATA = "subscribed_data";
    private List<OrderLine> items;
    private ProgressDialog progressDialog;
    ProfileHolder response;
    private EditText nameField;
    private EditText addressField;
    private EditText cityField;
    private EditText zipField;
    EditText phoneField;
    List<String> expectedLabels;
    int pendingCount;
    InputStream dataStream;
	String firstName;
	String lastName;
	String memberNumber;

	
    /**
     * Only EditText focus changes the window's soft input mode. Every focus change, from any view,
     * still reaches handleFocusChange.
     */
    public final class ScrollDismissListener implements View.OnFocusChangeListener {
    	private EnrollmentActivity activity;
		public final void onFocusChange(View view, boolean hasFocus) {
			if (view instanceof EditText) {
				activity.getWindow().setSoftInputMode(5);
			}
				handleFocusChange(activity, view);
		}
    	{
    		// Binds the enclosing activity when the listener is created, so the listener always
    		// acts on the activity that created it.
    		this.activity = EnrollmentActivity.this;	
    	}
    }

    /**
     * Checks connectivity and shows a loader before the request, submits the enrollment in the
     * background, then parses the reply and on success starts SubscribeTask.
     */
    final class EnrollTask extends AsyncTask<Void, Void, Object> {
        private EnrollmentActivity activity;

        private EnrollTask() {
        }

        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                // Connectivity check through a class resolved at runtime
                boolean connected;
                try {
                    connected = (Boolean) ((Class<?>) ClassTable.lookup((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
                            46 - TextUtils.lastIndexOf("", '0', 0, 0), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this.activity);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's own exception. Unwrapping the cause
                    // rethrows what the invoked method threw, and the throwable itself is rethrown
                    // only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = this.activity.getResources().getString(R.string.not_connected);
                    try {
                        ((Class<?>) ClassTable.lookup((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                                46 - TextUtils.indexOf("", '0', 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, this.activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Marks the task cancelled when offline. A cancelled AsyncTask reports to
                    // onCancelled rather than onPostExecute, and submitEnrollment also checks
                    // isCancelled() before sending.
                    cancel(true);
                } else if (!activity.customLoaderEnabled || !activity.customLoaderReady) {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup((char) (MotionEvent.axisFromString("") + 21902),
                                View.MeasureSpec.getMode(0) + 47, 5 - KeyEvent.keyCodeFromString("")))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, this.activity, R.string.loading_title_label, R.string.loading_title_label, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    // The dialog cannot be closed by touch or back, so the user stays on this
                    // screen until the request finishes.
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                } else {
                    activity.customLoader.show();
                }
            } catch (Throwable t) {
                // Lets checked exceptions from the reflective calls leave onPreExecute without
                // being declared.
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... paramArrayOfParams) {
            return submitEnrollment();
        }

        /**
         * Returns the enrollment reply, or the caught NumberFormatException or ValidationException
         * object itself, so onPostExecute works on its string form. ValidationException2 and
         * IOException produce null.
         */
        private Object submitEnrollment() {
            try {
					try {
		                JSONObject localProfileObj = null;
		                // 1-based position of the last label matching the query field's text
		                int y = 0;
		                for(int x = 0; x < activity.expectedLabels.size(); x++){
		                	String labelText = getQueryField(activity).getText().toString();
		                	if (labelText.equals(activity.expectedLabels.get(x)))
		                		y = x + 1;
		                }
		                // The access token from the current session authorises the user details
		                // lookup that follows.
		                long uptime = SystemClock.uptimeMillis();
						String accessToken = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (TextUtils.indexOf("", '0') + 21902),
								Long.signum(uptime) + 46, (ViewConfiguration.getTouchSlop() >> 8) + 5))
								.getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccessToken();
						float length = PointF.length(0.0F, 0.0F);
						UserDetails u = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
								47 - Color.blue(0), 5 - TextUtils.getCapsMode("", 0, 0)))
								.getField("setHideOnContentScrollEnabled").get(null)).fetchUserDetails(activity, accessToken);
						activity.firstName = u.profile.firstName;
						activity.lastName = u.profile.lastName;
						activity.memberNumber = u.profile.memberNumber;
		                EnrollRequest enrollRequestObj = new EnrollRequest();
		                activity.getResources().getString(R.string.spreedly_api_environment_key);
		                enrollRequestObj.paymentType = "credit_card";
		                // Profile names take precedence. When one is null or empty, the whole name
		                // field fills that part, so with both missing and the field reading "Ann
		                // Lee", firstName and lastName are both "Ann Lee".
		                if (activity.firstName != null && !activity.firstName.isEmpty()){
		                    enrollRequestObj.firstName = activity.firstName;
		                }else{
		                    enrollRequestObj.firstName = activity.nameField.getText().toString();
		                }
		                if (activity.lastName != null && !activity.lastName.isEmpty()){
		                    enrollRequestObj.lastName = activity.lastName;
		                }else{
		                    enrollRequestObj.lastName = activity.nameField.getText().toString();
		                }
		                enrollRequestObj.city = activity.cityField.getText().toString();
		                enrollRequestObj.address = activity.addressField.getText().toString();
		                // Sent as a decimal string; "0" means no label matched.
		                enrollRequestObj.labelIndex = String.valueOf(y);
		                enrollRequestObj.phone = activity.phoneField.getText().toString();
		                enrollRequestObj.memberNumber = activity.memberNumber;
		                enrollRequestObj.zip = activity.zipField.getText().toString();
		                // The billing address is always the same text as the street address.
		                enrollRequestObj.billingAddress = activity.addressField.getText().toString();
		                // When cancelled, no request is sent and null is returned.
		                if (!isCancelled())
		                    localProfileObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
		                            47 - TextUtils.getOffsetBefore("", 0), 4 - ExpandableListView.getPackedPositionChild(0L)))
		                            .getField("setHideOnContentScrollEnabled").get(null)).enroll(activity, enrollRequestObj, "", "");
		                return localProfileObj;
					} catch (NumberFormatException e) {
						Object localObject2 = e;
						return localObject2;
					} catch (ValidationException localq1) {
						Object localObject3 = localq1;
						return localObject3;
					} catch (ValidationException2 localQe1) {
						localQe1.printStackTrace();
					} catch (IOException localIOException3) {
						localIOException3.printStackTrace();
					}
					return null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
		}

		/**
		 * The result's string form must parse as a JSON object. A transaction means enrollment
		 * succeeded; otherwise only the first entry of "errors" is shown.
		 */
		protected final void onPostExecute(Object paramObject) {
            super.onPostExecute(paramObject);
            activity.customLoader.dismiss();
            try {
             	   JSONObject root = new JSONObject(paramObject.toString());
                   // Kept on the activity because SubscribeTask reads the transaction's payment
                   // token from it.
                   activity.response = TransactionTask.parse(root);
                   if (activity.response.transaction != null ) {
                       activity.customLoader.dismiss();
                       // A new task instance is needed because an AsyncTask can execute only once.
                       activity.new SubscribeTask().execute(new Void[0]);
                   } else {
                       JSONArray jsonErrorsArray = root.optJSONArray("errors");
                       for (int x = 0; x < jsonErrorsArray.length(); x++) {
                           if (x == 0){
                               JSONObject jsonErrorObj = jsonErrorsArray.optJSONObject(x);
                               String errors = jsonErrorObj.optString("message");
                               Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
                           }
                       }
                   }

               } catch (JSONException localJSONException) {
                   localJSONException.printStackTrace();
               }
        }

        // Rethrows the given throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    	{
    		// Binds the enclosing activity that created this task.
    		activity = EnrollmentActivity.this;
    	}
    }

    /**
     * Subscribes the enrolled account to a plan using the payment token from EnrollTask's
     * transaction, then opens the subscription details on success.
     */
    final class SubscribeTask extends AsyncTask<Void, Void, Object> {
        private EnrollmentActivity activity;

        private SubscribeTask() {
        }

        protected final void onPreExecute() {
            super.onPreExecute();
            try {
                // Connectivity check through a class resolved at runtime
                boolean connected;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    connected = (Boolean) ((Class<?>) ClassTable.lookup((char) (Long.signum(elapsedCpuTime) + 21900),
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this.activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = this.activity.getResources().getString(R.string.not_connected);
                    try {
                        char c = (char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long uptime = SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.lookup(c, Long.signum(uptime) + 46, 5 - TextUtils.indexOf("", "")))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, this.activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Marks the task cancelled when offline; fetchSubscription then skips the
                    // request and returns null.
                    cancel(true);
                } else if (!activity.customLoaderEnabled || !activity.customLoaderReady) {
                    ProgressDialog dialog;
                    try {
                        char c = (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 21902);
                        int i = View.combineMeasuredStates(0, 0) + 47;
                        dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup(c, i,
                                4 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, this.activity, R.string.loading_title_label, R.string.loading_title_label, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                } else {
                    activity.customLoader.show();
                }
            } catch (Throwable t) {
                // Lets checked exceptions from the reflective calls leave onPreExecute without
                // being declared.
                throw rethrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Void... paramArrayOfParams) {
            return fetchSubscription();
        }

        /**
         * Returns the subscribe reply or a caught NumberFormatException or ValidationException. It
         * returns null when cancelled, when no transaction exists, or on ValidationException2 or
         * IOException.
         */
        private Object fetchSubscription() {
            try {
					try {
		                JSONObject localProfileObj = null;
		        		String subID = null;
        				// subID ends as the plan id of the last item and stays null when items is
        				// empty.
        				for (int x = 0; x < activity.items.size(); x++) {
        					subID = activity.items.get(x).plan.id;
        				}
		                if (!isCancelled()) {
		                    // Subscribing requires the transaction stored by
		                    // EnrollTask.onPostExecute.
		                    if (activity.response.transaction != null) {
		                    	long elapsedRealtime = SystemClock.elapsedRealtime();
		                    	String AXoptionsObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - Color.argb(0, 0, 0, 0)),
		                    			(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, 6 - Long.signum(elapsedRealtime)))
		                    			.getField("setHideOnContentScrollEnabled").get(null)).getSession().getAccount().toString();
		                    	ContactInfo2 subscribeInfo = new ContactInfo2();
		                    	subscribeInfo.subscriptionId = subID;
		                    	subscribeInfo.account = AXoptionsObj;
		                    	subscribeInfo.deviceId = getDeviceId(activity);
		                    	// The name is trimmed here, while enrollment sends it untrimmed.
		                    	subscribeInfo.name = activity.nameField.getText().toString().trim();
		                    	subscribeInfo.paymentToken = activity.response.transaction.paymentMethod.token;
		                    	float length = PointF.length(0.0F, 0.0F);
		                        localProfileObj = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) (21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
		                                47 - ExpandableListView.getPackedPositionType(0L), 5 - View.getDefaultSize(0, 0)))
		                                .getField("setHideOnContentScrollEnabled").get(null)).subscribe(activity, subscribeInfo);
		                    }
		                }
		                return localProfileObj;
					} catch (NumberFormatException e) {
						Object localObject2 = e;
						return localObject2;
					} catch (ValidationException localq1) {
						Object localObject3 = localq1;
						return localObject3;
					} catch (ValidationException2 localQe1) {
						localQe1.printStackTrace();
					} catch (IOException localIOException3) {
						localIOException3.printStackTrace();
					}
					return null;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * The reply's "result" must be "success". The screen moves on only when the subscription
         * status is "SUBSCRIBED"; other statuses show nothing.
         */
        protected final void onPostExecute(Object paramObject) {
            super.onPostExecute(paramObject);
            activity.customLoader.dismiss();
            
            JSONObject root = null;
            try {
                root = new JSONObject(paramObject.toString());
                String result = root.optString("result");
                // optString gives "" for a missing key, so a reply without "result" takes the
                // error branch.
                if (result.equals("success")) {
                    ItemHolder localItemHolder2 = new ItemHolder();
                    result = root.optString("result");
                    JSONObject accBalanceObj = root.optJSONObject("accountSubscriptionInfo");

                    JSONObject paymentInfoObj = accBalanceObj.optJSONObject("paymentInfo");
                    JSONObject subInfoObj = accBalanceObj.optJSONObject("subscription");
                    SubscriptionInfo subscription = new SubscriptionInfo();
                    // Plan and payment details are copied only from objects present in the reply;
                    // absent parts leave empty holders.
                    if(accBalanceObj != null){
                    	subscription.expirationDate = accBalanceObj.optString("expirationDate");
                        String dateTimeString = accBalanceObj.optString("subscribeDatetime");
                        String subscriptionStatus = accBalanceObj.optString("subscriptionStatus");
                        subscription.status = subscriptionStatus;
                        AddressRecord2 planInfo = new AddressRecord2();
                        StringPair3 paymentInfo = new StringPair3();
                        if(subInfoObj  != null){
                            Boolean acceptEnrolles = subInfoObj.optBoolean("acceptEnrollees");
                            String planCode = subInfoObj.optString("code");
                            planInfo.code = planCode;
                            String planLabel = subInfoObj.optString("label");
                            planInfo.label = planLabel;
                            int minRedemptionInterval = subInfoObj.optInt("minRedemptionInterval");
                            int numberOfPeriod = subInfoObj.optInt("numberOfPeriod");
                            String periodicType = subInfoObj.optString("periodicType");
                            planInfo.periodicType = periodicType;
                            String planPrice = subInfoObj.optString("price");
                            planInfo.price = planPrice;
                            
                        }
                        if(paymentInfoObj != null){
                            int ccExpirationMonth = paymentInfoObj.optInt("ccExpirationMonth");
                            int ccExpirationYear = paymentInfoObj.optInt("ccExpirationYear");
                            String ccLastFour = paymentInfoObj.optString("ccLastFour");
                            paymentInfo.ccLastFour = ccLastFour;
                            String creditCardType = paymentInfoObj.optString("creditCardType");
                            paymentInfo.creditCardType = creditCardType;
                            String nickName = paymentInfoObj.optString("nickname");
                            String paymentMethodType = paymentInfoObj.optString("paymentMethodType");
                            String paymentTokenType = paymentInfoObj.optString("paymentTokenType");
                            String savedCardCode = paymentInfoObj.optString("savedCardCode");
                            String tokenLastFour = paymentInfoObj.optString("tokenLastFour");

                            
                        }
                        subscription.paymentInfo = paymentInfo;
                    	subscription.plan = planInfo;
                    	
                    }
                    localItemHolder2.subscription = subscription;
                    if(localItemHolder2.subscription.status.equals("SUBSCRIBED")){
                    	Intent view = new Intent(activity,SubscriptionDetailsActivity.class);
                    	view.putExtra(EXTRA_SUBSCRIBED_DATA, localItemHolder2);
                    	view.putExtra("from_enroll", true);
                    	activity.startActivity(view);
                    	// Finishing removes the enrollment form, so back from the details screen
                    	// does not return to it.
                    	activity.finish();
                    }
                    
                } else {
                    String errors = root.optString("errorMessage");
                    Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
            	// root is null when the reply itself failed to parse. An error message is shown
            	// only when parsing succeeded and a later step threw.
            	if (root != null) {
            		String errors = root.optString("errorMessage");
            		Toast.makeText(activity, errors, Toast.LENGTH_SHORT).show();
            	}
                e.printStackTrace();
            }
        }

        // Rethrows the given throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        
    	{
    		// Binds the enclosing activity that created this task.
    		activity = EnrollmentActivity.this;
    	}
    }
}
