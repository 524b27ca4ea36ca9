package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {
    /** The tip screen as the check screen opens it: subtotal 50.00 paid with the saved Visa card. */
    private static TipActivity open() {
        return opening().get();
    }

    private static ActivityController<TipActivity> opening() {
        ArrayList<String> cards = new ArrayList<>();
        cards.add("4111111111111234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipActivity.class).putExtra("subTotal", "50.00")
                .putExtra("savedCardList", cards).putExtra("paymentType", "creditcard").putExtra("cardType", "VISA").putExtra("tipValue", "");
        return Robolectric.buildActivity(TipActivity.class, intent).setup();
    }

    private static String savedTip() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("tip_final_value", null);
    }

    @Test
    public void aPercentButtonFillsTheTipAndContinueKeepsIt() {
        TipActivity screen = open();
        assertEquals("Add a tip", screen.pageTitle.getText().toString());
        RecyclerView percents = screen.findViewById(R.id.tipValueRecyclerView);
        // 15, 18 and 20 percent; the configured 0 percent entry is left out.
        assertEquals(3, percents.getChildCount());
        TextView fifteen = percents.getChildAt(0).findViewById(R.id.tipPercentValueTextView);
        assertEquals("15%", fifteen.getText().toString());
        fifteen.performClick();
        assertEquals("7.50", screen.tipValueEditText.getText().toString());
        RecyclerView cards = screen.findViewById(R.id.paymentRecyclerView);
        assertTrue(((TextView) cards.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString().endsWith("Visa " + screen.getString(R.string.tip_card_x_text) + "1234"));

        screen.findViewById(R.id.continueTextView).performClick();
        assertEquals("7.50", savedTip());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTipTypedWithADecimalCommaIsKeptWithThePoint() {
        TipActivity screen = open();
        SoftKeyboard.type(screen.tipValueEditText, "2,555"); // typed by keys: the field takes a comma, which the screen reads as the point, and two decimals
        screen.findViewById(R.id.continueTextView).performClick();
        assertEquals("2.55", savedTip());
    }

    @Test
    public void aTipTypedIsStillThereWhenTheDeviceIsTurned() {
        ActivityController<TipActivity> screen = opening();
        screen.get().tipValueEditText.setText("4.25");
        TipActivity turned = screen.recreate().get(); // the typed text is in the screen's saved views
        assertEquals("4.25", turned.tipValueEditText.getText().toString());
        turned.findViewById(R.id.continueTextView).performClick();
        assertEquals("4.25", savedTip());
    }

    @Test
    public void aGenerousTipIsKeptOnlyOnceItsAlertIsConfirmed() {
        TipActivity screen = open();
        screen.tipValueEditText.setText("12,5"); // typed with the decimal comma: the threshold itself, 25% of the subtotal
        screen.findViewById(R.id.continueTextView).performClick();
        assertEquals(null, savedTip());
        ShadowLooper.idleMainLooper();
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        assertEquals("12.5", savedTip());
    }

    @Test
    public void aTipOfTheWholeSubtotalIsRefused() {
        TipActivity screen = open();
        screen.tipValueEditText.setText("50");
        screen.findViewById(R.id.continueTextView).performClick();
        ShadowLooper.idleMainLooper();
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        assertEquals(null, savedTip());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void continueWithNoTipClosesTheScreenAndKeepsNone() {
        TipActivity screen = open();
        screen.findViewById(R.id.continueTextView).performClick();
        assertEquals(null, savedTip());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backLeavesTheScreenAndKeepsNoTip() {
        TipActivity screen = open();
        SoftKeyboard.type(screen.tipValueEditText, "3");
        assertTrue(screen.btnBack.isShown() && !screen.findViewById(R.id.base_header).isShown()); // the bar's back, not the side menu's button
        screen.btnBack.performClick();
        assertEquals(null, savedTip());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTipOfNothingIsKeptWithoutTheGenerousAlert() {
        TipActivity screen = open();
        screen.tipValueEditText.setText("0");
        screen.findViewById(R.id.continueTextView).performClick();
        assertEquals("0", savedTip());
        assertTrue(screen.isFinishing());
    }
}
