/*
 * Opens the favourite store picker for the custom fields form. It first attaches the shared touch
 * listener to the store view and runs performAction. It shows the state-based store list when one
 * exists and that feature is on. Otherwise it shows the general favourite store list, and when
 * that is missing too, it reports the favorite_store_empty message through a static method on a
 * class resolved at run time.
 */
package app.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SaveFormClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    SaveFormClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    public final void onClick(View view) {
        try {
            // Attaches the builder's shared touch listener to the store view before any dialog
            // opens.
            this.builder.storeView.setOnTouchListener(this.builder.fieldTouchListener);
            this.builder.performAction();
            // stateOptions is used only when it is non-null and
            // is_favoritestore_based_state_enabled is true; in every other case the general list
            // path runs.
            if (this.builder.stateOptions == null || !this.builder.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                if (this.builder.favoriteStoreOptions != null) {
                    CustomFieldsBuilder.showFavoriteStoreOptions(this.builder, this.builder.storeView, this.builder.storeView, "favoriteStore", this.builder.favoriteStoreOptions);
                    return;
                }
                String string = this.builder.getResources().getString(R.string.favorite_store_empty);
                try {
                    // The arguments are the builder as the Activity, the message text and true,
                    // matching the Activity, String, boolean parameter list.
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = string;
                    args[0] = this.builder;
                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901);
                    // A packed child position has the child type flag in its top bit, so it is
                    // negative and the middle key is 46 + 1 = 47. A tap timeout under 65536 shifts
                    // to 0, which keeps the first key at 21901.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The target class is resolved at runtime and invoked reflectively
                    ((Class) ClassResolver.resolve(c,
                            46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            KeyEvent.getDeadChar(0, 0) + 5))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                    // Returning here skips the state list dialog at the end.
                    return;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Reached only when state-based stores are on and stateOptions is non-null; the key
            // stays favoriteStore.
            CustomFieldsBuilder.showOptionsDialog(this.builder, this.builder.storeView, this.builder.storeView, "favoriteStore", this.builder.stateOptions);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
