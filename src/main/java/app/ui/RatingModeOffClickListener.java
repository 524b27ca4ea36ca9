/*
 * Applies one fixed rating-screen state when a view is clicked. Focus moves to the second-rating
 * unselected image, and a label string for each of the five rating images is passed to a static
 * helper found through ClassResolver. It then sets which rating images are visible, styles the
 * title and four rating texts, and enables submit. It ends with two calls to another helper, with
 * "lowrating" set to true and "highrating" set to false. All state lives in the shared
 * RatingScreen, whose view fields are written directly, so the steps run in a fixed order and a
 * failure in any step stops every later one.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Each click reapplies the same state from the two constructor values, so repeated clicks leave
 * the screen exactly as one click does.
 */
final class RatingModeOffClickListener implements android.view.View.OnClickListener {

    /**
     * Screen whose views, resources and typeface each click reads and changes; it is set once in
     * the constructor.
     */
    private RatingScreen screen;
    /**
     * Size given to setTextSize for the title and rating texts two to four; rating text one takes
     * the screen's own ratingTextSize instead.
     */
    private float textSize;

    RatingModeOffClickListener(RatingScreen screen, float textSize) {
        this.screen = screen;
        this.textSize = textSize;
    }

    @Override
    public final void onClick(View v) {
        // Every step sits in one try, so any throwable, checked ones included, reaches sneakyThrow
        // at the end of the method.
        try {
            ImageView imageview = screen.ratingTwoUnselected;
            // Both focus flags are set before requestFocus, because in touch mode a view that is
            // not focusable in touch mode ignores the request.
            imageview.setFocusable(true);
            imageview.setFocusableInTouchMode(true);
            imageview.requestFocus();
            ImageView imageview1 = screen.ratingOneUnselected;
            // The first image gets its resource label with the third argument " button", which has
            // a leading space, and false as the last argument.
            String s = screen.getResources().getString(R.string.ada_label_img_rating_one);
            // The helper class is resolved at runtime and invoked reflectively; a failed call rethrows its cause
            try {
                // Slots follow the lookup's parameter order: View, String, String, boolean; the
                // autoboxed false is unboxed again by Method.invoke.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = " button";
                args[1] = s;
                args[0] = imageview1;
                char c = (char) (21901 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int i = Drawable.resolveOpacity(0, 0) + 47;
                // The method is looked up by name and parameter types on every click and invoked
                // with a null receiver, so it must be static; a missing class or method raises an
                // exception that lands in the catch below.
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(c, i,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps what the called method throws in an
                // InvocationTargetException, so its cause is rethrown to expose the real error; a
                // throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second image's label is "Selected" followed directly by the resource text, with
            // no separator: a resource of "Two" gives "SelectedTwo". It is sent with an empty
            // third argument.
            ImageView imageview2 = screen.ratingTwoUnselected;
            String s1 = "Selected";
            String s2 = screen.getResources().getString(R.string.ada_label_img_rating_two);
            StringBuilder stringbuilder = new StringBuilder().append(s1);
            StringBuilder stringbuilder1 = stringbuilder.append(s2);
            String selectedLabel = stringbuilder1.toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = selectedLabel;
                args[0] = imageview2;
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 21902), 47 - View.getDefaultSize(0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Images three to five are each sent their resource text with "button", without a
            // leading space, and false.
            ImageView imageview3 = screen.ratingThree;
            String s3 = screen.getResources().getString(R.string.ada_label_img_rating_three);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s3;
                args[0] = imageview3;
                ((Class<?>) ClassResolver.resolve((char) (21901 - Color.green(0)), TextUtils.indexOf("", "", 0, 0) + 47,
                        5 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For four and five the labelled views are the Selected variants, the same ones made
            // visible further down.
            ImageView imageview4 = screen.ratingFourSelected;
            String s4 = screen.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s4;
                args[0] = imageview4;
                char c = (char) (21901 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(c, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        5 - TextUtils.indexOf("", "", 0)))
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
            String s5 = screen.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = s5;
                args[0] = imageview5;
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // INVISIBLE keeps hidden images in the layout, so swapping variants does not shift the
            // row. Afterwards, images one and two show their unselected forms, four and five their
            // selected forms, image three is visible, and the alternate third image is hidden.
            screen.ratingOneUnselected.setVisibility(View.VISIBLE);
            screen.ratingOneSelected.setVisibility(View.INVISIBLE);
            screen.ratingTwoSelected.setVisibility(View.INVISIBLE);
            screen.ratingTwoUnselected.setVisibility(View.VISIBLE);
            screen.ratingThree.setVisibility(View.VISIBLE);
            screen.ratingFourUnselected.setVisibility(View.INVISIBLE);
            screen.ratingFourSelected.setVisibility(View.VISIBLE);
            screen.ratingFiveUnselected.setVisibility(View.INVISIBLE);
            screen.ratingFiveSelected.setVisibility(View.VISIBLE);
            screen.ratingThreeAlternate.setVisibility(View.INVISIBLE);
            TextView textview = screen.titleText;
            // The title and rating texts two to four use the constructor size, while rating text
            // one uses the screen's ratingTextSize.
            float f = textSize;
            textview.setTextSize(f);
            screen.ratingTextOne.setTextSize(screen.ratingTextSize);
            screen.ratingTextTwo.setTextSize(textSize);
            screen.ratingTextThree.setTextSize(textSize);
            screen.ratingTextFour.setTextSize(textSize);
            // Typefaces change only when the screen supplies one; with null, every text keeps its
            // current typeface. Only rating text one gets BOLD.
            if (RatingScreen.getTypeface(screen) != null) {
                screen.titleText.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextOne.setTypeface(RatingScreen.getTypeface(screen), Typeface.BOLD);
                screen.ratingTextTwo.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextThree.setTypeface(RatingScreen.getTypeface(screen));
                screen.ratingTextFour.setTypeface(RatingScreen.getTypeface(screen));
            }
            TextView textview1 = screen.titleText;
            // Rating text one gets primary_color; the title and the other three rating texts get
            // background_color.
            int j = screen.getResources().getColor(R.color.background_color);
            textview1.setTextColor(j);
            TextView textview2 = screen.ratingTextOne;
            int k = screen.getResources().getColor(R.color.primary_color);
            textview2.setTextColor(k);
            TextView textview3 = screen.ratingTextTwo;
            int l = screen.getResources().getColor(R.color.background_color);
            textview3.setTextColor(l);
            TextView textview4 = screen.ratingTextThree;
            int i1 = screen.getResources().getColor(R.color.background_color);
            textview4.setTextColor(i1);
            TextView textview5 = screen.ratingTextFour;
            int j1 = screen.getResources().getColor(R.color.background_color);
            textview5.setTextColor(j1);
            // Submit is enabled only after every earlier step succeeds, so if an earlier step
            // throws, the button stays as it was.
            screen.submitButton.setEnabled(true);
            screen.submitButton.setClickable(true);
            // The application context is passed to both flag calls, which run in this order:
            // "lowrating" with true, then "highrating" with false.
            android.content.Context context = screen.getApplicationContext();
            Boolean boolean1 = Boolean.valueOf(true);
            try {
                Object[] args = new Object[3];
                args[2] = boolean1;
                args[1] = "lowrating";
                args[0] = context;
                // This lookup expects Context, String and boxed Boolean parameters, so the Boolean
                // objects built above are passed as they are.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 21901),
                        47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        View.MeasureSpec.getSize(0) + 5))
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
            // same cause-unwrapping catch.
            android.content.Context context1 = screen.getApplicationContext();
            Boolean boolean2 = Boolean.valueOf(false);
            try {
                Object[] args = new Object[3];
                args[2] = boolean2;
                args[1] = "highrating";
                args[0] = context1;
                ((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 21901), TextUtils.lastIndexOf("", '0', 0, 0) + 48,
                        Color.alpha(0) + 5))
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
            // Every throwable from the steps above ends here. Steps that already ran are not
            // undone, so the views may be left partly updated.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast lets the original throwable leave unchanged. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
