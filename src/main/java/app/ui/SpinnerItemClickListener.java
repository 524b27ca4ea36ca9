/*
 * Item-click handler for a string picker dialog: it closes the owner's dialog, shows the chosen
 * item in selectedView in the secondary colour, and stores the clicked position in the owner's
 * index field for its key, which the adapters read to highlight the saved row. First it passes the
 * owner's valueView and the owner's prefix joined to the item by a space to a static
 * RemoteActionCompatParcelizer method found by reflection. For the State key it can also start a
 * StoresByStateTask for the chosen state.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    private LoginActivity2 owner;
    private List items;
    private TextView selectedView;
    private String key;

    SpinnerItemClickListener(LoginActivity2 owner, List items, TextView selectedView, String key) {
        this.owner = owner;
        this.items = items;
        this.selectedView = selectedView;
        this.key = key;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            owner.dialog.dismiss();
            // Items are cast to String, so a list holding other types throws ClassCastException,
            // passed on unchecked by sneakyThrow.
            String selectedItem = (String) items.get(position);
            TextView valueView = owner.valueView;

            StringBuilder sb = new StringBuilder();
            sb.append(owner.prefix);
            sb.append(" ");
            sb.append(selectedItem);
            // Example: prefix "Country" and item "Canada" give "Country Canada".
            String description = sb.toString();

            try {
                Object[] args = {valueView, description, "", false};
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassDecoder.read((char) (21902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.red(0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            selectedView.setText(selectedItem);
            selectedView.setTextColor(owner.getResources().getColor(R.color.secondary_color));

            // Keys are compared ignoring case, and no two keys below are equal ignoring case, so
            // at most one index field changes per click.
            if (key.equalsIgnoreCase("Salutation")) {
                owner.salutationIndex = position;
            }
            if (key.equalsIgnoreCase("isBirthMonth")) {
                owner.birthMonthIndex = position;
            }
            if (key.equalsIgnoreCase("State")) {
                owner.stateIndex = position;

                // The store lookup by state runs only when the
                // is_favoritestore_based_state_enabled resource is true.
                boolean favStoreEnabled = owner.getResources()
                    .getBoolean(R.bool.is_favoritestore_based_state_enabled);

                if (favStoreEnabled) {
                    if (selectedItem != null && !selectedItem.equals("")) {
                        // The started task is kept in stateTask; the non-empty state name is its
                        // only argument here.
                        owner.stateTask = owner.new StoresByStateTask(selectedItem).execute();
                    } else {
                        // An empty or null selection clears the stored state value instead of
                        // starting a lookup.
                        owner.stateValue = null;
                        owner.clearStateValue();
                    }
                }
            }
            if (key.equalsIgnoreCase("Country")) {
                owner.countryIndex = position;
            }
            if (key.equalsIgnoreCase("favoriteStore")) {
                owner.favoriteStoreIndex = position;
            }
            if (key.equalsIgnoreCase("hintQuestion")) {
                owner.hintQuestionIndex = position;
            }
            if (key.equalsIgnoreCase("customQuestions")) {
                owner.customQuestionsIndex = position;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
