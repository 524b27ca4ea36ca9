package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawableCallbacks extends Animatable {

    /**
     * Abstract only to force subclassing; it declares no abstract methods.
     */
    abstract class Callback {
        /**
         * Does nothing by default; subclasses override it to react to the drawable.
         */
        public void onDrawableChanged(Drawable d) {

        }
    }
}
