/*
 * Shows one subscription's program name, status, renewal date and masked payment card, and lets
 * the user cancel it after a confirmation dialog. onCreate runs a series of integrity checks,
 * inflates the layout and sizes it from the screen dimensions, then calls loadSubscriptionDetails.
 * That method fills the views from intent extras and calls unSubscribe to install the cancel and
 * refresh listeners; setAccessibilityLabels runs last because it reads the texts those steps set.
 * Confirming the dialog builds a PersistedEntry and runs UnsubscribeTask, whose request reads the
 * payment gateway from a static field that onCreate may restore from saved state. Several steps
 * call helper classes resolved at runtime through ClassLookup by reflection, unwrap their
 * exceptions and rethrow them unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ManageSubscriptionActivity extends BaseActivity {

	private AppTextView programNameValue,programNameLabel;
    private AppTextView statusValue , statusLabel;
	AppTextView renewalDateValue;
	private AppTextView renewalLabel;
	private AppTextView paymentDetailsValue;
	private AppTextView cardNumberValue;
	private ImageView cardImage;

	private Button cancelButton;
    private ImageView refreshImage;
    private ImageView dividerName , dividerStatus , dividerDate;

    private LinearLayout paymentLayout,mainLayout;

    private LinearLayout programNameSection , programStatusSection,renewalDateSection,paymentDetailsSection;

	/**
	 * Only one of itemBatch and itemHolder is read per launch, chosen by fromEnroll in
	 * loadSubscriptionDetails; the other stays null.
	 */
	private ItemBatch itemBatch;
	private ItemHolder itemHolder;
	/**
	 * Taken from itemBatch.items on the non-enroll path; onDialogResult needs it non-null to start
	 * an unsubscribe.
	 */
	List<OrderLine> orderLines;
	private Intent navigationIntent;
	private String primaryFontName ;
	private Typeface primaryTypeface ;
    private String secondaryFontName;
    private Typeface secondaryTypeface;

    /**
     * Copied from the last payment info written to the views, and read later by
     * setAccessibilityLabels to describe the payment section.
     */
    private String cardType,cardLastFour;
	
	/**
	 * Set from the "from_enroll" extra, default false; true means the data arrived as an
	 * ItemHolder, false as an ItemBatch.
	 */
	boolean fromEnroll;
	public static String EXTRA_IS_UNSUBSCRIBE = "is_unsubscribe";
	public static String EXTRA_FROM_MANAGE = "from_manage";

	/**
	 * Builds the entry sent with the unsubscribe request. Both checks compare an expected and an
	 * actual value and throw CheckFailedException on mismatch, so a failure here stops the
	 * unsubscribe inside the dialog callback. On the enroll path holder must be non-null and lines
	 * is ignored; otherwise lines is used and holder may be null, as onDialogResult passes them.
	 */
	private PersistedEntry buildUnsubscribeEntry(ItemHolder holder, List<OrderLine> lines) {
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// The source check needs an application context and is skipped without one, while the
			// runtime check below needs none and runs in every case.
			SourceCheckResult sourceCheck = IntegrityChecks.checkSource(new CheckSource(appContext), 0);
			int expected = sourceCheck.expected();
			if (sourceCheck.actual() != expected) {
				new ArrayList<>().add(sourceCheck.details());
				throw new CheckFailedException("-773780335");
			}
		}
		RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
		int expected = runtimeCheck.expected();
		if (runtimeCheck.actual() != expected) {
			new ArrayList<>().add(runtimeCheck.details());
			throw new CheckFailedException("-773780335");
		}
		PersistedEntry entry = new PersistedEntry();
		if (fromEnroll) {
			entry.value = holder.subscription.plan.code;
		} else {
			// the last order line decides the program code
			for (int i = 0; i < lines.size(); i++) {
				// With an empty list this loop never runs and entry.value is not assigned here.
				entry.value = lines.get(i).subscription.code;
			}
			for (int i = 0; i < lines.size(); i++) {
				lines.get(i);
				lines.get(i);
				lines.get(i);
			}
		}
		return entry;
	}

	@Override
	public void onCreate(Bundle icicle) {
		// The whole body sits in one try so that checked exceptions from the reflective calls pass
		// on unchanged through sneakyThrow, which onCreate cannot declare.
		try {
			// integrity checks run before the activity is set up
			Context baseContext = getBaseContext();
			Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (appContext != null) {
				// Four checks run before super.onCreate; any mismatch throws CheckFailedException
				// and the activity is never set up. This first one is keyed by this instance's
				// hashCode.
				CheckResult check = IntegrityChecks.checkInstance(appContext, hashCode());
				int expected = check.expected();
				int actual = check.actual();
				if (actual != expected) {
					new CheckFailure(actual, expected, 128);
					throw new CheckFailedException("578851611");
				}
			}
			// The context is fetched again for each check, and each check is skipped on its own
			// when no application context exists.
			baseContext = getBaseContext();
			appContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (appContext != null) {
				CheckResult check = IntegrityChecks.checkContext(appContext, 0, 0);
				int expected = check.expected();
				int actual = check.actual();
				if (actual != expected) {
					new CheckFailure(actual, expected, 2);
					throw new CheckFailedException("578851611");
				}
			}
			baseContext = getBaseContext();
			appContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (appContext != null) {
				CheckResult check = IntegrityChecks.checkKey(appContext, 578851611);
				int expected = check.expected();
				int actual = check.actual();
				if (actual != expected) {
					new CheckFailure(actual, expected, 512);
					throw new CheckFailedException("578851611");
				}
			}
			baseContext = getBaseContext();
			appContext = baseContext != null ? baseContext.getApplicationContext() : null;
			String actualNames = "";
			if (appContext != null) {
				// The file check is given the count of files in the app's private storage. On
				// mismatch the expected and actual names are joined with ", " inside parentheses,
				// so entries a and b become "(a, b)", before the exception is thrown.
				FileCheckResult fileCheck = IntegrityChecks.checkFiles(appContext, appContext.fileList().length);
				int expected = fileCheck.expected();
				if (fileCheck.actual() != expected) {
					List<String> details = new ArrayList<>();
					String expectedNames = "";
					if (fileCheck.expectedEntries() != null) {
						Iterator<String> iterator = fileCheck.expectedEntries().iterator();
						while (iterator.hasNext()) {
							expectedNames = expectedNames + iterator.next();
							if (iterator.hasNext()) {
								expectedNames = expectedNames + ", ";
							}
						}
					}
					details.add("(" + expectedNames + ")");
					if (fileCheck.actualEntries() != null) {
						Iterator<String> iterator = fileCheck.actualEntries().iterator();
						while (iterator.hasNext()) {
							actualNames = actualNames + iterator.next();
							if (iterator.hasNext()) {
								actualNames = actualNames + ", ";
							}
						}
					}
					details.add("(" + actualNames + ")");
					throw new CheckFailedException("578851611");
				}
			}
			// Reached only after all four checks pass.
			super.onCreate(icicle);
	        if (icicle != null) {
	            // Restoring the gateway into the runtime-resolved class's static field lets
	            // request() in UnsubscribeTask use the same object, since it reads that field
	            // back. Without the key in the bundle the field is left as it was.
	            if (icicle.containsKey(PackageConstants.PAYMENT_GATEWAY_KEY)) {
	                PaymentGateway gateway = (PaymentGateway) icicle.getSerializable(PackageConstants.PAYMENT_GATEWAY_KEY);
	                // puts the restored gateway back into the static field of a class resolved at runtime
	                char classKey = (char) (21901 - (ViewConfiguration.getTapTimeout() >> 16));
	                ((Class<?>) ClassLookup.find(classKey,
	                        48 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
	                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
	                        .getField("setHideOnContentScrollEnabled").set(null, gateway);
	            }
	        }
			// The layout must be set before the findViewById calls below, which would otherwise
			// return null.
			setContentView(R.layout.activity_manage_subscription);
			// A runtime check between inflation and sizing; a mismatch throws before any view is
			// touched.
			RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
			int runtimeExpected = runtimeCheck.expected();
			if (runtimeCheck.actual() != runtimeExpected) {
				new ArrayList<>().add(runtimeCheck.details());
				throw new CheckFailedException("-897120107");
			}
			Context widthContext = getApplicationContext();
			int width;
			try {
				// Width and height come from a runtime-resolved helper called with the application
				// context and a key name; the Integer result is unboxed, so a null return would
				// throw.
				Object[] args = {widthContext, "ScreenWidth"};
				width = (Integer) ((Class<?>) ClassLookup.find((char) (21900 - android.os.Process.getGidForName("")),
						MotionEvent.axisFromString("") + 48, android.os.Process.getGidForName("") + 6))
						.getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps the helper's own exception in InvocationTargetException;
				// rethrowing the cause surfaces the original exception, and an exception with no
				// cause is rethrown as it is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			screenWidth = width;
			Context heightContext = getApplicationContext();
			int height;
			try {
				Object[] args = {heightContext, "ScreenHeight"};
				char classKey = (char) (Long.signum(SystemClock.elapsedRealtime()) + 21900);
				height = (Integer) ((Class<?>) ClassLookup.find(classKey, TextUtils.getOffsetBefore("", 0) + 47,
						6 - Long.signum(ViewConfiguration.getZoomControlsTimeout())))
						.getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Same unwrapping as for the width lookup.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			screenHeight = height;
			// sizes and margins scale with the screen
			int cardImageWidth = (int) (screenWidth * 0.05);
			int cardImageHeight = (int) (screenHeight * 0.05);
			int largeMargin = (int) (screenWidth * 0.035);
			int smallMargin = (int) (screenWidth * 0.025);
			int refreshWidth = (int) (screenWidth * 0.025);
			int refreshHeight = (int) (screenHeight * 0.025);
			programNameLabel = (AppTextView) findViewById(R.id.tvprogramname);
			programNameValue = (AppTextView) findViewById(R.id.tvprogramNameValue);
			statusLabel = (AppTextView) findViewById(R.id.tvstatus);
			statusValue = (AppTextView) findViewById(R.id.tvStatusValue);
			renewalLabel = (AppTextView) findViewById(R.id.tvrenewal);
			renewalDateValue = (AppTextView) findViewById(R.id.tvRenewaldDateValue);
			paymentDetailsValue = (AppTextView) findViewById(R.id.tvPaymentDetailsValue);
			cardNumberValue = (AppTextView) findViewById(R.id.tvCardNumberValue);
			cancelButton = (Button) findViewById(R.id.btncancelSubscription);
			cardImage = (ImageView) findViewById(R.id.cardImageView);
			refreshImage = (ImageView) findViewById(R.id.refreshImageView);
			dividerName = (ImageView) findViewById(R.id.itemDividerName);
			dividerStatus = (ImageView) findViewById(R.id.itemDividerStatus);
			dividerDate = (ImageView) findViewById(R.id.itemDividerDate);
			paymentLayout = (LinearLayout) findViewById(R.id.paymentlayout);
			mainLayout = (LinearLayout) findViewById(R.id.subscrpitionmainlayout);
			programNameSection = (LinearLayout) findViewById(R.id.llprogramNameSection);
			programStatusSection = (LinearLayout) findViewById(R.id.llprogramStatusSection);
			renewalDateSection = (LinearLayout) findViewById(R.id.llRenewalDateSection);
			paymentDetailsSection = (LinearLayout) findViewById(R.id.llPaymentDetailsSection);
			// These casts require the parent layout types used in the XML; any other parent raises
			// ClassCastException, passed on by sneakyThrow.
			ViewGroup.MarginLayoutParams mainParams = (ContainerLayout.LayoutParams) mainLayout.getLayoutParams();
			// The shift doubles the large margin, 37 giving 74 for the side margins, and the top
			// margin is five times it, 185.
			int doubleMargin = largeMargin << 1;
			mainParams.setMargins(doubleMargin, largeMargin * 5, doubleMargin, 0);
			mainLayout.setLayoutParams(mainParams);
			ViewGroup.MarginLayoutParams paymentParams = (LinearLayout.LayoutParams) paymentLayout.getLayoutParams();
			paymentParams.setMargins(0, smallMargin, 0, 0);
			paymentLayout.setLayoutParams(paymentParams);
			ViewGroup.MarginLayoutParams programNameParams = (LinearLayout.LayoutParams) programNameValue.getLayoutParams();
			programNameParams.setMargins(0, smallMargin, 0, 0);
			programNameValue.setLayoutParams(programNameParams);
			ViewGroup.MarginLayoutParams statusParams = (LinearLayout.LayoutParams) statusValue.getLayoutParams();
			statusParams.setMargins(0, smallMargin, 0, 0);
			statusValue.setLayoutParams(statusParams);
			ViewGroup.MarginLayoutParams renewalParams = (LinearLayout.LayoutParams) renewalDateValue.getLayoutParams();
			renewalParams.setMargins(0, smallMargin, 0, 0);
			renewalDateValue.setLayoutParams(renewalParams);
			ViewGroup.MarginLayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumberValue.getLayoutParams();
			cardNumberParams.setMargins(smallMargin, 0, 0, 0);
			cardNumberValue.setLayoutParams(cardNumberParams);
			ViewGroup.MarginLayoutParams dividerNameParams = (LinearLayout.LayoutParams) dividerName.getLayoutParams();
			dividerNameParams.setMargins(0, largeMargin, 0, 0);
			dividerName.setLayoutParams(dividerNameParams);
			ViewGroup.MarginLayoutParams dividerStatusParams = (LinearLayout.LayoutParams) dividerStatus.getLayoutParams();
			dividerStatusParams.setMargins(0, largeMargin, 0, 0);
			dividerStatus.setLayoutParams(dividerStatusParams);
			ViewGroup.MarginLayoutParams dividerDateParams = (LinearLayout.LayoutParams) dividerDate.getLayoutParams();
			dividerDateParams.setMargins(0, largeMargin, 0, 0);
			dividerDate.setLayoutParams(dividerDateParams);
			ViewGroup.MarginLayoutParams cancelParams = (ContainerLayout.LayoutParams) cancelButton.getLayoutParams();
			cancelParams.setMargins(doubleMargin, 0, doubleMargin, doubleMargin);
			cancelButton.setLayoutParams(cancelParams);
			// Width and height replace the XML sizes of the card icon and the refresh icon.
			ViewGroup.LayoutParams cardImageParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
			cardImageParams.width = cardImageWidth;
			cardImageParams.height = cardImageHeight;
			cardImage.setLayoutParams(cardImageParams);
			ViewGroup.LayoutParams refreshParams = (LinearLayout.LayoutParams) refreshImage.getLayoutParams();
			refreshParams.width = refreshWidth;
			refreshParams.height = refreshHeight;
			refreshImage.setLayoutParams(refreshParams);
			// Must follow the view lookups, since it writes into these views and installs their
			// listeners through unSubscribe.
			loadSubscriptionDetails();
	        if(getActionBar()!=null){
	            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	        }
			// The header shows a back button and this screen's title in place of the header icon.
			headerIconView.setVisibility(View.GONE);
	        // locked closed
	        drawerLayout.setDrawerLockMode(1);
	        backButton.setVisibility(View.VISIBLE);
	        headerTitle.setText(
	                getResources().getString(R.string.subscription_manage_subscription_heading));
	        backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					try {
						// Clears the selected menu entry before handing the activity to the
						// runtime-resolved navigation helper.
						BaseActivity.selectedMenuIndex = -1;
						try {
							Object[] args = {ManageSubscriptionActivity.this};
							char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 21902);
							int offset = (ViewConfiguration.getTapTimeout() >> 16) + 47;
							((Class<?>) ClassLookup.find(classKey, offset, 6 - Long.signum(SystemClock.uptimeMillis())))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} catch (Throwable t) {
						// onClick cannot declare checked exceptions, so any throwable is rethrown
						// unchecked.
						throw sneakyThrow(t);
					}
				}
			});
	        mainLayout.setBackgroundResource(R.drawable.background);
			// Another runtime check before the fonts load; a mismatch throws with its own code.
			RuntimeCheckResult fontCheck = IntegrityChecks.checkRuntime(0);
			int fontExpected = fontCheck.expected();
			if (fontCheck.actual() != fontExpected) {
				new ArrayList<>().add(fontCheck.details());
				throw new CheckFailedException("-719614747");
			}
	        primaryFontName = getString(R.string.primary_font);
	        secondaryFontName = getString(R.string.secondary_font);
			final AssetManager assets = getResources().getAssets();
			// An empty font name skips that font and leaves the views' default typefaces.
			if (!TextUtils.isEmpty(primaryFontName)){
			try {
				String fontName = primaryFontName;
				InputStream ims;
				try {
					Object[] args = {assets, fontName};
					// The helper opens the named asset; the stream serves only to test that the
					// font exists and is closed at once, after which Typeface.createFromAsset
					// loads the font by name.
					ims = (InputStream) ((Class<?>) ClassLookup.find((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
							ViewConfiguration.getKeyRepeatDelay() >> 16, 4 - View.resolveSizeAndState(0, 0, 0)))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				primaryFontStream = ims;
				// A null stream applies no typeface.
				if (primaryFontStream!=null){
					primaryFontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
	                headerTitle.setTypeface(primaryTypeface);
	                cancelButton.setTypeface(primaryTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			}
	        // The secondary font goes to the value and label texts, while the primary one is set
	        // only on the header title and cancel button.
	        if (!TextUtils.isEmpty(secondaryFontName)){
	            try {
	                String fontName = secondaryFontName;
	                InputStream ims;
	                try {
	                    Object[] args = {assets, fontName};
	                    ims = (InputStream) ((Class<?>) ClassLookup.find((char) TextUtils.indexOf("", "", 0, 0),
	                            TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 4))
	                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
	                            .invoke(null, args);
	                } catch (Throwable e) {
	                    Throwable cause = e.getCause();
	                    if (cause != null) {
	                        throw cause;
	                    }
	                    throw e;
	                }
	                secondaryFontStream = ims;
	                if (secondaryFontStream!=null){
	                    secondaryFontStream.close();
	                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
	                    programNameValue.setTypeface(secondaryTypeface);
	                    statusValue.setTypeface(secondaryTypeface);
	                    renewalDateValue.setTypeface(secondaryTypeface);
	                    paymentDetailsValue.setTypeface(secondaryTypeface);
	                    cardNumberValue.setTypeface(secondaryTypeface);
	                    programNameLabel.setTypeface(secondaryTypeface);
	                    statusLabel.setTypeface(secondaryTypeface);
	                    renewalLabel.setTypeface(secondaryTypeface);
	                }
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
			// Runs last because it reads the texts and the card fields set by
			// loadSubscriptionDetails.
			setAccessibilityLabels();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Reads the extras chosen by fromEnroll, writes program name, status, renewal date and card to
	 * the views, and records card type and last four digits. unSubscribe is called at the end
	 * whether or not any data was found, so the listeners are installed even with a null intent.
	 */
	private void loadSubscriptionDetails() {
		if (getIntent()!=null) {
			fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
			if (fromEnroll) {
				itemHolder = (ItemHolder) getIntent().getSerializableExtra(
                        EnrollmentActivity.EXTRA_SUBSCRIBED_DATA);
			} else {

				itemBatch = (ItemBatch) getIntent().getSerializableExtra(SubscriptionActivity.EXTRA_ITEM_BATCH);
			}
		if (itemBatch!=null || itemHolder !=null) {
			if (fromEnroll) {
				programNameValue.setText(itemHolder.subscription.plan.label);
				// A status of "subscribed" in any letter case shows Active; any other value shows
				// Inactive, and a null status would throw.
				if (itemHolder.subscription.status.equalsIgnoreCase("subscribed")) {
                    statusValue.setText("Active");
			    } else {
                    statusValue.setText("Inactive");
		        }
					// The expiration date is expected as year, month and day joined by dashes and
					// is shown as month/day/year, so "YYYY-MM-DD" becomes "MM/DD/YYYY"; fewer than
					// three parts throws ArrayIndexOutOfBoundsException.
					String[] date = itemHolder.subscription.expirationDate.split("-");
					String year = date[0];
					String month = date[1];
					String day = date[2];
					renewalDateValue.setText(month + "/" + day + "/" + year);
					// Twelve asterisks precede the stored last four digits, so only those digits
					// appear.
					cardNumberValue.setText("************"+itemHolder.subscription.paymentInfo.ccLastFour);
					cardLastFour = itemHolder.subscription.paymentInfo.ccLastFour;
					cardType = itemHolder.subscription.paymentInfo.creditCardType;
					String cardname = itemHolder.subscription.paymentInfo.creditCardType;

					// Matching is case-insensitive. A non-empty type outside the five listed makes
					// the image visible without changing its drawable, and an empty or null type
					// leaves its visibility as the layout set it.
					if (!TextUtils.isEmpty(cardname)) {
						cardImage.setVisibility(View.VISIBLE);
						if(cardname.equalsIgnoreCase("Visa")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
						}else if(cardname.equalsIgnoreCase("AMEX")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
						}else if(cardname.equalsIgnoreCase("MASTERCARD")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
						}else if(cardname.equalsIgnoreCase("DISCOVER")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
						}else if(cardname.equalsIgnoreCase("JCB")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
						}
					}

			} else {
				// Kept in orderLines so that onDialogResult can build the entry from it.
				orderLines = itemBatch.items;
				// every order line overwrites the shown details, so the last one stays on screen
				for (int i = 0; i < orderLines.size(); i++) {
					programNameValue.setText(orderLines.get(i).subscription.label);
					if (orderLines.get(i).subscriptionStatus.equalsIgnoreCase("subscribed")) {
	                    statusValue.setText("Active");
				    } else {
	                    statusValue.setText("Inactive");
			        }
					// Same date format and card masking as the enroll path.
					String[] date = orderLines.get(i).expirationDate.split("-");
					String year = date[0];
					String month = date[1];
					String day = date[2];
					renewalDateValue.setText(month + "/" + day + "/" + year);
					cardNumberValue.setText("************"+orderLines.get(i).paymentInfo.ccLastFour);
					String cardname = orderLines.get(i).paymentInfo.creditCardType;
					cardLastFour = orderLines.get(i).paymentInfo.ccLastFour;
					cardType = orderLines.get(i).paymentInfo.creditCardType;

					if (!TextUtils.isEmpty(cardname)) {
						cardImage.setVisibility(View.VISIBLE);
						if(cardname.equalsIgnoreCase("Visa")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
						}else if(cardname.equalsIgnoreCase("AMEX")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
						}else if(cardname.equalsIgnoreCase("MASTERCARD")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
						}else if(cardname.equalsIgnoreCase("DISCOVER")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
						}else if(cardname.equalsIgnoreCase("JCB")){
							cardImage.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
						}
					}
				}
			}
		}
		}
		unSubscribe();
    }

    /**
     * Sets spoken descriptions on the header, the cancel button and the four detail sections. Each
     * text is passed with its view, a role string and a flag to a runtime-resolved helper; the
     * header alone gets true, and the cancel button alone gets the role "button".
     */
    private void setAccessibilityLabels() {
		try {
			Context baseContext = getBaseContext();
			Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (appContext != null) {
				// An environment check guards the whole method; a mismatch throws.
				CheckResult check = IntegrityChecks.checkEnvironment(appContext, 0);
				int expected = check.expected();
				int actual = check.actual();
				if (actual != expected) {
					new CheckFailure(actual, expected, 4);
					throw new CheckFailedException("-499118539");
				}
			}
			// the labels are applied by a helper class resolved at runtime
			EllipsisTextView header = headerTitle;
			String headerLabel = getResources().getString(R.string.ada_managesubscription_details_heading_label);
			try {
				Object[] args = {header, headerLabel, "", true};
				float minVolume = AudioTrack.getMinVolume();
				((Class<?>) ClassLookup.find((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901),
						Color.rgb(0, 0, 0) + 16777263, 5 - (ViewConfiguration.getEdgeSlop() >> 16)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			String cancelLabel = getResources().getString(R.string.ada_managesubscription_details_cancel_label);
			try {
				Object[] args = {cancelButton, cancelLabel, "button", false};
				char classKey = (char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
				((Class<?>) ClassLookup.find(classKey,
						Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 48, Color.alpha(0) + 5))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Label and value are joined with a space, so a label "Program" and a value "Gold"
			// give "Program Gold".
			String programNameText = programNameLabel.getText().toString() +" "+programNameValue.getText().toString();
			try {
				Object[] args = {programNameSection, programNameText, "", false};
				((Class<?>) ClassLookup.find((char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
						46 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0, 0) + 5))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The resource phrase is placed directly before the status value with no space added
			// between them.
			String statusText = statusLabel.getText().toString() +" "+getResources().getString(R.string.ada_managesubscription_status_label) +
					statusValue.getText().toString();
			try {
				Object[] args = {programStatusSection, statusText, "", false};
				((Class<?>) ClassLookup.find((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
						MotionEvent.axisFromString("") + 48, 4 - MotionEvent.axisFromString("")))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			String renewalText = renewalLabel.getText().toString() +" "+getResources().getString(R.string.ada_managesubscription_program_renews_label) +
					renewalDateValue.getText().toString();
			try {
				Object[] args = {renewalDateSection, renewalText, "", false};
				((Class<?>) ClassLookup.find((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)),
						Color.alpha(0) + 47, (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Reads cardType and cardLastFour, so it depends on loadSubscriptionDetails having run
			// first.
			String paymentText = paymentDetailsValue.getText().toString() +" "+getResources().getString(R.string.ada_managesubscription_payment_made_label) +cardType +
	                getResources().getString(R.string.ada_managesubscription_ending_in_label) + cardLastFour;
			try {
				Object[] args = {paymentDetailsSection, paymentText, "", false};
				char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
				int offset = View.resolveSizeAndState(0, 0, 0) + 47;
				((Class<?>) ClassLookup.find(classKey, offset,
						6 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
	        if (itemBatch!=null) {
				for (int i = 0; i < itemBatch.items.size(); i++) {

				}
	        }
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Handles the cancel button and the answer of the confirmation dialog it opens, holding the
	 * owning activity to reach its fields and to start the task.
	 */
	final class UnsubscribeClickListener implements View.OnClickListener, DialogResultCallback {

		private ManageSubscriptionActivity activity;

		UnsubscribeClickListener(ManageSubscriptionActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(View view) {
            // The message ends with the renewal date as currently shown on screen, followed by a
            // period.
            String message = activity.getResources().getString(R.string.unsubsription_dialog_message) + " " + activity.renewalDateValue.getText().toString() + ".";

            ManageSubscriptionActivity host = activity;
            String title = host.getResources().getString(R.string.unsubsription_dialog_heading_title);
            ModelDialog.DialogType modelType = ModelDialog.DialogType.ALERTCONFIRMATION;
            FragmentManager fragmentManager = host.getFragmentManager();
            // The static fields are set before show(), because the dialog reports its result to
            // ModelDialog.listener, which is this object.
            ModelDialog.instance = new ModelDialog();
            ModelDialog.hostActivity = host;
            ModelDialog.listener = this;
            Bundle bundle = new Bundle();
            bundle.putString("head", title);
            bundle.putString("content", message);
            // The left button reads CONTINUE and the right CANCEL; onDialogResult tells them apart
            // by view id, not by these texts.
            bundle.putString("actionButtonLeftText", "CONTINUE");
            bundle.putString("actionButtonRigntText", "CANCEL");
            bundle.putSerializable("model_type", modelType);
            // Not cancelable, so the dialog closes only through its buttons, which report a
            // result.
            ModelDialog.instance.setCancelable(false);
            ModelDialog.instance.setArguments(bundle);
            ModelDialog.instance.show(fragmentManager, "Modelpoup");
            ModelDialog.showing = true;
            ModelDialog.productType = "subscription";
		}

		@Override
		public final void onDialogResult(int button, Dialog dialog) {
			// Only the confirm button starts an unsubscribe; the enroll path needs itemHolder and
			// the other path needs orderLines, and a missing one does nothing.
			if (button == R.id.confirm_yes_btn) {
				dialog.dismiss();
				if (activity.fromEnroll) {
					if (activity.itemHolder !=null) {
						// buildUnsubscribeEntry runs its checks here on the main thread and may
						// throw before the task starts.
						PersistedEntry entry = activity.buildUnsubscribeEntry(activity.itemHolder, null);
						// Creating the task through activity.new binds it to this activity
						// instance.
						activity.new UnsubscribeTask(entry).execute();
					}

				} else if (activity.orderLines != null) {
					PersistedEntry entry = activity.buildUnsubscribeEntry(null, activity.orderLines);
					activity.new UnsubscribeTask(entry).execute();
				}
			} else if (button == R.id.confirm_no_btn) {
				dialog.dismiss();
			}

			// Runs for every button id, so an id matching neither branch still closes the dialog.
			dialog.dismiss();
		}

	}

	/**
	 * Installs the cancel listener and the refresh icon's touch handler; called from
	 * loadSubscriptionDetails.
	 */
	private void unSubscribe()
	{
		cancelButton.setOnClickListener(new UnsubscribeClickListener(this));
        refreshImage.setOnTouchListener(new View.OnTouchListener() {
			
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					// The code chosen is the plan code on the enroll path, or the last item's
					// subscription code otherwise, the same choice buildUnsubscribeEntry makes.
					String strCode = "";
					if (fromEnroll) {
						strCode = itemHolder.subscription.plan.code;
					} else {

					for (int i = 0; i < itemBatch.items.size(); i++) {

						if (itemBatch.items != null) {
							strCode = itemBatch.items.get(i).subscription.code;
					    }
					}
					}
					

					// Reopens through ActivityHost with the batch and the code, then finishes this
					// screen; on the enroll path itemBatch is null and that null is passed as the
					// extra.
					Intent intent = new Intent(getApplicationContext(),
							ActivityHost.class);
					intent.putExtra(
							SubscriptionActivity.EXTRA_ITEM_BATCH, itemBatch);
					intent.putExtra("strcode",strCode);
					startActivity(intent);
					finish();
					// Returning false reports the touch event as not consumed.
					return false;
				}
			});	
	}
	/**
	 * @Description UnSubscribe Task
	 * 
	 */

	public final class UnsubscribeTask extends AsyncTask<Void, Void, JSONObject> {

		/**
		 * Built by buildUnsubscribeEntry before the task starts and passed unchanged to
		 * unsubscribe.
		 */
		private PersistedEntry entry;
		/**
		 * The outer instance, kept so the callbacks can read its loader flags and resources.
		 */
		private ManageSubscriptionActivity activity;
		/**
		 * Set only when the fallback progress dialog is used, and cleared after it is dismissed.
		 */
		private ProgressDialog progressDialog;

		public UnsubscribeTask(PersistedEntry entry) {
			this.activity = ManageSubscriptionActivity.this;
			this.entry = entry;
		}

		@Override
		protected final void onPreExecute() {
			// Connectivity is tested first by a runtime-resolved helper; when it reports false the
			// not_connected message is shown and the method returns without showing any loading
			// dialog.
			try {
				boolean connected;
				try {
					Object[] args = {activity};
					connected = (Boolean) ((Class<?>) ClassLookup.find((char) (21901
							- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
							47 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.keyCodeFromString("") + 5))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!connected) {
					String notConnected = activity.getResources().getString(
							R.string.not_connected);
					try {
						Object[] args = {activity, notConnected, true};
						((Class<?>) ClassLookup.find((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
								47 - View.MeasureSpec.getSize(0), 4 - ExpandableListView.getPackedPositionChild(0L)))
								.getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
								.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// The activity's loaderDialog is used when both flags are set; otherwise a
				// ProgressDialog is built by a factory given the context, a title and a message
				// resource, and this task.
				if (activity.loaderEnabled
						&& activity.loaderAvailable) {
					activity.loaderDialog.show();
				} else {
					ProgressDialog dialog;
					try {
						Object[] args = {activity, R.string.loading_title_label, R.string.loading_title_label, this};
						float maxVolume = AudioTrack.getMaxVolume();
						dialog = (ProgressDialog) ((Class<?>) ClassLookup.find((char) (21902
								- Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
								48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								4 - TextUtils.lastIndexOf("", '0', 0)))
								.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					progressDialog = dialog;
					// Neither a touch outside nor the back key closes it, so it stays until
					// onPostExecute dismisses it.
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
				super.onPreExecute();
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected final JSONObject doInBackground(
				Void... params) {
			// Runs on the worker thread; failures other than the request errors caught in
			// request() propagate out of the task.
			return request();
		}

		@Override
		protected final void onPostExecute(JSONObject result) {
			try {
				super.onPostExecute(result);
				// The same flags choose which dialog to close; the null check covers the case
				// where no progress dialog was created.
				if (activity.loaderEnabled
						&& activity.loaderAvailable) {
					activity.loaderDialog.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				// A null result, from a failed request, closes the loader and shows nothing else.
				if (result!=null){
					// Only the exact string "success" under "result" counts; the menu selection is
					// then cleared, the activity goes to the navigation helper and the method
					// returns without a toast.
					if (result.optString("result").equals("success")) {
						BaseActivity.selectedMenuIndex = -1;
						try {
							Object[] args = {activity};
							((Class<?>) ClassLookup.find((char) (21901
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
									47 - KeyEvent.getDeadChar(0, 0),
									5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
									.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// optString yields an empty string for a missing key, so a reply without
					// errorMessage shows an empty toast.
					Toast.makeText(activity, result.optString("errorMessage"), Toast.LENGTH_SHORT).show();
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		private final JSONObject request() {
			try {
				JSONObject items = null;
				try {
					// Reads the gateway from the same static field that onCreate fills from saved
					// state; if that field holds null, the call below throws NullPointerException,
					// which the catch does not cover and sneakyThrow passes on.
					PaymentGateway request = (PaymentGateway) ((Class<?>) ClassLookup.find((char) (21901
							- (ViewConfiguration.getDoubleTapTimeout() >> 16)), 47 - View.getDefaultSize(0, 0),
							View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getField("setHideOnContentScrollEnabled")
							.get(null);
					// I/O failures and the two validation exceptions leave items null, which
					// onPostExecute treats as no reply.
					items = request
							.unsubscribe(activity, entry);
				} catch (IOException | ValidationException | ValidationException2 e) {
					// a failed request leaves the result null
				}
				return items;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed finishes the activity by default; when a batch was shown, the
		// details screen is opened with it, and the enroll path just closes.
		if (itemBatch!=null) {
	        navigationIntent = new Intent(this, SubscriptionDetailsActivity.class);
	        navigationIntent.putExtra(SubscriptionActivity.EXTRA_ITEM_BATCH, itemBatch);
	        startActivity(navigationIntent);
		}
		finish();
	}



	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		// getBaseContext returns null before a base context is attached; the checks in this class
		// test for that and skip themselves.
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		// Runs the environment check on every call from this class, so each getString and
		// getResources above can throw CheckFailedException on mismatch; without an application
		// context the resources are returned unchecked.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult check = IntegrityChecks.checkEnvironment(appContext, 0);
			int expected = check.expected();
			int actual = check.actual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 4);
				throw new CheckFailedException("1954381110");
			}
		}
		return super.getResources();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable leaves unchanged, checked or not;
		// the RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
}
