package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PaymentFragment$27
        implements View.OnClickListener {

    private PaymentFragment fragment;


    PaymentFragment$27(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any state other than "eyeclosed" is treated as shown and switches to hidden.
        // cvvToggleState is read back from the tag, so the two stay equal.
        if (fragment.cvvToggleState.equals("eyeclosed")) {
            fragment.cvvToggle.setImageResource(R.drawable.eye_open);
            fragment.cvvToggle.setTag("eyeopened");
            PaymentFragment.cvvInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.cvvToggleState = String.valueOf(fragment.cvvToggle.getTag());
            // Puts the cursor back at the end after the transformation method changes.
            PaymentFragment.cvvInput.setSelection(PaymentFragment.cvvInput.length());
            fragment.cvvToggle.setContentDescription("Show CVV");
        } else {
            fragment.cvvToggle.setImageResource(R.drawable.eye_close);
            fragment.cvvToggle.setTag("eyeclosed");
            fragment.cvvToggleState = String.valueOf(fragment.cvvToggle.getTag());
            PaymentFragment.cvvInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            PaymentFragment.cvvInput.setSelection(PaymentFragment.cvvInput.length());
            fragment.cvvToggle.setContentDescription("Hide CVV");
        }
    }
}
