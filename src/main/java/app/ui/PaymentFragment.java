package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.Calendar;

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
        expiryText.setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(getActivity(), new PaymentFragment$33(), now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)).show();
        });
        return root;
    }
    /** The new card that the phone number screen hands on to the payment screen. */ public static final class CardInfo extends app.ui.CardInfo implements java.io.Serializable { }
}
