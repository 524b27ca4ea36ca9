package app.ui;

import android.content.Context;
import android.view.View;

/**
 * Click handler that stores shouldShowAlert before closing the alert.
 */
final class AlertClickListener implements View.OnClickListener {

    /**
     * Reference to the outer instance
     */
    private RatingScreen screen;

    /**
     * Constructor for intializing the reference to the outer instance.
     *
     * @param screen RatingScreen
     */
    AlertClickListener(final RatingScreen screen) {
        this.screen = screen;
    }


    @Override
    public void onClick(View v) {
        Context applicationContext = screen.getApplicationContext();
        // The value is the String "false", which selects a different overload than the Boolean one
        // used for rating flags.
        try {
            ((Class<?>) ReflectionLoader.read((char) 21901, 47, 5))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, applicationContext, "shouldShowAlert", "false");
        } catch (Throwable e) {
            // Because the exception is rethrown before the dismiss below, the alert stays open if
            // storing fails.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        screen.alertDialog.dismiss();
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
