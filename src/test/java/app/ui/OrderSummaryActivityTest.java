package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderSummaryActivityTest {
    Application app;
    EGiftCardPaymentActivity payment;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ServerConfig.instance = null;
    }

    void pay(String email) {
        ProductItem card = GiftCardViewModelTest.card(email, 2, 1, null);
        card.id = 1;
        AppUtils.IconCompatParcelizer(app, "EGiftCardSelectedItems", new JsonConverter().convert(Arrays.asList(card), java.util.List.class));
        payment = Robolectric.buildActivity(EGiftCardPaymentActivity.class,
                new Intent(app, EGiftCardPaymentActivity.class).putExtra("IsFromDrawerOrDashBoard", true)).setup().get();
        ((TextView) payment.findViewById(R.id.egiftBillingName)).setText("Ann Lee");
        ((TextView) payment.findViewById(R.id.egiftBillingEmail)).setText("ann@example.com");
        ((TextView) payment.findViewById(R.id.egiftBillingPhone)).setText("5551234567");
        payment.findViewById(R.id.egiftPayButton).performClick();
    }

    @Test
    public void payingOpensTheSummaryWhichOpensTheCreateScreenAgain() {
        pay("bob@example.com");
        Backend.idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent next = shadowOf(payment).getNextStartedActivity();
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, next).setup().get();

        assertEquals("$50.00", ((TextView) summary.findViewById(R.id.orderTotalValueTextView)).getText().toString());
        assertEquals("Ann Lee", ((TextView) summary.findViewById(R.id.objOrderSummaryTvName)).getText().toString());
        assertEquals(summary.getString(R.string.e_gift_card_order_summary_screen_thank_you_text, "1"),
                ((TextView) summary.findViewById(R.id.thankYouMessageTextView)).getText().toString());
        summary.findViewById(R.id.placeAnotherOrderButton).performClick();
        assertEquals(GiftCardCreateActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        assertTrue(summary.isFinishing());
    }

    @Test
    public void aRefusedOrderShowsTheReasonAndStays() {
        pay("no-address");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(payment).getNextStartedActivity());
    }
}
