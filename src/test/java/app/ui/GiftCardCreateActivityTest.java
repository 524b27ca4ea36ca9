package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftCardCreateActivityTest {

    /** The create screen opened with the back end's three card designs loaded. */
    private static GiftCardCreateActivity openLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        GiftCardCreateActivity screen = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent(app, GiftCardCreateActivity.class)).setup().get();
        Backend.idleUntil(() -> screen.configRecords.size() == 3);
        return screen;
    }

    /** The screen opened and shown, its carousel laid out and at rest. */
    private static org.robolectric.android.controller.ActivityController<GiftCardCreateActivity> openShown() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        org.robolectric.android.controller.ActivityController<GiftCardCreateActivity> create = Robolectric.buildActivity(
                GiftCardCreateActivity.class, new Intent(app, GiftCardCreateActivity.class)).setup().visible();
        Backend.idleUntil(() -> create.get().selectedProduct.code != null); // the carousel laid out
        // Its listener's move to the cards' second round (asked at that first layout) is taken at the list's next
        // layout, which the designs' pictures bring: a swipe made before they come in is undone by it.
        Backend.settle();
        return create;
    }

    /** The amounts shown as picked (in the picked text colour): 0 the first, 1 the middle, 2 the last, 3 Other. */
    private static String picked(GiftCardCreateActivity screen) {
        String shown = "";
        int[] ids = {R.id.price_initial, R.id.price_middle, R.id.price_final, R.id.price_other};
        for (int i = 0; i < ids.length; i++) if (((TextView) screen.findViewById(ids[i])).getCurrentTextColor() == screen.getColor(R.color.high_contrast_color)) shown += i;
        return shown;
    }

    /** The designs' pictures load on the image loader's own threads: their requests end in this test. */
    @After
    public void settle() {
        Backend.settle();
    }

    @Test
    public void comingBackToTheScreenLoadsTheDesignsAgain() {
        org.robolectric.android.controller.ActivityController<GiftCardCreateActivity> create = openShown();
        assertEquals(android.view.View.GONE, create.get().findViewById(R.id.tvSkipBtn).getVisibility()); // no card chosen yet: no Skip
        create.get().findViewById(R.id.quantity_plus).performClick();
        AppUtils.IconCompatParcelizer(RuntimeEnvironment.getApplication(), "EGiftCardSelectedItems", new JsonConverter().convert(
                java.util.Arrays.asList(GiftCardViewModelTest.card("bob@example.com", 2, 1, null)), java.util.List.class)); // kept by payment
        com.google.gson.JsonObject program = server.BackendServer.db().get("egift_programs", "1"); // the amounts now sent with cents
        program.getAsJsonArray("itemConfigs").get(0).getAsJsonObject().add("priceList", new com.google.gson.Gson().toJsonTree(new String[]{"10.00", "25.50", "50.00"}));
        program.getAsJsonArray("itemConfigs").get(1).getAsJsonObject().add("priceList", new com.google.gson.Gson().toJsonTree(new String[]{"20.50", "30.00", "40.25"}));
        server.BackendServer.db().update("egift_programs", "1", program);
        create.pause().resume(); // back from payment: the last load's listener saw the emptied list and threw
        Backend.settle(); // the load that the return starts has answered
        Backend.idleUntil(() -> create.get().configRecords.size() == 3 && create.get().selectedProduct.code != null);
        assertEquals("EG-CLASSIC", create.get().selectedProduct.code);
        assertEquals("1 " + android.view.View.VISIBLE, ((TextView) create.get().findViewById(R.id.quantity)).getText() + " "
                + create.get().findViewById(R.id.tvSkipBtn).getVisibility()); // the next card starts at one; Skip goes on to the card kept
        GiftCardCreateActivity screen = create.get();
        TextView first = screen.findViewById(R.id.price_initial), middle = screen.findViewById(R.id.price_middle), last = screen.findViewById(R.id.price_final);
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, "10") + "|" + screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, "25", "50") + "|"
                + screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, "50"), first.getContentDescription() + "|" + middle.getContentDescription() + "|" + last.getContentDescription()); // the new amounts spoken, cents only where some
        middle.performClick();
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, "25", "50"), String.valueOf(middle.getContentDescription()));
        GiftCardCreateActivity.onCardSelected(screen, screen.configRecords.get(2)); // the birthday card's, now three
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, "20", "50") + "|" + screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, "30") + "|"
                + screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, "40", "25"), first.getContentDescription() + "|" + middle.getContentDescription() + "|" + last.getContentDescription());
        last.performClick();
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, "20", "50") + "|"
                + screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, "40", "25"), first.getContentDescription() + "|" + last.getContentDescription());
    }

    /** Back from the personalize step (its back key answers "refresh") keeps the amount and quantity picked; Next sends them again. */
    @Test
    public void backFromPersonalizeKeepsTheAmountAndQuantityPicked() {
        org.robolectric.android.controller.ActivityController<GiftCardCreateActivity> create = openShown();
        GiftCardCreateActivity screen = create.get();
        screen.findViewById(R.id.price_final).performClick();
        assertEquals("2", picked(screen)); // the last alone shown picked, the first no longer
        screen.findViewById(R.id.quantity_plus).performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.quantity)).getText().toString()); // shown as tapped
        screen.findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        create.pause().stop();
        EGiftPersonalizeActivity personalize = Robolectric.buildActivity(EGiftPersonalizeActivity.class, next).setup().get();
        personalize.onBackPressed();
        create.restart();
        shadowOf(screen).receiveResult(next, shadowOf(personalize).getResultCode(), shadowOf(personalize).getResultIntent());
        create.resume();
        Backend.settle();

        screen.findViewById(R.id.nextBtn).performClick();
        ProductItem card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
        assertEquals("50 2", card.priceList.get(card.selectedPriceIndex) + " " + card.quantity); // the classic card's last amount, twice
    }

    @Test
    public void aTurnOfTheDeviceKeepsTheCarouselOnTheCardSwipedTo() {
        org.robolectric.android.controller.ActivityController<GiftCardCreateActivity> create = openShown();
        create.get().giftCardRecycler.scrollBy(create.get().giftCardRecycler.getChildAt(0).getWidth() + 5, 0); // one card on
        Backend.settle();
        assertEquals(1, create.get().scrollPosition);
        create.recreate(); // the list's scroll is in the screen's saved views, given back to the new list
        Backend.idleUntil(() -> create.get().configRecords.size() == 3 && create.get().selectedProduct.code != null);
        Backend.settle();
        assertEquals(1, create.get().scrollPosition);
    }

    /** The carousel loops: swiping on past the last design comes round to the first, shown undimmed as the one chosen. */
    @Test
    public void swipingOnPastTheLastDesignComesRoundToTheFirst() {
        GiftCardCreateActivity screen = openShown().get();
        for (int i = 0; i < 3; i++) { // Classic red, Balloons, then round
            screen.giftCardRecycler.scrollBy(screen.giftCardRecycler.getChildAt(0).getWidth() + 5, 0);
            Backend.settle();
        }
        assertEquals("Classic blue EG-CLASSIC", screen.titleView.getText() + " " + screen.selectedProduct.code);
        assertEquals(android.view.View.VISIBLE + " " + android.view.View.VISIBLE, screen.findViewById(R.id.price_middle).getVisibility() + " "
                + screen.findViewById(R.id.price_other).getVisibility()); // its middle amount and Other back after the birthday card's two
        android.view.View shown = screen.decorHelper.findSnapView(screen.giftCardLayoutManager);
        assertEquals(android.view.View.GONE, shown.findViewById(R.id.e_gift_image_border).getVisibility()); // the others are dimmed
    }

    @Test
    public void theDesignsPicturesAreShownFromTheBackEnd() {
        GiftCardCreateActivity screen = openShown().get();
        Words.assertShown(screen.titleView); // the design's name, set as the carousel is laid out
        assertEquals("Classic blue", screen.titleView.getText().toString());
        android.view.View beside = screen.giftCardLayoutManager.findViewByPosition(1); // the next design, dimmed
        assertEquals("For egift create card un selected card image: 2 3", beside.findViewById(R.id.e_gift_image).getContentDescription().toString()); // read out as 2 of 3
        android.widget.ImageView picture = screen.findViewById(R.id.e_gift_image);
        Backend.idleUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 320); // not the placeholder
        Backend.settle();
    }

    @Test
    public void aCustomAmountOutsideTheProductsRangeCannotBeAppliedAndOneInsideGoesOnWithTheCard() {
        GiftCardCreateActivity screen = openLoaded();
        screen.findViewById(R.id.price_other).performClick();
        assertEquals("3", picked(screen)); // Other alone shown as picked
        assertEquals("Other amount", ((TextView) screen.customPriceDialog.findViewById(R.id.custom_price_title)).getText().toString()); // the box's title
        assertEquals(screen.getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, "5", "100"),
                String.valueOf(screen.customPriceDialog.findViewById(R.id.custom_field_constrain).getContentDescription())); // its field spoken with the range
        TextView boxTitle = screen.customPriceDialog.findViewById(R.id.custom_price_title);
        org.junit.Assert.assertTrue(Colours.contrast(boxTitle.getCurrentTextColor(), Colours.behind(boxTitle)) >= 3); // read on the box, its window clear
        screen.applyButton.performClick(); // nothing typed: the range is shown and the box stays
        assertEquals(android.view.View.VISIBLE, screen.fieldErrorView.getVisibility());
        screen.customPriceDialog.onBackPressed(); // nor does the back key close it
        org.junit.Assert.assertTrue(screen.customPriceDialog.isShowing());
        screen.customPriceEdit.setText("200"); // the classic card allows 5 to 100
        assertFalse(screen.applyButton.isEnabled());
        screen.customPriceEdit.setText("4");
        assertFalse(screen.applyButton.isEnabled());
        for (String end : new String[]{"5", "100"}) { // both ends allowed
            screen.customPriceEdit.setText(end);
            org.junit.Assert.assertTrue(screen.applyButton.isEnabled());
        }
        screen.customPriceDialog.findViewById(R.id.cancel).performClick(); // closed with 100 typed: Other no longer shows as picked
        assertEquals(screen.getColor(R.color.secondary_color), ((TextView) screen.findViewById(R.id.price_other)).getCurrentTextColor());
        screen.findViewById(R.id.price_other).performClick();
        assertEquals("", screen.customPriceEdit.getText().toString()); // opened again, the box is empty
        screen.customPriceEdit.setText("30");
        screen.applyButton.performClick();
        assertFalse(screen.customPriceDialog.isShowing());

        assertEquals("$30.00", ((TextView) screen.findViewById(R.id.price_other)).getText().toString());
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, "30"), String.valueOf(screen.findViewById(R.id.price_other).getContentDescription())); // spoken, picked
        screen.findViewById(R.id.nextBtn).performClick();
        ProductItem card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
        assertEquals(30.0, card.otherPrice, 0);
        screen.findViewById(R.id.price_initial).performClick(); // a listed amount picked after it drops the custom one
        assertEquals("Other 0", ((TextView) screen.findViewById(R.id.price_other)).getText() + " " + picked(screen));
        screen.findViewById(R.id.nextBtn).performClick();
        card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
        assertEquals("10 null", card.priceList.get(card.selectedPriceIndex) + " " + card.otherPrice);
        for (int id : new int[]{R.id.price_middle, R.id.price_final}) { // so does the middle or the last one
            screen.findViewById(R.id.price_other).performClick();
            assertEquals("3", picked(screen)); // Other tapped after the first, then the middle: it alone picked
            screen.customPriceEdit.setText("30");
            screen.applyButton.performClick();
            screen.findViewById(id).performClick();
            screen.findViewById(R.id.nextBtn).performClick();
            card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
            assertEquals("null Other " + (id == R.id.price_middle ? 1 : 2), card.otherPrice + " " + ((TextView) screen.findViewById(R.id.price_other)).getText() + " " + picked(screen));
        }
        screen.findViewById(R.id.price_other).performClick();
        assertEquals("3", picked(screen)); // and after the last
    }

    @Test
    public void anAmountAndAQuantityTappedAsAFingerWouldAreSentWithTheCard() {
        GiftCardCreateActivity screen = openLoaded();
        TextView first = screen.findViewById(R.id.price_initial), middle = screen.findViewById(R.id.price_middle), last = screen.findViewById(R.id.price_final);
        assertEquals("$10 $25 $50", first.getText() + " " + middle.getText() + " " + last.getText()); // the classic card's amounts, the middle one tapped next
        String shown = picked(screen); // the first picked at first, then the one tapped alone
        for (int id : new int[]{R.id.price_middle, R.id.price_initial, R.id.price_final, R.id.price_initial, R.id.price_middle}) { // none on top of the one before
            Finger.tapOnScreen(screen.findViewById(id));
            shown += " " + picked(screen);
        }
        assertEquals("0 1 0 2 0 1", shown); // the first tapped after the middle or the last: it alone picked
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, "10") + "|" + screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, "25") + "|"
                + screen.getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, "50"), first.getContentDescription() + "|" + middle.getContentDescription() + "|" + last.getContentDescription()); // spoken: the middle alone picked
        for (int id : new int[]{R.id.quantity_minus, R.id.quantity_plus, R.id.quantity_plus, R.id.quantity_minus}) { // none below 1
            Finger.tapOnScreen(screen.findViewById(id));
        }
        assertNull(shadowOf(screen).getNextStartedActivity()); // the taps open nothing; Next does
        Finger.tapOnScreen(screen.findViewById(R.id.nextBtn));
        ProductItem card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
        assertEquals("25", card.priceList.get(card.selectedPriceIndex)); // the classic card's 10, 25, 50
        assertEquals("2 2", card.quantity + " " + ((TextView) screen.findViewById(R.id.quantity)).getText()); // sent and shown
    }

    @Test
    public void aCustomAmountTypedWithADecimalCommaIsCheckedAndAppliedAsDollarsAndCents() {
        GiftCardCreateActivity screen = openLoaded();
        screen.findViewById(R.id.price_other).performClick();
        screen.customPriceEdit.setText("200");
        screen.customPriceEdit.getText().clear();
        org.junit.Assert.assertTrue(screen.applyButton.isEnabled()); // cleared: Apply on again and the range hidden
        assertEquals(android.view.View.GONE, screen.fieldErrorView.getVisibility());
        SoftKeyboard.type(screen.customPriceEdit, "12,505"); // typed by keys: the field takes a comma as the point, two decimals
        assertEquals("12,50", screen.customPriceEdit.getText().toString());
        org.junit.Assert.assertTrue(screen.applyButton.isEnabled());
        screen.applyButton.performClick();

        assertEquals("$12.50", ((TextView) screen.findViewById(R.id.price_other)).getText().toString());
        assertEquals(screen.getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, "12", "50"), String.valueOf(screen.findViewById(R.id.price_other).getContentDescription())); // spoken, picked
    }

    @Test
    public void onADeviceThatWritesADecimalCommaACustomAmountIsAppliedAndSentWithTheCard() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // the device's language writes 30,00
        try {
            GiftCardCreateActivity screen = openLoaded();
            screen.findViewById(R.id.price_other).performClick();
            screen.customPriceEdit.setText("30");
            screen.applyButton.performClick();
            assertFalse(screen.customPriceDialog.isShowing());
            screen.findViewById(R.id.nextBtn).performClick();
            ProductItem card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
            assertEquals(30.0, card.otherPrice, 0);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void aDeliveryDatePickedInItsPopupIsAppliedAndSentWithTheCard() {
        GiftCardCreateActivity screen = openLoaded();
        org.junit.Assert.assertTrue(((android.widget.ImageView) screen.findViewById(R.id.deliver_Date_icon)).getDrawable() != null); // the date row's icon shows
        assertEquals(new java.text.SimpleDateFormat("MMMM dd, yyyy").format(new java.util.Date()), ((TextView) screen.findViewById(R.id.deliver_Date)).getText().toString()); // today, at first
        Finger.tapOnScreen(screen.findViewById(R.id.deliver_Date_cl)); // below the amounts, scrolled to on a small screen
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView apply = popup.findViewById(R.id.datePickerAlertApplyTextView);
        org.junit.Assert.assertTrue(Colours.contrast(apply.getCurrentTextColor(), Colours.behind(apply)) >= 3); // read on the popup, its window clear
        assertEquals("Pick the delivery date: Apply Cancel", ((TextView) popup.findViewById(R.id.datePickerAlertTitleTextView)).getText()
                + ": " + apply.getText() + " " + ((TextView) popup.findViewById(R.id.datePickerAlertCancelTextView)).getText());
        java.util.Calendar today = java.util.Calendar.getInstance();
        screen.datePicker.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) - 1, 1); // the window: today to a year on
        assertEquals(today.get(java.util.Calendar.MONTH) + " " + today.get(java.util.Calendar.DAY_OF_MONTH), screen.datePicker.getMonth() + " " + screen.datePicker.getDayOfMonth());
        screen.datePicker.updateDate(today.get(java.util.Calendar.YEAR) + 2, 0, 1);
        assertEquals(today.get(java.util.Calendar.YEAR) + 1, screen.datePicker.getYear());
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.DAY_OF_MONTH, 3);
        screen.datePicker.updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(screen.getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + new java.text.SimpleDateFormat("MMMM dd, yyyy").format(later.getTime()),
                String.valueOf(apply.getContentDescription())); // Apply's spoken words name the day turned to
        apply.performClick();

        assertFalse(popup.isShowing());
        assertEquals(new java.text.SimpleDateFormat("MMMM dd, yyyy").format(later.getTime()), ((TextView) screen.findViewById(R.id.deliver_Date)).getText().toString());
        Finger.tapOnScreen(screen.findViewById(R.id.nextBtn)); // a word to tap, at the foot
        ProductItem card = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard");
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(later.getTime()), card.deliveryDate);
        // Opened again, the picker starts from the later date shown, not from today.
        Finger.tapOnScreen(screen.findViewById(R.id.deliver_Date_cl));
        assertEquals(later.get(java.util.Calendar.MONTH) + " " + later.get(java.util.Calendar.DAY_OF_MONTH), screen.datePicker.getMonth() + " " + screen.datePicker.getDayOfMonth());
        screen.datePicker.updateDate(today.get(java.util.Calendar.YEAR) + 1, today.get(java.util.Calendar.MONTH), 1); // a day turned to, then cancelled
        popup.findViewById(R.id.datePickerAlertCancelTextView).performClick();
        assertFalse(popup.isShowing());
        Finger.tapOnScreen(screen.findViewById(R.id.nextBtn)); // cancelled: the date sent is still the one picked and shown
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(later.getTime()),
                ((ProductItem) shadowOf(screen).getNextStartedActivity().getParcelableExtra("EGiftCard")).deliveryDate);
        Finger.tapOnScreen(screen.findViewById(R.id.deliver_Date_cl)); // opened again, the back key closes it
        popup.onBackPressed();
        assertFalse(popup.isShowing());
    }

    @Test
    public void theProgramsDesignsAreLoadedAndSkipOpensPayment() {
        AppUtils.IconCompatParcelizer(RuntimeEnvironment.getApplication(), "EGiftCardSelectedItems", new JsonConverter().convert(
                java.util.Arrays.asList(GiftCardViewModelTest.card("bob@example.com", 2, 1, null)), java.util.List.class)); // a card chosen before: Skip shows
        GiftCardCreateActivity screen = openLoaded();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the wait shown for the load is gone
        assertEquals("Please wait false false", ReferralActivityTest.latestWait()); // neither back nor a tap beside it closes it

        assertEquals("EG-BIRTHDAY", screen.configRecords.get(2).sixthValue);
        assertEquals("Classic blue", screen.configRecords.get(0).firstValue);
        assertEquals(android.preference.PreferenceManager.getDefaultSharedPreferences(screen).getString("server_key", null)
                + "images/egift-classic-blue.png", screen.configRecords.get(0).fourthValue); // the back end's, not a fixed host
        GiftCardCreateActivity.onCardSelected(screen, screen.configRecords.get(2)); // the carousel settles on the birthday card
        assertEquals(screen.getString(R.string.e_gift_card_home_screen_currency_from_to, "20", "40"), screen.currencyDescView.getText().toString());
        assertEquals(android.view.View.GONE + " " + android.view.View.GONE, screen.findViewById(R.id.price_middle).getVisibility() + " "
                + screen.findViewById(R.id.price_other).getVisibility()); // its two amounts only, no Other
        Finger.tapOnScreen(screen.findViewById(R.id.tvSkipBtn)); // a word to tap
        assertEquals(EGiftCardPaymentActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAProgramAtTheBackEndTheScreenShowsItsMessageAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        server.BackendServer.db().remove("egift_programs", "1");
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        GiftCardCreateActivity screen = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent(app, GiftCardCreateActivity.class)).setup().get();
        Backend.idleUntil(screen::isFinishing);
        assertEquals("No e-gift program of type " + screen.getString(R.string.e_gift_program_type),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorPageInsteadOfTheProgramShowsTheScreensMessageAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ServerConfig.instance = null; // the program's load reads this test's application (the first view model keeps its own)
        com.sun.net.httpserver.HttpServer page = Backend.answerNotJson(app, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        try {
            GiftCardCreateActivity screen = Robolectric.buildActivity(GiftCardCreateActivity.class,
                    new Intent(app, GiftCardCreateActivity.class)).setup().get();
            Backend.idleUntil(screen::isFinishing);
            assertEquals("Something went wrong, please try after sometime",
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            page.stop(0);
            ServerConfig.instance = null; // and the next load reads its own
        }
    }
}
