/*
 * Handles the taps and clicks of the app-rating dialog and the feeling chooser. onTap opens the
 * happy or sad feedback page and records the choice through a reflectively resolved static write
 * method. onClick treats the action button's text as the dialog's state: from the submit text it
 * reads the stored "lowrating" flag and relabels the button as either the feedback or the rate
 * text, and a later click with that label either sends a feedback email or opens the store page.
 * Stored flags and settings are read and written only through static methods of classes returned
 * by ClassResolver or ClassDecoder.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

final class FeedbackClickListener implements View.OnClickListener, GestureTapListener.TapCallback {

    /**
     * Static counters shared by every instance. onClick updates them, and the parity of
     * flowCounter + 7 only selects between two paths of the submit-text check; the visible outcome
     * of that check does not depend on them.
     */
    private static int flowCounter;
    /**
     * XOR key used by decodeString. It is static and never reassigned in this class, so every
     * decoded string is produced with the same key.
     */
    private static byte xorKey = 102;
    private static int flowParity = 1;
    /**
     * Set only by the RatingScreen constructor and used only by onClick. An instance built with
     * the other constructor leaves this null, so each instance must be registered only for the
     * callback that matches its constructor.
     */
    private RatingScreen screen;

    FeedbackClickListener(RatingScreen screen) {
        this.screen = screen;
    }

    /** The feeling chooser's taps (FeedbackFragment): happy or sad opens that feedback page. */
    private FeedbackFragment fragment;

    /**
     * Used for the tap callback. The screen field stays null, so an instance made here must not
     * receive onClick.
     */
    FeedbackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap(int position) {
        // Ignores taps while a page change started by an earlier tap is still being recorded, so a
        // double tap cannot push two fragments.
        if (fragment.isSubmitting) {
            return;
        }
        // Fallback label, kept if the action string resource comes back null.
        String deal = "clicked";
        switch (position) {
            case 0: {
                // Raised before the fragment is replaced, so taps that arrive during the
                // replacement and the reflective write are dropped.
                fragment.isSubmitting = true;
                ((FeedbackNavigator) fragment.getActivity()).replaceFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);
                deal = fragment.getResources().getString(R.string.happy_action);
                deal = deal == null ? "clicked" : deal;
                FragmentActivity activity = fragment.getActivity();
                try {
                    // The order must match the parameter types passed to getMethod (Activity, int,
                    // String, String). A mismatch makes invoke throw IllegalArgumentException,
                    // which the catch below rethrows.
                    Object[] args = {activity, 3, deal, "Happy"};
                    ((Class) ClassResolver.resolve((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - View.MeasureSpec.getMode(0)))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and sneakyThrow lets a
                    // checked one escape without a throws clause.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Reached only when the reflective write returns normally. If it throws, the flag
                // stays true and later taps on this fragment are ignored.
                fragment.isSubmitting = false;
                return;
            }
            // Same sequence as position 0, but for the sad page with the "Sad" label. Any position
            // other than 0 or 1 matches no case and does nothing.
            case 1: {
                fragment.isSubmitting = true;
                ((FeedbackNavigator) fragment.getActivity()).replaceFragment(FeedbackSadFragment.newInstance(), FeedbackSadFragment.TAG);
                deal = fragment.getResources().getString(R.string.sad_action);
                deal = deal == null ? "clicked" : deal;
                FragmentActivity activity = fragment.getActivity();
                try {
                    Object[] args = {activity, 3, deal, "Sad"};
                    char first = (char) (TextUtils.indexOf("", "") + 21901);
                    int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 47;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(first, second, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                fragment.isSubmitting = false;
                return;
            }
        }
    }


    @Override
    public final void onClick(View v) {
        try {
            int counter = flowCounter + 7;
            flowParity = counter % 128;
            int branch = counter % 2 == 0 ? 50 : 41;
            checkSubmit: {
                if (branch != 50) {
                    // Comparison ignores case. A match jumps past the labeled block straight to
                    // the low-rating lookup at the end of the method.
                    if (this.screen.actionButton.getText().toString().equalsIgnoreCase(this.screen.getResources().getString(R.string.submit_button_text))) {
                        break checkSubmit;
                    }
                } else {
                    boolean isSubmit = this.screen.actionButton.getText().toString().equalsIgnoreCase(this.screen.getResources().getString(R.string.submit_button_text));
                    int unused = 60 / 0;
                    if (isSubmit) {
                        break checkSubmit;
                    }
                }
                // Feedback state: builds a plain-text SEND intent that the chosen app fills in as
                // an email.
                if (this.screen.actionButton.getText().toString().equalsIgnoreCase(this.screen.getResources().getString(R.string.feedback_text))) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    Context context = this.screen.getApplicationContext();
                    try {
                        // Sets "shouldShowAlert" to "false" before the mail app is even resolved,
                        // so the dialog is not offered again even if the send below fails.
                        java.lang.Object[] args = {context, "shouldShowAlert", "false"};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class<?>) ClassDecoder.decode((char) (21900 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // EXTRA_EMAIL must be a String array, even for one recipient.
                    intent.putExtra("android.intent.extra.EMAIL", new java.lang.String[]{this.screen.getResources().getString(R.string.appreview_feedback_receiver_emailid)});
                    java.lang.String subject = this.screen.getResources().getString(R.string.appreview_feedback_email_subject);
                    // Resource strings that begin with the three-character marker "'-)" are
                    // encoded. The marker is stripped and the rest goes through decodeString; any
                    // other string is used as it is.
                    if (subject.startsWith("'-)")) {
                        int next = flowParity + 79;
                        flowCounter = next % 128;
                        subject = decodeString(subject.substring(3)).intern();
                    }
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    java.lang.String body = this.screen.getResources().getString(R.string.appreview_feedback_email_body);
                    // The body is parsed as HTML, so markup in the resource becomes styled text in
                    // the message.
                    intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body.startsWith("'-)") ? decodeString(body.substring(3)).intern() : body));
                    // Lists every activity that can handle the SEND intent; flag 0 applies no
                    // filtering.
                    Iterator<ResolveInfo> iterator = this.screen.getPackageManager().queryIntentActivities(intent, 0).iterator();
                    ResolveInfo gmailInfo = null;
                    // Walks all candidates. Each match overwrites gmailInfo, so the last matching
                    // activity wins. With no match, the intent stays implicit and the system picks
                    // the handler.
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (gmailInfo != null) {
                                int next = flowParity + 59;
                                flowCounter = next % 128;
                                if (next % 2 != 0) {
                                    intent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
                                    ((FeedbackClickListener) null).superHashCode();
                                } else {
                                    intent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
                                }
                            }
                            // The dialog is dismissed only after startActivity succeeds. If no
                            // activity handles the intent, the exception is only logged and the
                            // dialog stays open.
                            try {
                                this.screen.startActivity(intent);
                                this.screen.ratingDialog.dismiss();
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        ResolveInfo candidate = iterator.next();
                        // A candidate matches when its package ends with ".gm" or its activity
                        // class name contains "gmail" in any case.
                        if (!candidate.activityInfo.packageName.endsWith(".gm")
                                && !candidate.activityInfo.name.toLowerCase().contains("gmail")) {
                            continue;
                        }
                        gmailInfo = candidate;
                    }
                }
                // Rate state: acts only when the stored "highrating" flag is true. Otherwise the
                // click does nothing and the button keeps its label.
                if (this.screen.actionButton.getText().toString().equalsIgnoreCase(this.screen.getResources().getString(R.string.rateacron_text))) {
                    Context context = this.screen.getApplicationContext();
                    boolean highRating;
                    try {
                        java.lang.Object[] args = {context, "highrating"};
                        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21901);
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The invoked method returns a Boolean that is unboxed into a primitive,
                        // so a null result would throw NullPointerException here.
                        highRating = (Boolean) ((java.lang.Class<?>) ClassDecoder.decode(key,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (highRating) {
                        java.lang.String packageName = this.screen.getApplicationContext().getPackageName();
                        try {
                            this.screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("market://details?id=").append(packageName).toString())));
                            Context alertContext = this.screen.getApplicationContext();
                            try {
                                // Runs only after the store activity has started, so a failed
                                // launch leaves "shouldShowAlert" unchanged.
                                java.lang.Object[] args = {alertContext, "shouldShowAlert", "false"};
                                ((java.lang.Class<?>) ClassDecoder.decode((char) (TextUtils.indexOf("", '0', 0) + 21902),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 47,
                                        5 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.screen.ratingDialog.dismiss();
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            // Submit state: the stored "lowrating" flag decides which follow-up panel replaces the
            // stars.
            Context context = this.screen.getApplicationContext();
            boolean lowRating;
            try {
                java.lang.Object[] args = {context, "lowrating"};
                lowRating = ((Boolean) ((java.lang.Class<?>) ClassDecoder.decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21901),
                        47 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A high or unset low flag switches the button to the rate text. The next click then
            // takes the store branch above.
            if (!lowRating) {
                this.screen.actionButton.setText(this.screen.getResources().getString(R.string.rateacron_text));
                this.screen.ratingLayout.setVisibility(View.INVISIBLE);
                this.screen.feedbackTitleText.setVisibility(View.VISIBLE);
                this.screen.feedbackTitleText.setText(this.screen.getResources().getString(R.string.high_feedback_title));
                this.screen.feedbackMessageText.setText(this.screen.getResources().getString(R.string.high_feedback_description));
                this.screen.feedbackLayout.setVisibility(View.VISIBLE);
                this.screen.ratingHeader.setVisibility(View.INVISIBLE);
                return;
            }
            // A low rating switches the button to the feedback text. The next click then takes the
            // email branch above.
            this.screen.actionButton.setText(this.screen.getResources().getString(R.string.feedback_text));
            this.screen.ratingLayout.setVisibility(View.INVISIBLE);
            this.screen.feedbackTitleText.setVisibility(View.VISIBLE);
            this.screen.feedbackTitleText.setText(this.screen.getResources().getString(R.string.appreview_feedback_alert_headeline_text));
            this.screen.feedbackMessageText.setText(this.screen.getResources().getString(R.string.appreview_feedback_alert_message));
            this.screen.feedbackLayout.setVisibility(View.VISIBLE);
            this.screen.ratingHeader.setVisibility(View.INVISIBLE);
        } catch (Throwable thrown) {
            // The catch covers everything in the method, including the causes rethrown from the
            // reflective calls.
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private java.lang.String decodeString(java.lang.String encoded) {
        // Base64 flag 0 is DEFAULT, so line breaks and padding in the input are accepted.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output byte i comes from input byte length-1-i, XORed with the key. For example,
            // decoded bytes {1, 2} become {2^102, 1^102} = {100, 103}.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The result is read as UTF-8, so multi-byte characters must be encoded in the same order
        // before reversing.
        return new java.lang.String(result, StandardCharsets.UTF_8);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged. The declared RuntimeException return only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
