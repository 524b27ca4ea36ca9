package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SubmitClickListener implements View.OnClickListener {

    private LoginActivity2 owner;

    SubmitClickListener(LoginActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            owner.displayText.setOnTouchListener(owner.touchListener);
            owner.clearFields();
            // The state-based store list wins when a state is stored and the feature flag is on.
            // Otherwise favoriteStoreName is used, and with neither the favorite_store_empty
            // message goes to the reflective call.
            if (owner.stateValue != null && owner.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                // displayText is passed as both view arguments.
                LoginActivity2.applySelection(owner, owner.displayText, owner.displayText,
                    "favoriteStore", owner.stateValue);
            } else if (owner.favoriteStoreName != null) {
                LoginActivity2.applyStoreSelection(owner, owner.displayText, owner.displayText,
                    "favoriteStore", owner.favoriteStoreName);
            } else {
                String message = owner.getResources().getString(R.string.favorite_store_empty);
                try {
                    Object[] args = {owner, message, true};
                    ((Class<?>) ClassDecoder.read((char) (21900 - TextUtils.indexOf("", '0')),
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16), 5 - Color.alpha(0)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
