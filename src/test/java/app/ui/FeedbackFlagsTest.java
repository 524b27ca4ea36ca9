package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The feedback box of a placed order: Done asks to send the text, OK sends it once. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFlagsTest {
    private FeedbackFlags activity;
    private EditText box;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        FeedbackFlags.feedbackSubmitted = false;
        ModelDialog.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackFlags.class).putExtra("orderId", "o-9");
        activity = Robolectric.buildActivity(FeedbackFlags.class, intent).setup().get();
        box = activity.findViewById(R.id.orderPlacedFeedbackEditText);
    }

    @Test
    public void theTextIsSentAsTheOrdersFeedbackAfterOk() {
        box.setText("Parking spot 4 was easy");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        Backend.idleUntil(() -> FeedbackFlags.feedbackSubmitted);

        JsonObject kept = BackendServer.db().find("feedback", "orderid", "o-9");
        assertEquals("Parking spot 4 was easy", kept.get("feedback").getAsString());
        assertFalse(box.isEnabled());
    }

    @Test
    public void anEmptyBoxAsksNothing() {
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(ModelDialog.instance == null);
    }
}
