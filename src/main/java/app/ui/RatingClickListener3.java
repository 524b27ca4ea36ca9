/*
 * Handles a tap on the fourth rating choice of RatingScreen. It moves focus to the selected image
 * for rating four. For each of the five rating images it then calls a reflected static method with
 * the image, a resource label, a role text and false. Next it shows the selected image for rating
 * four alone, styles the fourth label apart from the others and enables the submit button. Last,
 * it passes "highrating" with TRUE and "lowrating" with FALSE to a second reflected method. Any
 * failure stops the remaining steps.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class RatingClickListener3 implements View.OnClickListener
{
    /**
     * The screen whose image views, labels, submit button and resources this listener reads and
     * changes.
     */
    private RatingScreen ratingScreen;
    /**
     * Text size for the four labels that are not chosen; the fourth label takes the screen's
     * ratingTextSize instead.
     */
    private float textSize;

    //~ Constructors
    RatingClickListener3(RatingScreen ratingScreen, float textSize)
    {
        this.ratingScreen = ratingScreen;
        this.textSize = textSize;
    }

    //~ Methods ========================================================================================================
    @Override
    public final void onClick(View ignored)
    {
        try
        {
            // The view is made focusable in touch mode before requestFocus, because a tap leaves
            // the device in touch mode, and there a view that is not focusable in touch mode would
            // not take focus.
            ratingScreen.ratingFourSelectedImage.setFocusable(true);
            ratingScreen.ratingFourSelectedImage.setFocusableInTouchMode(true);
            ratingScreen.ratingFourSelectedImage.requestFocus();

            ImageView ratingOneImage = ratingScreen.ratingOneImage;
            java.lang.String ratingOneText = ratingScreen.getResources().getString(R.string.ada_label_img_rating_one);

            try
            {
                // Arguments follow getMethod's parameter types View, String, String, boolean: the
                // view, its label text, a role text and a false flag.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                // This role text has a trailing space, while the other images that are not chosen
                // pass "button" without one.
                args[2] = "button ";
                args[1] = ratingOneText;
                args[0] = ratingOneImage;

                // The class is chosen by ClassDecoder.decode from three computed arguments; each
                // of the five image calls computes its own arguments the same way and looks up the
                // same method name.
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ClassDecoder.decode(
                        (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 21900), 47 - Color.blue(0),
                        (android.os.Process.myPid() >> 22) + 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Unwraps the InvocationTargetException from Method.invoke so the target's own
                // exception propagates; when there is no cause, the original error is rethrown.
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            // Same reflective labelling as for the first image, here with the rating-two string.
            ImageView ratingTwoImage = ratingScreen.ratingTwoImage;
            java.lang.String ratingTwoText = ratingScreen.getResources().getString(R.string.ada_label_img_rating_two);

            try
            {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingTwoText;
                args[0] = ratingTwoImage;

                char key = (char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8));
                int offset = TextUtils.getOffsetBefore("", 0) + 47;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ClassDecoder.decode(key, offset,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            // Same call for the third image, with its own resource string.
            ImageView ratingThreeImage = ratingScreen.ratingThreeImage;
            java.lang.String ratingThreeText = ratingScreen.getResources().getString(R.string.ada_label_img_rating_three);

            try
            {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingThreeText;
                args[0] = ratingThreeImage;

                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class<?>) ClassDecoder.decode(
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901), Color.red(0) + 47,
                        5 - TextUtils.getTrimmedLength("")))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            ImageView ratingFourSelectedImage = ratingScreen.ratingFourSelectedImage;
            // The chosen image's label is "Selected" joined to the rating-four string with no
            // separator, and its role text is empty, unlike the other four images.
            java.lang.String ratingFourText = new StringBuilder().append("Selected")
                .append(ratingScreen.getResources().getString(R.string.ada_label_img_rating_four)).toString();

            try
            {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = ratingFourText;
                args[0] = ratingFourSelectedImage;

                ((java.lang.Class<?>) ClassDecoder.decode((char) (Color.green(0) + 21901),
                        47 - View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            // The fifth image gets the same treatment as the first three that are not chosen.
            ImageView ratingFiveImage = ratingScreen.ratingFiveImage;
            java.lang.String ratingFiveText = ratingScreen.getResources().getString(R.string.ada_label_img_rating_five);

            try
            {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingFiveText;
                args[0] = ratingFiveImage;

                ((java.lang.Class<?>) ClassDecoder.decode((char) (Color.rgb(0, 0, 0) + 16799117),
                        ExpandableListView.getPackedPositionGroup(0L) + 47, 5 - Color.argb(0, 0, 0, 0)))
                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            // Images are switched in pairs: each image that is not chosen is shown and its
            // selected twin hidden, while rating four does the reverse, so only its selected image
            // shows.
            ratingScreen.ratingOneImage.setVisibility(View.VISIBLE);
            ratingScreen.ratingOneSelectedImage.setVisibility(View.INVISIBLE);

            ratingScreen.ratingTwoImage.setVisibility(View.VISIBLE);
            ratingScreen.ratingTwoSelectedImage.setVisibility(View.INVISIBLE);

            ratingScreen.ratingThreeImage.setVisibility(View.VISIBLE);
            ratingScreen.ratingThreeSelectedImage.setVisibility(View.INVISIBLE);

            ratingScreen.ratingFourImage.setVisibility(View.INVISIBLE);

            ratingScreen.ratingFourSelectedImage.setVisibility(View.VISIBLE);

            ratingScreen.ratingFiveImage.setVisibility(View.VISIBLE);
            ratingScreen.ratingFiveSelectedImage.setVisibility(View.INVISIBLE);

            // Only the fourth label gets ratingTextSize; the other four get the size given at
            // construction.
            ratingScreen.ratingOneLabel.setTextSize(textSize);
            ratingScreen.ratingTwoLabel.setTextSize(textSize);
            ratingScreen.ratingThreeLabel.setTextSize(textSize);
            ratingScreen.ratingFourLabel.setTextSize(ratingScreen.ratingTextSize);
            ratingScreen.ratingFiveLabel.setTextSize(textSize);

            // loadTypeface is called again for each label rather than reusing the checked result;
            // when it returns null, no typeface is changed.
            if (RatingScreen.loadTypeface(ratingScreen) != null)
            {
                ratingScreen.ratingOneLabel.setTypeface(RatingScreen.loadTypeface(ratingScreen));
                ratingScreen.ratingTwoLabel.setTypeface(RatingScreen.loadTypeface(ratingScreen));
                ratingScreen.ratingThreeLabel.setTypeface(RatingScreen.loadTypeface(ratingScreen));
                // Style 1 is Typeface.BOLD, so the fourth label is drawn in bold in the loaded
                // family.
                ratingScreen.ratingFourLabel.setTypeface(RatingScreen.loadTypeface(ratingScreen), 1);
                ratingScreen.ratingFiveLabel.setTypeface(RatingScreen.loadTypeface(ratingScreen));
            }

            // The chosen label gets primary_color and the others get background_color, using the
            // older Resources.getColor(int) overload, which takes no theme.
            ratingScreen.ratingOneLabel.setTextColor(ratingScreen.getResources().getColor(R.color.background_color));
            ratingScreen.ratingTwoLabel.setTextColor(ratingScreen.getResources().getColor(R.color.background_color));
            ratingScreen.ratingThreeLabel.setTextColor(ratingScreen.getResources().getColor(R.color.background_color));
            ratingScreen.ratingFourLabel.setTextColor(ratingScreen.getResources().getColor(R.color.primary_color));
            ratingScreen.ratingFiveLabel.setTextColor(
                ratingScreen.getResources().getColor(R.color.background_color));
            // Enables the submit button both for display and for taps once rating four is picked.
            ratingScreen.submitButton.setEnabled(true);
            ratingScreen.submitButton.setClickable(true);

            // The application context, not the activity, is passed to the second reflected method.
            Context applicationContext = ratingScreen.getApplicationContext();
            // Boxed because the reflected parameter type is Boolean.class, not boolean.
            Boolean highRating = Boolean.TRUE;

            try
            {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = highRating;
                args[1] = "highrating";
                args[0] = applicationContext;

                ((java.lang.Class<?>) ClassDecoder.decode((char) (21901 - View.MeasureSpec.getSize(0)),
                        TextUtils.indexOf("", '0', 0, 0) + 48, 5 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                    .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }

            // The second call reuses the same method with the opposite pairing: "lowrating" with
            // FALSE after "highrating" with TRUE.
            Context lowRatingContext = ratingScreen.getApplicationContext();
            Boolean lowRating = Boolean.FALSE;

            try
            {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = lowRating;
                args[1] = "lowrating";
                args[0] = lowRatingContext;

                char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901);
                long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class<?>) ClassDecoder.decode(key,
                        (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 46,
                        4 - ImageFormat.getBitsPerPixel(0)))
                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                    .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();

                if (cause != null)
                {
                    throw cause;
                }

                throw e;
            }
        }
        catch (Throwable throwable)
        {
            // A failure at any step, including a checked exception from a reflected method, leaves
            // onClick unwrapped, and the steps after it do not run.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The erased generic cast lets a checked throwable be thrown without a throws clause; the
        // return type only lets the call site be written as throw.
        throw (T) thrown;
    }

}
