/*
 * Shows one paid check. onCreate first runs a chain of start-up checks, each of which throws
 * LookupFailure when its expected and actual values differ. It then inflates the layout and reads
 * the OrderDetails, date and mobilePaymentCode extras, and fills the item list and the subtotal,
 * tax, tip and total fields from them. The back view finishes the screen. The floating button
 * opens an email dialog whose confirm listener starts EmailSendTask, which sends the receipt on a
 * background thread using mobilePaymentCode and reports the outcome. invokeHidden is the shared
 * entry point for every call whose target class is looked up at run time from a key, offset and
 * length.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class PbmTransactionDetailActivity extends BaseActivity
		implements View.OnClickListener{

	/**
	 * Parameter signature for the "RemoteActionCompatParcelizer" lookups. Each call fills one of
	 * the view slots and passes null in the others, followed by an int that differs per view.
	 */
	private static final Class<?>[] VIEW_PARAMETER_TYPES = {TextView.class, InputView.class, Button.class, int.class};

	private RecyclerView transactionRecyclerView;
	private TextView dateValueView;
	private TextView tableCodeView;
	private TextView subTotalView;
	private TextView subTotalValueView;
	private TextView taxView;
	private TextView taxValueView;
	private TextView tipView;
	private TextView tipValueView;
	private TextView totalView;
	private TextView totalValueView;
	private FloatingButton fab;
	private OrderDetails orderDetails;
	private NameRecord nameRecord;
	private UserProfile2 profile;
	private TextView emailReceiptView;

	/**
	 * Expected as dash-separated year, month and day; onCreate reorders it to month/day/year for
	 * display.
	 */
	private String date;
	
	/**
	 * Derived from the screen width in onCreate and reused as the horizontal unit for the recycler
	 * margins, the dialog width and the dialog margins.
	 */
	private int horizontalPadding;
	/**
	 * Derived from the screen height in onCreate and used as the vertical unit for the same
	 * margins and the button padding.
	 */
	private int margin;
	/**
	 * Null until the extras are read; EmailSendTask passes it to sendReceipt to identify the
	 * check.
	 */
	java.lang.String mobilePaymentCode = null;
	
	public void onCreate(Bundle savedInstanceState) {

		/*integrity checks, each one aborts start-up on a mismatch*/
		Context baseContext = getBaseContext();
		// The base context can be null, and each check below is skipped when no application
		// context is available.
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			// The check receives this activity's hashCode. A mismatch aborts start-up before
			// super.onCreate runs, so no layout is ever shown.
			CheckResult checkResult = ResourceCache.read(applicationContext, hashCode());
			int expected = checkResult.expectedValue();
			int actual = checkResult.actualValue();
			if (actual != expected) {
				new MismatchDetails(actual, expected, 128);
				throw new LookupFailure("-67230753");
			}
		}

		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult checkResult = ResourceCache.write(applicationContext, -67230753);
			int expected = checkResult.expectedValue();
			int actual = checkResult.actualValue();
			if (actual != expected) {
				new MismatchDetails(actual, expected, 512);
				throw new LookupFailure("-67230753");
			}
		}

		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult checkResult = ResourceCache.check(applicationContext, 0);
			int expected = checkResult.expectedValue();
			int actual = checkResult.actualValue();
			if (actual != expected) {
				new MismatchDetails(actual, expected, 4);
				throw new LookupFailure("-67230753");
			}
		}

		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		String joinedWrite = "";
		if (applicationContext != null) {
			// The check is given the count of the app's private files.
			ListCheckResult listCheckResult = ResourceCache.checkLists(applicationContext,
					applicationContext.fileList().length);
			int expected = listCheckResult.expectedValue();
			if (listCheckResult.actualValue() != expected) {
				List<String> details = new ArrayList<>();
				String joinedRead = "";
				// Joins the read list with ", ", so a list of "a" and "b" becomes "(a, b)". The
				// write list below is joined the same way.
				if (listCheckResult.read() != null) {
					Iterator<String> iterator = listCheckResult.read().iterator();
					while (iterator.hasNext()) {
						joinedRead = joinedRead + iterator.next();
						if (iterator.hasNext()) {
							joinedRead = joinedRead + ", ";
						}
					}
				}
				details.add("(" + joinedRead + ")");
				if (listCheckResult.write() != null) {
					Iterator<String> iterator = listCheckResult.write().iterator();
					while (iterator.hasNext()) {
						joinedWrite = joinedWrite + iterator.next();
						if (iterator.hasNext()) {
							joinedWrite = joinedWrite + ", ";
						}
					}
				}
				details.add("(" + joinedWrite + ")");
				throw new LookupFailure("-67230753");
			}
		}
		
		// Runs only after every start-up check has passed.
		super.onCreate(savedInstanceState);
		/*ACTIVITY CREATION RELATED*/
		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then inserted at index 0 of the inherited menuPrepared
		// container.
		View contentView = inflater.inflate(
				R.layout.activity_pbm_transaction_detail, null, false);
		menuPrepared.addView(contentView, 0);
		
		idView.setVisibility(View.GONE);
		// 1 keeps the drawer locked closed
		this.drawerLayout.setDrawerLockMode(1);
		this.backView.setVisibility(View.VISIBLE);
		
		
		
		Intent intent=getIntent();
		// A "title" extra overrides the default list title.
		if(intent.getStringExtra("title")!=null){
			titleView.setText(intent.getStringExtra("title"));}
		else
		{
			titleView.setText(getResources().getString(R.string.pbm_transaction_list_title));
		}

		/*setting null back ground for action bar*/
		if(getActionBar() != null)
		{
			ActionBar actionBar = getActionBar();
			actionBar.setBackgroundDrawable( new ColorDrawable(this.getResources().getColor(R.color.transparent_color)));

		}

		/*FINDING IDs AND SETTING VALUES*/

		dateValueView = (TextView)findViewById(R.id.dateValueTextView);
		tableCodeView = (TextView)findViewById(R.id.tableCodeTextView);
		transactionRecyclerView = (RecyclerView)findViewById(
				R.id.transactionDetailRecyclerView);
		subTotalView = (TextView)findViewById(R.id.tvSubTotal);
		subTotalValueView= (TextView) findViewById(R.id.tvSubTotalValue);
		taxView= (TextView) findViewById(R.id.tvTax);
		taxValueView = (TextView) findViewById(R.id.tvTaxValue);
		tipView = (TextView) findViewById(R.id.tvTip);
		tipValueView = (TextView) findViewById(R.id.tvTipValue);
		totalView = (TextView) findViewById(R.id.tvTotal);
		totalValueView = (TextView) findViewById(R.id.tvTotalValue);
		fab = (FloatingButton) findViewById(R.id.fab);
		emailReceiptView = (TextView)findViewById(R.id.emailReceiptTextView);

		float pointLength = PointF.length(0.0F, 0.0F);
		// Each call hands one text view and an int to the same looked-up static method. The ints
		// differ per view: 27, 17, 40, 9, 9, 9 and 9.
		invokeHidden((char) (21901 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
				47 - (ViewConfiguration.getTouchSlop() >> 8), 5 - View.combineMeasuredStates(0, 0),
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, emailReceiptView, null, null, 27);

		float scrollFriction = ViewConfiguration.getScrollFriction();
		invokeHidden((char) (21901 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.alpha(0) + 47,
				(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, dateValueView, null, null, 17);
		invokeHidden((char) (TextUtils.indexOf("", '0') + 21902),
				47 - (Process.getThreadPriority(0) + 20 >> 6), (KeyEvent.getMaxKeyCode() >> 16) + 5,
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, tableCodeView, null, null, 40);
		invokeHidden((char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0)),
				47 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0') + 6,
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, subTotalValueView, null, null, 9);
		long uptimeMillis = SystemClock.uptimeMillis();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		invokeHidden((char) (21901 - (KeyEvent.getMaxKeyCode() >> 16)),
				(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
				(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, taxValueView, null, null, 9);
		invokeHidden((char) (TextUtils.getTrimmedLength("") + 21901),
				(ViewConfiguration.getEdgeSlop() >> 16) + 47, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, tipValueView, null, null, 9);
		long elapsedCpuTime = Process.getElapsedCpuTime();
		invokeHidden((char) (KeyEvent.getDeadChar(0, 0) + 21901),
				48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 5 - View.MeasureSpec.getMode(0),
				"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, totalValueView, null, null, 9);
		// Truncated to int. On a 1080 by 1920 screen, 1080 times 0.0153 is 16.52, giving 16, and
		// 1920 times 0.0089 is 17.09, giving 17.
		horizontalPadding = (int) (widthPixels * 0.0153);
		margin = (int) (heightPixels * 0.0089);
		
		RelativeLayout.LayoutParams recyclerLayoutParams = (RelativeLayout.LayoutParams)transactionRecyclerView.getLayoutParams();
		// With those example units, the list gets 48 px side margins and 34 px top and bottom
		// margins.
		recyclerLayoutParams.setMargins(3 * horizontalPadding,
				2 * margin, 3 * horizontalPadding, 2 * margin);
		transactionRecyclerView.setLayoutParams(recyclerLayoutParams);
		
		fab.setOnClickListener(this);
		backView.setOnClickListener(this);
		
		// Without extras, the check fields stay null and the value views keep their layout text;
		// only the fonts below are still applied.
		if(getIntent().getExtras()!=null)
		{
			// The "check" extra is read with get() and cast, so it must hold an OrderDetails.
			orderDetails = (OrderDetails) getIntent().getExtras().get("check");
			date = getIntent().getExtras().getString("date");
			mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
			OrderDetails finalOrderDetails = orderDetails;

			baseContext = getBaseContext();
			applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// A second check runs just before the profile is used. It throws with a different
				// code and is skipped when there is no application context.
				TextRange2 merchantProfile = ResourceCache.checkHolder(new ContextHolder(applicationContext), 0);
				int expected = merchantProfile.expectedValue();
				if (merchantProfile.actualValue() != expected) {
					new ArrayList<>().add(merchantProfile.read());
					throw new LookupFailure("680819266");
				}
			}
			profile = finalOrderDetails.profile;
			nameRecord = finalOrderDetails.name;
			/*implementation of adaptor*/
			
			LinearLayoutManager mLayoutManager;     
			mLayoutManager = new LinearLayoutManager(getApplicationContext());
			transactionRecyclerView.setLayoutManager(mLayoutManager); 
			
			final List<OrderBundle2> bundles;
			bundles = finalOrderDetails.bundles;

			// The adapter receives the value typeface and the screen size for sizing its rows.
			RecyclerView.Adapter adapter = new TransactionDetailAdapter(this, bundles, valueTypeface, widthPixels, heightPixels);
				
			transactionRecyclerView.setAdapter(adapter);
			// Tells the adapter to redraw the list now that it has been attached with its data.
			adapter.notifyDataSetChanged();
			// Table label text followed directly by the table number from the name record.
			String tableCode = getResources().getString(R.string.pbm_transaction_table_text)+
					nameRecord.tableNumber;
			tableCodeView.setText(tableCode);

			// Subtotal and tax are shown as the raw profile strings, while tip and total are
			// reformatted to two decimals.
			CharSequence charSequence = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign),
					profile.subTotal);
			subTotalValueView.setText(charSequence);

			// Each of subTotal, tip and tax must parse as a double. For example, "10.00", "1.50"
			// and "0.80" sum to 12.3, which is shown as 12.30. String.format without a locale uses
			// the device default locale for the decimal separator.
			double totalValue = Double.parseDouble(profile.subTotal)+Double.parseDouble(profile.tip)
					+Double.parseDouble(profile.tax);
			String totalFormattedValue = String.format("%.02f",totalValue);
			charSequence = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign),
					totalFormattedValue);
			totalValueView.setText(charSequence);

			charSequence = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign),
					profile.tax);
			taxValueView.setText(charSequence);

			double tipValue = Double.parseDouble(profile.tip);
			String tipFormattedValue = String.format("%.02f",tipValue);
			charSequence = TextUtils.concat(getResources().getString(R.string.pbm_currency_sign),
					tipFormattedValue);
			tipValueView.setText(charSequence);

			// The date must contain at least three parts separated by dashes. A year-month-day
			// value is shown as month/day/year.
			if(!TextUtils.isEmpty(date))
			{
				String[] datesArray = date.split("-");
				String year = datesArray[0];
				String month = datesArray[1];
				String day = datesArray[2];

				StringBuilder mBuilder = new StringBuilder();
				mBuilder.append(month).append("/")
						.append(day).append("/").append(year);

				String finalDate = mBuilder.toString();
				dateValueView.setText(finalDate);
			}

		}

		
		/*setting fonts*/
		titleView.setTypeface(labelTypeface);
		dateValueView.setTypeface(labelTypeface);
		tableCodeView.setTypeface(labelTypeface);
		subTotalView.setTypeface(labelTypeface);
		taxView.setTypeface(labelTypeface);
		tipView.setTypeface(labelTypeface);
		totalView.setTypeface(labelTypeface);
		emailReceiptView.setTypeface(labelTypeface);
		subTotalValueView.setTypeface(valueTypeface);
		taxValueView.setTypeface(valueTypeface);
		tipValueView.setTypeface(valueTypeface);
		totalValueView.setTypeface(valueTypeface);
		
	}

	
	/**
	 * Dispatches by view identity; clicks from any other view are ignored.
	 */
	public void onClick(View v) {
		
		if (v==backView) {
			long realtimeNanos = SystemClock.elapsedRealtimeNanos();
			// Passes the activity to a looked-up static method before finish(), so that call sees
			// the activity while it is still running.
			invokeHidden((char) (21900 - TextUtils.indexOf("", '0', 0)),
					(ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
					6 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
					"MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, this);
			finish();
		}
		
		else if (v==fab)
		{
			// Not cancelable, so back and outside touches do not close the dialog. It closes only
			// through the no button or a confirm that passes validation.
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.pbm_email_input_dialog);

			// The width is 56 horizontal units, for example 56 times 16, which is 896 px. The
			// height wraps the content.
			Objects.requireNonNull(dialog.getWindow()).setLayout(
					(int) (56 * horizontalPadding), ViewGroup.LayoutParams.WRAP_CONTENT);

			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			TextView headTextView = (TextView)dialog.findViewById(R.id.head);
			EditText emailEditText = (EditText)dialog.findViewById(R.id.emailEditText);
			Button yesButton = (Button)dialog.findViewById(
					R.id.confirm_yes_btn);
			Button noButton = (Button)dialog.findViewById(R.id.confirm_no_btn);
            final TextView emailErrorView = (TextView)dialog.findViewById(R.id.emailErrorTextView);

			float minVolume = AudioTrack.getMinVolume();
			// The heading goes in the TextView slot, and the two buttons below go in the Button
			// slot with the same int, 11.
			invokeHidden((char) (21900 - Process.getGidForName("")), 47 - Color.argb(0, 0, 0, 0),
					5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
					"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, headTextView, null, null, 50);
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			invokeHidden((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901), 46 - TextUtils.indexOf("", '0'),
					(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
					"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, null, null, yesButton, 11);
            invokeHidden((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901),
					47 - Drawable.resolveOpacity(0, 0), 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
					"RemoteActionCompatParcelizer", VIEW_PARAMETER_TYPES, null, null, noButton, 11);

			// The typefaces are null-checked here, so the dialog falls back to its layout fonts
			// when they are missing.
			if(labelTypeface != null ) {
				headTextView.setTypeface(labelTypeface);
				yesButton.setTypeface(labelTypeface);
				noButton.setTypeface(labelTypeface);
			}
			if(valueTypeface != null )
			{
				emailEditText.setTypeface(valueTypeface);
                emailErrorView.setTypeface(valueTypeface);
			}

			((LinearLayout.LayoutParams)headTextView.getLayoutParams()).setMargins(horizontalPadding, 2 * margin, horizontalPadding, margin);
			// The margins are changed in place on the existing params. Setting the same object
			// back makes the view lay out again with them.
			headTextView.setLayoutParams(headTextView.getLayoutParams());

			((LinearLayout.LayoutParams)emailEditText.getLayoutParams()).setMargins(horizontalPadding, 2 * margin, horizontalPadding, 2 * margin);
			emailEditText.setLayoutParams(emailEditText.getLayoutParams());

            ((LinearLayout.LayoutParams)emailErrorView.getLayoutParams()).setMargins(horizontalPadding, 0, horizontalPadding, 0);
            emailErrorView.setLayoutParams(emailErrorView.getLayoutParams());

			LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
			buttonLayoutParams.setMargins(3 * horizontalPadding, margin, 2 * horizontalPadding, margin);
			yesButton.setLayoutParams(buttonLayoutParams);
			yesButton.setPadding(0,margin,0,margin);

			buttonLayoutParams = (LinearLayout.LayoutParams) noButton.getLayoutParams();
			buttonLayoutParams.setMargins(2 * horizontalPadding, margin, 3 * horizontalPadding, margin);
			noButton.setLayoutParams(buttonLayoutParams);
			noButton.setPadding(0,margin,0,margin);

			// Looks up a stored value under the key "EmailId" with this activity as the context.
			String emailId = (String) invokeHidden((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
					47 - (ViewConfiguration.getTapTimeout() >> 16), 5 - View.resolveSizeAndState(0, 0, 0),
					"MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class, String.class}, this, "EmailId");

			// Prefills the field only when the stored value contains "@". Otherwise the field is
			// left as the layout has it.
			if (emailId!=null && !TextUtils.isEmpty(emailId) && emailId.contains("@"))
			{
				emailEditText.setText(emailId);
			}

			noButton.setOnClickListener(new DismissDialogListener(dialog));
			yesButton.setOnClickListener(
					new EmailConfirmListener(this, emailEditText,
							emailErrorView, dialog));
			// Any touch on the field hides a previously shown empty or format alert.
			emailEditText.setOnTouchListener(new HideViewOnTouchListener(emailErrorView));

			dialog.show();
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

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/*resolves a class through the lookup table, calls one of its static methods
	  and rethrows whatever that method throws*/
	static Object invokeHidden(char key, int offset, int length, String methodName,
			Class<?>[] parameterTypes, Object... args) {
		try {
			// getMethod finds only public methods, and invoke with a null receiver needs the
			// method to be static.
			return ((Class<?>) ClassResolver.read(key, offset, length))
					.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			// Reflection wraps the target method's own exception, for example in
			// InvocationTargetException. Rethrowing the cause lets callers see the original
			// exception, checked ones included.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    /**
     * Runs in three steps. onPreExecute checks connectivity and shows the progress dialog,
     * doInBackground sends the receipt, and onPostExecute dismisses the dialog and shows a
     * success, not-connected or API-error message.
     */
    final class EmailSendTask extends AsyncTask<Void, Void, Object>
    {
        private PbmTransactionDetailActivity activity;
        /**
         * Written on the background thread in sendEmail and read again in onPostExecute, where it
         * is the same object as result.
         */
        private JSONObject response = null;
        private String email;

        EmailSendTask(String email)
        {
            this.activity = PbmTransactionDetailActivity.this;
            this.email = email;
        }


        @Override
        protected final void onPreExecute()
        {
            super.onPreExecute();
            Context context = this.activity.getApplicationContext();
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The Boolean result is used as a connectivity flag.
            boolean connected = (Boolean) invokeHidden((char) ((Process.myPid() >> 22) + 21901),
                    48 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                    "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, context);
            if(!connected)
            {
                String errorMessage = this.activity.getResources().getString( R.string.not_connected );
                invokeHidden((char) (21901 - TextUtils.getOffsetAfter("", 0)), 47 - View.MeasureSpec.getMode(0),
                        5 - (ViewConfiguration.getScrollBarSize() >> 8), "IconCompatParcelizer",
                        new Class<?>[]{Activity.class, String.class, boolean.class}, this.activity, errorMessage, true);
                // Cancelling here, before the progress dialog is shown, ends the run in
                // onCancelled. The return skips showing the dialog.
                this.cancel( true );
                return;
            }
            this.activity.progressDialog.show();
        }


        @Override
        protected final void onCancelled()
        {
            super.onCancelled();
            // Dismissing is needed because the progress dialog was shown in onPreExecute before a
            // later cancel.
            this.activity.progressDialog.dismiss();
        }


        @Override
        protected final Object doInBackground(Void... params)
        {
            return this.sendEmail();
        }


        private Object sendEmail()
        {
            try
            {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The gateway object is read from a public static field of the class resolved at
                // run time.
                PaymentGateway gateway = (PaymentGateway) ((Class<?>) ClassResolver.read(
                        (char) (21901 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.MeasureSpec.getMode(0) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // Sends the receipt for this check to the typed address with the channel string
                // "EMAIL". A JSON response is stored on success.
                response = gateway.sendReceipt( this.activity, this.activity.mobilePaymentCode,
                        this.email, "EMAIL" );
            }
            catch ( IOException e )
            {
                e.printStackTrace();
            }
            catch ( ValidationException e )
            {
                e.printStackTrace();
            }
            catch ( ValidationException2 qe )
            {
                qe.printStackTrace();
            }
            catch(Exception e)
            {

            }
            // Any exception leaves response null. onPostExecute then shows the not-connected or
            // API error message.
            return response;
        }


        @Override
        protected final void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            this.activity.progressDialog.dismiss();
            try
            {
                // A null result means sendEmail hit an exception. A response without a "result"
                // key throws JSONException, which is caught below.
                if(result != null && response.getString("result").equals("success"))
                {
                    String successMessage = this.activity.getResources().getString(R.string.email_send_message);
                    invokeHidden((char) (View.resolveSizeAndState(0, 0, 0) + 21901), 47 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 5, "IconCompatParcelizer",
                            new Class<?>[]{Activity.class, String.class, boolean.class}, this.activity, successMessage, true);
                }
                else
                {
                    // On failure, connectivity is checked again to choose between the
                    // not-connected message and the API error message.
                    Context context = this.activity.getApplicationContext();
                    boolean connected = (Boolean) invokeHidden(
                            (char) (21901 - (Process.getThreadPriority(0) + 20 >> 6)),
                            47 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, context);
                    if(!connected)
                    {
                        String errorMessage = this.activity.getResources().getString(R.string.not_connected);
                        invokeHidden((char) (Gravity.getAbsoluteGravity(0, 0) + 21901), 47 - TextUtils.indexOf("", "", 0),
                                5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "IconCompatParcelizer",
                                new Class<?>[]{Activity.class, String.class, boolean.class}, this.activity, errorMessage, true);
                    }
                    else
                    {
                        String apiErrorMessage = this.activity.getResources().getString(R.string.email_api_error_message);
                        invokeHidden((char) (21901 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                46 - TextUtils.indexOf("", '0'), 4 - TextUtils.lastIndexOf("", '0', 0),
                                "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class},
                                this.activity, apiErrorMessage, true);
                    }

                }
            }
            catch ( JSONException e )
            {
                // The progress dialog is already dismissed, so in this case the user sees no
                // message.
                e.printStackTrace();
            }

        }
    }

}
