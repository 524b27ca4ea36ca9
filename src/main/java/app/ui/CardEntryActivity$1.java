/*
 * Handles the click that submits a printed card number. It reads the number from the field, checks
 * it with a PaymentGateway object fetched reflectively, and then either shows a message through a
 * reflectively looked-up static method or starts a CardLookupTask on the activity. Two static
 * counters advance by fixed amounts modulo 128 on each pass, and their parity picks between
 * branches that do the same work. Any throwable, checked or not, leaves onClick unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class CardEntryActivity$1 implements View.OnClickListener {
    /**
     * Parity state shared by every instance; counter and savedCounter feed each other, and each
     * update leaves a value in 0..127.
     */
    private static int counter = 1;
    private static int savedCounter;
    /**
     * Key XORed with every decoded byte in decode.
     */
    private static byte xorKey = 102;
    private CardEntryActivity activity;

    CardEntryActivity$1(CardEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Steps the counter: with savedCounter at 0, next is 23, so counter becomes 23 and the
            // odd branch runs.
            int next = savedCounter + 23;
            counter = next % 128;
            EditText cardField;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                cardField = (EditText) activity.findViewById(R.id.printedCardNumber);
            } else {
                cardField = (EditText) activity.findViewById(R.id.printedCardNumber);
                try {
                    ((CardEntryActivity$1) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // substring(3) drops the first three characters before decoding, and the decoded text
            // must be non-blank for the card check to run.
            String decoded = decode("'-)V1A=".substring(3)).intern();
            String cardNumber = cardField.getText().toString();
            // Both the decoded text and the entered number need non-whitespace content; otherwise
            // control falls through to the required-field message below.
            if ((decoded.trim().length() != 0 ? 0 : 1) != 1 && cardNumber.trim().length() != 0) {
                // These platform calls take zero or empty arguments, so they reduce to fixed
                // lookup arguments; Color.rgb(0, 0, 0) is 0xFF000000, and adding 16799117 gives
                // 21901, the same key written literally at the other lookups.
                char classKey = (char) (Color.rgb(0, 0, 0) + 16799117);
                int classIndex = 46 - ExpandableListView.getPackedPositionChild(0L);
                double probe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The read result is cast to Class, its static field is read with get(null), and
                // that object's isValidCard decides whether the number is accepted.
                if (!((PaymentGateway) ((Class) ReflectionLoader.read(classKey, classIndex,
                        5 - (probe > 0.0 ? 1 : probe == 0.0 ? 0 : -1)))
                        .getField("setHideOnContentScrollEnabled").get(null)).isValidCard(activity, cardNumber)) {
                    int next2 = counter + 21;
                    savedCounter = next2 % 128;
                    if (next2 % 2 != 0) {
                        CardEntryActivity host = activity;
                        try {
                            // Arguments for the static IconCompatParcelizer(Activity, String,
                            // boolean) call, filled from last to first; the message is fixed text
                            // and the flag is false.
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = "Unable to get card";
                            args[0] = host;
                            char classKey2 = (char) (21901 - View.combineMeasuredStates(0, 0));
                            int classIndex2 = 46 - MotionEvent.axisFromString("");
                            long probe2 = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ReflectionLoader.read(classKey2, classIndex2,
                                    4 - (probe2 < 0L ? -1 : probe2 == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                    boolean.class).invoke(null, args);
                            // Returns right after the message so that no lookup task starts for a
                            // rejected number.
                            return;
                        } catch (Throwable e) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException, so rethrowing its cause brings out the
                            // real failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reached when the parity test fails; it reports the same message as the
                    // branch above.
                    CardEntryActivity host = activity;
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = "Unable to get card";
                        args[0] = host;
                        ((Class) ReflectionLoader.read((char) (TextUtils.getTrimmedLength("") + 21901), 47 - Color.red(0),
                                5 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class,
                                boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A task already stored in cardTask stops a second one from starting, and the new
                // task is kept there once execute has started it.
                if (activity.cardTask == null) {
                    CardEntryActivity host = activity;
                    host.cardTask = host.new CardLookupTask(cardNumber)
                            .execute(new String[0]);
                }
                int next2 = counter + 101;
                savedCounter = next2 % 128;
                int next3 = next2 % 2;
                return;
            }
            CardEntryActivity host = activity;
            // Builds the message from the field label and the required-field suffix resources; it
            // is shown when the number or the decoded text is blank.
            String label = new StringBuilder()
                    .append(activity.getString(R.string.printedCardNumber_label))
                    .append(activity.getString(R.string.required_field_suffix))
                    .toString();
            try {
                Object[] args = new Object[3];
                args[2] = false;
                args[1] = label;
                args[0] = host;
                ((Class) ReflectionLoader.read((char) (21901 - Color.alpha(0)), Color.alpha(0) + 47,
                        5 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next1 = savedCounter + 13;
            counter = next1 % 128;
            if (next1 % 2 == 0) {
                try {
                    int next4 = 67 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows through sneakyThrow so that checked throwables can leave onClick, which
            // declares none.
            throw sneakyThrow(undeclared$);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Index bytes.length - i - 1 walks the input from its end, so result[0] comes from the
            // last decoded byte.
            result[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
