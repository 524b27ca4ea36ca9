/*
 * Click handler for the third rating star. It moves focus to that star, resets the accessibility
 * label of all five stars with only the third marked as selected, shows each plain star image and
 * hides its alternate image. It then restyles the five captions so the third is larger, bold and
 * in the primary color. Finally it enables the action button and stores "lowrating" as true and
 * "highrating" as false. Labels and flags are written through static methods of classes returned
 * by ClassDecoder. FeedbackClickListener reads the same two keys when the button is pressed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class RatingClickListener2 implements View.OnClickListener {
    /**
     * Screen whose views are restyled. Every view field used below must already be bound when the
     * click arrives.
     */
    private RatingScreen screen;
    /**
     * Caption size applied to the four unselected stars. The selected caption uses the screen's
     * selectedLabelTextSize instead.
     */
    private float textSize;

    RatingClickListener2(RatingScreen screen, float textSize) {
        this.screen = screen;
        this.textSize = textSize;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Makes the third star focusable, including in touch mode, so requestFocus can move
            // focus to it on touch devices too.
            screen.ratingThreeImage.setFocusable(true);
            this.screen.ratingThreeImage.setFocusableInTouchMode(true);
            this.screen.ratingThreeImage.requestFocus();
            // accessibility labels are applied through a helper class resolved at runtime
            ImageView ratingOneImage = this.screen.ratingOneImage;
            java.lang.String ratingOneLabel = this.screen.getResources().getString(R.string.ada_label_img_rating_one);
            try {
                // Arguments follow getMethod's parameter list (View, String, String, boolean): the
                // view, its label, a role suffix and a false flag. Only this first star passes
                // "button " with a trailing space.
                java.lang.Object[] args = {ratingOneImage, ratingOneLabel, "button ", false};
                float minVolume = AudioTrack.getMinVolume();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class<?>) ClassDecoder.decode((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                        5 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The cause is unwrapped from the InvocationTargetException and rethrown, so the
                // outer catch sees the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView ratingTwoImage = this.screen.ratingTwoImage;
            java.lang.String ratingTwoLabel = this.screen.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                java.lang.Object[] args = {ratingTwoImage, ratingTwoLabel, "button", false};
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 21901);
                int offset = Color.blue(0) + 47;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ClassDecoder.decode(key, offset,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView ratingThreeImage = this.screen.ratingThreeImage;
            // Only the selected star's label gets the "Selected" prefix, joined directly to the
            // resource text.
            java.lang.String ratingThreeLabel = new StringBuilder("Selected").append(this.screen.getResources().getString(R.string.ada_label_img_rating_three)).toString();
            try {
                // The selected star passes an empty suffix where the other four pass "button".
                java.lang.Object[] args = {ratingThreeImage, ratingThreeLabel, "", false};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900);
                int offset = 46 - TextUtils.indexOf("", '0');
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class<?>) ClassDecoder.decode(key, offset, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView ratingFourImage = this.screen.ratingFourImage;
            java.lang.String ratingFourLabel = this.screen.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                java.lang.Object[] args = {ratingFourImage, ratingFourLabel, "button", false};
                ((java.lang.Class<?>) ClassDecoder.decode((char) (21900 - TextUtils.indexOf("", '0', 0)),
                        47 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView ratingFiveImage = this.screen.ratingFiveImage;
            java.lang.String ratingFiveLabel = this.screen.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                java.lang.Object[] args = {ratingFiveImage, ratingFiveLabel, "button", false};
                char key = (char) (21901 - TextUtils.getTrimmedLength(""));
                int offset = Color.argb(0, 0, 0, 0) + 47;
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class<?>) ClassDecoder.decode(key, offset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every star is reset, not just the third, so a star highlighted by an earlier click
            // loses its alternate image. The third star's plain image is shown like the others.
            this.screen.ratingOneImage.setVisibility(View.VISIBLE);
            this.screen.ratingOneAltImage.setVisibility(View.INVISIBLE);
            this.screen.ratingTwoImage.setVisibility(View.VISIBLE);
            this.screen.ratingTwoAltImage.setVisibility(View.INVISIBLE);
            this.screen.ratingThreeAltImage.setVisibility(View.INVISIBLE);
            this.screen.ratingThreeImage.setVisibility(View.VISIBLE);
            this.screen.ratingFourImage.setVisibility(View.VISIBLE);
            this.screen.ratingFourAltImage.setVisibility(View.INVISIBLE);
            this.screen.ratingFiveImage.setVisibility(View.VISIBLE);
            this.screen.ratingFiveAltImage.setVisibility(View.INVISIBLE);
            this.screen.ratingOneLabel.setTextSize(this.textSize);
            this.screen.ratingTwoLabel.setTextSize(this.textSize);
            // Only the third caption uses the screen's selectedLabelTextSize. The other four use
            // the size given to the constructor.
            this.screen.ratingThreeLabel.setTextSize(this.screen.selectedLabelTextSize);
            this.screen.ratingFourLabel.setTextSize(this.textSize);
            this.screen.ratingFiveLabel.setTextSize(this.textSize);
            // The typeface is applied only when the screen has one. Otherwise the captions keep
            // their current font, but the size and color changes still apply.
            if (RatingScreen.getLabelTypeface(this.screen) != null) {
                this.screen.ratingOneLabel.setTypeface(RatingScreen.getLabelTypeface(this.screen));
                this.screen.ratingTwoLabel.setTypeface(RatingScreen.getLabelTypeface(this.screen));
                // Style 1 is Typeface.BOLD, so only the third caption is bold.
                this.screen.ratingThreeLabel.setTypeface(RatingScreen.getLabelTypeface(this.screen), 1);
                this.screen.ratingFourLabel.setTypeface(RatingScreen.getLabelTypeface(this.screen));
                this.screen.ratingFiveLabel.setTypeface(RatingScreen.getLabelTypeface(this.screen));
            }
            // The unselected captions use background_color and the third uses primary_color,
            // marking it as the current choice.
            this.screen.ratingOneLabel.setTextColor(this.screen.getResources().getColor(R.color.background_color));
            this.screen.ratingTwoLabel.setTextColor(this.screen.getResources().getColor(R.color.background_color));
            this.screen.ratingThreeLabel.setTextColor(this.screen.getResources().getColor(R.color.primary_color));
            this.screen.ratingFourLabel.setTextColor(this.screen.getResources().getColor(R.color.background_color));
            this.screen.ratingFiveLabel.setTextColor(this.screen.getResources().getColor(R.color.background_color));
            // A star choice is what makes the action button usable, so the button is enabled and
            // made clickable here.
            this.screen.actionButton.setEnabled(true);
            this.screen.actionButton.setClickable(true);
            Context lowRatingContext = this.screen.getApplicationContext();
            Boolean lowRating = Boolean.TRUE;
            try {
                // Boolean.TRUE is passed as a boxed Boolean to match the Boolean.class parameter.
                // With getMethod's exact type match, passing the primitive type instead would not
                // find the method.
                java.lang.Object[] args = {lowRatingContext, "lowrating", lowRating};
                ((java.lang.Class<?>) ClassDecoder.decode((char) (TextUtils.indexOf("", "", 0) + 21901),
                        (Process.myTid() >> 22) + 47, 4 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context highRatingContext = this.screen.getApplicationContext();
            Boolean highRating = Boolean.FALSE;
            try {
                // "highrating" is cleared together with setting "lowrating". On submit,
                // FeedbackClickListener then shows the feedback-email panel rather than the rate
                // panel.
                java.lang.Object[] args = {highRatingContext, "highrating", highRating};
                ((java.lang.Class<?>) ClassDecoder.decode((char) (21901 - Color.blue(0)), (KeyEvent.getMaxKeyCode() >> 16) + 47,
                        5 - TextUtils.indexOf("", "", 0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable from the steps above, checked or not, leaves onClick unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is. The RuntimeException
        // return type only lets the caller write it as a throw statement.
        throw (T) thrown;
    }
}
