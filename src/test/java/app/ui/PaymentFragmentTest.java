package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    @Test
    public void typingClearsAFieldsErrorAndThePickedExpiryShowsItsMonthAndYear() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaymentFragment()).commitNow();
        PaymentFragment.cardNumberInput.setError("Enter the card number");
        PaymentFragment.cardNumberInput.setText("4111111111111111");
        assertNull(PaymentFragment.cardNumberInput.getError());
        SoftKeyboard.pressActionKey(PaymentFragment.phoneInput); // the keyboard's Next on the phone goes on to the e-mail
        assertEquals(true, PaymentFragment.emailInput.isFocused());


        PaymentFragment.expiryText.performClick();
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.view.ViewGroup row = (android.view.ViewGroup) org.robolectric.Shadows.shadowOf(picker).getView();
        ((android.widget.NumberPicker) row.getChildAt(0)).setValue(5);
        android.widget.NumberPicker years = (android.widget.NumberPicker) row.getChildAt(1);
        years.setValue(years.getMinValue() + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("05/" + years.getValue(), PaymentFragment.expiryText.getText().toString());
        assertEquals(5, PaymentFragment.expiryMonth); // the month the saved card's payment sends (PaymentFragment$5)
    }

    @Test
    public void theScreenTurnedWhileTheExpiryPickerIsOpenIsMadeAgain() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaymentFragment()).commitNow();
        PaymentFragment.expiryText.performClick();
        host.recreate();
        assertEquals(true, host.get().findViewById(R.id.paymentExpiryTextView).isShown());
    }
}
