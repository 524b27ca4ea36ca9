package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GuestCheckoutActivityTest {
    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aValidFormGoesOnToPaymentWithTheGuestAndTheBasket() {
        // Opened as the suggestions screen opens it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuestCheckoutActivity.class)
                .putExtra("showCouponLayout", false).putExtra("IsCreditCard", false).putExtra("IsOnlyGift", false);
        GuestCheckoutActivity screen = Robolectric.buildActivity(GuestCheckoutActivity.class, start).setup().get();
        ((EditText) screen.findViewById(R.id.guestFirstNameEditText)).setText(" ");
        EditText phone = (EditText) screen.findViewById(R.id.guestPhoneEditText);
        phone.setText("55512345678"); // a digit too many
        ((EditText) screen.findViewById(R.id.guestEmailEditText)).setText("pat@example");
        screen.findViewById(R.id.guestContinueButton).performClick();

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.firstErrorView.getVisibility()); // each wrong field shows its own error
        assertEquals(View.VISIBLE, screen.secondErrorView.getVisibility());
        assertEquals(View.VISIBLE, screen.thirdErrorView.getVisibility());
        assertEquals(View.VISIBLE, screen.fourthErrorView.getVisibility());
        Words.assertShown((TextView) screen.findViewById(R.id.guestContinueButton)); // turned, under the errors: the form scrolls

        assertEquals(R.drawable.register_input_field_error_bg_design1, shadowOf(phone.getBackground()).getCreatedFromResId()); // and its field turns red

        phone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, screen.thirdErrorView.getVisibility());
        screen.fourthField.requestFocus(); // a field reached by focus hides its error too
        assertEquals(View.GONE, screen.fourthErrorView.getVisibility());
        ((EditText) screen.findViewById(R.id.guestFirstNameEditText)).setText("Pat");
        ((EditText) screen.findViewById(R.id.guestLastNameEditText)).setText("Lee");
        phone.setText("5551234567");
        ((EditText) screen.findViewById(R.id.guestEmailEditText)).setText("pat@example.com");
        screen.findViewById(R.id.guestContinueButton).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("app.ui.PaymentActivity2", next.getComponent().getClassName());
        assertEquals("Pat Lee", next.getStringExtra("firstName") + " " + next.getStringExtra("lastName")); // the names the guest's order is placed under
        assertEquals("5551234567", next.getStringExtra("phoneNumber"));
        assertEquals("pat@example.com", next.getStringExtra("email"));
        assertEquals(false, next.getBooleanExtra("IsCreditCard", true));
    }
}
