/*
 * Counts down a check-in and writes the remaining time and a stored check-in code onto the
 * screen's action button. Each one-second tick runs while screen.setGroupDividerEnabled() returns
 * true. It looks for a value stored under loc_short_card_number, falls back to short_card_number,
 * and builds a header, the code and an expiry line. The expiry line counts in minutes, and in
 * seconds during the last minute. During the count the button stays disabled and menuPrepared is
 * TRUE. onFinish restores a tap label, enables the button and sets menuPrepared to FALSE. The
 * static flow counters choose between two lookup paths and are shared by every instance.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

final class CheckInScreen$4 extends CountDownTimer
{

    /**
     * Single-byte key that read XORs into each decoded byte.
     */
    private static byte xorKey = 102;
    /**
     * Static counters updated on ticks: flowState plus a constant picks a branch by its parity,
     * and the remainder modulo 128 is kept in flowIndex.
     */
    private static int flowIndex;
    private static int flowState = 1;
    private CheckInScreen screen;

    /**
     * The interval is fixed at 1000 ms, so onTick receives the remaining milliseconds about once a
     * second until l has passed.
     */
    CheckInScreen$4(CheckInScreen checkinscreen, long l)
    {
        super(l, 1000L);
        screen = checkinscreen;
    }

    @Override
    public void onTick(long l)
    {
        try
        {
            // Ticks on which this returns false leave the button untouched.
            if (screen.setGroupDividerEnabled())
            {
                int flow = flowState + 67;
                flowIndex = flow % 128;
                // An odd sum takes the first lookup path and an even one the second. Both read
                // loc_short_card_number; the first keeps the returned value, the second only
                // whether it was null.
                int branch = flow % 2 != 0 ? 98 : 83;
                CharSequence emptyCode = "";
                boolean shortcodeFlag;
                CharSequence cardCode;
resolved:
                {
locCode:
                    {
                        if (branch != 83)
                        {
                            // shortcodeFlag is true only when the resource text equals "0",
                            // ignoring case. It later decides whether the code is shown.
                            shortcodeFlag = screen.getActivity()
                                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.shortcode_in_header)
                                    .equalsIgnoreCase("0");
                            Context context = screen.anchorView.getContext();
                            Object stored;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = "loc_short_card_number";
                                args[0] = context;
                                float length = PointF.length(0.0F, 0.0F);
                                char key = (char)(21901 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                int offset = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float length1 = PointF.length(0.0F, 0.0F);
                                stored = ((Class)ClassResolver.read(key, offset,
                                        5 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        String.class).invoke(null, args);
                            }
                            catch (Throwable throwable)
                            {
                                Throwable cause = throwable.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            try
                            {
                                ((CheckInScreen$4)null).superHashCode();
                            }
                            catch (Throwable throwable1)
                            {
                                throw throwable1;
                            }
                            // A missing location code jumps to the short card number fallback
                            // below.
                            if (stored == null)
                            {
                                break locCode;
                            }
                        } else
                        {
                            shortcodeFlag = screen.getActivity()
                                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.shortcode_in_header)
                                    .equalsIgnoreCase("0");
                            Context context = screen.anchorView.getContext();
                            int found;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = "loc_short_card_number";
                                args[0] = context;
                                char key = (char)(TextUtils.lastIndexOf("", '0', 0) + 21902);
                                int offset = 46 - (byte)KeyEvent.getModifierMetaStateMask();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                found = ((Class)ClassResolver.read(key, offset,
                                        6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                        String.class).invoke(null, args) != null ? 1 : 0;
                            }
                            catch (Throwable throwable2)
                            {
                                Throwable cause = throwable2.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw throwable2;
                            }
                            if (found == 0)
                            {
                                break locCode;
                            }
                        }
                        // A location code exists, so it is read again, this time as the code to
                        // show, and the fallback is skipped.
                        Context context = screen.anchorView.getContext();
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = "loc_short_card_number";
                            args[0] = context;
                            cardCode = (CharSequence)((Class)ClassResolver.read((char)(View.resolveSizeAndState(0, 0,
                                    0) + 21901), ExpandableListView.getPackedPositionChild(0L) + 48,
                                    5 - View.MeasureSpec.getMode(0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                            break resolved;
                        }
                        catch (Throwable throwable3)
                        {
                            Throwable cause = throwable3.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw throwable3;
                        }
                    }
                    // No location specific code stored, fall back to the short card number
                    Context context = screen.anchorView.getContext();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = "short_card_number";
                        args[0] = context;
                        cardCode = (CharSequence)((Class)ClassResolver.read((char)(21901 - KeyEvent.getDeadChar(0, 0)),
                                TextUtils.indexOf("", "", 0) + 47, (ViewConfiguration.getEdgeSlop() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    }
                    catch (Throwable throwable4)
                    {
                        Throwable cause = throwable4.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw throwable4;
                    }
                }
                // Whole minutes, rounded down: 125000 ms gives 2.
                long timeLeft = TimeUnit.MILLISECONDS.toMinutes(l);
                // Two-digit counts get a space after the prefix and one-digit counts do not,
                // because %2d pads them. So 12 gives prefix, space, "12", and 5 gives prefix, "
                // 5", and the line keeps its width.
                String prefix = String.valueOf(timeLeft).toString().trim().length() > 1
                        ? (new StringBuilder())
                        .append(screen.getActivity()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_prefix))
                        .append(" ").toString()
                        : screen.getActivity()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_prefix);
                String suffix = screen.getActivity()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_suffix);
                if (timeLeft < 1L)
                {
                    // Less than a minute left, count down in seconds
                    int flow1 = flowState + 73;
                    flowIndex = flow1 % 128;
seconds:
                    {
                        // Both parity branches do the same thing. 45000 ms gives 45 seconds and a
                        // spaced prefix; 7000 ms gives 7 and the plain prefix.
                        if (flow1 % 2 != 0)
                        {
                            timeLeft = TimeUnit.MILLISECONDS.toSeconds(l);
                            if (String.valueOf(timeLeft).toString().trim().length() <= 1)
                            {
                                prefix = screen.getActivity()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_prefix);
                                break seconds;
                            }
                        } else
                        {
                            timeLeft = TimeUnit.MILLISECONDS.toSeconds(l);
                            if (String.valueOf(timeLeft).toString().trim().length() <= 1)
                            {
                                prefix = screen.getActivity()
                                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_prefix);
                                break seconds;
                            }
                        }
                        prefix = (new StringBuilder())
                                .append(screen.getActivity()
                                .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_prefix))
                                .append(" ").toString();
                    }
                    String secondsSuffix = screen.getActivity()
                            .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_expiration_label_suffix_seconds);
                    // A seconds suffix that starts with the three-character marker is decoded from
                    // the rest by read and interned; any other text is used as it is.
                    suffix = secondsSuffix.startsWith("'-)") ? read(secondsSuffix.substring(3)).intern() : secondsSuffix;
                    // The next tick's flowState is derived from flowIndex here, and only on ticks
                    // within the last minute.
                    int flow2 = flowIndex + 99;
                    flowState = flow2 % 128;
                    int parity = flow2 % 2;
                }
                TextView textview = new TextView(screen.anchorView.getContext());
                SpannableString codeText = new SpannableString(cardCode);
                Resources resources = screen.getResources();
                // The size span covers the whole code; RelativeSizeSpan treats the dimension value
                // as a scale factor on the text size.
                codeText.setSpan(new RelativeSizeSpan(resources.getDimension(com.jalvivio.client.android.app.fiftyfourthstreet.R.dimen.checkincode_fontsize)),
                        0, codeText.length(), 0);
                textview.append(screen.getActivity()
                        .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.check_in_header));
                textview.append("\n");
                textview.append("\n");
                // The code appears only when shortcodeFlag is true; otherwise the empty text keeps
                // the blank lines around it.
                textview.append((!shortcodeFlag ? 1 : 0) != 1 ? codeText : emptyCode);
                textview.append("\n");
                textview.append("\n");
                // Expiry line: the prefix, then the count padded to two characters, then the
                // minutes or seconds suffix.
                textview.append((new StringBuilder()).append(prefix)
                        .append(String.format("%2d", Long.valueOf(timeLeft))).append(suffix).toString());
                // Only the styled text is kept; the TextView serves to assemble it and is not
                // attached anywhere here.
                screen.actionButton.setText(textview.getText());
                screen.actionButton.setEnabled(false);
                screen.menuPrepared = Boolean.TRUE;
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onFinish()
    {
        // With a linked card and a non-null list, the label names the first record, for example
        // "Tap to check in to Store A!". Otherwise the default label is used.
        if (CheckInScreen.isCardLinked(screen) && CheckInScreen.getProductRecords(screen) != null)
        {
            screen.actionButton.setText((new StringBuilder())
                    .append("Tap to check in to ")
                    .append(((ProductRecord)CheckInScreen.getProductRecords(screen).get(0)).name)
                    .append("!").toString());
        } else
        {
            screen.actionButton.setText(screen.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.checkin_button_label));
        }
        // Enabling the button here ends the disabled state that each tick kept.
        screen.actionButton.setEnabled(true);
        screen.menuPrepared = Boolean.FALSE;
    }

    // Base64 decodes, reverses and XORs the bytes with the key
    private String read(String s)
    {
        byte[] decoded = Base64.decode(s, 0);
        byte[] result = new byte[decoded.length];
        for (int j = 0; j < decoded.length; j++)
        {
            result[j] = (byte)(decoded[decoded.length - j - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Rethrows without a throws clause; the erased cast checks nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
