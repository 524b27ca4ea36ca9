package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The password reset in the first design (is_design1_enabled): the same job as HomeActivity4, on
 * its own layout, with the card number (fieldA) and two email fields (fieldC before fieldB); the
 * username comes from the screen that opens it.
 */
public class Design1HomeActivity extends HomeActivity4 {
    EditText fieldA;
    EditText fieldB;
    EditText fieldC;
    /** The card number typed. */
    String valueA;
    /** The email address typed. */
    String valueB;
    /** The username handed on by the opening screen. */
    String imageUrl;
    private String value;

    @Override
    int layoutId() {
        return R.layout.design1_reset_password_layout;
    }

    @Override
    void prefill() {
        fieldA = (EditText) findViewById(R.id.design1_card_number_edittext);
        fieldB = (EditText) findViewById(R.id.design1_email_edittext);
        fieldC = (EditText) findViewById(R.id.design1_email1_edittext);
        imageUrl = getIntent().getStringExtra("username");
        String cardNumber = getIntent().getStringExtra("cardnumber");
        if (cardNumber != null) {
            fieldA.setText(cardNumber);
        }
    }

    @Override
    View.OnClickListener submitListener() {
        return new Design1HomeActivity$1(this);
    }

    @Override
    View.OnClickListener hintListener(Dialog dialog) {
        return new Design1HomeActivity$4(this, dialog);
    }

    static void setValue(Design1HomeActivity activity, String value) {
        activity.value = value;
    }

    static String getValue(Design1HomeActivity activity) {
        return activity.value;
    }

    static EditText getFieldA(Design1HomeActivity activity) {
        return activity.fieldA;
    }

    static EditText getFieldC(Design1HomeActivity activity) {
        return activity.fieldC;
    }

    /** The email address the reset goes to. */
    static String getSearchResult(Design1HomeActivity activity) {
        return activity.valueB;
    }

    static AsyncTask getTask(Design1HomeActivity activity) {
        return activity.resetTask;
    }

    static void setTask(Design1HomeActivity activity, AsyncTask task) {
        activity.resetTask = task;
    }

    /** How many of the card number and the email address are typed (the username is handed on). */
    static int countFilledFields(Design1HomeActivity activity) {
        int filled = 0;
        for (String given : new String[]{activity.valueA, activity.valueB}) {
            if (given != null && given.length() > 0) {
                filled++;
            }
        }
        return filled;
    }

    /** The reset of this design: card number, username, email address and hint answer. */
    final class SubmitTask extends ResetPasswordTask {
        SubmitTask(String cardNumber, String username, String email, String hintAnswer, byte unused) {
            super(cardNumber, username, email, hintAnswer);
        }
    }
}
