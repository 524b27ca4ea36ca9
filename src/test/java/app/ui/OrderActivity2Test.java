package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderActivity2Test {
    /** The member's order 7 of two lattes, opened as the recent orders open it. */
    private static OrderActivity2 open(String deliveryMode) {
        Backend.start(RuntimeEnvironment.getApplication());
        // The member's ordering token is the grant that the email sign-in keeps (AccountClient.keepGrant).
        JsonObject member = new JsonObject();
        member.addProperty("email", "pat@example.com");
        member.addProperty("grant", "g-pat");
        BackendServer.db().insert("members", member);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("saveODAccessToken", "g-pat").commit();
        JsonObject order = new JsonObject();
        order.addProperty("email", "pat@example.com");
        order.addProperty("oloid", 7);
        order.addProperty("orderref", "OD000007");
        order.addProperty("status", "In Progress");
        order.addProperty("total", 9.18);
        order.addProperty("readytime", "20261214 12:45");
        order.addProperty("favorite", false);
        order.addProperty("deliverymode", deliveryMode);
        JsonArray products = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("name", "Latte");
        line.addProperty("quantity", 2);
        line.addProperty("totalcost", 10.0);
        line.addProperty("specialinstructions", "Extra hot");
        JsonObject large = new JsonObject(); // the option picked, as the placed basket keeps it
        large.addProperty("name", "Large");
        large.addProperty("quantity", "1");
        large.addProperty("cost", 0.75);
        JsonObject vanilla = new JsonObject();
        vanilla.addProperty("name", "Vanilla");
        vanilla.addProperty("quantity", "1");
        vanilla.addProperty("cost", 0.85);
        JsonArray choices = new JsonArray();
        choices.add(large);
        choices.add(vanilla);
        line.add("choices", choices);
        products.add(line);
        JsonObject free = new JsonObject(); // a reward's free coffee: no cost, note or option
        free.addProperty("name", "Coffee");
        free.addProperty("quantity", 1);
        free.addProperty("totalcost", 0.0);
        products.add(free);
        order.add("products", products);
        BackendServer.db().insert("od_orders", order);

        // Opened as the recent orders open it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderActivity2.class)
                .putExtra("orderId", "7").putExtra("isClickedOrderDetails", true);
        OrderActivity2 screen = Robolectric.buildActivity(OrderActivity2.class, start).setup().get();
        Backend.idleUntil(() -> screen.statusText.getText().length() > 0);
        return screen;
    }

    @Test
    public void theOrderOfTheRecentOrdersShowsItsStatusTotalAndLines() {
        OrderActivity2 screen = open("pickup");

        assertEquals("In Progress", screen.statusText.getText().toString());
        assertEquals("9.18", ((TextView) screen.findViewById(R.id.orderTotalTextView)).getText().toString());
        assertEquals("December 14, 12:45 PM", ((TextView) screen.findViewById(R.id.orderReadyTimeTextView)).getText().toString());
        screen.findViewById(R.id.orderDetailsTitleTextView).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderDetailsLayout).getVisibility());
        android.view.ViewGroup lines = (android.view.ViewGroup) screen.findViewById(R.id.orderContentsListView);
        lines.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        lines.layout(0, 0, 480, lines.getMeasuredHeight());
        assertEquals("2 x Latte (10.00)", ((TextView) lines.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("Large +$0.75,\n  Vanilla +$0.85", ((TextView) lines.getChildAt(0).findViewById(R.id.contentTextView)).getText().toString());
        TextView note = (TextView) lines.getChildAt(0).findViewById(R.id.specialInstructionTextView); // the line's note, as typed
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals("Extra hot", note.getText().toString());
        assertEquals("1 x Coffee", ((TextView) lines.getChildAt(1).findViewById(R.id.nameTextView)).getText().toString().trim()); // the free line: no price
    }

    @Test
    public void atTheStoreTheCurbsideMessagesDoneTellsTheStoreOnceOkIsPressed() {
        OrderActivity2 screen = open("curbside");
        JsonObject later = new JsonObject(); // the member's next curbside order, which stays as it is
        later.addProperty("email", "pat@example.com");
        later.addProperty("oloid", 8);
        later.addProperty("deliverymode", "curbside");
        BackendServer.db().insert("od_orders", later);
        assertEquals(View.VISIBLE, screen.messageInput.getVisibility());
        assertEquals("Message for the store", screen.messageInput.getHint().toString());
        screen.messageInput.setText("Blue car, bay 3");
        SoftKeyboard.pressActionKey(screen.messageInput); // Done
        Backend.idleUntil(() -> ModelDialog.instance.getDialog() != null);
        assertEquals(View.VISIBLE, ModelDialog.instance.getDialog().findViewById(R.id.head).getVisibility()); // the question heads the message
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        Backend.idleUntil(() -> screen.statusText.getText().toString().equals("Arrived"));

        assertEquals("Blue car, bay 3", BackendServer.db().find("od_orders", "oloid", "7").get("arrivalmessage").getAsString());
    }

    /** Taps the order's action at that position (0 details, 2 review, 4 email receipt) on its title, as a finger taps it; the title. */
    private static String tapAction(OrderActivity2 screen, int position) {
        android.view.ViewGroup actions = (android.view.ViewGroup) screen.findViewById(R.id.orderActionsRecyclerView);
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 480, 1600);
        TextView title = actions.getChildAt(position).findViewById(R.id.actionTextView);
        Finger.tap(actions, title);
        return title.getText().toString();
    }

    @Test
    public void theReviewActionOpensTheAppsStorePage() {
        OrderActivity2 screen = open("pickup");
        tapAction(screen, 2);
        assertEquals("market://details?id=" + screen.getPackageName(),
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDetailsActionShowsTheLinesAndTheEmailReceiptActionTheMembersAddress() {
        OrderActivity2 screen = open("pickup");
        android.preference.PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("emailaddress", "pat@example.com").commit();
        tapAction(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.orderDetailsLayout).getVisibility());
        assertEquals("Email receipt", tapAction(screen, 4));
        assertEquals(View.VISIBLE, screen.emailView.getVisibility());
        assertEquals("pat@example.com", screen.emailText.getText().toString());
    }
}
