package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    @Test
    public void typingClearsAFieldsErrorAndThePickedExpiryShowsItsMonthAndYear() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaymentFragment()).commitNow();
        PaymentFragment.cardNumberInput.setError("Enter the card number");
        PaymentFragment.cardNumberInput.setText("4111111111111111");
        assertNull(PaymentFragment.cardNumberInput.getError());


        PaymentFragment.expiryText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("05/2027", PaymentFragment.expiryText.getText().toString());
    }
}
