package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithTheTransactionsAction() {
        Backend.start(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    /** The member's completed payments, as the order-ahead home's transactions action opens them. */
    private TransactionListActivity openFromHomeGrid() throws InterruptedException {
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "pbmtransactionlist");
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class,
                next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recentOrderRecyclerView);
        View empty = list.findViewById(R.id.noRecentOrderFoundTextView);
        Backend.idleUntil(() -> rows.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        layOut(rows);
        return list;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A row's tap loads its check and opens the detail screen on it. */
    private PbmTransactionDetailActivity openFirstRow(TransactionListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recentOrderRecyclerView);
        rows.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PbmTransactionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theListShowsTheCompletedPaymentsAndARowOpensItsCheck() throws InterruptedException {
        JsonObject first = BackendServer.db().get("transactions", "1"); // the seed's first payment with its points earned as a line of nothing
        first.getAsJsonArray("lines").add(com.google.gson.JsonParser.parseString("{\"name\":\"Px Loyalty Accrual\",\"quantity\":1,\"price\":\"0.00\"}"));
        BackendServer.db().update("transactions", "1", first);
        TransactionListActivity list = openFromHomeGrid();
        assertTrue(list.findViewById(R.id.base_title).isShown() && list.findViewById(R.id.base_back_button).isShown()); // its title beside the back, the drawer's button and logo hidden
        assertEquals(list.getString(R.string.pbm_transaction_list_title), ((TextView) list.findViewById(R.id.base_title)).getText().toString());
        assertEquals(2, list.transactions.size());
        TextView date = ((RecyclerView) list.findViewById(R.id.recentOrderRecyclerView)).getChildAt(0).findViewById(R.id.itemDateTextView);
        assertEquals("05/02/2024", date.getText().toString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(date.getWidth() > 0); // beside the amount, not squeezed out by it
        android.widget.ImageView arrow = ((RecyclerView) list.findViewById(R.id.recentOrderRecyclerView)).getChildAt(0).findViewById(R.id.rightArrowIcon);
        assertTrue(arrow.getDrawable() != null && arrow.getWidth() > 0); // the row's arrow shows, sized from the screen's width

        PbmTransactionDetailActivity detail = openFirstRow(list);
        String sign = detail.getString(R.string.pbm_currency_sign);
        assertEquals("Table: 12", ((TextView) detail.findViewById(R.id.tableCodeTextView)).getText().toString());
        assertEquals(sign + "12.50", ((TextView) detail.findViewById(R.id.tvSubTotalValue)).getText().toString());
        assertEquals(sign + "12.50", ((TextView) detail.findViewById(R.id.tvTotalValue)).getText().toString());
        assertEquals("05/02/2024", ((TextView) detail.findViewById(R.id.dateValueTextView)).getText().toString());
        View points = ((RecyclerView) detail.findViewById(R.id.transactionDetailRecyclerView)).getChildAt(2);
        assertEquals("Px Loyalty Accrual", ((TextView) points.findViewById(R.id.tvItemName)).getText().toString());
        assertEquals(View.INVISIBLE, points.findViewById(R.id.tvAmount).getVisibility()); // its amount of nothing not shown
        assertEquals(detail.getColor(R.color.low_contrast_color), ((TextView) points.findViewById(R.id.tvItemName)).getCurrentTextColor()); // set apart from the items
        assertEquals(detail.getString(R.string.pbm_transaction_list_title), ((TextView) detail.findViewById(R.id.base_title)).getText().toString());
        assertTrue(detail.findViewById(R.id.base_back_button).isShown());
        detail.findViewById(R.id.base_back_button).performClick(); // the check's back closes it
        assertTrue(detail.isFinishing());
        list.findViewById(R.id.base_back_button).performClick(); // the title bar's back closes the list
        assertTrue(list.isFinishing());
    }

    /** A line's add-ons, a free one first: each price stays on the line of its own add-on. */
    @Test
    public void eachAddOnsPriceStaysBesideItsNameAfterAFreeOne() throws InterruptedException {
        JsonObject first = BackendServer.db().get("transactions", "1");
        first.getAsJsonArray("lines").get(0).getAsJsonObject().add("modifiers", com.google.gson.JsonParser.parseString(
                "[{\"name\":\"No ice\",\"amount\":\"0.00\"},{\"name\":\"Extra shot\",\"amount\":\"0.75\"}]"));
        BackendServer.db().update("transactions", "1", first);
        PbmTransactionDetailActivity detail = openFirstRow(openFromHomeGrid());
        View latte = ((RecyclerView) detail.findViewById(R.id.transactionDetailRecyclerView)).getChildAt(0);
        assertEquals("No ice\nExtra shot", ((TextView) latte.findViewById(R.id.tvModifierName)).getText().toString());
        String[] prices = ((TextView) latte.findViewById(R.id.tvModifiAmount)).getText().toString().split("\n", -1);
        assertEquals(2, prices.length); // a line for the free add-on too
        assertEquals(detail.getString(R.string.pbm_currency_sign) + "0.75", prices[1]); // beside the extra shot, not the ice
    }

    /** A product's item with an add-on: the item keeps its name and price, the add-on shows in its own columns. */
    @Test
    public void aProductsItemKeepsItsNameAndPriceBesideItsAddOns() {
        OrderDetails check = new getByte().fromJson("{\"name\":{\"number\":\"M1\",\"tableNumber\":\"12\"},"
                + "\"profile\":{\"subTotal\":\"5.75\",\"tip\":\"0.00\",\"tax\":\"0.00\"},\"bundles\":[{\"productSelection\":{"
                + "\"item\":{\"name\":\"Latte\",\"amount\":\"5.75\"},\"checkItems\":[{\"item\":{\"name\":\"Latte\",\"amount\":\"5.00\","
                + "\"modifiers\":[{\"name\":\"Extra shot\",\"amount\":\"0.75\"}]}}]}}]}", OrderDetails.class);
        PbmTransactionDetailActivity detail = Robolectric.buildActivity(PbmTransactionDetailActivity.class,
                new Intent(app, PbmTransactionDetailActivity.class).putExtra("check", check).putExtra("date", "2024-05-02")
                        .putExtra("mobilePaymentCode", "M1")).setup().get();
        String sign = detail.getString(R.string.pbm_currency_sign);
        View latte = ((RecyclerView) detail.findViewById(R.id.transactionDetailRecyclerView)).getChildAt(0);
        assertEquals("Latte " + sign + "5.75|Extra shot " + sign + "0.75", ((TextView) latte.findViewById(R.id.tvItemName)).getText() + " "
                + ((TextView) latte.findViewById(R.id.tvAmount)).getText() + "|" + ((TextView) latte.findViewById(R.id.tvModifierName)).getText()
                + " " + ((TextView) latte.findViewById(R.id.tvModifiAmount)).getText());
    }

    @Test
    public void aCheckPaidInTheAppOpensWithItsItemsAndWhatWasPaid() throws Exception {
        PaymentCheckActivity check = PaymentCheckActivityTest.openTheCheck().get();
        Backend.idleUntil(() -> ((TextView) check.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
        check.findViewById(R.id.btnPayByCheck).performClick();
        Backend.idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(ReceiptSuccessActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

        TransactionListActivity list = openFromHomeGrid();
        RecyclerView rows = list.findViewById(R.id.recentOrderRecyclerView);
        rows.getChildAt(2).findViewById(R.id.contentLayout).performClick(); // the payment of today, after the seed's two
        Backend.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        PbmTransactionDetailActivity detail = Robolectric.buildActivity(PbmTransactionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        String sign = detail.getString(R.string.pbm_currency_sign);
        assertEquals("Table: 12", ((TextView) detail.findViewById(R.id.tableCodeTextView)).getText().toString());
        RecyclerView items = detail.findViewById(R.id.transactionDetailRecyclerView);
        assertEquals(3, items.getAdapter().getItemCount()); // two items and the discount
        assertEquals("Burger " + sign + "12.50", ((TextView) items.getChildAt(0).findViewById(R.id.tvItemName)).getText() + " "
                + ((TextView) items.getChildAt(0).findViewById(R.id.tvAmount)).getText());
        assertEquals("Discount " + sign + "-2.00", ((TextView) items.getChildAt(2).findViewById(R.id.tvItemName)).getText() + " "
                + ((TextView) items.getChildAt(2).findViewById(R.id.tvAmount)).getText());
        assertEquals(sign + "19.60", ((TextView) detail.findViewById(R.id.tvTotalValue)).getText().toString()); // 20.00 and its 1.60 tax less the 2.00 discount, as paid
    }

    @Test
    public void aCheckPaidWithATipIsListedAndDetailedWithTheTipInWhatWasPaid() throws Exception {
        org.robolectric.android.controller.ActivityController<PaymentCheckActivity> controller = PaymentCheckActivityTest.openTheCheck();
        PaymentCheckActivity check = controller.get();
        Backend.idleUntil(() -> ((TextView) check.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
        check.findViewById(R.id.tvAddTip).performClick();
        TipActivity tips = Robolectric.buildActivity(TipActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        ((RecyclerView) tips.findViewById(R.id.tipValueRecyclerView)).getChildAt(0).findViewById(R.id.tipPercentValueTextView).performClick(); // 3.00
        tips.findViewById(R.id.continueTextView).performClick();
        controller.pause().resume();
        Backend.idleUntil(() -> check.findViewById(R.id.tvTipValue).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.btnPayByCheck).performClick();
        Backend.idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(ReceiptSuccessActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

        TransactionListActivity list = openFromHomeGrid();
        String sign = list.getString(R.string.pbm_currency_sign);
        View row = ((RecyclerView) list.findViewById(R.id.recentOrderRecyclerView)).getChildAt(2); // the payment of today, after the seed's two
        assertEquals(sign + "22.60", ((TextView) row.findViewById(R.id.itemPriceTextView)).getText().toString()); // 19.60 and the 3.00 tip
        row.findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        PbmTransactionDetailActivity detail = Robolectric.buildActivity(PbmTransactionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(sign + "3.00", ((TextView) detail.findViewById(R.id.tvTipValue)).getText().toString());
        assertEquals(sign + "1.60", ((TextView) detail.findViewById(R.id.tvTaxValue)).getText().toString()); // the tax the check showed, paid
        assertEquals(sign + "22.60", ((TextView) detail.findViewById(R.id.tvTotalValue)).getText().toString());
    }

    @Test
    public void aPaymentTheBackEndCannotFindShowsTheErrorAndOpensNothing() throws InterruptedException {
        TransactionListActivity list = openFromHomeGrid();
        BackendServer.db().remove("transactions", "1");
        ((RecyclerView) list.findViewById(R.id.recentOrderRecyclerView)).getChildAt(0).findViewById(R.id.contentLayout).performClick();
        Backend.alert(list.getString(R.string.pbm_transaction_detail_api_error_text)); // whatever alert of the start path came last
        assertNull(shadowOf(list).getNextStartedActivity());
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app, ((RecyclerView) list.findViewById(R.id.recentOrderRecyclerView))
                .getChildAt(1).findViewById(R.id.contentLayout)::performClick); // tapped without a connection: said so, and no check opens
        Backend.alert(list.getString(R.string.not_connected));
        Backend.settle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutCompletedPaymentsSeesTheEmptyList() throws InterruptedException {
        BackendServer.db().remove("transactions", "1");
        BackendServer.db().remove("transactions", "2");
        TransactionListActivity list = openFromHomeGrid();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noRecentOrderFoundTextView).getVisibility());
        android.widget.ImageView emptyIcon = list.findViewById(R.id.noRecentOrderFoundImageView); // shown with its picture, the text below it
        assertEquals(true, emptyIcon.isShown() && emptyIcon.getDrawable() != null && list.findViewById(R.id.noRecentOrderFoundTextView).getTop() >= emptyIcon.getBottom());
        assertEquals(list.getString(R.string.pbm_transaction_list_empty_text), ((TextView) list.findViewById(R.id.noRecentOrderFoundTextView)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.recentOrderRecyclerView).getVisibility());
    }

    @Test
    public void aRefusedListLoadShowsTheEmptyList() throws Exception {
        Intent next = OrderAheadHome.tap(OrderAheadHome.open(app), "pbmtransactionlist");
        // The session's token is one the back end no longer knows: it answers 401 and the load gives nothing.
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("access_token", "tok-expired"));
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class, next).setup().get();
        Backend.idleUntil(() -> list.findViewById(R.id.noRecentOrderFoundTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.noRecentOrderFoundImageView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recentOrderRecyclerView).getVisibility());
        int calls = BackendServer.log().size(); // opened again without a connection: said so, and nothing asked of the back end
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app, () -> Robolectric.buildActivity(TransactionListActivity.class, next).setup());
        Backend.alert(app.getString(R.string.not_connected));
        Backend.settle();
        assertEquals(calls, BackendServer.log().size());
    }

    @Test
    public void theReceiptIsEmailedOnlyToAnAddress() throws Exception {
        PbmTransactionDetailActivity detail = openFirstRow(openFromHomeGrid());
        assertEquals("Email your receipt", ((TextView) detail.findViewById(R.id.emailReceiptTextView)).getText().toString()); // the e-mail button's label
        Finger.tapOnScreen(detail.findViewById(R.id.fab)); // below the totals, scrolled to on a small screen
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // back leaves it up: only its buttons close it
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_no_btn).performClick(); // No leaves it unsent
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && BackendServer.db().all("receipts").size() == 0);
        Finger.tapOnScreen(detail.findViewById(R.id.fab));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.emailEditText);
        email.setText("pat");
        dialog.findViewById(R.id.confirm_yes_btn).performClick();
        assertEquals(detail.getString(R.string.email_format_alert),
                ((TextView) dialog.findViewById(R.id.emailErrorTextView)).getText().toString());
        Finger.tapOnScreen(email); // a touch on the field puts the error away
        assertEquals(View.GONE, dialog.findViewById(R.id.emailErrorTextView).getVisibility());

        email.setText("pat@example.com");
        try (AutoCloseable held = Backend.hold("receipts", new java.util.concurrent.CountDownLatch(1))) {
            dialog.findViewById(R.id.confirm_yes_btn).performClick();
            assertTrue(Backend.waitShowing()); // a wait shows while the receipt is sent
        }
        String sent = detail.getString(R.string.email_send_message); // the answer's alert, so nothing runs on into the next test
        Backend.alert(sent);
        assertTrue(!Backend.waitShowing()); // the wait closed with the answer
        JsonObject receipt = BackendServer.db().all("receipts").get(0).getAsJsonObject();
        assertEquals("PMC-1001", receipt.get("paymentCode").getAsString());
        assertEquals("pat@example.com", receipt.get("email").getAsString());

        Finger.tapOnScreen(detail.findViewById(R.id.fab)); // again without a connection: said so, and not sent
        dialog = ShadowDialog.getLatestDialog();
        SoftKeyboard.type(dialog.findViewById(R.id.emailEditText), "kim@example.com");
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.confirm_yes_btn).performClick();
        Backend.alert(detail.getString(R.string.not_connected));
        Backend.settle();
        assertTrue(BackendServer.db().all("receipts").size() == 1 && !Backend.waitShowing());
    }
}
