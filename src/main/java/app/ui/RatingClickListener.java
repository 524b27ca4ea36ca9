/*
 * On click, makes rating five the selected rating and every other rating unselected. It sets
 * focus, accessibility labels, image visibility, label size, typeface and color on the views held
 * by RatingScreen. It then enables submit and stores the high and low rating flags. Both helpers
 * invoke static methods, looked up by name, on the class returned by ReflectionLoader.read, and
 * rethrow any failure unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class RatingClickListener implements View.OnClickListener {

    /**
     * Reference to the outer instance
     */
    private RatingScreen screen;

    /**
     * Text size applied to the first four rating labels
     */
    private float geofenceIndex;

    /**
     * Constructor for intializing the reference to the outer instance.
     *
     * @param screen
     * @param f
     */
    RatingClickListener(final RatingScreen screen, final float f) {
        this.screen = screen;
        this.geofenceIndex = f;
    }


    @Override
    public void onClick(View v) {

        /**
         * Move the focus to the fifth rating image
         */
        screen.ratingFiveImage.setFocusable(true);
        // Focusable in touch mode lets requestFocus succeed while the user is touching the screen;
        // without it, focus would not move.
        screen.ratingFiveImage.setFocusableInTouchMode(true);
        screen.ratingFiveImage.requestFocus();

        /**
         * Update the labels for ADA
         */
        updateAdaLabel((View) screen.ratingOneImage,
                screen.getResources().getString(R.string.ada_label_img_rating_one), "button", false);
        updateAdaLabel((View) screen.ratingTwoImage,
                screen.getResources().getString(R.string.ada_label_img_rating_two), "button", false);
        updateAdaLabel((View) screen.ratingThreeImage,
                screen.getResources().getString(R.string.ada_label_img_rating_three), "button", false);
        updateAdaLabel((View) screen.ratingFourImage,
                screen.getResources().getString(R.string.ada_label_img_rating_four), "button", false);
        // Only the fifth label gets the "Selected" prefix and a blank role instead of "button",
        // which sets the chosen rating apart from the four plain ones.
        updateAdaLabel((View) screen.ratingFiveImage,
                "Selected" + screen.getResources().getString(R.string.ada_label_img_rating_five), " ", false);

        /**
         * Updating the image view's on selection of good rating
         */
        screen.ratingOneImage.setVisibility(View.VISIBLE);
        // Each rating has a normal and an alternate image. Here every normal image is shown and
        // every alternate one hidden, including rating five's.
        screen.ratingOneAltImage.setVisibility(View.INVISIBLE);
        screen.ratingTwoImage.setVisibility(View.VISIBLE);
        screen.ratingTwoAltImage.setVisibility(View.INVISIBLE);
        screen.ratingThreeImage.setVisibility(View.VISIBLE);
        screen.ratingThreeAltImage.setVisibility(View.INVISIBLE);
        screen.ratingFourImage.setVisibility(View.VISIBLE);
        screen.ratingFourAltImage.setVisibility(View.INVISIBLE);
        screen.ratingFiveAltImage.setVisibility(View.INVISIBLE);
        screen.ratingFiveImage.setVisibility(View.VISIBLE);

        screen.ratingOneLabel.setTextSize(geofenceIndex);
        screen.ratingTwoLabel.setTextSize(geofenceIndex);
        screen.ratingThreeLabel.setTextSize(geofenceIndex);
        screen.ratingFourLabel.setTextSize(geofenceIndex);
        // The selected label takes screen.selectedLabelTextSize; the other four take the size
        // passed to the constructor.
        screen.ratingFiveLabel.setTextSize(screen.selectedLabelTextSize);

        // getLabelTypeface is called once for this check and again for each label. When it returns
        // null, all five labels keep their current typeface. Only label five is set bold.
        if (screen.getLabelTypeface(screen) != null) {

            screen.ratingOneLabel.setTypeface(screen.getLabelTypeface(screen));
            screen.ratingTwoLabel.setTypeface(screen.getLabelTypeface(screen));
            screen.ratingThreeLabel.setTypeface(screen.getLabelTypeface(screen));
            screen.ratingFourLabel.setTypeface(screen.getLabelTypeface(screen));
            screen.ratingFiveLabel.setTypeface(screen.getLabelTypeface(screen), Typeface.BOLD);

        }
        // Unselected labels use background_color and the selected one uses primary_color.
        screen.ratingOneLabel.setTextColor(screen.getResources().getColor(R.color.background_color));
        screen.ratingTwoLabel.setTextColor(screen.getResources().getColor(R.color.background_color));
        screen.ratingThreeLabel.setTextColor(screen.getResources().getColor(R.color.background_color));
        screen.ratingFourLabel.setTextColor(screen.getResources().getColor(R.color.background_color));
        screen.ratingFiveLabel.setTextColor(screen.getResources().getColor(R.color.primary_color));
        // !false is simply true, so submit becomes enabled and clickable after this selection.
        screen.submitButton.setEnabled(!false);
        screen.submitButton.setClickable(!false);

        // Both flags are written so they stay exclusive: high is set and low is cleared.
        saveRatingFlag(screen.getApplicationContext(), "highrating", true);
        saveRatingFlag(screen.getApplicationContext(), "lowrating", false);
    }

    /**
     * Calls the reflectively loaded helper that sets the ADA label of a view
     */
    private static void updateAdaLabel(View view, String label, String role, boolean flag) {
        // The argument types must match the getMethod signature exactly, or the lookup throws
        // NoSuchMethodException, which is rethrown below.
        try {
            ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, view, label, role, flag);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception in InvocationTargetException, so its
            // cause is rethrown; a failure without a cause is rethrown as is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Calls the reflectively loaded helper that stores a flag under the given key
     */
    private static void saveRatingFlag(Context context, String key, Boolean value) {
        // The Boolean.class parameter selects an overload declared with the boxed type, separate
        // from the String-valued one with the same name.
        try {
            ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                    .invoke(null, context, key, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, escapes without a
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
