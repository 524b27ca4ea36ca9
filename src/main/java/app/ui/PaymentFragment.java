package app.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card form of the payment screen: card number, name, expiry, CVV, billing address, phone and
 * email. Each field clears its error once something is typed in it, the keyboard's Next moves to the
 * following field, the expiry date is picked from a calendar (PaymentFragment$33) and the eye beside the
 * CVV shows or hides its digits (PaymentFragment$27). The fields are
 * static, as the $ classes read them.
 */
public class PaymentFragment extends Fragment {
    static Context context;
    static EditText cardNumberInput, nameInput, expiryInput, cvvInput, addressInput, phoneInput, emailInput;
    static TextView expiryText, pickerExpiryText;
    static int expiryMonth, expiryYear;
    ImageView cvvToggle;
    /** The screen paying with a saved card, and the basket it pays for (PaymentFragment$5). */
    static PaymentActivity2 paymentService;
    static String cachedRecord;
    String cvvToggleState = "eyeclosed";
    /**
     * The billing sheet of a new card (PaymentFragment$29): whether its CVV goes to the payment
     * endpoint first (the back end checks it, then the basket is placed), whether the card paid with
     * is a saved one whose details are kept (then only the progress shows), which billing fields go
     * with the payment, and those fields as sent.
     */
    static boolean validateOnSubmit, useSavedCard, useSavedCardInfo;
    static boolean saveAddress, saveCity, saveZip, saveState, saveCountry;
    static ProgressDialog saveProgress;
    static HashMap<String, String> billingParams;
    /** The month and year picked in the billing sheet (PaymentFragment$13). */
    int pickedMonth, pickedYear;
    private PaymentSheetDialog billingSheet;

    /** The back end's paths that the card form calls. */
    static final class Endpoints {
        /** Checks a card's CVV before the payment goes on. */
        static final String PAYMENT = "od/payments/verify";
    }

    /**
     * A month and year picker (PaymentFragment$13): two wheels, month 1 to 12 and the next twenty
     * years; OK hands the pair to the listener, the month as picked (1-based).
     */
    public static final class MonthYearPicker extends Fragment {
        DatePickerDialog.OnDateSetListener listener;

        void show(FragmentManager manager, String tag) {
            manager.beginTransaction().add(this, tag).commitNow();
            Context context = getActivity();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            NumberPicker months = new NumberPicker(context);
            months.setMinValue(1);
            months.setMaxValue(12);
            NumberPicker years = new NumberPicker(context);
            years.setMinValue(year);
            years.setMaxValue(year + 20);
            LinearLayout row = new LinearLayout(context);
            row.addView(months);
            row.addView(years);
            new AlertDialog.Builder(context).setView(row)
                    .setPositiveButton("OK", (d, which) -> listener.onDateSet(null, years.getValue(), months.getValue(), 0))
                    .setNegativeButton("Cancel", null)
                    .setOnDismissListener(d -> manager.beginTransaction().remove(this).commitNow()).show(); // gone with its dialog, as a dialog fragment is
        }
    }

    /**
     * The confirmation asked before a new card is paid with: the amount and the card's last digits.
     * Yes (PaymentFragment$ConfirmHolder$3) goes on to the billing sheet once there is a network and
     * checks the member's ordering token for the payment; No ($ConfirmHolder$4) closes it.
     */
    static final class ConfirmHolder {
        static final class Item {
            String title;
        }

        final Item item = new Item();
        private final PaymentActivity2 activity;
        private final PaymentFragment fragment;

        ConfirmHolder(PaymentActivity2 activity, PaymentFragment fragment, String title) {
            this.activity = activity;
            this.fragment = fragment;
            item.title = title;
        }

        Context getContext() {
            return activity;
        }

        Context getUser() {
            return activity;
        }

        String getString(int id) {
            return activity.getString(id);
        }

        /** Goes on to the card's billing details. */
        void confirm() {
            fragment.showBillingSheet();
        }

