/*
 * Decrements one menu item's quantity when its minus control is clicked. The new count is shown in
 * the quantity text and stored on the matching item in the adapter's categories list. If the
 * adapter is in a credit mode, the click also recomputes the adapter's shared creditValue. It does
 * this by calling a static two-double method on a class obtained from ClassTable.lookup, then
 * broadcasting the result locally as a "custom-message" intent. Only one credit mode is applied:
 * allOptionCredit wins over allCredit.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

final class CategoryExpandableAdapter$15 implements View.OnClickListener {
    private TextView quantityText;
    private int groupPosition;
    private MenuItem2 menuItem;
    private int childPosition;
    private CategoryExpandableAdapter adapter;

    CategoryExpandableAdapter$15(CategoryExpandableAdapter adapter, MenuItem2 menuItem, TextView textView, int i, int i2) {
        this.adapter = adapter;
        this.menuItem = menuItem;
        this.quantityText = textView;
        this.groupPosition = i;
        this.childPosition = i2;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Example: quantity 3 gives 2, which is shown and stored. Quantity 0 gives -1, so the
            // click changes nothing, recomputes no credit and sends no broadcast.
            int i = this.menuItem.quantity - 1;
            if (i >= 0) {
                this.quantityText.setText(String.valueOf(i));
                this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).quantity = i;
                if (this.menuItem.quantity >= 0) {
                    // When neither credit flag is set, only the quantity changes.
                    if (this.adapter.allOptionCredit) {
                        double amount = this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).amount;
                        double current = this.adapter.creditValue;
                        double updated;
                        // Recomputes the credit value through a helper resolved at runtime
                        try {
                            // The helper takes the current credit first and the item's amount
                            // second; swapping them changes the call. It is invoked statically
                            // (null receiver), and its boxed Double result becomes the new credit.
                            Object[] args = new Object[2];
                            args[1] = amount;
                            args[0] = current;
                            // The class comes from ClassTable.lookup with three arguments derived
                            // from platform calls and is cast to Class before the method is looked
                            // up by name.
                            updated = (Double) ((Class) ClassTable.lookup((char) Color.alpha(0),
                                    41 - ImageFormat.getBitsPerPixel(0), KeyEvent.getDeadChar(0, 0) + 5))
                                    .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception, so its cause is
                            // rethrown to surface the real failure. Lookup errors with no cause
                            // propagate as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.adapter.creditValue = updated;
                        // Receivers tell the modes apart by the "booleanValue" string. This mode
                        // sends only the new value.
                        Intent intent = new Intent("custom-message");
                        intent.putExtra("value", this.adapter.creditValue);
                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcaster.getInstance(this.adapter.context).sendBroadcast(intent);
                    } else if (this.adapter.allCredit) {
                        double amount = this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).amount;
                        double current = this.adapter.creditValue;
                        double updated;
                        // Recomputes the credit value through a helper resolved at runtime
                        try {
                            Object[] args = new Object[2];
                            args[1] = amount;
                            args[0] = current;
                            char c = (char) Gravity.getAbsoluteGravity(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            updated = (Double) ((Class) ClassTable.lookup(c,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4))
                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.adapter.creditValue = updated;
                        Intent intent2 = new Intent("custom-message");
                        intent2.putExtra("value", this.adapter.creditValue);
                        // In this mode optionCreditValue is forwarded unchanged alongside the
                        // recomputed credit.
                        intent2.putExtra("optionCreditValue", this.adapter.optionCreditValue);
                        intent2.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcaster.getInstance(this.adapter.context).sendBroadcast(intent2);
                    }
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from reflection leave onClick unwrapped instead of being wrapped
            // in a RuntimeException.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable is thrown without being declared. The method
        // never returns, and its return type lets callers write "throw".
        throw (T) thrown;
    }
}
