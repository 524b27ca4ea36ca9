/*
 * Shows the confirmation screen after a gift-card order. onCreate first runs ResourceCache checks
 * that throw LookupFailure when a check's actual and expected values differ. It then inflates the
 * layout, locks the drawer, binds the views and styles them through helper classes that
 * ClassResolver finds and that are called by reflection. When the intent has extras, it parses
 * three JSON lists into the fields, gives two of them and a promotion count to an
 * EGiftCardAdapter, and passes the billing list and totals to populateSummary. onClick clears the
 * lists and finishes, and onCreate, populateSummary, onBackPressed and the toolbar listener pass
 * any caught Throwable to rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderSummaryActivity extends BaseActivity implements View.OnClickListener {
    private ImageView successIcon;
    private TextView orderSummaryTitleText;
    private TextView thankYouText, subTotal, subTotalValue, orderTotal, orderTotalValue, placeAnotherOrderButton;
    /**
     * Parsed from the paymentData extra and handed to the adapter; starts as an empty list, but
     * becomes null when the intent has other extras and this one is absent.
     */
    private List<SaleGroup> saleGroups;
    /**
     * Parsed from the paymentpromationdata extra and handed to the adapter; it follows the same
     * null rule as saleGroups.
     */
    private List<PromotionItem> promotionItems;
    /**
     * Parsed from the billingInfo extra; populateSummary copies its entries into the obj* text
     * views, and onClick clears it.
     */
    private List<CustomerCard> customerCards;
    private TextView objNameText, objAddressText, objCityText, objCountryText, objMobileText, objEmailText;
    /**
     * Kept as the raw extra strings: the two totals are shown behind a dollar sign without
     * parsing, while the count goes through Integer.valueOf, so a missing or non-numeric count
     * throws NumberFormatException.
     */
    private String totalPrice, subtotal, paymentPromotionCount;
    private LinearLayout parentLayout;
    /**
     * Shows the ordered cards through the adapter once a vertical layout manager is attached in
     * onCreate.
     */
    private androidx.recyclerview.widget.RecyclerView giftCardRecyclerView;
    private TextView emailContentText, billingInfoText;
    /**
     * Created in onCreate only when the intent carries extras, so it stays null otherwise.
     */
    private EGiftCardAdapter adapter;
    /**
     * A bold and a regular typeface, handed unchanged to the adapter's constructor.
     */
    private android.graphics.Typeface adapterConfig = android.graphics.Typeface.DEFAULT_BOLD, adapterStyle = android.graphics.Typeface.DEFAULT;
    /**
     * Read with a default of -1, so a missing ordernumber extra shows -1 in the thank-you text.
     */
    private Integer orderNumber;

    /**
     * Sets up the order summary screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked exceptions from the reflective calls
        // below can leave onCreate through rethrow without a throws clause.
        try {
            // Integrity checks: each one aborts when its two values differ
            Context baseContext = getBaseContext();
            // The check is skipped when no base or application context is available; it runs
            // before super.onCreate, so a failing check throws before any layout exists.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Passes this object's hashCode() as the check's second argument.
                IntRange hashCheck = ResourceCache.read(applicationContext, hashCode());
                int expected = hashCheck.getExpected();
                int actual = hashCheck.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 128);
                    throw new LookupFailure("1002393342");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Same comparison pattern, using a context check with 0 as its second argument.
                IntRange contextCheck = ResourceCache.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("1002393342");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                IntRange contextCheck = ResourceCache.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("1002393342");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Passes the number of files in the app's private files directory, as reported by
                // Context.fileList(), to the details check.
                ListCheck detailsCheck = ResourceCache.checkDetails(applicationContext, applicationContext.fileList().length);
                int expected = detailsCheck.getExpected();
                if (detailsCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String readItems;
                    if (detailsCheck.read() != null) {
                        Iterator<String> iterator = detailsCheck.read().iterator();
                        readItems = "";
                        while (iterator.hasNext()) {
                            readItems = readItems + iterator.next();
                            if (iterator.hasNext()) {
                                readItems = readItems + ", ";
                            }
                        }
                    } else {
                        readItems = "";
                    }
                    details.add("(" + readItems + ")");
                    String writtenItems = "";
                    if (detailsCheck.write() != null) {
                        Iterator<String> iterator = detailsCheck.write().iterator();
                        while (iterator.hasNext()) {
                            writtenItems = writtenItems + iterator.next();
                            if (iterator.hasNext()) {
                                writtenItems = writtenItems + ", ";
                            }
                        }
                    }
                    details.add("(" + writtenItems + ")");
                    throw new LookupFailure("1002393342");
                }
            }
            // super.onCreate is reached only when none of the checks above has thrown.
            super.onCreate(savedInstanceState);
            // The findViewById calls below resolve against this layout; called before it, they
            // would return null.
            setContentView(R.layout.activity_egift_card_order_summary);

            // Hides the shared header, keeps the navigation drawer closed so it can't be swiped
            // open, and shows the toolbar button instead.
            headerView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbarButton.setVisibility(View.VISIBLE);

            /* Toolbar button click */
            toolbarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clears the remembered menu selection before handing this activity to the
                        // helper, the same steps onBackPressed takes.
                        BaseActivity.selectedMenuIndex = -1;
                        try {
                            Object[] args = {OrderSummaryActivity.this};
                            // The helper class is found by ClassResolver.read from three arguments
                            // built from platform calls; its static method that takes an Activity
                            // is then invoked with this activity as the only argument.
                            char keyChar = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassResolver.read(keyChar,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                    5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown inside the helper in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // helper's own exception; an error without a cause, such as a failed
                            // lookup, is thrown as it is. Every later reflective call unwraps the
                            // same way.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        // onClick can't declare checked exceptions, so rethrow passes them out
                        // unchecked.
                        throw rethrow(thrown);
                    }
                }
            });

            /* Action bar */
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            // When an action bar exists it gets a transparent background before the toolbar title
            // text is set from resources.
            toolbarTitle.setText(getResources().getString(R.string.e_gift_card_order_summary_screen_title));
            // Resolve the helper class reflectively and invoke it with this activity
            try {
                // The helper returns a Boolean that is unboxed and then dropped; a null return
                // would throw NullPointerException at booleanValue.
                Object[] args = {this};
                ((Boolean) ((Class) ClassResolver.read((char) (21901 - TextUtils.indexOf("", "", 0, 0)),
                        47 - View.MeasureSpec.getSize(0), 4 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("read", Activity.class).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The fields start as empty lists so they are non-null when the intent has no extras;
            // the extras branch below replaces them with parsed lists, or with null where an extra
            // is missing.
            saleGroups = new ArrayList<>();
            promotionItems = new ArrayList<>();
            customerCards = new ArrayList<>();

            // Binds every view that later code styles or fills; an id missing from the layout
            // leaves its field null and fails at first use.
            billingInfoText = (TextView) findViewById(R.id.tvBillingInformation);
            thankYouText = (TextView) findViewById(R.id.thankYouMessageTextView);
            emailContentText = (TextView) findViewById(R.id.emailContentTextView);
            orderSummaryTitleText = (TextView) findViewById(R.id.orderSummaryTitleTextView);
            subTotal = (TextView) findViewById(R.id.subtotalTextView);
            subTotalValue = (TextView) findViewById(R.id.subtotalValueTextView);
            orderTotal = (TextView) findViewById(R.id.orderTotalTextView);
            orderTotalValue = (TextView) findViewById(R.id.orderTotalValueTextView);
            placeAnotherOrderButton = (TextView) findViewById(R.id.placeAnotherOrderButton);
            parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
            giftCardRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.giftCardRecyclerView);
            successIcon = (ImageView) findViewById(R.id.successIcon);

            objNameText = (TextView) findViewById(R.id.objOrderSummaryTvName);
            objAddressText = (TextView) findViewById(R.id.objOrderSummaryTvAddress);
            objCityText = (TextView) findViewById(R.id.objOrderSummaryTvCity);
            objCountryText = (TextView) findViewById(R.id.objOrderSummaryTvCountry);
            objMobileText = (TextView) findViewById(R.id.objOrderSummaryTvMobile);
            objEmailText = (TextView) findViewById(R.id.objOrderSummaryTvEmail);


            // onClick compares the clicked view against this field, so this registration is what
            // makes the button act.
            placeAnotherOrderButton.setOnClickListener(this);

            char styleKeyChar = (char) (21901 - Color.argb(0, 0, 0, 0));
            int styleKeyOffset = Gravity.getAbsoluteGravity(0, 0) + 47;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Reads a static field of a resolved helper class as the style value for the first
            // group of views; getField(...).get(null) works only for a static field.
            Object textStyle = ((Class) ClassResolver.read(styleKeyChar, styleKeyOffset,
                    6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // Headings, totals, the thank-you text and the button get the first style; the detail
            // views further down get a second one.
            View[] views = {toolbarTitle, subTotal, subTotalValue, orderTotal, orderTotalValue,
                    thankYouText, placeAnotherOrderButton, orderSummaryTitleText, billingInfoText};
            try {
                // The helper is called with this context, the style value and the view array to
                // match its Context, String, View[] signature, so the style field must hold a
                // String or invoke throws IllegalArgumentException.
                Object[] args = {this, textStyle, views};
                ((Class) ClassResolver.read((char) (KeyEvent.keyCodeFromString("") + 21901),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            char detailKeyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901);
            int detailKeyOffset = TextUtils.indexOf("", "", 0) + 47;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Second style value, read the same way from another static field of a resolved class.
            Object detailTextStyle = ((Class) ClassResolver.read(detailKeyChar, detailKeyOffset,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                    .getField("MediaMetadataCompat").get(null);
            // The email text and the billing detail views receive the second style value.
            View[] detailViews = {emailContentText, objNameText, objAddressText, objCityText, objCountryText,
                    objMobileText, objEmailText};
            try {
                Object[] args = {this, detailTextStyle, detailViews};
                char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 21902);
                float minVolume = AudioTrack.getMinVolume();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.read(keyChar, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Another check before the layout is adjusted; a mismatch throws LookupFailure.
            LabeledRange layoutCheck = ResourceCache.read(0);
            int layoutExpected = layoutCheck.getExpected();
            if (layoutCheck.getActual() != layoutExpected) {
                List<Object> faults = new ArrayList<>();
                faults.add(layoutCheck.getLabel());
                throw new LookupFailure("1071985158");
            }

            // The horizontal margin on each side is twice 1.53% of screenWidth. For 1080 px,
            // (int)(1080 * 0.0153) = 16, and shifting left once gives 32 px; the top and bottom
            // margins stay 0.
            int padding = (int) (screenWidth * 0.0153);
            // The cast needs parentLayout to sit inside a FrameLayout; layout params from any
            // other parent type would throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
            layoutParams.setMargins(padding << 1, 0, padding << 1, 0);
            parentLayout.setLayoutParams(layoutParams);

            /* Get intent values */
            if (getIntent().getExtras() != null) {
                // Each extra is parsed from a StringReader with a type token whose generic List
                // type tells JsonUtils the element class; a missing extra yields null and no parse
                // happens.
                JsonUtils jsonUtils = new JsonUtils();
                String paymentData = getIntent().getStringExtra("paymentData");
                saleGroups = (List<SaleGroup>) (paymentData == null ? null
                        : jsonUtils.fromJson(new StringReader(paymentData), new PaymentListTypeToken().type));

                String paymentPromotionData = getIntent().getStringExtra("paymentpromationdata");
                promotionItems = (List<PromotionItem>) (paymentPromotionData == null ? null
                        : jsonUtils.fromJson(new StringReader(paymentPromotionData), new PromotionListTypeToken().type));

                String billingData = getIntent().getStringExtra("billingInfo");
                customerCards = (List<CustomerCard>) (billingData == null ? null
                        : jsonUtils.fromJson(new StringReader(billingData), new BillingListTypeToken().type));
                paymentPromotionCount = getIntent().getStringExtra("paymentpromationCount");

                // A missing or non-numeric count makes Integer.valueOf throw
                // NumberFormatException, which leaves onCreate through rethrow before the adapter
                // is set up.
                Integer promotionCount = Integer.valueOf(paymentPromotionCount);
                // The check is repeated before the adapter is built, with its own LookupFailure on
                // mismatch.
                LabeledRange adapterCheck = ResourceCache.read(0);
                int adapterExpected = adapterCheck.getExpected();
                if (adapterCheck.getActual() != adapterExpected) {
                    List<Object> faults = new ArrayList<>();
                    faults.add(adapterCheck.getLabel());
                    throw new LookupFailure("-1145946615");
                }

                // The layout manager is attached before the adapter, because the RecyclerView lays
                // out no rows without one.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                giftCardRecyclerView.setLayoutManager(mLayoutManager);

                // The adapter receives the parsed sale groups and promotions as they are,
                // including null when their extras were missing.
                adapter = new EGiftCardAdapter(this, screenWidth, saleGroups, promotionItems, promotionCount, adapterConfig, adapterStyle, true);
                giftCardRecyclerView.setAdapter(adapter);
                adapter.observable.notifyChanged();

                // The totals stay strings and may be null; populateSummary puts a dollar sign in
                // front of them.
                subtotal = getIntent().getStringExtra("subTotal");
                totalPrice = getIntent().getStringExtra("totalprice");
                orderNumber = getIntent().getIntExtra("ordernumber", -1);

                // The thank-you text is filled before populateSummary runs, because that method
                // reads the text back to decide whether to pass it to the helper.
                thankYouText.setText(getResources().getString(R.string.e_gift_card_order_summary_screen_thank_you_text, String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));

                populateSummary(customerCards, subtotal, totalPrice);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Populate Order Summary
     */
    private void populateSummary(List<CustomerCard> customerCards, String subtotal, String totalPrice) {
        // Fills the billing views first and then passes views with text to the write helper; the
        // order matters because the later blocks read the texts set at the top.
        try {
            // The size is read from the field but the loop walks the parameter. onCreate passes
            // the field, so they are the same list. A null list is skipped here.
            if (this.customerCards != null && this.customerCards.size() > 0) {
                // Each card overwrites the same views, so with two cards only the second one stays
                // on screen.
                for (CustomerCard customerCard : customerCards) {

                    objNameText.setText(String.valueOf(customerCard.name));
                    objAddressText.setText(customerCard.address);
                    // The city line is built as city, comma and space, state, space, zip; a null
                    // part is appended as the text null.
                    objCityText.setText(new StringBuilder().append(customerCard.city).append(", ").append(customerCard.state).append(" ").append(customerCard.zipCode).toString());
                    objCountryText.setText(customerCard.country);
                    objMobileText.setText(PhoneNumberUtils.formatNumber(customerCard.phoneNumber, customerCard.countryIso));
                    objEmailText.setText(customerCard.email);
                }
            }

            // The totals are shown as given with a dollar sign in front, so a null extra shows
            // $null.
            String amount = "$" + subtotal;
            subTotalValue.setText(amount);
            amount = "$" + totalPrice;
            orderTotalValue.setText(amount);

            // The success icon and the tick icon string go to a helper whose static write method
            // takes a View and a String; it is found the same way as the other helpers.
            String tickIcon = getResources().getString(R.string.tickicon);
            try {
                Object[] args = {successIcon, tickIcon};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.read((char) (21902 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        TextUtils.getTrimmedLength("") + 47, 5 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The billing heading is passed with its resource title rather than the view's current
            // text.
            String billingTitle = getResources().getString(R.string.e_gift_card_order_summary_screen_billing_information_text);
            try {
                Object[] args = {billingInfoText, billingTitle};
                char keyChar = (char) (Color.rgb(0, 0, 0) + 16799117);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.read(keyChar,
                        47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        ExpandableListView.getPackedPositionChild(0L) + 6))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // From here on, each view goes to the write helper only when its text is non-empty,
            // usually with that same text; views with empty text are left alone.
            if (!thankYouText.getText().toString().equals("")) {
                try {
                    Object[] args = {thankYouText, thankYouText.getText().toString()};
                    char keyChar = (char) (TextUtils.indexOf("", '0') + 21902);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.read(keyChar,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                            Gravity.getAbsoluteGravity(0, 0) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!emailContentText.getText().toString().equals("")) {
                try {
                    Object[] args = {emailContentText, emailContentText.getText().toString()};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.read((char) ((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 21900),
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!objNameText.getText().toString().equals("")) {
                try {
                    // The name follows the Sender's name prefix directly, with no space or colon
                    // between them.
                    Object[] args = {objNameText, "Sender's name" + objNameText.getText().toString()};
                    char keyChar = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.read(keyChar,
                            48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!objAddressText.getText().toString().equals("")) {
                try {
                    Object[] args = {objAddressText, objAddressText.getText().toString()};
                    ((Class) ClassResolver.read((char) (21900 - TextUtils.lastIndexOf("", '0')),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 48, KeyEvent.normalizeMetaState(0) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!objCityText.getText().toString().equals("")) {
                try {
                    Object[] args = {objCityText, objCityText.getText().toString()};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.read((char) (21901 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!objCountryText.getText().toString().equals("")) {
                try {
                    Object[] args = {objCountryText, objCountryText.getText().toString()};
                    char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 21902);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.read(keyChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                            5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The button passes its own label, so it follows the same empty-text rule as the
            // detail views.
            if (!placeAnotherOrderButton.getText().toString().equals("")) {
                try {
                    Object[] args = {placeAnotherOrderButton, placeAnotherOrderButton.getText().toString()};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.read((char) (21901
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 4 - MotionEvent.axisFromString("")))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!objMobileText.getText().toString().equals("")) {
                try {
                    Object[] args = {objMobileText, objMobileText.getText().toString()};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.read((char) (21902 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            KeyEvent.keyCodeFromString("") + 47, (ViewConfiguration.getTapTimeout() >> 16) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!objEmailText.getText().toString().equals("")) {
                try {
                    Object[] args = {objEmailText, objEmailText.getText().toString()};
                    ((Class) ClassResolver.read((char) (TextUtils.indexOf("", "", 0, 0) + 21901),
                            Color.rgb(0, 0, 0) + 16777263, TextUtils.getOffsetBefore("", 0) + 5))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The title view receives a separate label string from resources instead of its
            // displayed text.
            if (!orderSummaryTitleText.getText().toString().equals("")) {
                String summaryLabel = getResources().getString(R.string.ada_label_for_egift_order_summary_text);
                try {
                    Object[] args = {orderSummaryTitleText, summaryLabel};
                    char keyChar = (char) (21901 - ExpandableListView.getPackedPositionType(0L));
                    int keyOffset = 95 - AndroidCharacter.getMirror('0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.read(keyChar, keyOffset, 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * OnBackPressed Method
     */
    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed runs first; the menu index reset and the helper call with this
            // activity follow it.
            super.onBackPressed();
            BaseActivity.selectedMenuIndex = -1;
            try {
                Object[] args = {this};
                ((Class) ClassResolver.read((char) (TextUtils.indexOf("", '0', 0) + 21902),
                        TextUtils.indexOf("", "", 0, 0) + 47, 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public void onClick(View v) {
        // The check runs on every click before the clicked view is tested, so a mismatch throws
        // even for views other than the button.
        LabeledRange labeledRange = ResourceCache.read(0);
        int expected = labeledRange.getExpected();
        if (labeledRange.getActual() != expected) {
            List<Object> faults = new ArrayList<>();
            faults.add(labeledRange.getLabel());
            throw new LookupFailure("-117722928");
        }
        // Any view other than the place-another-order button is ignored.
        if (v == placeAnotherOrderButton) {
            // A list left null by a missing intent extra is skipped here.
            if (promotionItems != null) promotionItems.clear();
            if (saleGroups != null) saleGroups.clear();
            if (customerCards != null) customerCards.clear();
            // A new GiftCardCreateActivity starts only when the IsFromDrawerOrDashBoard extra is
            // true; otherwise finish alone closes this screen.
            if (getIntent().getExtras() != null)
                if (getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false))
                    startActivity(new Intent(OrderSummaryActivity.this, GiftCardCreateActivity.class));
            // finish runs in both cases, after startActivity when that was called.
            finish();
        }
    }

    /**
     * Base context
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        // This override and the three below only pass through to the base class and add no
        // behaviour.
        super.attachBaseContext(baseContext);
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
 * Lifecycle
 */
@Override
public void onPause() {
    // The holder check runs before super.onPause, so a mismatch throws LookupFailure before the
    // base pause handling; without an application context the check is skipped.
    Context baseContext = getBaseContext();
    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
        TextRange2 textRange = ResourceCache.checkHolder(new ContextHolder(applicationContext), 0);
        int expected = textRange.getExpected();
        if (textRange.getActual() != expected) {
            List<Object> faults = new ArrayList<>();
            faults.add(textRange.read());
            throw new LookupFailure("443907256");
        }
    }
    super.onPause();
}

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(x). T is inferred as RuntimeException and the cast is erased
        // at run time, so the original Throwable is thrown unchanged. The RuntimeException return
        // type lets the compiler treat the call as the end of the path.
        throw (T) thrown;
    }
}
