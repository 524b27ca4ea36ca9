/*
 * Lets the user set a tip on an order subtotal passed in the launching Intent, either by typing an
 * amount or by picking a percentage from a one-row grid, and shows the payment method as a list of
 * saved cards or a single cash/other row. onCreate runs IntegrityChecker comparisons, builds the
 * layout inside the BaseActivity frame, sizes views from the screen dimensions and then calls
 * readIntentValues to load the Intent extras and set up the adapters. fillTipFromPercent writes a
 * computed amount into the shared tip field. onClick checks the typed amount against the subtotal
 * and a generous threshold, then either shows a ModelDialog answered by TipAlertListener or closes
 * the screen and hands the amount to a helper under the key "tip_final_value".
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Uses fields of BaseActivity (frameContent, toggleSearch, toggleDrawer, btnBack, pageTitle,
 * displayWidth, displayHeight, selectedMenuIndex) and acts as the click listener for both the
 * continue button and the back button.
 */
public class TipActivity extends BaseActivity implements View.OnClickListener {

    private String primaryFontName;
    private String secondaryFontName;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private TextView tipTextView;
    private RelativeLayout tipContentLayout;
    private TextView tipDollarTextView;
    /**
     * Package-visible so that TipAlertListener can read the typed amount and return focus to the
     * field.
     */
    EditText tipValueEditText;
    private RecyclerView tipValueRecyclerView;
    private TextView paymentMethodTextView;
    private RecyclerView paymentRecyclerView;
    private RelativeLayout tipCashContentLayout;
    private TextView tipCashPaymentTextView;
    private ImageView cashImageView;
    private View tipCashDividerView;
    private TextView continueTextView;
    private TipPercentAdapter percentAdapter;
    private TipPaymentAdapter paymentAdapter;
    /**
     * Created in onCreate before readIntentValues runs, because that method clears and refills the
     * list and hands it to the percent adapter.
     */
    private List<TipOption> percentItems;
    private GridLayoutManager gridLayoutManager;
    /**
     * Reloaded from resources on every continue click; a value of 0 or less turns the generous
     * check off.
     */
    private int generousPercent = 0;
    /**
     * Replaced by the "subTotal" extra and parsed as a number in fillTipFromPercent and onClick,
     * so an absent or non-numeric extra makes those calls throw.
     */
    private String subTotal = "";
    /**
     * Must be present in the Intent, since readIntentValues calls equalsIgnoreCase on it without a
     * null check.
     */
    private String paymentType = "";
    private String cardType = "";
    private ArrayList<String> savedCards = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    /**
     * Earlier tip from the Intent; its first character is dropped before display, so "$3.00" would
     * appear as "3.00".
     */
    private String tipValue;

    /**
     * Attached to the tip field at the end of readIntentValues.
     */
    private InputFilter decimalInputFilter = new DecimalInputFilter();

