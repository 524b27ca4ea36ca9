package app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Selects the "normal" size for one item when its normal option is clicked. It sets the item's
 * sizeType to "normal" and doubleState to "doubleUnChecked". It highlights the normal option and
 * dims the double option. If the adapter is in a credit mode and the item is checked, it
 * recomputes the shared creditValue through a reflectively resolved static helper and broadcasts
 * it as a "custom-message" intent. Finally it disables the normal option and enables the double
 * one, so the pair behaves as a two-way toggle.
 */
final class CategoryExpandableAdapter$7 implements View.OnClickListener {
    private TextView normalOption;
    private int groupPosition;
    private CategoryExpandableAdapter adapter;
    private TextView doubleOption;
    private int childPosition;

    CategoryExpandableAdapter$7(CategoryExpandableAdapter adapter, int i, int i2, TextView textView, TextView textView2) {
        this.adapter = adapter;
        this.groupPosition = i;
        this.childPosition = i2;
        this.normalOption = textView;
        this.doubleOption = textView2;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The item is fetched by group then child position each time, so the positions must
            // still be valid in categories when the click happens.
            this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).sizeType = "normal";
            this.normalOption.setTextColor(this.adapter.context.getResources().getColor(R.color.high_contrast_color));
            this.normalOption.setBackgroundResource(R.drawable.od_order_type_enabled);
            this.doubleOption.setTextColor(this.adapter.context.getResources().getColor(R.color.secondary_color));
            this.doubleOption.setBackgroundResource(R.drawable.od_order_type_disable);
            this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).doubleState = "doubleUnChecked";
            // allOptionCredit is tested first. When it is set, allCredit is never consulted, even
            // if the item is unchecked.
            if (this.adapter.allOptionCredit) {
                // The adapter is cast to DataLoaderHost to read checkStates, a per-group boolean
                // array indexed by child. Unchecked items change size without touching the credit.
                if (((DataLoaderHost) this.adapter).checkStates.get(this.groupPosition)[this.childPosition]) {
                    double amount = this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).amount;
                    double current = this.adapter.creditValue;
                    double updated;
                    // Recomputes the credit value through a helper resolved at runtime
                    try {
                        // Argument order matters: the current credit goes first and the item
                        // amount second. The boxed Double returned becomes the new creditValue.
                        Object[] args = new Object[2];
                        args[1] = amount;
                        args[0] = current;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The helper class comes from ClassTable.lookup with arguments derived
                        // from platform calls.
                        updated = (Double) ((Class) ClassTable.lookup((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42,
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        // The cause wrapped by reflection is rethrown so the helper's own
                        // exception surfaces.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.adapter.creditValue = updated;
                    Intent intent = new Intent("custom-message");
                    intent.putExtra("value", this.adapter.creditValue);
                    // This string lets receivers tell the option-credit broadcast from the
                    // all-credit one.
                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                    LocalBroadcaster.getInstance(this.adapter.context).sendBroadcast(intent);
                }
            } else if (this.adapter.allCredit && ((DataLoaderHost) this.adapter).checkStates.get(this.groupPosition)[this.childPosition]) {
                double amount = this.adapter.categories.get(this.groupPosition).items.get(this.childPosition).amount;
                double current = this.adapter.creditValue;
                double updated;
                // Recomputes the credit value through a helper resolved at runtime
                try {
                    Object[] args = new Object[2];
                    args[1] = amount;
                    args[0] = current;
                    char c = (char) KeyEvent.getDeadChar(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    updated = (Double) ((Class) ClassTable.lookup(c,
                            43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 5))
                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, args);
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
                // The all-credit broadcast also carries optionCreditValue unchanged.
                intent2.putExtra("optionCreditValue", this.adapter.optionCreditValue);
                intent2.putExtra("booleanValue", "allCreditBoolean");
                LocalBroadcaster.getInstance(this.adapter.context).sendBroadcast(intent2);
            }
            // These run after any credit update. A disabled view gets no clicks, so repeated taps
            // on normal cannot recompute the credit again until normal is re-enabled.
            this.normalOption.setEnabled(false);
            this.doubleOption.setEnabled(true);
        } catch (Throwable error) {
            // Failures from reflection or the casts propagate unchecked out of onClick.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
