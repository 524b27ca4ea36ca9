package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class EGiftPersonalizeActivityTest {

    @Test
    public void theChosenCardIsPersonalizedAndKeptForPayment() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ProductItem earlier = GiftCardViewModelTest.card("bob@example.com", 1, 0, null);
        earlier.id = 1;
        AppUtils.IconCompatParcelizer(app, "EGiftCardSelectedItems", new JsonConverter().convert(java.util.Arrays.asList(earlier), java.util.List.class)); // a card chosen before
        GiftCardCreateActivity create = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent(app, GiftCardCreateActivity.class)).setup().get();
        Backend.idleUntil(() -> create.configRecords.size() == 3);
        create.findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(create).getNextStartedActivity();
        EGiftPersonalizeActivity screen = Robolectric.buildActivity(EGiftPersonalizeActivity.class, next).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tvSelectedCardTitle)).getText().toString().endsWith(" Classic blue"));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tvSkipBtn).getVisibility()); // a card is chosen already
        assertEquals("Skip", ((TextView) screen.findViewById(R.id.tvSkipBtn)).getText().toString());

        TextView sender = screen.findViewById(R.id.etSendersName), recipient = screen.findViewById(R.id.etRecipientName);
        SoftKeyboard.type(recipient, "Sam");
        SoftKeyboard.pressActionKey(recipient); // the keyboard's key puts no new line into a name
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@example.com");
        sender.setText(" "); // a name of blanks is none
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled());
        sender.setText("");
        SoftKeyboard.type(sender, "Pat");
        SoftKeyboard.pressActionKey(sender);
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@");
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled());
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@example.com");
        ((TextView) screen.findViewById(R.id.etMessage)).setText(new String(new char[160]).replace('\0', 'x'));
        assertEquals("150/150", ((TextView) screen.findViewById(R.id.messageTotalCount)).getText().toString()); // the counter's limit holds
        ((TextView) screen.findViewById(R.id.etMessage)).setText("Happy birthday");
        assertTrue(screen.findViewById(R.id.tvNextBtn).isEnabled()); // both names and a good address
        screen.findViewById(R.id.tvNextBtn).performClick();

        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(EGiftCardPaymentActivity.class.getName(), payment.getComponent().getClassName());
        EGiftCardPaymentActivity pay = Robolectric.buildActivity(EGiftCardPaymentActivity.class, payment).setup().get();
        ProductItem card = pay.eGiftCards.get(1); // kept after the card chosen before
        assertEquals("Pat to Sam <sam@example.com>", card.senderName + " to " + card.recipientName + " <" + card.recipientEmail + ">");
        assertEquals("Happy birthday", card.message);
        assertEquals("Classic blue", card.cards.get(0).name);
        // The card chosen before (10) and the first of this product's prices (10, 25, 50), as none was picked.
        assertEquals("20.00", pay.orderSummary.totals.totalPrice);
        Backend.settle(); // the designs' image loads ended
    }
}
