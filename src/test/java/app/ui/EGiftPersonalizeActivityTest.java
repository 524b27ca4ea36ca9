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

    /** The step opened by the create screen's Next on its first card, with or without one card chosen before. */
    private static EGiftPersonalizeActivity openFromCreate(boolean aCardChosenBefore) {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ProductItem earlier = GiftCardViewModelTest.card("bob@example.com", 1, 0, null);
        earlier.id = 1;
        if (aCardChosenBefore) AppUtils.IconCompatParcelizer(app, "EGiftCardSelectedItems", new JsonConverter().convert(java.util.Arrays.asList(earlier), java.util.List.class)); // a card chosen before
        GiftCardCreateActivity create = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent(app, GiftCardCreateActivity.class)).setup().get();
        Backend.idleUntil(() -> create.configRecords.size() == 3);
        create.findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(create).getNextStartedActivity();
        return Robolectric.buildActivity(EGiftPersonalizeActivity.class, next).setup().get();
    }

    @Test
    public void theChosenCardIsPersonalizedAndKeptForPayment() {
        EGiftPersonalizeActivity screen = openFromCreate(true);
        assertTrue(((TextView) screen.findViewById(R.id.tvSelectedCardTitle)).getText().toString().endsWith(" Classic blue"));
        assertEquals("A blue card with the shop's logo", ((TextView) screen.findViewById(R.id.tvSelectedDesc)).getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tvSkipBtn).getVisibility()); // a card is chosen already
        assertEquals("Skip", ((TextView) screen.findViewById(R.id.tvSkipBtn)).getText().toString());
        assertTrue(screen.backButton.isShown()); // the bar's back, in the side menu button's place
        assertFalse(screen.drawerButton.isShown());
        assertEquals("Personalize", screen.toolbarTitle.getText().toString());
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled()); // nothing filled in yet

        TextView sender = screen.findViewById(R.id.etSendersName), recipient = screen.findViewById(R.id.etRecipientName);
        SoftKeyboard.type(recipient, "Sam");
        SoftKeyboard.pressActionKey(recipient); // the keyboard's key puts no new line into a name
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@example.com");
        sender.setText(" "); // a name of blanks is none
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled());
        sender.setText("");
        SoftKeyboard.type(sender, "Pat");
        SoftKeyboard.pressActionKey(sender);
        assertTrue(screen.findViewById(R.id.tvNextBtn).isEnabled()); // the sender's name, typed last, completes the form
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@");
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled());
        ((TextView) screen.findViewById(R.id.etRecipientEmail)).setText("sam@example.com");
        ((TextView) screen.findViewById(R.id.etMessage)).setText(new String(new char[160]).replace('\0', 'x'));
        assertEquals("150/150", ((TextView) screen.findViewById(R.id.messageTotalCount)).getText().toString()); // the counter's limit holds
        ((TextView) screen.findViewById(R.id.etMessage)).setText("Happy birthday");
        assertTrue(screen.findViewById(R.id.tvNextBtn).isEnabled()); // both names and a good address
        recipient.setText(""); // the recipient's name taken out turns it off again
        assertFalse(screen.findViewById(R.id.tvNextBtn).isEnabled());
        recipient.setText("Sam");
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

    /** Skip, offered once a card is chosen: payment opens and the step closes. */
    @Test
    public void skipOpensPaymentWithoutThisCard() {
        EGiftPersonalizeActivity screen = openFromCreate(true);
        screen.findViewById(R.id.tvSkipBtn).performClick();
        assertEquals(EGiftCardPaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        Backend.settle();
    }

    /** The first card, none chosen before: no Skip, and the back key goes back to the create screen. */
    @Test
    public void withNoCardChosenBeforeThereIsNoSkipAndBackCloses() {
        EGiftPersonalizeActivity screen = openFromCreate(false);
        assertFalse(screen.findViewById(R.id.tvSkipBtn).isShown());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen); // as the closing does
        Backend.settle();
    }
}
