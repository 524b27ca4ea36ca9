/*
 * Shows a rewards screen where the user either picks one reward from a list or types an amount to
 * take from the point-balance wallet, then submits that choice as a background redemption request.
 * onCreate first runs three IntegrityChecker comparisons and throws IntegrityException on any
 * mismatch. It then makes sure a gateway object sits in a static field reached by reflection,
 * restoring it from saved state or creating it when the field is null. setupViews builds the
 * layout, reads the offered rewards from the launching intent and wires the list, the amount field
 * and the apply button. Apply stores the chosen wallet code and amount in fields that
 * RewardPurchaseTask reads on its background thread.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class PointBalanceActivity extends BaseActivity {
	private RewardRecyclerView rewardListRecyclerView;
	private RewardListAdapter rewardListAdapter;
	/**
	 * Backs the list adapter. Index 0 holds the "None" entry added in setupViews, followed by the
	 * intent's rewards in their given order.
	 */
	private List<RewardItem> rewardItems = new ArrayList<RewardItem>();
	private TextView rewardsTextView, pointBalanceTextView, pointBalanceValueTextView,dollarTextView,applyText;
	private RelativeLayout pointBalanceLay;
	private String storeCode, checkinStoreCode;
	private Dialog dialog;
    private OrderBundle availableRewards;
    /**
     * Set by balanceOf. It keeps the last matching balance and stays empty when no item carries
     * the point-balance wallet code.
     */
    private String formattedBalance = "";
    public EditText pointBalanceEditText;
    private LinearLayout editTextLay;

	/**
	 * A value of -1 in this field and the next means no pending selection. The apply handler sets
	 * both before starting RewardPurchaseTask, and a success response resets both to -1.
	 */
	private int selectedWalletCode = -1;
	private double selectedAmount = -1;
	/**
	 * Derived in setupViews as 1.53% of screenWidth and 0.89% of screenHeight, truncated to int.
	 * For example, a screenWidth of 1080 gives (int) 16.524 = 16. Every margin and padding set
	 * below is a multiple of these two units.
	 */
	private int horizontalSpacing;
	private int verticalSpacing;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole body sits in one try so that checked exceptions from the reflective calls can
		// leave through sneakyThrow.
		try {
			// Integrity checks: abort start-up when a check reports a mismatch
			Context baseContext = getBaseContext();
			Context applicationContext;
			// When no base context is attached, the application context is null and this check is
			// skipped rather than failed. The two checks that follow use the same guard.
			if (baseContext != null) {
				applicationContext = baseContext.getApplicationContext();
			} else {
				applicationContext = null;
			}
			if (applicationContext != null) {
				IntegrityResult applicationResult = IntegrityChecker.checkApplication(applicationContext, hashCode());
				int expected = applicationResult.getExpected();
				int actual = applicationResult.getActual();
				// Only the two reported integers are compared. Any difference throws before
				// super.onCreate, so none of the base activity's setup runs.
				if (actual != expected) {
					new IntegrityFailure(actual, expected, 128);
					throw new IntegrityException("941022210");
				}
			}
			Context baseContext1 = getBaseContext();
			Context applicationContext1;
			if (baseContext1 != null) {
				applicationContext1 = baseContext1.getApplicationContext();
			} else {
				applicationContext1 = null;
			}
			if (applicationContext1 != null) {
				IntegrityResult environmentResult = IntegrityChecker.checkEnvironment(applicationContext1, 0);
				int expected = environmentResult.getExpected();
				int actual = environmentResult.getActual();
				if (actual != expected) {
					new IntegrityFailure(actual, expected, 4);
					throw new IntegrityException("941022210");
				}
			}
			Context baseContext2 = getBaseContext();
			Context applicationContext2;
			if (baseContext2 != null) {
				applicationContext2 = baseContext2.getApplicationContext();
			} else {
				applicationContext2 = null;
			}
			String actualValues = "";
			if (applicationContext2 != null) {
				// The second argument is the number of files in the app's private file directory.
				SignatureResult signatureResult = IntegrityChecker.checkSignatures(applicationContext2, applicationContext2.fileList().length);
				int expected = signatureResult.getExpected();
				if (signatureResult.getActual() != expected) {
					List<String> details = new ArrayList<>();
					String expectedValues;
					if (signatureResult.getExpectedValues() != null) {
						Iterator<String> iterator = signatureResult.getExpectedValues().iterator();
						expectedValues = "";
						// The separator is added only between entries, so three values join as "a,
						// b, c" with no trailing comma.
						while (iterator.hasNext()) {
							expectedValues = expectedValues + iterator.next();
							if (iterator.hasNext()) {
								expectedValues = expectedValues + ", ";
							}
						}
					} else {
						expectedValues = "";
					}
					details.add("(" + expectedValues + ")");
					if (signatureResult.getActualValues() != null) {
						Iterator<String> iterator = signatureResult.getActualValues().iterator();
						while (iterator.hasNext()) {
							actualValues = actualValues + iterator.next();
							if (iterator.hasNext()) {
								actualValues = actualValues + ", ";
							}
						}
					}
					details.add("(" + actualValues + ")");
					throw new IntegrityException("941022210");
				}
			}

			// Runs only after all three checks pass.
			super.onCreate(savedInstanceState);

			// A gateway saved under PAYMENT_GATEWAY_KEY is written into the static field named
			// setHideOnContentScrollEnabled of the class that ReflectionHelper.loadClass returns.
			// Passing null to set works only because the field is static.
			if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.PAYMENT_GATEWAY_KEY)) {
				PaymentGateway paymentGate = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.PAYMENT_GATEWAY_KEY);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				((Class) ReflectionHelper.loadClass((char) (21902 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
						TextUtils.indexOf("", "") + 47, Drawable.resolveOpacity(0, 0) + 5))
						.getField("setHideOnContentScrollEnabled").set(null, paymentGate);
			}

			float scrollFriction = ViewConfiguration.getScrollFriction();
			char gatewayClassKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900);
			int gatewayClassOffset = Color.alpha(0) + 47;
			double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// When that static field is still null, a static factory method takes this activity as
			// its Context, and the object it returns is stored in the field. doInBackground later
			// reads a field of the same name and casts it to PaymentGateway.
			if (((Class) ReflectionHelper.loadClass(gatewayClassKey, gatewayClassOffset,
					(convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1) + 5))
					.getField("setHideOnContentScrollEnabled").get(null) == null) {
				Object creditCardGatewayObj;
				try {
					Object[] args = {this};
					char factoryClassKey = (char) ((android.os.Process.myPid() >> 22) + 21901);
					float scrollFriction1 = ViewConfiguration.getScrollFriction();
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					creditCardGatewayObj = ((Class) ReflectionHelper.loadClass(factoryClassKey,
							(scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 46,
							6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
							.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
							Context.class).invoke(null, args);
				} catch (Throwable throwable) {
					// Method.invoke wraps a thrown exception in InvocationTargetException.
					// Unwrapping rethrows the invoked method's own exception, and a failure with
					// no cause is rethrown as is. Every reflective call in this class follows this
					// pattern.
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				((Class) ReflectionHelper.loadClass((char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
						(KeyEvent.getMaxKeyCode() >> 16) + 47, 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
						.getField("setHideOnContentScrollEnabled").set(null, creditCardGatewayObj);
			}
			setupViews();
		} catch (Throwable throwable) {
			// sneakyThrow passes the throwable on unchanged, so checked exceptions leave onCreate
			// without a throws clause.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Called once from onCreate after the gateway setup. It relies on inherited fields (toolbar,
	 * contentContainer, titleText, drawerLayout, backButton, screen size and typefaces) already
	 * being set.
	 */
	private void setupViews() {
		try {
			toolbar.setVisibility(View.GONE);
			View rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.pbm_rewards_activity, null, false);
			// The layout is inserted at index 0, ahead of any views contentContainer already
			// holds. The findViewById calls below look up views of this inflated layout.
			contentContainer.addView(rootView, 0);

			if (getActionBar() != null)
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.transparent_color)));

			titleText.setText(getResources().getString(R.string.pbm_reward_page_title));
			// Locked closed, so the navigation drawer cannot be opened on this screen.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

			try {
				Object[] args = {this};
				((Boolean) ((Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901),
						47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
						.getMethod("read", Activity.class).invoke(null, args)).booleanValue();
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}

			backButton.setVisibility(View.VISIBLE);

			getResources().getBoolean(R.bool.is_design1_enabled);

			// This dialog is shown while a redemption request runs. onPreExecute, onCancelled and
			// onPostExecute all use this one field, so it must be set before any apply click.
			try {
				Object[] args = {this};
				dialog = (Dialog) ((Class) ReflectionHelper.loadClass((char) (21901
						- ExpandableListView.getPackedPositionGroup(0L)), 46 - android.os.Process.getGidForName(""),
						Drawable.resolveOpacity(0, 0) + 5)).getMethod("MediaSessionCompat$QueueItem", Context.class)
						.invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}

			horizontalSpacing = (int) (screenWidth * 0.0153);
			verticalSpacing = (int) (screenHeight * 0.0089);
			rewardsTextView = (TextView) findViewById(R.id.rewardsTextView);
			rewardListRecyclerView = (RewardRecyclerView) findViewById(R.id.rewardListRecyclerView);
			pointBalanceLay = (RelativeLayout) findViewById(R.id.pointBalanceLay);
			pointBalanceTextView = (TextView) findViewById(R.id.pointBalanceTextView);
			pointBalanceValueTextView = (TextView) findViewById(R.id.pointBalanceValueTextView);
			dollarTextView = (TextView) findViewById(R.id.dollerTextView);
			pointBalanceEditText = (EditText) findViewById(R.id.pointBalanceEditText);
			editTextLay = (LinearLayout) findViewById(R.id.editTextLay);
			applyText = (TextView) findViewById(R.id.applyText);

			LinearLayout.LayoutParams rewardsTextViewLayoutParams = (LinearLayout.LayoutParams) rewardsTextView.getLayoutParams();
			// The heading gets a left margin of 3 horizontal units and a top margin of 3 vertical
			// units. With a 16-pixel horizontal unit, the left margin is 48.
			rewardsTextViewLayoutParams.setMargins(horizontalSpacing * 3, verticalSpacing * 3, 0, 0);
			rewardsTextView.setLayoutParams(rewardsTextViewLayoutParams);

			LinearLayout.LayoutParams rewardListRVLayoutParams = (LinearLayout.LayoutParams) rewardListRecyclerView.getLayoutParams();
			rewardListRVLayoutParams.setMargins(horizontalSpacing * 3, verticalSpacing * 2, horizontalSpacing * 3, 0);
			rewardListRecyclerView.setLayoutParams(rewardListRVLayoutParams);

			LinearLayout.LayoutParams pointBalanceLayParams = (LinearLayout.LayoutParams) pointBalanceLay.getLayoutParams();
			pointBalanceLayParams.setMargins(horizontalSpacing * 3, verticalSpacing * 4, horizontalSpacing * 3, 0);
			pointBalanceLay.setLayoutParams(pointBalanceLayParams);

			RelativeLayout.LayoutParams edittextLayParams = (RelativeLayout.LayoutParams) editTextLay.getLayoutParams();
			edittextLayParams.setMargins(0,verticalSpacing * 2, 0, 0);
			editTextLay.setLayoutParams(edittextLayParams);

			LinearLayout.LayoutParams pointBalanceEtParams = (LinearLayout.LayoutParams) pointBalanceEditText.getLayoutParams();
			pointBalanceEtParams.setMargins(horizontalSpacing, 0, 0, 0);
			// The field is 24 horizontal units wide, for example 24 × 16 = 384 when
			// horizontalSpacing is 16.
			pointBalanceEtParams.width=horizontalSpacing*24;
			pointBalanceEditText.setLayoutParams(pointBalanceEtParams);
			pointBalanceEditText.setPadding(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
			applyText.setPadding(0, verticalSpacing*2, 0, verticalSpacing*2);

			try {
				Object[] args = {rewardsTextView, "", "", true};
				float scrollFriction = ViewConfiguration.getScrollFriction();
				((Class) ReflectionHelper.loadClass((char) (21902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
						5 - (ViewConfiguration.getTapTimeout() >> 16)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			try {
				Object[] args = {pointBalanceTextView, "", "", true};
				char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21901);
				int classOffset = 46 - TextUtils.lastIndexOf("", '0', 0);
				float complexToFloat = TypedValue.complexToFloat(0);
				((Class) ReflectionHelper.loadClass(classKey, classOffset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			// Without extras, availableRewards stays null. Only the None entry is then listed, and
			// pointBalanceLay keeps the visibility its layout gives it.
			if (getIntent().getExtras() != null) {
				availableRewards = (OrderBundle) getIntent().getExtras().getSerializable("availableRewards");
				storeCode = getIntent().getStringExtra("store");
				checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
			}

			// The None entry has wallet code 0, which makes the apply handler leave the screen
			// instead of redeeming. It starts selected, so applying with nothing else chosen
			// simply goes back.
			RewardItem emptyRewardItem = new RewardItem();
			emptyRewardItem.walletCode = 0L;
			emptyRewardItem.name = "None";
			emptyRewardItem.selected = true;
			rewardItems.add(emptyRewardItem);

			// Every offered reward is listed, including the point-balance wallet. That wallet's
			// row also fills pointBalanceValueTextView with the currency sign followed by the
			// balance, but only when the balance is above zero.
			if(availableRewards != null && availableRewards.rewards != null) {
				boolean hasPointValue = false;
				for (RewardItem rewardItem : availableRewards.rewards) {
					rewardItems.add(rewardItem);
					if (getResources().getInteger(R.integer.pbm_pointbalance_wallet_code) == rewardItem.walletCode) {
						if (rewardItem.balance > 0) {
							pointBalanceValueTextView.setText(getResources().getString(R.string.pbm_currency_sign) + rewardItem.balance);
							hasPointValue = true;
						} else
							pointBalanceLay.setVisibility(View.GONE);
					}
				}

				// Visibility is decided after the loop from hasPointValue. Any matching item with
				// a positive balance therefore wins over a GONE set inside the loop for a zero or
				// negative one.
				if(hasPointValue)
					pointBalanceLay.setVisibility(View.VISIBLE);
				else
					pointBalanceLay.setVisibility(View.GONE);
			}

			try {
				Object[] args = {pointBalanceValueTextView, null, null, 10};
				((Class) ReflectionHelper.loadClass((char) (21900 - MotionEvent.axisFromString("")),
						47 - TextUtils.indexOf("", "", 0), 5 - Color.green(0)))
						.getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
						.invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			// The apply handler reads item.selected from rewardItems, the same list passed here.
			rewardListAdapter = new RewardListAdapter(this, rewardItems, boldTypeface,screenWidth,screenHeight);
			rewardListRecyclerView.setAdapter(rewardListAdapter);
			rewardListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

			// Captured so the anonymous listeners below can pass the activity itself.
			PointBalanceActivity activity=this;

			// Caps input at 10 characters, with DecimalInputFilter applied on top.
			pointBalanceEditText.setFilters(new InputFilter[] {
					new InputFilter.LengthFilter(10),
					new DecimalInputFilter()});

			pointBalanceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// On Done with non-empty text, the list selection moves to wallet code 0 and
					// the keyboard closes. Returning true consumes the action, while empty text or
					// any other action falls through to default handling.
					if(actionId== EditorInfo.IME_ACTION_DONE ) {
						 if(((EditText) v).getText().toString().length()>0)
				        {
				        	rewardListAdapter.updateSelection(0L,true);
				        	hideKeyboard();
				        	return true;
				        }
					}

			        return false;
				}
			});

			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Resets the inherited menu index before the reflective back call that
						// receives this activity.
						selectedMenuIndex = -1;
						try {
							Object[] args = {activity};
							char classKey = (char) (21901 - (android.os.Process.myPid() >> 22));
							int classOffset = 47 - TextUtils.indexOf("", "");
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							((Class) ReflectionHelper.loadClass(classKey, classOffset,
									(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
									.invoke(null, args);
						} catch (Throwable throwable) {
							Throwable cause = throwable.getCause();
							if (cause != null) {
								throw cause;
							}
							throw throwable;
						}
					} catch (Throwable throwable) {
						throw sneakyThrow(throwable);
					}
				}
			});
			if (typeface != null) {
				rewardsTextView.setTypeface(typeface);
				pointBalanceTextView.setTypeface(typeface);
				pointBalanceValueTextView.setTypeface(typeface);
				applyText.setTypeface(typeface);
				titleText.setTypeface(typeface);
			}

			if (boldTypeface != null) {
				pointBalanceEditText.setTypeface(boldTypeface);
				dollarTextView.setTypeface(boldTypeface);
			}

			applyText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A typed amount takes priority over the list. Non-empty text redeems from the
					// point-balance wallet, and empty text falls back to the selected list item.
					String etAmount = pointBalanceEditText.getText().toString();
					if(!TextUtils.isEmpty(etAmount))
					{
						// When no reward has the point-balance wallet code, balanceOf returns an
						// empty string and the click does nothing.
						String currentBalance = balanceOf(activity);
						if(!TextUtils.isEmpty(currentBalance))
						{
							// The field's filter lets either '.' or ',' separate the decimals.
							double applyAmount = Double.valueOf(etAmount.replace(',', '.'));
							double balanceAmount = Double.valueOf(currentBalance);

							// An amount equal to the balance is allowed. With a balance of 20.0,
							// typing 20 or 20,0 redeems, while 20.5 shows the exceeded alert.
							if(applyAmount<=balanceAmount )
							{
								selectedWalletCode = getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);
								selectedAmount = applyAmount;
								new RewardPurchaseTask().execute();
							}
							else
							{
								showAlert(activity,getResources().getString(R.string.pbm_reward_pointbalance_exceeded_alert));
							}

						}
					}
					else
					{
					// The first selected item with a non-zero wallet code is redeemed at its full
					// balance and ends the handler. A selected entry with wallet code 0 leaves via
					// onBackPressed instead. The long wallet code is narrowed to int.
					for (RewardItem item : rewardItems) {
						if (item.selected) {
							if (item.walletCode != 0) {
								selectedWalletCode = (int) item.walletCode;
								selectedAmount = item.balance;
								new RewardPurchaseTask().execute();
								return;
							} else
								onBackPressed();
						}
					}
					}
				}
			});

			pointBalanceEditText.addTextChangedListener(new TextWatcher() {
			    @Override
			    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			    }

			    @Override
			    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			    }

			    @Override
			    public void afterTextChanged(final Editable s) {
			    	 // Any non-empty text calls updateSelection(0L, true), the wallet code of the
			    	 // None entry. Clearing the field does not restore an earlier choice.
			    	 if(s.toString().length()>0)
				        {
				        	rewardListAdapter.updateSelection(0L,true);
				        }

			    }
			});
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Does nothing when no view has focus or the input service is missing. HIDE_NOT_ALWAYS keeps a
	 * keyboard that was shown with SHOW_FORCED.
	 */
	public final void hideKeyboard() {
		   View view = getCurrentFocus();
		   if (view != null) {
		       InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		       if (imm != null) {
		           imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		       }
		   }
	}
	@Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
	@Override
	public void onResume(){
		super.onResume();
	}
	@Override
	public void onPause(){
		super.onPause();
	}

	/**
	 * Shows a one-button alert with an empty title. OkOnlyDismissCallback closes it when OK is
	 * pressed.
	 */
	private void showAlert(final PointBalanceActivity activity,final String msg) {
		ModelDialog.show(activity,
				"",
				msg,
				"OK",ModelDialog.DialogType.ALERT, new OkOnlyDismissCallback());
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

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * A new task is created for every apply. It reads selectedWalletCode and selectedAmount when
	 * doInBackground runs, so both must be set before execute.
	 */
	private class RewardPurchaseTask extends AsyncTask<Void, Void, Object> {
		JSONObject result = null;

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();

				// A static helper reports connectivity. When it reports no connection, a second
				// helper is invoked with the application context, and cancel(true) makes AsyncTask
				// call onCancelled instead of onPostExecute, so the dialog is never shown.
				Context applicationContext = getApplicationContext();
				boolean isConnected;
				try {
					Object[] args = {applicationContext};
					isConnected = (Boolean) ((Class) ReflectionHelper.loadClass((char) (21901
							- (ViewConfiguration.getWindowTouchSlop() >> 8)), 47 - Color.blue(0),
							View.resolveSizeAndState(0, 0, 0) + 5))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}

				if (!isConnected) {
					Context applicationContext1 = getApplicationContext();
					try {
						Object[] args = {applicationContext1};
						((Class) ReflectionHelper.loadClass((char) (21901 - Color.blue(0)),
								47 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 5))
								.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					cancel(true);
				} else
					dialog.show();
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Dismisses the shared dialog on cancellation, including the no-connection case in
			// which it was never shown.
			dialog.dismiss();
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object rewardApiResponse = null;
			try {
				// The isCancelled guard skips the request when the task was cancelled before the
				// background work began.
				if (!isCancelled()) {
					// The gateway is read from the static field named
					// setHideOnContentScrollEnabled. Any Exception, including a ClassCastException
					// when the response is not a JSONObject, is printed, and the task then returns
					// null.
					PaymentGateway creditCardGatewayObj = (PaymentGateway) ((Class) ReflectionHelper.loadClass((char) (TextUtils.indexOf("",
							"", 0) + 21901), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
							(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
							.getField("setHideOnContentScrollEnabled").get(null);
					rewardApiResponse = creditCardGatewayObj.redeemReward(PointBalanceActivity.this, checkinStoreCode, storeCode, selectedWalletCode, selectedAmount);
					result = (JSONObject) rewardApiResponse;
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object rewardApiResponse) {
			super.onPostExecute(rewardApiResponse);
			// The dialog is dismissed before the result is examined. A null result from a failed
			// request shows nothing further.
			dialog.dismiss();
			result = (JSONObject) rewardApiResponse;

			if (result != null) {
				// Only a result value of "success" resets the selection to -1 and leaves the
				// screen. Anything else shows errorMessage, and optString yields an empty message
				// when that key is absent.
				if (result.optString("result").equals("success")) {
					selectedWalletCode = -1;
					selectedAmount = -1;
					onBackPressed();
				} else
					showAlert(PointBalanceActivity.this,result.optString("errorMessage"));
			}
		}
	};
	/**
	 * Scans every item and keeps the balance of the last one with the point-balance wallet code,
	 * formatted by String.valueOf. The apply handler parses that text back with Double.valueOf.
	 */
	private String balanceOf(PointBalanceActivity activity)
	{
		for (RewardItem item : rewardItems) {
			if(item.walletCode== getResources().getInteger(R.integer.pbm_pointbalance_wallet_code))
			{
				formattedBalance = String.valueOf(item.balance);
			}
		}
		return formattedBalance;
	}
}
