/*
 * Groups small public helper types that share no state. A snapshot copies a Location's position,
 * motion readings and formatted time into plain fields. A static helper runs animators together
 * under a padded total duration. A table holds resource attribute ids with numbered constants, and
 * two holders each carry one mutable string.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.location.Location;

import java.util.List;

public final class LocationAnimationHelper {

    public static final class LocationSnapshot {
        public double latitude;
        public double longitude;
        public java.lang.String timeString;
        public float bearing;
        public float speed;
        public float accuracy;
        public float defaultValue;

        /**
         * Bearing, speed and accuracy are stored as -1 when the Location lacks them, the same
         * value put in defaultValue, while latitude and longitude are always copied.
         */
        public LocationSnapshot(Location source) {
            defaultValue = -1.0F;
            latitude = source.getLatitude();
            longitude = source.getLongitude();
            bearing = source.hasBearing() ? source.getBearing() : -1.0F;
            speed = source.hasSpeed() ? source.getSpeed() : -1.0F;
            accuracy = source.hasAccuracy() ? source.getAccuracy() : -1.0F;
            timeString = RatingCompat.IconCompatParcelizer(source.getTime());
        }

        /**
         * Leaves every field at its Java default, so defaultValue is 0 here, not -1, and
         * timeString is null.
         */
        public LocationSnapshot() {
        }

        // Prepends a no-op animator lasting as long as the longest child, so the set runs that long.
        public static void playTogetherDelayed(AnimatorSet animatorSet, List<Animator> animators) {
            // Example: one animator with delay 100 and duration 200 and another with delay 0 and
            // duration 250 give totalDuration = max(300, 250) = 300.
            int numHolders = animators.size();
            long totalDuration = 0L;
            for (int i = 0; i < numHolders; i++) {
                Animator anim = animators.get(i);
                totalDuration = java.lang.Math.max(totalDuration, anim.getStartDelay() + anim.getDuration());
            }
            // ofInt(0, 0) changes no value, so this animator only takes up time.
            Animator oneMoreFrame = ValueAnimator.ofInt(0, 0);
            oneMoreFrame.setDuration(totalDuration);
            // Inserting at index 0 changes the caller's list, so it must be modifiable; an empty
            // list yields a padding animator of length 0.
            animators.add(0, oneMoreFrame);
            animatorSet.playTogether(animators);
        }
    }

    /**
     * Each ID_n constant holds the number n, from 6 to 25, all within the bounds of the 33-entry
     * ATTRIBUTE_IDS array.
     */
    public static final class ResourceIds {
        public static final int[] ATTRIBUTE_IDS;
        public static final int ID_6;
        public static final int ID_7;
        public static final int ID_8;
        public static final int ID_9;
        public static final int ID_10;
        public static final int ID_11;
        public static final int ID_12;
        public static final int ID_13;
        public static final int ID_14;
        public static final int ID_15;
        public static final int ID_16;
        public static final int ID_17;
        public static final int ID_18;
        public static final int ID_19;
        public static final int ID_20;
        public static final int ID_21;
        public static final int ID_22;
        public static final int ID_23;
        public static final int ID_24;
        public static final int ID_25;

        static {
            ID_6 = 6;
            ID_7 = 7;
            ID_8 = 8;
            ID_9 = 9;
            ID_10 = 10;
            ID_11 = 11;
            ID_12 = 12;
            ID_13 = 13;
            ID_14 = 14;
            ID_15 = 15;
            ID_16 = 16;
            ID_17 = 17;
            ID_18 = 18;
            ID_19 = 19;
            ID_20 = 20;
            ID_21 = 21;
            ID_22 = 22;
            ID_23 = 23;
            ID_24 = 24;
            ID_25 = 25;
            ATTRIBUTE_IDS = new int[]{2130968633, 2130968634, 2130968644, 2130968831, 2130968851, 2130968852, 2130968853,
                    2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
                    2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869,
                    2130968870, 2130968871, 2130968872, 2130968916, 2130968924, 2130969053, 2130969119, 2130969133,
                    2130969163, 2130969320};
        }
    }

    /**
     * Both holders start with a null value until a caller assigns one.
     */
    public static final class FirstStringHolder {
        public java.lang.String value = null;
    }

    public static final class SecondStringHolder {
        public java.lang.String value = null;
    }
}