        /** The screen's client, which answers the screen. */
        static Object buildHolder(ConfirmHolder holder) {
            return holder.activity.client;
        }

        AlertDialog show(String message) {
            View content = LayoutInflater.from(activity).inflate(R.layout.payment_confirm_dialog, null, false);
            ((TextView) content.findViewById(R.id.paymentConfirmMessageTextView)).setText(message);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).show();
            content.findViewById(R.id.paymentConfirmYesButton).setOnClickListener(new PaymentFragment$ConfirmHolder$3(this, dialog));
            content.findViewById(R.id.paymentConfirmNoButton).setOnClickListener(new PaymentFragment$ConfirmHolder$4(dialog));
            return dialog;
        }
    }

    /**
     * Sizes a payment sheet to a third of the screen once it is laid out and lets a drag open it
     * fully (PaymentFragment$SheetHolder$1).
     */
    static final class SheetHolder {
        private final Context context;

        SheetHolder(Context context) {
            this.context = context;
        }

        Context getContext() {
            return context;
        }

        void attach(PaymentSheetDialog dialog, View content) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(
                    new PaymentFragment$SheetHolder$1(this, dialog, new com.google.android.material.bottomsheet.BottomSheetBehavior[1]));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment, container, false);
        context = getActivity();
        cardNumberInput = (EditText) root.findViewById(R.id.paymentCardNumberEditText);
        nameInput = (EditText) root.findViewById(R.id.paymentNameEditText);
        expiryInput = (EditText) root.findViewById(R.id.paymentExpiryEditText);
        cvvInput = (EditText) root.findViewById(R.id.paymentCvvEditText);
        addressInput = (EditText) root.findViewById(R.id.paymentAddressEditText);
        phoneInput = (EditText) root.findViewById(R.id.paymentPhoneEditText);
        emailInput = (EditText) root.findViewById(R.id.paymentEmailEditText);
        expiryText = (TextView) root.findViewById(R.id.paymentExpiryTextView);
        pickerExpiryText = expiryText;
        cvvToggle = (ImageView) root.findViewById(R.id.paymentCvvToggleImageView);
        cvvToggle.setTag(cvvToggleState);
        cvvToggle.setOnClickListener(new PaymentFragment$27(this));
        cardNumberInput.addTextChangedListener(new PaymentFragment$1());
        nameInput.addTextChangedListener(new PaymentFragment$21());
        expiryInput.addTextChangedListener(new PaymentFragment$31());
        cvvInput.addTextChangedListener(new PaymentFragment$15());
        addressInput.addTextChangedListener(new PaymentFragment$35());
        phoneInput.addTextChangedListener(new PaymentFragment$32());
        emailInput.addTextChangedListener(new PaymentFragment$34());
        expiryText.addTextChangedListener(new PaymentFragment$36());
        cardNumberInput.setOnEditorActionListener(new PaymentFragment$11());
        nameInput.setOnEditorActionListener(new PaymentFragment$16());
        expiryInput.setOnEditorActionListener(new PaymentFragment$14());
        cvvInput.setOnEditorActionListener(new PaymentFragment$17());
        addressInput.setOnEditorActionListener(new PaymentFragment$20());
        phoneInput.setOnEditorActionListener(new PaymentFragment$12());
        expiryText.setOnClickListener(view -> { // a card's month and year, as the billing sheet picks them (PaymentFragment$13)
            MonthYearPicker picker = new MonthYearPicker();
            picker.listener = new PaymentFragment$33();
            picker.show(getRootView(), "MonthYearPickerDialog");
        });
        return root;
    }
    /** The fragment's manager, where the month and year picker is added. */
    FragmentManager getRootView() {
        return getFragmentManager();
    }

    /** The client that sends the card's CVV (Endpoints.PAYMENT). */
    static Object getLoaderInstance(PaymentFragment fragment) {
        return ((PaymentActivity2) fragment.getActivity()).client;
    }

    /**
     * The billing sheet of a new card: CVV, expiry (PaymentFragment$13), address, city, ZIP, state
     * and country, each clearing its error once typed in; it grows with its six fields
     * (PaymentFragment$19), its close asks first ($26) and its submit ($29) sends them.
     */
    void showBillingSheet() {
        billingSheet = new PaymentSheetDialog(getActivity());
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.payment_billing_sheet, null, false);
        billingSheet.setContentView(content);
        EditText cvv = (EditText) content.findViewById(R.id.billingCvvEditText);
        EditText address = (EditText) content.findViewById(R.id.billingAddressEditText);
        EditText city = (EditText) content.findViewById(R.id.billingCityEditText);
        EditText zip = (EditText) content.findViewById(R.id.billingZipEditText);
        EditText state = (EditText) content.findViewById(R.id.billingStateEditText);
        EditText country = (EditText) content.findViewById(R.id.billingCountryEditText);
        cvv.addTextChangedListener(new PaymentFragment$18(cvv));
        address.addTextChangedListener(new PaymentFragment$22(address));
        city.addTextChangedListener(new PaymentFragment$23(city));
        zip.addTextChangedListener(new PaymentFragment$24(zip));
        state.addTextChangedListener(new PaymentFragment$25(state));
        country.addTextChangedListener(new PaymentFragment$28(country));
        pickerExpiryText = (TextView) content.findViewById(R.id.billingExpiryTextView);
        pickerExpiryText.setOnClickListener(new PaymentFragment$13(this));
        validateOnSubmit = true;
        saveAddress = saveCity = saveZip = saveState = saveCountry = true;
        saveProgress = new ProgressDialog(getActivity());
        content.getViewTreeObserver().addOnGlobalLayoutListener(new PaymentFragment$19(this,
                new ArrayList<>(Arrays.asList(cvv, address, city, zip, state, country)), billingSheet, new BottomSheetBehavior[1]));
        content.findViewById(R.id.billingCloseImageView).setOnClickListener(new PaymentFragment$26(this, billingSheet));
        content.findViewById(R.id.billingSubmitButton).setOnClickListener(
                new PaymentFragment$29(this, cvv, address, city, zip, state, country, billingSheet));
        billingSheet.show();
    }

    /** Marks each empty field as required; answers whether all hold text. */
    boolean validateFields(EditText... fields) {
        boolean valid = true;
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.required_field_suffix));
                valid = false;
            }
        }
        return valid;
    }

    /** The card is paid without being kept: the place-order button waits for the answer. */
    void submitWithoutSave() {
        PaymentActivity2.isPaymentPending = true;
        getActivity().findViewById(R.id.paymentPlaceOrderButton).setEnabled(false);
    }

    /** Clears the card form once its payment is sent. */
    void resetForm() {
        for (EditText field : new EditText[]{cardNumberInput, nameInput, expiryInput, cvvInput, addressInput, phoneInput, emailInput}) {
            field.setText("");
        }
    }

    /**
     * Hands a command to the pending payment: "enableBillingParameters" adds the billing fields to
     * the payment entry (PaymentActivity2.paymentJson), kept once the basket is placed; without a CVV
     * check to wait for, the basket is placed.
     */
    void sendCommand(String command, Map<String, String> params) {
        try {
            JSONArray payments = new JSONArray(PaymentActivity2.paymentJson);
            JSONObject payment = payments.getJSONObject(0);
            if ("enableBillingParameters".equals(command)) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    payment.put(e.getKey(), e.getValue());
                }
            }
            PaymentActivity2.paymentJson = payments.toString();
            if (!validateOnSubmit) {
                ((PaymentActivity2) getActivity()).submitBasket();
            }
        } catch (JSONException e) {
            ((PaymentActivity2) getActivity()).onError(e, "post_orders_list_tag");
        }
    }

    /** The new card that the phone number screen hands on to the payment screen. */ public static final class CardInfo extends app.ui.CardInfo implements java.io.Serializable { }
}
