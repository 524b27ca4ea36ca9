/*
 * Handles a tap on a combo slot row and the confirmation dialog it may open. Options with sections
 * or more than one price are serialized into the SelectedItem preference and open the option
 * activity; other options open the add-item dialog or the sold-out alert. Both paths first check
 * ComboItemQuantityActivity.selectedSlots for the currently selected group. If that group holds a
 * slot with a different item name, a YES/NO warning appears, and YES removes that slot before
 * continuing. onClick sets adapter.selectedDescription, which onButtonClicked reads later when it
 * starts the option activity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.String;

import org.json.JSONObject;

final class SlotClickListener implements View.OnClickListener, DialogResultCallback {
    /**
     * All three values are captured when the row is bound; position indexes adapter.options when
     * the row is clicked.
     */
    final ComboItemAdapter adapter;
    final int position;
    final boolean soldOut;

    SlotClickListener(ComboItemAdapter adapter, int position, boolean soldOut) {
        this.adapter = adapter;
        this.position = position;
        this.soldOut = soldOut;
    }

    /**
     * Example: selectedGroupPosition 2 with a stored slot {group 2, "Fries"}; tapping "fries"
     * proceeds directly because names are compared case-insensitively, and tapping "Salad" shows
     * the warning.
     */
    @Override
    public void onClick(View view) {
        //item has option groups or several prices
        if ((adapter.options.get(position).catalog.sections != null && !adapter.options.get(position).catalog.sections.isEmpty()) ||
                (adapter.options.get(position).catalog.prices != null && !adapter.options.get(position).catalog.prices.isEmpty()
                        && adapter.options.get(position).catalog.prices.size() > 1)) {

            // The getByte instance serializes the catalog into the string stored under
            // SelectedItem; the non-editable case below parses that string as a JSON object.
            getByte serializer = new getByte();

            String optionsString;

            if (adapter.options.get(position).catalog == null) {
                optionsString = serializer.IconCompatParcelizer(JsonNullValue.INSTANCE
                );
            } else {
                optionsString = serializer.MediaBrowserCompat$CustomActionResultReceiver(adapter.options.get(position).catalog, adapter.options.get(position).catalog.getClass());
            }
            // commit() writes synchronously, so the preference holds the item before the option
            // activity is started; the write happens even when the activity is not a
            // MenuItemsActivity and nothing else follows.
            adapter.preferenceStore.preferences.edit().putString("SelectedItem", optionsString).commit();
            if (ComboItemAdapter.isEditable(adapter)) {
                adapter.selectedDescription = ComboItemAdapter.getComboName(adapter);
            } else {
                // A missing description key throws JSONException, which is printed and leaves
                // selectedDescription with its value from an earlier click.
                try {
                    JSONObject jObjectSelectedItem = new JSONObject(optionsString);
                    adapter.selectedDescription = jObjectSelectedItem.getString("description");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The option's own name, not catalog.name, is compared case-insensitively with the
            // names stored in selectedSlots.
            String selectedItemName = adapter.options.get(position).name;
            //To check is user is selecting same options
            boolean isSameOption = false;
            boolean isItemAvailable = false;
            // A null or empty selectedSlots list means nothing has been chosen yet, so the option
            // opens without a warning.
            if (ComboItemQuantityActivity.selectedSlots != null && ComboItemQuantityActivity.selectedSlots.size() > 0) {
                // First pass: checks whether any stored slot belongs to the current group.
                for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                    if (ComboItemQuantityActivity.selectedGroupPosition == ComboItemQuantityActivity.selectedSlots.get(i).groupPosition) {
                        isItemAvailable = true;
                        break;
                    }
                }
                if (isItemAvailable) {
                    // Second pass: checks whether a slot in that group carries the same item name;
                    // only then is the tap treated as reopening the same option.
                    for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                        if (selectedItemName.equalsIgnoreCase(ComboItemQuantityActivity.selectedSlots.get(i).itemName) &&
                                ComboItemQuantityActivity.selectedGroupPosition == ComboItemQuantityActivity.selectedSlots.get(i).groupPosition) {
                            isSameOption = true;
                            break;
                        }
                    }
                    if (isSameOption) {
                        if (adapter.activity instanceof MenuItemsActivity) {
                            ((MenuItemsActivity) adapter.activity).startOptionActivity(adapter.options.get(position), position, adapter.selectedDescription);
                        }
                    } else {
                        String singleQuantityTitle = adapter.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_title);
                        String singleQuantityMessage = adapter.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_description);
                        // The warning uses this listener as its callback, so YES continues in
                        // onButtonClicked with startOptionActivity.
                        ModelDialog.show(adapter.activity, singleQuantityTitle, singleQuantityMessage, "YES", "NO", ModelDialog.DialogType.ALERTCONFIRMATION, this);
                    }
                } else {
                    if (adapter.activity instanceof MenuItemsActivity) {
                        ((MenuItemsActivity) adapter.activity).startOptionActivity(adapter.options.get(position), position, adapter.selectedDescription);
                    }
                }
            } else {
                if (adapter.activity instanceof MenuItemsActivity) {
                    ((MenuItemsActivity) adapter.activity).startOptionActivity(adapter.options.get(position), position, adapter.selectedDescription);
                }
            }
        } else {
            // Options without option groups and with at most one price skip serialization and go
            // to the add-item dialog or the sold-out alert; sold-out status is checked only in
            // this path.
            String selectedItemName = adapter.options.get(position).name;
            //To check is user is selecting same options
            boolean isSameOption = false;
            boolean isItemAvailable = false;
            if (ComboItemQuantityActivity.selectedSlots != null && ComboItemQuantityActivity.selectedSlots.size() > 0) {
                for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                    if (ComboItemQuantityActivity.selectedGroupPosition == ComboItemQuantityActivity.selectedSlots.get(i).groupPosition) {
                        isItemAvailable = true;
                        break;
                    }
                }
                if (isItemAvailable) {
                    for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                        if (selectedItemName.equalsIgnoreCase(ComboItemQuantityActivity.selectedSlots.get(i).itemName) &&
                                ComboItemQuantityActivity.selectedGroupPosition == ComboItemQuantityActivity.selectedSlots.get(i).groupPosition) {
                            isSameOption = true;
                            break;
                        }
                    }
                    if (isSameOption) {
                        if (adapter.activity instanceof MenuItemsActivity) {
                            // A sold-out option shows the alert through the adapter instead of the
                            // add-item dialog.
                            if (soldOut) {
                                String soldOutMessage = adapter.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu);
                                adapter.showAlert(adapter.activity.getResources().getString(R.string.item_sold_out_alert_title), soldOutMessage);
                            } else {
                                ((MenuItemsActivity) adapter.activity).showAddItemDialog(adapter.options.get(position), position);
                            }
                        }
                    } else {
                        String singleQuantityTitle = adapter.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_title);
                        String singleQuantityMessage = adapter.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_description);
                        // This anonymous callback repeats onButtonClicked but ends in the add-item
                        // dialog or the sold-out alert instead of the option activity.
                        ModelDialog.show(adapter.activity, singleQuantityTitle, singleQuantityMessage, "YES", "NO", ModelDialog.DialogType.ALERTCONFIRMATION, new DialogResultCallback() {
                            @Override
                            public void onButtonClicked(int buttonId, Dialog dialog) {
                                if (buttonId == R.id.confirm_yes_btn) {
                                    dialog.dismiss();
                                    for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                                        if (ComboItemQuantityActivity.selectedSlots.get(i).groupPosition == ComboItemQuantityActivity.selectedGroupPosition) {
                                            // remove(Object) drops one slot of the current group
                                            // and the loop then stops, so any further slots of the
                                            // same group stay.
                                            ComboItemQuantityActivity.selectedSlots.remove(ComboItemQuantityActivity.selectedSlots.get(i));
                                            break;
                                        }
                                    }
                                    if (adapter.activity instanceof MenuItemsActivity) {
                                        if (soldOut) {
                                            String soldOutMessage = adapter.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu);
                                            adapter.showAlert(adapter.activity.getResources().getString(R.string.item_sold_out_alert_title), soldOutMessage);
                                        } else {
                                            ((MenuItemsActivity) adapter.activity).showAddItemDialog(adapter.options.get(position), position);
                                        }
                                    }
                                } else if (buttonId == R.id.confirm_no_btn) {
                                    // NO only closes the dialog and leaves selectedSlots as it
                                    // was.
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                } else {
                    // The group holds no slot yet, so no confirmation is needed.
                    if (adapter.activity instanceof MenuItemsActivity) {
                        if (soldOut) {
                            String soldOutMessage = adapter.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu);
                            adapter.showAlert(adapter.activity.getResources().getString(R.string.item_sold_out_alert_title), soldOutMessage);
                        } else {
                            ((MenuItemsActivity) adapter.activity).showAddItemDialog(adapter.options.get(position), position);
                        }
                    }
                }
            } else {
                if (adapter.activity instanceof MenuItemsActivity) {
                    if (soldOut) {
                        String soldOutMessage = adapter.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu);
                        adapter.showAlert(adapter.activity.getResources().getString(R.string.item_sold_out_alert_title), soldOutMessage);
                    } else {
                        ((MenuItemsActivity) adapter.activity).showAddItemDialog(adapter.options.get(position), position);
                    }
                }
            }
        }
    }

    /**
     * Callback for the warning from the option path; onClick already set
     * adapter.selectedDescription before the dialog opened.
     */
    @Override
    public void onButtonClicked(int buttonId, Dialog dialog) {
        if (buttonId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            for (int i = 0; i < ComboItemQuantityActivity.selectedSlots.size(); i++) {
                if (ComboItemQuantityActivity.selectedSlots.get(i).groupPosition == ComboItemQuantityActivity.selectedGroupPosition) {
                    // Only the first slot found in the current group is removed before the option
                    // activity starts.
                    ComboItemQuantityActivity.selectedSlots.remove(ComboItemQuantityActivity.selectedSlots.get(i));
                    break;
                }
            }
            if (adapter.activity instanceof MenuItemsActivity) {
                ((MenuItemsActivity) adapter.activity).startOptionActivity(adapter.options.get(position), position, adapter.selectedDescription);
            }
        } else if (buttonId == R.id.confirm_no_btn) {
            // NO leaves selectedSlots unchanged, but the SelectedItem preference that onClick
            // wrote keeps its new value.
            dialog.dismiss();
        }
    }
}
