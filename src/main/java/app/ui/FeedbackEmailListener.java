/*
 * Shows a feedback alert and, when its feedback button is pressed, builds a plain-text email
 * intent. The click first stores the string "false" under shouldShowAlert through a static method
 * resolved at run time. It then fills the recipient, subject and HTML body from resources,
 * decoding any resource that starts with the '-) prefix. If a matching mail activity looks like
 * Gmail, the intent is pinned to it; otherwise the intent stays implicit. The alert is cancelled
 * after the mail activity is started.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

public final class FeedbackEmailListener implements View.OnClickListener {
    // Branch counters updated on each click.
    private static int flowState = 1;
    private static int flowStateNext;
    /**
     * A single-byte key that decode XORs with every decoded byte.
     */
    private static byte xorKey = 102;
    private Activity activity;
    /**
     * Held so that onClick can cancel the alert after the email screen is launched.
     */
    private AlertDialog alertDialog;

    public FeedbackEmailListener(Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    /**
     * The alert that follows a low rating of the app (the rating prompt's three stars or fewer,
     * AppUtils.MediaDescriptionCompat): its feedback button mails the feedback through this listener;
     * its cancel (DialogCancelReflectiveClickListener) closes it, also no longer asking.
     */
    public static void show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.appreview_feedback_alert_headeline_text)
                .setMessage(R.string.appreview_feedback_alert_message).setPositiveButton(R.string.feedback_text, null)
                .setNegativeButton(R.string.cancel, null).create();
        // The buttons exist only after show(), so the listeners are attached afterwards; replacing
        // the button click listeners this way stops the dialog from closing by itself on a press.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FeedbackEmailListener(activity, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogCancelReflectiveClickListener(dialog, activity));
    }

    @Override
    public final void onClick(View view) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            Context context = activity.getApplicationContext();
            // shouldShowAlert is stored before the intent is built, so the alert stays suppressed
            // even if startActivity later throws because no mail app exists.
            try {
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 21902),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, TextUtils.getCapsMode("", 0, 0) + 5))
                        .getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class})
                        .invoke(null, new Object[]{context, "shouldShowAlert", "false"});
            } catch (Throwable e) {
                // The target's own exception is unwrapped from the reflective wrapper; with no
                // cause, the reflective failure is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            // EXTRA_EMAIL takes an array of addresses; here it holds only the single configured
            // receiver.
            intent.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{activity.getResources().getString(R.string.appreview_feedback_receiver_emailid)});
            String subject = activity.getResources().getString(R.string.appreview_feedback_email_subject);
            // Strings starting with "'-)" are stored encoded.
            if (subject.startsWith("'-)")) {
                flowStateNext = (flowState + 65) % 128;
                // The three-character prefix is stripped before decoding, and intern returns the
                // pooled canonical instance of the result.
                subject = decode(subject.substring(3)).intern();
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String body = activity.getString(R.string.appreview_feedback_email_body);
            if (body.startsWith("'-)")) {
                flowStateNext = (flowState + 23) % 128;
                body = decode(body.substring(3)).intern();
            }
            // The body resource holds HTML, so it is converted to styled text before it becomes
            // EXTRA_TEXT.
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
            ResolveInfo resolveInfo1 = null;
            // Every matching activity is scanned and the last one wins if its package ends in .gm
            // or its class name contains gmail; if none matches, resolveInfo1 stays null.
            for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(intent, 0)) {
                if (resolveInfo.activityInfo.packageName.endsWith(".gm") || resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    resolveInfo1 = resolveInfo;
                }
            }
            if (resolveInfo1 != null) {
                // An explicit component sends the intent straight to that app instead of letting
                // the user choose one.
                intent.setClassName(resolveInfo1.activityInfo.packageName,
                        resolveInfo1.activityInfo.name);
            }
            activity.startActivity(intent);
            // Cancelled only after a successful start; if startActivity throws, the alert stays on
            // screen.
            alertDialog.cancel();
            int next = flowStateNext + 89;
            flowState = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Turns a prefixed resource string back into plain text; the bytes that result are read as
     * UTF-8.
     */
    private String decode(String encoded) {
        final byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        final byte[] out = new byte[decoded.length];
        // The output is built back to front: out[j] = decoded[length-1-j] ^ xorKey, so decoded
        // bytes [a, b, c] become [c^k, b^k, a^k].
        for (int j = 0; j < decoded.length; j++) {
            out[j] = (byte) (decoded[decoded.length - j - 1] ^ xorKey);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
