package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen of a placed order, opened with the order's id as "orderId" (the tax rows size their
 * text for it, TaxRowAdapter): a feedback box whose Done or Enter (FeedbackFlags$2) asks to send the
 * text (FeedbackFlags$6 sends it once OK is pressed); a curbside trip's cancel and tracking calls
 * report their failures through FeedbackFlags$3 and $9. feedbackSubmitted is set once the order's
 * feedback is sent, here or from FeedbackActivity.
 */
public class FeedbackFlags extends BaseActivity implements TaggedCallback {
    static boolean feedbackSubmitted;
    EditText feedbackInput;
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_placed);
        orderId = getIntent().getStringExtra("orderId");
        feedbackInput = (EditText) findViewById(R.id.orderPlacedFeedbackEditText);
        feedbackInput.setOnEditorActionListener(new FeedbackFlags$2(this));
    }

    /** A text is typed and the order's feedback is not sent yet. */
    static boolean canSubmit(FeedbackFlags screen) {
        return !feedbackSubmitted && !TextUtils.isEmpty(screen.feedbackInput.getText().toString().trim());
    }

    /** Asks whether to send the typed text; OK sends it. */
    static void submit(FeedbackFlags screen) {
        String message = screen.feedbackInput.getText().toString().trim();
        ModelDialog.show(screen, screen.getString(R.string.order_placed_feedback_confirm_text), message, "OK",
                ModelDialog.DialogType.ALERTTITLE, new FeedbackFlags$6(screen, message));
    }

    /** Sends the text as the order's feedback. */
    static void submitFeedback(FeedbackFlags screen, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderid", screen.orderId);
            json.put("feedback", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new CustomerClient(screen, screen, "FeedbackFlags").IconCompatParcelizer(FeedbackKeys.RemoteActionCompatParcelizer, json);
    }

    @Override
    public <T> void onSuccess(T data, String tag) {
        feedbackSubmitted = true;
        feedbackInput.setText("");
        feedbackInput.setEnabled(false);
        Toast.makeText(this, R.string.order_placed_feedback_sent_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Object error, String tag) {
        Toast.makeText(this, OrderUtils.IconCompatParcelizer(this, error), Toast.LENGTH_LONG).show();
    }
}
