/*
 * Lets the user personalize a chosen eGift card with a message, sender name, recipient name and
 * recipient email, then moves on to EGiftCardPaymentActivity. onCreate, onResume and onBackPressed
 * each begin with TamperCheck checks, which run when an application context exists and throw
 * TamperException on a mismatch, before their normal work. onCreate lays out the views and reads
 * the card passed as the EGiftCard extra. It also loads any cards already stored as JSON under the
 * EGiftCardSelectedItems key into selectedItems. Text watchers keep the message counter and the
 * ada labels current and call validateForm, which gates the Next button; NextButtonClickListener
 * and SkipButtonClickListener hold this activity and carry the flow onward. Several view and
 * storage helpers are static members of classes returned by ClassVault.load, reached through
 * invokeHidden and readHiddenField.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * This screen is used to provide some textual customizations for the eGift card
 * ordered by the user.
 */
public class EGiftPersonalizeActivity extends BaseActivity {

	private RelativeLayout messageLayout;
	private TextView selectedCardTitleView, selectedDescView;
	private TextView messageCountView, recipientTitleView, senderTitleView;
	private TextView nextButton, skipButton;
	/**
	 * Package-private so the click listeners and the static validateForm can read them directly.
	 */
	EditText senderNameInput, recipientNameInput, recipientEmailInput;
	private AspectRatioView selectedCardImage;
	private EditText messageInput;
	/**
	 * Card being personalized; replaced by the EGiftCard extra in onCreate when the intent has
	 * extras, then filled in and appended to selectedItems by NextButtonClickListener.
	 */
	ProductItem currentItem = new ProductItem();
	/**
	 * Cards personalized earlier, restored from the stored JSON in onCreate; the Next listener
	 * appends currentItem and stores the whole list again, so it grows by one per personalized
	 * card.
	 */
	List<ProductItem> selectedItems = new ArrayList<ProductItem>();

