/*
 * Applies the other fixed rating-screen state when a view is clicked. Focus moves to the
 * first-rating selected image, and a label string for each of the five rating images is passed to
 * a static helper found through ClassResolver. It then shows the selected forms of rating images
 * one, two, four and five, and makes the title the bold, primary-coloured, ratingTextSize text. It
 * enables submit and ends with the same two helper calls, "lowrating" true and then "highrating"
 * false. The steps share the RatingScreen's view fields and run in order, so a failure in any step
 * stops every later one.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Each click writes the same state from the two constructor values, so clicking again changes
 * nothing further.
 */
final class RatingModeOnClickListener implements android.view.View.OnClickListener {

    /**
     * Screen whose views, resources and typeface each click reads and writes; it is set once in
     * the constructor.
     */
    private RatingScreen screen;
    /**
     * Size applied to all four rating texts; the title takes the screen's ratingTextSize instead.
     */
    private float textSize;

    RatingModeOnClickListener(RatingScreen screen, float textSize) {
        this.screen = screen;
        this.textSize = textSize;
    }

    @Override
    public final void onClick(View v) {
        // A single try wraps every step, so checked throwables from reflection reach sneakyThrow
        // rather than needing a throws clause.
        try {
            ImageView imageview = screen.ratingOneSelected;
            // Focusable in touch mode is set as well, because requestFocus is ignored in touch
            // mode without it.
            imageview.setFocusable(true);
            imageview.setFocusableInTouchMode(true);
            imageview.requestFocus();
            ImageView imageview1 = screen.ratingOneSelected;
            String s1 = "Selected";
            // The first image's label is "Selected" joined directly to the resource text, so "One"
            // gives "SelectedOne". It is sent with a single space as the third argument and false.
            String s2 = screen.getResources().getString(R.string.ada_label_img_rating_one);
            StringBuilder stringbuilder = new StringBuilder().append(s1);
            StringBuilder stringbuilder1 = stringbuilder.append(s2);
            // The helper class is resolved at runtime and invoked reflectively; a failed call rethrows its cause
            try {
                // Slots match the lookup's parameter order: View, String, String, boolean;
                // Method.invoke unboxes the false.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = " ";
                args[1] = stringbuilder1.toString();
                args[0] = imageview1;
                ((Class<?>) ClassResolver.resolve((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        ExpandableListView.getPackedPositionChild(0L) + 48, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The cause of an InvocationTargetException is the called method's own exception,
                // so it is rethrown; a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Image two is labelled through its Selected variant, the one shown below, with
            // "button" and false.
            ImageView imageview2 = screen.ratingTwoSelected;
            String s3 = screen.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s3;
                args[0] = imageview2;
                ((Class<?>) ClassResolver.resolve((char) (21901 - View.combineMeasuredStates(0, 0)),
                        47 - KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Images three to five each get their plain resource text, "button" and false, with no
            // "Selected" prefix.
            ImageView imageview3 = screen.ratingThree;
            String s4 = screen.getResources().getString(R.string.ada_label_img_rating_three);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s4;
                args[0] = imageview3;
                ((Class<?>) ClassResolver.resolve((char) (21901 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        Color.green(0) + 47, 5 - View.resolveSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView imageview4 = screen.ratingFourSelected;
            String s5 = screen.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s5;
                args[0] = imageview4;
                ((Class<?>) ClassResolver.resolve((char) (21901 - View.combineMeasuredStates(0, 0)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, 4 - TextUtils.indexOf("", '0')))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView imageview5 = screen.ratingFiveSelected;
            String s6 = screen.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s6;
                args[0] = imageview5;
                ((Class<?>) ClassResolver.resolve((char) (21949 - android.text.AndroidCharacter.getMirror('0')),
                        (ViewConfiguration.getTouchSlop() >> 8) + 47, 5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Images one and two swap to their selected forms, images four and five stay selected,
            // image three is visible, and the alternate third image is hidden. INVISIBLE keeps
            // each hidden view's layout space.
            screen.ratingOneUnselected.setVisibility(View.INVISIBLE);
            screen.ratingOneSelected.setVisibility(View.VISIBLE);
            screen.ratingTwoSelected.setVisibility(View.VISIBLE);
            screen.ratingTwoUnselected.setVisibility(View.INVISIBLE);
            screen.ratingThree.setVisibility(View.VISIBLE);
            screen.ratingFourUnselected.setVisibility(View.INVISIBLE);
            screen.ratingFourSelected.setVisibility(View.VISIBLE);
            screen.ratingFiveUnselected.setVisibility(View.INVISIBLE);
            screen.ratingFiveSelected.setVisibility(View.VISIBLE);
            screen.ratingThreeAlternate.setVisibility(View.INVISIBLE);
            TextView textview = screen.titleText;
            // The title takes the screen's ratingTextSize while all four rating texts take the
            // constructor size.
            float f = screen.ratingTextSize;
            textview.setTextSize(f);
            screen.ratingTextOne.setTextSize(textSize);
            screen.ratingTextTwo.setTextSize(textSize);
            screen.ratingTextThree.setTextSize(textSize);
            screen.ratingTextFour.setTextSize(textSize);
            // When the screen has a typeface, only the title gets BOLD; with null, every text
            // keeps its current typeface.
            if (RatingScreen.getTypeface(screen) != null) {
                screen.titleText.setTypeface(RatingScreen.getTypeface(screen), Typeface.BOLD);
                screen.ratingTextOne.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextTwo.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextThree.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextFour.setTypeface(RatingScreen.getTypeface(screen));
            }
            TextView textview1 = screen.titleText;
            // The title gets primary_color and all four rating texts get background_color.
            int i = screen.getResources().getColor(R.color.primary_color);
            textview1.setTextColor(i);
            TextView textview2 = screen.ratingTextOne;
            int j = screen.getResources().getColor(R.color.background_color);
            textview2.setTextColor(j);
            TextView textview3 = screen.ratingTextTwo;
            int k = screen.getResources().getColor(R.color.background_color);
            textview3.setTextColor(k);
            TextView textview4 = screen.ratingTextThree;
            int l = screen.getResources().getColor(R.color.background_color);
            textview4.setTextColor(l);
            TextView textview5 = screen.ratingTextFour;
            int i1 = screen.getResources().getColor(R.color.background_color);
            textview5.setTextColor(i1);
            // Submit becomes usable only once every earlier step has succeeded.
            screen.submitButton.setEnabled(true);
            screen.submitButton.setClickable(true);
            // Both flag calls use the application context and the same order: "lowrating" with
            // true, then "highrating" with false.
            android.content.Context context = screen.getApplicationContext();
            Boolean boolean1 = Boolean.valueOf(true);
            try {
                // The lookup takes Context, String and a boxed Boolean, so the Boolean objects are
                // passed without unboxing.
                Object[] args = new Object[3];
                args[2] = boolean1;
                args[1] = "lowrating";
                args[0] = context;
                ((Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0, 0) + 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second flag call repeats the first with the opposite key and value, and uses the
            // same unwrapping catch.
            android.content.Context context1 = screen.getApplicationContext();
            Boolean boolean2 = Boolean.valueOf(false);
            try {
                Object[] args = new Object[3];
                args[2] = boolean2;
                args[1] = "highrating";
                args[0] = context1;
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 6))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable from the steps above ends here, and completed steps stay applied, so
            // the views may be left partly updated.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged. T is inferred as
        // RuntimeException at the call site, and the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
