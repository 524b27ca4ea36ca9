package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The guest's details before payment: first and last name, phone number and email, each with the
 * error line that its listeners hide again on a touch or a focus change. Opened by the suggestions
 * and vehicle screens with the store and basket; a valid form goes on to the payment screen with
 * those extras and the guest's details. The payment screen's exit finishes this one too (instance).
 */
public class GuestCheckoutActivity extends BaseActivity implements View.OnClickListener {
    static GuestCheckoutActivity instance;
    EditText firstField, secondField, phoneField, fourthField;
    TextView firstErrorView, secondErrorView, thirdErrorView, fourthErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_guest_checkout);
        firstField = (EditText) findViewById(R.id.guestFirstNameEditText);
        secondField = (EditText) findViewById(R.id.guestLastNameEditText);
        phoneField = (EditText) findViewById(R.id.guestPhoneEditText);
        fourthField = (EditText) findViewById(R.id.guestEmailEditText);
        firstErrorView = (TextView) findViewById(R.id.guestFirstNameErrorTextView);
        secondErrorView = (TextView) findViewById(R.id.guestLastNameErrorTextView);
        thirdErrorView = (TextView) findViewById(R.id.guestPhoneErrorTextView);
        fourthErrorView = (TextView) findViewById(R.id.guestEmailErrorTextView);
        firstField.setOnFocusChangeListener(new FirstFocusHideListener(this));
        firstField.setOnTouchListener(new FirstTouchHideListener(this));
        secondField.setOnFocusChangeListener(new FifthFocusHideListener(this));
        secondField.setOnTouchListener(new FourthTouchHideListener(this));
        phoneField.setOnFocusChangeListener(new SecondFocusHideListener(this));
        phoneField.setOnTouchListener(new SecondTouchHideListener(this));
        phoneField.addTextChangedListener(new PhoneNumberTextWatcher(this));
        fourthField.setOnFocusChangeListener(new ThirdFocusHideListener(this));
        fourthField.setOnTouchListener(new ThirdTouchHideListener(this));
        findViewById(R.id.guestContinueButton).setOnClickListener(this);
    }

    /** Shows the field's error when the check fails; answers whether it passed. */
    private static boolean check(boolean valid, EditText field, TextView error) {
        if (!valid) {
            error.setVisibility(View.VISIBLE);
            field.setBackgroundResource(R.drawable.register_input_field_error_bg_design1);
        }
        return valid;
    }

    @Override
    public void onClick(View view) {
        String phone = phoneField.getText().toString().replaceAll("[^0-9]", "");
        boolean valid = check(firstField.getText().toString().trim().length() > 0, firstField, firstErrorView);
        valid &= check(secondField.getText().toString().trim().length() > 0, secondField, secondErrorView);
        valid &= check(phone.length() == 10, phoneField, thirdErrorView);
        valid &= check(Patterns.EMAIL_ADDRESS.matcher(fourthField.getText().toString().trim()).matches(), fourthField, fourthErrorView);
        if (valid) {
            Intent intent = new Intent().setClassName(this, "app.ui.PaymentActivity2").putExtras(getIntent());
            intent.putExtra("firstName", firstField.getText().toString().trim());
            intent.putExtra("lastName", secondField.getText().toString().trim());
            intent.putExtra("phoneNumber", phone);
            intent.putExtra("email", fourthField.getText().toString().trim());
            startActivity(intent);
        }
    }
}
