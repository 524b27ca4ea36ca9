/*
 * Shows one open check from a store check-in, loads its items and the user's saved cards, and lets
 * the user add or delete a tip, open the rewards screen and pay with the default saved card.
 * onCreate compares IntegrityGuard results, then inflates and sizes the layout and reads
 * checkInCode, storeCode and storeName from the intent. Each onResume may start LoadCheckTask,
 * which parses the check into orderBundle, and always starts LoadCardsTask, which stores the cards
 * and calls populateOrder. populateOrder fills the item list and amounts, reads the tip through
 * refreshTip, and picks either the payable state of enableControls or the locked state of
 * refreshTotals from the fee and the total. The fields tip, subTotal, totalAmount, hasCards and
 * rewardsCount carry state between these steps, and PayCheckTask sends the amounts and opens the
 * receipt screen on success.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen per check, identified by its intent extras. Its state lives in instance fields that
 * the inner tasks write through their captured activity reference and that the UI methods read on
 * the main thread. Many helpers are reached through ClassResolver and reflection, and every
 * exception escaping a method is rethrown unchecked through sneakyThrow.
 */
public class PaymentCheckActivity
        extends BaseActivity
        implements View.OnClickListener {

    private ImageView applyRewardsImage;
    /**
     * Amount on the pay button. It is the sum of subtotal, discount, tip and fee as doubles, or
     * the same sum without the tip in populateOrder's fee branch. It is recomputed on each render
     * rather than updated when tip changes.
     */
    private java.lang.Double totalAmount;
    private java.lang.String subTotalText;
    /**
     * Check total minus tax as Double.toString text, set by refreshTip. Because it is static it
     * outlives this instance. It is what the tip screen receives and what the pay click compares
     * the tip against.
     */
    public static java.lang.String subTotal;
    /**
     * Tip as text, parsed as a double wherever a total is computed. It starts as "0.00".
     * refreshTip leaves it either non-empty stored text or "0.00", while refreshTotals may set it
     * to the raw stored value, null included.
     */
    java.lang.String tip = "0.00";
    private java.lang.String taxText;
    private Button payButton;
    /**
     * Set from the last card list by updateHasCards: true only for a non-null, non-empty list.
     * updateCardView then narrows it to whether a default card was found. populateOrder shows the
     * locked state whenever it is false.
     */
    private boolean hasCards = false;
    private CheckListAdapter listAdapter;
    private RecyclerView itemsRecyclerView;
    private int iconWidthUnit;
    private int iconHeightUnit;
    private RelativeLayout applyRewardsSection;
    private RelativeLayout cardSection;
    private LinearLayout applyRewardsLayout;
    private RelativeLayout paymentActionsLayout;
    private LinearLayout rewardsLayout;
    private TextView rewardsCountText;
    /**
     * Number of rewards from the last parsed check, kept as a double and shown through intValue,
     * so 3.0 shows as "3".
     */
    java.lang.Double rewardsCount = 0.0;
    /**
     * Set by updateCardView when the card list is null or empty and the "isShowDeleteCard" lookup
     * returns true. refreshCheck reads it to choose between its two read calls. This class only
     * ever sets it to true.
     */
    private boolean navigatePending = false;
    /**
     * Saved cards from the gateway's queue call. It is null until LoadCardsTask has run, and
     * updateCardView treats null like an empty list.
     */
    List<CardRecord> cards = null;
    private TextView selectedText;
    private TextView noCardText;
    private TextView locationText;
    private TextView cardNumberText;
    private LinearLayout paymentTypeLayout;
    private TextView paymentMethodText;
    private int spacingUnit;
    private int horizontalMargin;
    private TextView subTotalLabel;
    private TextView taxLabel;
    private TextView tipLabel;
    private TextView subTotalValueText;
    private TextView taxValueText;
    private TextView tipValueText;
    private TextView addTipText;
    private TextView paymentCardText;
    private TextView manageCardText;
    private TextView checkTitleText;
    private TextView applyRewardsText;
    private LinearLayout googlePayLayout;
    private LinearLayout paymentCardLayout;
    private ImageView cardTypeImage;
    private int buttonWidth;
    private int buttonHeight;
    private int cardIconWidth;
    private int cardIconHeight;
    private ImageView refreshImage;
    private ImageView deleteImage;
    private java.lang.String cardNumber;
    private java.lang.String storeName;
    private LinearLayout paymentCardContainer;
    /**
     * Kept per instance, so the stored tip is cleared once per opened screen. Later populateOrder
     * runs, which follow every onResume, keep any tip stored in the meantime.
     */
    private boolean tipInitialized = false;
    /**
     * Tip with two decimals for display. refreshTotals shows it without recomputing, so it holds
     * whatever refreshTip last formatted.
     */
    private java.lang.String formattedTip;
    private boolean googlePayEnabled;
    private ImageView googlePayImage;
    private TextView checkInCodeText;
    /**
     * Key that decode XORs into each byte.
     */
    private static byte xorKey = 102;
    /**
     * sequence and nextSequence are static counters that onClick steps modulo 128, and their
     * parity picks between paired branches. Starting from 1 and 0, sequence stays odd and
     * nextSequence even. For example, 1 + 79 = 80 gives nextSequence 80, and (80 + 109) % 128 = 61
     * gives sequence 61. Because 128 is even, the modulo never changes parity.
     */
    private static int sequence = 1;
    private static int nextSequence = 0;
    /**
     * Static task handle. LoadCheckTask clears it when it finishes or is cancelled; PayCheckTask
     * clears it only when cancelled.
     */
    public static AsyncTask<?, ?, ?> runningTask;
    /**
     * Static flag set after a successful payment. Because it is static, later instances see it
     * too, and their refreshTotals then shows a 0.00 tip instead of the add-tip control.
     */
    public static boolean paymentCompleted;
    /**
     * Both codes come from the intent. A null checkInCode sends these to their read(Activity,
     * boolean) calls instead of the check flow: the add-tip and rewards clicks, the load result,
     * and a pay click with no tip shown.
     */
    java.lang.String storeCode;
    java.lang.String checkInCode;
    NameRecord nameRecord;
    /**
     * Parsed check. It starts as an empty OrderBundle in onCreate and is replaced by LoadCheckTask
     * when parsing succeeds. populateOrder, the rewards click and the PointBalanceActivity extra
     * all read it.
     */
    OrderBundle orderBundle;
    /**
     * Amounts of the check as text, such as subtotal, discount, fee and tax. populateOrder
     * replaces it with the parsed profile. Every total parses these strings with
     * Double.parseDouble, so each must hold a number when a total is computed.
     */
    UserProfile2 userProfile;
    /**
     * Masked number and account id of the default card, built by updateCardView and passed to
     * TipActivity and the payment request. It keeps its last value when a later list has no
     * default card.
     */
    SavedCardInfo savedCard;
    /**
     * Brand text of the default card. updateCardView matches it exactly against six brand names to
     * pick the card image.
     */
    java.lang.String cardType;
    List<RewardItem> rewardItems;
    ImageView paymentCardImage;
    private ProgressDialog progressDialog;

    /**
     * Runs three IntegrityGuard comparisons before super.onCreate, so a mismatch throws
     * IntegrityErrors.Violation before the activity is set up. The screen is then built in a fixed
     * order: layout, header, intent extras, view lookup, sizing, fonts, listeners and feature
     * flag. Any exception, checked or not, leaves through sneakyThrow in the outer catch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Compares the value IntegrityGuard expects with the one it computes for this
                // instance's hashCode, and any difference throws. The comparison is skipped when
                // there is no application context.
                GuardResult result = IntegrityGuard.verifyInstance(applicationContext, hashCode());
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new GuardMismatch(actual, expected, 128);
                    throw new IntegrityErrors.Violation("492807930");
                }
            }
            // Second comparison, for a fixed token, under the same rule: a mismatch throws and a
            // missing context skips it.
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                GuardResult result = IntegrityGuard.verifyToken(applicationContext1, 492807930);
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new GuardMismatch(actual, expected, 512);
                    throw new IntegrityErrors.Violation("492807930");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            java.lang.String actualText = "";
            if (applicationContext2 != null) {
                // Third comparison, given the number of files in the app's private files directory
                // as returned by Context.fileList. A count mismatch throws after the expected and
                // actual names are joined into comma-separated text.
                FileGuardResult fileResult = IntegrityGuard.verifyFiles(applicationContext2,
                        applicationContext2.fileList().length);
                int expected = fileResult.expectedCount();
                if (fileResult.actualCount() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedText = "";
                    if (fileResult.expectedFiles() != null) {
                        Iterator<java.lang.String> iterator = fileResult.expectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedText + ")");
                    if (fileResult.actualFiles() != null) {
                        Iterator<java.lang.String> iterator = fileResult.actualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualText + ")");
                    throw new IntegrityErrors.Violation("492807930");
                }
            }
            super.onCreate(bundle);
            // The check layout is inflated without a parent and added at index 0, so it comes
            // first among contentFrame's children.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_pbm_open_check, null, false);
            contentFrame.addView(view, 0);
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();
            // A "title" extra overrides the header text; without one, the pay-by-mobile title
            // resource is used.
            if (intent.getStringExtra("title") != null) {
                this.headerTitle.setText(intent.getStringExtra("title"));
            } else {
                this.headerTitle.setText(getResources().getString(R.string.pay_by_mobile_title_text));
            }
            // ClassResolver.resolve gets three arguments computed from platform calls and returns
            // a class whose named static method is invoked with a null receiver. If the invoked
            // method throws, the exception arrives wrapped, and getCause unwraps it so the
            // method's own exception propagates. A throwable without a cause is rethrown
            // unchanged. Every reflective block below follows this pattern.
            try {
                java.lang.Object[] args = {this.headerTitle, 26};
                char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901);
                int i = TextUtils.indexOf("", "") + 47;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5))
                        .getMethod("read", EllipsisTextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            headerLogo.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            // Extras are read only when the intent carries a bundle. Without one, checkInCode,
            // storeCode and storeName stay null, and the location and code rows keep their layout
            // text.
            if (getIntent().getExtras() != null) {
                checkInCode = intent.getStringExtra("checkInCode");
                storeCode = intent.getStringExtra("storeCode");
                storeName = intent.getStringExtra("storeName");
            }
            // Passes the key "isShowDeleteCard" with TRUE. updateCardView later reads a Boolean
            // under the same key, and a refresh click passes FALSE.
            try {
                java.lang.Object[] args = {this, "isShowDeleteCard", Boolean.TRUE};
                char c = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class<?>) ClassResolver.resolve(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every later step uses these references. A view id missing from
            // activity_pbm_open_check surfaces as a NullPointerException at the first use below.
            this.checkTitleText = (TextView) findViewById(R.id.tvYourCheckTitle);
            this.locationText = (TextView) findViewById(R.id.tvLocationName);
            this.checkInCodeText = (TextView) findViewById(R.id.tvCheckinCode);
            this.paymentMethodText = (TextView) findViewById(R.id.tvPaymentMethod);
            paymentActionsLayout = (RelativeLayout) findViewById(R.id.rlPaymentActions);
            refreshImage = (ImageView) findViewById(R.id.imgRefresh);
            itemsRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewItems);
            selectedText = (TextView) findViewById(R.id.tvSelectedText);
            this.manageCardText = (TextView) findViewById(R.id.tvManageCard);
            applyRewardsText = (TextView) findViewById(R.id.tvApplyRewards);
            rewardsLayout = (LinearLayout) findViewById(R.id.llRewardsLay);
            subTotalLabel = (TextView) findViewById(R.id.tvSubTotal);
            taxLabel = (TextView) findViewById(R.id.tvTax);
            tipLabel = (TextView) findViewById(R.id.tvTip);
            subTotalValueText = (TextView) findViewById(R.id.tvSubTotalValue);
            taxValueText = (TextView) findViewById(R.id.tvTaxValue);
            noCardText = (TextView) findViewById(R.id.tvNoDefaultCardText);
            addTipText = (TextView) findViewById(R.id.tvAddTip);
            tipValueText = (TextView) findViewById(R.id.tvTipValue);
            cardNumberText = (TextView) findViewById(R.id.tvCardNumber);
            rewardsCountText = (TextView) findViewById(R.id.tvRewardsCount);
            applyRewardsImage = (ImageView) findViewById(R.id.imgApplyRewards);
            deleteImage = (ImageView) findViewById(R.id.imgDelete);
            cardTypeImage = (ImageView) findViewById(R.id.imgCardType);
            payButton = (Button) findViewById(R.id.btnPayByCheck);
            paymentCardContainer = (LinearLayout) findViewById(R.id.ll_paymentCard);
            cardSection = (RelativeLayout) findViewById(R.id.rlCardSection);
            applyRewardsLayout = (LinearLayout) findViewById(R.id.llApplyRewardsLayout);
            paymentTypeLayout = (LinearLayout) findViewById(R.id.llPaymentType);
            applyRewardsSection = (RelativeLayout) findViewById(R.id.rlApplyRewardsLayout);
            paymentCardImage = (ImageView) findViewById(R.id.imgPaymentCard);
            this.paymentCardText = (TextView) findViewById(R.id.tvPaymentCard);
            paymentCardLayout = (LinearLayout) findViewById(R.id.llPaymentCard);
            googlePayImage = (ImageView) findViewById(R.id.imgGooglePay);
            googlePayLayout = (LinearLayout) findViewById(R.id.llPaymentGooglePay);

            // sizes are derived from the screen dimensions
            this.horizontalMargin = (int) (screenWidth * 0.0153);
            // On a 1080 x 1920 screen these give horizontalMargin (int)16.524 = 16, spacingUnit
            // (int)17.088 = 17, icon units (int)48.6 = 48, card icons (int)81.0 = 81 and button
            // units (int)37.8 = 37. The casts truncate toward zero.
            this.spacingUnit = (int) (screenHeight * 0.0089);
            iconWidthUnit = (int) (screenWidth * 0.045);
            iconHeightUnit = (int) (screenWidth * 0.045);
            cardIconWidth = (int) (screenWidth * 0.075);
            cardIconHeight = (int) (screenWidth * 0.075);
            buttonWidth = (int) (screenWidth * 0.035);
            buttonHeight = (int) (screenWidth * 0.035);

            // Each cast names the parent layout type of that view in activity_pbm_open_check.
            // Moving a view under a different parent makes its cast throw ClassCastException. The
            // margins are multiples of the two units; at horizontalMargin 16, the refresh icon
            // gets 16 px on the left and 96 px on the right.
            RelativeLayout.LayoutParams refreshParams = (RelativeLayout.LayoutParams) refreshImage.getLayoutParams();
            refreshParams.setMargins(horizontalMargin, 0, horizontalMargin * 6, 0);
            refreshParams.height = iconHeightUnit;
            refreshParams.width = iconWidthUnit;
            refreshImage.setLayoutParams(refreshParams);

            ViewGroup.MarginLayoutParams cardContainerParams = (RelativeLayout.LayoutParams) paymentCardContainer.getLayoutParams();
            cardContainerParams.setMargins(0, spacingUnit * 2, 0, spacingUnit);
            paymentCardContainer.setLayoutParams(cardContainerParams);

            ViewGroup.MarginLayoutParams manageCardParams = (LinearLayout.LayoutParams) this.manageCardText.getLayoutParams();
            manageCardParams.setMargins(horizontalMargin * 3, 0, horizontalMargin * 3, 0);
            this.manageCardText.setLayoutParams(manageCardParams);

            ViewGroup.MarginLayoutParams actionsParams = (LinearLayout.LayoutParams) paymentActionsLayout.getLayoutParams();
            actionsParams.setMargins(horizontalMargin * 2, spacingUnit / 2, horizontalMargin * 2, 0);
            paymentActionsLayout.setLayoutParams(actionsParams);

            LinearLayout.LayoutParams rewardsImageParams = (LinearLayout.LayoutParams) applyRewardsImage.getLayoutParams();
            rewardsImageParams.setMargins(0, spacingUnit * 2, 0, spacingUnit);
            // A square of five spacing units, 85 px at spacingUnit 17. The layout that holds it
            // below is fifteen units square, 255 px.
            rewardsImageParams.width = rewardsImageParams.height = spacingUnit * 5;
            applyRewardsImage.setLayoutParams(rewardsImageParams);

            RelativeLayout.LayoutParams applyRewardsParams = (RelativeLayout.LayoutParams) applyRewardsLayout.getLayoutParams();
            applyRewardsParams.setMargins(0, spacingUnit, 0, spacingUnit);
            applyRewardsParams.width = applyRewardsParams.height = spacingUnit * 15;
            applyRewardsLayout.setLayoutParams(applyRewardsParams);

            ViewGroup.MarginLayoutParams subTotalLabelParams = (LinearLayout.LayoutParams) subTotalLabel.getLayoutParams();
            subTotalLabelParams.setMargins(0, spacingUnit, 0, 0);
            subTotalLabel.setLayoutParams(subTotalLabelParams);

            ViewGroup.MarginLayoutParams subTotalValueParams = (LinearLayout.LayoutParams) subTotalValueText.getLayoutParams();
            subTotalValueParams.setMargins(0, spacingUnit, 0, 0);
            subTotalValueText.setLayoutParams(subTotalValueParams);

            ViewGroup.MarginLayoutParams taxLabelParams = (LinearLayout.LayoutParams) taxLabel.getLayoutParams();
            taxLabelParams.setMargins(0, spacingUnit, 0, 0);
            taxLabel.setLayoutParams(taxLabelParams);

            ViewGroup.MarginLayoutParams taxValueParams = (LinearLayout.LayoutParams) taxValueText.getLayoutParams();
            taxValueParams.setMargins(0, spacingUnit, 0, spacingUnit);
            taxValueText.setLayoutParams(taxValueParams);

            ViewGroup.MarginLayoutParams tipLabelParams = (LinearLayout.LayoutParams) tipLabel.getLayoutParams();
            tipLabelParams.setMargins(0, spacingUnit, 0, 0);
            tipLabel.setLayoutParams(tipLabelParams);

            ViewGroup.MarginLayoutParams tipValueParams = (LinearLayout.LayoutParams) tipValueText.getLayoutParams();
            tipValueParams.setMargins(0, 0, 0, spacingUnit);
            tipValueText.setLayoutParams(tipValueParams);

            LinearLayout.LayoutParams deleteParams = (LinearLayout.LayoutParams) deleteImage.getLayoutParams();
            deleteParams.setMargins(horizontalMargin * 2, spacingUnit / 2, 0, spacingUnit);
            deleteParams.height = buttonHeight;
            deleteParams.width = buttonWidth;
            deleteImage.setLayoutParams(deleteParams);

            ViewGroup.MarginLayoutParams itemsParams = (RelativeLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
            itemsParams.setMargins(horizontalMargin * 3, spacingUnit * 2, horizontalMargin * 3, 0);
            itemsRecyclerView.setLayoutParams(itemsParams);

            ViewGroup.LayoutParams cardTypeParams = (RelativeLayout.LayoutParams) cardTypeImage.getLayoutParams();
            cardTypeParams.height = cardIconHeight;
            cardTypeParams.width = cardIconWidth;
            cardTypeImage.setLayoutParams(cardTypeParams);

            LinearLayout.LayoutParams cardImageParams = (LinearLayout.LayoutParams) paymentCardImage.getLayoutParams();
            cardImageParams.setMargins(horizontalMargin * 4, 0, horizontalMargin, 0);
            cardImageParams.height = buttonHeight * 2;
            cardImageParams.width = buttonWidth * 2;
            paymentCardImage.setLayoutParams(cardImageParams);

            ViewGroup.MarginLayoutParams cardTextParams = (LinearLayout.LayoutParams) this.paymentCardText.getLayoutParams();
            cardTextParams.setMargins(horizontalMargin, 0, horizontalMargin * 4, 0);
            this.paymentCardText.setLayoutParams(cardTextParams);

            LinearLayout.LayoutParams googlePayImageParams = (LinearLayout.LayoutParams) googlePayImage.getLayoutParams();
            googlePayImageParams.setMargins(horizontalMargin * 4, 0, horizontalMargin * 4, 0);
            googlePayImageParams.height = buttonHeight * 2;
            googlePayImageParams.width = buttonWidth * 2;
            googlePayImageParams.gravity = Gravity.CENTER;
            googlePayImage.setLayoutParams(googlePayImageParams);

            LinearLayout.LayoutParams googlePayParams = (LinearLayout.LayoutParams) googlePayLayout.getLayoutParams();
            googlePayParams.setMargins(0, 0, 0, 0);
            // Twice the icon height by six icon widths, 96 x 288 px at an icon unit of 48.
            googlePayParams.height = iconHeightUnit * 2;
            googlePayParams.width = iconWidthUnit * 6;
            googlePayLayout.setLayoutParams(googlePayParams);

            // useHeaderTypeface picks the header font. The other texts take primaryTypeface for
            // titles, labels and the pay button, and secondaryTypeface for values, the location
            // and card text.
            if (useHeaderTypeface) {
                this.headerTitle.setTypeface(headerTypeface);
            } else {
                this.headerTitle.setTypeface(primaryTypeface);
            }
            this.checkTitleText.setTypeface(primaryTypeface);
            this.checkInCodeText.setTypeface(primaryTypeface);
            this.paymentMethodText.setTypeface(primaryTypeface);
            applyRewardsText.setTypeface(primaryTypeface);
            subTotalLabel.setTypeface(primaryTypeface);
            taxLabel.setTypeface(primaryTypeface);
            tipLabel.setTypeface(primaryTypeface);
            addTipText.setTypeface(primaryTypeface);
            payButton.setTypeface(primaryTypeface);
            rewardsCountText.setTypeface(primaryTypeface);
            this.paymentCardText.setTypeface(primaryTypeface);
            this.locationText.setTypeface(secondaryTypeface);
            cardNumberText.setTypeface(secondaryTypeface);
            selectedText.setTypeface(secondaryTypeface);
            this.manageCardText.setTypeface(secondaryTypeface);
            subTotalValueText.setTypeface(secondaryTypeface);
            taxValueText.setTypeface(secondaryTypeface);
            noCardText.setTypeface(secondaryTypeface);
            tipValueText.setTypeface(secondaryTypeface);
            // This call and the next two pass a text view and an int to the same method name, with
            // a different int for each view.
            try {
                java.lang.Object[] args = {this.checkTitleText, 42};
                char c = (char) (21901 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int i = ImageFormat.getBitsPerPixel(0) + 48;
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class<?>) ClassResolver.resolve(c, i, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {this.paymentCardText, 8};
                ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901),
                        (ViewConfiguration.getTouchSlop() >> 8) + 47, 5 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {this.manageCardText, 13};
                ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - Color.green(0)), TextUtils.indexOf("", "") + 47,
                        Gravity.getAbsoluteGravity(0, 0) + 5))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applyRewardsLayout.setClickable(true);
            try {
                java.lang.Object[] args = {this.paymentMethodText, "", "", true};
                ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47, Gravity.getAbsoluteGravity(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // onClick handles each of these views and tells them apart by reference. The tip value
            // and Google Pay rows get their own listeners further down.
            refreshImage.setOnClickListener(this);
            applyRewardsSection.setOnClickListener(this);
            payButton.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            addTipText.setOnClickListener(this);
            backButton.setOnClickListener(this);
            this.manageCardText.setOnClickListener(this);
            applyRewardsLayout.setOnClickListener(this);
            // The boolean resource decides whether the Google Pay and card selectors show. When
            // they are hidden, the rewards block gets two spacing units of top margin and one of
            // bottom, 34 and 17 px at spacingUnit 17.
            googlePayEnabled = getResources().getBoolean(R.bool.is_google_pay_feature_enabled);
            if (googlePayEnabled) {
                googlePayLayout.setVisibility(View.VISIBLE);
                paymentTypeLayout.setVisibility(View.VISIBLE);
                this.paymentMethodText.setVisibility(View.VISIBLE);
                paymentCardLayout.setVisibility(View.VISIBLE);
            } else {
                googlePayLayout.setVisibility(View.GONE);
                paymentTypeLayout.setVisibility(View.GONE);
                this.paymentMethodText.setVisibility(View.GONE);
                paymentCardLayout.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams rewardsParams = (RelativeLayout.LayoutParams) rewardsLayout.getLayoutParams();
                rewardsParams.setMargins(0, spacingUnit * 2, 0, spacingUnit);
                rewardsLayout.setLayoutParams(rewardsParams);
            }
            // Empty objects that populateOrder and the tasks read until LoadCheckTask and
            // populateOrder replace them.
            orderBundle = new OrderBundle();
            userProfile = new UserProfile2();
            // The store name is upper-cased and trimmed between a prefix resource and a suffix
            // resource, so " main st " shows as the prefix, then "MAIN ST", then the suffix.
            if (storeName != null) {
                this.locationText.setText(getResources().getString(R.string.pbm_store_name_prefix_text)
                        + storeName.toUpperCase().trim()
                        + getResources().getString(R.string.pbm_exclamatory_sign));
                try {
                    java.lang.Object[] args = {this.locationText, 65};
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 21902);
                    int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                            6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The check-in code row is filled only when that extra was given.
            if (checkInCode != null) {
                this.checkInCodeText.setText(getResources().getString(R.string.checkin_code_text) + checkInCode);
                try {
                    java.lang.Object[] args = {this.checkInCodeText, 40};
                    char c = (char) (21901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class<?>) ClassResolver.resolve(c, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                            .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A tap on the shown tip value runs onClick's add-tip branch, so it reopens the tip
            // screen the same way the add-tip text does.
            tipValueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentCheckActivity.this.onClick(addTipText);
                }
            });
            // The Google Pay row only shows the feature-unavailable alert.
            googlePayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFeatureUnavailableAlert(PaymentCheckActivity.this);
                }
            });
        } catch (Throwable undeclared) {
            // Rethrows anything caught, checked exceptions from the reflective calls included,
            // without onCreate having to declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reloads the check and cards on every resume, including returns from the tip, card and
     * rewards screens this activity starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCheck();
    }

    /**
     * Starts the check load only when the resolved static gateway field is non-null and its find
     * call for storeCode returns non-null. Otherwise it calls read(Activity, true) on one of two
     * resolved classes, chosen by navigatePending. Any Exception in this part is swallowed, so
     * LoadCardsTask starts in every case except an escaping Error.
     */
    private void refreshCheck() {
        try {
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                if (((java.lang.Class<?>) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                        + 21900), MotionEvent.axisFromString("") + 48, TextUtils.lastIndexOf("", '0', 0) + 6))
                        .getField("setHideOnContentScrollEnabled").get(null) != null) {
                    char c = (char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (((PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve(c,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                            (byte) KeyEvent.getModifierMetaStateMask() + 6))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .find(this, storeCode) != null) {
                        // AsyncTask.execute uses a serial executor by default, so when both tasks
                        // run this one's background work finishes before LoadCardsTask's begins.
                        // The card task's populateOrder then renders the bundle parsed here.
                        new LoadCheckTask().execute();
                    } else if (navigatePending) {
                        // This branch and the final else both pass the activity and true to read.
                        // They differ only in the arguments given to ClassResolver.
                        try {
                            java.lang.Object[] args = {this, true};
                            ((java.lang.Class<?>) ClassResolver.resolve((char) (21900 - ExpandableListView.getPackedPositionChild(0L)),
                                    ExpandableListView.getPackedPositionChild(0L) + 48,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                    .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            java.lang.Object[] args = {this, true};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class<?>) ClassResolver.resolve((char) (21901
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    47 - Color.blue(0), (ViewConfiguration.getTapTimeout() >> 16) + 5))
                                    .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } catch (Exception e) {
                // failures here still fall through to loading the saved cards
            }
            // Runs after the check part whatever its outcome, because that part's Exceptions are
            // caught above.
            new LoadCardsTask().execute();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Matches the clicked view by reference, and every matched branch returns or ends the method,
     * so at most one branch runs per click.
     */
    @Override
    public void onClick(View view) {
        try {
            // Refresh reloads everything, then passes FALSE under "isShowDeleteCard". With
            // sequence odd, next is even: 61 + 79 = 140 gives nextSequence 12, so the else branch
            // runs. sequence then becomes (12 + 109) % 128 = 121, odd again.
            if (view == this.refreshImage) {
                int next = sequence + 79;
                nextSequence = next % 128;
                if (next % 2 != 0) {
                    refreshCheck();
                    try {
                        java.lang.Object[] args = {this, "isShowDeleteCard", Boolean.FALSE};
                        ((java.lang.Class<?>) ClassResolver.resolve((char) (Color.red(0) + 21901),
                                TextUtils.lastIndexOf("", '0', 0) + 48, KeyEvent.normalizeMetaState(0) + 5))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // unreachable while the sequence counters keep their parity
                    int length = ((java.lang.Object[]) null).length;
                } else {
                    refreshCheck();
                    try {
                        java.lang.Object[] args = {this, "isShowDeleteCard", Boolean.FALSE};
                        ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                47 - Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int after = nextSequence + 109;
                sequence = after % 128;
                return;
            }
            // When a tip is shown, it is checked against subTotal first, and payment starts only
            // if the tip is lower or the alert resource is off. Without a shown tip, a check-in
            // code alone starts the payment; with neither, read(Activity, true) is called.
            if (view == payButton) {
                if (tipValueText.getVisibility() == View.VISIBLE) {
                    // With tip and subTotal both null, TextUtils.isEmpty(null) is true, so the
                    // even-parity branch returns without paying.
                    if (tip == null) {
                        java.lang.String currentSubTotal = subTotal;
                        if (currentSubTotal == null) {
                            int next = sequence + 119;
                            nextSequence = next % 128;
                            if (next % 2 != 0) {
                                boolean empty = TextUtils.isEmpty(currentSubTotal);
                                // unreachable while the sequence counters keep their parity
                                ((PaymentCheckActivity) null).superHashCode();
                                if (empty) {
                                    return;
                                }
                            } else if (TextUtils.isEmpty(currentSubTotal)) {
                                return;
                            }
                        }
                    }
                    // Both strings are parsed as doubles. A tip of "25.00" against a subTotal of
                    // "20.0" gives 25 >= 20, so the alert shows and no payment starts. A tip equal
                    // to the subtotal is blocked too.
                    if (java.lang.Double.parseDouble(tip) >= java.lang.Double.parseDouble(subTotal)
                            && getResources().getBoolean(R.bool.show_tip_exceeds_alert)) {
                        AlertHelper.showAlert(this, "", getResources().getString(R.string.tip_exceeds_alert_text),
                                "OK", AlertHelper.AlertType.ALERT, (buttonId, dialog) -> dialog.dismiss());
                        return;
                    }
                    new PayCheckTask().execute();
                    return;
                }
                if (checkInCode != null) {
                    new PayCheckTask().execute();
                    return;
                }
                try {
                    java.lang.Object[] args = {this, true};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class<?>) ClassResolver.resolve((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            TextUtils.getOffsetBefore("", 0) + 47, 5 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Delete asks for confirmation before anything changes. The message resource goes
            // through decode only when it starts with the three-character marker; otherwise it is
            // shown as written. sequence becomes (nextSequence + 105) % 128, which stays odd, for
            // example 12 + 105 = 117.
            if (view == deleteImage) {
                int next = nextSequence + 105;
                sequence = next % 128;
                java.lang.String label = getString(R.string.delete_tip_confirm_label);
                java.lang.String message = label.startsWith("'-)") ? decode(label.substring(3)).intern() : label;
                final PaymentCheckActivity activity = this;
                AlertHelper.showConfirm(this, "", message, "YES", "NO", AlertHelper.AlertType.ALERTDELETE,
                        new AlertButtonListener() {
                            @Override
                            public final void onAlertButton(int buttonId, Dialog dialog) {
                                try {
                                    // Yes passes null under "tip_final_value", the key that
                                    // refreshTip and refreshTotals read the tip from. It then
                                    // returns the row to its no-tip state and the total without it.
                                    if (buttonId == R.id.confirm_yes_btn) {
                                        try {
                                            java.lang.Object[] args = {activity, "tip_final_value", null};
                                            char c = (char) (21901 - View.combineMeasuredStates(0, 0));
                                            int i = 47 - ExpandableListView.getPackedPositionGroup(0L);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                            + 6))
                                                    .getMethod("IconCompatParcelizer", Context.class,
                                                            java.lang.String.class, java.lang.String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        activity.addTipText.setVisibility(View.VISIBLE);
                                        activity.deleteImage.setVisibility(View.GONE);
                                        activity.tipValueText.setVisibility(View.GONE);
                                        activity.populateOrder(activity.orderBundle); // the tip and the total to pay read again: no tip
                                        dialog.dismiss();
                                        return;
                                    }
                                    // No only closes the dialog, and any other button id leaves it
                                    // open.
                                    if (buttonId == R.id.confirm_no_btn) {
                                        dialog.dismiss();
                                    }
                                } catch (Throwable undeclared) {
                                    throw sneakyThrow(undeclared);
                                }
                            }
                        });
                return;
            }
            // With a check-in code, the tip screen gets subTotal, a list holding the default
            // card's masked number (empty when no card is saved), "creditcard" as the type, the
            // card brand and an empty tip value.
            if (view == addTipText) {
                if (checkInCode != null) {
                    ArrayList<java.lang.String> savedCardList = new ArrayList<>();
                    if (savedCard != null) {
                        savedCardList.add(savedCard.maskedNumber);
                    }
                    Intent intent = new Intent(this, TipActivity.class);
                    intent.putExtra("subTotal", subTotal);
                    intent.putExtra("savedCardList", savedCardList);
                    intent.putExtra("paymentType", "creditcard");
                    intent.putExtra("cardType", cardType);
                    intent.putExtra("tipValue", "");
                    startActivity(intent);
                    return;
                }
                try {
                    java.lang.Object[] args = {this, true};
                    ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901),
                            46 - android.os.Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                            .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Back clears the selected menu index, calls the resolved method with the activity,
            // then finishes this screen.
            if (view == backButton) {
                selectedMenuIndex = -1;
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            TextUtils.getOffsetAfter("", 0) + 47, (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
                return;
            }
            // Opens the card screen for a result, with request code 1 and "from" set to "PBM". The
            // reload on return comes from onResume.
            if (view == manageCardText) {
                selectedMenuIndex = -1;
                Intent intent = new Intent(this, AddCardActivity.class);
                intent.putExtra("from", "PBM");
                startActivityForResult(intent, 1);
                return;
            }
            // With nextSequence even, next is odd, for example 12 + 121 = 133, so the first branch
            // fetches the Boolean this click treats as connectivity. Its value decides whether
            // anything else happens.
            if (view == applyRewardsLayout) {
                int next = nextSequence + 121;
                sequence = next % 128;
                try {
                    boolean connected;
                    if (next % 2 != 0) {
                        Context applicationContext = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext};
                            char c = (char) (View.resolveSizeAndState(0, 0, 0) + 21901);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(c,
                                    46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (android.os.Process.myTid() >> 22) + 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Context applicationContext = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext};
                            connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 21901), (ViewConfiguration.getTouchSlop() >> 8) + 47,
                                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // unreachable while the sequence counters keep their parity
                        int length = ((java.lang.Object[]) null).length;
                    }
                    // When that Boolean is false, the resolved method gets the application context
                    // and the click ends here.
                    if (!connected) {
                        Context applicationContext = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class<?>) ClassResolver.resolve((char) (21901
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 48,
                                    5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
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
                    // Without a check-in code, read(Activity, true) is called instead of opening
                    // the rewards screen.
                    if (checkInCode == null) {
                        try {
                            java.lang.Object[] args = {this, true};
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class<?>) ClassResolver.resolve((char) (21902
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    47 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // A missing bundle or an empty rewards list leaves the click without effect. A
                    // count text other than "0" opens PointBalanceActivity with the whole bundle
                    // and both codes.
                    if (orderBundle == null) {
                        return;
                    }
                    if (orderBundle.rewards.size() <= 0) {
                        return;
                    }
                    int after = sequence + 59;
                    nextSequence = after % 128;
                    if (!rewardsCountText.getText().toString().equals("0")) {
                        Intent intent = new Intent(this, PointBalanceActivity.class);
                        intent.putExtra("availableRewards", orderBundle);
                        intent.putExtra("checkinStoreCode", checkInCode);
                        intent.putExtra("store", storeCode);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // errors while opening the rewards screen are ignored
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows the first default card it finds and returns. Each non-default card before it sets the
     * no-card state, which a later default card overrides; when no card is default, that state
     * stays. For a null or empty list it also reads the Boolean stored under "isShowDeleteCard".
     * When that is true, it calls the resolved method with the activity and sets navigatePending.
     */
    private void updateCardView() {
        try {
            List<CardRecord> list = cards;
            if (list != null) {
                if (list.size() > 0) {
                    for (int i = 0; i < cards.size(); i++) {
                        if (cards.get(i).isDefault) {
                            (savedCard = new SavedCardInfo()).maskedNumber = cards.get(i).cardNumber;
                            savedCard.accountId = cards.get(i).cardId;
                            cardType = cards.get(i).brand;
                            cardNumber = cards.get(i).cardNumber;
                            cards.get(i);
                            // Brand strings are compared exactly and case-sensitively. A brand
                            // outside these six leaves the previous card image in place.
                            if (cardType.equals("VISA")) {
                                cardTypeImage.setBackgroundResource(R.drawable.visa_img);
                            }
                            if (cardType.equals("MASTERCARD")) {
                                cardTypeImage.setBackgroundResource(R.drawable.master_card);
                            }
                            if (cardType.equals("AMEX")) {
                                cardTypeImage.setBackgroundResource(R.drawable.american);
                            }
                            if (cardType.equals("DISCOVER")) {
                                cardTypeImage.setBackgroundResource(R.drawable.discover_card);
                            }
                            if (cardType.equals("DINERS_CLUB")) {
                                cardTypeImage.setBackgroundResource(R.drawable.diner_card);
                            }
                            if (cardType.equals("JCB")) {
                                cardTypeImage.setBackgroundResource(R.drawable.jcb_card);
                            }
                            hasCards = true;
                            noCardText.setVisibility(View.GONE);
                            cardSection.setVisibility(View.VISIBLE);
                            this.cardNumberText.setText(getResources().getString(R.string.recharge_star) + cardNumber);
                            this.cardNumberText.setVisibility(View.VISIBLE);
                            try {
                                java.lang.Object[] args = {this.cardNumberText, 26};
                                char c = (char) (21901 - View.getDefaultSize(0, 0));
                                int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class<?>) ClassResolver.resolve(c, i1,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                                // This return ends the method after the first default card, so
                                // later cards in the list are not examined.
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // This runs inside the loop for each non-default card.
                        hasCards = false;
                        noCardText.setVisibility(View.VISIBLE);
                        cardSection.setVisibility(View.GONE);
                        manageCardText.setClickable(true);
                    }
                } else {
                    hasCards = false;
                    noCardText.setVisibility(View.VISIBLE);
                    cardSection.setVisibility(View.GONE);
                    manageCardText.setClickable(true);
                    boolean showDeleteCard;
                    try {
                        java.lang.Object[] args = {this, "isShowDeleteCard"};
                        showDeleteCard = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (21901
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                47 - TextUtils.indexOf("", "", 0, 0), 5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (showDeleteCard) {
                        try {
                            java.lang.Object[] args = {this};
                            ((java.lang.Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 21901),
                                    47 - KeyEvent.keyCodeFromString(""), (KeyEvent.getMaxKeyCode() >> 16) + 5))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        navigatePending = true;
                        return;
                    }
                }
            } else {
                hasCards = false;
                noCardText.setVisibility(View.VISIBLE);
                cardSection.setVisibility(View.GONE);
                manageCardText.setClickable(true);
                boolean showDeleteCard;
                try {
                    java.lang.Object[] args = {this, "isShowDeleteCard"};
                    showDeleteCard = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (21901
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.indexOf("", "") + 47,
                            5 - View.getDefaultSize(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (showDeleteCard) {
                    try {
                        java.lang.Object[] args = {this};
                        char c = (char) (21901 - TextUtils.indexOf("", ""));
                        int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    navigatePending = true;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Moves the screen into its payable state. It makes the controls clickable, applies the
     * selected styles, colours the pay button and labels it with the full total, then calls
     * updateCardView. When the tip value is shown, it becomes the clickable tip control; otherwise
     * the add-tip text does, with the selected background.
     */
    private void enableControls() {
        cardSection.setClickable(true);
        applyRewardsLayout.setClickable(true);
        paymentActionsLayout.setClickable(true);
        manageCardText.setClickable(true);
        googlePayLayout.setClickable(true);
        if (tipValueText.getVisibility() == View.VISIBLE) {
            tipValueText.setClickable(true);
        } else {
            addTipText.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_button_shape_selected));
            addTipText.setClickable(true);
        }
        paymentCardLayout.setBackground(ContextCompat.getDrawable(this,
                R.drawable.pbm_button_shape_selected));
        paymentCardText.setTextColor(getResources().getColor(R.color.high_contrast_color));
        paymentCardImage.setImageDrawable(getDrawable(R.drawable.card_selected));
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview);
        rewardsCountText.setTextColor(getResources().getColor(R.color.high_contrast_color));
        payButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
        payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
        // This total is subtotal + discount + tip + fee, what the payment charges with its tip.
        // Subtotal "20.00", discount "-2.00", tip "3.00" and fee "0.00" give 21.0, shown as "21.00".
        totalAmount = java.lang.Double.parseDouble(userProfile.subtotal)
                + java.lang.Double.parseDouble(userProfile.discount)
                + java.lang.Double.parseDouble(tip)
                + java.lang.Double.parseDouble(userProfile.fee);
        SpannableString span = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        payButton.setText(span + " " + getResources().getString(R.string.pbm_currency_sign)
                + java.lang.String.format("%.2f", totalAmount));
        payButton.setClickable(true);
        applyRewardsLayout.setBackground(ContextCompat.getDrawable(this,
                R.drawable.pbm_apply_rewards_squared_dotted_line));
        // updateCardView runs here and again at the end of populateOrder, so the card row is
        // redrawn from the current list both times.
        updateCardView();
    }

    /**
     * Enables the rewards block only when enabled is true, the bundle has rewards, and the count
     * text is not "0" after enableRewards has rewritten it from rewardsCount. Every other case
     * ends in disableRewards. With two rewards the text becomes "2" and the block stays enabled;
     * with rewardsCount 0.0 it becomes "0" and the block is disabled.
     */
    private void updateRewards(boolean enabled) {
        if (enabled) {
            applyRewardsLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
            OrderBundle bundle = orderBundle;
            if (bundle != null && bundle.rewards.size() > 0) {
                enableRewards();
                // enableRewards has just set this text, so the test reads rewardsCount.intValue()
                // rather than an older value.
                if (!rewardsCountText.getText().toString().equals("0")) {
                    enableRewards();
                    return;
                }
                disableRewards();
                return;
            }
            disableRewards();
            return;
        }
        disableRewards();
    }

    /**
     * Greys the block, shows the count and makes the block unclickable, so onClick's rewards
     * branch cannot be reached by tapping it.
     */
    private void disableRewards() {
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon_disable);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview_grey);
        rewardsCountText.setText(java.lang.String.valueOf(rewardsCount.intValue()));
        applyRewardsLayout.setBackground(ContextCompat.getDrawable(this,
                R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
        applyRewardsLayout.setClickable(false);
    }

    /**
     * Checks IntegrityGuard's runtime hash first, and a mismatch throws before any view changes.
     * It then makes the block clickable and styles and fills the count.
     */
    private void enableRewards() {
        try {
            RuntimeGuardResult result = IntegrityGuard.verifyRuntime(0);
            int expected = result.expectedHash();
            if (result.actualHash() != expected) {
                new ArrayList<>().add(result.reason());
                throw new IntegrityErrors.Violation("-750903482");
            }
            applyRewardsLayout.setClickable(true);
            applyRewardsImage.setImageResource(R.drawable.home_reward_icon);
            this.rewardsCountText.setBackgroundResource(R.drawable.notification_textview);
            this.rewardsCountText.setText(java.lang.String.valueOf(rewardsCount.intValue()));
            this.rewardsCountText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            try {
                java.lang.Object[] args = {this.rewardsCountText, 2};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class<?>) ClassResolver.resolve((char) (21902
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applyRewardsLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_apply_rewards_squared_dotted_line));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * On the first call for this instance, passes null under "tip_final_value" and reloads the tip
     * through refreshTip, so a tip stored before this screen's first render is cleared. Later
     * calls do nothing. The flag is set only after refreshTip returns, so if refreshTip throws,
     * the next call clears the tip again.
     */
    private void clearTipOnce() throws Throwable {
        if (!this.tipInitialized) {
            try {
                java.lang.Object[] args = {this, "tip_final_value", null};
                ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - Color.alpha(0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 47,
                        5 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.refreshTip();
            this.tipInitialized = true;
        }
    }

    /**
     * Reads the stored tip under "tip_final_value", derives subTotal, and switches the tip row
     * between the value with its delete icon and the add-tip text. It then reads the stored value
     * again and keeps it in tip only when it is non-null and non-empty; otherwise tip becomes
     * "0.00". After a normal return, tip is therefore never null or empty.
     */
    private void refreshTip() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            // Same IntegrityGuard rule as in onCreate: a mismatch throws, and a missing context
            // skips the check.
            if (applicationContext != null) {
                WrapperGuardResult result = IntegrityGuard.verifyWrapper(new GuardContext(applicationContext), 0);
                int expected = result.expectedCode();
                if (result.actualCode() != expected) {
                    new ArrayList<>().add(result.details());
                    throw new IntegrityErrors.Violation("822324646");
                }
            }
            java.lang.String storedTip;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                char c = (char) (Color.alpha(0) + 21901);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                storedTip = (java.lang.String) ((java.lang.Class<?>) ClassResolver.resolve(c,
                        48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tip = storedTip;
            // subTotal is the check total minus tax, written with Double.toString, so "23.50" and
            // "1.50" give "22.0". Both strings must parse.
            subTotal = java.lang.String.valueOf(java.lang.Double.valueOf(java.lang.Double.parseDouble(orderBundle.checkTotal)
                    - java.lang.Double.parseDouble(userProfile.tax)));
            // A stored "0.00" counts as no tip, but "0" does not, because the test compares text.
            // A stored "0" shows as a 0.00 tip with its delete icon.
            if (!TextUtils.isEmpty(tip) && !tip.equalsIgnoreCase("0.00")) {
                // Formats to two decimals in the default locale, so a stored "3" shows as 3.00
                // after the currency sign.
                formattedTip = java.lang.String.format("%.02f", java.lang.Double.valueOf(java.lang.Double.parseDouble(tip)));
                tipValueText.setText(getResources().getString(R.string.pbm_currency_sign) + formattedTip);
                tipValueText.setVisibility(View.VISIBLE);
                deleteImage.setVisibility(View.VISIBLE);
                addTipText.setVisibility(View.GONE);
            } else {
                addTipText.setVisibility(View.VISIBLE);
                tipValueText.setVisibility(View.GONE);
                deleteImage.setVisibility(View.GONE);
            }
            java.lang.Object storedValue;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c = (char) (21902 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int i = 47 - KeyEvent.getDeadChar(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                storedValue = ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                        6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The nested reads all ask for the same key, and tip takes the last one once every
            // read is non-null and non-empty.
            if (storedValue != null) {
                CharSequence storedText;
                try {
                    java.lang.Object[] args = {this, "tip_final_value"};
                    storedText = (CharSequence) ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - Color.alpha(0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                            5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!TextUtils.isEmpty(storedText)) {
                    java.lang.String storedString;
                    try {
                        java.lang.Object[] args = {this, "tip_final_value"};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int i = Color.green(0) + 47;
                        float minVolume = AudioTrack.getMinVolume();
                        storedString = (java.lang.String) ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                                5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!storedString.equalsIgnoreCase("")) {
                        java.lang.String finalTip;
                        try {
                            java.lang.Object[] args = {this, "tip_final_value"};
                            finalTip = (java.lang.String) ((java.lang.Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                                    + 21902), 47 - TextUtils.indexOf("", ""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tip = finalTip;
                        return;
                    }
                }
            }
            // Reached when the stored value is null or empty, so it gives the totals a parseable
            // tip.
            tip = "0.00";
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Puts the screen into its non-payable state. This total is subtotal + discount + tip + fee, as
     * enableControls shows it, so subtotal "20.00", discount "-2.00" and tip "3.00" show "21.00".
     */
    private void refreshTotals() {
        try {
            cardSection.setClickable(false);
            paymentActionsLayout.setClickable(false);
            payButton.setClickable(false);
            googlePayLayout.setClickable(false);
            applyRewardsImage.setImageResource(R.drawable.home_reward_icon_disable);
            rewardsCountText.setBackgroundResource(R.drawable.notification_textview_grey);
            rewardsCountText.setText(java.lang.String.valueOf(rewardsCount.intValue()));
            paymentCardLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_button_payment_shape_lowcontrast));
            payButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
            payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
            // This total uses the tip field as it stands, before the stored tip is read below.
            totalAmount = java.lang.Double.parseDouble(userProfile.subtotal)
                    + java.lang.Double.parseDouble(userProfile.discount)
                    + java.lang.Double.parseDouble(tip)
                    + java.lang.Double.parseDouble(userProfile.fee);
            SpannableString span = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
            payButton.setText(span + " " + getResources().getString(R.string.pbm_currency_sign)
                    + java.lang.String.format("%.2f", totalAmount));
            applyRewardsLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
            // tip takes the raw stored value here, null included, with no fallback to "0.00".
            java.lang.String storedTip;
            try {
                java.lang.Object[] args = {this, "tip_final_value"};
                storedTip = (java.lang.String) ((java.lang.Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 21901),
                        TextUtils.lastIndexOf("", '0') + 48, 5 - Color.red(0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tip = storedTip;
            // With a stored tip, the value shows in the primary colour and cannot be tapped. The
            // delete icon becomes INVISIBLE, so it keeps its space in the row.
            if (!TextUtils.isEmpty(storedTip) && !tip.equalsIgnoreCase("0.00") && tip != null) {
                tipValueText.setTextColor(getResources().getColor(R.color.primary_color));
                tipValueText.setVisibility(View.VISIBLE);
                tipValueText.setText(getResources().getString(R.string.pbm_currency_sign) + formattedTip);
                tipValueText.setClickable(false);
                deleteImage.setVisibility(View.INVISIBLE);
                addTipText.setVisibility(View.GONE);
                return;
            }
            // After a payment in any instance, the row shows a 0.00 tip and card management is
            // locked.
            if (paymentCompleted) {
                tipValueText.setVisibility(View.VISIBLE);
                tipValueText.setText(getResources().getString(R.string.pbm_currency_sign) + "0.00");
                tipValueText.setTextColor(getResources().getColor(R.color.primary_color));
                tipValueText.setClickable(false);
                manageCardText.setClickable(false);
                addTipText.setVisibility(View.GONE);
                deleteImage.setVisibility(View.INVISIBLE);
                return;
            }
            // Otherwise the add-tip text shows but is disabled, with the low-contrast background.
            tipValueText.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
            addTipText.setVisibility(View.VISIBLE);
            addTipText.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.pbm_button_payment_shape_lowcontrast));
            addTipText.setClickable(false);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void showErrorAlert(PaymentCheckActivity activity, java.lang.String message) {
        AlertHelper.showAlert(activity, "", message, "OK", AlertHelper.AlertType.ALERT,
                (buttonId, dialog) -> dialog.dismiss());
    }

    /**
     * Sets hasCards true exactly when the list is non-null and non-empty.
     */
    static void updateHasCards(PaymentCheckActivity activity) {
        List<CardRecord> list = activity.cards;
        if (list != null) {
            if (list.size() <= 0) {
                activity.hasCards = false;
            } else if (activity.cards.size() > 0) {
                activity.hasCards = true;
            }
        } else {
            activity.hasCards = false;
        }
    }

    /**
     * Renders a parsed check: items in the list, subtotal and tax, the tip from refreshTip and the
     * pay label. It then chooses the screen state and redraws the card row before dismissing the
     * loading dialog. Without cards the screen is locked. With cards and a fee of exactly "0.00"
     * it is payable; otherwise the total without the tip decides: zero locks it, a negative total
     * locks it with a 0.00 label, and a positive total makes it payable.
     */
    void populateOrder(OrderBundle order) {
        try {
            this.itemsRecyclerView
                    .setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
            // A new adapter is built on each call from this bundle's item bundles, so the list
            // shows only the current check.
            this.listAdapter = new CheckListAdapter(this, order.details.bundles,
                    this.secondaryTypeface, this.screenWidth, this.screenHeight);
            this.itemsRecyclerView.setAdapter(this.listAdapter);
            this.listAdapter.observable.notifyChanged();

            //populate all the items
            this.userProfile = order.details.profile;
            this.nameRecord = order.details.name;
            // subTotalText is formatted only when both the subtotal text and the tax are
            // non-empty; otherwise it keeps the value from an earlier call. The tax is parsed
            // unconditionally on the next line, so an empty tax throws NumberFormatException
            // there.
            if (!this.userProfile.subtotalText.equals("")
                    && !this.userProfile.tax.equals("")) {
                this.subTotalText = java.lang.String.format("%.02f",
                        java.lang.Double.valueOf(java.lang.Double.parseDouble(this.userProfile.subtotalText)));
            }
            this.taxText = java.lang.String.format("%.02f",
                    java.lang.Double.valueOf(java.lang.Double.parseDouble(this.userProfile.tax)));
            this.subTotalValueText .setText(this.getResources().getString(R.string.pbm_currency_sign)
                    + this.subTotalText);
            this.taxValueText .setText(this.getResources().getString(R.string.pbm_currency_sign)
                    + this.taxText);
            try {
                java.lang.Object[] args = {this.subTotalValueText, 9};
                ((java.lang.Class<?>) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 21901),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) + 6))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {this.subTotalValueText, 9};
                ((java.lang.Class<?>) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16799117), 47 - Color.green(0),
                        5 - View.MeasureSpec.getMode(0)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // refreshTip runs before the total so that tip holds the stored value or "0.00".
            // Subtotal "15.00", discount "0", tip "2.25" and fee "0.75" give 18.0, shown as 18.00.
            this.refreshTip();
            this.totalAmount = java.lang.Double.parseDouble(this.userProfile.subtotal)
                    + java.lang.Double.parseDouble(this.userProfile.discount)
                    + java.lang.Double.parseDouble(this.tip)
                    + java.lang.Double.parseDouble(this.userProfile.fee);
            java.lang.String text = this.getResources().getString(R.string.btn_pay_check_text);
            SpannableString span = new SpannableString(text);
            this.payButton.setText(span + " " + this.getResources().getString(R.string.pbm_currency_sign) + java.lang.String.format("%.2f", this.totalAmount));
            try {
                java.lang.Object[] args = {this.payButton, 40};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21900),
                        47 - View.MeasureSpec.makeMeasureSpec(0, 0), 4 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (this.hasCards) {
                // Both tests must pass, and the text must be exactly "0.00". A zero fee written as
                // "0" or "0.0" goes to the else branch.
                if (this.userProfile.fee.equalsIgnoreCase("0.00")
                        && java.lang.Double.parseDouble(this.userProfile.fee) == 0) {
                    this.clearTipOnce(); // as the branch with a fee: the last check's tip is not this one's
                    this.enableControls();
                    this.updateRewards(true);
                } else {
                    // This total leaves the tip out. Subtotal "5.00", discount "-6.00" and fee
                    // "1.00" give exactly 0.0, the locked case. A discount of "-8.00" gives -2.0
                    // and the 0.00 label.
                    this.totalAmount = 0.00d;
                    this.totalAmount = java.lang.Double.parseDouble(this.userProfile.subtotal)
                            + java.lang.Double.parseDouble(this.userProfile.discount)
                            + java.lang.Double.parseDouble(this.userProfile.fee);

                    if (this.totalAmount == 0) {
                        // we need to deactivate payment button
                        this.refreshTotals();
                        this.updateRewards(false);
                        this.manageCardText.setClickable(false);

                    } else if (java.lang.Double.compare(this.totalAmount, 0.00d) < 0) {
                        this.refreshTotals();
                        this.updateRewards(false);
                        //set payment button text
                        java.lang.String text_1 = this.getResources().getString(R.string.btn_pay_check_text);
                        SpannableString span_1 = new SpannableString(text_1);
                        this.payButton.setText(span_1
                                + " " + this.getResources().getString(R.string.pbm_currency_sign) + "0.00");
                        this.manageCardText.setClickable(false);
                    } else {
                        this.clearTipOnce(); // before enableControls, whose total the label shows: the last check's tip is not in it
                        this.enableControls();
                        this.updateRewards(true);
                        java.lang.String text_1 = this.getResources().getString(R.string.btn_pay_check_text);
                        SpannableString span_1 = new SpannableString(text_1);

                        // The label shows the total enableControls computed, with this check's tip.
                        this.payButton.setText(span_1 + " " + this.getResources().getString(R.string.pbm_currency_sign)
                                + java.lang.String.format("%.2f", this.totalAmount));
                        try {
                            java.lang.Object[] args = {this.payButton, 40};
                            char c = (char) (21900 - TextUtils.indexOf("", '0', 0, 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class<?>) ClassResolver.resolve(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                                    android.os.Process.getGidForName("") + 6))
                                    .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // With no saved cards, the screen is locked and rewards are off whatever the
                // amounts.
                this.refreshTotals();
                this.updateRewards(false);
            }

            this.updateCardView();
            // A ready custom loader is dismissed. Otherwise the progress dialog, if one exists, is
            // dismissed and dropped.
            if (this.customLoaderEnabled
                    && this.customLoaderReady) {
                this.loadingDialog.dismiss();
            } else if (progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void showCardAuthFailedAlert(PaymentCheckActivity activity) {
        AlertHelper.showAlert(activity, "", activity.getString(R.string.cc_auth_failed_error_text),
                "OK", AlertHelper.AlertType.ALERT, (buttonId, dialog) -> dialog.dismiss());
    }

    /**
     * Shown by the Google Pay row's click listener.
     */
    static void showFeatureUnavailableAlert(PaymentCheckActivity activity) {
        AlertHelper.showTitledAlert(activity,
                activity.getResources().getString(R.string.this_feature_text),
                activity.getResources().getString(R.string.pbm_alert_ok_text),
                AlertHelper.AlertType.ALERTTITLE, (buttonId, dialog) -> dialog.dismiss());
    }

    // reverses the Base64-decoded bytes and XORs each with the key
    private java.lang.String decode(java.lang.String encoded) {
        // Byte i of the result is byte length-1-i of the Base64-decoded input XORed with xorKey.
        // Three decoded bytes a, b, c become c^k, b^k, a^k, which are then read as UTF-8. Input
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[data.length - i - 1] ^ xorKey);
        }
        return new java.lang.String(result, StandardCharsets.UTF_8);
    }

    /**
     * This override and the next three only delegate to the superclass.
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

    /**
     * Runs one more IntegrityGuard comparison before super.onPause. A mismatch throws before
     * super.onPause is reached.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            GuardResult result = IntegrityGuard.verifyContext(applicationContext, 0);
            int expected = result.expectedValue();
            int actual = result.actualValue();
            if (actual != expected) {
                new GuardMismatch(actual, expected, 4);
                throw new IntegrityErrors.Violation("-206603340");
            }
        }
        super.onPause();
    }

    /**
     * The cast to T is erased at run time, so the given Throwable is thrown unchanged while
     * callers declare nothing. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Fetches the check for checkInCode and storeCode off the main thread, then parses it into
     * orderBundle and rewardsCount. onPreExecute cancels the task when the connectivity check
     * fails, fetchCheck keeps any Exception in error, and onPostExecute either shows an alert or
     * parses the response.
     */
    final class LoadCheckTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Outer activity captured at construction; the task reads and writes its fields directly.
         */
        private PaymentCheckActivity activity;
        private JSONObject response = null;
        private Exception error = null;

        LoadCheckTask() {
            activity = PaymentCheckActivity.this;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return fetchCheck();
        }

        /**
         * The Boolean from the reflective call decides connectivity. When it is false, the
         * not-connected message is passed to the resolved method, refresh becomes clickable again,
         * and the task is cancelled, so onCancelled runs instead of onPostExecute.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 21900),
                            47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    java.lang.String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                TextUtils.getOffsetBefore("", 0) + 47, (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.refreshImage.setClickable(true);
                    cancel(true);
                    return;
                }
                // The loading dialog is shown only on the connected path; onPostExecute dismisses
                // it.
                activity.loadingDialog.show();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Re-enables refresh and clears runningTask when the task ends by cancellation.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            activity.refreshImage.setClickable(true);
            runningTask = null;
        }

        /**
         * Repeats the connectivity check on the worker thread. When it fails, the resolved method
         * gets the context and response stays null; when it passes, the gateway's send call
         * fetches the check. The method returns response, which is null on both failure paths.
         */
        private java.lang.Object fetchCheck() {
            try {
                try {
                    Context applicationContext = activity.getApplicationContext();
                    boolean connected;
                    try {
                        java.lang.Object[] args = {applicationContext};
                        connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 21901),
                                47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!connected) {
                        Context applicationContext1 = activity.getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext1};
                            ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21901),
                                    47 - TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L) + 5))
                                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.refreshImage.setClickable(true);
                    } else {
                        response = ((PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                0) + 21901), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .send(activity, activity.checkInCode, activity.storeCode);
                    }
                } catch (Exception e) {
                    // On failure, error keeps the exception, and the refresh and rewards controls
                    // become clickable again.
                    error = e;
                    activity.refreshImage.setClickable(true);
                    activity.applyRewardsLayout.setClickable(true);
                }
                return response;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Leaves a destroyed activity alone, so no dialog or view is touched after the activity is
         * gone.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                if (activity.isDestroyed()) {
                    return;
                }
                activity.loadingDialog.dismiss();
                runningTask = null;
                // With a check-in code, a null result with an error shows that error, a result
                // other than "success" shows its errorMessage, and a success is parsed. A null
                // result without an error shows nothing.
                if (activity.checkInCode != null) {
                    JSONObject object = (JSONObject) result;
                    response = object;
                    if (object == null && error != null) {
                        showErrorAlert(activity, error.getMessage());
                        return;
                    }
                    if (object != null) {
                        if (!object.optString("result").equals("success")) {
                            showErrorAlert(activity, response.optString("errorMessage"));
                            return;
                        }
                        try {
                            // Parsing replaces orderBundle. A JSONException shows its message and
                            // leaves the earlier bundle in place, because the assignment does not
                            // happen.
                            activity.orderBundle = ExceptionReporter.parse(response);
                            if (activity.orderBundle != null) {
                                activity.rewardItems = new ArrayList<>();
                                activity.rewardItems = activity.orderBundle.rewards;
                                // rewardsCount ends as the number of rewards. It is reset first,
                                // so an empty list leaves a count of zero.
                                activity.rewardsCount = 0.0;
                                // With three rewards, each pass sets the count to 3.0, so it ends
                                // at 3.0.
                                for (int i = 0; i < activity.rewardItems.size(); i++) {
                                    activity.rewardsCount = (double) activity.rewardItems.size();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorAlert(activity, e.getMessage());
                        }
                    }
                } else {
                    // Without a check-in code, read(Activity, true) is called instead of parsing.
                    try {
                        java.lang.Object[] args = {activity, true};
                        ((java.lang.Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                View.resolveSize(0, 0) + 47, 5 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("read", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Fetches the saved cards in the background, stores them in activity.cards and re-renders the
     * check through populateOrder. Failures come back as the returned object rather than as thrown
     * exceptions.
     */
    final class LoadCardsTask extends AsyncTask<Void, Void, java.lang.Object> {
        private PaymentCheckActivity activity;

        LoadCardsTask() {
            activity = PaymentCheckActivity.this;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return fetchCards();
        }

        private java.lang.Object fetchCards() {
            try {
                try {
                    // When cancelled, no fetch is made and whatever activity.cards already held is
                    // returned, null included.
                    // These branches never run; they keep the catches below legal, as the reflective
                    // call declares no checked exceptions.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ServerErrorException) null;
                    }
                    if (!isCancelled()) {
                        // The list is written to activity.cards on the worker thread, and
                        // onPostExecute stores the same result again.
                        activity.cards = ((PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve((char) (21901
                                - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.getOffsetBefore("", 0) + 47,
                                5 - Gravity.getAbsoluteGravity(0, 0))).getField("setHideOnContentScrollEnabled")
                                .get(null)).queue(activity);
                    }
                } catch (IOException e) {
                    // The caught exception becomes the task result, and onPostExecute tells
                    // results apart with instanceof.
                    return e;
                } catch (AuthException e) {
                    return e;
                } catch (ServerErrorException e) {
                    return e;
                }
                return activity.cards;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * When the connectivity check fails, shows the not-connected message through the resolved
         * method and cancels the task before the loading dialog is shown.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21901);
                    float maxVolume = AudioTrack.getMaxVolume();
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(c,
                            48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    java.lang.String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        ((java.lang.Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21901),
                                47 - KeyEvent.keyCodeFromString(""),
                                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                activity.loadingDialog.show();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * AuthException and NumberFormatException results end after the dialog is dismissed; other
         * results go on to a second connectivity check. When connected, a non-null result is
         * stored as the card list, hasCards is recomputed and populateOrder renders orderBundle.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                if (activity.isDestroyed()) {
                    return;
                }
                activity.loadingDialog.dismiss();
                // An ApiException result has its message read and then falls through to the steps
                // below.
                if (result instanceof ApiException) {
                    ((ApiException) result).getMessage();
                } else {
                    if (result instanceof AuthException) {
                        activity.loadingDialog.dismiss();
                        return;
                    }
                    if (result instanceof NumberFormatException) {
                        activity.loadingDialog.dismiss();
                        ((NumberFormatException) result).getMessage();
                        return;
                    }
                }
                try {
                    Context applicationContext = activity.getApplicationContext();
                    boolean connected;
                    try {
                        java.lang.Object[] args = {applicationContext};
                        char c = (char) (21901 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(c,
                                48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!connected) {
                        Context applicationContext1 = activity.getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext1};
                            char c = (char) (21901 - TextUtils.getOffsetAfter("", 0));
                            int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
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
                    if (result != null) {
                        // A result that is not a List fails this cast with ClassCastException. The
                        // catch below then re-enables refresh instead of rendering.
                        activity.cards = (List<CardRecord>) result;
                        updateHasCards(activity);
                        activity.populateOrder(activity.orderBundle);
                    }
                } catch (Exception e) {
                    activity.refreshImage.setClickable(true);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Sends the payment for the check. onPreExecute captures the amounts rounded to two decimals,
     * submitPayment posts them with the saved card, and onPostExecute opens the receipt or shows
     * the error.
     */
    final class PayCheckTask extends AsyncTask<Void, Void, java.lang.Object> {
        private PaymentCheckActivity activity;
        private JSONObject response = null;
        /**
         * Each amount stays null when its source text is empty.
         */
        private java.lang.Double subtotalAmount = null;
        private java.lang.Double feeAmount = null;
        private java.lang.Double discountAmount = null;
        private java.lang.Double tipAmount = null;
        private Exception error = null;

        PayCheckTask() {
            activity = PaymentCheckActivity.this;
        }

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return submitPayment();
        }

        /**
         * Checks connectivity first. When the check fails, the task shows the not-connected
         * message, re-enables refresh and cancels itself before any amount is read.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    java.lang.Object[] args = {activity};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c = (char) (21902 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int i = (ViewConfiguration.getTouchSlop() >> 8) + 47;
                    float length = PointF.length(0.0F, 0.0F);
                    connected = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(c, i,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    java.lang.String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        java.lang.Object[] args = {activity, message, true};
                        char c = (char) (TextUtils.getOffsetBefore("", 0) + 21901);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class<?>) ClassResolver.resolve(c,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                        + 47, 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("IconCompatParcelizer", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.refreshImage.setClickable(true);
                    cancel(true);
                    return;
                }
                activity.loadingDialog.show();
                // Each amount is formatted with Locale.US to two decimals and parsed back. The
                // text always has a dot separator, and "4.999" becomes 5.0.
                if (!activity.userProfile.subtotal.equals("")) {
                    subtotalAmount = java.lang.Double.parseDouble(java.lang.String.format(Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(activity.userProfile.subtotal))));
                }
                if (!activity.userProfile.fee.equals("")) {
                    feeAmount = java.lang.Double.parseDouble(java.lang.String.format(Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(activity.userProfile.fee))));
                }
                if (!activity.userProfile.discount.equals("")) {
                    discountAmount = java.lang.Double.parseDouble(java.lang.String.format(Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(activity.userProfile.discount))));
                }
                // A null or empty tip is sent as 0.0.
                if (activity.tip != null && !TextUtils.isEmpty(activity.tip)) {
                    tipAmount = java.lang.Double.parseDouble(java.lang.String.format(Locale.US, "%.02f",
                            java.lang.Double.valueOf(java.lang.Double.parseDouble(activity.tip))));
                } else {
                    tipAmount = 0.0;
                }
                activity.payButton.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                activity.payButton.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Clears runningTask and dismisses the loading dialog when the task ends by cancellation.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            runningTask = null;
            activity.loadingDialog.dismiss();
        }

        /**
         * Sends subtotal + fee + discount as the amount and the tip separately, so 20.00, 0.50 and
         * -2.00 send 18.5 with the tip on its own. An amount left null by empty text throws when
         * unboxed, and like any request failure it ends in error with response left null.
         */
        private java.lang.Object submitPayment() {
            try {
                PaymentGateway service = (PaymentGateway) ((java.lang.Class<?>) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 21901),
                        android.os.Process.getGidForName("") + 48, MotionEvent.axisFromString("") + 6))
                        .getField("setHideOnContentScrollEnabled").get(null);
                double subtotal = subtotalAmount.doubleValue();
                double fee = feeAmount.doubleValue();
                double discount = discountAmount.doubleValue();
                response = service.post(activity, activity.checkInCode, activity.nameRecord.number,
                        activity.storeCode, activity.savedCard, java.lang.Double.valueOf(subtotal + fee + discount),
                        tipAmount);
            } catch (Exception e) {
                // a failed request leaves the response empty
                error = e;
            }
            return response;
        }

        /**
         * Success opens the receipt screen with mobilePaymentCode and sets the static
         * paymentCompleted. An errorMessage of exactly "CC auth failed" greys the pay button and
         * shows the card-auth alert. Any other failure shows its errorMessage.
         */
        @Override
        protected final void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            activity.loadingDialog.dismiss();
            JSONObject currentResponse = response;
            // When offline, only the dialog is dismissed. A failed request also shows its error.
            if (currentResponse == null && error != null) {
                showErrorAlert(activity, error.getMessage());
                return;
            }
            if (currentResponse != null) {
                if (JsonHelper.getValue(currentResponse, "result").equals("success")) {
                    Intent intent = new Intent(activity, ReceiptSuccessActivity.class);
                    intent.putExtra("mobilePaymentCode", (String) JsonHelper.getValue(response, "mobilePaymentCode"));
                    activity.startActivity(intent);
                    paymentCompleted = true;
                    return;
                }
                if (JsonHelper.getValue(response, "errorMessage").toString().equals("CC auth failed")) {
                    activity.payButton.setBackgroundColor(activity.getResources().getColor(R.color.low_contrast_color));
                    activity.payButton.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    showCardAuthFailedAlert(activity);
                    return;
                }
                showErrorAlert(activity, response.optString("errorMessage"));
            }
        }
    }
}