    /**
     * The order matters: the checks run first, then super.onCreate builds the base views, then the
     * layout is inflated and looked up, and only after that are the Intent values read into those
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Integrity checks
        Context baseContext = getBaseContext();
        // The application context can be null before the activity is attached, and in that case
        // the check is skipped instead of failing.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = IntegrityChecker.checkApplication(appContext, hashCode());
            int expected = result.expected();
            int actual = result.actual();
            // A mismatch between expected and actual throws before super.onCreate, so the activity
            // never builds its views.
            if (actual != expected) {
                new CheckFailure(actual, expected, 128);
                throw new IntegrityException("183972231");
            }
        }
        // The context is fetched again before each check, and each check is skipped independently
        // when it is null.
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = IntegrityChecker.checkInstallation(appContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("183972231");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = IntegrityChecker.checkPackage(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("183972231");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The file check is given the number of files in the app's private storage.
            FileCheckResult fileResult = IntegrityChecker.checkFiles(appContext, appContext.fileList().length);
            int expected = fileResult.expected();
            if (fileResult.actual() != expected) {
                List<String> report = new ArrayList<>();
                report.add("(" + (fileResult.expectedFiles() != null ? TextUtils.join(", ", fileResult.expectedFiles()) : "") + ")");
                report.add("(" + (fileResult.foundFiles() != null ? TextUtils.join(", ", fileResult.foundFiles()) : "") + ")");
                throw new IntegrityException("183972231");
            }
        }

        // Reached only when every check above passed or was skipped.
        super.onCreate(savedInstanceState);

        // Every margin, width and padding below is a fraction of these two sizes.
        screenWidth = displayWidth;
        screenHeight = displayHeight;

        percentItems = new ArrayList<>();

        //Set content view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and inserted at index 0, so the inflated view is drawn beneath
        // any other children of frameContent.
        View contentView = inflater.inflate(R.layout.activity_pbm_tip, null, false);
        frameContent.addView(contentView, 0);

        //Setting Up UI Visibility
        toggleSearch.setVisibility(View.GONE);
        // The drawer stays locked closed and the search toggle is hidden, which leaves btnBack as
        // the way out of this screen.
        toggleDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        btnBack.setVisibility(View.VISIBLE);

        Intent mIntent = getIntent();
        // A "title" extra takes priority over the default tip title string.
        if (mIntent.getStringExtra("title") != null) {
            pageTitle.setText(mIntent.getStringExtra("title"));
        } else {
            pageTitle.setText(getResources().getString(R.string.tip_pbm_title));
        }

        if(getActionBar() != null){
            // The action bar background is made transparent only when an action bar exists.
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // These lookups work only because the layout was already added to frameContent above; done
        // earlier, they would return null.
        tipTextView = (TextView) findViewById(R.id.tipTextView);
        tipContentLayout = (RelativeLayout) findViewById(R.id.tipContentLayout);
        tipDollarTextView = (TextView) findViewById(R.id.tipDollarTextView);
        tipValueEditText = (EditText) findViewById(R.id.tipValueEditText);
        tipValueRecyclerView = (RecyclerView) findViewById(R.id.tipValueRecyclerView);

        paymentMethodTextView = (TextView) findViewById(R.id.paymentMethodTextView);
        paymentRecyclerView = (RecyclerView) findViewById(R.id.paymentRecyclerView);

        tipCashContentLayout = (RelativeLayout) findViewById(R.id.tipCashContentLayout);
        tipCashPaymentTextView = (TextView) findViewById(R.id.tipCashPaymentTextView);
        cashImageView = (ImageView) findViewById(R.id.tipCashPaymentImageView);
        tipCashDividerView = findViewById(R.id.tipCashDividerView);
        continueTextView = (TextView) findViewById(R.id.continueTextView);

        // The helper class is resolved at runtime and its method is looked up by name
        try {
            ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, tipTextView, "", "", true);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so the cause is unwrapped and rethrown as the original
            // error; lookup failures with no cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        try {
            ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, paymentMethodTextView, "", "", true);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // Adjusting the components for screen high resolution
        int tipTextViewTopMargin = (int) (0.0899*screenHeight);
        // With a width of 1080 this is (int)52.92 = 52, the left and right margin shared by the
        // headings, the tip row, the card list and the cash row.
        int tipDollardTextViewLeftMargin = (int) (0.0490*screenWidth);
        int tipValueEditTextBottomToTopMargin = (int) (0.0112*screenHeight);
        int tipValueEditTextViewSideMargin = (int) (0.0370*screenWidth);
        // The tip field gets a fixed width, for example (int)(0.2716*1080) = 293 pixels.
        int tipValueEditTextViewWidth = (int) (0.2716*screenWidth);
        // Used as the height of the continue button: (int)(0.0821*1920) = 157 on a 1920-pixel-tall
        // screen.
        int tipDollardTextViewBottomMargin = (int) (0.0821*screenHeight);
        int continueTextViewBottomMargin = (int) (0.0070*screenHeight);
        int tipValueEditTextInnerPadding = (int) (0.0240*screenWidth);
        // Taken from the width and applied as both the width and the height of the cash icon, so
        // the icon stays square, for example 66x66 at a width of 1080.
        int cashPaymentViewHeight = (int) (0.0617*screenWidth);
        // Left margin of the percent grid, which separates the grid from the tip field.
        int autoPadding = (int) (0.0740*screenWidth);
        RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams) tipTextView.getLayoutParams();
        textViewLayoutParams.setMargins(tipDollardTextViewLeftMargin,tipValueEditTextBottomToTopMargin,tipDollardTextViewLeftMargin,0);
        tipTextView.setLayoutParams(textViewLayoutParams);

        RelativeLayout.LayoutParams tipContentLayoutParams = (RelativeLayout.LayoutParams) tipContentLayout.getLayoutParams();
        tipContentLayoutParams.setMargins(tipDollardTextViewLeftMargin,tipValueEditTextBottomToTopMargin,tipDollardTextViewLeftMargin,0);
        tipContentLayout.setLayoutParams(tipContentLayoutParams);

        RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) tipValueEditText.getLayoutParams();
        editTextLayoutParams.setMargins(tipValueEditTextViewSideMargin,0,tipValueEditTextViewSideMargin,0);
        editTextLayoutParams.width = tipValueEditTextViewWidth;
        tipValueEditText.setLayoutParams(editTextLayoutParams);
        // Vertical padding is half of the small spacing value, for example (int)(0.0112*1920) =
        // 21, halved to 10.
        tipValueEditText.setPadding(tipValueEditTextInnerPadding, tipValueEditTextBottomToTopMargin/2, tipValueEditTextInnerPadding, tipValueEditTextBottomToTopMargin/2);

        RelativeLayout.LayoutParams valueRecyclerViewLayoutParams = (RelativeLayout.LayoutParams) tipValueRecyclerView.getLayoutParams();
        valueRecyclerViewLayoutParams.setMargins(autoPadding,0,tipValueEditTextViewSideMargin,0);
        tipValueRecyclerView.setLayoutParams(valueRecyclerViewLayoutParams);

        RelativeLayout.LayoutParams paymentMethodTextViewLayoutParams = (RelativeLayout.LayoutParams) paymentMethodTextView.getLayoutParams();
        paymentMethodTextViewLayoutParams.setMargins(tipDollardTextViewLeftMargin,tipTextViewTopMargin / 2,tipDollardTextViewLeftMargin,0);
        paymentMethodTextView.setLayoutParams(paymentMethodTextViewLayoutParams);

        RelativeLayout.LayoutParams paymentRecyclerViewLayoutParams = (RelativeLayout.LayoutParams) paymentRecyclerView.getLayoutParams();
        paymentRecyclerViewLayoutParams.setMargins(tipDollardTextViewLeftMargin,0,tipDollardTextViewLeftMargin,0);
        paymentRecyclerView.setLayoutParams(paymentRecyclerViewLayoutParams);
        paymentRecyclerView.addItemDecoration(new DividerItemDecoration(this));

        RelativeLayout.LayoutParams continueTxtViewLayoutParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
        continueTxtViewLayoutParams.height = tipDollardTextViewBottomMargin;
        continueTextView.setLayoutParams(continueTxtViewLayoutParams);

        RelativeLayout.LayoutParams cashPaymentLayoutParams = (RelativeLayout.LayoutParams) tipCashContentLayout.getLayoutParams();
        cashPaymentLayoutParams.setMargins(tipDollardTextViewLeftMargin,continueTextViewBottomMargin,tipDollardTextViewLeftMargin,continueTextViewBottomMargin);
        tipCashContentLayout.setLayoutParams(cashPaymentLayoutParams);

        RelativeLayout.LayoutParams cashImageViewLayoutParams = (RelativeLayout.LayoutParams) cashImageView.getLayoutParams();
        cashImageViewLayoutParams.width = cashPaymentViewHeight;
        cashImageViewLayoutParams.height = cashPaymentViewHeight;
        cashImageView.setLayoutParams(cashImageViewLayoutParams);

        RelativeLayout.LayoutParams cashDividerViewLayoutParams = (RelativeLayout.LayoutParams) tipCashDividerView.getLayoutParams();
        cashDividerViewLayoutParams.setMargins(0,tipValueEditTextBottomToTopMargin,0,0);
        tipCashDividerView.setLayoutParams(cashDividerViewLayoutParams);

        // Both views share this activity as their listener, and onClick tells them apart by
        // identity.
        continueTextView.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // Reading values from Intent
        readIntentValues();

        // Initialize the primary and secondary font
        primaryFontName = getResources().getString(R.string.primary_font);
        // An empty font name skips that font, and the views keep their default typeface.
        secondaryFontName = getResources().getString(R.string.secondary_font);

        // Set the primary and secondary font for text fonts
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                // A missing or unreadable asset throws and is caught below, so the screen still
                // opens with default fonts.
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                // Integrity check
                Context fontBaseContext = getBaseContext();
                Context fontAppContext = fontBaseContext != null ? fontBaseContext.getApplicationContext() : null;
                if (fontAppContext != null) {
                    RuntimeCheckResult runtimeResult = IntegrityChecker.checkRuntime(new ContextHolder(fontAppContext), 0);
                    int expected = runtimeResult.expected();
                    if (runtimeResult.actual() != expected) {
                        new ArrayList<>().add(runtimeResult.details());
                        throw new IntegrityException("-833493979");
                    }
                }
                // These views get the primary font only when loading it and the check above both
                // complete.
                tipTextView.setTypeface(primaryTypeface);
                pageTitle.setTypeface(primaryTypeface);
                continueTextView.setTypeface(primaryTypeface);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                // Kept in its own try block so that a failure with one font does not stop the
                // other from loading.
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                tipDollarTextView.setTypeface(secondaryTypeface);
                tipValueEditText.setTypeface(secondaryTypeface);
                paymentMethodTextView.setTypeface(secondaryTypeface);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    //Reading values from Intent
    private void readIntentValues() {
        Intent mIntent = getIntent();
        // Each extra may be absent, which leaves that field null and not its empty-string default.
        if (getIntent() != null) {
            subTotal = mIntent.getStringExtra("subTotal");
            savedCards = mIntent.getStringArrayListExtra("savedCardList");
            paymentType = mIntent.getStringExtra("paymentType");
            cardType = mIntent.getStringExtra("cardType");
            tipValue = mIntent.getStringExtra("tipValue");
        }

        // Cleared first so that building the list again does not duplicate the options.
        percentItems.clear();
        List<?> percentList;
        try {
            // The option list comes from the resolved helper under the key
            // "tip_percent_value_text", and each element is used as a TypedArray.
            percentList = (List<?>) ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                    .getMethod("read", Context.class, String.class)
                    .invoke(null, TipActivity.this, "tip_percent_value_text");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The resource count is capped at the list size; for example, a count of 5 with 3 entries
        // reads 3 entries.
        int valueNo = getResources().getInteger(R.integer.tip_percent_value_list_size);
        if (valueNo > percentList.size()) {
            valueNo = percentList.size();
        }


        for (int i = 0; i < valueNo; i++) {
            TypedArray array = (TypedArray) percentList.get(i);
            // Entries whose first string is "0" are skipped, while entries with a null first
            // string are kept and become options with a null percent.
            if (!(array.getString(0) !=null && Objects.requireNonNull(array.getString(0)).equals("0"))) {

                array.getInt(1, 0);
                String valueNumber = array.getString(0);
                percentItems.add(new TipOption(valueNumber));

            }
        }
        // One column per option puts all options in a single row; Math.max keeps the span count at
        // least 1, because GridLayoutManager rejects smaller values when the list is empty.
        int spanCount = percentItems.size();
        gridLayoutManager = new GridLayoutManager(TipActivity.this, Math.max(1, spanCount));
        tipValueRecyclerView.setLayoutManager(gridLayoutManager);
        percentAdapter = new TipPercentAdapter(TipActivity.this, percentItems);
        tipValueRecyclerView.setAdapter(percentAdapter);
        tipValueRecyclerView.setNestedScrollingEnabled(false);
        percentAdapter.observable.notifyChanged();

        // Saved cards are listed only when at least one card exists and the payment type equals
        // "creditCard", ignoring case; in every other case the single cash/other row is shown.
        if (savedCards != null && savedCards.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
            paymentMethodTextView.setVisibility(View.VISIBLE);
            tipCashContentLayout.setVisibility(View.GONE);
            paymentAdapter = new TipPaymentAdapter(TipActivity.this, savedCards, cardType, screenWidth, screenHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(TipActivity.this);
            paymentRecyclerView.setLayoutManager(layoutManager);
            paymentRecyclerView.setAdapter(paymentAdapter);
        } else {
            String payment;
            // "cash", in any case, shows the localized cash label, and any other type is shown as
            // the raw string.
            if (paymentType.equalsIgnoreCase("cash")) {
                payment = getString(R.string.tip_cash_text);
            } else {
                payment = paymentType;
            }
            tipCashPaymentTextView.setText(payment);
            tipCashContentLayout.setVisibility(View.VISIBLE);
            // The card list is given no adapter, so it shows no rows.
            paymentRecyclerView.setAdapter(null);
        }

        final TipActivity activity = TipActivity.this;
        tipValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On the Done action, a non-empty value moves the cursor to the end; returning
                // false leaves the event unconsumed, so the framework's default Done handling
                // still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (!activity.tipValueEditText.getText().toString().trim().equals("")) {
                        String enteredValue = activity.tipValueEditText.getText().toString().trim();
                        activity.tipValueEditText.setSelection(enteredValue.length());
                    }
                }
                return false;
            }
        });

        // The filter is installed before the restored text is set, so that text also passes
        // through the filter.
        tipValueEditText.setFilters(new InputFilter[]{decimalInputFilter});
        if (!TextUtils.isEmpty(tipValue)) {
            // The isEmpty check guarantees at least one character, so substring(1) never fails,
            // and a one-character value yields "".
            tipValueEditText.setText(tipValue.substring(1));
        }
    }

    //PercentItem for PercentMenu
   public final class TipOption {
        public String percent;

        TipOption(String percent) {
            this.percent = percent;
        }
    }

    // Fills the tip field with the given percentage of the subtotal
    public final void fillTipFromPercent(int percent) {
        // Integrity checks
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            RuntimeCheckResult runtimeResult = IntegrityChecker.checkRuntime(new ContextHolder(appContext), 0);
            int expected = runtimeResult.expected();
            if (runtimeResult.actual() != expected) {
                new ArrayList<>().add(runtimeResult.details());
                throw new IntegrityException("-147466608");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = IntegrityChecker.checkPackage(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("-147466608");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            FileCheckResult fileResult = IntegrityChecker.checkFiles(appContext, percent);
            int expected = fileResult.expected();
            if (fileResult.actual() != expected) {
                List<String> report = new ArrayList<>();
                report.add("(" + (fileResult.expectedFiles() != null ? TextUtils.join(", ", fileResult.expectedFiles()) : "") + ")");
                report.add("(" + (fileResult.foundFiles() != null ? TextUtils.join(", ", fileResult.foundFiles()) : "") + ")");
                throw new IntegrityException("-147466608");
            }
        }
        // Unlike the checks above, this check does not depend on a context being available.
        ProcessCheckResult processResult = IntegrityChecker.checkProcess(0);
        int expectedProcess = processResult.expected();
        if (processResult.actual() != expectedProcess) {
            new ArrayList<>().add(processResult.details());
            throw new IntegrityException("-147466608");
        }

        Float tipPercentValue = Float.valueOf(subTotal)/100*percent;
        // A result of zero or less leaves the field as it is, so a 0 percent or a zero subtotal
        // never overwrites a typed amount.
        if (tipPercentValue > 0) {
            // Locale.ENGLISH keeps a point as the decimal separator whatever the device locale is.
            tipValueEditText.setText("" + String.format(Locale.ENGLISH,"%.2f", tipPercentValue));
            tipValueEditText.setSelection(tipValueEditText.getText().length());
        }
    }

    //Onclick Listener
    @Override
    public void onClick(View view) {
        // Integrity check
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            RuntimeCheckResult runtimeResult = IntegrityChecker.checkRuntime(new ContextHolder(appContext), 0);
            int expected = runtimeResult.expected();
            if (runtimeResult.actual() != expected) {
                new ArrayList<>().add(runtimeResult.details());
                throw new IntegrityException("-1093819793");
            }
        }

        String enteredValue;
        double tipValueToSendDouble;
        if (view == continueTextView) {
            generousPercent = getResources().getInteger(R.integer.tip_generous_level_percent);
            enteredValue = tipValueEditText.getText().toString().trim().replace(',', '.'); // a comma, which the field's filter takes, read as the point
            if (!TextUtils.isEmpty(enteredValue)) {

                // The generous threshold is the subtotal times generousPercent over 100, rounded
                // to two places; for example, subtotal "50" at 25 gives 12.50, and it stays 0.0
                // when the feature is off or the entry is not positive.
                if (generousPercent > 0 && Double.parseDouble(enteredValue) > 0)
                    tipValueToSendDouble = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",  ( Float.valueOf(subTotal)/100) * generousPercent));
                else
                    tipValueToSendDouble = 0.0;

                // The exceeds alert is tested first, so when it is enabled an amount at or above
                // the subtotal (for example, 50 on a subtotal of 50) shows that alert, and
                // TipAlertListener(false) returns the user to the field.
                if (getResources().getBoolean(R.bool.show_tip_exceeds_alert)) {
                    if ( Double.parseDouble(enteredValue) >= Double.parseDouble(subTotal) ) {
                        String tipAmountExceedsOk ="OK";
                        ModelDialog.show(this, "", getResources().getString(R.string.tip_exceeds_alert_text), tipAmountExceedsOk, ModelDialog.DialogType.ALERT, new TipAlertListener(this, false));
                        return;
                    }
                }
                // An amount at or above the threshold, for example 15 against 12.50, asks for
                // confirmation, and TipAlertListener(true) finishes the flow if the user accepts;
                // an amount of 0 skips this dialog.
                if (generousPercent > 0 && Double.parseDouble(enteredValue) > 0 && Double.parseDouble(enteredValue) >= tipValueToSendDouble) {
                    String tipAmountGenerousOk ="OK";
                    ModelDialog.show(this, "", getResources().getString(R.string.tip_generous_alert_message),tipAmountGenerousOk,ModelDialog.DialogType.ALERT,new TipAlertListener(this, true));
                    return;
                }
                tipValueEditText.getText();
                // The screen is closed first, and then the typed amount, with any comma already
                // turned into a point, is handed to the helper under "tip_final_value".
                onBackPressed();
                String tipEntered = enteredValue;
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "tip_final_value", tipEntered);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                // An empty field closes the screen and passes no value on.
                onBackPressed();
            }

            return;
        }
        // Resets the base menu selection to -1 and gives the activity to the resolved helper
        // before finishing.
        if (view == btnBack) {
            selectedMenuIndex = -1;
            try {
                ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                        .invoke(null, TipActivity.this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            finish();
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables pass without
        // a throws clause; the RuntimeException return type lets callers write "throw
        // rethrow(...)" so the compiler sees that branch end.
        throw (T) thrown;
    }

}