	/**
	 * Attached only to messageInput; keeps the character counter in step and refreshes the message
	 * field's ada label.
	 */
	private final TextWatcher messageWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Counter shows current length over the limit from resources, e.g. 12 typed characters
			// and a limit of 250 give "12/250"; the limit is only displayed here, not enforced.
			String messageCountString = s.length()
					+ "/"
					+ getResources()
							.getInteger(
									R.integer.e_gift_card_personalize_screen_message_txt_length);
			messageCountView.setText(messageCountString);
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void afterTextChanged(Editable s) {
			// Only a non-empty message gets a new label; clearing the text leaves the last label
			// in place.
			if (messageInput
					.getText().toString().length() > 0) {
				// The label is the field's hint followed by the optional-message text, passed to
				// the resolved class's static write method.
				invokeHidden(
						(Class<?>) ClassVault.load(
								(char) (21901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
								(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
								View.MeasureSpec.getSize(0) + 5),
						"write", new Class<?>[] { View.class, String.class },
						messageInput,
						messageInput.getHint().toString()
								+ getResources()
										.getString(
												R.string.ada_label_for_egift_personalize_card_optional_message_text));
			}
		}
	};

	/**
	 * Shared by the sender name, recipient name and recipient email fields, so a change in any one
	 * revalidates the form and refreshes the labels of all three.
	 */
	private final TextWatcher personalizeWatcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Runs on every keystroke, so clearing any field disables Next again at once.
			validateForm(EGiftPersonalizeActivity.this);
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void afterTextChanged(Editable s) {
			// Each non-empty field gets a label of its hint resource followed directly by its
			// current text, e.g. typing "abc" gives the hint string plus "abc"; empty fields keep
			// their previous label.
			if (senderNameInput
					.getText().toString().length() > 0) {
				invokeHidden(
						(Class<?>) ClassVault.load(
								(char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901),
								47 - ExpandableListView.getPackedPositionType(0L),
								5 - TextUtils.indexOf("", "", 0, 0)),
						"write", new Class<?>[] { View.class, String.class },
						senderNameInput,
						getResources()
								.getString(
										R.string.ada_label_e_gift_sender_name_hint)
								+ senderNameInput
										.getText());
			}
			if (recipientNameInput.getText().toString()
					.length() > 0) {
				invokeHidden(
						(Class<?>) ClassVault.load(
								(char) (21901 - View.resolveSize(0, 0)),
								-16777169 - Color.rgb(0, 0, 0),
								5 - TextUtils.getTrimmedLength("")),
						"write", new Class<?>[] { View.class, String.class },
						recipientNameInput,
						getResources()
								.getString(
										R.string.ada_label_e_gift_recipient_name_hint)
								+ recipientNameInput.getText());
			}
			if (recipientEmailInput.getText().toString()
					.length() > 0) {
				String emailLabel = getResources()
						.getString(
								R.string.ada_label_e_gift_recipient_email_hint)
						+ recipientEmailInput
								.getText();
				char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 21901);
				long uptimeMillis = SystemClock.uptimeMillis();
				invokeHidden(
						(Class<?>) ClassVault.load(c,
								48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
								View.combineMeasuredStates(0, 0) + 5),
						"write", new Class<?>[] { View.class, String.class },
						recipientEmailInput, emailLabel);
			}
		}

	};

	/**
	 * Static accessor so NextButtonClickListener, in another file, can read the private
	 * messageInput.
	 */
	static EditText getMessageInput(EGiftPersonalizeActivity activity) {
		return activity.messageInput;
	}

	/**
	 * The integrity checks run before super.onCreate, so a mismatch throws before any layout or
	 * listener is set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Integrity checks; each aborts when the expected and actual values differ.
		Context baseContext = getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			// Checks this instance, keyed by its hashCode.
			CheckResult result = TamperCheck.checkInstance(applicationContext, hashCode());
			int expected = result.expected();
			int actual = result.actual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 128);
				throw new TamperException("-1759482214");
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
			CheckResult result = TamperCheck.checkCode(applicationContext1, -1759482214);
			int expected = result.expected();
			int actual = result.actual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 512);
				throw new TamperException("-1759482214");
			}
		}
		Context baseContext2 = getBaseContext();
		Context applicationContext2;
		if (baseContext2 != null) {
			applicationContext2 = baseContext2.getApplicationContext();
		} else {
			applicationContext2 = null;
		}
		String actualEntriesText = "";
		if (applicationContext2 != null) {
			// The file check is given the number of files in the app's private storage.
			FileCheckResult fileCheck = TamperCheck.checkFiles(applicationContext2,
					applicationContext2.fileList().length);
			int expected = fileCheck.expected();
			if (fileCheck.actual() != expected) {
				List<String> details = new ArrayList<String>();
				String expectedEntriesText;
				if (fileCheck.expectedEntries() != null) {
					Iterator<String> iterator = fileCheck.expectedEntries().iterator();
					expectedEntriesText = "";
					while (iterator.hasNext()) {
						expectedEntriesText = expectedEntriesText + iterator.next();
						if (iterator.hasNext()) {
							expectedEntriesText = expectedEntriesText + ", ";
						}
					}
				} else {
					expectedEntriesText = "";
				}
				details.add("(" + expectedEntriesText + ")");
				if (fileCheck.actualEntries() != null) {
					Iterator<String> iterator = fileCheck.actualEntries().iterator();
					while (iterator.hasNext()) {
						actualEntriesText = actualEntriesText + iterator.next();
						if (iterator.hasNext()) {
							actualEntriesText = actualEntriesText + ", ";
						}
					}
				}
				details.add("(" + actualEntriesText + ")");
				throw new TamperException("-1759482214");
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalize_ecard);
		// loadingView, drawerLayout, backButton and toolbarTitle are inherited from BaseActivity;
		// this screen hides the loader and shows the back button.
		loadingView.setVisibility(View.GONE);
		// 1: locked closed
		drawerLayout.setDrawerLockMode(1);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// selectedMenuIndex is reset before the back action is invoked.
				selectedMenuIndex = -1;
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				char c = (char) (21902
						- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
				int index = 47 - (Process.getThreadPriority(0) + 20 >> 6);
				long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
				invokeHidden(
						(Class<?>) ClassVault.load(c, index,
								(elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 4),
						"MediaBrowserCompat$CustomActionResultReceiver",
						new Class<?>[] { Activity.class }, EGiftPersonalizeActivity.this);
			}
		});

		// Layout units scale with the screen: a 1080 x 1920 screen gives 16 px horizontally (1080
		// * 0.0153 = 16.52, truncated) and 17 px vertically (1920 * 0.0089 = 17.09).
		int horizontalUnit = (int) (screenWidth * 0.0153);
		int verticalUnit = (int) (screenHeight * 0.0089);

		messageLayout = (RelativeLayout) findViewById(R.id.rl_etMessage);
		selectedCardTitleView = (TextView) findViewById(R.id.tvSelectedCardTitle);
		View selectedCardLayout = (GiftCardView) findViewById(R.id.cvSelectedCardParentLayout);
		selectedCardImage = (AspectRatioView) findViewById(R.id.ivSelectedCardImg);
		selectedDescView = (TextView) findViewById(R.id.tvSelectedDesc);
		messageInput = (EditText) findViewById(R.id.etMessage);
		messageCountView = (TextView) findViewById(R.id.messageTotalCount);
		recipientTitleView = (TextView) findViewById(R.id.tvRecipientInfoTitle);
		senderTitleView = (TextView) findViewById(R.id.tvSenderInfoTitle);
		senderNameInput = (EditText) findViewById(R.id.etSendersName);
		recipientNameInput = (EditText) findViewById(R.id.etRecipientName);
		recipientEmailInput = (EditText) findViewById(R.id.etRecipientEmail);
		nextButton = (TextView) findViewById(R.id.tvNextBtn);
		skipButton = (TextView) findViewById(R.id.tvSkipBtn);

		// The cast requires the card view to sit in a LinearLayout; any other parent type throws
		// ClassCastException.
		LinearLayout.LayoutParams selectedCardParams = (LinearLayout.LayoutParams) selectedCardLayout
				.getLayoutParams();
		// With the example units the card gets 48 px side margins, a 34 px top margin and no
		// bottom margin.
		selectedCardParams.setMargins(3 * horizontalUnit, 2 * verticalUnit, horizontalUnit * 3, 0);
		// Integer division runs first, so widths of 1080 and 1089 both give 108 * 7 = 756 px,
		// about 70% of the screen.
		selectedCardParams.width = screenWidth / 10 * 7;

		// Watchers are attached only after every view is found, since personalizeWatcher reads all
		// three fields on each change.
		senderNameInput.addTextChangedListener(personalizeWatcher);
		recipientNameInput.addTextChangedListener(personalizeWatcher);
		recipientEmailInput.addTextChangedListener(personalizeWatcher);
		messageInput.addTextChangedListener(messageWatcher);

		// Next starts disabled with the low-contrast background and the disabled label; only
		// validateForm turns it on.
		nextButton.setEnabled(false);
		String disabledLabel = getResources()
				.getString(
						R.string.ada_label_for_egift_personalize_card_next_button_disabled);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		char disabledKey = (char) (21901
				- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
		int disabledIndex = 47 - (ViewConfiguration.getTapTimeout() >> 16);
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		invokeHidden(
				(Class<?>) ClassVault.load(disabledKey, disabledIndex,
						(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4),
				"write", new Class<?>[] { View.class, String.class },
				nextButton, disabledLabel);
		nextButton.setBackgroundResource(R.color.low_contrast_color);
		// Both listeners keep this activity to read its fields and finish it.
		nextButton.setOnClickListener(new NextButtonClickListener(this));
		skipButton.setOnClickListener(new SkipButtonClickListener(this));

		// A static field of one resolved class is read and passed, with this activity, to a static
		// method of another together with the six header and button views; the same step repeats
		// below for the six body text views.
		Object titleViewsStyle = readHiddenField(
				(Class<?>) ClassVault.load((char) (Gravity.getAbsoluteGravity(0, 0) + 21901),
						View.resolveSizeAndState(0, 0, 0) + 47, 5 - Color.red(0)),
				"MediaBrowserCompat$ItemReceiver");
		View[] titleViews = { toolbarTitle, selectedCardTitleView, recipientTitleView,
				senderTitleView, nextButton, skipButton };
		invokeHidden(
				(Class<?>) ClassVault.load((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901),
						47 - View.MeasureSpec.getMode(0),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5),
				"MediaBrowserCompat$CustomActionResultReceiver",
				new Class<?>[] { Context.class, String.class, View[].class },
				this, titleViewsStyle, titleViews);

		float maxVolume = AudioTrack.getMaxVolume();
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		Object inputViewsStyle = readHiddenField(
				(Class<?>) ClassVault.load(
						(char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
						TextUtils.lastIndexOf("", '0') + 6),
				"MediaMetadataCompat");
		View[] inputViews = { selectedDescView, messageCountView, messageInput,
				senderNameInput, recipientNameInput, recipientEmailInput };
		char inputStyleKey = (char) (Color.alpha(0) + 21901);
		int inputStyleIndex = 47 - TextUtils.indexOf("", "", 0);
		long elapsedCpuTime = Process.getElapsedCpuTime();
		invokeHidden(
				(Class<?>) ClassVault.load(inputStyleKey, inputStyleIndex,
						(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4),
				"MediaBrowserCompat$CustomActionResultReceiver",
				new Class<?>[] { Context.class, String.class, View[].class },
				this, inputViewsStyle, inputViews);

		float length = PointF.length(0.0F, 0.0F);
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// messageLayout here and messageInput below are each handed, in a one-element array, to
		// static methods of resolved classes.
		invokeHidden(
				(Class<?>) ClassVault.load(
						(char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901),
						47 - (convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
						(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4),
				"RemoteActionCompatParcelizer", new Class<?>[] { View[].class },
				(Object) new View[] { messageLayout });

		// The wrapper layout's label joins the placeholder and optional-message strings with no
		// separator.
		String messageLayoutLabel = getResources()
				.getString(
						R.string.e_gift_card_personalize_message_placeholder)
				+ getResources()
				.getString(
						R.string.ada_label_for_egift_personalize_card_optional_message_text);
		long elapsedRealtime1 = SystemClock.elapsedRealtime();
		invokeHidden(
				(Class<?>) ClassVault.load(
						(char) (21902 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)),
						47 - Color.alpha(0),
						5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
				"write", new Class<?>[] { View.class, String.class },
				messageLayout, messageLayoutLabel);

		invokeHidden(
				(Class<?>) ClassVault.load((char) (21901 - KeyEvent.keyCodeFromString("")),
						47 - TextUtils.indexOf("", "", 0, 0), (Process.myTid() >> 22) + 5),
				"MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View[].class },
				(Object) new View[] { messageInput });

		// getActionBar returns null when the window has no action bar, so the background is set
		// only when one exists.
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(
							getResources().getColor(
									R.color.transparent_color)));
		}

		toolbarTitle
				.setText(getResources()
						.getString(
								R.string.e_gift_card_personalize_screen_title));

		char storedKey = (char) (View.getDefaultSize(0, 0) + 21901);
		long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
		// A non-null value under EGiftCardSelectedItems means cards were stored earlier; it is
		// then fetched a second time as a String and parsed as a ProductItem array.
		Object storedItems = invokeHidden(
				(Class<?>) ClassVault.load(storedKey,
						48 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
						5 - (ViewConfiguration.getScrollBarSize() >> 8)),
				"MediaBrowserCompat$ItemReceiver", new Class<?>[] { Context.class, String.class },
				this, "EGiftCardSelectedItems");
		if (storedItems != null) {
			JsonMapper jsonUtils = new JsonMapper();
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			String selectedItemsJson = (String) invokeHidden(
					(Class<?>) ClassVault.load(
							(char) (21902 - (currentThreadTimeMillis < -1L ? -1
									: currentThreadTimeMillis == -1L ? 0 : 1)),
							95 - AndroidCharacter.getMirror('0'), Color.blue(0) + 5),
					"MediaBrowserCompat$ItemReceiver", new Class<?>[] { Context.class, String.class },
					this, "EGiftCardSelectedItems");
			ProductItem[] productItem = jsonUtils.fromJson(
					selectedItemsJson, ProductItem[].class);
			// Stored cards are appended to the list, which starts empty for each new activity
			// instance.
			selectedItems.addAll(Arrays.asList(productItem));
		}

		// Any extra at all enters this branch, which then needs an EGiftCard extra whose cards
		// list has at least one entry; the first card supplies the image, name and description.
		if (getIntent().getExtras() != null) {
			currentItem = getIntent().getParcelableExtra("EGiftCard");
			String imageUrl = currentItem.cards.get(0).imageUrl;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			// The resolved read method gets the first card's image URL, the target image view and
			// the placeholder drawable.
			invokeHidden(
					(Class<?>) ClassVault.load(
							(char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21901),
							TextUtils.getOffsetAfter("", 0) + 47, 5 - TextUtils.getOffsetBefore("", 0)),
					"read", new Class<?>[] { Context.class, String.class, ImageView.class, int.class },
					this, imageUrl, selectedCardImage,
					R.drawable.e_gift_placeholder_img);
			// The visible title and its ada label both append the card name after a single space.
			String selectedCardTitle = getResources()
					.getString(
							R.string.e_gift_card_personalize_screen_selected_card_txt)
					+ " " + currentItem.cards.get(0).name;
			selectedCardTitleView.setText(selectedCardTitle);
			String selectedCardLabel = getResources()
					.getString(
							R.string.ada_label_for_egift_personalize_card_selected_card_text)
					+ " " + currentItem.cards.get(0).name;
			char titleKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901);
			int titleIndex = TextUtils.lastIndexOf("", '0') + 48;
			float length1 = PointF.length(0.0F, 0.0F);
			invokeHidden(
					(Class<?>) ClassVault.load(titleKey, titleIndex,
							5 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
					"write", new Class<?>[] { View.class, String.class },
					selectedCardTitleView, selectedCardLabel);
			String selectedImageLabel = currentItem.cards.get(0).name
					+ " "
					+ getResources()
							.getString(
									R.string.ada_label_for_egift_personalize_card_selected_image);
			invokeHidden(
					(Class<?>) ClassVault.load((char) (View.MeasureSpec.getMode(0) + 21901),
							46 - TextUtils.indexOf("", '0'), 5 - Color.blue(0)),
					"write", new Class<?>[] { View.class, String.class },
					selectedCardImage, selectedImageLabel);
			selectedDescView.setText(currentItem.cards.get(0).description);
			// String.valueOf turns a null description into the text "null" for the label, while
			// setText(null) leaves the visible view empty.
			String descLabel = String.valueOf(currentItem.cards.get(0).description);
			char descKey = (char) (Color.alpha(0) + 21901);
			long elapsedRealtime2 = SystemClock.elapsedRealtime();
			invokeHidden(
					(Class<?>) ClassVault.load(descKey,
							(elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 46,
							TextUtils.getOffsetBefore("", 0) + 5),
					"write", new Class<?>[] { View.class, String.class },
					selectedDescView, descLabel);

			// The To and From section headers get their ada labels here.
			invokeHidden(
					(Class<?>) ClassVault.load(
							(char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
							47 - (Process.myPid() >> 22), 4 - MotionEvent.axisFromString("")),
					"write", new Class<?>[] { View.class, String.class },
					recipientTitleView,
					getResources()
							.getString(
									R.string.ada_label_for_egift_personalize_to_input_label));
			invokeHidden(
					(Class<?>) ClassVault.load((char) ((Process.myPid() >> 22) + 21901),
							Color.alpha(0) + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6),
					"write", new Class<?>[] { View.class, String.class },
					senderTitleView,
					getResources()
							.getString(
									R.string.ada_label_for_egift_personalize_from_input_label));
		}
	}

	/**
	 * The environment check runs before super.onResume. Skip, which opens payment without adding
	 * this card, is shown only when something is stored under EGiftCardSelectedItems; the check
	 * repeats on every resume.
	 */
	@Override
	public void onResume() {
		Context baseContext = getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			CheckResult result = TamperCheck.checkEnvironment(applicationContext, 0);
			int expected = result.expected();
			int actual = result.actual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 4);
				throw new TamperException("-228948791");
			}
		}
		super.onResume();
		Object selectedItem = invokeHidden(
				(Class<?>) ClassVault.load((char) (21949 - AndroidCharacter.getMirror('0')),
						(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
						(Process.myPid() >> 22) + 5),
				"MediaBrowserCompat$ItemReceiver", new Class<?>[] { Context.class, String.class },
				this, "EGiftCardSelectedItems");
		if(selectedItem != null)
			skipButton.setVisibility(View.VISIBLE);
		else
			skipButton.setVisibility(View.GONE);
	}

	/**
	 * setResult must come before super.onBackPressed finishes the activity, or the caller would
	 * not receive RESULT_OK with RefreshCreateScreen set to true.
	 */
	@Override
	public void onBackPressed() {
		Context baseContext = getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		if (applicationContext != null) {
			ContextCheckResult result = TamperCheck.checkWrapped(new CheckContext(applicationContext), 0);
			int expected = result.expected();
			if (result.actual() != expected) {
				new ArrayList<Object>().add(result.details());
				throw new TamperException("2009843967");
			}
		}
		Intent intent = new Intent();
		intent.putExtra("RefreshCreateScreen", true);
		setResult(Activity.RESULT_OK, intent);
		super.onBackPressed();
	}

	// Enables the next button only when all fields are filled and the email is accepted.
	static void validateForm(EGiftPersonalizeActivity activity) {
		// Values are trimmed, so whitespace-only input counts as empty: "  " becomes "" and keeps
		// Next disabled.
		String senderName = activity.senderNameInput.getText().toString().trim();
		String recipientName = activity.recipientNameInput.getText().toString().trim();
		String recipientEmail = activity.recipientEmailInput.getText().toString().trim();
		if (!senderName.equals("") && !recipientName.equals("") && !recipientEmail.equals("")) {
			char readKey = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// The email is checked only once all three fields are filled; the resolved read method
			// must return a non-null Boolean, since it is unboxed here.
			boolean isValid = (Boolean) invokeHidden(
					(Class<?>) ClassVault.load(readKey,
							47 - (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
							(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5),
					"read", new Class<?>[] { CharSequence.class }, recipientEmail);
			if (isValid) {
				activity.nextButton.setEnabled(true);
				activity.nextButton.setBackgroundResource(R.color.primary_color);
				String enabledLabel = activity.getResources()
						.getString(R.string.ada_label_for_egift_personalize_card_next_button_enabled);
				char enabledKey = (char) (21900 - Process.getGidForName(""));
				long elapsedRealtime = SystemClock.elapsedRealtime();
				invokeHidden(
						(Class<?>) ClassVault.load(enabledKey,
								48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
								(ViewConfiguration.getPressedStateDuration() >> 16) + 5),
						"write", new Class<?>[] { View.class, String.class },
						activity.nextButton, enabledLabel);
				// Returning here skips the shared disabling code below.
				return;
			}
			// A rejected email and an empty field both end with the same disabled state,
			// background and label.
			activity.nextButton.setEnabled(false);
			activity.nextButton.setBackgroundResource(R.color.low_contrast_color);
			String disabledLabel = activity.getResources()
					.getString(R.string.ada_label_for_egift_personalize_card_next_button_disabled);
			char disabledKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21901);
			long uptimeMillis = SystemClock.uptimeMillis();
			invokeHidden(
					(Class<?>) ClassVault.load(disabledKey,
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
							View.MeasureSpec.getMode(0) + 5),
					"write", new Class<?>[] { View.class, String.class },
					activity.nextButton, disabledLabel);
			return;
		}
		activity.nextButton.setEnabled(false);
		activity.nextButton.setBackgroundResource(R.color.low_contrast_color);
		String disabledLabel = activity.getResources()
				.getString(R.string.ada_label_for_egift_personalize_card_next_button_disabled);
		invokeHidden(
				(Class<?>) ClassVault.load((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21901),
						47 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
						4 - TextUtils.lastIndexOf("", '0', 0)),
				"write", new Class<?>[] { View.class, String.class },
				activity.nextButton, disabledLabel);
	}

	/**
	 * These overrides only delegate to the superclass.
	 */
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

	// Calls a static method of a class resolved at runtime and rethrows the underlying failure.
	static Object invokeHidden(Class<?> target, String methodName,
			Class<?>[] parameterTypes, Object... args) {
		try {
			return target.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	// Reads a static field of a class resolved at runtime.
	static Object readHiddenField(Class<?> target, String fieldName) {
		try {
			// getField finds only public fields; the null receiver means the field must be static.
			return target.getField(fieldName).get(null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Casting to the type variable lets a checked exception escape without a throws clause; the
	 * method never returns normally, and its RuntimeException return type lets callers write throw
	 * rethrow(...) so the compiler sees the block end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
