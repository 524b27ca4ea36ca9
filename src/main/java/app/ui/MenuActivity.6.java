package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import java.util.List;

public class MenuActivity extends BaseActivity implements View.OnClickListener, ActionListener, OrderListener {

    public TextView quantityText;

    private MenuSection menuSection;

    /**
     * Returns true only if at least one group is checked and the last one checked passes. It stops
     * at the first group that fails, after showing a message. A null or empty option list returns
     * false.
     */
    private boolean validateSelections() {
        try {
            Context mContext = getBaseContext();
            if (mContext != null && mContext.getApplicationContext() != null) {
                // A count mismatch here aborts the whole validation through the exception, before
                // any group is looked at.
                CountResult applicationValue = SettingsStore.write(mContext.getApplicationContext(), 1212799026);
                if (applicationValue.getExpectedCount() != applicationValue.getActualCount())
                {
                    ValidationFailure validationFailure = new ValidationFailure(applicationValue.getActualCount(), applicationValue.getExpectedCount(), 512);
                    throw new SettingsException("1212799026");
                }

            }
            boolean isValid = false;
            String checkOutBtnText = "";
            int min = 0, max = 0;
            if (menuSection.optionGroups != null && !menuSection.optionGroups.isEmpty()) {
                for (MixedRecord item : menuSection.optionGroups) {
                    // Numbers are parsed by a method of the class that ClassDecoder loads
                    try {
                        Object[] args = {item.maxSelection};
                        // Both limits are parsed for every group, whatever its type. A non-numeric
                        // minSelection or maxSelection fails even for types that are skipped
                        // later.
                        max = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // The reflected call wraps errors from the invoked method. The cause is
                        // thrown instead, so callers see the parse error itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {item.minSelection};
                        min = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<ModifierItem> productADDModifier = item.modifiers;
                    if (item.type.equalsIgnoreCase("checkbox")) {
                        // This is a string comparison, so a value like "01" falls through to the
                        // numeric branch below. There it is not above 1, so it changes nothing.
                        if (item.maxSelection.equalsIgnoreCase("1")) {
                            // A single-choice checkbox group needs exactly one selection; zero or
                            // two both fail.
                            if (item.selectedCount != 1)
                            {
                                checkOutBtnText = " Please select minimum " + min + " options for " + item.name;
                                showMessage(checkOutBtnText);
                                isValid = false;
                                break;
                            } else {
                                if (item.type.equalsIgnoreCase("checkbox")) {
                                    for (ModifierItem ml : productADDModifier) {
                                        if (Math.round(Float.parseFloat(ml.quantity)) > 0) {
                                            Float.parseFloat(ml.quantity);
                                        }
                                    }

                                }
                            }

                        } else {
                            if (Integer.parseInt(item.maxSelection) > 1) {
                                if (Integer.parseInt(item.maxSelection) < item.selectedCount) {
                                    checkOutBtnText = " Please select between " + min + " and " + max + " for " + item.name;
                                    showMessage(checkOutBtnText);
                                    isValid = false;
                                    break;
                                } else {
                                    for (ModifierItem ml : productADDModifier) {
                                        if (Math.round(Float.parseFloat(ml.quantity)) > 0) {
                                            Float.parseFloat(ml.quantity);
                                            // Here a group passes only if some modifier's quantity
                                            // rounds to at least 1. The continue below skips the
                                            // plain pass at the end of the loop body.
                                            isValid = true;
                                        }
                                    }

                                }
                            }
                            continue;
                        }
                    } else if (item.type.equalsIgnoreCase("dropdown")) {

                        // A dropdown group must have exactly maxSelection items selected, no fewer
                        // and no more.
                        if (Integer.parseInt(item.maxSelection) != item.selectedCount) {
                            checkOutBtnText = " Please select minimum " + min + " options for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        }
                    } else if (item.type.equalsIgnoreCase("group quantity")) {
                        try {
                            Object[] args = {item.maxQuantity};
                            max = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Per-unit limits are scaled by the item quantity, which must parse as an
                        // int. For example, maxQuantity 3 with quantity 2 gives a max of 6.
                        max = max * Integer.parseInt(quantityText.getText().toString());// count total qunatity for max
                        try {
                            Object[] args = {item.minQuantity};
                            min = (Integer) ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        min = min * Integer.parseInt(quantityText.getText().toString());// count total qunatity for min
                        int count = 0;
                        for (ModifierItem ml : productADDModifier) {
                            if (Math.round(Float.parseFloat(ml.quantity)) > 0) {
                               // Each quantity is rounded before it is added. For example, 2.4 and
                               // 3.6 count as 2 + 4 = 6, and 2.5 rounds up to 3.
                               count += Math.round(Float.parseFloat(ml.quantity));

                            }
                        }
                        if (count < min)
                        {
                            checkOutBtnText = "Please select minimum " + min + "  quantity for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        } else if (max < count)
                        {
                            checkOutBtnText = "Please select maximum " + max + "  quantity for " + item.name;
                            showMessage(checkOutBtnText);
                            isValid = false;
                            break;
                        }
                    } else {
                        // Groups of other types are skipped and leave isValid unchanged.
                        continue;
                    }
                    isValid = true;
                }
            }
            return isValid;
        } catch (Throwable thrown) {
            // Checked throwables from the reflected calls leave through rethrow, so this method
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Shows the text through a method of the class that ClassDecoder loads
    private void showMessage(String text) throws Throwable {
        try {
            // The order of the arguments must match the (Context, String) parameter types looked
            // up below.
            Object[] args = new Object[2];
            args[1] = text;
            args[0] = this;
            ((Class<?>) ClassDecoder.read((char) 0, 42, 5))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

}
