package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import io.card.payment.CreditCard;
import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {

    /**
     * Entered Card Name
     */
    private EditText cardholderNameField;

    /**
     * Entered card CVV
     */
    private EditText cvvField;

    /**
     * Entered Card Number
     */
    private EditText cardNumberField;

    /**
     * Entered postal code
     */
    EditText postalCodeField;

    /**
     * List that shows the card adapter
     */
    private CardListView cardListView;


    /**
     * This is implementation of TextWatcher
     */

    private TextWatcher textWatcher;

    private PaymentCardAdapter cardAdapter;

    /**
     * Suggestion popup window
     */
    PopupWindow suggestionPopup;

    private String prompt;
    private Typeface typeface;

    /**
     * address line one
     */
    private TextView addressLineOneView;
    /**
     * address line two
     */
    private TextView addressLineTwoView;
    /**
     * city name view
     */
    private TextView cityView;
    /**
     * state name view
     */
    private TextView stateView;
    /**
     * zip code view
     */
    private TextView zipView;
    /**
     * country name text view
     */
    private TextView countryView;
    /**
     * phone-number view
     */
    private TextView phoneView;
    /**
     * email address view
     */
    private TextView emailView;
    /**
     * expiry month text view
     */
    private TextView expiryMonthView;
    /**
     * expiry year text view
     */
    private TextView expiryYearView;

    /**
     * initialize text watcher for form fields
     */
    private void addTextWatchers() {
        // One watcher instance serves all ten views, so its callbacks cannot tell which view
        // changed. Name, number, CVV and postal code fields are not registered here.
        addressLineOneView.addTextChangedListener(this.textWatcher);
        addressLineTwoView.addTextChangedListener(this.textWatcher);
        cityView.addTextChangedListener(this.textWatcher);
        stateView.addTextChangedListener(this.textWatcher);
        zipView.addTextChangedListener(this.textWatcher);
        phoneView.addTextChangedListener(this.textWatcher);
        expiryMonthView.addTextChangedListener(this.textWatcher);
        expiryYearView.addTextChangedListener(this.textWatcher);
        emailView.addTextChangedListener(this.textWatcher);
        countryView.addTextChangedListener(this.textWatcher);
    }


    private int[] expiryFieldIds() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Runtime integrity check; a mismatch aborts with an exception.
        if (applicationContext != null) {
            ContextCheck contextCheck = IntegrityChecker.checkContext(new ContextHolder(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new IntegrityException("-564679074");
            }
        }
        // Month id comes first, year id second.
        return new int[]{R.id.tvExpirayMonth, R.id.tvCardExpirayYear};
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Both integrity checks run before the superclass sees the result, and a mismatch throws.
        // When no application context is available, the checks are skipped.
        if (applicationContext != null) {
            ValueCheck valueCheck = IntegrityChecker.checkValue(applicationContext, n, 0);
            int expected = valueCheck.expected();
            int actual = valueCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("711780985");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            ValueCheck codeCheck = IntegrityChecker.checkCode(context, n);
            int expected = codeCheck.expected();
            int actual = codeCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("711780985");
            }
        }
        super.onActivityResult(n, n2, intent);
        // Only request code 200 carrying a scan result is handled here; any other result is passed
        // to the superclass and nothing more.
        if (200 == n && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            final CreditCard creditCard = (CreditCard) intent.getParcelableExtra("io.card.payment.scanResult");
            this.removeSpaces(creditCard.getFormattedCardNumber());
            creditCard.isExpiryValid();
            // Spaces are stripped from the formatted number, so the field receives the number
            // without separators.
            final ScannedCard scannedCard = new ScannedCard(this.removeSpaces(creditCard.getFormattedCardNumber()), creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv, creditCard.postalCode);
            StateCheck stateCheck = IntegrityChecker.checkState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList<>().add(stateCheck.details());
                throw new IntegrityException("104621306");
            }
            // Empty scanned values never overwrite what the user has already typed.
            if (!TextUtils.isEmpty((CharSequence) scannedCard.cardNumber)) {
                this.cardNumberField.setText((CharSequence) scannedCard.cardNumber);
            }
            // This runs even when no number was scanned, so the cursor always ends after whatever
            // the field holds.
            this.cardNumberField.setSelection(this.cardNumberField.getText().length());
            if (!TextUtils.isEmpty((CharSequence) scannedCard.cvv)) {
                this.cvvField.setText((CharSequence) scannedCard.cvv);
            }
            if (!TextUtils.isEmpty((CharSequence) scannedCard.postalCode)) {
                this.postalCodeField.setText((CharSequence) scannedCard.postalCode);
            }
            // Expiry is written only when both month and year are positive, so a scan without a
            // date leaves both views as they were.
            if (scannedCard.expiryMonth > 0 && scannedCard.expiryYear > 0) {
                this.expiryMonthView.setText((CharSequence) this.monthName(Integer.parseInt(String.valueOf(scannedCard.expiryMonth))));
                // %02d pads only values below ten, so 7 becomes "07" while 2027 stays "2027".
                this.expiryYearView.setText((CharSequence) String.format("%02d", scannedCard.expiryYear));
            }
        }
    }

    private String removeSpaces(final String s) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextCheck contextCheck = IntegrityChecker.checkContext(new ContextHolder(applicationContext), 0);
            int expected = contextCheck.expected();
            if (contextCheck.actual() != expected) {
                new ArrayList<>().add(contextCheck.details());
                throw new IntegrityException("2063346355");
            }
        }
        String string = "";
        // Only the plain space character is removed; tabs and other whitespace stay. For example,
        // "4111 1111" becomes "41111111". A null argument throws.
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            if (char1 != ' ') {
                string += char1;
            }
        }
        return string;
    }

    @Override
    public final void updatePrompt(String receipt) {
        // Only the latest value is kept.
        this.prompt = receipt;
    }

    private String countryCode(String country) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValueCheck codeCheck = IntegrityChecker.checkCode(applicationContext, 0);
            int expected = codeCheck.expected();
            int actual = codeCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("1875057712");
            }
        }
        // Null or empty input returns null without reading any resources.
        if (TextUtils.isEmpty((CharSequence) country)) {
            return null;
        }
        // Each entry of R.array.countries points to a string array. Item 0 is matched against the
        // argument ignoring case, and item 1 is returned.
        TypedArray allcountry = this.getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < allcountry.length(); ++i) {
            if (country.equalsIgnoreCase(this.getResources().getStringArray(allcountry.getResourceId(i, 0))[0])) {
                return this.getResources().getStringArray(allcountry.getResourceId(i, 0))[1];
            }
        }
        allcountry.recycle();
        return null;
    }

    private String stateCode(String state) {
        if (TextUtils.isEmpty((CharSequence) state)) {
            return null;
        }
        // Same layout as the countries array: item 0 is matched ignoring case and item 1 is
        // returned. Null comes back when nothing matches.
        TypedArray allstates = this.getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i < allstates.length(); ++i) {
            if (state.equalsIgnoreCase(this.getResources().getStringArray(allstates.getResourceId(i, 0))[0])) {
                return this.getResources().getStringArray(allstates.getResourceId(i, 0))[1];
            }
        }
        allstates.recycle();
        return null;
    }

    public static String showText(String highLightText, TextView wholeText) {

        // Clears the view, then shows the text in capitals at size 10; the return value is always
        // null.
        wholeText.setVisibility(View.VISIBLE);
        wholeText.setText("");
        wholeText.setAllCaps(true);
        wholeText.setText(highLightText);
        wholeText.setTextSize(10);
        return null;
    }


    /**
     * method to find missing field on card add front
     *
     * @param ints    ids of the fields to check
     * @param strings labels of the fields, in the same order as the ids
     * @param view    view of layout
     * @return labels of the empty fields, one per line
     */
    public static String findMissingFields(int[] ints, String[] strings, View view) {

        StringBuilder stringBuilder = new StringBuilder();

        // Only the first ten ids are checked, so ints and strings must each hold at least ten
        // entries in matching order; any further entries are ignored.
        for (int i = 0; i < 10; i++) {
            View tempView = view.findViewById(ints[i]);

            // EditText is a subclass of TextView, so it has to be tested first. Views of any other
            // type, and ids not found in the layout, are skipped.
            if (tempView instanceof EditText) {
                String valStr = ((EditText) tempView).getText().toString().trim();
                if (valStr.equals("")) {
                    // Labels are joined by newlines with none leading or trailing. For example, an
                    // empty name and an empty city give "Name\nCity".
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(strings[i]);
                    } else {
                        stringBuilder.append("\n");
                        stringBuilder.append(strings[i]);
                    }
                }
            } else if (tempView instanceof TextView) {
                String valGrade = ((TextView) tempView).getText().toString().trim();
                if (valGrade.equals("")) {
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(strings[i]);
                    } else {
                        stringBuilder.append("\n");
                        stringBuilder.append(strings[i]);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    private String monthName(final int n) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // A failed integrity check throws before the month name is looked up.
        if (applicationContext != null) {
            ValueCheck valueCheck = IntegrityChecker.checkValue(applicationContext, n, 0);
            int expected = valueCheck.expected();
            int actual = valueCheck.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new IntegrityException("-498653470");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            ListCheck listCheck = IntegrityChecker.checkLists(context, n);
            int expected = listCheck.expected();
            if (listCheck.actual() != expected) {
                List list = new ArrayList<>();
                List<String> expectedItems = listCheck.expectedItems();
                String actualText = "";
                String expectedText;
                if (expectedItems != null) {
                    Iterator<String> iterator = listCheck.expectedItems().iterator();
                    expectedText = "";
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                } else {
                    expectedText = "";
                }
                list.add("(" + expectedText + ")");
                if (listCheck.actualItems() != null) {
                    Iterator<String> iterator = listCheck.actualItems().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                list.add("(" + actualText + ")");
                throw new IntegrityException("-498653470");
            }
        }
        // Months are one-based here, so n must be 1 to 12 or the array index fails. Names come
        // from the default locale; in English, 3 gives "March".
        return new DateFormatSymbols().getMonths()[n - 1];
    }

    public static final class ScannedCard implements Serializable {

        public String cardNumber;
        public int expiryYear;
        public int expiryMonth;
        public String cvv;
        public String postalCode;


        /**
         * Values are stored as given. The no-argument constructor leaves the strings null and the
         * numbers zero.
         */
        public ScannedCard(final String cardNumber, final int expiryYear, final int expiryMonth, final String cvv, final String postalCode) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
        }

        public ScannedCard() {
        }

    }

    static void dismissPopup(final AddCardActivity addCardActivity) {
        // Does nothing when no popup has been created or it is not currently showing.
        if (addCardActivity.suggestionPopup != null && addCardActivity.suggestionPopup.isShowing()) {
            addCardActivity.suggestionPopup.dismiss();
        }
    }

    static void showCardList(final AddCardActivity addCardActivity, List list) {
        // Each call builds a fresh adapter that replaces any earlier one, so the list shows only
        // the items passed in this call.
        PaymentCardAdapter adapter = addCardActivity.cardAdapter = new PaymentCardAdapter(addCardActivity, addCardActivity, list,
                addCardActivity.listTextAppearance, addCardActivity.listBackgroundResource, addCardActivity.typeface);
        addCardActivity.cardListView.setAdapter(adapter);
    }

    /**
     * Looks up the entry whose second column matches the country view's text and returns its first column.
     */
    static String countryFromView(final AddCardActivity addCardActivity) {
        // The view text is trimmed before comparing, and null comes back when no entry matches.
        String country = addCardActivity.countryView.getText().toString().trim();
        TypedArray allcountry = addCardActivity.getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < allcountry.length(); ++i) {
            if (country.equalsIgnoreCase(addCardActivity.getResources().getStringArray(allcountry.getResourceId(i, 0))[1])) {
                return addCardActivity.getResources().getStringArray(allcountry.getResourceId(i, 0))[0];
            }
        }
        allcountry.recycle();
        return null;
    }

    static String getCardholderName(final AddCardActivity addCardActivity) {
        return addCardActivity.cardholderNameField.getText().toString().trim();
    }

    static String getCardNumber(final AddCardActivity addCardActivity) {
        return addCardActivity.cardNumberField.getText().toString().trim();
    }

    static String getCvv(final AddCardActivity addCardActivity) {
        return addCardActivity.cvvField.getText().toString().trim();
    }

}
