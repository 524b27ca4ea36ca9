package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the basket screen with a message for it to show (empty for none).
 */
final class BasketScreen {
    private BasketScreen() {
    }

    static void open(Activity activity, String message) {
        Intent intent = new Intent(activity, BasketActivity.class);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }
}
